/*
 * Has the same text and map-view fields as SavePath, plus an int id and a checked flag. The
 * constructor sets the five strings and five map position values. Id starts at 0, the flag at
 * false, zoom at 0.0f and both LatLng points at null until their setters run. Accessors store and
 * return values with no checks.
 */
package com.belrolin.zipu.ui.main.utils.Bean;

import com.baidu.mapapi.model.LatLng;

public class SavePrediction {
   /**
    * Defaults to 0 because the constructor does not take it. Two instances share that id until
    * setId gives them distinct values, and nothing here enforces uniqueness.
    */
   private int id;
    /**
     * Read and written through isChecked() and setChecked(boolean), the usual bean pair for a
     * boolean property named checked. The setter can assign without this because its parameter is
     * named checked.
     */
    private boolean isChecked;
    private String send;
    private String adopt;
    private String power;
    private String job;
    private String mast;

    private float zoom;
    /**
     * May be null; unboxing a null result of getLastX() into a double throws a
     * NullPointerException.
     */
    private Double lastX;
    private int mCurrentDirection;
    private double mCurrentLat;//地图上显示自己的位置
    private double mCurrentLon;
    private float mCurrentAccracy;
    private LatLng one;//起点
    private LatLng two;//终点

    /**
     * Positional order is send, adopt, power, job, mast, then lastX, direction, latitude,
     * longitude and accuracy. Swapping two Strings or the two doubles still compiles.
     */
    public SavePrediction(String send, String adopt, String power, String job, String mast,
                          Double lastX, int mCurrentDirection, double mCurrentLat, double mCurrentLon, float mCurrentAccracy) {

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
    public float getZoom() {
        return zoom;
    }

    public void setZoom(float zoom) {
        this.zoom = zoom;
    }
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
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
