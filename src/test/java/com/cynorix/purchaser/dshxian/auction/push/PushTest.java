/*
 * Feeds JPush intents to the app as broadcasts and checks what follows. A message broadcast
 * becomes a notification, and tapping it starts a screen chosen by the type field of the JSON
 * extra. A registration broadcast starts a service that binds the registration id to the logged-in
 * user in the stub server state. Every delivery idles the main looper so the receivers have run
 * before the assertions.
 */
package com.cynorix.purchaser.dshxian.auction.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.cynorix.purchaser.dshxian.auction.AppTestBase;
import com.cynorix.purchaser.dshxian.auction.service.BindJpushService;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import cn.jpush.android.api.JPushInterface;
import stubserver.StubState;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** JPush broadcasts delivered to the app's receivers as the push SDK delivers them. */
public class PushTest extends AppTestBase {
    /**
     * Package prefix of the app's screens, joined with the subpackage and class names the tests
     * expect.
     */
    private static final String P = "com.cynorix.purchaser.dshxian.auction.mvp.";

    /** Sends a JPush broadcast to the receivers the manifest declares for it. */
    private void deliver(String action, String key, String value, String extra) {
        // The action gets the JPush action prefix, and the package category plus the explicit
        // package keep the broadcast within the app's own receivers.
        Intent i = new Intent("cn.jpush.android.intent." + action).addCategory(app.getPackageName()).setPackage(app.getPackageName());
        i.putExtra(key, value);
        // Without an extra, the broadcast carries only the key and value, as registration needs.
        if (extra != null) i.putExtra("cn.jpush.android.EXTRA", extra);
        app.sendBroadcast(i);
        // Delivery is posted to the main looper, so idling it runs the receivers.
        shadowOf(getMainLooper()).idle();
    }

    private List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** Delivers a message of this type, taps its notification and returns the screen it opens. */
    private Intent tap(String extra) throws Exception {
        // Counting first lets the test check that exactly one notification was added for this
        // message.
        int before = notifications().size();
        deliver("MESSAGE_RECEIVED", "cn.jpush.android.MESSAGE", "您有新消息", extra);
        List<Notification> all = notifications();
        assertEquals(before + 1, all.size());
        Notification n = all.get(all.size() - 1);
        assertEquals("default", n.getChannelId());
        assertEquals("示例水产", n.extras.getString(Notification.EXTRA_TITLE));
        // Drains earlier started activities so that the next one read is the one the
        // notification's PendingIntent starts.
        while (shadowOf(app).getNextStartedActivity() != null) { }
        n.contentIntent.send();
        shadowOf(getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void messageOfEachTypeOpensItsScreen() throws Exception {
        logIn("13800000036");
        assertEquals(P + "splash.launchapp.LogoSplash2Activity", tap("{\"type\":8}").getComponent().getClassName());
        Intent company = tap("{\"type\":9}");
        assertEquals(P + "authentication.company.CompanyAuthenticationActivity", company.getComponent().getClassName());
        assertEquals(3, company.getIntExtra("type", 0));
        // Types 10, 11 and 12 all open the bill screen.
        for (int type = 10; type <= 12; type++) {
            assertEquals(P + "mywallet.bill.MywalletBillActivityMvp", tap("{\"type\":" + type + "}").getComponent().getClassName());
        }
        assertEquals(P + "taborder.wait.OrderPickUpWaitAllMvpActivity", tap("{\"type\":14}").getComponent().getClassName());
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Type 15 opens whatever component the package's launcher intent names.
        assertEquals(launcher.getComponent(), tap("{\"type\":15}").getComponent());
        Intent auction = tap("{\"type\":17,\"bizId\":\"42\",\"clockName\":\"一号钟\"}");
        assertEquals(P + "auction.AuctionMvpActivity", auction.getComponent().getClassName());
        // The string bizId "42" arrives as the integer extra clockId.
        assertEquals(42, auction.getIntExtra("clockId", 0));
        assertEquals("一号钟", auction.getStringExtra("clockName"));
    }

    @Test
    public void messageOfUnknownTypeOrWithoutTypeShowsNothing() {
        // Type 99 has no screen and the second message has no type, so neither may post a
        // notification.
        deliver("MESSAGE_RECEIVED", "cn.jpush.android.MESSAGE", "您有新消息", "{\"type\":99}");
        deliver("MESSAGE_RECEIVED", "cn.jpush.android.MESSAGE", "您有新消息", "{\"bizId\":\"42\"}");
        assertEquals(0, notifications().size());
    }

    @Test
    public void registrationBindsTheIdToTheUser() {
        final StubState.User u = logIn("13800000037");
        assertNull(u.clientId);
        // The id the SDK reports is the one delivered, so the bound value can be compared with it.
        final String regId = JPushInterface.getRegistrationID(app);
        deliver("REGISTRATION", "cn.jpush.android.REGISTRATION_ID", regId, null);
        Intent started;
        // Started services are only recorded, not run, so the loop skips others until it reaches
        // the bind service's intent.
        do {
            started = shadowOf(app).getNextStartedService();
        } while (!BindJpushService.class.getName().equals(started.getComponent().getClassName()));
        // Builds the bind service with the recorded intent and runs its work synchronously.
        Robolectric.buildIntentService(BindJpushService.class, started).create().handleIntent();
        // The service's call reaches the stub server, which stores the id on the user.
        waitUntil("registration id bound", () -> regId.equals(u.clientId));
    }
}
