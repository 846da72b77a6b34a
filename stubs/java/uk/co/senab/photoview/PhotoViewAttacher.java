/* Stand-in for PhotoView 1.3 (not served): tap handling on an ImageView, without zoom. A tap (or performClick,
 * taken as a tap in the centre) inside the drawn image reaches onPhotoTap with the tap's position as fractions of
 * the image; a tap beside it reaches onOutsidePhotoTap. Without a drawable the whole view counts as the image. */
package uk.co.senab.photoview;

import android.annotation.SuppressLint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class PhotoViewAttacher {
    private final ImageView imageView;
    private OnPhotoTapListener photoTapListener;
    private float lastX = -1;
    private float lastY = -1;

    public interface OnPhotoTapListener {
        void onPhotoTap(View view, float x, float y);

        void onOutsidePhotoTap();
    }

    @SuppressLint("ClickableViewAccessibility")
    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    lastX = event.getX();
                    lastY = event.getY();
                }
                return false;
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                float x = lastX >= 0 ? lastX : v.getWidth() / 2f;
                float y = lastY >= 0 ? lastY : v.getHeight() / 2f;
                lastX = lastY = -1;
                onTap(x, y);
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        this.photoTapListener = listener;
    }

    /** Called after the drawable changed; redraws the view (there is no zoom state to reset). */
    public void update() {
        imageView.invalidate();
    }

    private void onTap(float x, float y) {
        if (photoTapListener == null) {
            return;
        }
        RectF rect = displayRect();
        if (rect.width() > 0 && rect.height() > 0 && rect.contains(x, y)) {
            photoTapListener.onPhotoTap(imageView, (x - rect.left) / rect.width(), (y - rect.top) / rect.height());
        } else if (rect.width() <= 0 || rect.height() <= 0) {
            photoTapListener.onPhotoTap(imageView, 0.5f, 0.5f);
        } else {
            photoTapListener.onOutsidePhotoTap();
        }
    }

    /** Where the drawable is drawn, in view coordinates. */
    private RectF displayRect() {
        Drawable d = imageView.getDrawable();
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0
                || imageView.getScaleType() == ImageView.ScaleType.FIT_XY) {
            return new RectF(0, 0, imageView.getWidth(), imageView.getHeight());
        }
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        imageView.getImageMatrix().mapRect(rect);
        rect.offset(imageView.getPaddingLeft(), imageView.getPaddingTop());
        return rect;
    }
}
