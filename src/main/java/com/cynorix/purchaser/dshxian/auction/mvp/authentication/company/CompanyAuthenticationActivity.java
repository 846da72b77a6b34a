/*
 * Screen for submitting or resubmitting a company's certification: the user enters a company name
 * and a business registration code and picks a licence photo, and the submit button is enabled
 * only when all three are present. Picking a photo first checks permissions, then opens a
 * single-image picker, then compresses the chosen file. The compressed file and a name derived
 * from its path are kept in fields for the submit step. On submit, a newly picked photo is
 * uploaded through the presenter first, and the upload success callback then sends the approval
 * request; with no new photo, the approval request is sent at once with the existing image name.
 * For TYPE_3 the form is prefilled from an organisation query and shows the rejection remark, and
 * a sticky LoginEvent closes the screen.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.authentication.company;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.base.ActivityStackManager;
import com.cynorix.purchaser.dshxian.auction.base.MvpBaseActivity;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.OrgQueryBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.User;
import com.cynorix.purchaser.dshxian.auction.event.LoginEvent;
import com.cynorix.purchaser.dshxian.auction.mvp.authentication.AllAuthenticationActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.authentication.person.RealNameStatusInterface;
import com.cynorix.purchaser.dshxian.auction.utils.CompressionPcUtil;
import com.cynorix.purchaser.dshxian.auction.utils.ConfigMapUtils;
import com.cynorix.purchaser.dshxian.auction.utils.ImageNameUtils;
import com.cynorix.purchaser.dshxian.auction.utils.IntentUtils;
import com.cynorix.purchaser.dshxian.auction.utils.UmengUils;
import com.cynorix.purchaser.dshxian.auction.widget.AppTitle;
import com.ta.utdid2.android.utils.NetworkUtils;

import java.io.File;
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
 * Acts as the view for CompanyAuthenticationPresenter and as the EasyPermissions callback target;
 * presenter results come back through the OnUpload…, approveOrgSuccess and getOrgQuerySuccess
 * methods below.
 */
