/*
 * Decodes bitmaps at reduced size and loads remote thumbnails into Fresco views. getIconResource
 * reads a file's bounds first, then uses calculateInSampleSize to pick a sampling factor for the
 * requested size. It then decodes the file again with that factor.
 */
package com.baidu.bcpoem.basic.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * @description 处理图片相关的丑陋代码
 */
public class ImageUtil {

    /**
     * 计算合适的采样率inSampleSize
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // 原图的高度和宽度
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        // The factor stays 1 unless either side exceeds its target. Each ratio is rounded and the
        // larger one is used. For example, a 4000x3000 image with a 1000x1000 target gives a width
        // ratio of 4 and a height ratio of 3, so the factor is 4. A zero target on an oversized
        // side makes the float division infinite, and Math.round then returns Integer.MAX_VALUE.
        if (height > reqHeight || width > reqWidth) {

            // 计算压缩比
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);

            // 挑压缩比例大的值作为inSampleSize
            inSampleSize = heightRatio > widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }


    /**
     * 加载符合指定大小的压缩图片
     */
    public static Bitmap getIconResource(String resourceName, int exceptWidth, int exceptHeight) {
        // 加载图片
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, the first decode fills only outWidth and outHeight. The
        // flag must be cleared before the second decode, which returns the bitmap, or null when
        // the file cannot be decoded.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(resourceName, options);
        options.inSampleSize = calculateInSampleSize(options, exceptWidth, exceptHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(resourceName, options);
    }

    /**
     * 加载图片到SimpleDraweeView
     */
    public static void showThumb(SimpleDraweeView simpleDraweeView, String url, int width, int height) {
        // A null or empty URL, or a null view, returns without touching the view.
        if (url == null || "".equals(url)) {
            return;
        }
        if (simpleDraweeView == null) {
            return;
        }
        Uri uri = Uri.parse(url);
        // ResizeOptions has the pipeline decode near width x height instead of at full size.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(width, height)).build();
        AbstractDraweeControllerBuilder controller = com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder();
        controller.setImageRequest(request);
        // Handing over the view's current controller lets the builder reuse it for the new
        // request.
        controller.setOldController(simpleDraweeView.getController());
        controller.setControllerListener(new com.facebook.drawee.controller.BaseControllerListener<>());
        simpleDraweeView.setController(controller.build());
    }

    /**
     * 辅助函数
     */
    public static Bitmap getBitmapFormResources(Context context, int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }

}
