// Stands in for RadarView (rorbin.q.radarview): draws a radar (spider) chart: layered polygon web,
// vertex labels and icons, and each RadarData series as a filled polygon; an empty hint without
// data. Reads its XML attributes through R.styleable.RadarView.
package rorbin.q.radarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class RadarView extends View {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final List<RadarData> dataList = new ArrayList<>();
    private List<String> vertexText = new ArrayList<>();
    private List<Integer> vertexIcons = new ArrayList<>();
    private String emptyHint = "no data";
    private int layers;
    private float maxValue;
    private int layerLineColor;
    private int vertexLineColor;
    private int vertexTextColor;
    private float vertexTextSize;
    private float vertexIconSize;

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RadarView);
        try {
            layers = a.getInt(R.styleable.RadarView_radar_layer, 5);
            maxValue = a.getFloat(R.styleable.RadarView_max_value, 0);
            layerLineColor = a.getColor(R.styleable.RadarView_layer_line_color, 0xFF999999);
            vertexLineColor = a.getColor(R.styleable.RadarView_vertex_line_color, 0xFF999999);
            vertexTextColor = a.getColor(R.styleable.RadarView_vertex_text_color, 0xFF666666);
            vertexTextSize = a.getDimension(R.styleable.RadarView_vertex_text_size, 12 * density);
            vertexIconSize = a.getDimension(R.styleable.RadarView_vertex_icon_size, 20 * density);
        } finally {
            a.recycle();
        }
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setEmptyHint(String hint) {
        emptyHint = hint;
        invalidate();
    }

    public void setVertexText(List<String> text) {
        vertexText = text == null ? new ArrayList<String>() : text;
        invalidate();
    }

    public void setVertexIconResid(List<Integer> icons) {
        vertexIcons = icons == null ? new ArrayList<Integer>() : icons;
        invalidate();
    }

    public void setVertexIconSize(float size) {
        vertexIconSize = size;
        invalidate();
    }

    public void setVertexTextSize(float size) {
        vertexTextSize = size;
        invalidate();
    }

    public void addData(RadarData data) {
        dataList.add(data);
        invalidate();
    }

    public void clearRadarData() {
        dataList.clear();
        invalidate();
    }

    private int vertexCount() {
        int count = vertexText.size();
        for (RadarData data : dataList) {
            count = Math.max(count, data.getValue().size());
        }
        return count;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = vertexCount();
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        if (count < 3 || dataList.isEmpty()) {
            textPaint.setColor(vertexTextColor);
            textPaint.setTextSize(vertexTextSize);
            if (emptyHint != null && !emptyHint.isEmpty()) {
                canvas.drawText(emptyHint, cx, cy, textPaint);
            }
            if (count < 3) {
                return;
            }
        }
        float margin = vertexTextSize * 2 + vertexIconSize;
        float radius = Math.max(0, Math.min(cx, cy) - margin);

        linePaint.setColor(layerLineColor);
        for (int layer = 1; layer <= layers; layer++) {
            polygon(cx, cy, radius * layer / layers, count, null);
            canvas.drawPath(path, linePaint);
        }
        linePaint.setColor(vertexLineColor);
        for (int i = 0; i < count; i++) {
            canvas.drawLine(cx, cy, x(cx, radius, i, count), y(cy, radius, i, count), linePaint);
        }

        textPaint.setColor(vertexTextColor);
        textPaint.setTextSize(vertexTextSize);
        float labelRadius = radius + vertexTextSize;
        for (int i = 0; i < count; i++) {
            float lx = x(cx, labelRadius, i, count);
            float ly = y(cy, labelRadius, i, count);
            if (i < vertexIcons.size() && vertexIconSize > 0) {
                Drawable icon = getContext().getResources().getDrawable(vertexIcons.get(i));
                int half = (int) (vertexIconSize / 2);
                icon.setBounds((int) lx - half, (int) ly - 2 * half - (int) vertexTextSize, (int) lx + half, (int) ly - (int) vertexTextSize);
                icon.draw(canvas);
            }
            if (i < vertexText.size()) {
                canvas.drawText(vertexText.get(i), lx, ly + vertexTextSize / 3, textPaint);
            }
        }

        float max = maxValue;
        if (max <= 0) {
            for (RadarData data : dataList) {
                for (Float value : data.getValue()) {
                    max = Math.max(max, value == null ? 0 : value);
                }
            }
        }
        if (max <= 0) {
            max = 1;
        }
        for (RadarData data : dataList) {
            float[] values = new float[count];
            for (int i = 0; i < count && i < data.getValue().size(); i++) {
                Float value = data.getValue().get(i);
                values[i] = value == null ? 0 : Math.min(value, max) / max;
            }
            polygon(cx, cy, radius, count, values);
            dataPaint.setStyle(Paint.Style.FILL);
            dataPaint.setColor(data.getColor());
            dataPaint.setAlpha(0x66);
            canvas.drawPath(path, dataPaint);
            dataPaint.setStyle(Paint.Style.STROKE);
            dataPaint.setStrokeWidth(data.getLineWidth());
            dataPaint.setColor(data.getColor());
            canvas.drawPath(path, dataPaint);
            if (data.isValueTextEnable()) {
                textPaint.setColor(data.getVauleTextColor());
                textPaint.setTextSize(data.getValueTextSize());
                for (int i = 0; i < count && i < data.getValue().size(); i++) {
                    Float value = data.getValue().get(i);
                    if (value != null) {
                        canvas.drawText(format(value), x(cx, radius * values[i], i, count), y(cy, radius * values[i], i, count), textPaint);
                    }
                }
            }
        }
    }

    private void polygon(float cx, float cy, float radius, int count, float[] scale) {
        path.reset();
        for (int i = 0; i < count; i++) {
            float r = scale == null ? radius : radius * scale[i];
            float px = x(cx, r, i, count);
            float py = y(cy, r, i, count);
            if (i == 0) {
                path.moveTo(px, py);
            } else {
                path.lineTo(px, py);
            }
        }
        path.close();
    }

    /** Vertex i of count, starting at the top and going clockwise. */
    private static float x(float cx, float r, int i, int count) {
        return (float) (cx + r * Math.sin(2 * Math.PI * i / count));
    }

    private static float y(float cy, float r, int i, int count) {
        return (float) (cy - r * Math.cos(2 * Math.PI * i / count));
    }

    private static String format(float value) {
        return value == Math.rint(value) ? String.valueOf((int) value) : String.valueOf(value);
    }
}
