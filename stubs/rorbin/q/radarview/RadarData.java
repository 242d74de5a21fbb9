// Stands in for RadarView (rorbin.q.radarview): one series of a radar chart (one value per
// vertex) with its colour, line width and value labels.
package rorbin.q.radarview;

import java.util.ArrayList;
import java.util.List;

public class RadarData {
    private final List<Float> values;
    private int color = 0xFF2196F3;
    private float lineWidth = 2;
    private boolean valueTextEnable = true;
    private float valueTextSize = 24;
    private int valueTextColor = 0xFF333333;

    public RadarData(List<Float> values) {
        this.values = values == null ? new ArrayList<Float>() : values;
    }

    public List<Float> getValue() {
        return values;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public boolean isValueTextEnable() {
        return valueTextEnable;
    }

    public void setValueTextEnable(boolean valueTextEnable) {
        this.valueTextEnable = valueTextEnable;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTextSize(float valueTextSize) {
        this.valueTextSize = valueTextSize;
    }

    public int getVauleTextColor() {
        return valueTextColor;
    }

    public void setVauleTextColor(int valueTextColor) {
        this.valueTextColor = valueTextColor;
    }
}
