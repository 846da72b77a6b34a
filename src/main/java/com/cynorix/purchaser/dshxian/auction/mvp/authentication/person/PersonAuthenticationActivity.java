/*
 * Collects a person's real name, ID number and photos of both sides of an ID card, and hands them
 * to the presenter for upload and approval. Input filters restrict what each field accepts. Text
 * watchers and saveUploadData re-check isAuthenticationAllInput to enable or disable the submit
 * button. Picking a photo runs a permission check, a single-image picker and then compression, and
 * the result is recorded in mPersonInfo. On submit the front image is uploaded and then the back,
 * each step started from the presenter's success callback, before the approval request; on
 * approval the success screen opens and this screen closes.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.authentication.person;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.base.ActivityStackManager;
import com.cynorix.purchaser.dshxian.auction.base.MvpBaseActivity;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.RnQueryBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.User;
import com.cynorix.purchaser.dshxian.auction.event.LoginEvent;
import com.cynorix.purchaser.dshxian.auction.mvp.authentication.AllAuthenticationActivity;
import com.cynorix.purchaser.dshxian.auction.utils.CLog;
import com.cynorix.purchaser.dshxian.auction.utils.CheckNormUtils;
import com.cynorix.purchaser.dshxian.auction.utils.ImageNameUtils;
import com.cynorix.purchaser.dshxian.auction.utils.IntentUtils;
import com.cynorix.purchaser.dshxian.auction.utils.UmengUils;
import com.cynorix.purchaser.dshxian.auction.widget.AppTitle;
import com.ta.utdid2.android.utils.NetworkUtils;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.androidlibrary.image.ImageUtils;
import me.androidlibrary.image.LubanUtils;
import me.androidlibrary.image.MatisseUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import top.zibin.luban.OnCompressListener;

/**
 * Acts as the view for PersonAuthenticationPresenter: the presenter performs the uploads and
 * approval requests and reports back through the On...Success and On...Fail methods, while this
 * class holds the form state and decides which request comes next.
 */
