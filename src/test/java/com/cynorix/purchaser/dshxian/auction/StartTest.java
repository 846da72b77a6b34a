/*
 * Checks both outcomes of a start from the launcher. When the backend answers, the config query's
 * reply is stored and the login screen shows. When the server is stopped, the splash shows a toast
 * and finishes. Each launch builds the splash from the manifest's launcher intent, then waits on
 * the app's own navigation.
 */
package com.cynorix.purchaser.dshxian.auction;

import android.app.Activity;
import android.content.Intent;

import com.cynorix.purchaser.dshxian.auction.mvp.login.inputmobile.LoginInputMobileActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.splash.launchapp.LogoSplash2Activity;
import com.cynorix.purchaser.dshxian.auction.utils.ConfigMapUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.Callable;

import stubserver.BackendStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The start from the launcher: permissions, location, the config query, routing by login state. */
public class StartTest extends AppTestBase {

    private Activity launch() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails at once if the manifest's launcher entry stops being the splash, instead of timing
        // out later.
        assertEquals(LogoSplash2Activity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(LogoSplash2Activity.class, launch).setup().get();
    }

    @Test
    public void firstStartStoresTheConfigAndShowsLogin() {
        launch();
        LoginInputMobileActivity login = follow(LoginInputMobileActivity.class);
        // The "purchaser" entry read back from storage must equal the server's value, proving the
        // reply was stored.
        assertEquals(server.configValue("purchaser"), ConfigMapUtils.getConfigeFromDb().get("purchaser"));
        assertTrue(login.findViewById(R.id.loginedvf_phone).isShown());
    }

    @Test
    public void firstStartWithoutTheBackendSaysSoAndCloses() {
        // Stopped before launch, so the splash's config query cannot connect.
        server.stop();
        try {
            final Activity splash = launch();
            expectToast("首次运行连接失败，请检查网络并重试，应用即将关闭");
            waitUntil("the app to close", new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return splash.isFinishing();
                }
            });
        } finally {
            // Runs in finally because one server serves every test class; left stopped, later
            // tests could not connect.
            BackendStub.get().start();
        }
    }
}
