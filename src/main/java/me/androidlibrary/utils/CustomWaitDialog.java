/*
 * A dialog with the given theme whose content is an inflated layout holding an image view; that
 * view's drawable is started as a frame animation when the dialog is created.
 */
package me.androidlibrary.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.cynorix.purchaser.dshxian.auction.R;

public class CustomWaitDialog extends Dialog {


    private Context context;
    private String msg;

    public CustomWaitDialog(Context context, int themeResId, String msg) {
        super(context, themeResId);
        this.context = context;
        this.msg = msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = View.inflate(context, R.layout.custom_wait_dialog_no_message, null);
        ImageView ivWait = (ImageView) view.findViewById(R.id.iv_wait);
        // The cast requires the drawable in that layout to be an AnimationDrawable; otherwise
        // onCreate throws ClassCastException.
        AnimationDrawable animationDrawable = (AnimationDrawable) ivWait.getDrawable();
        animationDrawable.start();



        setContentView(view);
    }

@Override
    protected void onStop() {
        super.onStop();
    }
}
