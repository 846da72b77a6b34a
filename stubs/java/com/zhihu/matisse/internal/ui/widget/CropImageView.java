/* Stand-in for Matisse (fork with crop; not served): only the crop frame shapes are used. */
package com.zhihu.matisse.internal.ui.widget;

public class CropImageView {
    public enum Style {
        RECTANGLE, CIRCLE
    }

    private CropImageView() {
    }
}
