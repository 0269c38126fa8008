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
import com.bumptech.glide.e_2;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;
import java.util.Objects;

import x7.l_2;

/**
 * Crop engine over uCrop. The options are built once per instance and reused for every crop.
 */
public class CustomCropEngine implements CropFileEngine {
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
        // Circular dimmed layer inside a fixed crop frame. Bottom controls, free-style resizing
        // and the grid are off.
        options.setCircleDimmedLayer(true);
        options.withAspectRatio(-1F,  -1F);

        options.isCropDragSmoothToCenter(false);

        // GIF and WebP are listed as skip types and also forbidden from cropping.
        options.setSkipCropMimeType(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP());
        options.isForbidCropGifWebp(true);
        options.isForbidSkipMultipleCrop(true);


        // Allows zooming up to 100x.
        options.setMaxScaleMultiplier(100);

        options.setStatusBarColor(u.b_2.d_2.a(context, R.color.ps_color_grey));
        options.setToolbarColor(u.b_2.d_2.a(context,R.color.ps_color_grey));
        options.setToolbarWidgetColor(u.b_2.d_2.a(context,R.color.base_color_FFFFFF));

        return options;
    }

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        // dataSource is handed to UCrop along with the source and destination Uris.
        UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
        uCrop.withOptions(options);
        uCrop.setImageEngine(new l_2() {
            @Override
            public void loadImage(Context context, String url, final ImageView imageView) {
                if (!ImageLoaderUtils.assertValidRequest(context)) {
                    return;
                }
                ((e_2) com.bumptech.glide.b_2.e(context).c(url).h(180, 180)).y(imageView);
            }

            @Override
            public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, final l_2.a_2<Bitmap> call) {

                e_2 bitmapBuilder = com.bumptech.glide.b_2.e(context).a();
                bitmapBuilder.G = url;
                bitmapBuilder.I = true;
                e_2 sizedBuilder = (e_2) bitmapBuilder.h(maxWidth, maxHeight);
                k4.c_2<Bitmap> target = new k4.c_2<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, l4.b_2<? super Bitmap> transition) {
                                if (call != null) {
                                    ((e8.c_2) call).a(resource);
                                }
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {
                                if (call != null) {
                                    ((e8.c_2) call).a(null);
                                }
                            }
                        };
                Objects.requireNonNull(sizedBuilder);
                sizedBuilder.x(target, sizedBuilder, n4.e_2.a);
            }

        });
        // requireActivity throws if the fragment is no longer attached.
        uCrop.start(fragment.requireActivity(), fragment, requestCode);
    }


}
