/*
 * Holds one click target and forwards it to one of two static handlers on SelectGroupPadAdapter.
 * Which handler runs is chosen by kind, and first and second are cast to the types that handler
 * expects.
 */
package com.baidu.bcpoem.core.transaction.adapter;

import android.view.View;

import com.baidu.bcpoem.basic.bean.GroupBean;
import com.baidu.bcpoem.basic.bean.GroupPadDetailBean;

public final class SelectGroupPadClickListener implements View.OnClickListener {
    public final int kind;
    public final SelectGroupPadAdapter adapter;
    public final Object first;
    public final Object second;

    public SelectGroupPadClickListener(SelectGroupPadAdapter adapter, Object first, Object second, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 expects a GroupBean and a GroupBeanHolder. Any other kind expects a PadHolder and
        // a GroupPadDetailBean, and a mismatch throws ClassCastException at click time.
        switch (this.kind) {
            case 0:
                SelectGroupPadAdapter.onGroupViewClick(this.adapter, (GroupBean) this.first, (SelectGroupPadAdapter.GroupBeanHolder) this.second, view);
                return;
            default:
                SelectGroupPadAdapter.onChildViewClick(this.adapter, (SelectGroupPadAdapter.PadHolder) this.first, (GroupPadDetailBean) this.second, view);
                return;
        }
    }
}
