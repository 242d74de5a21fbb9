package com.belrolin.zipu.customView.piechart;

/**
 * One pie chart slice: title, value, color and a percentage text.
 */
public class MagnificentChartItem{
    public int color;
    public int value;
    public String title;
    public String percentText;
    public MagnificentChartItem(String title, int value, int color, String percentText){
        this.color = color;
        this.value = value;
        this.title = title;
        this.percentText = percentText;
    }
}
