/*
 * Image loading for the picture picker, implemented with Glide and shared as one instance. Each
 * method first checks the context with ActivityCompatHelper and returns without loading if the
 * check fails.
 */
package com.baidu.bcpoem.picturelib;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.baidu.bcpoem.picturelib.engine.ImageEngine;
import com.baidu.bcpoem.picturelib.lib.R;
import com.baidu.bcpoem.picturelib.utils.ActivityCompatHelper;
import com.bumptech.glide.RequestManager;

public class GlideEngine implements ImageEngine {

    /**
     * Its INSTANCE is created when this holder class is first used, which is the first call to
     * createGlideEngine.
     */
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
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .override(maxWidth, maxHeight)
                .into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Decoding targets 180 by 180 pixels scaled by 0.5, which is about 90 by 90. The result is
        // center-cropped with 8 pixel rounded corners and shows a placeholder until it loads.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Grid cells load at 200 by 200 pixels, center-cropped, with the same placeholder.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Requests resume while holding the RequestManager's lock, so a resume does not interleave
        // with other code that locks the same manager.
        RequestManager requestManager = Glide.with(context);
        synchronized (requestManager) {
            requestManager.resumeRequests();
        }
    }

    /**
     * The private constructor means the holder's INSTANCE is the only way to get this engine.
     */
    private GlideEngine() {
    }
}
