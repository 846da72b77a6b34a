/*
 * Lets the user pick images from the gallery or camera and shows the growing selection in a
 * three-column grid. The picker button and the adapter's footer both launch the picker. Its
 * results are appended to mSelectImgList, the same list the adapter was built with. A result under
 * REQUEST_CODE_CHOOSE_DELETE removes the returned Uri, which matches what PhotoDetaiActivity's
 * delete button sends back.
 */
package com.cynorix.purchaser.dshxian.auction.crop;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cynorix.purchaser.dshxian.auction.R;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;

public class MultiPicActivity extends AppCompatActivity {

    private static final int REQUEST_CODE_CHOOSE_MULTI = 39;
    /**
     * Public, unlike the pick code, so it can be used outside this class.
     */
    public static final int REQUEST_CODE_CHOOSE_DELETE = 40;

    /**
     * This limit applies to one picker session; results are appended, so repeated picks can take
     * the list past nine.
     */
    private static final int MAX_IMAGE_ALLOW = 9;


    @BindView(R.id.BtnMulti)
    Button BtnMulti;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;


    private ImgListAdapter imgListAdapter;

    private ArrayList<Uri> mSelectImgList = new ArrayList<>();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_pic);


        // Binding must follow setContentView and come before initImgList, which uses the bound
        // views.
        ButterKnife.bind(this);

        BtnMulti.setOnClickListener(myClickListener);

        initImgList();
    }

    public void initImgList() {
        mRecyclerView.setVisibility(View.VISIBLE);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);

        imgListAdapter = new ImgListAdapter(mSelectImgList, this);
        imgListAdapter.setOnFooterViewClickListener(new ImgListAdapter.OnFooterViewClickListener() {
            @Override
            public void OnFooterViewClick() {
                // Reuses the button's listener so the footer opens the same picker.
                BtnMulti.performClick();
            }
        });

        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(imgListAdapter);
    }

    private View.OnClickListener myClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Allows JPEG, PNG and GIF with numbered selection and camera capture. The capture
            // authority must match a FileProvider declared for the app. The result arrives in
            // onActivityResult under REQUEST_CODE_CHOOSE_MULTI.
            Matisse.from(MultiPicActivity.this)
                    .choose(MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.GIF))
                    .countable(true)
                    .capture(true) // 打开相机
                    .capture(true) // 打开相机
                    .captureStrategy(new CaptureStrategy(true, "com.cynorix.purchaser.dshxian.auction.fileprovider"))
                    .maxSelectable(MAX_IMAGE_ALLOW)//输入最大数
                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .thumbnailScale(0.85f)
                    .imageEngine(new GlideEngine())
                    .forResult(REQUEST_CODE_CHOOSE_MULTI);

        }
    };

    //***************************************多张照片使用相关的重新覆写方法* *****************************************************//

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_CHOOSE_MULTI && resultCode == RESULT_OK) {
            //multi
            mSelectImgList.addAll(Matisse.obtainResult(data));
            // The adapter is handed the list again and then told to redraw.
            imgListAdapter.setData(mSelectImgList);
            imgListAdapter.notifyDataSetChanged();
        }


        if (requestCode == REQUEST_CODE_CHOOSE_DELETE && resultCode == RESULT_OK) {
            //删除详情页返回的图片
            if (mSelectImgList != null && mSelectImgList.contains(data.getData())) {
                // remove(Object) drops only the first equal Uri, so if the same image was added
                // twice, one copy stays.
                mSelectImgList.remove(data.getData());
                imgListAdapter.notifyDataSetChanged();
            }
        }


    }


}
