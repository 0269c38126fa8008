// Stand-in for uCrop's image loading hook (com.yalantis.ucrop.UCropImageEngine), which no registry
// serves. Written from its one caller, the picker's CustomCropEngine: show a picture in a view, and
// load one as a bitmap of at most the given size.
package com.yalantis.ucrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

public interface UCropImageEngine {

    void loadImage(Context context, String url, ImageView imageView);

    void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call);

    interface OnCallbackListener<T> {
        void onCall(T data);
    }
}