public class CompanyAuthenticationActivity extends MvpBaseActivity<CompanyAuthenticationPresenter>
        implements ICompanyAuthenticationView, EasyPermissions.PermissionCallbacks, RealNameStatusInterface {
    @BindView(R.id.company_ImageView)
    ImageView companyImageView;
    @BindView(R.id.btnSignUpNext)
    Button mBtnSignUpNext;
    @BindView(R.id.customer_title)
    AppTitle mAppTitle;
    @BindView(R.id.topNotice_TextView)
    TextView topNoticeTextView;

    @BindView(R.id.clean_codeLinearLayout)
    LinearLayout cleanCodeLinearLayout;
    @BindView(R.id.clean_LinearLayout)
    LinearLayout cleanLinearLayout;

    @BindView(R.id.edtLicenceName)
    EditText mEdtLicenceName;

    @BindView(R.id.edtLicenceID)
    EditText mLicenceIDEditText;
    private static final int REQUEST_PHOTO_PERMISSIONS = 0x01;
    /**
     * Request code handed to the picker; onActivityResult ignores results that carry any other
     * code.
     */
    private static final int REQUEST_CODE_COMPAMY_ID_FRONT_SIDE = 0x67;

    /**
     * Set only after a picked photo compresses successfully; gettoapprove reads it to decide
     * whether mfile must be uploaded before approval.
     */
    private boolean isPhotoOrg = false;
    private File mfile;
    /**
     * Counts denials; because the check is strictly greater than MAXPREMISSIONDANY (5), the toast
     * first appears on the sixth denial.
     */
    private int premissiondany;
    private int MAXPREMISSIONDANY = 5;
    private User mUser;
    /**
     * Image name sent with the approval request. It comes either from a newly compressed file or
     * from the queried record's imgSrc, and having it is one of the three conditions for enabling
     * submit.
     */
    private String companyImageName;
    private String buckeName;
    /**
     * Read from the "type" extra and defaults to 0. TYPE_3 triggers the prefill query and the red
     * notice; TYPE_4 selects toOrgApprove, and every other value selects toOrgApproveUpdate.
     */
    private int type;

    public final static int TYPE_1 = 1;
    public final static int TYPE_2 = 2;
    public final static int TYPE_3 = 3;
    public final static int TYPE_4 = 4;

    /**
     * When true, skipping opens the main activity before closing, and the flag is passed on to the
     * applying-status screen after approval.
     */
    private boolean isGoMainActivity;
    private boolean isFromLauch;//如果isFromLauch=true，在认证界面不能显示返回箭头
    /**
     * Copied from the edit texts in gettoapprove so that the asynchronous upload success callback
     * sends the same values that were checked.
     */
    private String companyName;
    private String mOrgBizNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_authentication);
        ButterKnife.bind(this);
        // Unregistered in onDestroy. Because the subscriber is sticky, a LoginEvent posted earlier
        // is delivered as soon as this registers.
        EventBus.getDefault().register(this);
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", 0);
            if (getIntent().hasExtra("isGoMainActivity")) {
                isGoMainActivity = getIntent().getBooleanExtra("isGoMainActivity", false);
            }
        }
        mAppTitle.setCenterText("企业认证");
        // This user's id is sent with the org query and with every approval request.
        mUser = MyApplicationApp.getInstance().getPrefManager().getUser();
        // Base URL that getOrgQuerySuccess puts in front of the queried image path.
        buckeName = (String) ConfigMapUtils.getConfigeFromDb().get("bucket_url");
    }

    @Override
    protected void initPresenter() {
        presenter = new CompanyAuthenticationPresenter(this,this);
    }

    @Override
    public void initView() {
        // For TYPE_3 the existing record is fetched and the notice is styled red; every other type
        // relabels the button and shows a privacy note instead.
        if (type == TYPE_3) {
            presenter.getOrgQuery(mUser.getUserId());
            setTopNoticeBg(type);
            if (getIntent().hasExtra("isFromLauch")) {
                isFromLauch = getIntent().getBooleanExtra("isFromLauch", false);
            }
            if (isFromLauch) {
                mAppTitle.getmLeftButton().setVisibility(View.GONE);
            }
        } else {
            mBtnSignUpNext.setText("提交申请");
            topNoticeTextView.setText("所填信息仅用于认证，绝不外泄");
        }
        // Filters run in order: typeFilter may reject the inserted chunk, and then the
        // 50-character cap applies.
        mEdtLicenceName.setFilters(new InputFilter[]{typeFilter, new InputFilter.LengthFilter(50)});
        mNameTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the name's clear button only while the field has text, then re-evaluates
                // submit with the same three checks as setNextButtonBg.
                if (editable.length() > 0) {
                    cleanLinearLayout.setVisibility(View.VISIBLE);
                } else {
                    cleanLinearLayout.setVisibility(View.GONE);
                }
                if (isAuthenticationAllInput()) {
                    mBtnSignUpNext.setBackgroundResource(R.drawable.login_enable_4);
                    mBtnSignUpNext.setEnabled(true);
                    mBtnSignUpNext.setTextColor(
                            ContextCompat.getColor(mContext, R.color.white)
                    );
                } else {
                    mBtnSignUpNext.setBackgroundResource(R.drawable.login_disenable_4);
                    mBtnSignUpNext.setEnabled(false);

                    mBtnSignUpNext.setTextColor(
                            ContextCompat.getColor(mContext, R.color.color_white_alpha_20)
                    );
                }
            }
        };
        idNumberTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same as the name watcher, but toggles the code field's clear button.
                if (editable.length() > 0) {
                    cleanCodeLinearLayout.setVisibility(View.VISIBLE);
                } else {
                    cleanCodeLinearLayout.setVisibility(View.GONE);
                }
                if (isAuthenticationAllInput()) {
                    mBtnSignUpNext.setBackgroundResource(R.drawable.login_enable_4);
                    mBtnSignUpNext.setEnabled(true);
                    mBtnSignUpNext.setTextColor(
                            ContextCompat.getColor(mContext, R.color.white)
                    );
                } else {
                    mBtnSignUpNext.setBackgroundResource(R.drawable.login_disenable_4);
                    mBtnSignUpNext.setEnabled(false);
                    // In this watcher the disabled text colour comes from a theme attribute, so it
                    // follows the active day or night theme.
                    TypedValue typedValue2 = new TypedValue();
                    mContext.getTheme().resolveAttribute(R.attr.enable_textcolor_white_night_white_alpha_20, typedValue2, true);
                    mBtnSignUpNext.setTextColor(
                            ContextCompat.getColor(mContext, typedValue2.resourceId)
                    );
                }
            }
        };
        mEdtLicenceName.addTextChangedListener(mNameTextWatcher);
        mLicenceIDEditText.addTextChangedListener(idNumberTextWatcher);
        //键盘弹起
        mEdtLicenceName.requestFocus();

        // The title bar background is resolved from a theme attribute, so it differs between the
        // day and night themes.
        TypedValue typedValue2 = new TypedValue();
        mContext.getTheme().resolveAttribute(R.attr.day_ffffff_night_060c20, typedValue2, true);
        mAppTitle.setBackgroundColor(ContextCompat.getColor(mContext,typedValue2.resourceId));
    }


    private TextWatcher mNameTextWatcher;
    private TextWatcher idNumberTextWatcher;
    InputFilter typeFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Accepts an inserted chunk only if every character is an ASCII letter, '|', '.', '·'
            // or a CJK ideograph in U+4E00–U+9FA5. Returning "" drops the whole chunk and null
            // keeps it, so pasting "Ab1" inserts nothing. A deletion passes an empty source, which
            // fails the '+', but the "" returned equals the empty replacement, so deleting still
            // works.
            Pattern p = Pattern.compile("[a-zA-Z|.|·|\u4E00-\u9FA5]+");
            Matcher m = p.matcher(source.toString());
            if (!m.matches()) return "";
            return null;
        }
    };

    @OnClick({R.id.company_ImageView, R.id.btnSignUpNext, R.id.clean_LinearLayout, R.id.clean_codeLinearLayout, R.id.title_right_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.company_ImageView:
                requestCjPermissions();
                break;
            case R.id.title_right_tv:
                // Handles the title's right-hand text; it goes to the main activity first only if
                // the caller asked for it, and the screen closes either way.
                if (isGoMainActivity) {
                    IntentUtils.goMainActivityMvp(this);
                    finish();
                } else {
                    finish();
                }
                break;
            case R.id.btnSignUpNext:
                // Records the analytics event before validation, so the event is logged even when
                // the form is rejected.
                UmengUils.recordEvent(this, "authenticate_org_c_done");
                gettoapprove();
                break;
            case R.id.clean_LinearLayout:
                mEdtLicenceName.setText("");
                break;
            case R.id.clean_codeLinearLayout:
                mLicenceIDEditText.setText("");
                break;
            default:
                break;
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * 选择图片返回结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // parseData gets true, because only the picker's code reaches this point; its path list is
        // handed on for compression.
        if (REQUEST_CODE_COMPAMY_ID_FRONT_SIDE == requestCode) {// 正面
            MatisseUtils.parseData(requestCode == REQUEST_CODE_COMPAMY_ID_FRONT_SIDE, resultCode, data, new MatisseUtils.MatisseResultCallBack() {
                @Override
                public void OnObtainResult(List<Uri> uriList, List<String> pathList) {
                    //照相
                    compress2Display(companyImageView, pathList);
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onLoginEvent(LoginEvent object) {
        // Removing the sticky event keeps it from closing other subscribers that register later.
        EventBus.getDefault().removeStickyEvent(LoginEvent.class);
        finish();
    }

    /**
     * Treats a null view, null text and an empty string the same, as empty; whitespace-only text
     * counts as not empty.
     */
    public boolean isEmpty(EditText editText) {
        if (editText == null) {
            return true;
        }
        if (null == editText.getText()) {
            return true;
        }
        if (TextUtils.isEmpty(editText.getText().toString())) {
            return true;
        }
        return false;
    }


    /**
     * 将选择的照片显示在控件里面，并且进行图片的压缩处理
     */
    private void compress2Display(final ImageView imageView, final List<String> strings) {
        // Only the first selected path is compressed. If compression fails, the earlier photo
        // state (isPhotoOrg, mfile, companyImageName) is left as it was.
        LubanUtils.compressSingle(this, strings.get(0).toString(), new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                Uri imgUri = Uri.fromFile(file);
                imageView.setImageURI(imgUri);
                isPhotoOrg = true;
                mfile = file;
                // The name is derived from the compressed file's path, and that name is what both
                // the upload and the approval request send.
                companyImageName = ImageNameUtils.generate_Company_ID_ImageName(file.getPath());
                // Needed because picking a photo doesn't edit any text, so the text watchers never
                // re-evaluate submit on their own.
                setNextButtonBg();
            }

            @Override
            public void onError(Throwable e) {
                showMsg("图片处理失败，请重新选择");
            }
        });
    }

    @Override
    public void OnUploadCompanyLicenseImgSuccess() {
        // Runs the approval on the UI thread. It depends on gettoapprove having already filled
        // companyName and mOrgBizNo.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (type == TYPE_4) {
                    presenter.toOrgApprove(companyName, mOrgBizNo, companyImageName, mUser.getUserId());
                } else {
                    presenter.toOrgApproveUpdate(companyName, mOrgBizNo, companyImageName, mUser.getUserId());
                }
            }
        });

    }

    @Override
    public void OnUploadCompanyLicenseImgFail() {
    }

    @Override
    public void approveOrgSuccess() {
        // Passes isGoMainActivity on to the applying-status screen and removes
        // AllAuthenticationActivity from the activity stack before this screen closes.
        IntentUtils.goCompanyAuthenticationApplyIngActivity(this, isGoMainActivity);
        ActivityStackManager.getInstance().killActivity(AllAuthenticationActivity.class);
        finish();
    }

    @Override
    public void getOrgQuerySuccess(OrgQueryBean model) {
        OrgQueryBean.RowsBean rowsBean = model.getRows();
        // Setting the text fires the watchers, which update the clear buttons and submit state;
        // the cursor is then placed at the end of the name.
        mEdtLicenceName.setText(rowsBean.getOrgName() + "");
        mEdtLicenceName.setSelection(rowsBean.getOrgName().length());
        mLicenceIDEditText.setText(rowsBean.getOrgBizNo() + "");
        if (type == TYPE_3) {//审核不通过
            setTopNoticeBg(type);
            String remark = "";
            if (!TextUtils.isEmpty(rowsBean.getRemark())) {
                remark = rowsBean.getRemark();
            }
            // Keeping imgSrc here lets a resubmission with no new photo reuse the stored image
            // name.
            companyImageName=rowsBean.getImgSrc();
            topNoticeTextView.setText("审核不通过：" + remark);
            mAppTitle.setCenterText("企业资料审核");
            mAppTitle.setRightTextViewContent("跳过");
            // The watchers fired while companyImageName was still empty and so left submit
            // disabled; this re-evaluates it now that the name is set.
            setNextButtonBg();
        }
        if (!TextUtils.isEmpty(rowsBean.getImgSrc())) {
            // URL is bucket base + "/" + imgSrc + the CompressionPcUtil.normal suffix; for
            // non-TYPE_3 types the name is set here, but submit state is not re-evaluated.
            ImageUtils.displayImage(buckeName+"/"+rowsBean.getImgSrc()+CompressionPcUtil.normal, companyImageView);
            companyImageName=rowsBean.getImgSrc();
        }


    }

    //选择图片相关设置
    @AfterPermissionGranted(REQUEST_PHOTO_PERMISSIONS)
    private void requestCjPermissions() {
        // Camera, read-storage and write-storage permissions are all required; if any is missing
        // they are requested, and the annotation re-runs this method after all are granted.
        String[] perms = {
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };

        if (EasyPermissions.hasPermissions(this, perms)) {
            selectSinglePic(REQUEST_CODE_COMPAMY_ID_FRONT_SIDE);
        } else {
            EasyPermissions.requestPermissions(this, "需要打开相机和读取文件的权限",
                    REQUEST_PHOTO_PERMISSIONS, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the result to EasyPermissions, which calls the granted or denied callbacks and the
        // annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        premissiondany++;
        if (premissiondany > MAXPREMISSIONDANY) {
            Toast.makeText(this, "请打开相机和读取文件的权限", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * 提交到后台审批 判空
     */
    public void gettoapprove() {

        // Stored in fields because the upload path finishes later, in
        // OnUploadCompanyLicenseImgSuccess.
        companyName = mEdtLicenceName.getText().toString();
        mOrgBizNo = mLicenceIDEditText.getText().toString();

        // Checks run in the order name, code, image; the first missing one shows its message and
        // stops the submit.
        if (TextUtils.isEmpty(companyName)) {
            showMsg("企业名称不能为空");
            return;
        }
        if (TextUtils.isEmpty(mOrgBizNo)) {
            showMsg("营业执照统一社会信用代码不能为空");
            return;
        }
        if (TextUtils.isEmpty(companyImageName)) {
            showMsg("请上传营业执照");
            return;
        }
        // A newly picked photo requires network and is uploaded first; the approval request
        // follows in the upload success callback.
        if (isPhotoOrg) {//图片更新
            //接口请求的判断
            if (!NetworkUtils.isConnectInternet(MyApplicationApp.getInstance())) {
                showMsg("请检查网络");
                return;
            }

            presenter.uploadCompanyLicense(mfile, companyImageName);

        } else {//图片没有改动的情况下
            // No new photo: the approval reuses the queried companyImageName; TYPE_4 calls
            // toOrgApprove, and every other type calls toOrgApproveUpdate.
            if(type==TYPE_4){
                presenter.toOrgApprove(companyName, mOrgBizNo, companyImageName, mUser.getUserId());
            }else{
                presenter.toOrgApproveUpdate(companyName, mOrgBizNo, companyImageName, mUser.getUserId());
            }
        }

    }


    public boolean isAuthenticationAllInput() {
        // Uses the same three conditions as gettoapprove; neither trims, so whitespace-only text
        // counts as input.
        if (mEdtLicenceName.getText().toString().length() > 0
                && mLicenceIDEditText.getText().toString().length() > 0
                && !TextUtils.isEmpty(companyImageName)
                ) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 选择单张照片
     */
    private void selectSinglePic(int requestCode) {
        MatisseUtils.selectSingle(this, requestCode);
    }

    /**
     * Called after the image name changes, because the text watchers only react to edits in the
     * two fields.
     */
    private void setNextButtonBg() {
        if (isAuthenticationAllInput()) {
            mBtnSignUpNext.setBackgroundResource(R.drawable.login_enable_4);
            mBtnSignUpNext.setEnabled(true);
            mBtnSignUpNext.setTextColor(
                    ContextCompat.getColor(mContext, R.color.white)
            );
        } else {
            mBtnSignUpNext.setBackgroundResource(R.drawable.login_disenable_4);
            mBtnSignUpNext.setEnabled(false);
            TypedValue typedValue2 = new TypedValue();
            mContext.getTheme().resolveAttribute(R.attr.enable_textcolor_white_night_white_alpha_20, typedValue2, true);
            mBtnSignUpNext.setTextColor(
                    ContextCompat.getColor(mContext, typedValue2.resourceId)
            );
        }
    }

    private void setTopNoticeBg(int type) {
        // TYPE_3 gets a red background with white text; any other type gets a pale background with
        // dimmed black text.
        if (type == TYPE_3) {
            topNoticeTextView.setBackgroundColor(mContext.getResources().getColor(R.color.color_FF2B5D));
            topNoticeTextView.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            topNoticeTextView.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFFBEC));
            topNoticeTextView.setTextColor(mContext.getResources().getColor(R.color.color_black_alpha_60));
        }
    }

    @Override
    public boolean isFragmentUsedInActivity() {
        return false;
    }

}
