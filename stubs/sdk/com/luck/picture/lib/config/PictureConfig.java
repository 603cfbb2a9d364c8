// Stand-in for PictureSelector's PictureConfig: the request code of the picker and the result key.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int CHOOSE_REQUEST = 188;
    /** Extra of the result intent: an ArrayList of LocalMedia. */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";

    private PictureConfig() {
    }
}
