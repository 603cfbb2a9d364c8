// Stand-in for PictureSelector: reads the picked media from the picker's result intent.
package com.luck.picture.lib;

import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    private PictureSelector() {
    }

    /** The media under PictureConfig.EXTRA_RESULT_SELECTION; empty when there are none. */
    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        Serializable result = data == null ? null : data.getSerializableExtra(PictureConfig.EXTRA_RESULT_SELECTION);
        return result == null ? new ArrayList<>() : (List<LocalMedia>) result;
    }
}
