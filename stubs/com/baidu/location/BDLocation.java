// Stands in for the Baidu Location SDK (com.baidu.location): one location fix.
package com.baidu.location;

/**
 * Here a fix can be made only inside this package and its fields are fixed; the SDK's BDLocation
 * also has a public constructor and setters.
 */
public class BDLocation {
    private final double latitude;
    private final double longitude;
    private final float radius;
    private final String province;
    private final String city;
    private final String district;

    BDLocation(double latitude, double longitude, float radius, String province, String city, String district) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.province = province;
        this.city = city;
        this.district = district;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }
}
