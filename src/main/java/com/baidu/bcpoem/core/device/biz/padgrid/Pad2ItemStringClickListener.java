package com.baidu.bcpoem.core.device.biz.padgrid;

import android.view.View;

// Routes a click carrying a text to one of Pad2Item's handlers, chosen by action.
public final class Pad2ItemStringClickListener implements View.OnClickListener {
  public final int action;

  public final Pad2Item item;

  public final String text;

  public Pad2ItemStringClickListener(Pad2Item item, String text, int action) {
    this.action = action;
    this.item = item;
    this.text = text;
  }

  @Override
  public final void onClick(View view) {
    // Only 0 selects the first handler; any other action goes to the second, with the text
    // captured at construction.
    switch (this.action) {
      case 0: {
        Pad2Item.onFirstTextClick(item, text, view);
        break;
      }
      default: {
        Pad2Item.onSecondTextClick(item, text, view);
        break;
      }
    }
  }
}
