// Stand-in for PictureSelector's PictureFileUtils: removes the picker's cache folder.
package com.luck.picture.lib.tools;

import android.content.Context;

import java.io.File;

public final class PictureFileUtils {
    /** Folder under the app's cache where picked and cropped copies go. */
    private static final String CACHE_DIR = "picture_selector";

    private PictureFileUtils() {
    }

    public static void deleteCacheDirFile(Context context) {
        delete(new File(context.getCacheDir(), CACHE_DIR));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) delete(child);
        }
        file.delete();
    }
}
