/* Stand-in for Baidu location SDK's listener (location device): receives each location fix. */
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
