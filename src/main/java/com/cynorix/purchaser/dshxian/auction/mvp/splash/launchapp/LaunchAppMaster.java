/*
 * Runs a location fix and a base-configuration fetch in parallel, and moves to the next page only
 * after both have finished. start launches a coordinator thread that submits LocationRunnable and
 * ConfigureRunnable to a pool and waits on a CountDownLatch of 2. Once both have counted down, it
 * posts MSG_GO_NEXT_PAGE to a main-looper Handler, which runs the AdMaster and then calls onNext.
 * If no config can be fetched and no usable sso value exists, MSG_EXIT_FIRST_ERROR shows a toast
 * and calls onExit two seconds later. Results are stored in the application's preference manager,
 * and release stops location updates and drops any pending messages.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.splash.launchapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.ConfigRspBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.ParentBean;
import com.cynorix.purchaser.dshxian.auction.mvp.splash.download.AdDownUtil;
import com.cynorix.purchaser.dshxian.auction.mvp.splash.launchad.AdMaster;
import com.cynorix.purchaser.dshxian.auction.network.config.BaseConfigApiRequestor;
import com.cynorix.purchaser.dshxian.auction.utils.ConfigMapUtils;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 封装定位和配置启动工作，两者都完成后进入下一页
 */
public abstract class LaunchAppMaster {
    private static final String TAG = "LaunchAppMaster";
    /**
     * Background threads reach the activity only through this reference and check get() for null
     * first, so a destroyed or released activity makes them skip their work.
     */
    private WeakReference<Activity> mActivityRef;
    private AdMaster mAdMaster;

    /**
     * Bound to the main looper, so onNext, onExit and the toast run on the UI thread even though
     * the messages come from pool threads.
     */
    private Handler mHandler;
    private static final int MSG_EXIT_FIRST_ERROR = 2456;
    private static final int MSG_GO_NEXT_PAGE = 2457;
    private LocationClient mLocationClient;
    /**
     * Passed to setScanSpan in milliseconds, so the client keeps delivering fixes about once a
     * second until the listener unregisters itself.
     */
    private static final int TIME_INTERVAL = 1001; //时间间隔
    /**
     * Written by LocationRunnable and read by release, which unregisters it from the client.
     */
    BDLocationListener mListener;

    /**
     * Set only by ConfigureRunnable. Its finally block uses this value to choose between counting
     * down the latch and sending the exit message.
     */
    private boolean hasConfig = false;
    /**
     * Lets only the first location callback count down the latch. Both handler paths reset it to
     * 0, so a later start can count down again.
     */
    public int BAUDUMAP_RUNTIMES = 0;

