/*
 * Shows a dialog anchored to the bottom of the screen, filling its width, with a top action and a
 * cancel action. The caller sets a request code and a CancleCallBack before showing it. Tapping
 * the top text hands that request code back through topCallBack and then dismisses the dialog.
 * Tapping cancel only dismisses it.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.mywallet.wallet;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cynorix.purchaser.dshxian.auction.R;

/**
 * 底部fragmentDialog
 */
public class BottomDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * May stay null; in that case a top tap only dismisses the dialog.
     */
    private CancleCallBack cancleCallBack;

    private String title;
    private String content;
    private String centerbtn = "知道了";
    private int mPosition;
    private String mOrderNo;
    /**
     * Defaults to 0 if setRequestcode is never called, and is passed back to topCallBack unchanged
     * so the caller can tell which flow opened the dialog.
     */
    private int mrequestcode;
    @BindView(R.id.tv_pop_unbind)
    TextView topTextView;

    public BottomDialogFragment() {
    }

    public void setCancleCallBack(CancleCallBack cancleCallBack) {
        this.cancleCallBack = cancleCallBack;
    }

    public void setBtnContent(String btn) {
        this.centerbtn = btn;
    }

    public void setData(int position, String orderNo) {
        this.mPosition = position;
        this.mOrderNo = orderNo;
    }

    public void setRequestcode(int requestcode) {
        this.mrequestcode = requestcode;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // getDialog() is already usable here because a DialogFragment creates its dialog before it
        // asks for its view.
        getDialog().setCanceledOnTouchOutside(true);//点击外部消失

        Window window = getDialog().getWindow();

        // Bottom gravity with MATCH_PARENT width and WRAP_CONTENT height gives a full-width sheet
        // only as tall as its content.
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;// 显示在底部
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        // The layout is inflated with no parent, so the window parameters set above decide the
        // dialog's size.
        View v = inflater.inflate(R.layout.fragment_dialog_card_unbind, null);

        // Binding has to happen before initView, because topTextView is only assigned by the
        // binding.
        ButterKnife.bind(this, v);


        initView();
        return v;
    }

    /**
     * The same bottom placement and sizing is applied again each time the dialog resumes, so it
     * holds after the dialog is shown.
     */
    @Override
    public void onResume() {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;// 显示在底部
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        super.onResume();
    }

    private void initView() {

        // This replaces the debounced listener the binding put on the top text, so top taps reach
        // onClick directly.
        topTextView.setOnClickListener(this);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The style is set in onCreate, before the dialog is built, so the dialog is created with
        // it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.dialog_fragment_order);//设置style
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.tv_pop_unbind, R.id.tv_pop_cance})
    @Override
    public void onClick(View v) {

        // Any other id falls through the switch and is ignored.
        switch (v.getId()) {
            case R.id.tv_pop_cance:
                dismiss();
                break;
            case R.id.tv_pop_unbind:
                // The callback runs before dismiss(), so the caller receives the request code
                // while the dialog is still attached.
                if (cancleCallBack != null) {
                    cancleCallBack.topCallBack(mrequestcode);
                }
                dismiss();
                break;
        }
    }

    public interface CancleCallBack {//回调的接口

        void topCallBack(int requestcode);

    }
}
