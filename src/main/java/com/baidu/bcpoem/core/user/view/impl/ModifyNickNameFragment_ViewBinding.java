/*
 * Wires the seven views of the nickname layout into the fragment's public fields by resource id,
 * and clears them again on unbind. The constructor must run against the inflated layout.
 * ButterKnife's findRequiredView and castView throw when an id is missing or the view has another
 * type, and the message names the field. After unbind, the fragment's view fields are null, and
 * its text watcher checks the counter for null before using it.
 */
package com.baidu.bcpoem.core.user.view.impl;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.libcommon.uiutil.widget.AVLoadingIndicatorView;

public class ModifyNickNameFragment_ViewBinding implements Unbinder {

  private ModifyNickNameFragment target;

  /**
   * Keeps the fragment so that unbind can null the same fields later.
   */
  public ModifyNickNameFragment_ViewBinding(ModifyNickNameFragment target, View source) {
    this.target = target;

    target.mEtNickName = Utils.castView(Utils.findRequiredView(source, R.id.nick_name, "field 'mEtNickName'"), R.id.nick_name, "field 'mEtNickName'", EditText.class);
    target.mNickNameNum = Utils.castView(Utils.findRequiredView(source, R.id.nick_name_num, "field 'mNickNameNum'"), R.id.nick_name_num, "field 'mNickNameNum'", TextView.class);
    target.mClear = Utils.castView(Utils.findRequiredView(source, R.id.clear_nickname, "field 'mClear'"), R.id.clear_nickname, "field 'mClear'", ImageView.class);
    target.mFirstPrompt = Utils.castView(Utils.findRequiredView(source, R.id.first_prompt, "field 'mFirstPrompt'"), R.id.first_prompt, "field 'mFirstPrompt'", TextView.class);
    target.mLoadGifView = Utils.castView(Utils.findRequiredView(source, R.id.load_gif_view, "field 'mLoadGifView'"), R.id.load_gif_view, "field 'mLoadGifView'", AVLoadingIndicatorView.class);
    target.mLoadTv = Utils.castView(Utils.findRequiredView(source, R.id.text_hint, "field 'mLoadTv'"), R.id.text_hint, "field 'mLoadTv'", TextView.class);
    target.mLoadLayout = Utils.castView(Utils.findRequiredView(source, R.id.load_layout, "field 'mLoadLayout'"), R.id.load_layout, "field 'mLoadLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ModifyNickNameFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the destroyed view tree.
    target.mEtNickName = null;
    target.mNickNameNum = null;
    target.mClear = null;
    target.mFirstPrompt = null;
    target.mLoadGifView = null;
    target.mLoadTv = null;
    target.mLoadLayout = null;
  }
}
