/*
 * Shows a centered update prompt whose body renders the update log as HTML and whose button queues
 * a download through UpdateApp. setData and setDownloadCallBackListenner must both be called
 * before the view is created and clicked, since onCreateView reads the bean and a click passes the
 * download id straight to the listener. A force-upgrade flag of 1 hides the close icon, swallows
 * Back and keeps the dialog open. Any other value lets the user close it, and the dialog dismisses
 * itself after queuing the download.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.lazy;

import android.app.DownloadManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.base.web.X5WebView;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.UpdataBean;
import com.cynorix.purchaser.dshxian.auction.utils.UmengUils;
import com.cynorix.purchaser.dshxian.auction.utils.UpdateApp;
import com.ta.utdid2.android.utils.NetworkUtils;

public class UpdateDialogFragment extends DialogFragment {

    /**
     * These fields are set by ButterKnife.bind in onCreateView and are null before it runs.
     */
    @BindView(R.id.go_update_tbn)
    Button updateButton;
    @BindView(R.id.close_im)
    ImageView closeImageView;
    @BindView(R.id.update_notice_tv)
    X5WebView updateNoticeTextView;


    private static final String TAG = "UpdateDialogFragment";
    /**
     * Filled only by setData. While it is null, initView leaves the content as inflated, and
     * update clicks stop after the network check.
     */
    private UpdataBean mUpdataBean;
    private String mDownloadUrl;//下载地址
    private String mFileName;
    private String mFolderName;
    private DownloadManager mDownloadManager;
    private DownloadCallBackListenner mDownloadCallBackListenner;
    private View otherRootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The window is sized before inflation: the width is four fifths of the display, so a 1080
        // px screen gives 1080*4/5 = 864 px, and the height follows the content.
        getDialog().setCanceledOnTouchOutside(false);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = getActivity().getWindowManager().getDefaultDisplay().getWidth() * 4 / 5;//设置宽度为屏幕的4/5
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        View rootView = inflater.inflate(R.layout.update_app_dialog, null);
        ButterKnife.bind(this, rootView);
        initView();

        return rootView;
    }


    private void initView() {
        // Rebuilding the view re-enables the button, which a forced download disables.
        updateButton.setEnabled(true);
        Log.e(TAG, "initView getContext()==" + getContext());
        if (mUpdataBean != null) {
            if (mUpdataBean.getIsForceUpgrade() == 1) {
                //强制更新
                closeImageView.setVisibility(View.GONE);
                // Returning true for KEYCODE_BACK consumes the key, so a forced update can't be
                // backed out of; other keys return false and get default handling.
                getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            Log.e(TAG, "KeyEvent.KEYCODE_BACK==");
                            return true;
                        } else {
                            return false; //默认返回 false
                        }
                    }
                });
            } else {
                //不强制更新
                closeImageView.setVisibility(View.VISIBLE);
            }
            // With a null base URL, the update log is rendered as UTF-8 HTML, so any markup in it
            // takes effect rather than showing as text.
            updateNoticeTextView.loadDataWithBaseURL(null, mUpdataBean.getUpdateLog(), "text/html", "utf-8", null);
        }
    }

    public void setData(UpdataBean updataBean, String folderName, String name, String downloadUrl, DownloadManager downloader, View otherRootView) {
        mUpdataBean = updataBean;
        this.mFolderName = folderName;
        this.mFileName = name;
        this.mDownloadUrl = downloadUrl;
        this.mDownloadManager = downloader;
        this.otherRootView = otherRootView;
    }

    public void setDownloadCallBackListenner(DownloadCallBackListenner downloadCallBackListenner) {
        this.mDownloadCallBackListenner = downloadCallBackListenner;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Applies the dialog_fragment theme before the dialog is built later in the lifecycle.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.dialog_fragment);
        Log.e(TAG, "onCreate onCreate");
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.go_update_tbn, R.id.close_im})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_update_tbn:
                UmengUils.recordEvent(getContext(), "setting_aboutUs_updateTips_c_yes");
                // When offline, the click ends here with a long toast and leaves the dialog and
                // button unchanged.
                if (!NetworkUtils.isConnectInternet(getContext())) {
                    Toast.makeText(getContext().getApplicationContext(), "没有网络，请检查网络连接", Toast.LENGTH_LONG).show();
                    return;
                }
                if (mUpdataBean == null) return;
                // Both branches queue the same download and report its id; they differ only in
                // what the dialog does afterwards.
                if (mUpdataBean.getIsForceUpgrade() == 1) {
                    UpdateApp updateApp = new UpdateApp(getContext(), mDownloadUrl, "");
                    long id = updateApp.downloadFile(getContext(), mFolderName, mFileName, mDownloadUrl, mDownloadManager);
                    mDownloadCallBackListenner.onDownload(id);
                    // The forced case stays open and locks the button, so repeat taps can't queue
                    // a second download.
                    updateButton.setText("更新中");
                    updateButton.setEnabled(false);
                } else {

                    UpdateApp updateApp = new UpdateApp(getContext(), mDownloadUrl, "");
                    long id = updateApp.downloadFile(getContext(), mFolderName, mFileName, mDownloadUrl, mDownloadManager);
                    mDownloadCallBackListenner.onDownload(id);

                    // The caller's optional view hosts a short snackbar about the background
                    // download before the dialog closes.
                    if (otherRootView != null) {
                        Snackbar.make(otherRootView, "已在后台下载", Snackbar.LENGTH_SHORT).show();
                    }
                    dismiss();
                }
                break;
            case R.id.close_im:
                UmengUils.recordEvent(getContext(), "setting_aboutUs_updateTips_c_no");
                dismissAllowingStateLoss();
                break;
        }
    }


    @Override
    public void onDestroyView() {
        // The web view is hidden, emptied and destroyed before super.onDestroyView. The null check
        // covers a view that was never bound.
        if (updateNoticeTextView != null) {
            updateNoticeTextView.setVisibility(View.GONE);
            updateNoticeTextView.removeAllViews();
            updateNoticeTextView.destroy();
        }
        super.onDestroyView();
    }

    /**
     * Receives the id returned by UpdateApp.downloadFile each time a download is started.
     */
    public interface DownloadCallBackListenner {
        void onDownload(long id);
    }
}
