/*
 * Forwards pad-related callbacks to a PadListDialog. A pad chosen in a device list fragment passes
 * its PadBean and DeviceBean on, and a device tab chosen passes its position on so the dialog can
 * switch to that device page.
 */
package com.baidu.bcpoem.core.device.dialog;

import com.baidu.bcpoem.basic.bean.DeviceBean;
import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.core.device.adapter.PlayerDeviceTabAdapter;
import com.baidu.bcpoem.core.device.view.impl.PlayDeviceListFragment;

public final class PadListDialogPadListener implements PlayDeviceListFragment.PadSelectListener, PlayerDeviceTabAdapter.TabSelectListener {
   /**
    * Both callbacks go to static helpers on this dialog.
    */
   public final PadListDialog dialog;

   public PadListDialogPadListener(PadListDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onDialogClickSelectPad(PadBean padBean, DeviceBean deviceBean) {
      PadListDialog.onPadSelected(this.dialog, padBean, deviceBean);
   }

   @Override
   public final void onSelectPosition(int position) {
      PadListDialog.setDevicePageItem(this.dialog, position);
   }
}
