/*
 * Connects the seven view fields of PlayDeviceListFragment to their views in the inflated layout
 * and later clears them. The constructor finds each id under the root view, casts it and assigns
 * it; unbind sets the same fields back to null.
 */
package com.baidu.bcpoem.core.device.view.impl;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.libcommon.uiutil.widget.AVLoadingIndicatorView;

public class PlayDeviceListFragment_ViewBinding implements Unbinder {
  private PlayDeviceListFragment target;

  /**
   * Each required lookup throws if the id is missing from the layout or the view's class does not
   * match the field, so the layout must contain all seven ids.
   */
  public PlayDeviceListFragment_ViewBinding(PlayDeviceListFragment target, View source) {
    this.target = target;

    target.mRvList = Utils.castView(Utils.findRequiredView(source, R.id.rv_list, "field 'mRvList'"), R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mLoadingLayout = Utils.castView(Utils.findRequiredView(source, R.id.ll_loading, "field 'mLoadingLayout'"), R.id.ll_loading, "field 'mLoadingLayout'", LinearLayout.class);
    target.mLoadGifView = Utils.castView(Utils.findRequiredView(source, R.id.load_gif_view, "field 'mLoadGifView'"), R.id.load_gif_view, "field 'mLoadGifView'", AVLoadingIndicatorView.class);
    target.mTextHintView = Utils.castView(Utils.findRequiredView(source, R.id.text_hint, "field 'mTextHintView'"), R.id.text_hint, "field 'mTextHintView'", TextView.class);
    target.mBtnRefresh = Utils.castView(Utils.findRequiredView(source, R.id.btn_refresh, "field 'mBtnRefresh'"), R.id.btn_refresh, "field 'mBtnRefresh'", TextView.class);
    target.mLoadLayout = Utils.castView(Utils.findRequiredView(source, R.id.load_layout, "field 'mLoadLayout'"), R.id.load_layout, "field 'mLoadLayout'", FrameLayout.class);
    target.mRlPadEmpty = Utils.castView(Utils.findRequiredView(source, R.id.rl_pad_empty, "field 'mRlPadEmpty'"), R.id.rl_pad_empty, "field 'mRlPadEmpty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing the target before the fields are nulled makes a second unbind fail at the null
    // check.
    PlayDeviceListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is cleared here, so the fragment's own null checks
    // work after the view is gone.
    target.mRvList = null;
    target.mLoadingLayout = null;
    target.mLoadGifView = null;
    target.mTextHintView = null;
    target.mBtnRefresh = null;
    target.mLoadLayout = null;
    target.mRlPadEmpty = null;
  }
}
