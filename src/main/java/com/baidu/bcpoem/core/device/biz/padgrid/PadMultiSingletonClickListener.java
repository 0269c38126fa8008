/*
 * Holds eight shared listener instances, one per action 0 to 7, each forwarding a click to a
 * static handler on Pad2Item, Pad3Item, Pad4Item, KeyboardPresenter or NewMachineLoginVerifyPage.
 * The listener keeps no state beyond action, so one instance can be set on any number of views.
 * The fields f and g are the option3 and option4 instances themselves, not new ones, so a
 * reference comparison treats them as equal.
 */
package com.baidu.bcpoem.core.device.biz.padgrid;

import android.view.View;

import com.baidu.bcpoem.core.device.biz.play.keyboard.KeyboardPresenter;
import com.baidu.bcpoem.core.user.helper.NewMachineLoginVerifyPage;

// Shared stateless listeners; each routes to a static handler chosen by action.
public final class PadMultiSingletonClickListener implements View.OnClickListener {
  public static final PadMultiSingletonClickListener option0 = new PadMultiSingletonClickListener(0);

  public static final PadMultiSingletonClickListener option1 = new PadMultiSingletonClickListener(1);

  public static final PadMultiSingletonClickListener option2 = new PadMultiSingletonClickListener(2);

  public static final PadMultiSingletonClickListener option3 = new PadMultiSingletonClickListener(3);

  public static final PadMultiSingletonClickListener option4 = new PadMultiSingletonClickListener(4);

  public static final PadMultiSingletonClickListener option5 = new PadMultiSingletonClickListener(5);

  public static final PadMultiSingletonClickListener option6 = new PadMultiSingletonClickListener(6);

  public static final PadMultiSingletonClickListener option7 = new PadMultiSingletonClickListener(7);

  /**
   * The names Pad3Item sets on its settings button: f for a recycled pad, g while the invalid
   * panel shows.
   */
  public static final PadMultiSingletonClickListener f = option3;

  public static final PadMultiSingletonClickListener g = option4;

  public final int action;

  /**
   * The constructor is public, so more instances can be made; an action above 7 or below 0 behaves
   * like option7.
   */
  public PadMultiSingletonClickListener(int action) {
    this.action = action;
  }

  @Override
  public final void onClick(View view) {
    // Actions 0 to 5 stay within the pad grid item classes, 6 goes to the keyboard cursor handler,
    // and 7 or any other value goes to the login verify page.
    switch (this.action) {
      case 0: {
        Pad2Item.onThirdStaticClick(view);
        break;
      }
      case 1: {
        Pad2Item.onFourthStaticClick(view);
        break;
      }
      case 2: {
        Pad2Item.onFifthStaticClick(view);
        break;
      }
      case 3: {
        Pad3Item.onRecycledPadSettingClick(view);
        break;
      }
      case 4: {
        Pad3Item.onInvalidPadSettingClick(view);
        break;
      }
      case 5: {
        Pad4Item.onStaticClick(view);
        break;
      }
      case 6: {
        KeyboardPresenter.onCursorClick(view);
        break;
      }
      default: {
        NewMachineLoginVerifyPage.onSecondIgnoredClick(view);
        break;
      }
    }
  }
}
