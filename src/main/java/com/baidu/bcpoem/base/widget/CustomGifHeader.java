package com.baidu.bcpoem.base.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baidu.bcpoem.base.R;

import refresh.callback.HeaderCallback;

/**
 * Pull-to-refresh header of the lists: a spinner and a line telling the state (pull, release,
 * refreshing, done).
 */
public class CustomGifHeader extends LinearLayout implements HeaderCallback {

    private ProgressBar mProgress;
    private TextView mHint;

    public CustomGifHeader(Context context) {
        super(context);
        initView(context);
    }

    /**
     * @param backgroundColor colour behind the header
     */
    public CustomGifHeader(Context context, int backgroundColor) {
        this(context);
        setBackgroundColor(backgroundColor);
    }

    private void initView(Context context) {
        View.inflate(context, R.layout.base_custom_gif_header, this);
        setGravity(Gravity.CENTER);
        mProgress = findViewById(R.id.base_header_progress);
        mHint = findViewById(R.id.base_header_hint);
        // Sets the normal text now so the header is not blank before the first pull.
        onStateNormal();
    }

    @Override
    public void onStateNormal() {
        // INVISIBLE rather than GONE keeps the spinner's space, so the hint does not shift when
        // refreshing starts.
        mProgress.setVisibility(View.INVISIBLE);
        mHint.setText(R.string.base_header_hint_normal);
    }

    @Override
    public void onStateReady() {
        mProgress.setVisibility(View.INVISIBLE);
        mHint.setText(R.string.base_header_hint_ready);
    }

    @Override
    public void onStateRefreshing() {
        mProgress.setVisibility(View.VISIBLE);
        mHint.setText(R.string.base_header_hint_refreshing);
    }

    @Override
    public void onStateFinish(boolean success) {
        mProgress.setVisibility(View.INVISIBLE);
        mHint.setText(getResources().getString(success ? R.string.base_header_hint_finish : R.string.base_header_hint_fail));
    }

    /**
     * Left empty: the header shows neither the pull distance nor the last refresh time.
     */
    @Override
    public void onHeaderMove(double headerMovePercent, int offsetY, int deltaY) {
    }

    @Override
    public void setRefreshTime(long lastRefreshTime) {
    }

    @Override
    public void show() {
        setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        setVisibility(View.GONE);
    }

    @Override
    public int getHeaderHeight() {
        // A fixed resource height, not the measured one, so it is valid before layout.
        return getResources().getDimensionPixelSize(R.dimen.base_header_height);
    }
}
