package com.cynorix.purchaser.dshxian.auction.login;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.cynorix.purchaser.dshxian.auction.AppTestBase;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.mvp.login.LoginIdentifyCodeActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.login.inputmobile.LoginInputMobileActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;


import static org.robolectric.Shadows.shadowOf;

/** The login screens' shared steps: the stored config as the launcher leaves it, the mobile screen, the next screen. */
public abstract class LoginTestBase extends AppTestBase {
    protected static final String PERSON = "com.cynorix.purchaser.dshxian.auction.mvp.main.MainActivityMvp";
    protected static final String CHOOSER = "com.cynorix.purchaser.dshxian.auction.mvp.authentication.AllAuthenticationActivity";

    @Before
    public void started() {
        storeConfig();
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** Types the mobile on the first screen and taps next; the app then asks the server whether it is registered. */
    protected LoginInputMobileActivity enterMobile(String mobile) {
        LoginInputMobileActivity a = open(LoginInputMobileActivity.class, new Intent(app, LoginInputMobileActivity.class));
        type(a, R.id.loginedvf_phone, mobile);
        click(a, R.id.loginbntvf_login);
        return a;
    }

    protected LoginIdentifyCodeActivity passwordScreen(String mobile) {
        enterMobile(mobile);
        return follow(LoginIdentifyCodeActivity.class);
    }

    /** Waits until the app asks for the screen named (screens other issues bring in are checked by name only). */
    protected Intent expectStart(final String className) {
        final Intent[] found = new Intent[1];
        waitUntil("start of " + className, () -> {
            Intent i;
            while ((i = shadowOf(app).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && className.equals(i.getComponent().getClassName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    protected static DialogFragment dialog(AppCompatActivity a, String tag) {
        return (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag);
    }

    protected static String dialogText(AppCompatActivity a, String tag, int id) {
        return ((TextView) dialog(a, tag).getView().findViewById(id)).getText().toString();
    }
}
