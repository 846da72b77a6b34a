/*
 * Shows a centered two-button dialog whose title, message and button labels are set by the caller
 * before it is shown. It then reports which button was tapped to one of two callback interfaces
 * and dismisses itself. The setters only store values in fields; initView copies them into the
 * views once, in onCreateView, so setter calls made after the view exists do not change what is
 * displayed. onClick prefers CancleCallBack over OrderCallBack and passes along the request code,
 * position and order number stored by setRequestcode and setData.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.listingproduct;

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

/**
 * 自定义Dialog 公用的Dialog
 */
public class CallDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Filled by ButterKnife.bind in onCreateView from fragment_dialog_call; each of these ids must
     * exist in that layout or binding throws.
     */
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    private String title;
    private String content;
    /**
     * Default labels used when setBtn is never called.
     */
    private String leftbtn = "是的";
    private String rightbtn = "考虑一下";

    /**
     * These stay 0, null and 0 when setData or setRequestcode is not called; they are only echoed
     * back through the callbacks.
     */
    private int mPosition;
    private String mOrderNo;
    private int mrequestcode;

    /**
     * 设置数据
     *
     * @param title   标题
     * @param content 内容
     */
    public void setConfiguration(String title, String content) {
        this.title = title;
        this.content = content;

    }

    private CancleCallBack cancleCallBack;
    private OrderCallBack orderCallBack;

    public void setCancleCallBack(CancleCallBack cancleCallBack) {
        this.cancleCallBack = cancleCallBack;
    }

    public void setOrderCallBack(OrderCallBack orderCallBack) {
        this.orderCallBack = orderCallBack;
    }

    /**
     * 设置按钮
     *
     * @param leftbtn
     * @param rightbtn
     */
    public void setBtn(String leftbtn, String rightbtn) {
        this.leftbtn = leftbtn;
        this.rightbtn = rightbtn;
    }

    public void setData(int position, String OrderNo) {
        this.mPosition = position;
        this.mOrderNo = OrderNo;
    }

    public void setRequestcode(int requestcode) {
        this.mrequestcode = requestcode;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Tapping outside closes the dialog without going through onClick, so neither callback
        // runs in that case.
        getDialog().setCanceledOnTouchOutside(true);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        // Inflated with no parent, so the root view's own layout size attributes have nothing to
        // resolve against; the window's WRAP_CONTENT settings above size the dialog.
        View view = inflater.inflate(R.layout.fragment_dialog_call, null);
        ButterKnife.bind(this, view);
        initView(); //初始化控件
        return view;


    }


    private void initView() {
        tvLeft.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        // Title and message become visible only when non-empty; otherwise they keep whatever
        // visibility the layout gives them.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(content);
        }
        tvLeft.setText(leftbtn);
        tvRight.setText(rightbtn);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the theme before the dialog is created, which is why it sits in onCreate rather
        // than onCreateView.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.dialog_fragment_order);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left://确定
                // If both callbacks are set, only cancleCallBack is invoked; with neither set, the
                // tap just dismisses the dialog.
                if (cancleCallBack != null) {
                    cancleCallBack.leftCallBack(mrequestcode);
                } else if (orderCallBack != null) {
                    orderCallBack.leftCallBack(mrequestcode, mPosition, mOrderNo);
                }
                dismiss();
                break;
            case R.id.tv_right://取消
                if (cancleCallBack != null) {
                    cancleCallBack.rightCallBack(mrequestcode);
                } else if (orderCallBack != null) {
                    // The argument order here is position then request code, the reverse of
                    // leftCallBack.
                    orderCallBack.rightCallBack(mPosition, mrequestcode);
                }
                dismiss();
                break;
        }
    }


    public interface CancleCallBack {
        void leftCallBack(int requestCode);

        void rightCallBack(int requestCode);

    }

    public interface OrderCallBack {
        void leftCallBack(int requestCode, int position, String orderNo);

        void rightCallBack(int position, int requestCode);

    }

}
