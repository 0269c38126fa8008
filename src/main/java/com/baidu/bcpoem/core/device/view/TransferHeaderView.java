/*
 * A refresh header that does nothing: every HeaderCallback method is empty, its height is reported
 * as zero and no children are laid out.
 */
package com.baidu.bcpoem.core.device.view;

import android.content.Context;
import android.view.ViewGroup;

import refresh.callback.HeaderCallback;

public class TransferHeaderView extends ViewGroup implements HeaderCallback {
    public TransferHeaderView(Context context) {
        super(context);
    }

    @Override
    public void show() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void onStateNormal() {

    }

    @Override
    public void onStateRefreshing() {

    }

    @Override
    public void onStateReady() {

    }

    @Override
    public void onStateFinish(boolean success) {

    }

    @Override
    public void onHeaderMove(double offset, int offsetRaw, int headerHeight) {

    }

    @Override
    public int getHeaderHeight() {
        return 0;
    }

    /**
     * ViewGroup declares onLayout abstract, so an empty body is needed to compile, and no children
     * get positioned.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {

    }

    @Override
    public void setRefreshTime(long refreshTime) {

    }
}
