/*
 * Base for helpers attached to a pad grid item: it keeps the item's PadItemView, provides empty
 * lifecycle hooks for subclasses to override, and matches pads by user pad id.
 */
package com.baidu.bcpoem.core.device.biz.padgrid;

import android.text.TextUtils;

import com.baidu.bcpoem.basic.bean.GroupPadDetailBean;
import com.baidu.bcpoem.basic.bean.PadBean;

public abstract class ItemPadController {

    public PadItemView padItemView;

    public ItemPadController(PadItemView padItemView) {
        this.padItemView = padItemView;
    }

    public void onResume() {

    }

    public void onDestroy() {

    }

    public void onPause() {

    }

    public boolean isThisItem(PadBean padBean) {
        // The pad is read from the view on each call, so the match always follows the bean most
        // recently bound to the item.
        GroupPadDetailBean padBean1 = this.padItemView.getItemPad();
        return padBean1 != null && padBean != null && TextUtils.equals(padBean1.getUserPadId(), padBean.getUserPadId());
    }

}
