/*
 * Shows a non-cancelable dialog that leads to the system permission settings after a permission
 * was permanently denied. The positive button opens settings with LogoSplash2Activity's request
 * code, so that activity's onActivityResult asks for permissions again. The negative button
 * cancels the settings request and closes the screen.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.splash.launchapp;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.cynorix.purchaser.dshxian.auction.R;
import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.SettingService;

import java.util.List;

/**
 * <p>Show setting.</p>
 */
public final class PermissionSetting {

    /**
     * Must be an Activity, because the negative button casts it in order to call finish.
     */
    private final Context mContext;

    public PermissionSetting(Context context) {
        this.mContext = context;
    }

    public void showSetting(final List<String> grantPermissions) {
        Permission.transformText(mContext, grantPermissions);

        final SettingService settingService = AndPermission.permissionSetting(mContext);
        AlertDialog.newBuilder(mContext)
                .setCancelable(false)
                .setTitle(R.string.permission_request_with_never_ask_title)
                .setMessage(R.string.permission_request_with_never_ask_msg)
                .setPositiveButton(R.string.permission_request_with_never_ask_set, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        settingService.execute(LogoSplash2Activity.REQUEST_CODE_SETTING);
                    }
                })
                .setNegativeButton(R.string.permission_request_with_never_ask_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        settingService.cancel();
                        ((Activity) mContext).finish();
                    }
                })
                .show();
    }

}
