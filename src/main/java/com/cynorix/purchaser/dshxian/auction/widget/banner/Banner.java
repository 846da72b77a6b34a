/*
 * A rotating banner. The fluent setters only store images, delay, style, loader and listener;
 * start() turns them into one view per image shown by a ViewPager, plus indicator dots. A runnable
 * that re-posts itself advances the pager every delayTime ms while there are at least two images,
 * wrapping from the last to the first. start() must come after the setters, and the loader must be
 * set when there are images. Calling start() again rebuilds everything and restarts the timer.
 */
package com.cynorix.purchaser.dshxian.auction.widget.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.widget.banner.listener.OnBannerListener;
import com.cynorix.purchaser.dshxian.auction.widget.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Rotating image banner: a ViewPager of the images the loader makes, turned every delayTime ms, with
 * a row of dots when the style is CIRCLE_INDICATOR. A tap reports the image's index to the listener.
 */
public class Banner extends FrameLayout {
    public static final int NOT_INDICATOR = 0;
    public static final int CIRCLE_INDICATOR = 1;

    private final ViewPager viewPager;
    private final LinearLayout indicator;
    private List<?> imageUrls = new ArrayList<>();
    private final List<View> imageViews = new ArrayList<>();
    private int delayTime = 2000;
    private int bannerStyle = CIRCLE_INDICATOR;
    private ImageLoaderInterface imageLoader;
    private OnBannerListener listener;

    /**
     * With one image or none, the runnable stops without re-posting itself.
     */
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (imageViews.size() > 1) {
                // The modulo wraps the index: with 3 images, page 2 goes back to 0.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % imageViews.size());
                postDelayed(turn, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = 12;
        // Added after the pager, the indicator draws on top of it at the bottom centre.
        addView(indicator, lp);
        // Keeps the highlighted dot in step with both swipes and automatic turns.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markDot(position);
            }
        });
    }

    public Banner setImages(List<?> imageUrls) {
        // Null becomes an empty list, so start() builds an empty banner instead of failing on
        // size().
        this.imageUrls = imageUrls == null ? new ArrayList<>() : imageUrls;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    @SuppressWarnings("unchecked")
    public Banner start() {
        // Removing any pending turn first keeps repeated start() calls from running several timers
        // at once.
        removeCallbacks(turn);
        imageViews.clear();
        indicator.removeAllViews();
        for (int i = 0; i < imageUrls.size(); i++) {
            View view = imageLoader.createImageView(getContext());
            imageLoader.displayImage(getContext(), imageUrls.get(i), view);
            // Copied to a final local so each click listener reports its own index.
            final int position = i;
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.OnBannerClick(position);
                }
            });
            imageViews.add(view);
            // Dots are made only for two or more images, so a single image shows none and markDot
            // has nothing to colour.
            if (bannerStyle == CIRCLE_INDICATOR && imageUrls.size() > 1) {
                View dot = new View(getContext());
                // Dot size and margins here are raw pixels, not dp.
                LinearLayout.LayoutParams dp = new LinearLayout.LayoutParams(16, 16);
                dp.leftMargin = dp.rightMargin = 6;
                indicator.addView(dot, dp);
            }
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageViews.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page is one of the prepared views, and the same view is returned as the key
                // that isViewFromObject compares.
                container.addView(imageViews.get(position));
                return imageViews.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Highlights the first dot to match the page the new adapter starts on.
        markDot(0);
        postDelayed(turn, delayTime);
        return this;
    }

    private void markDot(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            // The selected dot gets the first drawable and every other dot the second; a position
            // past the dot count leaves all of them unselected.
            indicator.getChildAt(i).setBackgroundResource(i == position ? R.drawable.solid_2dc9eb_9 : R.drawable.login_disenable_4);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the re-posting cycle so no turn runs after the view leaves the window; only
        // another start() call resumes rotation.
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
