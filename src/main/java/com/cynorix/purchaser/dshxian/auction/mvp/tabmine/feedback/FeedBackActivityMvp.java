/*
 * Feedback screen where the user types an opinion and submits it. The submit button is usable only
 * while the text field is non-empty. Submitting sends the text, the stored registration id and the
 * user's id through FeedBackPresenter, whose success observer calls feecBackSuccess to show a
 * message and close the screen. A second click target starts a phone call. When the presenter is
 * created, the screen asks for service-phone info, and onTelePhoneInfoSuccess writes the returned
 * number into the static ServicePhoneUtil.PHONE and the header text. Two text watchers are
 * attached to the one field: one toggles the button, the other shows the character count.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabmine.feedback;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.base.MvpBaseActivity;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.TelephoneInfoBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.User;
import com.cynorix.purchaser.dshxian.auction.utils.IntentUtils;
import com.cynorix.purchaser.dshxian.auction.utils.LongUtils;
import com.cynorix.purchaser.dshxian.auction.utils.ServicePhoneUtil;
import com.cynorix.purchaser.dshxian.auction.utils.UmengUils;
import com.cynorix.purchaser.dshxian.auction.widget.AppNewTitle;

public class FeedBackActivityMvp extends MvpBaseActivity<FeedBackPresenter>
        implements IFeedBackView, View.OnClickListener {
    @BindView(R.id.idea_ed_opinion)
    EditText mIdeaEdOpinion;
    @BindView(R.id.tv_length)
    TextView tvLength;
    @BindView(R.id.submit_button)
    Button submitButton;
    @BindView(R.id.feed_back_title)
    AppNewTitle mTitle;
    @BindView(R.id.tv_showcall)
    TextView mTvShowcall;
    @BindView(R.id.service_time_TextView)
    TextView serviceTimeTextView;

    /**
     * Both are read from the app's preference manager in onCreate; user supplies the id sent with
     * feedback, and registerId is passed to the presenter unchanged.
     */
    private User user;
    private int registerId;
    private TextWatcher ideaTextWatcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_mvp);
        ButterKnife.bind(this);

        user = MyApplicationApp.getInstance().getPrefManager().getUser();
        registerId = MyApplicationApp.getInstance().getPrefManager().getregisterId();
        mTitle.setCenterText("意见反馈");

        ideaTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Button state follows the current length: typing the first character (length 1)
                // enables it with a white label, and clearing back to length 0 disables it again.
                if (s.length() > 0) {
                    submitButton.setBackgroundResource(R.drawable.login_enable_4);
                    submitButton.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    submitButton.setEnabled(true);
                } else {
                    // The disabled label color comes from a theme attribute, resolved to a color
                    // resource id at runtime, so each theme can supply its own value.
                    TypedValue typedValue = new TypedValue();
                    mContext.getTheme().resolveAttribute(
                            R.attr.enable_textcolor_white_night_white_alpha_20, typedValue, true);
                    submitButton.setTextColor(
                            ContextCompat.getColor(mContext, typedValue.resourceId));
                    submitButton.setBackgroundResource(R.drawable.login_disenable_4);
                    submitButton.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        mIdeaEdOpinion.addTextChangedListener(ideaTextWatcher);
    }

    @OnClick({
            R.id.submit_button,
            R.id.call_phone_TextView
    })
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit_button:
                UmengUils.recordEvent(mContext, "feedBack_c_submit");
                // Whitespace only decides whether the text counts as blank. Two spaces and a
                // newline strip to an empty string, which replaces the text and triggers the
                // toast, while " hi " strips to "hi", so the original " hi " is sent with its
                // spaces. Only ASCII spaces and newlines are stripped, so a tab-only entry counts
                // as content.
                String contentFeecBack = mIdeaEdOpinion.getText().toString();
                String strippedContent = contentFeecBack.replaceAll(" ", "").replaceAll("\n", "");
                if (TextUtils.isEmpty(strippedContent)) {
                    contentFeecBack = strippedContent;
                }
                // Submission also needs a non-null user id, whose string form is converted by
                // LongUtils.parseLong before it reaches the presenter; either failing condition
                // shows the same empty-content toast.
                if (!TextUtils.isEmpty(contentFeecBack)
                        && user.getUserId() != null) {
                    presenter.toFeecBack(registerId, LongUtils.parseLong(user.getUserId()), contentFeecBack);
                } else {
                    Toast.makeText(this, "意见提交或反馈不能为空", Toast.LENGTH_SHORT).show();
                }
                break;
            // The call tap records its own analytics event, then IntentUtils.goCall starts the
            // call.
            case R.id.call_phone_TextView:
                UmengUils.recordEvent(mContext, "feedBack_c_callPhone");
                IntentUtils.goCall(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void initView() {
        // Shows whatever number is currently held in the static field; onTelePhoneInfoSuccess
        // overwrites this text if the query returns an entity.
        mTvShowcall.setText("客服电话：" + ServicePhoneUtil.PHONE);

        // This second watcher runs alongside the one added in onCreate and shows the length in
        // UTF-16 units, so "你好" displays 2.
        mIdeaEdOpinion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvLength.setText(s.length() + "");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initPresenter() {
        // The activity serves as both the presenter's context and its view, and the phone-info
        // query starts as soon as the presenter exists.
        presenter = new FeedBackPresenter(this,this);
        presenter.queryTelePhoneInfo(1);
    }

    @Override
    public boolean isFragmentUsedInActivity() {
        return false;
    }

    @Override
    public void feecBackSuccess() {
        // Reached from the presenter's success observer; the screen closes right after the
        // message.
        showMsg("意见反馈成功");
        finish();
    }

    @Override
    public void getWc(String wc) {
        if (!TextUtils.isEmpty(wc)) {

        }
    }

    @Override
    public void onTelePhoneInfoSuccess(TelephoneInfoBean bean) {
        if (bean != null && bean.getEntity() != null) {
            // The number is stored in a static field, so later readers of ServicePhoneUtil.PHONE
            // get the server value. A null bean or entity keeps the default text. The label
            // becomes the name, a space, then the number, and the description fills the
            // service-time line.
            ServicePhoneUtil.PHONE = bean.getEntity().getTelephoneNum();
            mTvShowcall.setText(bean.getEntity().getName() + " " + ServicePhoneUtil.PHONE);
            serviceTimeTextView.setText(bean.getEntity().getDescription());
        }
    }
}
