/*
 * Profile screen that shows the user's personal or enterprise identity, ID number, business id,
 * avatar and company image, and lets the user replace the avatar. Data arrives twice: the cached
 * profile from preferences is drawn at once, then getMyDetail caches and redraws the server copy.
 * Changing the avatar runs a permission check, the Matisse crop picker, Luban compression, an
 * upload through the presenter, then updateModifyhead from headSSo. file_name, set before the
 * upload, is the shared key read by headSSo and headSuccess, so both must follow saveUploadData.
 * headSuccess writes the new name into the cached profile.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabmine.information;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aliyun.common.utils.ToastUtil;
import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.base.MvpBaseActivity;
import com.cynorix.purchaser.dshxian.auction.base.media.interfaces.NstMediaActionInterface;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.MyInfoBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.User;
import com.cynorix.purchaser.dshxian.auction.utils.CircleImageView;
import com.cynorix.purchaser.dshxian.auction.utils.CompressionPcUtil;
import com.cynorix.purchaser.dshxian.auction.utils.ConfigMapUtils;
import com.cynorix.purchaser.dshxian.auction.utils.ImageNameUtils;
import com.cynorix.purchaser.dshxian.auction.widget.AppTitleThree;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.androidlibrary.image.ImageUtils;
import me.androidlibrary.image.LubanUtils;
import me.androidlibrary.image.MatisseUtils;

import top.zibin.luban.OnCompressListener;

/**
 * 个人信息页面
 *
 */

public class MyInforActivityMvp extends MvpBaseActivity<MyInforPresenter> implements IMyInforView {
    /**
     * These are requested together before the picker opens; only the ones not yet granted are
     * asked for.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    /**
     * Stays 0 if the stored user id is missing or not a number, because initPresenter swallows the
     * parse exception.
     */
    private Long mUserID = 0L;
    @BindView(R.id.about_title)
    AppTitleThree mAppNewTitle;
    @BindView(R.id.myinfor_img_head)
    CircleImageView myCircleImageView;
    @BindView(R.id.name_TextView)
    TextView nameTextView;
    @BindView(R.id.userBizId_TextView)
    TextView userBizIdTextView;
    @BindView(R.id.identity_name_LinearLayout)
    LinearLayout identityNameRelativeLayout;
    @BindView(R.id.name_notice_TextView)
    TextView nameNoticeTextView;
    @BindView(R.id.identity_num_RelativeLayout)
    RelativeLayout identityNumRelativeLayout;
    @BindView(R.id.identity_TextView)
    TextView identityTextView;
    @BindView(R.id.identity_notice_TextView)
    TextView identityNoticeTextView;
    @BindView(R.id.company_ImageView)
    ImageView companyImageView;
    @BindView(R.id.company_LinearLayout)
    LinearLayout companyLinearLayout;

    private final int EDIT_REQUEST = 200;
    private final int IDENTITY_REQUEST = 201;


