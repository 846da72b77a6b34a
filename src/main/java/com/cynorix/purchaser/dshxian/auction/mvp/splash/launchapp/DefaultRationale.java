/*
 * Supplies the permission library's rationale step: a dialog explains the request, and the user's
 * button choice either resumes or abandons the pending request through the RequestExecutor.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.splash.launchapp;

import android.content.Context;
import android.content.DialogInterface;

import com.cynorix.purchaser.dshxian.auction.R;
import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.List;

public final class DefaultRationale implements Rationale {
    @Override
    public void showRationale(Context context, List<String> permissions, final RequestExecutor executor) {
        Permission.transformText(context, permissions);

        // The dialog cannot be cancelled, so back presses and outside touches do not dismiss it.
        // The pending request ends only through one of the two buttons: execute on apply, or
        // cancel.
        AlertDialog.newBuilder(context)
                .setCancelable(false)
                .setTitle(R.string.permission_request_title)
                .setMessage(R.string.permission_request_msg)
                .setPositiveButton(R.string.permission_request_apply, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        executor.execute();
                    }
                })
                .setNegativeButton(R.string.permission_request_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        executor.cancel();
                    }
                })
                .show();
    }
}
