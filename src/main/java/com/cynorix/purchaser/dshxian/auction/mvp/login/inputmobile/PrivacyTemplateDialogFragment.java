/*
 * Shows a centered privacy notice with an optional title and message, one accept button, and a
 * link line that opens the privacy agreement page. Touching outside the dialog or pressing back
 * does not close it, so within the dialog only the accept button dismisses it. That button
 * notifies the CancleCallBack with the request code and then dismisses. Callers must use the
 * setters before the dialog is shown, because initView reads the stored fields once when the view
 * is built.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.login.inputmobile;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.utils.IntentUtils;

public class PrivacyTemplateDialogFragment extends DialogFragment implements View.OnClickListener {
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_look)
    TextView lookTextView;

    /**
     * Stay null unless setConfiguration is called, in which case the title and content views keep
     * the visibility the layout gives them.
     */
    private String title;
    private String content;


    /**
     * setBtn replaces this default label, and initView copies the label onto the button.
     */
    private String centerBtn = "同意并继续使用APP";//中间按钮文案

    private CancleCallBack cancleCallBack;
    private int mPosition;
    private String mOrderNo;
    /**
     * Defaults to 0 and is the value passed to centerCallBack.
     */
    private int mrequestcode;

    //配置数据
    public void setConfiguration(String title, String content) {
        this.title = title;
        this.content = content;
    }

    //设置确认回调窗口
    public void setCancleCallBack(CancleCallBack cancleCallBack) {
        this.cancleCallBack = cancleCallBack;
    }

    //设置按钮文字
    public void setBtn(String centerBtn) {
        this.centerBtn = centerBtn;
    }

    public void setData(int position, String orderno) {
        this.mPosition = position;
        this.mOrderNo = orderno;
    }

    public void setRequestcode(int requestcode) {
        this.mrequestcode = requestcode;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Unlike CancleDialogFragment, this dialog does not close when the user touches outside
        // it.
        getDialog().setCanceledOnTouchOutside(false);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        // The view is inflated without a parent, so the root layout params of
        // fragment_privacy_template are ignored and the window size comes from the WRAP_CONTENT
        // params above.
        View view = inflater.inflate(R.layout.fragment_privacy_template, null);
        ButterKnife.bind(this, view);//绑定ButterKnie
        initView();

        return view;
    }

    private void initView() {
        tvCenter.setOnClickListener(this);
        lookTextView.setOnClickListener(this);
        // The title and content views are only made visible when their text is non-empty.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(content);
        }

        tvCenter.setText(centerBtn);

        // The link line is a single styled string built from two spans: the prompt and the
        // agreement title, each with its own color resource.
        SimplifySpanBuild simplifySpanBuild = new SimplifySpanBuild();
        SpecialTextUnit specialTextUnit1 = new SpecialTextUnit("请点击查看")
                .setTextColor(ContextCompat.getColor(getContext(), R.color.color_black_alpha_60));
        simplifySpanBuild.append(specialTextUnit1);

        SpecialTextUnit specialTextUnit2 = new SpecialTextUnit("《隐私协议》")
                .setTextColor(ContextCompat.getColor(getContext(), R.color.color_06AB47));
        simplifySpanBuild.append(specialTextUnit2);
        lookTextView.setText(simplifySpanBuild.build());

        // Consuming KEYCODE_BACK stops the back key from cancelling the dialog; other keys return
        // false and get the default handling.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {//如果返回键按下
                    return true;//禁止返回键
                }
                return false;
            }
        });

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the dialog is created, so that the
        // dialog_fragment_order theme applies.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.dialog_fragment_order);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_center:
                // If no listener is set, the tap only dismisses the dialog.
                if (cancleCallBack != null) {
                    cancleCallBack.centerCallBack(mrequestcode);
                }
                dismiss();
                break;
            case R.id.tv_look:
                // Opens the privacy agreement page through IntentUtils, passing its title; the
                // dialog is not dismissed and stays open behind it.
                IntentUtils.goBusinessConsult(getContext(), "隐私协议",
                        "https://auction-h5.example/auction-faq-h5/index.html#/custom/privacy");
                break;
        }
    }

    //确认按钮回调
    public interface CancleCallBack {
        /**
         * LoginInputMobileActivity implements this callback and starts registration from it.
         */
        void centerCallBack(int requestCode);
    }
}
