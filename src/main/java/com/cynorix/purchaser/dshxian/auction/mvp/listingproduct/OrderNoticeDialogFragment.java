/*
 * Shows a centred, wrap-content notice dialog that closes when tv_center is tapped or the user
 * touches outside it. setConfiguration stores an optional title and content, and onCreateView
 * writes each over the layout's own text only when it is non-empty. getLayoutId lets a subclass
 * swap in another layout that uses the same ids. The strings are read once, in onCreateView, so
 * setConfiguration has to be called before the dialog is shown to have any effect.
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

import com.cynorix.purchaser.dshxian.auction.R;

/**
 * 下单须知: a one-button notice about buying a listed product. The layout carries its own title
 * and text; a non-empty title or content given to setConfiguration replaces them.
 */
public class OrderNoticeDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * A null or empty value leaves the layout's own text in place.
     */
    private String title;
    private String content;

    public void setConfiguration(String title, String content) {
        this.title = title;
        this.content = content;
    }

    /**
     * A replacement layout must contain tv_center, because onCreateView always looks it up and
     * calls it without a null check. tv_title and tv_content are looked up only when a matching
     * string was set.
     */
    protected int getLayoutId() {
        return R.layout.fragment_dialog_listing_order_notice;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The dialog already exists when onCreateView runs, so its window can be changed here
        // before the view is returned.
        getDialog().setCanceledOnTouchOutside(true);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        // The view is inflated with a null parent, so the root's layout_width and layout_height
        // are dropped and the wrap-content window decides the size.
        View view = inflater.inflate(getLayoutId(), null);
        if (!TextUtils.isEmpty(title)) {
            ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            ((TextView) view.findViewById(R.id.tv_content)).setText(content);
        }
        view.findViewById(R.id.tv_center).setOnClickListener(this);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run in onCreate, before the dialog is built, so that the dialog_fragment_order
        // theme is applied to it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.dialog_fragment_order);
    }

    @Override
    public void onClick(View view) {
        dismiss();
    }
}
