/*
 * Binds DepthRestartDevDialog's title, message and button views from the layout. Clicks on the
 * cancel, ok and close views go to onViewClicked through DebouncingOnClickListener. unbind clears
 * the dialog's fields and detaches the three listeners, and throws IllegalStateException if called
 * again.
 */
package com.baidu.bcpoem.core.device.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.bcpoem.core.R;

public class DepthRestartDevDialog_ViewBinding implements Unbinder {
  private DepthRestartDevDialog target;

  /**
   * Held only so unbind can remove their click listeners.
   */
  private View cancelButtonView;

  private View okButtonView;

  private View closeView;

  public DepthRestartDevDialog_ViewBinding(final DepthRestartDevDialog target, View source) {
    this.target = target;

    View view;
    // Title and message are display-only, so they are found and cast without a listener.
    target.titleContent = Utils.castView(Utils.findRequiredView(source, R.id.title_content, "field 'titleContent'"), R.id.title_content, "field 'titleContent'", TextView.class);
    target.msgContent = Utils.castView(Utils.findRequiredView(source, R.id.msg_content, "field 'msgContent'"), R.id.msg_content, "field 'msgContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancelView' and method 'onViewClicked'");
    target.cancelView = Utils.castView(view, R.id.cancel, "field 'cancelView'", TextView.class);
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "field 'okView' and method 'onViewClicked'");
    target.okView = Utils.castView(view, R.id.ok, "field 'okView'", TextView.class);
    okButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The close icon has no field on the dialog and is wired only for clicks.
    view = Utils.findRequiredView(source, R.id.iv_clone, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    DepthRestartDevDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw instead of clearing twice.
    this.target = null;

    target.titleContent = null;
    target.msgContent = null;
    target.cancelView = null;
    target.okView = null;

    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    okButtonView.setOnClickListener(null);
    okButtonView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
