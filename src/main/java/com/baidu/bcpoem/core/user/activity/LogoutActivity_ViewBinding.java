/*
 * Binds LogoutActivity's single tv_function view into mSaveView and clears it on unbind. A missing
 * or mistyped view makes the bind throw.
 */
package com.baidu.bcpoem.core.user.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.baidu.bcpoem.core.R;

public class LogoutActivity_ViewBinding implements Unbinder {
  private LogoutActivity target;

  public LogoutActivity_ViewBinding(LogoutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogoutActivity_ViewBinding(LogoutActivity target, View source) {
    this.target = target;

    target.mSaveView = Utils.castView(Utils.findRequiredView(source, R.id.tv_function, "field 'mSaveView'"), R.id.tv_function, "field 'mSaveView'", TextView.class);
  }

  @Override
  public void unbind() {
    LogoutActivity target = this.target;
    // Unbind may run once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSaveView = null;
  }
}
