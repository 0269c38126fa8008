/*
 * Binds the views of an UploadFileManageActivity to its fields using Butter Knife's helper
 * utilities, and sends clicks on three of them to the activity's onViewClicked. The constructor
 * finds each required view under a source view, casts it to the field's type and assigns it. The
 * three clickable views are also kept in this binding so unbind can remove their listeners. unbind
 * may run once; afterwards the activity's bound fields are null.
 */
package com.baidu.bcpoem.core.device.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.libcommon.uiutil.widget.AVLoadingIndicatorView;

public class UploadFileManageActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how unbind detects a second
   * call.
   */
  private UploadFileManageActivity target;

  /**
   * Clickable views are held here as well as on the activity, so their listeners can still be
   * detached after the activity fields are nulled.
   */
  private View llBackBarView;
  private View llAutoInstallView;
  private View mBtnUploadView;

  public UploadFileManageActivity_ViewBinding(UploadFileManageActivity target) {
    // Uses the window's decor view as the search root, so this form only finds views once the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public UploadFileManageActivity_ViewBinding(final UploadFileManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view has this id, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.ll_back_bar, "field 'llBackBar' and method 'onViewClicked'");
    target.llBackBar = Utils.castView(view, R.id.ll_back_bar, "field 'llBackBar'", LinearLayout.class);
    llBackBarView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three clickable views share onViewClicked, which has to tell them apart by v's id.
        target.onViewClicked(v);
      }
    });
    target.llLoadEmpty = Utils.castView(Utils.findRequiredView(source, R.id.ll_load_empty, "field 'llLoadEmpty'"), R.id.ll_load_empty, "field 'llLoadEmpty'", LinearLayout.class);
    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.rv_file_manage_list, "field 'mRecyclerView'"), R.id.rv_file_manage_list, "field 'mRecyclerView'", RecyclerView.class);
    target.tvUpFileSize = Utils.castView(Utils.findRequiredView(source, R.id.tv_up_file_size, "field 'tvUpFileSize'"), R.id.tv_up_file_size, "field 'tvUpFileSize'", TextView.class);
    target.tvHint = Utils.castView(Utils.findRequiredView(source, R.id.tv_default_hint, "field 'tvHint'"), R.id.tv_default_hint, "field 'tvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_auto_install, "field 'llAutoInstall' and method 'onViewClicked'");
    target.llAutoInstall = Utils.castView(view, R.id.ll_auto_install, "field 'llAutoInstall'", LinearLayout.class);
    llAutoInstallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cbAutoInstall = Utils.castView(Utils.findRequiredView(source, R.id.cb_auto_install, "field 'cbAutoInstall'"), R.id.cb_auto_install, "field 'cbAutoInstall'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.upload_apk, "field 'mBtnUpload' and method 'onViewClicked'");
    target.mBtnUpload = Utils.castView(view, R.id.upload_apk, "field 'mBtnUpload'", TextView.class);
    mBtnUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLoadGifView = Utils.castView(Utils.findRequiredView(source, R.id.load_gif_view, "field 'mLoadGifView'"), R.id.load_gif_view, "field 'mLoadGifView'", AVLoadingIndicatorView.class);
    target.mLoadTv = Utils.castView(Utils.findRequiredView(source, R.id.text_hint, "field 'mLoadTv'"), R.id.text_hint, "field 'mLoadTv'", TextView.class);
    target.mLoadLayout = Utils.castView(Utils.findRequiredView(source, R.id.load_layout, "field 'mLoadLayout'"), R.id.load_layout, "field 'mLoadLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    UploadFileManageActivity target = this.target;
    // A second unbind throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBackBar = null;
    target.llLoadEmpty = null;
    target.mRecyclerView = null;
    target.tvUpFileSize = null;
    target.tvHint = null;
    target.llAutoInstall = null;
    target.cbAutoInstall = null;
    target.mBtnUpload = null;
    target.mLoadGifView = null;
    target.mLoadTv = null;
    target.mLoadLayout = null;

    // Each listener is an anonymous class that refers to the activity, so removing it stops these
    // views from keeping the activity reachable.
    llBackBarView.setOnClickListener(null);
    llBackBarView = null;
    llAutoInstallView.setOnClickListener(null);
    llAutoInstallView = null;
    mBtnUploadView.setOnClickListener(null);
    mBtnUploadView = null;
  }
}
