/*
 * A dialog that warns the video would play over mobile data and asks whether to continue.
 * onCreateView centres the window and sizes it to four fifths of the screen width, then binds
 * views and wires the two buttons. "退出" closes the dialog and finishes the host activity. "继续"
 * closes it and starts playback on the host. The host must be a VideoPlayActivity.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.video;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.base.BaseDialogFragment;
import com.cynorix.purchaser.dshxian.auction.entity.requestbean.RequestEntity;

/**
 * 移动流量提示页面
 */

public class WifiWarningFragment extends BaseDialogFragment{
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.tvContent)
    TextView mTvContent;
    @BindView(R.id.BtnSuc_NO)
    Button mBtnSucNO;
    @BindView(R.id.BtnSuc_Yes)
    Button mBtnSucYes;
    @BindView(R.id.LLSuc)
    LinearLayout mLLSuc;
    @BindView(R.id.BtnFail)
    Button mBtnFail;

    private boolean isSuccess;
    private int mMatchedNum;
    private RequestEntity mRequestEntity;

    private Unbinder unbinder;

    public static WifiWarningFragment newInstance() {
        WifiWarningFragment fragment = new WifiWarningFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The style has to be set before the dialog is created, so this runs ahead of
        // super.onCreate.
        setStyle(STYLE_NORMAL, R.style.dialog_fragment);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Outside taps cannot close the dialog, so the user has to choose one of the two buttons.
        getDialog().setCanceledOnTouchOutside(false);//设置点击外面区域不消失
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;//设置居中
        // Multiplying before dividing keeps integer precision; a 1080 px wide display gives 1080 *
        // 4 / 5 = 864 px.
        lp.width = getActivity().getWindowManager().getDefaultDisplay().getWidth() * 4 / 5;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // Inflated without a parent; the dialog's size comes from the window attributes set above.
        View view = inflater.inflate(R.layout.fragment_dialog_supply, null);
        // The unbinder is kept so that onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // The layout is a shared one, so only the two-button row is shown; the single fail button
        // and the title are hidden.
        mBtnFail.setVisibility(View.GONE);
        mLLSuc.setVisibility(View.VISIBLE);
        mTvTitle.setText("");
        mTvTitle.setVisibility(View.GONE);
        mTvContent.setText("您当前正在使用移动流量， 是否继续观看？");
        mBtnSucNO.setText("退出");
        mBtnSucNO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WifiWarningFragment.this.dismiss();
                // Exit leaves the player screen entirely instead of returning to it without
                // playback.
                getActivity().finish();
            }
        });
        mBtnSucYes.setText("继续");
        mBtnSucYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast requires the host to be a VideoPlayActivity; any other host throws
                // ClassCastException on "继续".
                WifiWarningFragment.this.dismiss();
                ((VideoPlayActivity)getActivity()).startVideoPlay();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super, clearing the bound fields; a second unbind throws.
        unbinder.unbind();
    }



}
