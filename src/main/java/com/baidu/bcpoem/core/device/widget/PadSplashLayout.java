/*
 * A startup screen in a FrameLayout: an inflated layout holding a Fresco image, a progress bar and
 * a status text. Callers update it through showImage, setProgress and setStatusTip. The String and
 * resource-id showImage overloads both build a Uri and call the Uri version, which loads the image
 * downscaled to the given size. setInterceptTouch turns the whole layout into a touch sink: while
 * it is on, touches do not reach its children.
 */
package com.baidu.bcpoem.core.device.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baidu.bcpoem.core.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;



public class PadSplashLayout extends FrameLayout {

    /**
     * When true, every touch is taken from the children and consumed here; false by default.
     */
    private boolean mIsInterceptTouch;
    private ImageView mIvSplashBar;
    private SimpleDraweeView mSdvSplashImage;
    private ProgressBar mPbStartup;
    private TextView mTvStartupStatus;

    public PadSplashLayout(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Inflates into this layout itself, so the views found are its children; progress starts at 0.
     */
    private void initView(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.device_layout_pad_startup, this);
        mIvSplashBar = (ImageView) rootView.findViewById(R.id.iv_splash_bar);
        mSdvSplashImage = (SimpleDraweeView) rootView.findViewById(R.id.sdv_splash_image);
        mPbStartup = (ProgressBar) rootView.findViewById(R.id.pb_startup);
        mTvStartupStatus = (TextView) rootView.findViewById(R.id.tv_startup_status);
        mPbStartup.setProgress(0);
    }

    public void showImage(String string, int width, int height) {
        showImage(Uri.parse(string), width, height);
    }

    /**
     * Wraps a drawable resource id in a Uri with the res scheme, which Fresco's pipeline reads as
     * a local resource.
     */
    public void showImage(int resId, int width, int height) {
        Uri uri = new Uri.Builder()
                .scheme("res")
                .path(String.valueOf(resId))
                .build();
        showImage(uri, width, height);
    }

    /**
     * ResizeOptions lets Fresco decode the image at about width x height instead of full size.
     * Passing the old controller lets the view reuse it. The listener is the library's base class,
     * which reacts to nothing.
     */
    public void showImage(Uri uri, int width, int height) {
        ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(uri);
        requestBuilder.setResizeOptions(new ResizeOptions(width, height));
        ImageRequest request = requestBuilder.build();
        PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
        builder.setImageRequest(request);
        builder.setOldController(mSdvSplashImage.getController());
        builder.setControllerListener(new BaseControllerListener<>());
        AbstractDraweeController controller = builder.build();
        mSdvSplashImage.setController(controller);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepting sends the rest of each gesture to onTouchEvent here instead of to the
        // children.
        return mIsInterceptTouch || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true claims the events, so they also do not reach views behind this layout.
        return mIsInterceptTouch || super.onTouchEvent(event);
    }

    public PadSplashLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void setInterceptTouch(boolean interceptTouch) {
        mIsInterceptTouch = interceptTouch;
    }

    /**
     * Passed straight to the ProgressBar, which clamps it to its own range.
     */
    public void setProgress(int progress) {
        mPbStartup.setProgress(progress);
    }

    public void setStatusTip(String string) {
        mTvStartupStatus.setText(string);
    }
}
