package com.cynorix.purchaser.dshxian.auction.home;

import android.graphics.Bitmap;
import android.widget.Button;

import com.cynorix.purchaser.dshxian.auction.AppTestBase;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.mvp.splash.AdvLogService;
import com.cynorix.purchaser.dshxian.auction.mvp.splash.launchad.CachedAdConfig;
import com.cynorix.purchaser.dshxian.auction.mvp.splash.launchad.LaunchADConfig;
import com.cynorix.purchaser.dshxian.auction.mvp.splash.launchapp.LogoSplash2Activity;
import com.cynorix.purchaser.dshxian.auction.utils.FileMD5Utils;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.BackendStub;
import stubserver.HomeApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J2: the splash shows a cached, enabled ad with its skip countdown, then leads on; a used-up ad is not shown. */
public class SplashAdTest extends AppTestBase {

    private void cacheAd(int maxPlayNum) throws Exception {
        logIn("13800000002");
        File img = new File(CachedAdConfig.AD_IMG_PATH);
        try (FileOutputStream out = new FileOutputStream(img)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        HomeApi.Ad ad = new HomeApi.Ad();
        ad.advertisementId = 7; ad.duration = 1; ad.maxPlayNum = maxPlayNum; ad.showMedia = "ad/7.png";
        ad.md5Value = FileMD5Utils.getFileMD5(img);
        HomeApi.home(server).ads.add(ad);
        // what AdvertiseService leaves after downloading the region's ad
        CachedAdConfig cached = new CachedAdConfig();
        cached.setLaunchADConfig(new Gson().fromJson(new Gson().toJson(BackendStub.map("entity", HomeApi.entity(ad))), LaunchADConfig.class));
        cached.setMd5(ad.md5Value);
        CachedAdConfig.save(cached);
    }

    private LogoSplash2Activity launch() {
        return Robolectric.buildActivity(LogoSplash2Activity.class).setup().get();
    }

    private void waitForNextScreen() {
        waitUntil("next screen", () -> shadowOf(app).getNextStartedActivity() != null);
    }

    private android.content.Intent adLogIntent() {
        android.content.Intent i;
        while ((i = shadowOf(app).getNextStartedService()) != null) {
            if (AdvLogService.class.getName().equals(i.getComponent().getClassName())) return i;
        }
        return null;
    }

    @Test
    public void j2_cachedEnabledAdShowsCountsDownAndLeadsOn() throws Exception {
        cacheAd(2);
        LogoSplash2Activity a = launch();
        Button skip = a.findViewById(R.id.tvSkip);
        waitUntil("countdown", () -> skip.getText().toString().endsWith(" 跳过"));
        waitForNextScreen();
        assertEquals(1, CachedAdConfig.get().getLaunchADConfig().getEntity().getMaxPlayNum());
        // the SHOW record goes through AdvLogService, run here as the system would
        android.content.Intent log = adLogIntent();
        assertEquals(1, log.getIntExtra(AdvLogService.EXTRA_PARAM2, 0));
        Robolectric.buildService(AdvLogService.class, log).create().startCommand(0, 1);
        waitUntil("show logged", () -> !HomeApi.home(server).adLogs.isEmpty());
        assertEquals(1, HomeApi.home(server).adLogs.get(0).get("eventType"));
    }

    @Test
    public void j2_adWithNoPlaysLeftIsNotShown() throws Exception {
        cacheAd(0);
        LogoSplash2Activity a = launch();
        waitForNextScreen();
        assertTrue(!((Button) a.findViewById(R.id.tvSkip)).getText().toString().matches("\\d+ 跳过"));
        assertEquals(null, adLogIntent());
        assertTrue(HomeApi.home(server).adLogs.isEmpty());
    }
}
