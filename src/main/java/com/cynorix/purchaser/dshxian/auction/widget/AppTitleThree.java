/*
 * Title bar inflated from its own XML layout with a back area, a center text and a right text,
 * each set through setters that make the view visible and return this for chaining. Back taps
 * finish the hosting Activity unless canFinish is false, and right-text taps go to the nested
 * OnClickListener whatever canFinish holds.
 */
package com.cynorix.purchaser.dshxian.auction.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cynorix.purchaser.dshxian.auction.R;

/**
 * 标题栏
 */
public class AppTitleThree extends RelativeLayout implements View.OnClickListener {

    private RelativeLayout mRoot;

    private ImageView mLeftButton;

    private LinearLayout mLeftButtonLinearLayout;

    private TextView mCenterText;

    private TextView mRightTextView;

    /**
     * Set through setCanFinish; false disables only the back action.
     */
    private boolean canFinish = true;

    private OnClickListener clickListener;

    /**
     * This overload takes the nested interface, not View.OnClickListener, and just stores it.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        clickListener = onClickListener;
    }

    public AppTitleThree(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // The inflated views become children of this view, which is why findViewById on this finds
        // them.
        LayoutInflater.from(context).inflate(R.layout.title_three, this);
        mRoot = (RelativeLayout) findViewById(R.id.title_root);
        mCenterText = (TextView) findViewById(R.id.title_center_text);
        mLeftButton = (ImageView) findViewById(R.id.title_back_btn);
        mRightTextView = (TextView) findViewById(R.id.title_right_tv);
        mLeftButtonLinearLayout = (LinearLayout) findViewById(R.id.LLtitle_back_btn);
        mLeftButtonLinearLayout.setOnClickListener(this);
        mCenterText.setOnClickListener(this);
        mRightTextView.setOnClickListener(this);
    }


    public AppTitleThree setCenterText(String text) {
        mCenterText.setVisibility(VISIBLE);
        mCenterText.setText(text);
        return this;
    }
    /**
     * Value is in sp; returns nothing and leaves visibility as is.
     */
    public void setCenterTextSize(float sp) {
        mCenterText.setTextSize(sp);
    }

    public AppTitleThree setCenterTextColor(int color) {
        mCenterText.setVisibility(VISIBLE);
        mCenterText.setTextColor(color);
        return this;
    }

    public AppTitleThree setLeftButtonRes(int res) {
        mLeftButton.setVisibility(VISIBLE);
        mLeftButton.setImageResource(res);
        return this;
    }
    public AppTitleThree setLeftButtonVisible(int visibleType) {
        mLeftButton.setVisibility(visibleType);
        return this;
    }
    public AppTitleThree setRightTextViewRes(int res) {
        mRightTextView.setVisibility(VISIBLE);
        mRightTextView.setBackgroundResource(res);
        return this;
    }

    public AppTitleThree setRightTextViewContent(String property) {
        mRightTextView.setVisibility(VISIBLE);
        mRightTextView.setText(property);
        return this;
    }

    @Override
    public void setBackgroundColor(int color) {
        // Applies to the inflated root view, not to this container.
        mRoot.setBackgroundColor(color);
    }

    public AppTitleThree setCanFinish(boolean model) {
        canFinish = model;
        return this;
    }

    @Override
    public void onClick(View v) {
        // The guard lets right-text taps through even with canFinish off; center-text taps pass it
        // but match no branch and are dropped.
        if (canFinish || v.getId() == R.id.title_right_tv) {
            // finish needs the context to be an Activity, or the cast throws.
            if (v.getId() == R.id.LLtitle_back_btn) {
                ((Activity) (getContext())).finish();
            }
            else if(v.getId() ==R.id.title_right_tv){
                // With no listener set, the right-text tap is simply ignored.
                if (clickListener != null) {
                    clickListener.OnRightClickListener(v);
                }
            }
        }
    }

    public ImageView getmLeftButton() {
        return mLeftButton;
    }

    public TextView getmCenterText() {
        return mCenterText;
    }

    public interface OnClickListener {

        void OnRightClickListener(View view);
    }
}
