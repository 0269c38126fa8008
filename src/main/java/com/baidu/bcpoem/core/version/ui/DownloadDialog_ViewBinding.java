/*
 * Binds DownloadDialog's content text, progress bar and cancel view from the inflated layout by
 * id, and routes cancel clicks to onViewClicked. findRequiredView fails at bind time if the layout
 * lacks an id, and the debouncing listener filters clicks on top of the dialog's own ClickUtil
 * check. unbind clears everything and may run only once.
 */
package com.baidu.bcpoem.core.version.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.bcpoem.core.R;

public class DownloadDialog_ViewBinding implements Unbinder {
  private DownloadDialog target;

  private View viewCancel;

  public DownloadDialog_ViewBinding(DownloadDialog target, View source) {
    this.target = target;

    View view;
    target.mContentView = Utils.castView(Utils.findRequiredView(source, R.id.content, "field 'mContentView'"), R.id.content, "field 'mContentView'", TextView.class);
    target.mProgressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress, "field 'mProgressBar'"), R.id.progress, "field 'mProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancelView' and method 'onViewClicked'");
    target.mCancelView = Utils.castView(view, R.id.cancel, "field 'mCancelView'", TextView.class);
    // Keeps the cancel view so unbind can detach its click listener later.
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DownloadDialog target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentView = null;
    target.mProgressBar = null;
    target.mCancelView = null;

    // Removing the listener also drops the anonymous listener's hold on the dialog.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
