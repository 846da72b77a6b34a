/* Stand-in for Baidu location SDK's BDLocation (location device): one location fix, as built by LocationClient. */
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkException = 63;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    /**
     * The fields are package-private and have no setters here, so only LocationClient's package
     * fills them; Baidu's BDLocation has public setters such as setLatitude.
     */
    int locType;
    String time;
    double latitude;
    double longitude;
    double altitude;
    float radius;
    float speed;
    float direction;
    int satelliteNumber;
    int operators;
    String province;
    String city;
    String district;
    String street;
    String addrStr;
    String adCode;

    public int getLocType() { return locType; }

    public String getTime() { return time; }

    public double getLatitude() { return latitude; }

    public double getLongitude() { return longitude; }

    public double getAltitude() { return altitude; }

    public float getRadius() { return radius; }

    public float getSpeed() { return speed; }

    public float getDirection() { return direction; }

    public int getSatelliteNumber() { return satelliteNumber; }

    public int getOperators() { return operators; }

    public String getProvince() { return province; }

    public String getCity() { return city; }

    public String getDistrict() { return district; }

    public String getStreet() { return street; }

    public String getAddrStr() { return addrStr; }

    public String getAdCode() { return adCode; }
}
