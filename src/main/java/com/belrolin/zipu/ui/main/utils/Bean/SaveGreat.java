/*
 * Snapshot of nine text values together with map view state: zoom, lastX, a direction, a latitude
 * and longitude pair with an accuracy, and two LatLng points. Accessors store and return values
 * without validating them, so a LatLng passed in stays shared with the caller. The same block of
 * map-state fields recurs in SaveLossForecast, SavePath, SavePrediction and SaveStar.
 */
package com.belrolin.zipu.ui.main.utils.Bean;

import com.baidu.mapapi.model.LatLng;

public class SaveGreat {
    /**
     * All nine text values are held as String, so numbers entered here keep their original
     * formatting and any parsing is left to whoever reads them.
     */
    private String distance;
    private String issue;
    private String collect;
    private String issuebend;
    private String collectbend;
    private String send;
    private String adopt;
    private String greatjob;
    private String great;
    /**
     * Not a constructor parameter, so it stays at the float default of 0.0f until setZoom runs.
     */
    private float zoom;

    /**
     * Boxed Double, so it may hold null; a caller that unboxes a null from getLastX() into a
     * double gets a NullPointerException.
     */
    private Double lastX;
    private int mCurrentDirection;
    private double mCurrentLat;//地图上显示自己的位置
    private double mCurrentLon;
    private float mCurrentAccracy;
    /**
     * The constructor stores one and two without a check, so either may be null.
     */
    private LatLng one;//起点
    private LatLng two;//终点
    /**
     * Takes sixteen positional arguments, nine of them Strings in a row. Swapping two of those
     * still compiles and silently stores the values in the wrong fields, so callers must keep this
     * exact order.
     */
    public SaveGreat(String distance,String issue, String collect, String issuebend, String collectbend, String send, String adopt, String greatjob, String great,  Double lastX,
                     int mCurrentDirection, double mCurrentLat, double mCurrentLon,
                     float mCurrentAccracy, LatLng one, LatLng two) {
        this.distance=distance;
        this.issue = issue;
        this.collect = collect;
        this.issuebend = issuebend;
        this.collectbend = collectbend;
        this.send = send;
        this.adopt = adopt;
        this.greatjob = greatjob;
        this.great = great;
        this.lastX = lastX;
        this.mCurrentDirection = mCurrentDirection;
        this.mCurrentLat = mCurrentLat;
        this.mCurrentLon = mCurrentLon;
        this.mCurrentAccracy = mCurrentAccracy;
        this.one = one;
        this.two = two;
    }
    public float getZoom() {
        return zoom;
    }

    public void setZoom(float zoom) {
        this.zoom = zoom;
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
    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public String getCollect() {
        return collect;
    }

    public void setCollect(String collect) {
        this.collect = collect;
    }

    public String getIssuebend() {
        return issuebend;
    }

    public void setIssuebend(String issuebend) {
        this.issuebend = issuebend;
    }

    public String getCollectbend() {
        return collectbend;
    }

    public void setCollectbend(String collectbend) {
        this.collectbend = collectbend;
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

    public String getGreatjob() {
        return greatjob;
    }

    public void setGreatjob(String greatjob) {
        this.greatjob = greatjob;
    }

    public String getGreat() {
        return great;
    }

    public void setGreat(String great) {
        this.great = great;
    }
}
