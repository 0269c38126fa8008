/*
 * Binds ClipboardDialog's views from the inflated layout and routes clicks to its onViewClicked.
 * The constructor looks up each required view, assigns the dialog's fields and wraps the four
 * clickable views in DebouncingOnClickListener. It keeps those four views so unbind can detach
 * their listeners. unbind clears the dialog's fields and listeners once and throws
 * IllegalStateException on a second call.
 */
package com.baidu.bcpoem.core.device.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.bcpoem.base.widget.NoTouchRecyclerView;
import com.baidu.bcpoem.core.R;

public class ClipboardDialog_ViewBinding implements Unbinder {
  private ClipboardDialog target;

  /**
   * Kept only so unbind can remove the click listeners.
   */
  private View titleNumView;

  private View clipboardBgView;

  private View imgEmptyView;

  private View emptyMessageView;

  public ClipboardDialog_ViewBinding(final ClipboardDialog target, View source) {
    this.target = target;

    View view;
    // tv_title_num is both a field and a click target, so it is found once and then cast instead
    // of using findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.tv_title_num, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title_num, "field 'tvTitle'", TextView.class);
    titleNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvClean = Utils.findRequiredViewAsType(source, R.id.tv_clean, "field 'tvClean'", ImageView.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout_dialog, "field 'llLayout'", LinearLayout.class);
    target.llvacancy = Utils.findRequiredViewAsType(source, R.id.ll_page_vacancy, "field 'llvacancy'", LinearLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", NoTouchRecyclerView.class);
    // The background, empty image and empty message are click-only, so they are not stored on the
    // dialog.
    view = Utils.findRequiredView(source, R.id.clipboard_bg, "method 'onViewClicked'");
    clipboardBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_empty, "method 'onViewClicked'");
    imgEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_empty_message, "method 'onViewClicked'");
    emptyMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ClipboardDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast.
    this.target = null;

    target.tvTitle = null;
    target.tvClean = null;
    target.llLayout = null;
    target.llvacancy = null;
    target.mRvList = null;

    // The listeners are detached so the views no longer hold the dialog through their callbacks.
    titleNumView.setOnClickListener(null);
    titleNumView = null;
    clipboardBgView.setOnClickListener(null);
    clipboardBgView = null;
    imgEmptyView.setOnClickListener(null);
    imgEmptyView = null;
    emptyMessageView.setOnClickListener(null);
    emptyMessageView = null;
  }
}
