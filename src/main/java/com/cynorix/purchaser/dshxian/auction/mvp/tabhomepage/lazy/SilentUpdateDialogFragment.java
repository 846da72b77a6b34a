/*
 * Shows an app-update prompt whose content comes from setData, which must be called before the
 * view is created because initView reads the stored UpdataBean. When the bean marks a forced
 * upgrade, the close icon is hidden and the back key is swallowed, so only the update button
 * remains. The update log is rendered as HTML in a WebView, which is torn down in onDestroyView.
 * Pressing update builds an APK path under external storage from the stored folder and file names,
 * passes it to UpdateApp.install, then dismisses.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.lazy;

import android.app.DownloadManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.UpdataBean;
import com.cynorix.purchaser.dshxian.auction.utils.UpdateApp;

import java.io.File;

public class SilentUpdateDialogFragment extends DialogFragment {

    private static final String TAG = "SilentUpdateDialog";

    @BindView(R.id.go_update_tbn)
    Button updateButton;

    @BindView(R.id.close_im)
    ImageView closeImageView;

    @BindView(R.id.silient_update_notice_tv)
    WebView updateNoticeTextView;

    private UpdataBean mUpdataBean;

    private String mFolderName;
    private String mFileName;
    private String mDownloadUrl;
    private DownloadManager mDownloadManager;

    private View otherRootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Touching outside never dismisses; the back key is blocked only in forced-upgrade mode.
        getDialog().setCanceledOnTouchOutside(false);
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        // Multiplying before dividing keeps integer precision, for example 1080 * 4 / 5 = 864
        // pixels wide.
        lp.width = getActivity().getWindowManager().getDefaultDisplay().getWidth() * 4 / 5; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        dialogWindow.setAttributes(lp);
        View view = inflater.inflate(R.layout.silence_update_app_dialog, null);
        ButterKnife.bind(this, view);
        initView();
        return view;

    }

    private void initView() {
        updateButton.setEnabled(true);
        // With no bean, the close icon and notice stay as the layout declares them.
        if (mUpdataBean != null) {
            if (mUpdataBean.getIsForceUpgrade() == 1) {
                closeImageView.setVisibility(View.GONE);
                getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        switch (keyCode) {
                            case KeyEvent.KEYCODE_BACK:
                                return true;
                            default:
                                return false;
                        }
                    }
                });
            } else {
                closeImageView.setVisibility(View.VISIBLE);
            }
            // The log is treated as UTF-8 HTML with no base URL.
            updateNoticeTextView.loadDataWithBaseURL(null, mUpdataBean.getUpdateLog(), "text/html", "utf-8", null);
        }
    }

    /**
     * Only stores the values; nothing is shown until the dialog is created.
     */
    public void setData(final UpdataBean updataBean, String folderName, String fileName, String downloadUrl,
                        DownloadManager downloadManager,View view) {
        mUpdataBean = updataBean;
        mFolderName = folderName;
        mFileName = fileName;
        mDownloadUrl = downloadUrl;
        mDownloadManager = downloadManager;
        otherRootView = view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // setStyle is applied before super.onCreate so the dialog is built with this theme.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.dialog_fragment);
        Log.e(TAG, "onCreate onCreate");
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.go_update_tbn, R.id.close_im})
    public void onClick(View view) {
        // Stays empty when external storage is not mounted, and is passed to install as is.
        String apkName = "";
        switch (view.getId()) {
            case R.id.go_update_tbn:
                if (mUpdataBean == null) {
                    return;
                }
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    // For example, folder "app" and file "a.apk" give "<storage root>/app/a.apk".
                    StringBuilder builder = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath());
                    builder.append(File.separator)
                            .append(mFolderName)
                            .append(File.separator)
                            .append(mFileName);
                    apkName = builder.toString();
                }
                // UpdateApp is constructed with the application context and two empty strings
                // before the static install call; the instance is not kept.
                new UpdateApp(getContext().getApplicationContext(),"","");
                UpdateApp.install(getContext(), apkName);
                dismiss();
                break;
            case R.id.close_im:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Hiding, detaching children and destroying the WebView happens before
        // super.onDestroyView; the null check covers a view that was never bound.
        if (updateNoticeTextView != null) {
            updateNoticeTextView.setVisibility(View.GONE);
            updateNoticeTextView.removeAllViews();
            updateNoticeTextView.destroy();
        }
        super.onDestroyView();
    }
}
