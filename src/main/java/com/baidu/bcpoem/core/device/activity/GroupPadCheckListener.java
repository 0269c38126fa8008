/*
 * Passes a checkbox change to one of two handlers, along with an extra argument captured at
 * construction. Id 0 hands a String to PadNewInfoActivity.saveCheckBoxState, and any other id
 * hands a GroupBean to SelectGroupPadAdapter, so the argument type must suit the id.
 */
package com.baidu.bcpoem.core.device.activity;

import android.widget.CompoundButton;

import com.baidu.bcpoem.basic.bean.GroupBean;
import com.baidu.bcpoem.core.transaction.adapter.SelectGroupPadAdapter;

public final class GroupPadCheckListener implements CompoundButton.OnCheckedChangeListener {
    // Selects which handler the callback is forwarded to.
    public final int id;
    public final Object target;
    /**
     * Bound once per listener, which lets each listener instance carry a different item for the
     * same handler.
     */
    public final Object argument;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.id) {
            case 0:
                PadNewInfoActivity.saveCheckBoxState((PadNewInfoActivity) this.target, (String) this.argument, compoundButton, isChecked);
                return;
            default:
                SelectGroupPadAdapter.onGroupCheckedChanged((SelectGroupPadAdapter) this.target, (GroupBean) this.argument, compoundButton, isChecked);
                return;
        }
    }

    public GroupPadCheckListener(Object obj, Object obj2, int id) {
        this.id = id;
        this.target = obj;
        this.argument = obj2;
    }
}
