/*
 * Declares eight loadImage overloads that put an image into an ImageView from a resource id or a
 * path string. Each can optionally take a placeholder resource id and an ImageLoadListener, which
 * is called with the view and bitmap on success or on onFfail.
 */
package com.baidu.bcpoem.basic.data.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

public interface ImageLoader {

	void loadImage(Context context, int resId, ImageView imageView);

	void loadImage(Context context, int resId, ImageView imageView, int placeholderResId);

	void loadImage(Context context, int resId, ImageView imageView, ImageLoadListener listener);

	void loadImage(Context context, int resId, ImageView imageView, ImageLoadListener listener, int placeholderResId);

	void loadImage(Context context, String path, ImageView imageView);

	void loadImage(Context context, String path, ImageView imageView, int placeholderResId);

	void loadImage(Context context, String path, ImageView imageView, ImageLoadListener listener);

	void loadImage(Context context, String path, ImageView imageView, ImageLoadListener listener, int placeholderResId);

	public interface ImageLoadListener {
		void onSuccess(ImageView view, Bitmap bitmap);

		/**
		 * The failure callback is spelled onFfail, and implementers must match that exact name.
		 */
		void onFfail(ImageView view, Bitmap bitmap);
	}

}
