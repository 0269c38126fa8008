package com.baidu.bcpoem.picturelib.interfaces;

import android.content.Context;

import com.baidu.bcpoem.picturelib.config.SelectorConfig;
import com.baidu.bcpoem.picturelib.entity.LocalMedia;

/**
 * Lets the app tell the user about a selection limit itself; true when it did, false to let the
 * picker show its own tip.
 */
public interface OnSelectLimitTipsListener {
    /**
     * The values are not consecutive (1, 2, 5). Compare against the constants and never use them
     * as indexes.
     */
    int TYPE_MAX_SELECT = 1;
    int TYPE_MAX_FILE_SIZE = 2;
    int TYPE_MIN_SELECT = 5;

    boolean onSelectLimitTips(Context context, LocalMedia media, SelectorConfig config, int limitType);
}
