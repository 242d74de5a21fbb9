package com.belrolin.zipu.customView.piechart;

/**
 * One pie chart slice: title, value, color and an nn string.
 */
public class MagnificentChartItem{
    public int color;
    public int value;
    public String title;
    public String nn;
    public MagnificentChartItem(String title, int value, int color, String nn){
        this.color = color;
        this.value = value;
        this.title = title;
        this.nn = nn;
    }
}
