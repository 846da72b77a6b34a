/* Stand-in for Matisse (fork with crop; not served): the image loader handed to the picker. The stand-in picker
 * draws no thumbnails of its own (the system document picker does), so nothing is asked of it. */
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
