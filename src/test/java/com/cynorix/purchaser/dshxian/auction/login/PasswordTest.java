/*
 * Runs the password flows through their screens. Registration covers the privacy notice, the SMS
 * code and two matching passwords. A forgotten password is reset through an SMS code, and a
 * logged-in user changes the password. setPasswords fills both password fields and submits them.
 * Each test checks the password stored for the user on the test server, and the local login state
 * where the flow ends logged in.
 */
package com.cynorix.purchaser.dshxian.auction.login;

import android.content.Intent;

import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.mvp.findpassword.FindPasswordIdentifyCodeActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.findpassword.FindPasswordSetPassWordActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.login.LoginIdentifyCodeActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.login.inputmobile.LoginInputMobileActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.register.RegisterIdentifyCodeActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.register.RegisterSetPassWordActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.updatepassword.UpdatePasswordSetPassWordActivity;

import org.junit.Test;

import stubserver.StubState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Register, reset a forgotten password, change the password, and the two-passwords rule. */
public class PasswordTest extends LoginTestBase {
    private static final String MOBILE = "13900139000";

    /**
     * Types both entries and taps next. Whether the pair is accepted is left to the screen, which
     * the mismatch test checks.
     */
    private void setPasswords(android.app.Activity a, String first, String second) {
        type(a, R.id.edtSignPsd, first);
        type(a, R.id.edtSignPsdSecond, second);
        click(a, R.id.btnSignUpNext);
    }

    @Test
    public void registerLogsInAndOpensTheIdentityChooser() {
        LoginInputMobileActivity a = enterMobile(MOBILE);
        waitUntil("privacy notice", () -> dialog(a, "privacyTemplateDialogFragment") != null);
        assertEquals("重要提示", dialogText(a, "privacyTemplateDialogFragment", R.id.tv_title));
        // The look link opens the notice page in HttpWebActivity. The dialog is still there
        // afterwards, and its agree button is tapped next.
        dialog(a, "privacyTemplateDialogFragment").getView().findViewById(R.id.tv_look).performClick();
        expectStart("com.cynorix.purchaser.dshxian.auction.base.web.HttpWebActivity");
        dialog(a, "privacyTemplateDialogFragment").getView().findViewById(R.id.tv_center).performClick();
        RegisterIdentifyCodeActivity code = follow(RegisterIdentifyCodeActivity.class);
        // The code is sent once the register screen is reached, so the test waits for it to exist
        // on the server before typing it.
        waitUntil("SMS code", () -> server.lastSmsCode(MOBILE) != null);
        type(code, R.id.edtSignVfCode, server.lastSmsCode(MOBILE));
        click(code, R.id.btnSignUpNext);
        setPasswords(follow(RegisterSetPassWordActivity.class), "pass1234", "pass1234");
        // Registration ends at CHOOSER, with the new user stored under the chosen password and
        // logged in locally.
        expectStart(CHOOSER);
        StubState.User u = server.state().userByMobile(MOBILE);
        assertEquals("pass1234", u.password);
        assertEquals(String.valueOf(u.id), MyApplicationApp.getInstance().getPrefManager().getUser().getUserId());
        assertTrue(MyApplicationApp.getInstance().getPrefManager().getUser().isLogin());
    }

    @Test
    public void twoPasswordsThatDiffer() {
        // The screen is opened directly with the mobile and captcha extras, so no SMS step is
        // needed.
        Intent intent = new Intent(app, RegisterSetPassWordActivity.class).putExtra("mobile", MOBILE).putExtra("captcha", "123456");
        setPasswords(open(RegisterSetPassWordActivity.class, intent), "pass1234", "pass4321");
        expectToast("两次密码输入不一致");
        // A mismatched pair creates no user on the server.
        assertNull(server.state().userByMobile(MOBILE));
    }

    @Test
    public void resetForgottenPasswordThenLogInWithTheNewOne() {
        server.state().addUser(MOBILE, "old123").identity = 1;
        LoginIdentifyCodeActivity login = passwordScreen(MOBILE);
        click(login, R.id.forget_ps_login_TextView);
        FindPasswordIdentifyCodeActivity code = follow(FindPasswordIdentifyCodeActivity.class);
        click(code, R.id.btnSignGetVfCode);
        waitUntil("SMS code", () -> server.lastSmsCode(MOBILE) != null);
        type(code, R.id.edtSignVfCode, server.lastSmsCode(MOBILE));
        code.findViewById(R.id.btnSignUpNext).performClick();
        // Edited while the code is being checked: the checked code is the one passed on.
        type(code, R.id.edtSignVfCode, "000000");
        setPasswords(follow(FindPasswordSetPassWordActivity.class), "new456", "new456");
        expectToast("密码设置成功，请重新登录");
        // After the reset the app returns to the mobile screen, and a full password login with the
        // new value must reach PERSON.
        follow(LoginInputMobileActivity.class);
        LoginIdentifyCodeActivity again = passwordScreen(MOBILE);
        type(again, R.id.password_EditText, "new456");
        click(again, R.id.ps_btnSignUpNext);
        expectStart(PERSON);
        assertEquals("new456", server.state().userByMobile(MOBILE).password);
    }

    @Test
    public void changePasswordThenLogInAgain() {
        // The logged-in user's current password is abc123, which is the value the old-password
        // field is given.
        StubState.User u = logIn(MOBILE);
        UpdatePasswordSetPassWordActivity a = open(UpdatePasswordSetPassWordActivity.class,
                new Intent(app, UpdatePasswordSetPassWordActivity.class));
        type(a, R.id.oldEdtSignPsd, "abc123");
        setPasswords(a, "xyz789", "xyz789");
        expectToast("修改密码成功");
        // A successful change sends the user back to the mobile screen to log in again.
        follow(LoginInputMobileActivity.class);
        assertEquals("xyz789", u.password);
    }
}
