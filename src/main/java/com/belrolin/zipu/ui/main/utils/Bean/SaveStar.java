/*
 * Holds six text values (send, adopt, job, tpgd, admire, orientation), a checked flag and the
 * map-view fields used across the Save classes. The constructor sets the six strings and five map
 * position values. The flag starts false, zoom at 0.0f, and one and two at null until their
 * setters run. Unlike SavePrediction it has no id field. Accessors store and return values without
 * checks.
 */
package com.belrolin.zipu.ui.main.utils.Bean;

import com.baidu.mapapi.model.LatLng;

public class SaveStar {
    /**
     * Exposed through isChecked() and setChecked(boolean); the setter needs no this because its
     * parameter name differs from the field.
     */
    private boolean isChecked;
    private String send;
    private String adopt;
    private String job;
    /**
     * Tpgd, admire and orientation are plain Strings with no format check, so any numeric reading
     * of them is up to the caller.
     */
    private String tpgd;
    private String admire;
    private String orientation;
    private float zoom;

    /**
     * A boxed Double that may be null; unboxing a null result of getLastX() throws a
     * NullPointerException.
     */
    private Double lastX;
    private int mCurrentDirection;
    private double mCurrentLat;//地图上显示自己的位置
    private double mCurrentLon;
    private float mCurrentAccracy;
    /**
     * One and two get values only through setOne and setTwo.
     */
    private LatLng one;//起点
    private LatLng two;//终点

    /**
     * Takes eleven positional arguments, the first six Strings in the order send, adopt, job,
     * tpgd, admire, orientation. Swapping two of those Strings still compiles and stores the
     * values in the wrong fields.
     */
    public SaveStar(String send, String adopt, String job, String tpgd, String admire, String orientation,
                    Double lastX, int mCurrentDirection, double mCurrentLat, double mCurrentLon, float mCurrentAccracy) {

        this.send = send;
        this.adopt = adopt;
        this.job = job;
        this.tpgd=tpgd;
        this.admire=admire;
        this.orientation=orientation;

        this.lastX = lastX;
        this.mCurrentDirection = mCurrentDirection;
        this.mCurrentLat = mCurrentLat;
        this.mCurrentLon = mCurrentLon;
        this.mCurrentAccracy = mCurrentAccracy;

    }
    /**
     * Returns 0.0f until setZoom runs.
     */
    public float getZoom() {
        return zoom;
    }

    public void setZoom(float zoom) {
        this.zoom = zoom;
    }

    public String getTpgd() {
        return tpgd;
    }

    public void setTpgd(String tpgd) {
        this.tpgd = tpgd;
    }

    public String getAdmire() {
        return admire;
    }

    public void setAdmire(String admire) {
        this.admire = admire;
    }

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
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


    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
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
