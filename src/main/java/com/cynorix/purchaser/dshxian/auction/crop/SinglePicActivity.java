/*
 * Lets the user pick a single image, then shows its path, pixel size and file size as text along
 * with the image itself, and hands it to CustomView as a DiskImage. The upload button only calls
 * CustomView.upload, so it acts on whatever setData last supplied. computeSize reads the
 * dimensions without loading the bitmap, while the display decodes the full image.
 */
package com.cynorix.purchaser.dshxian.auction.crop;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.base.media.CustomView;
import com.cynorix.purchaser.dshxian.auction.base.media.bean.DiskImage;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.List;
import java.util.Locale;

public class SinglePicActivity extends AppCompatActivity {

    private static final int REQUEST_CODE_CHOOSE_SINGLE = 123;

    @BindView(R.id.iVDemo)
    ImageView iVDemo;

    @BindView(R.id.BtnSingle)
    Button BtnSingle;

    @BindView(R.id.TvUir)
    TextView TvUir;

    @BindView(R.id.BtnUpload)
    Button mBtnUpload;

    @BindView(R.id.customView)
    CustomView mCustomView;


    //**************************************单张照片使用相关**************************************************//

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_pic);


        // Must run after setContentView so the bound views exist before listeners are attached.
        ButterKnife.bind(this);

        BtnSingle.setOnClickListener(myClickListener);

        mBtnUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing with this screen's own state; the work is left to CustomView and
                // the DiskImage it was last given.
                mCustomView.upload();
            }
        });

    }


    private View.OnClickListener myClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Same picker setup as the multi-image screen, but capped at one selection.
            Matisse.from(SinglePicActivity.this)
                    .choose(MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.GIF))
                    .countable(true)
                    .capture(true) // 打开相机
                    .capture(true) // 打开相机
                    .captureStrategy(new CaptureStrategy(true, "com.cynorix.purchaser.dshxian.auction.fileprovider"))
                    .maxSelectable(1)//输入最大数
                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .thumbnailScale(0.85f)
                    .imageEngine(new GlideEngine())
                    .forResult(REQUEST_CODE_CHOOSE_SINGLE);

        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_CHOOSE_SINGLE && resultCode == RESULT_OK) {
            // The return value is unused; the rest of the method reads the path list below.
            Matisse.obtainResult(data);
            List<String> mSelectImgFileList = Matisse.obtainPathResult(data);


            // Only the first path is used, which with a cap of one is the sole selection.
            String uriText = mSelectImgFileList.get(0).toString() + "\n\n";

            String string;
            File file = new File(mSelectImgFileList.get(0));

            int[] sizes = computeSize(file.getAbsolutePath());

            // The size in KB comes from an integer shift: 250000 bytes >> 10 gives 244.
            // Locale.CHINA fixes the number formatting, and every figure is read from the picked
            // file as it is.
            string = String.format(Locale.CHINA, "压缩后参数：%d*%d, %dk", sizes[0], sizes[1], file.length() >> 10);

            TvUir.setText(uriText + string);

            // Decodes at full resolution, with no sample size.
            Bitmap bitmap = BitmapFactory.decodeFile(mSelectImgFileList.get(0));
            iVDemo.setImageBitmap(bitmap);

            //**********************  测试用 *********************//
            DiskImage diskImage = new DiskImage();
            // The name is fixed; only the local path varies with the pick.
            diskImage.setName("sampletest1221.jpg");
            diskImage.setLocalUri(mSelectImgFileList.get(0));
            mCustomView.setData(diskImage);
            //**********************  测试用 *********************//
        }

    }


    //读取图片宽高
    private int[] computeSize(String url) {
        int[] parameter = new int[2];

        BitmapFactory.Options opt = new BitmapFactory.Options();//创建opt对象
        opt.inJustDecodeBounds = true;//为true只读边,不读内容
        opt.inSampleSize = 1;//不缩放
        // With inJustDecodeBounds set, decodeFile returns null and only fills outWidth and
        // outHeight, e.g. 4000 and 3000 for a 4000x3000 JPEG. Both are -1 if the file cannot be
        // decoded.
        BitmapFactory.decodeFile(url, opt);

        parameter[0] = opt.outWidth; //获取宽
        parameter[1] = opt.outHeight;//获取高

        return parameter;
    }

}
