/*
 * Shows a centered confirmation dialog with an optional title and message and two buttons, whose
 * labels default to 是的 and 考虑一下. Callers configure it through the setters before it is shown,
 * because onCreateView reads the stored fields once when it builds the view. A tap on either
 * button notifies at most one listener, with CancleCallBack taking precedence over OrderCallBack,
 * and then dismisses the dialog. The request code, position and order number given through the
 * setters are passed back, so one listener can tell several dialogs apart.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.login.cancleorder;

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
 * 用来取消订单的确认Fragment
 */

public class CancleDialogFragment extends DialogFragment implements View.OnClickListener {
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * Stay null unless setConfiguration is called, in which case initView leaves the title and
     * content views as the layout declares them.
     */
    private String title;
    private String content;


    private String leftbtn = "是的";//左侧按钮文案
    private String rightbtn = "考虑一下";//右侧按钮文案

    /**
     * Only one of these listeners is notified per tap, so if both are set OrderCallBack never
     * fires.
     */
    private CancleCallBack cancleCallBack;
    private OrderCallBack orderCallBack;
    /**
     * These default to 0 and null and are passed only to OrderCallBack, never to CancleCallBack.
     */
    private int mPosition;
    private String mOrderNo;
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
    public void setOrderCallBack(OrderCallBack orderCallBack) {
        this.orderCallBack = orderCallBack;
    }
    //设置按钮文字
    public void setBtn(String leftbtn, String rightbtn) {
        this.leftbtn = leftbtn;
        this.rightbtn = rightbtn;
    }

    public void setData(int position, String orderno) {
        this.mPosition = position;
        this.mOrderNo = orderno;
    }

    public void setRequestcode(int requestcode){
        this.mrequestcode = requestcode;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Tapping outside closes the dialog without going through onClick, so neither callback
        // fires in that case.
        getDialog().setCanceledOnTouchOutside(true);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        // The view is inflated without a parent, so layout params on the root of
        // fragment_dialog_cancel are not applied, and the window size comes from the WRAP_CONTENT
        // params set above.
        View view = inflater.inflate(R.layout.fragment_dialog_cancel, null);
        ButterKnife.bind(this, view);//绑定ButterKnie
        initView();

        return view;
    }

    private void initView() {
        tvLeft.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        // The title and content views are only made visible when their text is non-empty; a null
        // or empty string leaves each view's visibility as the layout sets it.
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
        // setStyle has to run here, before the dialog is created, for the dialog_fragment_order
        // theme to take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.dialog_fragment_order);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        // Example: with both listeners set and request code 3, a left tap calls
        // cancleCallBack.leftCallBack(3) and then dismisses.
        switch (v.getId()) {
            case R.id.tv_left:
                if(cancleCallBack != null){
                    cancleCallBack.leftCallBack(mrequestcode);
                }else if(orderCallBack != null){
                    orderCallBack.leftCallBack(mrequestcode, mPosition, mOrderNo);
                }
                dismiss();
                break;
            case R.id.tv_right:
                if(cancleCallBack != null){
                    cancleCallBack.rightCallBack(mrequestcode);
                }else if(orderCallBack != null){
                    // OrderCallBack.rightCallBack takes the position first and the request code
                    // second, the reverse of leftCallBack, which starts with the request code.
                    orderCallBack.rightCallBack(mPosition, mrequestcode);
                }
                dismiss();
                break;
        }
    }
    //取消订单回调
    public interface CancleCallBack {
        void leftCallBack(int requestCode);

        void rightCallBack(int requestCode);
    }

    public interface OrderCallBack {
        void leftCallBack(int requestCode   , int position, String orderNo);

        void rightCallBack(int position, int requestCode);
    }
}
