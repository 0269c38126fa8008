/*
 * Adapts PictureSelectorPreviewFragment's static handlers to two listener interfaces. Gallery item
 * clicks are forwarded to onGalleryItemClick, and size results, as int arrays, go to one of two
 * handlers chosen by index.
 */
package com.baidu.bcpoem.picturelib;

import android.view.View;

import com.baidu.bcpoem.picturelib.adapter.holder.PreviewGalleryAdapter;
import com.baidu.bcpoem.picturelib.entity.LocalMedia;
import com.baidu.bcpoem.picturelib.interfaces.OnCallbackListener;

public final class PreviewItemCallback implements OnCallbackListener, PreviewGalleryAdapter.OnItemClickListener {

    // Selects which fragment handler receives the result.
    public final int index;

    public final PictureSelectorPreviewFragment fragment;

    public PreviewItemCallback(PictureSelectorPreviewFragment pictureSelectorPreviewFragment, int i) {
        this.index = i;
        this.fragment = pictureSelectorPreviewFragment;
    }

    @Override
    public final void onItemClick(int i, LocalMedia localMedia, View view) {
        // Clicks are forwarded whatever the index is, with the position, media and view unchanged.
        PictureSelectorPreviewFragment.onGalleryItemClick(this.fragment, i, localMedia, view);
    }

    @Override
    public final void onCall(Object obj) {
        int i = this.index;
        // An index of 0 goes to onMediaSizeReady, and every other value goes to
        // onMediaSizeChanged. The object is cast to an int array, so any other type throws
        // ClassCastException.
        if (i == 0) {
            PictureSelectorPreviewFragment.onMediaSizeReady(this.fragment, (int[]) obj);
        } else {
            PictureSelectorPreviewFragment.onMediaSizeChanged(this.fragment, (int[]) obj);
        }
    }
}
