/* Stand-in for Baidu location SDK's LocationClient (location device). There is no positioning hardware or Baidu
 * service here: the client reports the location that system properties give (stub.location.lat, .lon, .radius,
 * .province, .city, .district, .street, .addr, .adcode, and .type for the loc type, default TypeNetWorkLocation),
 * delivered on the main looper to the registered listeners on start() and on each requestLocation() while started. */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private volatile boolean started;

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        started = true;
        deliver();
    }

    public void stop() {
        started = false;
        mainHandler.removeCallbacksAndMessages(null);
    }

    public void requestLocation() {
        if (started) {
            deliver();
        }
    }

    private void deliver() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                BDLocation location = currentLocation();
                for (BDLocationListener listener : listeners) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    private BDLocation currentLocation() {
        BDLocation l = new BDLocation();
        l.locType = Integer.parseInt(System.getProperty("stub.location.type", String.valueOf(BDLocation.TypeNetWorkLocation)));
        l.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        l.latitude = Double.parseDouble(System.getProperty("stub.location.lat", "30.642"));
        l.longitude = Double.parseDouble(System.getProperty("stub.location.lon", "104.043"));
        l.radius = Float.parseFloat(System.getProperty("stub.location.radius", "40"));
        if (option.needAddress) {
            l.province = System.getProperty("stub.location.province", "四川省");
            l.city = System.getProperty("stub.location.city", "成都市");
            l.district = System.getProperty("stub.location.district", "武侯区");
            l.street = System.getProperty("stub.location.street", "人民南路四段");
            l.addrStr = System.getProperty("stub.location.addr", "中国" + l.province + l.city + l.district + l.street);
            l.adCode = System.getProperty("stub.location.adcode", "510107");
        }
        return l;
    }
}
