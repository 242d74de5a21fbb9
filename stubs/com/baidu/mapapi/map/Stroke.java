// Stands in for the Baidu Map SDK (com.baidu.mapapi.map): an outline width and colour.
package com.baidu.mapapi.map;

public class Stroke {
    final int width;
    final int color;

    public Stroke(int width, int color) {
        this.width = width;
        this.color = color;
    }
}
