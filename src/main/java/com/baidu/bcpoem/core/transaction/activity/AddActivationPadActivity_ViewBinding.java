/*
 * Binds the title TextView of AddActivationPadActivity from the given view tree, and unbind clears
 * it again, throwing if it is called a second time.
 */
package com.baidu.bcpoem.core.transaction.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.baidu.bcpoem.core.R;

public class AddActivationPadActivity_ViewBinding implements Unbinder {
  private AddActivationPadActivity target;

  public AddActivationPadActivity_ViewBinding(AddActivationPadActivity target) {
    // Looks the title up in the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddActivationPadActivity_ViewBinding(AddActivationPadActivity target, View source) {
    this.target = target;

    // A missing title id or a view that is not a TextView throws here.
    target.mTitleView = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'mTitleView'"), R.id.title, "field 'mTitleView'", TextView.class);
  }

  @Override
  public void unbind() {
    AddActivationPadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
  }
}
