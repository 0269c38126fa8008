/*
 * Sends a row click to a static handler on either the upload-row adapter or the pad-selection
 * adapter, passing the parent, the row's item and its holder. Kind 0 goes to
 * ChildRecyclerViewAdapter and any other value goes to SelectPadAdapter. The kind given must
 * therefore match the runtime types stored, or the casts fail.
 */
package com.baidu.bcpoem.core.device.adapter;

import android.view.View;

import com.baidu.bcpoem.basic.bean.GroupBean;
import com.baidu.bcpoem.basic.data.db.room.entity.UploadingFileEntity;

public final class ItemClickListener implements View.OnClickListener {

    public final int             kind;
    public final Object     m_parent;
    public final Object item;
    public final Object holder;

    /**
     * Parameters run parent, item, holder, and then kind, which comes last here.
     */
    public ItemClickListener(Object m_parent, Object mItem, Object mHolder, int i) {
        this.kind = i;
        this.m_parent = m_parent;
        this.item = mItem;
        this.holder = mHolder;
    }



    /**
     * {@inheritDoc}
     */
    @Override
    public final void onClick(View p) {
        switch (this.kind) {
            case 0: {
                ChildRecyclerViewAdapter.ItemHolder mHolder = (ChildRecyclerViewAdapter.ItemHolder) holder;
                // Kind 0 needs a ChildRecyclerViewAdapter parent, an UploadingFileEntity item and
                // that adapter's ItemHolder.
                UploadingFileEntity mItem = (UploadingFileEntity) item;
                ChildRecyclerViewAdapter.handleStateClick((ChildRecyclerViewAdapter) m_parent, mItem, mHolder, p);
                return;
            }
            // Non-zero kinds expect a SelectPadAdapter parent, a GroupBean item and a
            // GroupBeanHolder.
            default: {
                final GroupBean mItem2 = (GroupBean)item;
                final SelectPadAdapter.GroupBeanHolder mHolder2 = (SelectPadAdapter.GroupBeanHolder)holder;
                SelectPadAdapter.dispatchGroupClick((SelectPadAdapter) m_parent, mItem2, mHolder2, p);
            }
        }
    }
}
