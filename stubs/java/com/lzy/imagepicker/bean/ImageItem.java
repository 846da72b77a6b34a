/* Stand-in for lzy imagepicker (not served): one image, passed between screens as a Serializable. */
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String path;
}
