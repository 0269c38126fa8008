package com.baidu.bcpoem.picturelib.engine;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * Starts cropping srcUri into destinationUri; the result comes to fragment's onActivityResult with
 * requestCode.
 */
public interface CropFileEngine {
    /**
     * requestCode comes back in onActivityResult, so fragment can match the crop's answer.
     */
    void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode);
}
