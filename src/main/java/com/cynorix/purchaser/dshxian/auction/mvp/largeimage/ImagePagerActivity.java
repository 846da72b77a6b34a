/*
 * Full-screen pager that previews several images, either from remote names joined to a configured
 * bucket URL or from local ImageItem paths, with one ImageDetailFragment per page. onCreate reads
 * the start index, the sources and the display flags from the launching Intent, then fills the
 * pager and a position indicator. The indicator is rewritten from the viewpager_indicator string
 * on every page change. The current page is kept across recreation and, on back, is returned to
 * the caller as the result code.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.largeimage;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lzy.imagepicker.bean.ImageItem;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.utils.CompressionPcUtil;
import com.cynorix.purchaser.dshxian.auction.utils.ConfigMapUtils;
import com.cynorix.purchaser.dshxian.auction.widget.HackyViewPager;

import java.util.ArrayList;
import java.util.Map;

/**
 * 多图预览容器
 */
public class ImagePagerActivity extends AppCompatActivity implements View.OnClickListener {

    private HackyViewPager mPager;
    private static final int PERMISSIONS_REQUEST_WRITE_SDCARD = 1;
    private boolean mIsJianghu;
    /**
     * Intent keys for callers; when both EXTRA_IMAGE_URLS and EXTRA_IMAGE_LIST are given, the URL
     * list wins and the local list is ignored.
     */
    public static final String EXTRA_IMAGE_INDEX = "image_index";
    public static final String EXTRA_IMAGE_URLS = "image_urls"; //网络预览传递
    public static final String EXTRA_IMAGE_LIST = "image_list";   //本地预览传递
    public static final String EXTRA_IMAGE_REMOVE_INDICATOR = "indicator";
    public static final String EXTRA_IMAGE_REMOVE_SAVE = "image_save";
    public static final String EXTRA_IMAGE_JIANG_HU = "mIsJianghu";
    /**
     * Read into largeImageMap in onCreate.
     */
    public static final String EXTRA_LARGE_IMAGE_MAP = "large_image_map";

    private int pagerPosition;
    private TextView indicator;
    private TextView savePicture;
    private RelativeLayout indicatorRelativeLayout;
    private static final String STATE_POSITION = "STATE_POSITION";
    private ArrayList<ImageItem> mImageList;
    private ArrayList<String> urls;
    private Map<String,Boolean> largeImageMap;
    private Handler handler = new Handler();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the layout extend behind the status bar for a full-screen look.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setContentView(R.layout.image_detail_pager); // 全屏
        pagerPosition = getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);
        // Starts at the requested index, so a back press before any swipe still returns that
        // index.
        mCurrentImagePosition = pagerPosition;
        urls = getIntent().getStringArrayListExtra(EXTRA_IMAGE_URLS);
        mImageList=(ArrayList<ImageItem>)getIntent().getSerializableExtra(EXTRA_IMAGE_LIST);
        boolean isRemoveSavePicture = getIntent().getBooleanExtra(EXTRA_IMAGE_REMOVE_SAVE, false);
        boolean isRemoveIndicator = getIntent().getBooleanExtra(EXTRA_IMAGE_REMOVE_INDICATOR, false);
        mIsJianghu=getIntent().getBooleanExtra(EXTRA_IMAGE_JIANG_HU,false);
        largeImageMap=(Map<String, Boolean>) getIntent().getSerializableExtra(EXTRA_LARGE_IMAGE_MAP);
        mPager = (HackyViewPager) findViewById(R.id.pager);
        ArrayList<String>mFileList = new ArrayList<>();
        ImagePagerAdapter mAdapter= null;
        if (urls != null){
            // Each remote name is joined as bucket_url + "/" + name; for example, "a.jpg" becomes
            // the configured bucket URL followed by "/a.jpg".
            String bucket_url = (String) ConfigMapUtils.getConfigeFromDb().get("bucket_url");
            for (String image : urls){
                mFileList.add(bucket_url +"/"+ image);
            }
            mAdapter= new ImagePagerAdapter(getSupportFragmentManager(), mFileList);
        }else if (mImageList != null){
            for (ImageItem image:mImageList){
                // Local items are shown from their file path as given, with no bucket prefix.
                mFileList.add(image.path);
            }
            mAdapter= new ImagePagerAdapter(getSupportFragmentManager(), mFileList);
        }

        mPager.setAdapter(mAdapter);
        indicator = (TextView) findViewById(R.id.indicator);
        savePicture =(TextView)findViewById(R.id.picture_save);
        indicatorRelativeLayout=findViewById(R.id.indicator_RelativeLayout);
        if (isRemoveSavePicture){
            savePicture.setVisibility(View.GONE);
        }
        if (isRemoveIndicator){
            indicatorRelativeLayout.setVisibility(View.GONE);
        }
        // Starts at position 1 of the count. For any other start page, the setCurrentItem call
        // below fires onPageSelected, which rewrites the text.
        CharSequence text = getString(R.string.viewpager_indicator, 1, mPager.getAdapter().getCount());
        indicator.setText(text);
        savePicture.setOnClickListener(this);
        // 更新下标
        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mCurrentImagePosition = position;
                // position is 0-based, so the third of five pages shows 3 and 5.
                CharSequence text = getString(R.string.viewpager_indicator, position + 1, mPager.getAdapter().getCount());
                indicator.setText(text);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

        });
        // On recreation the saved page overrides the index from the Intent.
        if (savedInstanceState != null) {
            pagerPosition = savedInstanceState.getInt(STATE_POSITION);
        }

        mPager.setCurrentItem(pagerPosition);

    }


    @SuppressLint("MissingSuperCall")
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the page that is showing, which is read back in onCreate when the activity is
        // recreated.
        outState.putInt(STATE_POSITION, mPager.getCurrentItem());
    }

    @Override
    public void onBackPressed() {
        // The caller receives the last selected page index as the resultCode, not as an Intent
        // extra.
        setResult(mCurrentImagePosition);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.picture_save:
                break;
        }
    }


    /**
     * FragmentStatePagerAdapter destroys off-screen pages and keeps only their saved state, which
     * limits how many large images stay in memory.
     */
    private class ImagePagerAdapter extends FragmentStatePagerAdapter {

        public ArrayList<String> fileList;

        public ImagePagerAdapter(FragmentManager fm, ArrayList<String> fileList) {
            super(fm);
            this.fileList = fileList;
        }

        @Override
        public int getCount() {
            // Returns zero pages when no list was given.
            return fileList == null ? 0 : fileList.size();
        }

        @Override
        public Fragment getItem(int position) {
            String url = fileList.get(position);

            // Every page URL, remote or local, gets CompressionPcUtil.biggest appended before it
            // reaches the fragment.
            url =  url + CompressionPcUtil.biggest;


            return ImageDetailFragment.newInstance(url);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSIONS_REQUEST_WRITE_SDCARD: {
                break;
            }
        }
    }
    /**
     * Last selected page index: set in onCreate and onPageSelected, and returned by onBackPressed.
     */
    private int mCurrentImagePosition;

}
