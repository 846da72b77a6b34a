package com.cynorix.purchaser.dshxian.auction;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.cynorix.purchaser.dshxian.auction.cache.SharedPreferencesObjectUtils;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.User;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.Callable;

import stubserver.BackendStub;
import stubserver.StubState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/**
 * Shared set-up for the job tests: the backend stand-in runs on 127.0.0.1 (BuildConfig.API_HOST points there),
 * the start permissions are granted, and helpers follow the app's own navigation under the paused main looper.
 */
@RunWith(AppTestBase.Runner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTestBase {
    /** Loads the stand-in server outside Robolectric's sandboxes, so that one server serves every test class. */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
            return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                    .doNotAcquirePackage("stubserver").build();
        }
    }

    protected static BackendStub server;
    protected Application app;

    @BeforeClass
    public static void startServer() {
        server = BackendStub.get().start();
    }

    @Before
    public void setUpApp() {
        server.reset();
        app = (Application) org.robolectric.RuntimeEnvironment.getApplication();
        // BaseObserver shows server messages only on the thread named "main", as Android names its main thread.
        Thread.currentThread().setName("main");
        // ButterKnife's click debounce is static: a tap whose re-enable post never ran would block later taps.
        try {
            java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            f.setAccessible(true);
            f.setBoolean(null, true);
            // SharedPreferencesObjectUtils keeps the first application's preferences (one per process on a device);
            // each test has a new application, so it is pointed at this one's.
            f = SharedPreferencesObjectUtils.class.getDeclaredField("preferences");
            f.setAccessible(true);
            f.set(null, PreferenceManager.getDefaultSharedPreferences(app));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * Runs the main looper until the condition holds, with short sleeps for the app's background threads; the
     * looper's clock moves on with real time, so delayed posts (timeouts, countdowns) run when they are due.
     */
    protected static void waitUntil(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                if (Boolean.TRUE.equals(condition.call())) return;
            } catch (Exception ignored) {
                // not there yet
            }
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Waits for the app to start the given activity, then creates and shows it as the system would. */
    protected <T extends Activity> T follow(final Class<T> expected) {
        final Intent[] next = new Intent[1];
        waitUntil("start of " + expected.getSimpleName(), new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Intent i;
                while ((i = shadowOf(app).getNextStartedActivity()) != null) {
                    if (i.getComponent() != null && expected.getName().equals(i.getComponent().getClassName())) {
                        next[0] = i;
                        return true;
                    }
                }
                return false;
            }
        });
        T activity = Robolectric.buildActivity(expected, next[0]).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /** Starts a screen directly, as the app's own intent would. */
    protected <T extends Activity> T open(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /** The config as the launcher's config query stores it (the reply's rows: the services' addresses and keys). */
    protected static void storeConfig() {
        MyApplicationApp.getInstance().getPrefManager().setBaseConfig(
                BackendStub.encrypt(new Gson().toJson(server.config()), BackendStub.APP_BASE_CONFIG_KEY));
    }

    /** After the start (the config stored): a registered user with a live session, stored as the app's login stores it. */
    protected StubState.User logIn(String mobile) {
        storeConfig();
        StubState.User u = server.state().addUser(mobile, "abc123");
        User user = new User();
        user.setUserId(String.valueOf(u.id));
        user.setAccountId(u.accountId);
        user.setMobile(mobile);
        user.setToken(server.state().login(u));
        user.setLogin(true);
        MyApplicationApp.getInstance().getPrefManager().saveUser(user);
        return u;
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static void click(Activity a, int id) {
        View v = a.findViewById(id);
        assertNotNull("view " + a.getResources().getResourceEntryName(id), v);
        v.performClick();
        shadowOf(getMainLooper()).idle();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Waits until the given toast text shows. */
    protected static void expectToast(final String message) {
        waitUntil("toast " + message, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowToast.showedToast(message);
            }
        });
        assertEquals(true, ShadowToast.showedToast(message));
    }
}
