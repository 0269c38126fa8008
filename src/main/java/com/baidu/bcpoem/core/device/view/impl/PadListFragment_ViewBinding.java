/*
 * Connects each view field of PadListFragment to its view in the fragment's inflated layout and
 * later clears those fields. The constructor looks up each of the twelve ids under the given root
 * view and stores the view, cast to the field's type, on the target fragment. unbind detaches the
 * fragment and sets the same twelve fields back to null, so the fragment keeps no references to
 * the old view tree.
 */
package com.baidu.bcpoem.core.device.view.impl;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.libcommon.uiutil.widget.AVLoadingIndicatorView;

public class PadListFragment_ViewBinding implements Unbinder {
  private PadListFragment target;

  /**
   * Binding happens at construction, so the target's view fields can be used as soon as this
   * object exists; the instance remembers the target so that unbind can reach it later.
   */
  public PadListFragment_ViewBinding(PadListFragment target, View source) {
    this.target = target;

    // Each lookup is required: with ButterKnife's Utils, a missing id or a view of another class
    // throws at once, and the quoted field name appears in the error message.
    target.mRcvPadList = Utils.castView(Utils.findRequiredView(source, R.id.rcv_pad_list, "field 'mRcvPadList'"), R.id.rcv_pad_list, "field 'mRcvPadList'", RecyclerView.class);
    target.padNoPad = Utils.castView(Utils.findRequiredView(source, R.id.pad_no_pad, "field 'padNoPad'"), R.id.pad_no_pad, "field 'padNoPad'", FrameLayout.class);
    target.padFreePad = Utils.castView(Utils.findRequiredView(source, R.id.pad_free_pad, "field 'padFreePad'"), R.id.pad_free_pad, "field 'padFreePad'", FrameLayout.class);
    target.ivBindFreePad = Utils.castView(Utils.findRequiredView(source, R.id.iv_bind_free_pad, "field 'ivBindFreePad'"), R.id.iv_bind_free_pad, "field 'ivBindFreePad'", ImageView.class);
    target.tvFreePadTag = Utils.castView(Utils.findRequiredView(source, R.id.tv_free_pad_tag, "field 'tvFreePadTag'"), R.id.tv_free_pad_tag, "field 'tvFreePadTag'", TextView.class);
    target.llGroupNoPad = Utils.castView(Utils.findRequiredView(source, R.id.ll_group_no_pad, "field 'llGroupNoPad'"), R.id.ll_group_no_pad, "field 'llGroupNoPad'", LinearLayout.class);
    target.tvGetNewPad = Utils.castView(Utils.findRequiredView(source, R.id.tv_get_new_pad, "field 'tvGetNewPad'"), R.id.tv_get_new_pad, "field 'tvGetNewPad'", TextView.class);
    target.loading = Utils.castView(Utils.findRequiredView(source, R.id.ll_loading, "field 'loading'"), R.id.ll_loading, "field 'loading'", LinearLayout.class);
    target.mLoadGifView = Utils.castView(Utils.findRequiredView(source, R.id.load_gif_view, "field 'mLoadGifView'"), R.id.load_gif_view, "field 'mLoadGifView'", AVLoadingIndicatorView.class);
    target.mTextHintView = Utils.castView(Utils.findRequiredView(source, R.id.text_hint, "field 'mTextHintView'"), R.id.text_hint, "field 'mTextHintView'", TextView.class);
    target.mBtnRefresh = Utils.castView(Utils.findRequiredView(source, R.id.btn_refresh, "field 'mBtnRefresh'"), R.id.btn_refresh, "field 'mBtnRefresh'", TextView.class);
    target.mLoadLayout = Utils.castView(Utils.findRequiredView(source, R.id.load_layout, "field 'mLoadLayout'"), R.id.load_layout, "field 'mLoadLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is cleared before any view field is nulled, so
    // a second call fails at the null check instead of running the clearing twice.
    PadListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here; a field added to the binding must also
    // be cleared in this method.
    target.mRcvPadList = null;
    target.padNoPad = null;
    target.padFreePad = null;
    target.ivBindFreePad = null;
    target.tvFreePadTag = null;
    target.llGroupNoPad = null;
    target.tvGetNewPad = null;
    target.loading = null;
    target.mLoadGifView = null;
    target.mTextHintView = null;
    target.mBtnRefresh = null;
    target.mLoadLayout = null;
  }
}
