/*
 * One click listener class serves two PictureSelectorDialog actions, chosen by the index fixed at
 * construction.
 */
package com.baidu.bcpoem.core.device.dialog;

import android.view.View;

public final class PictureSelectorClickListener implements View.OnClickListener {
   // 0 handles the camera item, anything else the cancel item
   public final int which;
   public final PictureSelectorDialog dialog;

   public PictureSelectorClickListener(PictureSelectorDialog dialog, int which) {
      this.which = which;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      // Only 0 is matched. Any other value, negatives included, runs the cancel handler.
      switch (this.which) {
         case 0:
            PictureSelectorDialog.onCameraClick(this.dialog, view);
            break;
         default:
            PictureSelectorDialog.onCancelClick(this.dialog, view);
      }

   }
}
