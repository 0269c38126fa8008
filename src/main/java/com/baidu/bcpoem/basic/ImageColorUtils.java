/*
 * Loads drawables and image resources through SingletonHolder.application and either tints them
 * with base_app_common_color or shows them untinted.
 */
package com.baidu.bcpoem.basic;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public class ImageColorUtils {

    /**
     * 获取图片使用应用主题颜色
     */
    public static Drawable getImageThemeColor(int imgId) {
        Drawable _drawable = SingletonHolder.application.getResources().getDrawable(imgId);
        if (_drawable != null) {
            // SRC_ATOP keeps the image's alpha and paints the theme color over its opaque pixels.
            _drawable.setColorFilter(SingletonHolder.application.getResources().getColor(R.color.base_app_common_color), PorterDuff.Mode.SRC_ATOP);
        }
        return _drawable;
    }

    /**
     * 设置图片
     */
    public static void setImage(View view, int imgId) {
        if (view == null) {
            return;
        }
        if (view instanceof ImageView) {
            ImageView imageView = (ImageView)view;
            imageView.setImageResource(imgId);
            // A transparent filter replaces any theme tint an earlier setImageThemeColor call left
            // on this view, so the resource shows in its own colors. Views that are not ImageViews
            // are ignored.
            imageView.setColorFilter(Color.TRANSPARENT);
        }

    }

    /**
     * 设置图片使用应用主题颜色
     */
    public static void setImageThemeColor(View view, int imgId) {
        if (view == null) {
            return;
        }
        if (view instanceof ImageView) {
            ImageView imageView = (ImageView)view;
            imageView.setImageResource(imgId);
            imageView.setColorFilter(SingletonHolder.application.getResources().getColor(R.color.base_app_common_color));
        }

    }
}
