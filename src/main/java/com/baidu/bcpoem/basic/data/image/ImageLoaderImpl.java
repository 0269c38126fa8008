/*
 * Implements every ImageLoader overload with an empty body, so any call returns at once without
 * loading, setting a placeholder or calling the listener.
 */
package com.baidu.bcpoem.basic.data.image;

import android.content.Context;
import android.widget.ImageView;

public class ImageLoaderImpl implements ImageLoader {
	/**
	 * The resource-id overloads ignore all their arguments, so a null context or view raises no
	 * error.
	 */
	@Override
	public void loadImage(Context context, int resId, ImageView imageView) {

	}

	@Override
	public void loadImage(Context context, int resId, ImageView imageView, int placeholderResId) {

	}

	@Override
	public void loadImage(Context context, int resId, ImageView imageView, ImageLoadListener listener) {

	}

	@Override
	public void loadImage(Context context, int resId, ImageView imageView, ImageLoadListener listener, int placeholderResId) {

	}

	/**
	 * The path overloads likewise ignore the path, so a null or empty one causes no error.
	 */
	@Override
	public void loadImage(Context context, String path, ImageView imageView) {

	}

	@Override
	public void loadImage(Context context, String path, ImageView imageView, int placeholderResId) {

	}

	@Override
	public void loadImage(Context context, String path, ImageView imageView, ImageLoadListener listener) {

	}

	@Override
	public void loadImage(Context context, String path, ImageView imageView, ImageLoadListener listener, int placeholderResId) {

	}
}
