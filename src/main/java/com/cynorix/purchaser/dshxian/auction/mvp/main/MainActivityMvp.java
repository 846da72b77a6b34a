/*
 * Hosts the three-tab main screen and drives app updates. initView builds the bottom tabs, links
 * them to a ViewPager, and asks MainPresenter for update data and the service phone; the presenter
 * answers through the IMainView callbacks. getUpdateAppDataSuccess either shows an update dialog
 * or starts a silent download. In the dialog case, the download id comes back through onDownload
 * and is matched in CompleteReceiver before installing. Static download fields are shared with
 * that receiver and cleared in onDestroy. Sticky EventBus events, received after registration in
 * onCreate, can recreate the activity or jump to the first tab.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.main;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.base.MvpBaseActivity;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.MyInfoBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.StudyBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.TelephoneInfoBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.UpdataBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.User;
import com.cynorix.purchaser.dshxian.auction.event.ChangeThemeEvent;
import com.cynorix.purchaser.dshxian.auction.event.HomePageEvent;
import com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.lazy.LazyHomeFrag;
import com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.lazy.SilentUpdateDialogFragment;
import com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.lazy.UpdateDialogFragment;
import com.cynorix.purchaser.dshxian.auction.mvp.tabmine.lazy.LazyMineFrag;
import com.cynorix.purchaser.dshxian.auction.utils.CLog;
import com.cynorix.purchaser.dshxian.auction.utils.ConfigMapUtils;
import com.cynorix.purchaser.dshxian.auction.utils.DeviceUtil;
import com.cynorix.purchaser.dshxian.auction.utils.DownloadManagerPro;
import com.cynorix.purchaser.dshxian.auction.utils.FileMD5Utils;
import com.cynorix.purchaser.dshxian.auction.utils.IntentUtils;
import com.cynorix.purchaser.dshxian.auction.utils.ServicePhoneUtil;
import com.cynorix.purchaser.dshxian.auction.utils.UmengUils;
import com.cynorix.purchaser.dshxian.auction.utils.UpdateApp;

import java.io.File;
import java.util.ArrayList;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.item.NormalItemView;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivityMvp extends MvpBaseActivity<MainPresenter> implements IMainView, UpdateDialogFragment.DownloadCallBackListenner {

    /**
     * Folder and file names under external storage where the update APK is written and later read
     * back for MD5 checking and install.
     */
    public static final String DOWNLOAD_FOLDER_NAME = "nstauction";
    public static String DOWNLOAD_FILE_NAME = "nstauction.apk";
    /**
     * Static download state read by CompleteReceiver; mDownloadId is set by onDownload and
     * compared against each completion broadcast.
     */
    private static DownloadManagerPro downloadManagerPro;
    public static long mDownloadId;
    private NavigationController mNavigationController;

    /**
     * 处理更新的对话框
     */
    private UpdateDialogFragment mUpdateDialogFragment;
    private RelativeLayout rootRelativeLayout;

    private BaseTabItem homeBaseTabItem, tradeBaseTabItem, myBaseTabItme;
    private boolean changeTheme;
    private ArrayList<Fragment> fragments;
    /**
     * Created by initDownLoad or initSilentDownLoad and passed to the dialogs and to UpdateApp; it
     * is null until an upgrade is reported and again after onDestroy.
     */
    public static DownloadManager downloadManager;
    private boolean isNOSilentDownload;
    private CompleteReceiver completeReceiver;
    private SilentUpdateDialogFragment silentUpdateDialogFragment;


    /**
     * Last update response; onResume uses it to repeat a forced-upgrade check, and
     * CompleteReceiver reads its MD5.
     */
    private UpdataBean mUpdataBean;

    private String mybaseTabTitle = "个人中心";
    private User user;


    @BindView(R.id.vp)
    ViewPager viewPager;
    private Fragment currentFragment = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_mvp);
        ButterKnife.bind(this);
        // Registering here delivers any pending sticky theme or home-page event to the subscriber
        // methods below; onDestroy unregisters.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }


    @Override
    protected void initPresenter() {
        presenter = new MainPresenter(this, this);
    }

    @Override
    public void initView() {
        PageNavigationView tab = (PageNavigationView) findViewById(R.id.tab);


        // Tabs are added in the order home, trade, mine; the index passed to onSelected and the
        // adapter positions follow this order.
        homeBaseTabItem = newItem(
                R.mipmap.day_public_assets_img_tab_home
                , R.mipmap.day_public_assets_img_tab_home_selected
                , getString(R.string.tab_sns)
                , false);

        tradeBaseTabItem = newItem(
                R.mipmap.day_public_assets_img_tab_trade
                , R.mipmap.day_public_assets_img_tab_trade_selected
                , getString(R.string.tab_shop)
                , false);
        myBaseTabItme = newItem(
                R.mipmap.day_public_assets_img_tab_mine
                , R.mipmap.day_public_assets_img_tab_mine_selected
                , mybaseTabTitle
                , false);

        mNavigationController = tab.custom()
                .addItem(homeBaseTabItem)
                .addItem(tradeBaseTabItem)
                .addItem(myBaseTabItme)
                .build();
        rootRelativeLayout = ((RelativeLayout) findViewById(R.id.activity_material_design));

        fragments = new ArrayList<>();
        fragments.add(new LazyHomeFrag());
        fragments.add(new LazyHomeFrag());
        fragments.add(new LazyMineFrag());
        // The adapter creates its own pages. Its count and the offscreen limit both come from the
        // tab count, which is 3, so all three pages are kept once created.
        viewPager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager(), mNavigationController.getItemCount()));
        viewPager.setOffscreenPageLimit(mNavigationController.getItemCount());
        // Links tab taps to page changes and page swipes back to the selected tab.
        mNavigationController.setupWithViewPager(viewPager);
        //设置监听
        mNavigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {

                // Tab 0 logs nothing; tab 1 logs the order event and tab 2 the mine event through
                // UmengUils.
                switch (index) {
                    case 0:
                        break;
                    case 1:
                        UmengUils.recordEvent(getApplicationContext(), "homePage_tab_c_order");
                        break;
                    case 2:
                        UmengUils.recordEvent(getApplicationContext(), "homePage_tab_c_mine");
                        break;
                }
            }

            @Override
            public void onRepeat(int index) {
                Log.i("asd", "onRepeat selected: " + index);
            }
        });
        user = MyApplicationApp.getInstance().getPrefManager().getUser();
        String versionName = DeviceUtil.getVersionName(this);
        // Requests update info with type "2" and the current version name; the answer arrives in
        // getUpdateAppDataSuccess.
        presenter.toUpAppdata("2", "" + versionName);
        //获取客服电话
        presenter.queryTelePhoneInfo(1);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Rereads the stored user on every resume so that the reopen statistic below uses the
        // current login state.
        user = MyApplicationApp.getInstance().getPrefManager().getUser();
        String versionName = DeviceUtil.getVersionName(this);
        UpdateDialogFragment updateDialogFragment = mUpdateDialogFragment;

        // Update data is requested again only when two things hold. Neither update dialog is
        // showing, and the last response marked a forced upgrade (getIsForceUpgrade equals 1). A
        // forced update is then offered again on return without this call adding a second dialog.
        if ((silentUpdateDialogFragment == null
                || silentUpdateDialogFragment.getDialog() == null
                || !silentUpdateDialogFragment.getDialog().isShowing())
                && (updateDialogFragment == null
                || updateDialogFragment.getDialog() == null
                || !updateDialogFragment.getDialog().isShowing())) {
            if(mUpdataBean != null) {
                if(mUpdataBean.getIsForceUpgrade() == 1) {
                    presenter.toUpAppdata("2", "" + versionName);
                }
            }
        }
        // Reports the reopen with the user id when logged in, otherwise "0", which
        // setAppReOpenStat parses to customer id 0.
        if (user != null && user.isLogin()) {
            presenter.setAppReOpenStat("" + user.getUserId());
        } else {
            presenter.setAppReOpenStat("0");
        }


    }

    @Override
    protected void onStop() {
        CLog.e(TAG, "onStop onStop");
        super.onStop();
    }

    /**
     * Builds one tab. The default text color is resolved from a theme attribute to a resource id,
     * so it follows the active theme; the checked color is a fixed color resource.
     */
    private NormalItemView newItem(int normalIconRes, int selectedIconRes, String title, boolean hasDot) {
        NormalItemView normalItemView = new NormalItemView(this);
        normalItemView.initialize(normalIconRes, selectedIconRes, title);
        TypedValue typedValue = new TypedValue();
        mContext.getTheme().resolveAttribute(R.attr.textcolor_day_black_alpha_60_night_white_alpha_40, typedValue, true);
        normalItemView.setTextDefaultColor(getResources().getColor(typedValue.resourceId));
        normalItemView.setTextCheckedColor(getResources().getColor(R.color.color_ff3100));

        CLog.e(TAG, "typedValue.resourceId ===" + typedValue.resourceId);
        return normalItemView;
    }


    /**
     * Handles the system download-complete broadcast registered by initDownLoad and installs the
     * APK only for the download whose id onDownload stored.
     */
    class CompleteReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            /**
             * get the id of download which have download success, if the id is my id and it's status is successful,
             * then the download manager installed it
             */
            long completeDownloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);

            // Broadcasts for other downloads are ignored by comparing them with the stored id; a
            // missing extra reads as -1.
            if (completeDownloadId == mDownloadId) {


                int mStatusById = downloadManagerPro.getStatusById(mDownloadId);
                if (mStatusById == DownloadManager.STATUS_SUCCESSFUL) {
                    String sd_filepath = "";
                    // The install path is built, and the update dialog dismissed, only when
                    // external storage is mounted.
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        sd_filepath = Environment.getExternalStorageDirectory().getAbsolutePath()
                                + File.separator + DOWNLOAD_FOLDER_NAME + File.separator + DOWNLOAD_FILE_NAME;
                        mUpdateDialogFragment.dismissAllowingStateLoss();

                    }
                    // If the update response carried an MD5, the file's MD5 must match it,
                    // ignoring case, or installation is skipped; with no expected MD5 the file
                    // installs without a check.
                    String expectedMd5 = mUpdataBean != null ? mUpdataBean.getMd5() : null;
                    if (!TextUtils.isEmpty(expectedMd5)) {
                        String fileMd5 = FileMD5Utils.getFileMD5(new File(sd_filepath));
                        if (!expectedMd5.equalsIgnoreCase(fileMd5)) {
                            return;
                        }
                    }
                    UpdateApp updateApp = new UpdateApp(context, "", "");
                    updateApp.install(context, sd_filepath);
                }
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static download state held by this activity; the receiver is unregistered
        // only if initDownLoad created it.
        downloadManager = null;
        downloadManagerPro = null;
        silentUpdateDialogFragment = null;
        mUpdateDialogFragment = null;

        if (completeReceiver != null) {
            unregisterReceiver(completeReceiver);
        }

        EventBus.getDefault().unregister(this);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sends the whole task to the background instead of finishing the activity, and
        // returning true consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        moveTaskToBack(true);
        super.onBackPressed();
    }


    @Override
    public void getUpdateAppDataSuccess(UpdataBean updataBean) {
        mUpdataBean = updataBean;
        // Only an upgrade flag of 1 acts. Download type 0 shows the dialog-driven update and
        // registers the completion receiver; any other type downloads silently.
        if (updataBean != null && updataBean.getUpgrade() == 1) {

            if (updataBean.getDownloadType() == 0) {
                isNOSilentDownload = true;
                initDownLoad();

                final FragmentManager fragmentManager = getSupportFragmentManager();
                mUpdateDialogFragment = new UpdateDialogFragment();

                // The dialog gets the shared DownloadManager and reports its download id back
                // through onDownload, which CompleteReceiver needs.
                mUpdateDialogFragment.setData(updataBean, DOWNLOAD_FOLDER_NAME, DOWNLOAD_FILE_NAME, updataBean.getUpdateUrl(), downloadManager, rootRelativeLayout);
                mUpdateDialogFragment.setDownloadCallBackListenner(this);

                mUpdateDialogFragment.show(fragmentManager, "UpdateDialogFragment");
            } else {

                isNOSilentDownload = false;
                // Unlike initDownLoad, this sets up the managers but registers no completion
                // receiver.
                initSilentDownLoad();
                StringBuilder builder = new StringBuilder();
                builder.append(Environment.getExternalStorageDirectory().getAbsolutePath()).append(File.separator).append(DOWNLOAD_FOLDER_NAME).append(File.separator);
                String strFilePath = builder.append(DOWNLOAD_FILE_NAME).toString();

                File file = new File(strFilePath);
                String filemMd5 = FileMD5Utils.getFileMD5(file);


                // If an earlier silent download left a file whose MD5 equals the expected one
                // (compared case-sensitively here), the silent dialog is shown for it. Otherwise
                // the file is downloaded in the background; for example, an empty expected MD5
                // always leads to a new download.
                if (!TextUtils.isEmpty(updataBean.getMd5()) && !TextUtils.isEmpty(filemMd5) && filemMd5.equals(updataBean.getMd5())) {
                    final FragmentManager fragmentManager = getSupportFragmentManager();
                    silentUpdateDialogFragment = new SilentUpdateDialogFragment();

                    silentUpdateDialogFragment.setData(updataBean, DOWNLOAD_FOLDER_NAME, DOWNLOAD_FILE_NAME, updataBean.getUpdateUrl(), downloadManager, rootRelativeLayout);
                    silentUpdateDialogFragment.show(fragmentManager, "SilentUpdateDialogFragment");
                } else {
                    UpdateApp updateApp = new UpdateApp(this, updataBean.getUpdateUrl(), "");
                    updateApp.downloadFile(this, DOWNLOAD_FOLDER_NAME, DOWNLOAD_FILE_NAME, updataBean.getUpdateUrl(), downloadManager);
                }

            }


        }
    }

    /**
     * 初始化下载manager 和下载完成广播
     */
    private void initDownLoad() {
        downloadManager = (DownloadManager) this.getSystemService(DOWNLOAD_SERVICE);
        downloadManagerPro = new DownloadManagerPro(downloadManager);

        //注册广播
        if (completeReceiver == null) {
            // The null check keeps the receiver from being registered twice when several upgrade
            // responses arrive.
            completeReceiver = new CompleteReceiver();
            /**register download success broadcast**/
            registerReceiver(completeReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        }
    }

    private void initSilentDownLoad() {
        downloadManager = (DownloadManager) this.getSystemService(DOWNLOAD_SERVICE);
        downloadManagerPro = new DownloadManagerPro(downloadManager);

    }

    @Override
    public void onDownload(long downloadId) {
        // Called back by UpdateDialogFragment with the DownloadManager id; CompleteReceiver
        // compares incoming broadcasts with it.
        mDownloadId = downloadId;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onChangeThemeEvent(ChangeThemeEvent changeThemeEvent) {
        CLog.e(TAG, "onChangeThemeEventonChangeThemeEvent");
        // Recreates the activity to apply the new theme, or below API 11 finishes and restarts it.
        // The sticky event is then removed so the next registration does not replay it.
        changeTheme = true;
        if (changeTheme) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                recreate();
            } else {
                finish();
                IntentUtils.goMainActivityMvp(this);
            }
            changeTheme = false;
        }
        EventBus.getDefault().removeStickyEvent(ChangeThemeEvent.class);
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onHomePageEvent(HomePageEvent homePageEvent) {
        CLog.e(TAG, "onHomePageEvent onHomePageEvent");
        // Switches to tab 0 and removes the sticky event so it is handled once.
        mNavigationController.setSelect(0);
        EventBus.getDefault().removeStickyEvent(HomePageEvent.class);
    }


    @Override
    public void onTelePhoneInfoSuccess(TelephoneInfoBean bean) {
        // Stores the phone number only when both the response and its entity are present;
        // otherwise the previous value stays.
        if (bean != null) {

            if (bean.getEntity() != null) {
                ServicePhoneUtil.PHONE = bean.getEntity().getTelephoneNum();
            }
        }

    }

    @Override
    public boolean isFragmentUsedInActivity() {
        return true;
    }


    @Override
    public void onStudyBeanSuccess(StudyBean bean) {
        if (bean != null) {
            // A missing response, or one reporting the guide as not yet studied, opens the study
            // guide page. Its address is the faq_h5_static config value plus a fixed route.
            if (!bean.isStudy()) {
                IntentUtils.gotoAgreement(this, "学习引导", (String) ConfigMapUtils.getConfigeFromDb().get("faq_h5_static") + "#/buyers/dshxian/guideStudy?tenantId=1", true);

            }

        } else {
            IntentUtils.gotoAgreement(this, "学习引导", (String) ConfigMapUtils.getConfigeFromDb().get("faq_h5_static") + "#/buyers/dshxian/guideStudy?tenantId=1", true);
        }
    }

    @Override
    public void onMyDetailSuccess(MyInfoBean.EntityBean bean) {
        if (bean != null) {
            // Saves the profile first because goAuthentication reads it back from the preference
            // store.
            MyApplicationApp.getInstance().getPrefManager().saveMy(bean);

            goAuthentication(this);
        }
    }

    /**
     * Routes by identity and organisation status. Identity 2 with status 2 opens the
     * pending-application screen, and with status 3 the company authentication screen. Identity 1,
     * or identity 2 with status 1, opens nothing, and any other identity opens the general
     * authentication screen.
     */
    private static void goAuthentication(Activity activity) {


        MyInfoBean.EntityBean myInfoTemp = MyApplicationApp.getInstance().getPrefManager().getMy();
        //个人认证
        if (myInfoTemp.getIdentity() == 1) {
            //企业认证
        } else if (myInfoTemp.getIdentity() == 2) {
            if (myInfoTemp.getOrgAuthStatus() == 1) {
            } else if (myInfoTemp.getOrgAuthStatus() == 2) {
                IntentUtils.goCompanyAuthenticationApplyIngActivity(activity, false);
            } else if (myInfoTemp.getOrgAuthStatus() == 3) {

                IntentUtils.goCompanyAuthenticationActivity(activity, myInfoTemp.getOrgAuthStatus(), false, true);
            }
        } else {
            IntentUtils.goAllAuthenticationActivity(activity, false);

        }


    }
}
