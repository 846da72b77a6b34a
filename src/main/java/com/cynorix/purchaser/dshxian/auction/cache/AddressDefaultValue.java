/*
 * Default latitude, longitude and region id that PrefManager inherits; DEF_REGION_ID is the
 * fallback for a region id that was never saved.
 */
package com.cynorix.purchaser.dshxian.auction.cache;

public interface AddressDefaultValue {
    double DEF_LAT = 30.6633976913;
    double DEF_LON = 104.0723725172;
    int DEF_REGION_ID = 510100;
}
