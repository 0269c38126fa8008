/*
 * Sends a callback result, an int array, to one of two static handlers on
 * PictureSelectorPreviewFragment.
 */
package com.baidu.bcpoem.picturelib;

import com.baidu.bcpoem.picturelib.interfaces.OnCallbackListener;

public final class PreviewArrayCallback implements OnCallbackListener {
    // Selects which fragment handler receives the result.
    public final int index;
    public final PictureSelectorPreviewFragment fragment;

    public PreviewArrayCallback(com.baidu.bcpoem.picturelib.PictureSelectorPreviewFragment previewFragment, int i) {
        this.index = i;
        this.fragment = previewFragment;
    }

    @Override
    public final void onCall(Object obj) {
        // An index of 0 goes to onMediaSizeLoaded, and any other index goes to
        // onMediaSizeMeasured. A result that is not an int array throws ClassCastException.
        switch (this.index) {
            case 0:
                PictureSelectorPreviewFragment.onMediaSizeLoaded(this.fragment, (int[]) obj);
                return;
            default:
                PictureSelectorPreviewFragment.onMediaSizeMeasured(this.fragment, (int[]) obj);
                return;
        }
    }
}
