/*
 * Refreshes, when the page resumes, the pad the user last tapped to enter. setClickEnterPad
 * records that pad, and onResume finds the grid item with the same user pad id and asks it to
 * update.
 */
package com.baidu.bcpoem.core.device.biz.padgrid.clickentercontrol;

import android.text.TextUtils;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseFragBizModel;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseFragBizPresenter;
import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.core.device.biz.padgrid.BasePadItem;
import com.baidu.bcpoem.core.device.view.impl.PadGridListFragment;

/**
 * 点击进入逻辑控制
 * 返回页面时刷新上次点击进入的pad信息。
 */
public class ClickedEnterPresenter extends BaseFragBizPresenter<PadGridListFragment, BaseFragBizModel> {

    /**
     * 当前点击的PadBean
     */
    private PadBean padBean;

    @Override
    public void onResume() {
        super.onResume();
        if (null != padBean) {
            // Matching is by user pad id rather than object identity, so a re-fetched PadBean for
            // the same pad still matches; only the first match is refreshed.
            for (BasePadItem itemView : mHostFragment.getPadItems()) {
                PadBean itemPad = itemView.getItemPad();
                if (null != itemPad && TextUtils.equals(itemPad.getUserPadId(), padBean.getUserPadId())) {
                    itemView.processPadUpdateInfo(itemPad,false,true);
                    break;
                }
            }
            // Cleared even when no item matched, so a later resume without a new click triggers no
            // refresh.
            padBean = null;
        }
    }

    /**
     * 设置当前点击的pad
     */
    public void setClickEnterPad(PadBean mClicketEnterPad) {
        this.padBean = mClicketEnterPad;
    }
}
