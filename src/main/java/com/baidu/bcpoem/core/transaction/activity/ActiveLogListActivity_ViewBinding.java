/*
 * Binds the five views of ActiveLogListActivity's layout to its public fields by looking each id
 * up in the given view tree and checking its class. unbind clears those fields again and can run
 * only once.
 */
package com.baidu.bcpoem.core.transaction.activity;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.andview.refreshview.XRefreshView;
import com.baidu.bcpoem.core.R;

public class ActiveLogListActivity_ViewBinding implements Unbinder {
  private ActiveLogListActivity target;

  public ActiveLogListActivity_ViewBinding(ActiveLogListActivity target) {
    // The one-argument form searches the window's decor view, so the content layout must already
    // be set when it is called.
    this(target, target.getWindow().getDecorView());
  }

  public ActiveLogListActivity_ViewBinding(ActiveLogListActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view class throws IllegalStateException naming the field, and the
    // fields after it stay unset.
    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.list, "field 'mRecyclerView'"), R.id.list, "field 'mRecyclerView'", RecyclerView.class);
    target.mXRefreshView = Utils.castView(Utils.findRequiredView(source, R.id.x_refresh_container, "field 'mXRefreshView'"), R.id.x_refresh_container, "field 'mXRefreshView'", XRefreshView.class);
    target.mTextHintView = Utils.castView(Utils.findRequiredView(source, R.id.text_hint, "field 'mTextHintView'"), R.id.text_hint, "field 'mTextHintView'", TextView.class);
    target.mLoadLayout = Utils.castView(Utils.findRequiredView(source, R.id.load_layout, "field 'mLoadLayout'"), R.id.load_layout, "field 'mLoadLayout'", ConstraintLayout.class);
    target.mBtnToPay = Utils.castView(Utils.findRequiredView(source, R.id.btn_to_pay, "field 'mBtnToPay'"), R.id.btn_to_pay, "field 'mBtnToPay'", TextView.class);
  }

  @Override
  public void unbind() {
    ActiveLogListActivity target = this.target;
    // A repeated unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's bound fields read as null.
    target.mRecyclerView = null;
    target.mXRefreshView = null;
    target.mTextHintView = null;
    target.mLoadLayout = null;
    target.mBtnToPay = null;
  }
}