public class PersonAuthenticationActivity extends MvpBaseActivity<PersonAuthenticationPresenter>
        implements IPersonAuthenticationView, EasyPermissions.PermissionCallbacks,RealNameStatusInterface {

    public static final String TAG = "FindPasswordIdentifyCodeActivity";

    /**
     * Request codes 99 and 100 tell the picker results for the front and back apart in
     * onActivityResult; 1 and 2 are separate permission request codes, so EasyPermissions re-runs
     * the matching request method after a grant.
     */
    private static final int REQUEST_CODE_PERSON_ID_FRONT_SIDE = 99;
    private static final int PERMISSIONS_REQUEST_PHOTO_ONE = 1;
    private static final int PERMISSIONS_REQUEST_PHOTO_TWO = 2;
    private static final int REQUEST_CODE_PERSON_ID_BACK_SIDE = 100;

    @BindView(R.id.customer_title)
    com.cynorix.purchaser.dshxian.auction.widget.AppTitle mAppTitle;

    @BindView(R.id.edtLicenceName)
    EditText mEdtLicenceName;

    @BindView(R.id.edtLicenceID)
    EditText mLicenceIDEditText;

    @BindView(R.id.btnSignUpNext)
    Button mBtnSignUpNext;

    @BindView(R.id.clean_LinearLayout)
    LinearLayout cleanLinearLayout;
    @BindView(R.id.clean_code_LinearLayout)
    LinearLayout cleanCodeLinearLayout;
    /**
     * Not reassigned anywhere in this class, so OnBackSideUploadSuccess always takes the add
     * branch rather than the update branch.
     */
    private int mType = 4;

    PersonInfo mPersonInfo;
    @BindView(R.id.id_number_face_ImageView)
    ImageView idNumberFaceImageView;
    @BindView(R.id.id_number_opposite_ImageView)
    ImageView idNumberOppositeImageView;

    private String mobile;
    private boolean isGoMainActivity;
    /**
     * Derived on each submit from isFront and isBack, then read again in OnFrontSideUploadSuccess
     * to decide whether the back image still has to be uploaded.
     */
    private int PotoPage = -1;//0 表示正反面照，1 表示正面照，2 表示反面照

    /**
     * Set only by saveUploadData after a compression succeeds and never cleared, so picking a side
     * a second time leaves its flag true.
     */
    private boolean isFront = false;
    private boolean isBack = false;

    private TextWatcher mNameTextWatcher;

    private TextWatcher idNumberTextWatcher;

    private String buckeName;

    /**
     * The only characters the ID filter accepts; each typed character is turned into a
     * one-character string and looked up in this list.
     */
    private final String[] IDCARD = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "0","x","X"};

    private User user;

    private InputFilter filter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence arg0, int arg1, int arg2, Spanned arg3, int arg4, int arg5) {
            for (int i = arg1; i < arg2; i++) {
                if (!CheckNormUtils.isChinese(arg0.charAt(i)) && !CheckNormUtils.isDot(arg0.charAt(i))) {
                    return "";
                }
            }
            return null;
        }
    };

    //输入过滤，控制输入框只能输入英文字母，中文，（.）,(·)。
    InputFilter typeFilter = new InputFilter() {

         @Override
         public CharSequence filter(CharSequence source, int start, int end, android.text.Spanned dest, int dstart, int dend) {
             // Matches the whole inserted text rather than only start..end. If any character falls
             // outside Latin letters, the dot, the middle dot and the CJK range, returning ""
             // drops the entire insertion; null keeps it unchanged. For example, pasting "Li 明" is
             // rejected as a whole because of the space.
             Pattern p=Pattern.compile("[a-zA-Z|.|·|\u4e00-\u9fa5]+");
             Matcher m=p.matcher(source.toString());
             if(!m.matches()){
                 return "";
             }else {
                return null;
             }
         }
     };

    private int premissiondany;
    private int MAXPREMISSIONDANY = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_authentication);
        ButterKnife.bind(this);
        // Registering here delivers any pending sticky LoginEvent at once, so onLoginEvent can
        // finish the screen during creation; onDestroy unregisters to match.
        EventBus.getDefault().register(this);
        if (getIntent() != null) {
            if (getIntent().hasExtra("mobile")){
                mobile = getIntent().getStringExtra("mobile");
            }
            if (getIntent().hasExtra("isGoMainActivity")){
                isGoMainActivity = getIntent().getBooleanExtra("isGoMainActivity",false);
            }
        }
        mAppTitle.setCenterText("个人认证");
        // Starts with an empty PersonInfo; saveUploadData fills in its two sides and the submit
        // click fills in the name and ID.
        mPersonInfo = new PersonInfo();
        // The stored user supplies the user ID sent with every approval request from this screen.
        user = MyApplicationApp.getInstance().getPrefManager().getUser();
    }

    @Override
    protected void initPresenter() {
        presenter = new PersonAuthenticationPresenter(this, this);
    }

    @Override
    public void initView() {
        filtPersonIdOnTextChange();

        // Android applies filters in array order, so typeFilter runs first and the 20-character
        // LengthFilter then trims whatever it let through.
        mEdtLicenceName.setFilters(new InputFilter[]{typeFilter
                , new InputFilter.LengthFilter(20)});
        mNameTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear button only while the field has text, then re-checks whether
                // submission is allowed. The same button logic runs for the ID field and after
                // each photo is saved.
                if (s.toString().length()>0){
                    cleanLinearLayout.setVisibility(View.VISIBLE);
                }else {
                    cleanLinearLayout.setVisibility(View.GONE);
                }
                if(isAuthenticationAllInput()){
                    mBtnSignUpNext.setBackgroundResource(R.drawable.login_enable_4);
                    mBtnSignUpNext.setEnabled(true);
                    mBtnSignUpNext.setTextColor(ContextCompat.getColor(mContext,R.color.white));

                }else {
                    mBtnSignUpNext.setBackgroundResource(R.drawable.login_disenable_4);
                    mBtnSignUpNext.setEnabled(false);
                    // In the disabled state the text colour comes from a theme attribute resolved
                    // to a resource ID, so day and night themes can supply different colours.
                    TypedValue typedValue = new TypedValue();
                    mContext.getTheme().resolveAttribute(R.attr.enable_textcolor_white_night_white_alpha_20,typedValue, true);
                    mBtnSignUpNext.setTextColor(ContextCompat.getColor(mContext,typedValue.resourceId));
                }
            }

        };
        idNumberTextWatcher  = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length()>0){
                    cleanCodeLinearLayout.setVisibility(View.VISIBLE);
                }else {
                    cleanCodeLinearLayout.setVisibility(View.GONE);
                }
                if(isAuthenticationAllInput()){
                    mBtnSignUpNext.setBackgroundResource(R.drawable.login_enable_4);
                    mBtnSignUpNext.setEnabled(true);
                    mBtnSignUpNext.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                }else {
                    mBtnSignUpNext.setBackgroundResource(R.drawable.login_disenable_4);
                    mBtnSignUpNext.setEnabled(false);
                    TypedValue typedValue = new TypedValue();
                    mContext.getTheme().resolveAttribute(R.attr.enable_textcolor_white_night_white_alpha_20,typedValue, true);
                    mBtnSignUpNext.setTextColor(ContextCompat.getColor(mContext,typedValue.resourceId));
                }
            }
        };

        mEdtLicenceName.addTextChangedListener(mNameTextWatcher);
        mLicenceIDEditText.addTextChangedListener(idNumberTextWatcher);

        mEdtLicenceName.requestFocus();

        TypedValue typedValuetoolbar = new TypedValue();
        // The title bar background is also resolved from the current theme instead of a fixed
        // colour.
        mContext.getTheme().resolveAttribute(R.attr.day_ffffff_night_060c20, typedValuetoolbar, true);
        mAppTitle.setBackgroundColor(ContextCompat.getColor(mContext, typedValuetoolbar.resourceId));
    }

    @OnClick({R.id.clean_LinearLayout, R.id.id_number_face_LinearLayout, R.id.id_number_opposite_LinearLayout, R.id.btnSignUpNext,R.id.clean_code_LinearLayout})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.clean_LinearLayout:
                mEdtLicenceName.setText("");
                break;
            case R.id.clean_code_LinearLayout:
                mLicenceIDEditText.setText("");
                break;
            case R.id.id_number_face_LinearLayout:
                // Each photo area first goes through a permission check; the picker opens only
                // once camera and storage permissions are all held.
                requestCjPermissions();
                break;
            case R.id.id_number_opposite_LinearLayout:
                requestCjPermissions2();
                break;

            case R.id.btnSignUpNext:
                //确定
                UmengUils.recordEvent(this,"authenticate_rn_c_done");
                String lienceName = mEdtLicenceName.getText().toString();
                String licenceID = mLicenceIDEditText.getText().toString();

                // Submission stops here if the presenter rejects the ID number, before anything is
                // stored in mPersonInfo.
                if (!this.presenter.isValidePersonID(licenceID)) {
                    return;
                }
                mPersonInfo.setName(lienceName);
                mPersonInfo.setId(licenceID);
                // Both sides must already be chosen. When the selected flags come from
                // saveUploadData, which sets them together with isFront and isBack, the block
                // below ends with PotoPage 0.
                if (!mPersonInfo.getFrontSide().isSelected()) {
                    showMsg("请选择正面图片");
                    return;
                }
                if (!mPersonInfo.getBackSide().isSelected()) {
                    showMsg("请选择反面图片");
                    return;
                }

                // Worked example: with isFront true and isBack false, PotoPage becomes 1, so only
                // the front is uploaded and OnFrontSideUploadSuccess then sends the update
                // request.
                if (isBack && isFront) {
                    PotoPage = 0;
                } else if (isFront && !isBack) {
                    PotoPage = 1;
                } else if (isBack && !isFront) {
                    PotoPage = 2;
                } else if (!isBack && !isFront) {
                    PotoPage = -1;
                }

                // With no new photos only the update request is sent, and no network check is
                // made; otherwise the connection is checked before any upload starts.
                if (PotoPage == -1) {
                    presenter.getApproveNameUpdate(mPersonInfo, user.getUserId(), mContext);
                } else {
                    // For 0 and 1 the front image goes first, and the back follows from
                    // OnFrontSideUploadSuccess when PotoPage is 0. For 2 only the back is
                    // uploaded, and OnBackSideUploadSuccess sends the approval.
                    if (PotoPage == 0 || PotoPage == 1) {
                        if (!NetworkUtils.isConnectInternet(mContext)) {
                            showMsg("请检查网络");
                            return;
                        } else {
                            presenter.uploadFirstImg(mPersonInfo.getFrontSide().getPath(),
                                    mPersonInfo.getFrontSide().getImg_name());
                        }
                    } else if (PotoPage == 2) {
                        if (!NetworkUtils.isConnectInternet(mContext)) {
                            showMsg("请检查网络");
                            return;
                        } else {
                            presenter.uploadSecondImg(mPersonInfo.getBackSide().getPath(),
                                    mPersonInfo.getBackSide().getImg_name());
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void OnFrontSideUploadSuccess() {
        // The next request is posted to the UI thread, so it runs there whichever thread the
        // presenter reports on. PotoPage 1 ends with the update request; PotoPage 0 chains the
        // back upload, so the approval is sent only after both images are up.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (PotoPage == 1) {
                    presenter.getApproveNameUpdate(mPersonInfo, user.getUserId(), mContext);
                } else if (PotoPage == 0) {//需要上传2张图片
                    if (mPersonInfo.getBackSide().isSelected()) {//判断是不是已经选择
                        presenter.uploadSecondImg(mPersonInfo.getBackSide().getPath(),
                                mPersonInfo.getBackSide().getImg_name());
                    }
                }
            }
        });
    }

    @Override
    public void OnFrontSideUploadFail() {
        // A failed front upload ends the chain: the back image is not uploaded and no approval
        // request is sent.
        showMsg("正面照片上传失败");
    }

    @Override
    public void OnBackSideUploadSuccess() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mType == 4) {
                    // Reached after the back image is up, both at the end of the two-image chain
                    // and for PotoPage 2.
                    presenter.getApproveNameAdd(mPersonInfo, user.getUserId());
                } else {
                    presenter.getApproveNameUpdate(mPersonInfo, user.getUserId(), mContext);
                }
            }
        });
    }

    @Override
    public void OnBackSideUploadFail() {
        showMsg("反面照片上传失败");
    }


    @Override
    public void OnApproveNameSuccess() {
        // Opens the success screen with the isGoMainActivity flag, removes
        // AllAuthenticationActivity from the stack and closes this screen, so going back returns
        // to neither.
        IntentUtils.goPersonAuthenticationApplySuccessActivity(PersonAuthenticationActivity.this,isGoMainActivity);
       ActivityStackManager.getInstance().killActivity(AllAuthenticationActivity.class);
        finish();
    }

    @Override
    public boolean isFragmentUsedInActivity() {
        return false;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Both parses run for every result, and each is told whether the request code belongs to
        // its side. The callback passes requestCode on so saveUploadData files the compressed
        // image under the right side.
        MatisseUtils.parseData(requestCode == REQUEST_CODE_PERSON_ID_FRONT_SIDE, resultCode, data, new MatisseUtils.MatisseResultCallBack() {
            @Override
            public void OnObtainResult(List<Uri> mUris, List<String> mPaths) {
                compress2Display(idNumberFaceImageView, mPaths,requestCode);
            }
        });


        MatisseUtils.parseData(requestCode == REQUEST_CODE_PERSON_ID_BACK_SIDE, resultCode, data, new MatisseUtils.MatisseResultCallBack() {
            @Override
            public void OnObtainResult(List<Uri> mUris, List<String> mPaths) {
                compress2Display(idNumberOppositeImageView, mPaths,requestCode );

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event){
        // Removing the sticky event stops it from reaching later registrations a second time; the
        // screen then closes.
        EventBus.getDefault().removeStickyEvent(LoginEvent.class);
        finish();
    }

    /**
     * Treats a null view or null text the same as empty text.
     */
    public boolean isEmpty(EditText edittext) {
        if (edittext == null) {
            return true;
        }
        if (edittext.getText() == null) {
            return true;
        }
        return TextUtils.isEmpty(edittext.getText().toString());
    }

    private void filtPersonIdOnTextChange() {
        final List<String> stringList = Arrays.asList(IDCARD);
            InputFilter idcard = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, android.text.Spanned dest, int dstart, int dend) {
                // Walks the whole source, so one character outside IDCARD rejects an entire paste.
                // The x/X check uses the field's length before the insertion: with 17 digits
                // typed, "X" is accepted as the 18th character; with 10 digits it is dropped. An
                // 18-character number ending in X pasted into an empty field is rejected entirely,
                // because the length is still 0.
                for (int i = 0; i < source.toString().length(); i++) {
                    if (!stringList.contains(String.valueOf(source.charAt(i)))) {
                        return "";
                    }else {
                        if (mLicenceIDEditText.getText().toString().length()<17&&("x".equals(String.valueOf(source.charAt(i)))|| "X".equals(String.valueOf(source.charAt(i))))){
                            return "";
                        }
                    }
                }
                return null;
            }
        };
        // LengthFilter(18) runs before the ID filter, so oversized input is trimmed before its
        // characters are checked.
        mLicenceIDEditText.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(18),idcard});
    }

    private void compress2Display(final ImageView imageView, List<String> mPaths, final int requestCode) {
        // Only the first path is used, matching the single-image picker, so an empty list would
        // throw. Luban compresses in the background and reports through this listener.
        LubanUtils.compressSingle(this, mPaths.get(0).toString(), new OnCompressListener() {
            @Override
            public void onStart() {
                // 压缩开始前调用
            }

            @Override
            public void onSuccess(File file) {
                CLog.e(TAG, "file.getPath()===" + file.getPath());
                // The compressed file, not the picked original, is both displayed and recorded for
                // upload.
                ImageUtils.displaySdcardImage(file,imageView);
                saveUploadData(file,requestCode);
            }

            @Override
            public void onError(Throwable e) {
                CLog.e(TAG, " compress2Display onError " + e.getMessage());
                // On failure nothing is recorded, so that side stays unselected and the button
                // state does not change.
                showMsg("图片处理失败，请重新选择");
            }
        });

    }

    private void saveUploadData(File file, int imageTag) {
        // Codes other than the two photo request codes are ignored. The generated image name is
        // what isAuthenticationAllInput checks, so the submit button can only become enabled after
        // both sides pass through here.
        switch (imageTag) {
            case REQUEST_CODE_PERSON_ID_FRONT_SIDE:
                isFront = true;
                mPersonInfo.getFrontSide().setImg_name(ImageNameUtils.generate_PersonID_Front_Side_ImageName(file.getPath()));
                mPersonInfo.getFrontSide().setPath(file.getPath());
                mPersonInfo.getFrontSide().setSelected(true);
               if(isAuthenticationAllInput()){
                   mBtnSignUpNext.setBackgroundResource(R.drawable.login_enable_4);
                   mBtnSignUpNext.setEnabled(true);
                   mBtnSignUpNext.setTextColor(ContextCompat.getColor(mContext,R.color.white));
               }else {
                   mBtnSignUpNext.setBackgroundResource(R.drawable.login_disenable_4);
                   mBtnSignUpNext.setEnabled(false);
                   TypedValue typedValue = new TypedValue();
                   mContext.getTheme().resolveAttribute(R.attr.enable_textcolor_white_night_white_alpha_20,typedValue, true);
                   mBtnSignUpNext.setTextColor(ContextCompat.getColor(mContext,typedValue.resourceId));
               }
                break;
            case REQUEST_CODE_PERSON_ID_BACK_SIDE:
                isBack = true;
                mPersonInfo.getBackSide().setImg_name(ImageNameUtils.generate_PersonID_Back_Side_ImageName(file.getPath()));
                mPersonInfo.getBackSide().setPath(file.getPath());
                mPersonInfo.getBackSide().setSelected(true);
                if(isAuthenticationAllInput()){
                    mBtnSignUpNext.setBackgroundResource(R.drawable.login_enable_4);
                    mBtnSignUpNext.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                    mBtnSignUpNext.setEnabled(true);
                }else {
                    mBtnSignUpNext.setBackgroundResource(R.drawable.login_disenable_4);
                    mBtnSignUpNext.setEnabled(false);
                    TypedValue typedValue = new TypedValue();
                    mContext.getTheme().resolveAttribute(R.attr.enable_textcolor_white_night_white_alpha_20,typedValue, true);
                    mBtnSignUpNext.setTextColor(ContextCompat.getColor(mContext,typedValue.resourceId));
                }
                break;
        }
    }

    /**
     * Annotated with the permission request code, so after all three permissions are granted
     * EasyPermissions calls this method again; it then finds them held and opens the picker for
     * the front side.
     */
    @AfterPermissionGranted(PERMISSIONS_REQUEST_PHOTO_ONE)
    private void requestCjPermissions() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "需要打开相机和读取文件的权限", PERMISSIONS_REQUEST_PHOTO_ONE, perms);
        } else {
            selectSinglePic(REQUEST_CODE_PERSON_ID_FRONT_SIDE);
        }
    }


    private void selectSinglePic(int requestCode) {
        MatisseUtils.selectSingle(this, requestCode);
    }

    @AfterPermissionGranted(PERMISSIONS_REQUEST_PHOTO_TWO)
    private void requestCjPermissions2() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "需要打开相机和读取文件的权限", PERMISSIONS_REQUEST_PHOTO_TWO, perms);
        } else {
            selectSinglePic(REQUEST_CODE_PERSON_ID_BACK_SIDE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding the result lets EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied and re-run the annotated request method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The counter is never reset and the check is strictly greater than 5, so the reminder
        // toast appears on the sixth denial and every one after it.
        premissiondany++;
        if (premissiondany > MAXPREMISSIONDANY) {
            Toast.makeText(this, "请打开相机和读取文件的权限", Toast.LENGTH_SHORT).show();
        }
    }

    /*判断所有数据是否填写*/
    public boolean isAuthenticationAllInput() {
        // Requires non-empty name and ID text and a generated image name for both sides. It does
        // not check the ID format; the presenter does that on submit.
        return mEdtLicenceName.getText().toString().length() > 0
                && mLicenceIDEditText.getText().toString().length() > 0
                && !TextUtils.isEmpty(mPersonInfo.getBackSide().getImg_name())
                && !TextUtils.isEmpty(mPersonInfo.getFrontSide().getImg_name());
    }

    @Override
    public void toStepLoginResponse() {

    }

    @Override
    public void toRnQuerySuccess(RnQueryBean rnQueryBean) {

    }
}
