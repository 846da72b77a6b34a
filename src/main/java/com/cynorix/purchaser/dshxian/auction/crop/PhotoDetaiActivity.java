/*
 * Shows one image whose Uri comes in the launching intent's data. Its delete button returns that
 * Uri with RESULT_OK and then closes the screen. An intent delivered to an existing instance
 * replaces the shown image the same way.
 */
package com.cynorix.purchaser.dshxian.auction.crop;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cynorix.purchaser.dshxian.auction.R;

public class PhotoDetaiActivity extends AppCompatActivity {


    @BindView(R.id.ivDetail)
    ImageView mIvDetail;

    @BindView(R.id.btnDel)
    Button mBtnDel;

    /**
     * Kept so the delete button returns the Uri that is currently on screen.
     */
    private Uri mImageUri;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_detail);

        ButterKnife.bind(this);

        if (getIntent() != null) {
            mImageUri = getIntent().getData();
            mIvDetail.setImageURI(mImageUri);
        }


        mBtnDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller reads the Uri from getData of this result intent.
                Intent intent = new Intent();
                intent.setData(mImageUri);
                setResult(RESULT_OK, intent);
                finish();
            }
        });


    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent would still return the original intent and the old image
        // would stay.
        setIntent(intent);

        if (getIntent() != null) {
            mImageUri = getIntent().getData();
            mIvDetail.setImageURI(mImageUri);
        }
    }
}
