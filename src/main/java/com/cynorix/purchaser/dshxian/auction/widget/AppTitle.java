/*
 * Title bar inflated from its own XML layout, with a back area, a center text and a right text,
 * plus chainable setters that show the view they change. onClick handles the back area and center
 * text: it may finish the hosting Activity and then always reports the tap to an ActionListener.
 * The right text gets no click handling from this class.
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
public class AppTitle extends RelativeLayout implements View.OnClickListener {

    private RelativeLayout mRoot;

    private ImageView mLeftButton;

    private LinearLayout mLeftButtonLinearLayout;

    private TextView mCenterText;

    private TextView mRightTextView;

    /**
     * Only controls whether the back area finishes the Activity; the listener is called either
     * way.
     */
    private boolean canFinish = true;

    private ActionListener actionListener;

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public AppTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        // initAttrs has an empty body, so attributes beyond those RelativeLayout reads are
        // ignored.
        initAttrs(context, attrs);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.title, this);
        mRoot = (RelativeLayout) findViewById(R.id.title_root);
        mCenterText = (TextView) findViewById(R.id.title_center_text);
        mLeftButton = (ImageView) findViewById(R.id.title_back_btn);
        mRightTextView = (TextView) findViewById(R.id.title_right_tv);
        mLeftButtonLinearLayout = (LinearLayout) findViewById(R.id.LLtitle_back_btn);
        mLeftButtonLinearLayout.setOnClickListener(this);
        // The right text view is not registered, so its taps never reach onClick or the
        // ActionListener.
        mCenterText.setOnClickListener(this);
    }

    public void initAttrs(Context context, AttributeSet attrs) {

    }

    public AppTitle setCenterText(String text) {
        mCenterText.setVisibility(VISIBLE);
        mCenterText.setText(text);
        return this;
    }

    public AppTitle setCenterTextColor(int color) {
        mCenterText.setVisibility(VISIBLE);
        mCenterText.setTextColor(color);
        return this;
    }

    public AppTitle setLeftButtonRes(int res) {
        mLeftButton.setVisibility(VISIBLE);
        mLeftButton.setImageResource(res);
        return this;
    }

    public LinearLayout getmLeftButtonLinearLayout() {
        return mLeftButtonLinearLayout;
    }

    /**
     * Only replaces the field; the new layout gets no click listener and the inflated one keeps
     * its own.
     */
    public void setmLeftButtonLinearLayout(LinearLayout mLeftButtonLinearLayout) {
        this.mLeftButtonLinearLayout = mLeftButtonLinearLayout;
    }

    /**
     * Same as setRightTextViewContent but returns nothing.
     */
    public void setRightTextView(String property) {
        mRightTextView.setVisibility(VISIBLE);
        mRightTextView.setText(property);
    }

    public AppTitle setLeftButtonVisible(int visibleType) {
        mLeftButton.setVisibility(visibleType);
        return this;
    }

    public AppTitle setRightTextViewRes(int res) {
        mRightTextView.setVisibility(VISIBLE);
        mRightTextView.setBackgroundResource(res);
        return this;
    }

    public AppTitle setRightTextViewContent(String property) {
        mRightTextView.setVisibility(VISIBLE);
        mRightTextView.setText(property);
        return this;
    }

    public AppTitle setShowLeftButton(boolean show) {
        // GONE rather than INVISIBLE, so hiding the icon also frees its space.
        mLeftButton.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    public void setBackgroundColor(int color) {
        mRoot.setBackgroundColor(color);
    }

    public AppTitle setCanFinish(boolean model) {
        canFinish = model;
        return this;
    }

    @Override
    public void onClick(View v) {
        // A back tap finishes the Activity (the context must be an Activity for the cast) and
        // still falls through to the listener below.
        if (canFinish) {
            if (v.getId() == R.id.LLtitle_back_btn) {
                ((Activity) (getContext())).finish();
            }
        }
        // Runs for every registered view, back area and center text alike, whatever canFinish
        // holds.
        if (actionListener != null) {
            actionListener.OnActionClickListener(v);
        }
    }


    public ImageView getmLeftButton() {
        return mLeftButton;
    }

    public TextView getmCenterText() {
        return mCenterText;
    }

    public TextView getmRightTextView() {
        return mRightTextView;
    }

    /**
     * Returns the same back-area layout as getmLeftButtonLinearLayout.
     */
    public LinearLayout getFinishLinearLayout(){
        return mLeftButtonLinearLayout;
    }

    public interface ActionListener {
        void OnActionClickListener(View view);
    }
}
