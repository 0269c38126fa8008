/*
 * Switches a vertical pager between four arrangements of a manage view and an ad view, then
 * scrolls the pager to a chosen item. setLayoutType records the type and calls one show method.
 * That method toggles the two views' visibility, enables or disables vertical moves and pull
 * over-scroll on the layout, and then picks the target index. The ad flag and the pager-changed
 * flag are only read when setLayoutType runs, so setShowAd and setViewPagerChanged must be called
 * before it to affect that pass.
 */
package com.baidu.bcpoem.core.device.helper;

import android.view.View;


import com.baidu.bcpoem.base.uibase.adapter.LogHelper;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.leonxtp.verticalpagerlayout.VerticalPagerLayout;

public class PadVerticalPagerManager {

    /**
     * These four values are the ones setLayoutType accepts; any other value is stored as TYPE_NONE
     * without touching the views or the layout.
     */
    public static final int TYPE_AD = 2;
    public static final int TYPE_ALL = 3;
    public static final int TYPE_MANAGE = 1;
    public static final int TYPE_NONE = 0;
    private static final String TAG = "VerticalPagerLayout";
    private int mCurrentLayoutType = TYPE_NONE;
    private VerticalPagerLayout mVPagerLayout;
    private View mManageView;
    private View mAdView;
    private boolean isShowAd = true;
    private boolean isViewPagerChanged = false;

    public PadVerticalPagerManager(VerticalPagerLayout vpagerLayout, View manageView, View adView) {
        mVPagerLayout = vpagerLayout;
        mManageView = manageView;
        mAdView = adView;
    }

    /**
     * Picks the index and hands it to the layout's f call: the layout's last selected index when
     * the pager changed, otherwise 1 when ads are shown, otherwise 2. For example, with the
     * changed flag false after setShowAd(false), index 2 is used.
     */
    private void scrollToTargetIndex(boolean isViewPagerChanged) {
        if (isViewPagerChanged) {
            int lastSelectedItemIndex = mVPagerLayout.getLastSelectedItemIndex();
            LogHelper.logPrefixed("scrollToTargetIndex(viewpager changed): ", lastSelectedItemIndex, TAG);
            mVPagerLayout.f(lastSelectedItemIndex);
        } else if (isShowAd) {
            Rlog.d(TAG, "scrollToTargetIndex(showAd) scrollToItem: 1");
            mVPagerLayout.f(1);
        } else {
            Rlog.d(TAG, "scrollToTargetIndex scrollToItem: 2");
            mVPagerLayout.f(2);
        }
    }

    private void showTypeAd(boolean isViewPagerChanged) {
        Rlog.d(TAG, "showTypeAd ready...");
        // Each show method only flips between VISIBLE and GONE, so a view left INVISIBLE elsewhere
        // keeps that state here.
        if (mManageView != null && mManageView.getVisibility() == View.VISIBLE) {
            mManageView.setVisibility(View.GONE);
        }
        if (mAdView != null && mAdView.getVisibility() == View.GONE) {
            mAdView.setVisibility(View.VISIBLE);
        }
        mVPagerLayout.setVerticalMoveEnabled(true);
        mVPagerLayout.setPullOverScrollEnabled(true);
        scrollToTargetIndex(isViewPagerChanged);
    }

    private void showTypeAll(boolean isViewPagerChanged) {
        Rlog.d(TAG, new StringBuilder("showTypeAll ready...mVPagerLayout.height=").append(
                mVPagerLayout.getHeight()).toString());
        if (mManageView != null && mManageView.getVisibility() == View.GONE) {
            mManageView.setVisibility(View.VISIBLE);
        }
        if (mAdView != null && mAdView.getVisibility() == View.GONE) {
            mAdView.setVisibility(View.VISIBLE);
        }
        mVPagerLayout.setVerticalMoveEnabled(true);
        mVPagerLayout.setPullOverScrollEnabled(true);
        scrollToTargetIndex(isViewPagerChanged);
    }

    private void showTypeManage(boolean isViewPagerChanged) {
        Rlog.d(TAG, "showTypeManage ready...");
        if (mManageView != null && mManageView.getVisibility() == View.GONE) {
            mManageView.setVisibility(View.VISIBLE);
        }
        if (mAdView != null && mAdView.getVisibility() == View.VISIBLE) {
            mAdView.setVisibility(View.GONE);
        }
        mVPagerLayout.setVerticalMoveEnabled(true);
        mVPagerLayout.setPullOverScrollEnabled(true);
        scrollToTargetIndex(isViewPagerChanged);
    }

    private void showTypeNone(boolean isViewPagerChanged) {
        Rlog.d(TAG, "showTypeNone ready...");
        if (mManageView != null && mManageView.getVisibility() == View.VISIBLE) {
            mManageView.setVisibility(View.GONE);
        }
        if (mAdView != null && mAdView.getVisibility() == View.VISIBLE) {
            mAdView.setVisibility(View.GONE);
        }
        // Only this type turns vertical moves and pull over-scroll off, so the pager cannot be
        // dragged while both views are gone.
        mVPagerLayout.setPullOverScrollEnabled(false);
        mVPagerLayout.setVerticalMoveEnabled(false);
        if (mVPagerLayout != null) {
            // The scroll is posted to the layout's message queue instead of being run directly, so
            // it happens after the visibility changes above have been handled; it uses the flag
            // value passed into this call.
            mVPagerLayout.post(new Runnable() {
                @Override
                public void run() {
                    scrollManagerToTargetIndex(PadVerticalPagerManager.this, isViewPagerChanged);
                }
            });
        }
    }

    public void setLayoutType(int type) {
        // With no layout nothing is recorded, so getCurrentLayoutType keeps returning the previous
        // type.
        if (mVPagerLayout == null) {
            return;
        }
        Rlog.d(TAG, new StringBuilder("setLayoutType, ").append(type).append(", mVPagerLayout:").append(mVPagerLayout).toString());
        mCurrentLayoutType = type;
        switch (type) {
            case TYPE_NONE:
                showTypeNone(isViewPagerChanged);
                break;
            case TYPE_ALL:
                showTypeAll(isViewPagerChanged);
                break;
            case TYPE_MANAGE:
                showTypeManage(isViewPagerChanged);
                break;
            case TYPE_AD:
                showTypeAd(isViewPagerChanged);
                break;
            default:
                mCurrentLayoutType = TYPE_NONE;
                break;
        }
    }

    public void setShowAd(boolean showAd) {
        Rlog.d(TAG, "setShowAd: " + showAd);
        isShowAd = showAd;
    }

    /**
     * Static route to the private scroll step; the Runnable posted by showTypeNone calls it with
     * the enclosing instance.
     */
    public static void scrollManagerToTargetIndex(
            PadVerticalPagerManager padVerticalPagerManager, boolean isViewPagerChanged) {
        padVerticalPagerManager.scrollToTargetIndex(isViewPagerChanged);
    }

    public int getCurrentLayoutType() {
        return mCurrentLayoutType;
    }

    public void setViewPagerChanged(boolean viewPagerChanged) {
        isViewPagerChanged = viewPagerChanged;
    }
}