    public LaunchAppMaster(@NonNull Activity activity, @NonNull AdMaster adMaster) {
        mActivityRef = new WeakReference<Activity>(activity);
        this.mAdMaster = adMaster;
        mHandler = new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case MSG_EXIT_FIRST_ERROR:

                        Toast.makeText(activity.getApplicationContext(), "首次运行连接失败，请检查网络并重试，应用即将关闭", Toast.LENGTH_LONG).show();
                        // The 2000 ms delay leaves the long toast on screen briefly before onExit
                        // runs.
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                onExit();
                                BAUDUMAP_RUNTIMES = 0;//将百度定位重启计算设置为0
                            }
                        }, 2000);
                        break;
                    case MSG_GO_NEXT_PAGE:
                        BAUDUMAP_RUNTIMES = 0;//将百度定位重启计算设置为0
                        // AdMaster.run is called before onNext, on the main thread.
                        mAdMaster.run();
                        onNext();

                        break;
                }
            }
        };
    }

    public void start() {
        starLocationAndConfigure();
    }

    /**
     * The latch wait happens on a separate thread, so start returns at once and the caller's
     * thread is never blocked.
     */
    private void starLocationAndConfigure() {
        // The count is one per submitted runnable. The next page is reached only after each of the
        // two runnables has counted down once.
        final CountDownLatch latch = new CountDownLatch(2);
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                ExecutorService service = Executors.newCachedThreadPool();
                service.execute(new LocationRunnable(latch));
                service.execute(new ConfigureRunnable(latch));
                try {
                    // If the wait is interrupted, the stack trace is printed and the code proceeds
                    // to the activity check as if both jobs had finished.
                    latch.await();

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                // If the activity has been collected, or release has cleared the reference, no
                // next-page message is sent.
                if (null != mActivityRef && null != mActivityRef.get()) {
                    mHandler.sendEmptyMessage(MSG_GO_NEXT_PAGE);
                }
                //关闭线程池
                service.shutdown();

            }
        };
        thread.start();
    }


    class LocationRunnable implements Runnable {
        private CountDownLatch latch;

        public LocationRunnable(CountDownLatch latch) {
            this.latch = latch;
        }

        @Override
        public void run() {
            // If the activity is gone, the task counts down the latch and returns.
            if (null == mActivityRef || null == mActivityRef.get()) {
                latch.countDown();
                return;
            }

            // Stored in the field so that release can unregister the same listener instance later.
            mListener = new BDLocationListener() {

                @Override
                public void onReceiveLocation(BDLocation location) {
                    if (location == null)
                        return;

                    Logger.i(" getLocType is " + location.getLocType());
                    // Only these three types are treated as usable fixes. Any other type skips
                    // storage, but the latch is still counted down and the listener unregistered
                    // below.
                    if (BDLocation.TypeGpsLocation == location.getLocType()
                            || BDLocation.TypeNetWorkLocation == location.getLocType()
                            || BDLocation.TypeOffLineLocation == location.getLocType()) {
                        String province = location.getProvince();
                        String city = location.getCity();//获取城市
                        String district = location.getDistrict();//获取区县
                        String addrStr = location.getAddrStr();
                        //获取经纬度
                        double lon = location.getLongitude();
                        double lat = location.getLatitude();
                        // rId stays 0 if the ad code cannot be parsed (a null code throws
                        // NumberFormatException, which is swallowed). In that case no register id
                        // is stored and 0 is passed to setRegionIDForAD.
                        int rId = 0;
                        try {
                            rId = Integer.valueOf(location.getAdCode());
                            MyApplicationApp.getInstance().getPrefManager().setregisterId(rId);
                        } catch (Exception e) {
                        }
                        //保存首页需要的临时数值
                        MyApplicationApp.getInstance().getPrefManager().setProvince(province);
                        MyApplicationApp.getInstance().getPrefManager().setAddress(city);
                        MyApplicationApp.getInstance().getPrefManager().setBaseDistrict(district);
                        // Concatenating with "" turns a null value into the text "null", so a
                        // missing street or address is stored as "null" rather than as null.
                        MyApplicationApp.getInstance().getPrefManager().setDistrictDetail("" + addrStr);
                        MyApplicationApp.getInstance().getPrefManager().setStreet("" + location.getStreet());
                        MyApplicationApp.getInstance().getPrefManager().setlat("" + lat);
                        MyApplicationApp.getInstance().getPrefManager().setlon("" + lon);
                        // Null parts also appear as "null" here; for example, a null city between
                        // a province P and a district D yields "PnullD".
                        String allAddress = province + city + district;
                        MyApplicationApp.getInstance().getPrefManager().setAllAddress(allAddress);

                        //暂存最后获取的regionId，供广告使用
                        AdDownUtil.setRegionIDForAD(rId);
                    }
                    saveLatLon(location);
                    // The periodic scan can deliver more callbacks before unregistering takes
                    // effect. Those later callbacks only log, so the latch is counted down exactly
                    // once.
                    if (BAUDUMAP_RUNTIMES == 0) {
                        Logger.i("LocationRunnable count down ");
                        latch.countDown();
                        BAUDUMAP_RUNTIMES++;
                    } else {
                        Logger.i("LocationRunnable count down BAUDUMAP_RUNTIMES ==" + BAUDUMAP_RUNTIMES);
                    }
                    // The listener removes itself after its first callback, but the client keeps
                    // running until release calls stop.
                    if (mLocationClient != null) {
                        mLocationClient.unRegisterLocationListener(this);
                    }
                }
            };

            mLocationClient = new LocationClient(MyApplicationApp.getInstance());     //声明LocationClient类
            LocationClientOption option = new LocationClientOption();
            option.setOpenGps(true);
            option.setCoorType("bd09ll");//可选：设置定位结果的坐标系
            option.setScanSpan(TIME_INTERVAL);//可选：设置定位时间间隔默认0表示单次定位，大于等于1000表示定时定位
            option.setIsNeedAddress(true);//可选：默认false，设置是否需要地址数据
            option.setIgnoreKillProcess(false);

            mLocationClient.setLocOption(option);
            mLocationClient.registerLocationListener(mListener);

            mLocationClient.start();
            // Asks for a fix immediately after start instead of waiting for the first scan
            // interval.
            mLocationClient.requestLocation();
        }
    }

    /**
     * Builds a multi-line summary of a fix: time, type code, coordinates and radius. It then adds
     * type-specific lines: speed, satellites, altitude, direction and address for GPS; address and
     * operator for network fixes; and a description line for offline fixes and the three failure
     * types.
     */
    private void saveLatLon(BDLocation location) {
        StringBuffer sb = new StringBuffer(256);
        sb.append("time : ");
        sb.append(location.getTime());
        sb.append("\nerror code : ");
        sb.append(location.getLocType());
        sb.append("\nlatitude : ");
        sb.append(location.getLatitude());
        sb.append("\nlontitude : ");
        sb.append(location.getLongitude());
        sb.append("\nradius : ");
        sb.append(location.getRadius());
        if (location.getLocType() == BDLocation.TypeGpsLocation) {
            sb.append("\nspeed : ").append(location.getSpeed()).append("\nsatellite : ").append(location.getSatelliteNumber()).append("\nheight : ").append(location.getAltitude()).append("\ndirection : ").append(location.getDirection()).append("\naddr : ").append(location.getAddrStr()).append("\ndescribe : ").append("gps定位成功");

        } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
            sb.append("\naddr : ").append(location.getAddrStr()).append("\noperationers : ").append(location.getOperators()).append("\ndescribe : ").append("网络定位成功");
        } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {
            sb.append("\ndescribe : ").append("离线定位成功，离线定位结果也是有效的");
        } else if (location.getLocType() == BDLocation.TypeServerError) {
            sb.append("\ndescribe : ").append("服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因");
        } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
            sb.append("\ndescribe : ").append("网络不同导致定位失败，请检查网络是否通畅");
        } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
            sb.append("\ndescribe : ").append("无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机");
        }
    }

    /**
     * 销毁
     */
    public void release() {
        // mLocationClient is null if LocationRunnable never reached client creation or release has
        // already run. Nulling it makes a repeated release skip this block.
        if (mLocationClient != null && mHandler != null) {
            mLocationClient.unRegisterLocationListener(mListener);
            mLocationClient.stop();
            mLocationClient = null;
        }
        if (mHandler != null) {
            // A null token removes every pending message and runnable, including a queued
            // MSG_GO_NEXT_PAGE and the delayed onExit runnable.
            mHandler.removeCallbacksAndMessages(null);
        }

        if (mActivityRef != null) {
            // After clearing, the runnables and the coordinator see null, so they skip their work
            // and send no next-page message.
            mActivityRef.clear();
        }

    }

    //  退出
    public abstract void onExit();

    //  跳转到下一页
    public abstract void onNext();

    // 配置
    class ConfigureRunnable implements Runnable {
        CountDownLatch latch;

        public ConfigureRunnable(CountDownLatch latch) {
            this.latch = latch;
        }

        @Override
        public void run() {
            // If the activity is gone, the task counts down and returns, so the coordinator does
            // not wait on it.
            if (null == mActivityRef || null == mActivityRef.get()) {
                latch.countDown();
                return;
            }

            // Read before branching, but used only when the network call throws IOException. In
            // that case a non-empty value other than the text "null" still lets startup continue.
            String sso = (String) ConfigMapUtils.getConfigeFromDb().get("sso");

            // When a config is already cached, the latch is counted down at once and the refresh
            // is handed to AppBaseConfigService, so launch does not wait on the network.
            if (!TextUtils.isEmpty(MyApplicationApp.getInstance().getPrefManager().getBaseConfig())) {
                Intent intent = new Intent(mActivityRef.get(), AppBaseConfigService.class);
                mActivityRef.get().startService(intent);
                latch.countDown();
            } else {
                try {
                    // With no cached config, the fetch blocks this pool thread, which is
                    // acceptable because only the coordinator waits on it.
                    final Call<ParentBean<ConfigRspBean>> appBaseConfigCall = BaseConfigApiRequestor.getAppBaseConfigSync();
                    Response<ParentBean<ConfigRspBean>> execute = appBaseConfigCall.execute();
                    if (execute.isSuccessful()) {
                        ParentBean<ConfigRspBean> body = execute.body();
                        if (null != body && body.getResultMap() != null) {
                            String row = body.getResultMap().getRows();
                            MyApplicationApp.getInstance().getPrefManager().setBaseConfig(row);
                            // hasConfig becomes true only when the body and result map are
                            // present. A non-success status leaves it false, and the finally block
                            // then sends the exit message.
                            hasConfig = true;

                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    if (!TextUtils.isEmpty(sso) && !"null".equalsIgnoreCase(sso)) {
                        hasConfig = true;
                    } else {
                        hasConfig = false;
                    }
                } finally {
                    // Example: on a first launch with no network and an empty sso, an IOException
                    // leaves hasConfig false, so MSG_EXIT_FIRST_ERROR is sent. The latch stays
                    // above zero, so the coordinator never posts the next page. With sso set to
                    // "abc", the same failure counts down instead.
                    if (hasConfig) {
                        Logger.i("Configure Runnable count down ");
                        latch.countDown();
                    } else {
                        Logger.i("Configure Runnable fail ");
                        mHandler.sendEmptyMessage(MSG_EXIT_FIRST_ERROR);
                    }
                }

            }
        }
    }

    //等待3秒后向下执行
    class LocationEmptyRunnable implements Runnable {
        private CountDownLatch latch;

        public LocationEmptyRunnable(CountDownLatch latch) {
            this.latch = latch;
        }

        /**
         * Counts down after the sleep even if it was interrupted, and increments
         * BAUDUMAP_RUNTIMES, so a LocationRunnable callback that follows would not count down a
         * second time.
         */
        @Override
        public void run() {
            try {
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            Logger.i("LocationRunnable count down ");
            latch.countDown();
            BAUDUMAP_RUNTIMES++;
        }
    }

}
