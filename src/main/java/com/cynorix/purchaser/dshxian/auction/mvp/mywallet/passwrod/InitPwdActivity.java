/*
 * Lets the user set a new payment password by typing it twice, in two grid views, and sends it to
 * the payment API. Each grid's listener keeps its current text in mNewPwd or mNewPwd2. Finishing
 * either grid calls doSubmit, except that finishing the first while the second holds fewer than
 * LENGTH characters moves input to the second. doSubmit validates with verifyPsw and shows the
 * message as a toast or calls createPasswordOfPay. On success the stored user and profile are
 * marked as having a password, the two earlier screens are removed from the activity stack, and
 * this screen finishes.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.mywallet.passwrod;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jungly.gridpasswordview.GridPasswordView;
import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.base.ActivityStackManager;
import com.cynorix.purchaser.dshxian.auction.base.BaseActivity;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.MyInfoBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.User;
import com.cynorix.purchaser.dshxian.auction.network.payment.PaymentApiRequestor;
import com.cynorix.purchaser.dshxian.auction.utils.KeyBoardUtils;
import com.cynorix.purchaser.dshxian.auction.widget.AppNewTitle;

import me.androidlibrary.base.BaseObserver;
import me.androidlibrary.utils.CustomToast;

/**
 * Description：设置密码界面
 */
public class InitPwdActivity extends BaseActivity {
    /**
     * Required length for both entries; verifyPsw and the first grid's jump check both compare
     * against it.
     */
    private final static int LENGTH = 6;
    @BindView(R.id.apptitle)
    AppNewTitle mApptitle;
    @BindView(R.id.pswViewNew)
    GridPasswordView mPswViewNew;
    @BindView(R.id.pswViewNew2)
    GridPasswordView mPswViewNew2;
    /**
     * Copies of each grid's current text, updated on every change and on finish.
     */
    String mNewPwd = "";
    String mNewPwd2 = "";
    long accountId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_init_pwd);
        ButterKnife.bind(this);
        // initView runs before accountId is read; the id is needed only at submit time, after user
        // input.
        initView();
        accountId = MyApplicationApp.getInstance().getPrefManager().getUser().getAccountId();
    }


    public void initView() {

        mApptitle.setCenterText("设置支付密码");

        TypedValue typedValue = new TypedValue();
        // Resolves the theme attribute to a colour resource id, so the title background follows
        // the active theme.
        getTheme().resolveAttribute(R.attr.day_ffffff_night_060c20, typedValue, true);
        mApptitle.setBackgroundColor(ContextCompat.getColor(this, typedValue.resourceId));
        mPswViewNew.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {

            @Override
            public void onTextChanged(String psw) {
                mNewPwd = psw;

            }

            @Override
            public void onInputFinish(String psw) {
                mNewPwd = psw;
                // Example: the first grid is finished with 6 digits while the second holds 3, so
                // the second grid is clicked to take input and nothing is submitted yet.
                if (TextUtils.isEmpty(mNewPwd2) || mNewPwd2.length() != LENGTH) {
                    //确认密码长度不够，自动跳到下一个输入框
                    mPswViewNew2.performClick();
                    return;
                }

                openKeyboard(false);

                doSubmit();


            }
        });


        mPswViewNew2.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {
                mNewPwd2 = psw;
            }

            @Override
            public void onInputFinish(String psw) {
                // Finishing the second grid always submits, so an empty or short first entry is
                // caught by verifyPsw.
                mNewPwd2 = psw;
                openKeyboard(false);

                doSubmit();
            }
        });


        // The keyboard opens for the confirm grid.
        openKeyboard(true);
    }

    private void doSubmit() {

        String verifyres = verifyPsw(mNewPwd,
                mNewPwd2);

        // verifyPsw returns the literal "ok" on success; any other string is a message for the
        // user.
        if (verifyres.equals("ok")) {
            //支付密码符合规则，去设置支付密码
            createPasswordOfPay(mNewPwd.trim(), InitPwdActivity.this);

        } else {
            CustomToast.INSTANCE.showToast(InitPwdActivity.this, verifyres);
        }

    }


    /**
     * 创建支付密码
     */
    private void createPasswordOfPay(String password, Activity activity) {

        // Only onSuccess is overridden, so failures fall to BaseObserver's own handling.
        BaseObserver baseObserver = new BaseObserver(activity) {


            @Override
            public void onSuccess(Object data) {
                showToast("设置支付密码成功！");

                //更新本地保存的my实体和用户的支付密码状态
                MyInfoBean.EntityBean entityBean = MyApplicationApp.getInstance().getPrefManager().getMy();
                User user = MyApplicationApp.getInstance().getPrefManager().getUser();
                // Both cached copies are flagged and saved, so other screens reading the
                // preferences see the password as set without a new request.
                entityBean.setPwdDone(true);
                user.setPwdDone(true);
                MyApplicationApp.getInstance().getPrefManager().saveMy(entityBean);
                MyApplicationApp.getInstance().getPrefManager().saveUser(user);

                // Removing the earlier steps of the flow means finishing here does not return into
                // them.
                ActivityStackManager.getInstance().killActivity(PayVerifyPhoneActivity.class);
                ActivityStackManager.getInstance().killActivity(EnterOldPwdActivity.class);
                finish();
            }


        };
        PaymentApiRequestor.initPassword(password, accountId).subscribe(baseObserver);
        register(baseObserver);
    }


    /**
     * 验证密码是否符合规则
     *
     * @return 新密码、确认密码均符合规则返回字符串ok，否则返回错误提示信息。
     */

    public String verifyPsw(String newPsw, String confirmNewPsw) {

        // Checks run in order and return the first failure: "123456" and "123457" pass the empty
        // and length checks but fail the match.
        if (TextUtils.isEmpty(newPsw))
            return "新密码不能为空";



        if (newPsw.length() != LENGTH)
            return "请输入" + LENGTH + "位密码";

        if (TextUtils.isEmpty(confirmNewPsw))
            return "确认密码不能为空";


        if (confirmNewPsw.length() != LENGTH)
            return "请输入" + LENGTH + "位密码";

        // Both values are trimmed before comparing: " 12345" and "12345 " are each 6 characters
        // long and are treated as matching.
        if (!newPsw.trim().equals(confirmNewPsw.trim())) {
            return "两次密码输入不一致";
        }

        return "ok";
    }

    /**
     * 打开或收起键盘
     */
    private void openKeyboard(boolean isOpen) {
        if (isOpen) {
            if (!KeyBoardUtils.isSoftInputShow(this))
                KeyBoardUtils.openKeybord(this, mPswViewNew2);

        } else {

            // The close is requested for both grids, whichever of them currently holds input.
            if (KeyBoardUtils.isSoftInputShow(this)) {
                KeyBoardUtils.closeKeybord(this, mPswViewNew2);
                KeyBoardUtils.closeKeybord(this, mPswViewNew);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The keyboard is closed before the base teardown runs.
        openKeyboard(false);
        super.onDestroy();
    }



    @Override
    public boolean isFragmentUsedInActivity() {
        return false;
    }
}
