/*
 * Shows a centered dialog announcing a won bid, with optional title, content and total lines, a
 * center button and a close icon. Callers set the text with setConfiguration and setBtnContent,
 * the callback with setCancleCallBack and an int with setRequestcode before the view is built.
 * onCreateView binds the views with ButterKnife and then applies those values through initView.
 * Tapping either control logs a UmengUils event and dismisses; only the center button invokes the
 * callback, passing back the stored request code.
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.utils.UmengUils;

/**
 * 竞价成功 页面
 */
public class AuctionSuccessDialogFragment extends DialogFragment implements View.OnClickListener {

    @BindView(R.id.close_im)
    ImageView closeImageView;
    @BindView(R.id.tv_center)
    TextView centerTextView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_total_content)
    TextView tvtotalContentView;
    /**
     * Default label of the center button, replaced by setBtnContent; initView copies it into the
     * button when the view is built, so later changes don't show.
     */
    private  String centerbtn="查看订单";
    private String title;
    private String content;
    private String mTotalContent;
    private CancleCallBack cancleCallBack;
    /**
     * Handed back unchanged to CancleCallBack.cenerCallBack; stays 0 if setRequestcode is never
     * called.
     */
    private int mrequestcode;

    public AuctionSuccessDialogFragment() {
    }

    /**
     * Takes effect only if called before onCreateView, because initView reads these fields once; a
     * null or empty string leaves the matching TextView at its layout visibility.
     */
    public void setConfiguration(String title, String content, String totalcontent) {
        this.title = title;
        this.content = content;
        this.mTotalContent = totalcontent;
    }

    public void setCancleCallBack(CancleCallBack cancleCallBack) {
        this.cancleCallBack = cancleCallBack;
    }
    public void setBtnContent(String str) {
        this.centerbtn = str;
    }

    /**
     * getDialog() returns a dialog only after the fragment has created it, and onCreateView sets
     * this flag to true each time the view is built, so a call has to come after that to stick.
     */
    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        getDialog().setCanceledOnTouchOutside(canceledOnTouchOutside);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The window is centered and sized to its content rather than the default dialog width.
        getDialog().setCanceledOnTouchOutside(true);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        // ButterKnife.bind must run before initView, which uses every bound field.
        View view = inflater.inflate(R.layout.fragment_dialog_auction_success, null);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        centerTextView.setOnClickListener(this);
        closeImageView.setOnClickListener(this);

        if (!TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(content);
        }
        if (!TextUtils.isEmpty(mTotalContent)) {
            tvtotalContentView.setVisibility(View.VISIBLE);
            tvtotalContentView.setText(mTotalContent);
        }

        centerTextView.setText(centerbtn);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only has an effect before the dialog is created, which is why it sits in
        // onCreate rather than onCreateView.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.dialog_fragment_order);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_im:
                UmengUils.recordEvent(getContext(),"theRoomDetail_endPage_winTheBid_c_close");
                dismiss();
                break;
            case R.id.tv_center:
                UmengUils.recordEvent(getContext(),"theRoomDetail_endPage_winTheBid_c_viewOrder");
                // The callback is optional; without one, the button only logs the event and
                // dismisses.
                if (cancleCallBack != null)
                    cancleCallBack.cenerCallBack(mrequestcode);
                dismiss();
                break;
        }
    }

    public interface CancleCallBack {
        void cenerCallBack(int requestcode );
    }

    public void setRequestcode(int requestcode) {
        mrequestcode=requestcode;
    }
}
