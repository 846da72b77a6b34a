/*
 * Keeps one reusable, centered, short toast with a custom layout as an enum singleton, so repeated
 * messages replace the text of the same toast instead of stacking new ones.
 */
package me.androidlibrary.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.cynorix.purchaser.dshxian.auction.R;

public enum  CustomToast {
    INSTANCE;// 定义一个枚举的元素，它就代表了Singleton的一个实例。

    /**
     * Both are null until the first showToast and again after cancelToast; mTvToast is the text
     * view inside mToast's layout.
     */
    private Toast mToast;
    private TextView mTvToast;

      public void showToast(Context context,String msg)
    {
        // Built once with the first caller's application context. Later calls only change the text until
        // cancelToast clears it and the next call rebuilds.
        if (mToast == null)
        {
            mToast = new  Toast(context.getApplicationContext());
            mToast.setGravity(Gravity.CENTER, 0, 0);
            mToast.setDuration(Toast.LENGTH_SHORT);
            View layout = LayoutInflater.from(context.getApplicationContext()).inflate(
                    R.layout.toast_custom_common, null);
            mTvToast = (TextView) layout.findViewById(R.id.tvCustomToast);
            mToast.setView(layout);
        }
        mTvToast.setText(msg);
        mToast.show();

    }
    /**
     * Resolves the string resource with the caller's context, then takes the same path as the text
     * overload.
     */
    public void showToast(Context context,int resId)
    {
        showToast(context, context.getString(resId));
    }

    public void cancelToast(){
        if (mToast!=null){
            mToast.cancel();
            // Clearing both makes the next showToast inflate a fresh view.
            mToast=null;
            mTvToast=null;
        }
    }
}
