package com.baidu.bcpoem.core.device.biz.padgrid;

import android.view.View;

import com.baidu.bcpoem.core.user.helper.NewMachineLoginVerifyPage;

// Shared stateless listeners; each routes to a static handler chosen by action.
public final class PadSingletonClickListener implements View.OnClickListener {
  /**
   * Holds no per-item state, so these shared instances can be set on any number of views.
   */
  public static final PadSingletonClickListener option0 = new PadSingletonClickListener(0);

  public static final PadSingletonClickListener option1 = new PadSingletonClickListener(1);

  public static final PadSingletonClickListener option2 = new PadSingletonClickListener(2);

  public static final PadSingletonClickListener option3 = new PadSingletonClickListener(3);

  public static final PadSingletonClickListener option4 = new PadSingletonClickListener(4);

  public static final PadSingletonClickListener option5 = new PadSingletonClickListener(5);

  /**
   * The names Pad3Item sets: e swallows clicks on the loading overlay, f answers the settings
   * button of a pad whose authorization ended, g that of a row without a pad.
   */
  public static final PadSingletonClickListener e = option2;

  public static final PadSingletonClickListener f = option3;

  public static final PadSingletonClickListener g = option4;

  public final int action;

  public PadSingletonClickListener(int action) {
    this.action = action;
  }

  @Override
  public final void onClick(View view) {
    // Actions 0 and 1 go to Pad2Item, 2 to 4 go to Pad3Item; 5 and any value outside 0 to 4 go to
    // NewMachineLoginVerifyPage.
    switch (this.action) {
      case 0: {
        Pad2Item.onFirstStaticClick(view);
        break;
      }
      case 1: {
        Pad2Item.onSecondStaticClick(view);
        break;
      }
      case 2: {
        Pad3Item.onLoadingClick(view);
        break;
      }
      case 3: {
        Pad3Item.onAuthTerminatedPadSettingClick(view);
        break;
      }
      case 4: {
        Pad3Item.onEmptyPadSettingClick(view);
        break;
      }
      default: {
        NewMachineLoginVerifyPage.onFirstIgnoredClick(view);
        break;
      }
    }
  }
}
