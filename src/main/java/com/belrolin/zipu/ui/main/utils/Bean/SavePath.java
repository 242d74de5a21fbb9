/*
 * Snapshot of five text values plus the map-view fields shared with the other Save classes. The
 * constructor fills the strings and lastX, direction, latitude, longitude and accuracy. Zoom stays
 * 0.0f and the two LatLng points stay null until their setters run. Accessors only store and
 * return values.
 */
package com.belrolin.zipu.ui.main.utils.Bean;

import com.baidu.mapapi.model.LatLng;

public class SavePath {

    /**
     * The strings keep their values as given, with no trimming or parsing.
     */
    private String send;
    private String adopt;
    private String power;
    private String job;
    private String mast;

    private float zoom;
    /**
     * A boxed Double that may be null; unboxing a null result of getLastX throws a
     * NullPointerException.
     */
    private Double lastX;
    private int mCurrentDirection;
    private double mCurrentLat;//地图上显示自己的位置
    private double mCurrentLon;
    private float mCurrentAccracy;
    /**
     * Null on a new instance, because only setOne and setTwo assign one and two.
     */
    private LatLng one;//起点
    private LatLng two;//终点

    /**
     * Takes ten positional arguments: five Strings, then lastX, direction, latitude, longitude and
     * accuracy. Same-typed neighbours such as latitude and longitude can be swapped without a
     * compile error, so the order must be kept.
     */
    public SavePath(String send, String adopt, String power, String job, String mast, Double lastX, int mCurrentDirection, double mCurrentLat, double mCurrentLon, float mCurrentAccracy) {
        this.send = send;
        this.adopt = adopt;
        this.power = power;
        this.job = job;
        this.mast = mast;
        this.lastX = lastX;
        this.mCurrentDirection = mCurrentDirection;
        this.mCurrentLat = mCurrentLat;
        this.mCurrentLon = mCurrentLon;
        this.mCurrentAccracy = mCurrentAccracy;

    }
    /**
     * Returns 0.0f until setZoom has run, since the constructor does not take a zoom.
     */
    public float getZoom() {
        return zoom;
    }

    public void setZoom(float zoom) {
        this.zoom = zoom;
    }

    public LatLng getOne() {
        return one;
    }

    public void setOne(LatLng one) {
        this.one = one;
    }

    public LatLng getTwo() {
        return two;
    }

    public void setTwo(LatLng two) {
        this.two = two;
    }



    public String getSend() {
        return send;
    }

    public void setSend(String send) {
        this.send = send;
    }

    public String getAdopt() {
        return adopt;
    }

    public void setAdopt(String adopt) {
        this.adopt = adopt;
    }

    public String getPower() {
        return power;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getMast() {
        return mast;
    }

    public void setMast(String mast) {
        this.mast = mast;
    }


    public Double getLastX() {
        return lastX;
    }

    public void setLastX(Double lastX) {
        this.lastX = lastX;
    }

    public int getmCurrentDirection() {
        return mCurrentDirection;
    }

    public void setmCurrentDirection(int mCurrentDirection) {
        this.mCurrentDirection = mCurrentDirection;
    }

    public double getmCurrentLat() {
        return mCurrentLat;
    }

    public void setmCurrentLat(double mCurrentLat) {
        this.mCurrentLat = mCurrentLat;
    }

    public double getmCurrentLon() {
        return mCurrentLon;
    }

    public void setmCurrentLon(double mCurrentLon) {
        this.mCurrentLon = mCurrentLon;
    }

    public float getmCurrentAccracy() {
        return mCurrentAccracy;
    }

    public void setmCurrentAccracy(float mCurrentAccracy) {
        this.mCurrentAccracy = mCurrentAccracy;
    }
}
