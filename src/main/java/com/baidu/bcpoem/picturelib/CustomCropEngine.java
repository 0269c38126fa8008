/*
 * Starts a uCrop session for the picker with one fixed set of options and Glide as the image
 * loader. The options use a circular dimmed overlay, a fixed crop frame, no bottom controls, a
 * grey toolbar and status bar, and a zoom limit of 100. GIF and WEBP files are excluded from
 * cropping.
 */
package com.baidu.bcpoem.picturelib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.baidu.bcpoem.picturelib.config.PictureMimeType;
import com.baidu.bcpoem.picturelib.engine.CropFileEngine;
import com.baidu.bcpoem.picturelib.lib.R;
import com.baidu.bcpoem.picturelib.utils.ImageLoaderUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class CustomCropEngine implements CropFileEngine {
    /**
     * Built once in the constructor and shared by every crop this engine starts.
     */
    private UCrop.Options options;

    public CustomCropEngine(Context context) {
        options = buildOptions(context);
    }

    private UCrop.Options buildOptions(Context context) {
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(false);
        options.setShowCropFrame(true);
        options.setShowCropGrid(false);
        options.setCircleDimmedLayer(true);
        options.withAspectRatio(-1F,  -1F);

        options.isCropDragSmoothToCenter(false);

        // GIF and WEBP types are listed as skipped and are also forbidden from cropping, so the
        // crop screen does not open for them.
        options.setSkipCropMimeType(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP());
        options.isForbidCropGifWebp(true);
        options.isForbidSkipMultipleCrop(true);


        options.setMaxScaleMultiplier(100);

        options.setStatusBarColor(ContextCompat.getColor(context, R.color.ps_color_grey));
        options.setToolbarColor(ContextCompat.getColor(context,R.color.ps_color_grey));
        options.setToolbarWidgetColor(ContextCompat.getColor(context,R.color.base_color_FFFFFF));

        return options;
    }

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        // uCrop receives the whole data source together with the chosen source and destination
        // URIs.
        UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
        uCrop.withOptions(options);
        uCrop.setImageEngine(new UCropImageEngine() {
            @Override
            public void loadImage(Context context, String url, final ImageView imageView) {
                // Loading stops when ImageLoaderUtils rejects the context; thumbnails are
                // otherwise fixed at 180 by 180 pixels.
                if (!ImageLoaderUtils.assertValidRequest(context)) {
                    return;
                }
                Glide.with(context).load(url).override(180, 180).into(imageView);
            }

            @Override
            public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, final OnCallbackListener<Bitmap> call) {

                // The bitmap goes to the callback once it is ready. If the target is cleared
                // first, the callback gets null, so callers must handle a missing bitmap.
                CustomTarget<Bitmap> target = new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                if (call != null) {
                                    call.onCall(resource);
                                }
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {
                                if (call != null) {
                                    call.onCall(null);
                                }
                            }
                        };
                Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight).into(target);
            }

        });
        // The crop result comes back to the given fragment with requestCode. requireActivity
        // throws if the fragment is not attached to an activity.
        uCrop.start(fragment.requireActivity(), fragment, requestCode);
    }


}
