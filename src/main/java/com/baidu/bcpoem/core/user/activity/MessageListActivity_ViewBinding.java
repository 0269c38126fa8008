/*
 * Binds MessageListActivity's four views, the list, the refresh container, the hint text and the
 * load layout, by id, and clears them on unbind. Each lookup uses findRequiredView followed by
 * castView, so a missing id or a view of the wrong type throws while binding instead of leaving a
 * field null.
 */
package com.baidu.bcpoem.core.user.activity;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.andview.refreshview.XRefreshView;
import com.baidu.bcpoem.core.R;

public class MessageListActivity_ViewBinding implements Unbinder {
  private MessageListActivity target;

  /**
   * The window's decor view serves as the search root, so this constructor only works after the
   * activity's content view is in place.
   */
  public MessageListActivity_ViewBinding(MessageListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are assigned in declaration order. If the first lookup throws, none of the later fields
   * are set.
   */
  public MessageListActivity_ViewBinding(MessageListActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.list, "field 'mRecyclerView'"), R.id.list, "field 'mRecyclerView'", RecyclerView.class);
    target.mXRefreshView = Utils.castView(Utils.findRequiredView(source, R.id.x_refresh_container, "field 'mXRefreshView'"), R.id.x_refresh_container, "field 'mXRefreshView'", XRefreshView.class);
    target.mTextHintView = Utils.castView(Utils.findRequiredView(source, R.id.text_hint, "field 'mTextHintView'"), R.id.text_hint, "field 'mTextHintView'", TextView.class);
    target.mLoadLayout = Utils.castView(Utils.findRequiredView(source, R.id.load_layout, "field 'mLoadLayout'"), R.id.load_layout, "field 'mLoadLayout'", ConstraintLayout.class);
  }

  /**
   * The target reference is cleared before the fields. A second call sees null and throws
   * "Bindings already cleared." instead of nulling fields on an activity it no longer tracks.
   */
  @Override
  public void unbind() {
    MessageListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mXRefreshView = null;
    target.mTextHintView = null;
    target.mLoadLayout = null;
  }
}
