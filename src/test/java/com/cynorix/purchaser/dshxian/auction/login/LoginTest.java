/*
 * Covers the login screens on top of LoginTestBase. One test logs in with a password, and the app
 * routes identity 1 to the main screen. Another makes repeated wrong attempts that lead to an
 * SMS-code login. A third enters a badly formatted mobile. Users are added to the server state
 * with a password before their screen is reached. Results are read from the stored user in the
 * pref manager and from the server's sessions.
 */
package com.cynorix.purchaser.dshxian.auction.login;

import android.content.Intent;

import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.User;
import com.cynorix.purchaser.dshxian.auction.mvp.login.LoginIdentifyCodeActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.login.inputmobile.LoginInputMobileActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.register.RegisterIdentifyCodeActivity;

import org.junit.Test;

import stubserver.StubState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Log in with a password, and the rules of the login screens. */
public class LoginTest extends LoginTestBase {
    private static final String MOBILE = "13800138000";

    @Test
    public void logInWithPasswordThenRouteByIdentity() {
        StubState.User u = server.state().addUser(MOBILE, "abc123");
        // Identity 1 is what the test expects to route the login to PERSON, the main screen.
        u.identity = 1;
        LoginIdentifyCodeActivity login = passwordScreen(MOBILE);
        type(login, R.id.password_EditText, "abc123");
        click(login, R.id.ps_btnSignUpNext);
        expectStart(PERSON);
        expectToast("登录成功");
        User user = MyApplicationApp.getInstance().getPrefManager().getUser();
        assertTrue(user.isLogin());
        assertEquals(String.valueOf(u.id), user.getUserId());
        // The stored token must map back to this user on the server, which shows that the session
        // came from this login.
        assertEquals(u, server.state().sessionUser(user.getToken()));

        // The auction_user table now greets the returning user.
        LoginInputMobileActivity again = open(LoginInputMobileActivity.class, new Intent(app, LoginInputMobileActivity.class));
        type(again, R.id.loginedvf_phone, MOBILE);
        assertEquals("欢迎回来 " + u.userBizId(), text(again, R.id.notice_TextView));
    }

    @Test
    public void wrongPasswordShowsServerMessageAndAfterThreeOffersCodeLogin() {
        StubState.User u = server.state().addUser(MOBILE, "abc123");
        u.identity = 1;
        final LoginIdentifyCodeActivity login = passwordScreen(MOBILE);
        type(login, R.id.password_EditText, "abc12");
        click(login, R.id.ps_btnSignUpNext);
        // The five-character password is refused before any server answer and does not count
        // towards the three failures, as the dialog check inside the loop shows.
        expectToast("密码不能少于6位");
        for (int i = 1; i <= 3; i++) {
            type(login, R.id.password_EditText, "wrong" + i + "x");
            click(login, R.id.ps_btnSignUpNext);
            // The submit button enables again once the server has answered, which is the cue that
            // the wrong-password toast is due.
            waitUntil("answer " + i, () -> login.findViewById(R.id.ps_btnSignUpNext).isEnabled());
            expectToast("密码错误");
            // The suggestion dialog must appear on the third server-side failure only, not after
            // the first or second.
            assertEquals(i == 3, dialog(login, "CancleDialogFragment") != null);
        }
        assertEquals("密码登录错误多次，建议使用验证码登录", dialogText(login, "CancleDialogFragment", R.id.tv_content));
        // The right-hand button switches to code login, and an SMS code is then sent for this
        // mobile.
        dialog(login, "CancleDialogFragment").getView().findViewById(R.id.tv_right).performClick();
        waitUntil("SMS code", () -> server.lastSmsCode(MOBILE) != null);
        type(login, R.id.edtSignVfCode, server.lastSmsCode(MOBILE));
        click(login, R.id.btnSignUpNext);
        expectStart(PERSON);
    }

    @Test
    public void mistypedMobile() {
        LoginInputMobileActivity a = open(LoginInputMobileActivity.class, new Intent(app, LoginInputMobileActivity.class));
        // Ten digits keep the login button disabled, while eleven digits enable it even though the
        // first digit is 2.
        type(a, R.id.loginedvf_phone, "1380013800");
        assertFalse(a.findViewById(R.id.loginbntvf_login).isEnabled());
        type(a, R.id.loginedvf_phone, "23800138000");
        click(a, R.id.loginbntvf_login);
        // Not registered: the privacy notice comes first, then registration.
        waitUntil("privacy notice", () -> dialog(a, "privacyTemplateDialogFragment") != null);
        dialog(a, "privacyTemplateDialogFragment").getView().findViewById(R.id.tv_center).performClick();
        RegisterIdentifyCodeActivity r = follow(RegisterIdentifyCodeActivity.class);
        // The register screen refuses the format when it opens, and the voice-code tap is refused
        // too, so no code is ever sent for this mobile.
        expectToast("手机号格式不正确");
        click(r, R.id.tvVoiceCode);
        expectToast("请输入正确的手机号");
        assertEquals(null, server.lastSmsCode("23800138000"));
        assertNotNull(r);
    }
}
