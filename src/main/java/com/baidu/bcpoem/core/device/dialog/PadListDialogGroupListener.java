/*
 * Forwards group-related callbacks from two adapters to a PadListDialog. A group picked in the
 * pager passes its GroupBean on, and a tab picked passes its position on so the dialog can switch
 * pages.
 */
package com.baidu.bcpoem.core.device.dialog;

import com.baidu.bcpoem.basic.bean.GroupBean;
import com.baidu.bcpoem.core.device.adapter.PlayerGroupTabAdapter;
import com.baidu.bcpoem.core.device.adapter.PlayerGroupViewPagerAdapter;

public final class PadListDialogGroupListener implements PlayerGroupViewPagerAdapter.GroupSelectListener, PlayerGroupTabAdapter.TabSelectListener {
   /**
    * Every callback goes to a static helper on this dialog, with the dialog passed as the first
    * argument.
    */
   public final PadListDialog dialog;

   public PadListDialogGroupListener(PadListDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onDialogClickSelectGroup(GroupBean groupBean) {
      PadListDialog.onGroupSelected(this.dialog, groupBean);
   }

   @Override
   public final void onSelectPosition(int position) {
      PadListDialog.setGroupPageItem(this.dialog, position);
   }
}
