package com.baidu.bcpoem.base.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.baidu.bcpoem.base.R;

import refresh.callback.FooterCallback;

/**
 * Load-more row at the end of the lists: tells whether more can be pulled up, is loading, failed
 * or there is no more.
 */
public class CustomFooter extends LinearLayout implements FooterCallback {

    private ProgressBar mProgress;
    private TextView mHint;
    private String readyText;
    private boolean showing = true;

    public CustomFooter(Context context) {
        super(context);
        View.inflate(context, R.layout.base_custom_footer, this);
        mProgress = findViewById(R.id.base_footer_progress);
        mHint = findViewById(R.id.base_footer_hint);
        readyText = context.getString(R.string.base_footer_hint_ready);
        // Starts in the ready state so the hint is never blank before the list reports a state.
        onStateReady();
    }

    /**
     * The text shown while more can be loaded.
     */
    public void setLoadMoreReady(String text) {
        // Kept so that every later onStateReady, after each load, shows this text instead of the
        // default one.
        readyText = text;
        onStateReady();
    }

    public void showLoadMoreFault() {
        mProgress.setVisibility(View.GONE);
        mHint.setText(R.string.base_footer_hint_fault);
    }

    @Override
    public void onStateReady() {
        mProgress.setVisibility(View.GONE);
        mHint.setText(readyText);
    }

    @Override
    public void onStateComplete() {
        mProgress.setVisibility(View.GONE);
        mHint.setText(R.string.base_footer_hint_complete);
    }

    @Override
    public void onStateRefreshing() {
        mProgress.setVisibility(View.VISIBLE);
        mHint.setText(R.string.base_footer_hint_loading);
    }

    @Override
    public void onStateFinish(boolean hideFooter) {
        // Only the spinner is hidden here; the hint keeps the text of the last state.
        mProgress.setVisibility(View.GONE);
    }

    @Override
    public void onReleaseToLoadMore() {
        mHint.setText(R.string.base_footer_hint_release);
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void show(boolean show) {
        // This flag is what isShowing reports to the refresh view, kept in step with the
        // visibility.
        showing = show;
        setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void callWhenNotAutoLoadMore(XRefreshView xRefreshView) {
        // With auto load-more off, a tap on the footer starts the load.
        setOnClickListener(v -> xRefreshView.notifyLoadMore());
    }

    @Override
    public int getFooterHeight() {
        // This is 0 until the footer has been measured.
        return getMeasuredHeight();
    }
}
