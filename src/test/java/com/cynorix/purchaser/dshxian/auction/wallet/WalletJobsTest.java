/*
 * Walks the wallet screens from the wallet overview through recharge, withdrawal, bills, bank
 * cards and pay passwords. Money is held in fen on the stub server's user record and shown as yuan
 * with two decimals. Each test seeds balance, frozen amount, cards or charges, opens the wallet,
 * and follows the screens each tap starts, checking texts, toasts and the server state afterwards.
 * The user helper also writes the pay-password flag into the app's stored profile so it agrees
 * with the server. Further helpers type into the app's own keypad and password grids, then idle
 * the main looper so the resulting calls run.
 */
package com.cynorix.purchaser.dshxian.auction.wallet;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynorix.purchaser.dshxian.auction.AppTestBase;
import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.MyInfoBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.User;
import com.cynorix.purchaser.dshxian.auction.mvp.mywallet.autho.AddBankcardActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.mywallet.bill.MywalletBillActivityMvp;
import com.cynorix.purchaser.dshxian.auction.mvp.mywallet.mycard.MyCardMvpActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.mywallet.onpay.PayPasswordActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.mywallet.passwrod.EnterOldPwdActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.mywallet.passwrod.InitPwdActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.mywallet.passwrod.PayVerifyPhoneActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.mywallet.passwrod.ResetPwdDialogActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.mywallet.recharge.RechargeActivityMvp;
import com.cynorix.purchaser.dshxian.auction.mvp.mywallet.recharge.outline.OutLineRechargeActivityMvp;
import com.cynorix.purchaser.dshxian.auction.mvp.mywallet.wallet.MyWalletMvp;
import com.cynorix.purchaser.dshxian.auction.mvp.mywallet.withdraw.WithDrawActivityMvp;
import com.cynorix.purchaser.dshxian.auction.mvp.mywallet.withdraw.result.WithDrawResultActivityMvp;
import com.cynorix.purchaser.dshxian.auction.mvp.pay.PayActivityMvp;
import com.jungly.gridpasswordview.GridPasswordView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Calendar;

import stubserver.StubState;
import stubserver.WalletApi;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Wallet jobs from the wallet screen the mine tab opens, and their rules. */
public class WalletJobsTest extends AppTestBase {
    private static final String MOBILE = "13800138000";

    /** Logged in, with the profile the mine tab stores; payPwd null = no pay password yet. */
    private StubState.User user(long balance, String payPwd) throws Exception {
        StubState.User u = logIn(MOBILE);
        // Balance is in fen, so 123456 is shown as 1234.56.
        u.balance = balance;
        // A null pay password means the server holds none, and the same null check sets pwdDone in
        // both stored records below.
        u.payPassword = payPwd;
        MyInfoBean.EntityBean my = new MyInfoBean.EntityBean();
        my.setPwdDone(payPwd != null);
        MyApplicationApp.getInstance().getPrefManager().saveMy(my);
        // Read back after logIn so the change is made to the logged-in user's stored record and
        // then saved again.
        User stored = MyApplicationApp.getInstance().getPrefManager().getUser();
        stored.setPwdDone(payPwd != null);
        MyApplicationApp.getInstance().getPrefManager().saveUser(stored);
        return u;
    }

    private MyWalletMvp wallet() {
        return open(MyWalletMvp.class, new Intent(app, MyWalletMvp.class));
    }

