/*
 * Base for pad grid item views. It holds the item's current PadBean and position, a list of
 * ItemPadController objects, and a PadGridCallback that receives most PadItemView actions.
 * initItemViews collects the controllers from the subclass and tags the view with this item.
 * onResume, onPause and onDestroy pass each lifecycle step to every non-null controller, and
 * onDestroy also empties the list. Each forwarding method does nothing, or returns false, when the
 * callback is null. updatePadItemInfo replaces the stored bean only for the same user pad id, then
 * tells the subclass through notifyChangeItem.
 */
package com.baidu.bcpoem.core.device.biz.padgrid;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.baidu.bcpoem.base.uibase.adapter.AdapterItem;
import com.baidu.bcpoem.basic.bean.PadBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：提供对控制器管理
 */

public abstract class BasePadItem implements AdapterItem<PadBean>, PadItemView {


    /**
     * Filled by initItemViews and emptied by onDestroy. Each initItemViews call appends the
     * subclass's controllers again.
     */
    private final List<ItemPadController> controllerList = new ArrayList<>();
    public PadGridCallback padGridCallback;
    public PadBean padBean;
    public int position;
    private PadAnimatorHelper padAnimatorHelper;

    public BasePadItem(PadGridCallback padGridCallback) {
        this.padGridCallback = padGridCallback;
        // The helper is taken at construction and may be null. padAnimatorHelper() asks the
        // callback again later.
        this.padAnimatorHelper = padGridCallback != null ?
                padGridCallback.getPadAnimatorHelper() : null;
    }

    @Override
    public void initItemViews(View itemView) {
        controllerList.addAll(getPadControllers());
        // Tagging the view with this item lets code that holds only the view get back to the item.
        itemView.setTag(this);
    }

    @Override
    public void onUpdateViews(final PadBean padBean, int position) {
        // The stored bean is what getItemPad returns and what isThisItem and the controllers
        // compare against.
        this.padBean = padBean;
        this.position = position;
    }

    @Override
    public PadBean getItemPad() {
        return padBean;
    }

    @Override
    public int getItemPosition() {
        return position;
    }

    @Override
    public void onPadClick(PadBean padBean, boolean isLongClick) {

    }

    public abstract void resetItem(PadBean padBean);

    public abstract void notifyChangeItem(PadBean padBean);

    public abstract List<ItemPadController> getPadControllers();

    public void onDestroy() {
        // Null entries are skipped. Clearing the list afterwards means later onResume or onPause
        // calls reach no controller.
        for (ItemPadController controller : controllerList) {
            if (controller == null) {
                continue;
            }
            controller.onDestroy();
        }
        controllerList.clear();
    }

    public void onResume() {
        for (ItemPadController controller : controllerList) {
            if (controller == null) {
                continue;
            }
            controller.onResume();
        }
    }

    public void onPause() {
        for (ItemPadController controller : controllerList) {
            if (controller == null) {
                continue;
            }
            controller.onPause();
        }
    }

    @Override
    public void stopRenovateTimer() {

    }

    @Override
    public boolean isItemResume() {
        if (this.padGridCallback != null) {
            return this.padGridCallback.isItemResume();
        }
        return false;
    }

    @Override
    public boolean isSurvival() {
        if (this.padGridCallback != null) {
            return this.padGridCallback.isSurvival();
        }
        return false;
    }

    @Override
    public void setTimeStamp(long timeStamp) {
        if (this.padGridCallback != null)
            this.padGridCallback.setTimeStamp(timeStamp);
    }

    public PadAnimatorHelper padAnimatorHelper() {
        // The helper is fetched lazily only while it is still null, and then kept for later calls.
        if (padAnimatorHelper == null) {
            if (padGridCallback != null)
                padAnimatorHelper = padGridCallback.getPadAnimatorHelper();
        }
        return padAnimatorHelper;
    }

    @Override
    public int getReadScreenshotSampleSize() {
        // Each item returns 3 unless a subclass overrides this.
        return 3;
    }

    @Override
    public void showDialog(DialogFragment dialog, Bundle arguments, String tag) {
        if (this.padGridCallback != null) {
            this.padGridCallback.showDialog(dialog, arguments, tag);
        }
    }

    @Override
    public void realJump2Play(PadBean padBean, long stopPlayState) {
        if (this.padGridCallback != null) {
            this.padGridCallback.realJump2Play(padBean, stopPlayState);
        }
    }

    @Override
    public void jump2Purchase(PadBean padBean, boolean isPadGroup, boolean startFloatWindow, String pkgInfo) {
        if (this.padGridCallback != null) {
            this.padGridCallback.jump2Purchase(padBean, isPadGroup, startFloatWindow, pkgInfo);
        }
    }

    public void refreshDeviceData(PadBean padBean, String action) {
        if (padGridCallback == null) {
            return;
        }
        padGridCallback.refreshData();
    }

    public void removePadItem(PadBean remainTime, String action, int position) {
        if (padGridCallback == null) {
            return;
        }
        // The item is removed only when action equals the bean's instance code. For example,
        // action "A" with instance code "A" removes the item at position, while "A" with "B" does
        // nothing.
        if (remainTime != null && TextUtils.equals(action, remainTime.getInstanceCode())) {
            padGridCallback.removePadItem(remainTime, position);
        }
    }

    public boolean isThisItem(PadBean padBean) {
        // TextUtils.equals also treats two null user pad ids as equal, so two beans that both lack
        // an id match.
        return this.padBean != null && padBean != null && TextUtils.equals(this.padBean.getUserPadId(), padBean.getUserPadId());
    }

    @Override
    public void updatePadItemInfo(PadBean padBean, int position) {
        // The bean is replaced only if one is already held and the ids match, while the callback
        // is told in every case.
        if (this.padBean != null && padBean != null && isThisItem(padBean)) {
            this.padBean = padBean;
            notifyChangeItem(padBean);
        }
        if (padGridCallback != null)
            padGridCallback.updatePadItemInfo(padBean, position);
    }

    @Override
    public void jump2Web(String url, String title, boolean isPadGroup) {
        if (padGridCallback != null) {
            this.padGridCallback.jump2Web(url, title, isPadGroup);
        }
    }

}
