/*
 * A lazily created singleton wraps a Baidu LocationClient. getLocation replaces any running client
 * with a new one that is set up for a single request with address lookup in bd09ll coordinates.
 * The shared BDLocationListener keeps only GPS, network and offline fixes and ignores any other
 * result while the client keeps waiting. stop is the one place a client is torn down, and it is
 * used by getLocation, by the listener after a fix and by destroy.
 */
package com.cynorix.purchaser.dshxian.auction.utils;

import android.app.Activity;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import java.lang.ref.WeakReference;

/**
 * One-shot Baidu location for the register / password screens. The listener may be set after
 * getLocation; it receives the first successful fix (on the SDK's thread), after which the
 * client stops.
 */
public class BaiduLocation {

    public interface MyLocationListener {
        void myLocatin(double longitude, double latitude, String province, String city,
                       String district, String addressDetail);
    }

    /**
     * The holder class delays creating the instance until getInstance first runs, and class
     * initialisation makes that creation happen once.
     */
    private static class SingletonHolder {
        private static final BaiduLocation INSTANCE = new BaiduLocation();
    }

    public static BaiduLocation getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private LocationClient mLocationClient;
    private MyLocationListener mMyLocationListener;

    /**
     * The same listener object is registered with every client, so stop can unregister exactly
     * what getLocation registered.
     */
    private final BDLocationListener mBdLocationListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null) {
                return;
            }
            int type = location.getLocType();
            if (type != BDLocation.TypeGpsLocation && type != BDLocation.TypeNetWorkLocation
                    && type != BDLocation.TypeOffLineLocation) {
                return;
            }
            // Reading the field once into a local means a destroy on another thread between the
            // check and the call cannot make it null.
            MyLocationListener listener = mMyLocationListener;
            if (listener != null) {
                listener.myLocatin(location.getLongitude(), location.getLatitude(), location.getProvince(),
                        location.getCity(), location.getDistrict(), location.getAddrStr());
            }
            // The client is stopped after the first accepted fix, whether or not a listener was
            // set at that moment.
            stop();
        }
    };

    /**
     * Starts one location request. Only the application context is kept, not the activity.
     */
    public synchronized void getLocation(WeakReference<? extends Activity> activityRef) {
        Activity activity = activityRef == null ? null : activityRef.get();
        if (activity == null) {
            return;
        }
        // Stopping first means a repeated call never leaves an earlier client running.
        stop();
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        option.setScanSpan(0);
        option.setIsNeedAddress(true);
        option.setIgnoreKillProcess(false);
        mLocationClient = new LocationClient(activity.getApplicationContext());
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(mBdLocationListener);
        mLocationClient.start();
        mLocationClient.requestLocation();
    }

    public void setMyLocationListener(MyLocationListener listener) {
        mMyLocationListener = listener;
    }

    /**
     * Stops locating and drops the listener (the screen is going away).
     */
    public void destroy() {
        mMyLocationListener = null;
        stop();
    }

    private synchronized void stop() {
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(mBdLocationListener);
            mLocationClient.stop();
            mLocationClient = null;
        }
    }
}
