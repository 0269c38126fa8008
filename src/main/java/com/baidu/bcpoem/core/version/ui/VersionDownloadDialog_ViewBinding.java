/*
 * Binds VersionDownloadDialog's progress bar, close icon, close frame, tip text and continue
 * button from the inflated layout. Clicks on both the close frame and the continue button go to
 * the one onViewClicked, which tells them apart by view id. Each lookup uses findRequiredView, so
 * a layout missing any of these ids fails at bind time. The close icon gets no click listener of
 * its own. unbind nulls every bound field, which is why the dialog's setters check for null, and
 * removes both listeners; it works once, then throws IllegalStateException.
 */
package com.baidu.bcpoem.core.version.ui;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.bcpoem.core.R;

public class VersionDownloadDialog_ViewBinding implements Unbinder {
  private VersionDownloadDialog target;

  private View viewFlClose;

  private View viewBtnContinue;

  public VersionDownloadDialog_ViewBinding(VersionDownloadDialog target, View source) {
    this.target = target;

    View view;
    target.mProgressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress, "field 'mProgressBar'"), R.id.progress, "field 'mProgressBar'", ProgressBar.class);
    target.mIvClose = Utils.castView(Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose'"), R.id.iv_close, "field 'mIvClose'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_close, "field 'mFlClose' and method 'onViewClicked'");
    target.mFlClose = Utils.castView(view, R.id.fl_close, "field 'mFlClose'", FrameLayout.class);
    // Kept so unbind can detach this listener.
    viewFlClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through so onViewClicked can branch on its id.
        target.onViewClicked(p0);
      }
    });
    target.mTvTip1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_tip_1, "field 'mTvTip1'"), R.id.tv_tip_1, "field 'mTvTip1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onViewClicked'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    // Kept for the same reason as the close frame.
    viewBtnContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VersionDownloadDialog target = this.target;
    // Guards against a second unbind after the target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mIvClose = null;
    target.mFlClose = null;
    target.mTvTip1 = null;
    target.btnContinue = null;

    // Detaching both listeners stops late clicks from reaching a dialog whose fields are already
    // null.
    viewFlClose.setOnClickListener(null);
    viewFlClose = null;
    viewBtnContinue.setOnClickListener(null);
    viewBtnContinue = null;
  }
}