    private void waitText(final Activity a, final int id, final String expected) {
        waitUntil(expected, () -> expected.equals(text(a, id)));
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static String latestToast() {
        // String.valueOf turns a missing toast into the text "null", so startsWith checks never
        // throw.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** Types the digits on the pay-password screen's own keypad (positions 0-8 = 1-9, 10 = 0). */
    private static void keypad(PayPasswordActivity a, String digits) {
        GridView g = a.findViewById(R.id.gv_keybord);
        for (char c : digits.toCharArray()) {
            // Subtracting '1' maps '1' to 0 and '9' to 8, while '0' maps to 10, so 135790 presses
            // positions 0, 2, 4, 6, 8 and 10.
            int pos = c == '0' ? 10 : c - '1';
            g.performItemClick(null, pos, pos);
        }
        // Idles once after all digits so the check the last digit triggers has run.
        shadowOf(getMainLooper()).idle();
    }

    private static void grid(Activity a, int id, String psw) {
        ((GridPasswordView) a.findViewById(id)).setPassword(psw);
        // Idles so whatever the filled grid triggers has run before the next check.
        shadowOf(getMainLooper()).idle();
    }

    private static void clickIn(DialogFragment f, int id) {
        // The dialog's view exists only while the dialog is shown.
        f.getView().findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static DialogFragment dialog(Activity a, String tag) {
        // The dialog is looked up by the tag it was shown with; the result is null if none is
        // attached.
        return (DialogFragment) ((android.support.v4.app.FragmentActivity) a).getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Like follow(), keeping the controller so the screen can be resumed again. */
    private <T extends Activity> ActivityController<T> followCtl(Class<T> cls) {
        // A one-slot array lets the lambda hand the matching intent out.
        final Intent[] next = new Intent[1];
        waitUntil("start of " + cls.getSimpleName(), () -> {
            Intent i;
            // Started activities that don't match are consumed and dropped while searching.
            while ((i = shadowOf(app).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) {
                    next[0] = i;
                    return true;
                }
            }
            return false;
        });
        // setup() runs create, start and resume, and the returned controller lets a test pause and
        // resume the same screen later.
        ActivityController<T> c = Robolectric.buildActivity(cls, next[0]).setup();
        shadowOf(getMainLooper()).idle();
        return c;
    }

    private static BaseQuickAdapter<?, ?> adapter(Activity a, int id) {
        // The cast exposes getData, the rows the list currently holds.
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(id)).getAdapter();
    }

    @Test
    public void overviewShowsBalanceAndFrozen() throws Exception {
        StubState.User u = user(123456, null);
        u.frozen = 2000;
        MyWalletMvp w = wallet();
        // The shown total is balance minus frozen: 123456 - 2000 = 121456 fen, or 1214.56, and the
        // frozen 2000 fen shows as 20.00.
        waitText(w, R.id.total_TextView, "1214.56");
        assertEquals("20.00", text(w, R.id.freezingAmount_TextView));
        assertEquals("今日可提现1214.56元", text(w, R.id.tip_TextView));
    }

    @Test
    public void onlineRechargeEndsUnpaid_offlineShowsBankDetails() throws Exception {
        StubState.User u = user(5000, null);
        MyWalletMvp w = wallet();
        click(w, R.id.recharge_TextView);
        RechargeActivityMvp recharge = follow(RechargeActivityMvp.class);
        // The limit text shows that the recharge options have loaded.
        waitText(recharge, R.id.onlineLimit_TextView, "单笔限额5万元");

        click(recharge, R.id.online_RelativeLayout);
        PayActivityMvp pay = follow(PayActivityMvp.class);
        android.content.pm.PackageInfo alipay = new android.content.pm.PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        // Makes the package manager report the payment app's package as installed.
        shadowOf(app.getPackageManager()).installPackage(alipay);
        waitText(pay, R.id.onlineTips_TextView, "充值手续费由平台承担");
        type(pay, R.id.money_EditText, "200");
        click(pay, R.id.submit_btnNext);
        // The payment ends unpaid: a failure toast, an unchanged balance and a pay screen still
        // open.
        waitUntil("payment answer", () -> latestToast().startsWith("支付失败"));
        assertEquals(5000, u.balance);
        assertFalse(pay.isFinishing());

        // Returns to the still-open recharge screen for the offline route.
        click(recharge, R.id.outline_RelativeLayout);
        OutLineRechargeActivityMvp offline = follow(OutLineRechargeActivityMvp.class);
        // The expected account number ends with the stub server's port.
        waitText(offline, R.id.card_num_TextView, "6200000000000000" + server.port());
        assertEquals("拍卖中心备付金账户", text(offline, R.id.card_name_TextView));
        assertEquals("本地测试银行营业部", text(offline, R.id.offlineBankBranchName_TextView));
    }

    /** Wallet -> withdraw with the default card, amount typed; returns the withdraw screen. */
    private WithDrawActivityMvp withdraw(String amount) {
        MyWalletMvp w = wallet();
        // Waits for the balance to load before tapping withdraw.
        waitUntil("balance", () -> !text(w, R.id.total_TextView).equals("0.00"));
        click(w, R.id.with_draw_TextView);
        WithDrawActivityMvp d = follow(WithDrawActivityMvp.class);
        // The default card is shown masked to its last four digits.
        waitText(d, R.id.acount_tv, "**** **** **** 0123");
        // The minimum of 10 must have loaded before typing, since the amount rules use it.
        waitUntil("withdraw limits", () -> text(d, R.id.minAmount_TextView).equals("10"));
        type(d, R.id.money_EditText, amount);
        return d;
    }

    @Test
    public void withdrawToCardShowsResult() throws Exception {
        StubState.User u = user(100000, "135790");
        WalletApi.addCard(server, u, "张三", "6222020200110123", "110101199003070011", MOBILE, "招商银行杭州分行");
        WithDrawActivityMvp d = withdraw("100");
        // 100 yuan at 0.5% is a 0.50 yuan fee, well under the 25 yuan cap, and it is charged on
        // top of the amount.
        assertEquals("额外扣除0.50元手续费（费率0.5%，最高25元)", text(d, R.id.poundage_TextView));
        click(d, R.id.submit_btnNext);
        // The right pay password submits the withdrawal.
        keypad(follow(PayPasswordActivity.class), "135790");
        WithDrawResultActivityMvp r = follow(WithDrawResultActivityMvp.class);
        waitText(r, R.id.status_TextView, "提现中");
        assertEquals("100.00", text(r, R.id.amount_TextView));
        assertEquals("招商银行 **** **** **** 0123", text(r, R.id.card_num_TextView));
        assertEquals("提现手续费：0.50", text(r, R.id.poundageAmountForShow_TextView));
        // 100.00 is 10000 fen and the fee is 50 fen, and both come out of the balance.
        assertEquals(100000 - 10000 - 50, u.balance);
    }

    @Test
    public void withdrawRules_minimumTodaysLimitAndWrongPayPassword() throws Exception {
        // A 60000.00 yuan balance means the upper limit hit below is the daily one, not the
        // balance.
        StubState.User u = user(6000000, "135790");
        WalletApi.addCard(server, u, "张三", "6222020200110123", "110101199003070011", MOBILE, "招商银行杭州分行");
        WithDrawActivityMvp d = withdraw("5");
        // 5 is under the 10.0 minimum and is refused before any pay-password step.
        click(d, R.id.submit_btnNext);
        assertEquals("提现金额不能少于最低提现金额10.0元", latestToast());

        // 50001 is above today's withdrawable amount, so the button is disabled, yet a click still
        // shows the reason.
        type(d, R.id.money_EditText, "50001");
        assertFalse(d.findViewById(R.id.submit_btnNext).isEnabled());
        click(d, R.id.submit_btnNext);
        assertEquals("提现金额不能大于今日可提现金额", latestToast());

        type(d, R.id.money_EditText, "100");
        click(d, R.id.submit_btnNext);
        PayPasswordActivity p = follow(PayPasswordActivity.class);
        // A wrong password clears the entry, keeps the screen open, starts nothing and leaves the
        // balance alone.
        keypad(p, "111111");
        // The password view's first child holds the typed digits.
        final TextView entered = (TextView) ((android.view.ViewGroup) p.findViewById(R.id.pswView)).getChildAt(0);
        waitUntil("entry cleared after the refusal", () -> entered.getText().length() == 0);
        assertFalse(p.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(6000000, u.balance);

        // Money frozen by a bid is not withdrawn: 100.00 is left, 100.00 + 0.50 fee is more.
        u.frozen = 6000000 - 10000;
        // The right password now passes, but the server refuses for lack of available funds.
        keypad(p, "135790");
        expectToast("余额不足");
        assertEquals(6000000, u.balance);
    }

    @Test
    public void thisMonthsBillsByType() throws Exception {
        StubState.User u = user(0, null);
        StubState s = server.state();
        // Charges are signed fen amounts with a type code; 3, 1 and 2 are the three kinds used
        // here.
        s.charge(u, 3, "线上充值", 50000);
        s.charge(u, 1, "竞拍成交", -20000);
        s.charge(u, 2, "提现", -10000);
        // One charge is dated a month back, outside this month, and must not count.
        Calendar last = Calendar.getInstance();
        last.add(Calendar.MONTH, -1);
        s.charge(u, 3, "上月充值", 70000).time = last.getTimeInMillis();

        MyWalletMvp w = wallet();
        click(w, R.id.bill_LinearLayout);
        MywalletBillActivityMvp b = follow(MywalletBillActivityMvp.class);
        // Totals show absolute values, so 50000, 20000 and 10000 fen appear as 500.00, 200.00 and
        // 100.00 over three rows this month.
        waitText(b, R.id.tv_top_up, "充值 ￥500.00");
        assertEquals("消费 ￥200.00", text(b, R.id.tv_consumption));
        assertEquals("提现 ￥100.00", text(b, R.id.tv_withdrawal));
        assertEquals(3, adapter(b, R.id.rv_view).getData().size());

        click(b, R.id.ll_select_bill);
        // The bill type filter is a popup window, and ll_type_two leaves only the withdrawal row.
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.ll_type_two).performClick();
        waitUntil("withdrawal bills", () -> adapter(b, R.id.rv_view).getData().size() == 1);
        assertEquals("提现账单", text(b, R.id.tv_content));
    }

    @Test
    public void addCardMakeDefaultDelete_andEmptyFieldRule() throws Exception {
        StubState.User u = user(0, "135790");
        WalletApi.addCard(server, u, "张三", "6222020200110123", "110101199003070011", MOBILE, "招商银行杭州分行");
        MyWalletMvp w = wallet();
        click(w, R.id.card_LinearLayout);
        ActivityController<MyCardMvpActivity> cards = followCtl(MyCardMvpActivity.class);
        MyCardMvpActivity c = cards.get();
        // Starts with the one seeded card.
        waitUntil("card list", () -> adapter(c, R.id.card_recy).getData().size() == 1);

        click(c, R.id.card_tv_add);
        AddBankcardActivity add = follow(AddBankcardActivity.class);
        type(add, R.id.ed_bankcard, "6217000010009876");
        type(add, R.id.ed_idcard, "110101199003070011");
        type(add, R.id.ed_phone, MOBILE);
        type(add, R.id.ed_kaihufang, "建设银行西湖支行");
        // With the name empty the submit button is disabled, yet a click still names the missing
        // field.
        assertFalse(add.findViewById(R.id.btn_submit).isEnabled());
        click(add, R.id.btn_submit);
        assertEquals("请输入账户名!", latestToast());
        type(add, R.id.ed_name, "张三");
        assertTrue(add.findViewById(R.id.btn_submit).isEnabled());
        click(add, R.id.btn_submit);
        expectToast("银行卡绑定成功");
        // The server keeps cards in order, with the existing card first and the new one appended.
        assertEquals(Arrays.asList("6222020200110123", "6217000010009876"), WalletApi.cardNumbers(server, u));

        // Pausing and resuming the card screen reloads its list from the server.
        cards.pause().resume();
        waitUntil("two cards", () -> adapter(c, R.id.card_recy).getData().size() == 2);
        RecyclerView list = c.findViewById(R.id.card_recy);
        // Measuring and laying out the list gives it room to bind both rows, so view holders exist
        // for positions 0 and 1.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        // Choosing the second card as default moves it to the front of the server's list.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.itme_card_ll_select).performClick();
        waitUntil("new default", () -> WalletApi.cardNumbers(server, u).get(0).equals("6217000010009876"));

        // Position 0 now holds the new default card, and a long press opens the bottom menu.
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        shadowOf(getMainLooper()).idle();
        clickIn(dialog(c, "BottomDialogFragment"), R.id.tv_pop_unbind);
        // Unbinding asks for the pay password before the card is removed.
        keypad(follow(PayPasswordActivity.class), "135790");
        waitUntil("card deleted", () -> WalletApi.cardNumbers(server, u).size() == 1);
        waitUntil("list refreshed", () -> adapter(c, R.id.card_recy).getData().size() == 1);
    }

    @Test
    public void setPayPasswordBySms_thenChangeIt_withWrongOldAndMismatchRules() throws Exception {
        StubState.User u = user(0, null);
        MyWalletMvp w = wallet();
        // With no pay password set, the tile asks for confirmation first, and confirming leads to
        // phone verification.
        click(w, R.id.ps_LinearLayout);
        clickIn(dialog(w, "CancleDialogFragment"), R.id.tv_right);
        PayVerifyPhoneActivity v = follow(PayVerifyPhoneActivity.class);
        click(v, R.id.btnSignGetVfCode);
        expectToast("验证码发送成功，请等待");
        // The code is the one the stub server recorded for the SMS sent to this number.
        type(v, R.id.edtSignVfCode, server.lastSmsCode(MOBILE));
        click(v, R.id.btnSignUpNext);
        InitPwdActivity init = follow(InitPwdActivity.class);
        // Matching new and repeated passwords set it without any button press.
        grid(init, R.id.pswViewNew, "246810");
        grid(init, R.id.pswViewNew2, "246810");
        expectToast("设置支付密码成功！");
        assertEquals("246810", u.payPassword);

        // Now that a password exists, the same tile opens the reset choice instead.
        click(w, R.id.ps_LinearLayout);
        click(follow(ResetPwdDialogActivity.class), R.id.restPwd_LinearLayout);
        EnterOldPwdActivity old = follow(EnterOldPwdActivity.class);
        grid(old, R.id.pswView, "111111");
        // A wrong old password shows an inline error and stays on the screen.
        waitText(old, R.id.tv_error, "平台密码错误，请重试！");
        grid(old, R.id.pswView, "246810");
        InitPwdActivity change = follow(InitPwdActivity.class);
        grid(change, R.id.pswViewNew, "123123");
        grid(change, R.id.pswViewNew2, "321321");
        // The mismatch toast uses a custom view, so its text is read from tvCustomToast.
        assertEquals("两次密码输入不一致", text(ShadowToast.getLatestToast().getView(), R.id.tvCustomToast));
        grid(change, R.id.pswViewNew2, "123123");
        // Success means the server password has changed and the screen has closed.
        waitUntil("new pay password", () -> "123123".equals(u.payPassword) && change.isFinishing());
    }
}