    /**
     * Generated name of the last compressed avatar; it is set in saveUploadData and read by
     * headSSo and headSuccess.
     */
    private String file_name;
    private User mUser;
    /**
     * Base prefix for image paths, read from the config map key bucket_url; both displayed images
     * are this prefix, a slash, the stored name and a size suffix.
     */
    private String buckeName;
    /**
     * This request code is passed to the picker and also checked in onActivityResult.
     */
    private static final int REQUEST_CODE_PHOTO_ID_BACK_SIDE = 100;
    private static final int REQUEST_MODIFYCG = 101;
    private boolean isRegisterfrom;
    private static final int PERMISSION_TAKE_PIC_VIDEO_CODES = 1008;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_infor_mvp);
        ButterKnife.bind(this);
        buckeName = (String) ConfigMapUtils.getConfigeFromDb().get("bucket_url");
        isRegisterfrom = getIntent().getBooleanExtra("isRegister", false);
    }

    @Override
    public void initView() {
        mAppNewTitle.setCenterText("个人信息");
    }

    @Override
    protected void initPresenter() {
        // The user id is parsed before getMyDetail needs it, and the cached profile is drawn
        // immediately so the screen has content while the request runs.
        mUser = MyApplicationApp.getInstance().getPrefManager().getUser();
        try {
            mUserID = Long.valueOf(mUser.getUserId());
        }catch (Exception e){
        }
        presenter = new MyInforPresenter(this, this);
        presenter.getEnterpriseImageList();
        presenter.getMyDetail(mUserID);
        showMy(MyApplicationApp.getInstance().getPrefManager().getMy());
    }

    @Override
    public boolean isFragmentUsedInActivity() {
        return false;
    }

    @OnClick(R.id.myinfor_rl_head)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.myinfor_rl_head:
                // Opens the picker directly when all four permissions are held; otherwise it opens
                // later through onRequestPermissionsResult.
                requestPermission(PERMISSION_TAKE_PIC_VIDEO_CODES);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MyApplicationApp.getInstance().getPrefManager().getUser();
        /*个人头像*/
        if (requestCode == REQUEST_CODE_PHOTO_ID_BACK_SIDE && data != null) {
            // Only the picker's own result with non-null data reaches this point, so the flag
            // passed here is always true, and parseData receives the raw result code.
            MatisseUtils.parseData(requestCode == REQUEST_CODE_PHOTO_ID_BACK_SIDE, resultCode, data, new MatisseUtils.MatisseResultCallBack() {
                @Override
                public void OnObtainResult(List<Uri> fileUri, List<String> filePath) {
                    compress2Display(filePath);
                }
            });
        }
    }

    private void compress2Display(List<String> file) {
        // Only the first selected path is compressed, and an empty list would throw before
        // compression starts. Compression is asynchronous, and on success the smaller file goes to
        // saveUploadData.
        LubanUtils.compressHead(this, file.get(0).toString(), new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                saveUploadData(file);
                Log.v("length", file.length() + "");
            }

            @Override
            public void onError(Throwable e) {
                showMsg("图片处理失败，请重新选择");
            }
        });
    }

    private void saveUploadData(File file) {
        // The generated name is kept in a field because the later head-update request and
        // headSuccess need the same name the upload used.
        file_name = ImageNameUtils.generate_UserHead_ImageName(file.getPath());
        presenter.uploadCompanyLicense(file, file_name);
    }

    /**
     * The layout depends on identity and verification. Identity 1 with realname status 1 shows the
     * nickname, "真实姓名" and the ID number. Identity 2 with org status 1 shows the org name, "企业名",
     * the credit code and the company section. Every other combination hides the name and number
     * rows and the company section and shows only the business id. A null profile leaves the
     * screen unchanged.
     */
    public void showMy(MyInfoBean.EntityBean my) {
        if (my == null) {
            return;
        }
        if (my.getIdentity() == 1) { // 个人
            if (my.getRealnameAuthStatus() == 1) {
                if (!TextUtils.isEmpty(my.getNickname())) {
                    nameTextView.setText("" + my.getNickname());
                } else {
                    nameTextView.setText("");
                }
                if (!TextUtils.isEmpty(my.getUserBizId())) {
                    userBizIdTextView.setText("" + my.getUserBizId());
                } else {
                    userBizIdTextView.setText("");
                }
                nameNoticeTextView.setText("真实姓名");
                identityNoticeTextView.setText("身份证号");
                identityTextView.setText("" + my.getIcNo());
                identityNumRelativeLayout.setVisibility(View.VISIBLE);
                identityNameRelativeLayout.setVisibility(View.VISIBLE);
            } else {
                identityNumRelativeLayout.setVisibility(View.GONE);
                identityNameRelativeLayout.setVisibility(View.GONE);
                companyLinearLayout.setVisibility(View.GONE);
                userBizIdTextView.setText("" + my.getUserBizId());
            }
        } else if (my.getIdentity() == 2) {
            // 企业
            if (my.getOrgAuthStatus() == 1) {
                nameTextView.setText("" + my.getOrgName());
                userBizIdTextView.setText("" + my.getUserBizId());
                nameNoticeTextView.setText("企业名");
                identityNoticeTextView.setText("统一社会信用代码");
                identityTextView.setText(my.getOrgBizNo());
                identityNumRelativeLayout.setVisibility(View.VISIBLE);
                identityNameRelativeLayout.setVisibility(View.VISIBLE);
                companyLinearLayout.setVisibility(View.VISIBLE);
            } else {
                identityNumRelativeLayout.setVisibility(View.GONE);
                identityNameRelativeLayout.setVisibility(View.GONE);
                companyLinearLayout.setVisibility(View.GONE);
                userBizIdTextView.setText("" + my.getUserBizId());
            }
        } else {
            userBizIdTextView.setText("" + my.getUserBizId());
            identityNumRelativeLayout.setVisibility(View.GONE);
            identityNameRelativeLayout.setVisibility(View.GONE);
            companyLinearLayout.setVisibility(View.GONE);
        }
        // Example: bucket "B" and portrait "h.jpg" give "B/h.jpg" followed by the smallest-size
        // suffix.
        String myinforHead = buckeName + "/" + my.getHeadPortrait() + CompressionPcUtil.smallest;
        ImageUtils.displayUserCircleHeadImage(this, myinforHead, myCircleImageView);
        // The company image loads only when a source path exists, and it uses the normal-size
        // suffix.
        if (!TextUtils.isEmpty(my.getOrgImgSrc())) {
            ImageUtils.displayImage(buckeName + "/" + my.getOrgImgSrc() + CompressionPcUtil.normal, companyImageView);
        }
        loadAvatar(myinforHead);
    }

    /**
     * 加载头像
     */
    private void loadAvatar(String avatarUri) {
        ImageUtils.displayUserCircleHeadImage(this, avatarUri, myCircleImageView);
    }

    //更新头像之后
    @Override
    public void headSuccess() {
        MyInfoBean.EntityBean my = MyApplicationApp.getInstance().getPrefManager().getMy();
        // Shows the new avatar from the uploaded name, then writes it into the cached profile, if
        // there is one, so later showMy calls keep it.
        loadAvatar(buckeName + "/" + file_name + CompressionPcUtil.smallest);
        if (my != null) {
            my.setHeadPortrait(file_name);
            MyApplicationApp.getInstance().getPrefManager().saveMy(my);
        }
    }

    @Override
    public void headSSo() {
        // Runs the head-update request on the UI thread with the name stored by saveUploadData, so
        // this callback must come after an upload.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                presenter.updateModifyhead(mUserID, file_name);
            }
        });
    }

    @Override
    public void onUpdateMyStrengthMedia() {
        // Completion of the media update closes the screen.
        finish();
    }

    @Override
    public void getMyDetail(MyInfoBean.EntityBean myInfForEntity) {
        // A null result keeps the cached profile and the current display. Otherwise the server
        // copy replaces the cache before it is drawn, so the next visit starts from it.
        if (myInfForEntity != null) {
            MyApplicationApp.getInstance().getPrefManager().saveMy(myInfForEntity);
            showMy(myInfForEntity);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    private void updateMyStrengthWhenDelorAdd(ArrayList<NstMediaActionInterface> items) {
        if (isFinishing()) {
            return;
        }
        ArrayList<String> uploadedFileNames = new ArrayList<>();
        for (NstMediaActionInterface file : items) {
            if (file.isUploaded()) {
                uploadedFileNames.add(file.getName());
            }
        }
        presenter.updateMyStrengthMediaAfterDeleteItem(uploadedFileNames);
    }

    /**
     * 相机、录音、SD卡权限请求完回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Only the avatar-permission request code is handled here; other codes are ignored.
        if (requestCode == PERMISSION_TAKE_PIC_VIDEO_CODES) {
            // Any denied result shows a toast; anything else opens the
            // picker, including an empty result array.
            boolean denied = false;
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_DENIED) {
                    denied = true;
                }
            }
            if (denied) {//权限被拒绝
                ToastUtil.showToast(this, getString(R.string.need_permission));
            } else {
                //权限已授权
                MatisseUtils.cropAvatar(Matisse.from(this), REQUEST_CODE_PHOTO_ID_BACK_SIDE);
            }
        }
    }

    /**
     * 请求相机、录音及SD卡读写权限
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void requestPermission(int CODES) {
        // Collects only the permissions not yet granted. For example, camera granted but the rest
        // not gives a request for the other three.
        List<String> requests = new ArrayList<>();
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(MyInforActivityMvp.this, permission) !=
                    PackageManager.PERMISSION_GRANTED) {
                requests.add(permission);
            }
        }
        if (requests.size() > 0) {
            // requestPermissions is an API 23 method, hence the TargetApi annotation; the outcome
            // arrives in onRequestPermissionsResult with this code.
            requestPermissions(requests.toArray(new String[requests.size()]), CODES);
        } else {
            //权限已授权
            try {
                // With everything granted the picker opens immediately; an exception from opening
                // it is swallowed, leaving the screen as it was.
                MatisseUtils.cropAvatar(Matisse.from(this), REQUEST_CODE_PHOTO_ID_BACK_SIDE);
            } catch (Exception e) {
            }
        }
    }
}
