/*
 * Static helpers that build support-library AlertDialogs: one with a fixed title, a message and
 * two buttons, and one with a list of items plus a cancel button.
 */
package com.lzy.imagepicker;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

public class CustomDialog {

    public static void show(Context context, String bodyMsg, String positiveButtonText, DialogInterface.OnClickListener onOkButtonClick, String negativeButtonText, DialogInterface.OnClickListener onCancelButtonClick){
        AlertDialog.Builder builder = new AlertDialog.Builder(context,R.style.dialog);
        builder.setMessage(bodyMsg);
        builder.setTitle("提示");
        // Both button wrappers dismiss the dialog first and then call the caller's listener, which
        // may be null so that the button only closes the dialog.
        builder.setPositiveButton(positiveButtonText, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (onOkButtonClick!=null)
                    onOkButtonClick.onClick(dialog,which);

            }
        });
        builder.setNegativeButton(negativeButtonText, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (onCancelButtonClick!=null)
                    onCancelButtonClick.onClick(dialog,which);
            }
        });
        builder.create().show();
    }


    /**
     * onItemClick receives the index of the tapped entry in serviceItems; the negative button has
     * no listener, so it only closes the dialog.
     */
    public static void show(Context context,String[] serviceItems,DialogInterface.OnClickListener onItemClick){
        new AlertDialog.Builder(context)
                .setItems(serviceItems, onItemClick)
                .setNegativeButton("取消",null)
                .show();
    }


}
