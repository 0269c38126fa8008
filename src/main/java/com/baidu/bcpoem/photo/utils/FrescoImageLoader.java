/*
 * Starts Fresco once with a memory-cache size that depends on the device, then loads a URL into a
 * GalleryImageView through a DraweeHolder. The view is not a Drawee view, so each display call
 * wires the view's attach, detach, draw and verify callbacks to the holder. Those callbacks let
 * the Fresco pipeline drive the view. The image is requested at a 90 dp square with automatic
 * rotation. Failure, placeholder and progress images all use the same default drawable with center
 * crop, and images fade in over 300 ms.
 */
package com.baidu.bcpoem.photo.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.baidu.bcpoem.libcommon.commonutil.DpToPxUtil;
import com.baidu.bcpoem.libcommon.uiutil.widget.GalleryImageView;
import com.baidu.bcpoem.photo.R;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.common.RotationOptions;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.request.ImageRequest;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.DraweeHolder;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.Objects;

import com.facebook.drawee.interfaces.DraweeHierarchy;

public class FrescoImageLoader {
    /**
     * Lazily created shared instance; getInstance keeps whichever context it is first called with.
     */
    private static FrescoImageLoader frescoImageLoader;
    public FrescoImageLoader( Context context) {
        initFresco(context);
    }
    public static FrescoImageLoader getInstance( Context context){
        if(frescoImageLoader == null){
            frescoImageLoader = new FrescoImageLoader(context);
        }
        return frescoImageLoader;
    }

    /**
     * Fresco is set up with the application context, so no activity is held. The bitmap cache
     * limits come from LollipopBitmapMemoryCacheParamsSupplier, based on the device memory class.
     */
    private void initFresco(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        ImagePipelineConfig.Builder configBuilder = ImagePipelineConfig.newBuilder(context.getApplicationContext());
        configBuilder.setBitmapMemoryCacheParamsSupplier(new LollipopBitmapMemoryCacheParamsSupplier(activityManager));
        ImagePipelineConfig config = configBuilder.build();
        Fresco.initialize(context.getApplicationContext(), config);
    }


    /**
     * Each call builds a new hierarchy and holder and replaces the view's listener. A view reused
     * for another URL therefore drops its link to the earlier holder.
     */
    public void disPlayImage(Context context, String url, GalleryImageView imageView) {
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(context.getResources())
                .setFailureImage(R.drawable.basic_normal_img)
                .setFailureImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setPlaceholderImage(R.drawable.basic_normal_img)
                .setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setFadeDuration(300)
                .setProgressBarImage(R.drawable.basic_normal_img)
                .setProgressBarImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .build();

        final DraweeHolder<GenericDraweeHierarchy> draweeHolder = new DraweeHolder<>(hierarchy);
        imageView.setOnImageViewListener(new GalleryImageView.OnImageViewListener() {
            @Override
            public void onAttach() {
                // Attach and detach are forwarded so the holder starts and releases its image with
                // the view's lifecycle.
                draweeHolder.onAttach();
            }

            @Override
            public void onDetach() {
                draweeHolder.onDetach();
            }

            @Override
            public void onDraw(Canvas canvas) {
                // Draws whatever the hierarchy currently shows, which may be the placeholder, the
                // progress image, the loaded image or the failure image. If it has no top-level
                // drawable, the default resource is shown instead.
                DraweeHierarchy holderHierarchy = draweeHolder.getHierarchy();
                Objects.requireNonNull(holderHierarchy);
                Drawable drawable = holderHierarchy.getTopLevelDrawable();
                if (drawable == null) {
                    imageView.setImageResource(R.drawable.basic_normal_img);
                } else {
                    imageView.setImageDrawable(drawable);
                }
            }

            @Override
            public boolean verifyDrawable(Drawable who) {
                DraweeHierarchy holderHierarchy = draweeHolder.getHierarchy();
                Objects.requireNonNull(holderHierarchy);
                // Returning true only for the holder's own drawable lets the view accept
                // invalidation requests from it, so fades and image updates redraw.
                return who == holderHierarchy.getTopLevelDrawable();
            }
        });

        ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url));
        requestBuilder.setRotationOptions(RotationOptions.autoRotate());
        // Decoding is capped at 90 dp on each side, for example 270 by 270 pixels at a density of
        // 3, which keeps bitmap memory small.
        requestBuilder.setResizeOptions(new ResizeOptions(DpToPxUtil.dip2px(context, 90),DpToPxUtil.dip2px(context, 90)));
        ImageRequest request2 = requestBuilder.build();
        AbstractDraweeControllerBuilder cb = Fresco.newDraweeControllerBuilder();
        // The controller is built with the holder's current one as the old controller and then
        // installed, which starts the request.
        cb.setOldController(draweeHolder.getController());
        cb.setImageRequest(request2);
        draweeHolder.setController(cb.build());
    }

}
