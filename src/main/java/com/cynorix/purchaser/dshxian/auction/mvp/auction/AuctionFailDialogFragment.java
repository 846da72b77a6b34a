/*
 * Shows a centred dialog with an optional title, optional content and one button. Callers set the
 * texts through setters before it is shown, because initView copies the fields into the views only
 * when the view is created. Tapping the button passes the stored request code to the
 * CancleCallBack, if one is set, and then dismisses the dialog. Position and order number from
 * setData are stored but never read in this class.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.auction;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cynorix.purchaser.dshxian.auction.R;

public class AuctionFailDialogFragment extends DialogFragment implements View.OnClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_center)
    TextView centerTextView;

    private CancleCallBack cancleCallBack;

    private String mOrderNo;
    /**
     * Default button label, used unless setBtnContent is called before the view is built.
     */
    private String centerbtn = "知道了";
    private int mPosition;
    private int mrequestcode;

    private String title;
    private String content;


    /**
     * Must be called before the view is created; later calls do not update views that already
     * exist.
     */
    public void setConfiguration(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public void setCancleCallBack(CancleCallBack cancleCallBack) {
        this.cancleCallBack = cancleCallBack;
    }

    public void setBtnContent(String center) {
        centerbtn = center;
    }


    /**
     * These values are only stored; no method here reads mPosition or mOrderNo.
     */
    public void setData(int position, String orderNo) {
        mPosition = position;
        mOrderNo = orderNo;
    }

    /**
     * getDialog() returns null until the dialog has been created, so this works only after showing
     * has begun.
     */
    public void setCanceledOnTouchOutside(boolean outside) {
        getDialog().setCanceledOnTouchOutside(outside);
    }

    public void setRequestcode(int requestcode) {
        mrequestcode = requestcode;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This runs each time the view is created, so an earlier setCanceledOnTouchOutside(false)
        // would be reset to true.
        getDialog().setCanceledOnTouchOutside(true);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // Wrap-content width and height together with CENTER gravity size the window to the
        // inflated layout.
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        View view = inflater.inflate(R.layout.fragment_dialog_auction_fail, null);
        // Views must be bound before initView, which reads them.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        centerTextView.setOnClickListener(this);
        // Title and content views are changed only when their text is non-empty; otherwise they
        // keep the layout's own visibility.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(content);
        }
        centerTextView.setText(centerbtn);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog is built, so it applies to the dialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.dialog_fragment_order);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_center:
                if (cancleCallBack != null) {
                    // Passes mrequestcode, which is 0 unless setRequestcode was called, so one
                    // callback can tell apart several dialogs.
                    cancleCallBack.cenerCallBack(mrequestcode);
                }
                // The dialog is dismissed whether or not a callback is set.
                dismiss();
                break;
            default:
                break;
        }
    }

    public interface CancleCallBack {
        public void cenerCallBack(int requestCode);
    }
}
