/*
 * Binds the account list container and the add-account row to the fragment's fields; ButterKnife
 * throws if either id is missing or has another type. unbind nulls both fields and refuses a
 * second call, so the fragment must not use them afterward.
 */
package com.baidu.bcpoem.core.user.view.impl;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.baidu.bcpoem.core.R;

public class ModifyUserFragment_ViewBinding implements Unbinder {
  private ModifyUserFragment target;

  public ModifyUserFragment_ViewBinding(ModifyUserFragment target, View source) {
    this.target = target;

    target.mUserList = Utils.castView(Utils.findRequiredView(source, R.id.ll, "field 'mUserList'"), R.id.ll, "field 'mUserList'", LinearLayout.class);
    target.mAddNewUser = Utils.castView(Utils.findRequiredView(source, R.id.add_ll, "field 'mAddNewUser'"), R.id.add_ll, "field 'mAddNewUser'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ModifyUserFragment target = this.target;
    // Because target was cleared by the first call, any later unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserList = null;
    target.mAddNewUser = null;
  }
}
