/* Stand-in for Matisse (fork with crop; not served). There is no gallery grid here: forResult() starts the
 * system's ACTION_GET_CONTENT picker for the chosen media types, and obtainResult / obtainPathResult read the
 * picked items from the result intent, less those that an added filter refuses (obtainResult shows why; content
 * items are copied into the app's cache to have a file path; with isCrop the image is cut to the crop size there). */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class Matisse {
    private static final String TAG = "Matisse";
    private static Context appContext;
    /** Crop size {width, height} of the last crop pick, or null when it did not ask for a crop. */
    static int[] pendingCrop;
    /** maxSelectable of the last pick: the system picker may return more items than that. */
    static int pendingMax;
    /** Filters of the last pick: the system picker cannot apply them, so the result is filtered here. */
    static List<Filter> pendingFilters = new ArrayList<>();

    private final WeakReference<Activity> activity;
    private final WeakReference<Fragment> fragment;

    private Matisse(Activity activity, Fragment fragment) {
        this.activity = new WeakReference<>(activity);
        this.fragment = new WeakReference<>(fragment);
        appContext = activity.getApplicationContext();
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity, null);
    }

    public static Matisse from(Fragment fragment) {
        return new Matisse(fragment.getActivity(), fragment);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return choose(mimeTypes, true);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(this, mimeTypes);
    }

    void startForResult(Intent intent, int requestCode) {
        Fragment f = fragment.get();
        Activity a = activity.get();
        try {
            if (f != null) {
                f.startActivityForResult(intent, requestCode);
            } else if (a != null) {
                a.startActivityForResult(intent, requestCode);
            }
        } catch (android.content.ActivityNotFoundException e) {
            Log.e(TAG, "no app picks " + intent.getType(), e);
        }
    }

    public static List<Uri> obtainResult(Intent data) {
        return picked(data, true);
    }

    /** Callers read both results of one pick, so only obtainResult shows why an item was refused. */
    private static List<Uri> picked(Intent data, boolean showCause) {
        List<Uri> uris = new ArrayList<>();
        if (data == null) {
            return uris;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (Iterator<Uri> it = uris.iterator(); it.hasNext(); ) {
            IncapableCause cause = refusal(it.next());
            if (cause != null) {
                if (showCause) {
                    IncapableCause.handleCause(appContext, cause);
                }
                it.remove();
            }
        }
        return pendingMax > 0 && uris.size() > pendingMax ? new ArrayList<>(uris.subList(0, pendingMax)) : uris;
    }

    private static IncapableCause refusal(Uri uri) {
        if (pendingFilters.isEmpty()) {
            return null;
        }
        String type = appContext.getContentResolver().getType(uri);
        if (type == null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
        }
        long size = -1;
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
            size = new File(uri.getPath()).length();
        } else {
            try (Cursor c = appContext.getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
                if (c != null && c.moveToFirst()) {
                    size = c.getLong(0);
                }
            }
        }
        Item item = new Item(type, size);
        for (Filter filter : pendingFilters) {
            IncapableCause cause = filter.filter(appContext, item);
            if (cause != null) {
                return cause;
            }
        }
        return null;
    }

    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        List<Uri> uris = picked(data, false);
        for (int i = 0; i < uris.size(); i++) {
            String path = toPath(uris.get(i), i);
            if (path != null) {
                paths.add(pendingCrop != null ? crop(path, pendingCrop[0], pendingCrop[1], i) : path);
            }
        }
        return paths;
    }

    private static String toPath(Uri uri, int index) {
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        File dir = new File(appContext.getCacheDir(), "matisse");
        dir.mkdirs();
        String type = appContext.getContentResolver().getType(uri);
        String ext = type != null && type.indexOf('/') > 0 ? type.substring(type.indexOf('/') + 1) : "jpg";
        File out = new File(dir, System.currentTimeMillis() + "_" + index + "." + ext);
        try (InputStream in = appContext.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                os.write(buf, 0, n);
            }
        } catch (Exception e) {
            Log.e(TAG, "cannot read " + uri, e);
            return null;
        }
        return out.getAbsolutePath();
    }

    /** Cuts the centre of the image to the crop frame's aspect and scales it to the frame size. */
    private static String crop(String path, int width, int height, int index) {
        Bitmap src = BitmapFactory.decodeFile(path);
        if (src == null || width <= 0 || height <= 0) {
            return path;
        }
        float scale = Math.max((float) width / src.getWidth(), (float) height / src.getHeight());
        int cw = Math.min(src.getWidth(), Math.round(width / scale));
        int ch = Math.min(src.getHeight(), Math.round(height / scale));
        Bitmap cut = Bitmap.createBitmap(src, (src.getWidth() - cw) / 2, (src.getHeight() - ch) / 2, cw, ch);
        Bitmap scaled = Bitmap.createScaledBitmap(cut, width, height, true);
        File out = new File(new File(appContext.getCacheDir(), "matisse"), "crop_" + System.currentTimeMillis() + "_" + index + ".jpg");
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, 90, os);
        } catch (Exception e) {
            Log.e(TAG, "cannot crop " + path, e);
            return path;
        }
        return out.getAbsolutePath();
    }
}
