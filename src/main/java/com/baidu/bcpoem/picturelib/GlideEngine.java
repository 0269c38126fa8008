package com.baidu.bcpoem.picturelib;

import android.content.Context;
import android.widget.ImageView;

import b4.n_2;

import com.baidu.bcpoem.picturelib.engine.ImageEngine;
import com.baidu.bcpoem.picturelib.lib.R;
import com.baidu.bcpoem.picturelib.utils.ActivityCompatHelper;
import com.bumptech.glide.e_2;
import com.bumptech.glide.f_2;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.a_2;

import java.util.Objects;

import t3.g_2;

/**
 * Singleton through a holder class. The JVM initializes InstanceHolder once, on the first
 * createGlideEngine call.
 */
public class GlideEngine implements ImageEngine {

    public static final class InstanceHolder {
        public static final GlideEngine INSTANCE = new GlideEngine();

        private InstanceHolder() {
        }
    }

    public static GlideEngine createGlideEngine() {
        return  InstanceHolder.INSTANCE;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // Every entry point first checks assertValidRequest and does nothing when it fails.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        com.bumptech.glide.b_2.e(context)
                .c(url)
                .y(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        ((e_2) com.bumptech.glide.b_2.e(context)
                .c(url)
                .h(maxWidth, maxHeight))
                .y(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Album covers load as a bitmap at 180x180, then apply the two transformations in array
        // order, with ps_image_placeholder as the placeholder.
        e_2 bitmapBuilder = com.bumptech.glide.b_2.e(context).a();
        bitmapBuilder.G = url;
        bitmapBuilder.I = true;
        a_2 requestOptions = (e_2) ((e_2) bitmapBuilder.h(180, 180)).o();
        g_2[] transformations = {new b4.e_2(), new n_2()};
        Objects.requireNonNull(requestOptions);
        ((e_2) ((e_2) requestOptions.s(new t3.b_2<>(transformations), true))
                .i(R.drawable.ps_image_placeholder))
                .y(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Grid cells request 200x200 with CENTER_OUTSIDE downsampling, so the decoded image still
        // covers the whole box.
        a_2 requestOptions = (e_2) com.bumptech.glide.b_2.e(context)
                .c(url)
                .h(200, 200);
        Objects.requireNonNull(requestOptions);
        ((e_2) ((e_2) requestOptions.q(DownsampleStrategy.CENTER_OUTSIDE, new b4.e_2()))
                .i(R.drawable.ps_image_placeholder))
                .y(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        com.bumptech.glide.b_2.e(context).d();
    }

    @Override
    public void resumeRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        f_2 requestManager = com.bumptech.glide.b_2.e(context);
        // The request manager's monitor is held while resuming.
        synchronized (requestManager) {
            requestManager.e.e();
        }
    }

    private GlideEngine() {
    }
}
