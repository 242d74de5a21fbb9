// Stands in for the Baidu Map SDK (com.baidu.mapapi.map): options of a text label.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * These make a plain Overlay, where the SDK's TextOptions make a Text.
 */
public class TextOptions extends OverlayOptions {
    private int bgColor;
    private int fontSize;
    private int fontColor;
    private String text;
    private LatLng position;

    public TextOptions bgColor(int bgColor) {
        this.bgColor = bgColor;
        return this;
    }

    public TextOptions fontSize(int fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    public TextOptions fontColor(int fontColor) {
        this.fontColor = fontColor;
        return this;
    }

    public TextOptions text(String text) {
        this.text = text;
        return this;
    }

    public TextOptions position(LatLng position) {
        this.position = position;
        return this;
    }
}
