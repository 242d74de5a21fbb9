/*
 * Snapshot of nine text values plus the same map-view fields as SaveGreat. The constructor takes
 * only seven of the strings and the map position values. Density, spoilage, zoom, one and two stay
 * at their defaults (null, null, 0.0f, null, null) until their setters run. Getters return the
 * stored references unchanged.
 */
package com.belrolin.zipu.ui.main.utils.Bean;

import com.baidu.mapapi.model.LatLng;

public class SaveLossForecast {
    /**
     * Density and spoilage are not constructor parameters, so getDensity and getSpoilage return
     * null for any instance whose setters have not been called.
     */
    private String density;
    private String spoilage;
    private String send;
    private String adopt;
    private String power;
    private String job;
    private String mast;
    private String gain;
    private String altitude;
    private float zoom;

    /**
     * A boxed Double that may be null; unboxing a null result of getLastX throws a
     * NullPointerException.
     */
    private Double lastX;
    /**
     * Stored as an int, so the int parameter type makes a caller drop any fraction of a direction
     * before construction.
     */
    private int mCurrentDirection;
    private double mCurrentLat;//地图上显示自己的位置
    private double mCurrentLon;
    private float mCurrentAccracy;
    /**
     * One and two are set only through setOne and setTwo, so a freshly built instance returns null
     * from both getters.
     */
    private LatLng one;//起点
    private LatLng two;//终点

    /**
     * Takes twelve positional arguments, the first seven all Strings. The order send, adopt,
     * power, job, mast, gain, altitude must match the fields, because swapped strings still
     * compile.
     */
    public SaveLossForecast(String send, String adopt, String power, String job, String mast, String gain, String altitude,
                            Double lastX, int mCurrentDirection, double mCurrentLat, double mCurrentLon, float mCurrentAccracy) {

        this.send = send;
        this.adopt = adopt;
        this.power = power;
        this.job = job;
        this.mast = mast;
        this.gain = gain;
        this.altitude = altitude;

        this.lastX = lastX;
        this.mCurrentDirection = mCurrentDirection;
        this.mCurrentLat = mCurrentLat;
        this.mCurrentLon = mCurrentLon;
        this.mCurrentAccracy = mCurrentAccracy;

    }
    /**
     * Returns 0.0f until setZoom is called.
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

    public String getDensity() {
        return density;
    }

    public void setDensity(String density) {
        this.density = density;
    }

    public String getSpoilage() {
        return spoilage;
    }
    public void setSpoilage(String spoilage) {
        this.spoilage = spoilage;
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
    public String getGain() {
        return gain;
    }

    public void setGain(String gain) {
        this.gain = gain;
    }

    public String getAltitude() {
        return altitude;
    }

    public void setAltitude(String altitude) {
        this.altitude = altitude;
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
