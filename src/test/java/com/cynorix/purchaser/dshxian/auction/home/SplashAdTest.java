/*
 * Checks the splash ad across two launches of LogoSplash2Activity. The first launch shows no
 * countdown and starts AdvertiseService, which the test runs by hand; the service downloads the ad
 * image from the server's object store and caches it together with its MD5. The second launch
 * reads CachedAdConfig, and maxPlayNum decides what happens. With plays left, the launch counts
 * down, lowers the count and starts AdvLogService to log a show. With none left, it goes straight
 * on. Robolectric does not run started services, so the tests take their intents from the
 * application shadow and build them.
 */
package com.cynorix.purchaser.dshxian.auction.home;

import android.graphics.Bitmap;
import android.widget.Button;

import com.cynorix.purchaser.dshxian.auction.AppTestBase;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.mvp.splash.AdvLogService;
import com.cynorix.purchaser.dshxian.auction.mvp.splash.download.AdvertiseService;
import com.cynorix.purchaser.dshxian.auction.mvp.splash.launchad.CachedAdConfig;
import com.cynorix.purchaser.dshxian.auction.mvp.splash.launchapp.LogoSplash2Activity;
import com.cynorix.purchaser.dshxian.auction.utils.FileMD5Utils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import stubserver.HomeApi;
import stubserver.MineApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The first start downloads the region's ad; the next start shows it with its skip countdown, then leads on; a used-up ad is not shown. */
public class SplashAdTest extends AppTestBase {

    /**
     * The stand-in holds an image ad for the stand-in location's region; the first start goes on without an ad and
     * starts AdvertiseService, run here as the system runs a started service, which downloads and caches the ad.
     */
    private void firstStartCachesAd(int maxPlayNum) throws Exception {
        // The image is a 4x4 PNG written to a temp file, so the served bytes and the MD5 the
        // download must reproduce come from the same file.
        logIn("13800000002");
        File png = File.createTempFile("splash-ad", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The bytes are stored under the same key as the ad's showMedia, so the download fetches
        // exactly these bytes.
        server.state().part(MineApi.MineState.class).objects.put("ad/7.png", Files.readAllBytes(png.toPath()));
        HomeApi.Ad ad = new HomeApi.Ad();
        ad.advertisementId = 7; ad.regionId = 510107; ad.duration = 1; ad.maxPlayNum = maxPlayNum; ad.showMedia = "ad/7.png";
        ad.md5Value = FileMD5Utils.getFileMD5(png);
        HomeApi.home(server).ads.add(ad);

        LogoSplash2Activity first = launch();
        waitForNextScreen();
        // The skip button shows no digits-then-skip text, which means the first launch showed no
        // ad countdown.
        assertTrue(!((Button) first.findViewById(R.id.tvSkip)).getText().toString().matches("\\d+ 跳过"));
        android.content.Intent download = startedService(AdvertiseService.class);
        assertNotNull("AdvertiseService started", download);
        // startCommand(0, 1) passes no flags and start id 1, as the system does for a service's
        // first start.
        Robolectric.buildService(AdvertiseService.class, download).create().startCommand(0, 1);
        // The cache counts as written only when its MD5 equals the served file's. The image at
        // AD_IMG_PATH is then checked against the same value.
        waitUntil("ad cached", () -> CachedAdConfig.get() != null && ad.md5Value.equals(CachedAdConfig.get().getMd5()));
        assertEquals(ad.md5Value, FileMD5Utils.getFileMD5(new File(CachedAdConfig.AD_IMG_PATH)));
    }

    private LogoSplash2Activity launch() {
        return Robolectric.buildActivity(LogoSplash2Activity.class).setup().get();
    }

    private void waitForNextScreen() {
        waitUntil("next screen", () -> shadowOf(app).getNextStartedActivity() != null);
    }

    /**
     * Drains the started-service queue until it reaches the class asked for, and returns null if
     * none matches. Intents passed over on the way are consumed, so a later call cannot find them.
     */
    private android.content.Intent startedService(Class<?> service) {
        android.content.Intent i;
        while ((i = shadowOf(app).getNextStartedService()) != null) {
            if (service.getName().equals(i.getComponent().getClassName())) return i;
        }
        return null;
    }

    @Test
    public void cachedEnabledAdShowsCountsDownAndLeadsOn() throws Exception {
        firstStartCachesAd(2);
        LogoSplash2Activity a = launch();
        Button skip = a.findViewById(R.id.tvSkip);
        waitUntil("countdown", () -> skip.getText().toString().endsWith(" 跳过"));
        waitForNextScreen();
        // The cached ad started with 2 plays, and one show leaves 1.
        assertEquals(1, CachedAdConfig.get().getLaunchADConfig().getEntity().getMaxPlayNum());
        // the SHOW record goes through AdvLogService, run here as the system would
        android.content.Intent log = startedService(AdvLogService.class);
        // The log intent carries 1 in EXTRA_PARAM2, and once the service runs the server records
        // the show with eventType 1.
        assertEquals(1, log.getIntExtra(AdvLogService.EXTRA_PARAM2, 0));
        Robolectric.buildService(AdvLogService.class, log).create().startCommand(0, 1);
        waitUntil("show logged", () -> !HomeApi.home(server).adLogs.isEmpty());
        assertEquals(1, HomeApi.home(server).adLogs.get(0).get("eventType"));
    }

    @Test
    public void adWithNoPlaysLeftIsNotShown() throws Exception {
        firstStartCachesAd(0);
        LogoSplash2Activity a = launch();
        waitForNextScreen();
        assertTrue(!((Button) a.findViewById(R.id.tvSkip)).getText().toString().matches("\\d+ 跳过"));
        // With zero plays no show happens, so no AdvLogService start is queued and the server has
        // no ad log.
        assertEquals(null, startedService(AdvLogService.class));
        assertTrue(HomeApi.home(server).adLogs.isEmpty());
    }
}
