/*
 * Drives an about screen that opens web pages for the usage protocol, the auction center info and
 * the version history, and checks for app updates. On creation it binds views, reads the installed
 * version name and registers a receiver for download-complete broadcasts. The presenter then makes
 * a first update check, and that result only shows or hides the "new" marker. A tap on the update
 * row sets isFromClick, so later results open an UpdateDialogFragment or show a Snackbar instead.
 * The dialog reports its download id through onDownload, and CompleteReceiver matches that id to
 * install the downloaded APK.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabmine.aboutus;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.base.MvpBaseActivity;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AboutUs;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.LogisticsBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.UpdataBean;
import com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.lazy.UpdateDialogFragment;
import com.cynorix.purchaser.dshxian.auction.utils.ButtonUtils;
import com.cynorix.purchaser.dshxian.auction.utils.ConfigMapUtils;
import com.cynorix.purchaser.dshxian.auction.utils.DeviceUtil;
import com.cynorix.purchaser.dshxian.auction.utils.DownloadManagerPro;
import com.cynorix.purchaser.dshxian.auction.utils.IntentUtils;
import com.cynorix.purchaser.dshxian.auction.utils.UmengUils;
import com.cynorix.purchaser.dshxian.auction.utils.UpdateApp;
import com.cynorix.purchaser.dshxian.auction.widget.AppNewTitle;

import java.io.File;

public class AboutUsActivityMvp extends MvpBaseActivity<AboutUsPresenter> implements IAboutUsView, View.OnClickListener, UpdateDialogFragment.DownloadCallBackListenner {
    /**
     * 法律
     **/
    @BindView(R.id.about_rl_nst)
    RelativeLayout mRlNst;
    /**
     * 下载
     **/
    @BindView(R.id.about_rl_update)
    RelativeLayout mRlUpdate;
    /**
     * 标题
     **/
    @BindView(R.id.about_title)
    AppNewTitle mTitle;
    /**
     * 版本號
     **/
    @BindView(R.id.about_version_name_tv)
    TextView versioNameTextView;
    @BindView(R.id.about_new_tv)
    TextView newTextView;
    @BindView(R.id.about_LinearLayout)
    LinearLayout aboutLinearLayout;
    @BindView(R.id.about_rl_history)
    RelativeLayout historyRelativeLayout;
    /**
     * Registered in initDownLoad and unregistered in onDestroy, so each instance registers and
     * unregisters it once.
     */
    private CompleteReceiver completeReceiver;
    private String curVersionName;
    private UpdateDialogFragment mUpdateDialogFragment;

    private DownloadManagerPro downloadManagerPro;
    /**
     * Static, so the manager and the id recorded by onDownload are shared by every instance of
     * this activity; CompleteReceiver compares incoming broadcast ids against mDownloadId.
     */
    public static DownloadManager downloadManager;
    public static long mDownloadId;
    public static final String DOWNLOAD_FOLDER_NAME = "nstAuctionPurchaser";
    /**
     * The folder and file names go to UpdateDialogFragment and are reused by CompleteReceiver to
     * rebuild the APK path, so both sides resolve to the same file.
     */
    public static String DOWNLOAD_FILE_NAME = "nstAuctionPurchaser.apk";
    /**
     * False during the automatic check started in initPresenter. The update row sets it to true
     * and nothing resets it, so every later result takes the dialog or Snackbar branch.
     */
    private boolean isFromClick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutus);
        ButterKnife.bind(this);
        curVersionName = DeviceUtil.getVersionName(this);
        mTitle.setCenterText("关于我们");
        mTitle.setCanFinish(false);
        // Runs in onCreate so downloadManager exists before any update result passes it to the
        // dialog.
        initDownLoad();
    }

    @Override
    @OnClick({R.id.about_rl_nst, R.id.about_rl_update, R.id.auction_rl_nst, R.id.about_rl_history, R.id.title_back_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back_btn:
                finish();
                break;
            case R.id.about_rl_nst:
                UmengUils.recordEvent(this, "setting_aboutUs_c_Usp");
                presenter.queryAuctionprotocol(0);
                break;
            case R.id.about_rl_update:
                UmengUils.recordEvent(this, "setting_aboutUs_c_update");
                // Set before the fast-click check, so even a tap that sends no request switches
                // later results to the dialog path.
                isFromClick = true;
                if (!ButtonUtils.isFastClick())
                    presenter.toUpdata("2", curVersionName);
                break;
            case R.id.about_rl_history:
                UmengUils.recordEvent(mContext, "setting_aboutUs_c_pastVersion");
                // The URL is the "faq_h5_static" config value with a fixed route and query string
                // appended.
                IntentUtils.goBusinessConsult(this, "版本更新记录", ConfigMapUtils.getConfigeFromDb().get("faq_h5_static") + "#/buyers/history?tenantId=9");
                break;
            case R.id.auction_rl_nst:
                presenter.queryAboutAuctionCenter(0);
                break;
        }
    }

    @Override
    public void initView() {
    }

    @Override
    public boolean isFragmentUsedInActivity() {
        return false;
    }

    @Override
    protected void initPresenter() {
        presenter = new AboutUsPresenter(this, this);
        // Reads curVersionName and the bound text view, so onCreate must have bound the views and
        // read the version before this runs; a version name of "2.3.1" displays as "V2.3.1".
        versioNameTextView.setText("V" + curVersionName);
        // isFromClick is still false for this startup check, so its result only toggles
        // newTextView.
        presenter.toUpdata("2", curVersionName);
    }

    @Override
    public void aboutUs(AboutUs aboutUs) {
        if (aboutUs != null && aboutUs.getEntity() != null) {
            IntentUtils.goWebActivity(this, aboutUs.getEntity().getContent(), "关于我们");
        }
    }

    @Override
    public void getUpdateAppDataSuccess(UpdataBean Entity) {
        // An upgrade flag of 1 means an update is offered. A null bean or any other flag value
        // takes the "already latest" branch.
        if (isFromClick)
            if (Entity != null && Entity.getUpgrade() == 1) {
                FragmentManager fm = getSupportFragmentManager();
                mUpdateDialogFragment = new UpdateDialogFragment();
                // The dialog receives the shared download manager and the same folder and file
                // names that CompleteReceiver later uses to locate the APK.
                mUpdateDialogFragment.setData(Entity, DOWNLOAD_FOLDER_NAME, DOWNLOAD_FILE_NAME, Entity.getUpdateUrl(), downloadManager, aboutLinearLayout);
                // Registering this activity lets the dialog report the id of the download it
                // starts through onDownload.
                mUpdateDialogFragment.setDownloadCallBackListenner(AboutUsActivityMvp.this);
                mUpdateDialogFragment.show(fm, "UpdateDialogFragment");
            } else {
                Snackbar.make(aboutLinearLayout, "已经是最新版本", Snackbar.LENGTH_SHORT).show();
            }
        else {
            if (Entity != null && Entity.getUpgrade() == 1) {
                newTextView.setVisibility(View.VISIBLE);
            } else {
                newTextView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getAboutAuctionSucess(LogisticsBean domain) {
        if (domain != null) {
            IntentUtils.goWebActivity(this, domain.getEntity().getContent(), domain.getEntity().getInfoTitle() + "");
        }
    }

    @Override
    public void getAuctionprotocolSucess(LogisticsBean domain) {
        if (domain != null) {
            IntentUtils.goWebActivity(this, domain.getEntity().getContent(), domain.getEntity().getInfoTitle() + "");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration made in initDownLoad.
        this.unregisterReceiver(completeReceiver);
    }

    /**
     * 初始化下载器
     */
    private void initDownLoad() {
        //初始化下载管理器
        downloadManager = (DownloadManager) this.getSystemService(Context.DOWNLOAD_SERVICE);
        downloadManagerPro = new DownloadManagerPro(downloadManager);

        completeReceiver = new AboutUsActivityMvp.CompleteReceiver();
        registerReceiver(completeReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));    //注册广播接收者，监听下载状态
    }

    /**
     * 广播监听下载完成，成功后安装apk
     */
    class CompleteReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Defaults to -1 when the broadcast carries no id. Completions of unrelated downloads
            // carry ids that differ from mDownloadId and are ignored.
            long completeDownLoadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if (completeDownLoadId == mDownloadId) {
                // Only a successful download goes on to install; any other status leaves the
                // dialog open.
                if (downloadManagerPro.getStatusById(mDownloadId) == DownloadManager.STATUS_SUCCESSFUL) {
                    // When external storage is mounted, the path is the external storage root,
                    // then nstAuctionPurchaser, then nstAuctionPurchaser.apk; otherwise the path
                    // is an empty string.
                    String path = android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED) ? Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + DOWNLOAD_FOLDER_NAME + File.separator + DOWNLOAD_FILE_NAME : "";
                    mUpdateDialogFragment.dismiss();
                    new UpdateApp(context, "", "");
                    UpdateApp.install(context, path);
                }
            }
        }
    }

    @Override
    public void onDownload(long downloadId) {
        // Kept in the static mDownloadId so CompleteReceiver can recognise this download's
        // completion broadcast.
        mDownloadId = downloadId;
    }
}
