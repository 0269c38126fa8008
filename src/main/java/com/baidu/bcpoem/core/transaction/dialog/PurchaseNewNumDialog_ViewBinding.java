/*
 * Binds PurchaseNewNumDialog's views by id and routes clicks on cancel, OK, minus and plus to its
 * onViewClicked through debouncing listeners. The constructor looks up each required view, casts
 * the views that back fields to their types, and keeps the four clickable views so unbind can
 * detach them. unbind nulls the target's view fields and click listeners, and a second call throws
 * IllegalStateException.
 */
package com.baidu.bcpoem.core.transaction.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.baidu.bcpoem.core.R;

public class PurchaseNewNumDialog_ViewBinding implements Unbinder {
  private PurchaseNewNumDialog target;

  private View viewMinus;

  private View viewCancel;

  private View viewOk;

  private View viewPlus;

  public PurchaseNewNumDialog_ViewBinding(PurchaseNewNumDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from source. The quoted text names the field or
    // method that needed the view.
    target.titleContent = Utils.castView(Utils.findRequiredView(source, R.id.title_content, "field 'titleContent'"), R.id.title_content, "field 'titleContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancelView' and method 'onViewClicked'");
    target.cancelView = Utils.castView(view, R.id.cancel, "field 'cancelView'", TextView.class);
    viewCancel = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after an earlier one, before the
    // dialog's own ClickUtil check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "field 'okView' and method 'onViewClicked'");
    target.okView = Utils.castView(view, R.id.ok, "field 'okView'", TextView.class);
    viewOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etInput = Utils.castView(Utils.findRequiredView(source, R.id.et_input, "field 'etInput'"), R.id.et_input, "field 'etInput'", EditText.class);
    // Minus and plus have no fields, only click handlers, so only the view reference is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_minus, "method 'onViewClicked'");
    viewMinus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_plus, "method 'onViewClicked'");
    viewPlus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PurchaseNewNumDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the other fields makes any repeated unbind fail the check above.
    this.target = null;

    target.titleContent = null;
    target.cancelView = null;
    target.okView = null;
    target.etInput = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewOk.setOnClickListener(null);
    viewOk = null;
    viewMinus.setOnClickListener(null);
    viewMinus = null;
    viewPlus.setOnClickListener(null);
    viewPlus = null;
  }
}
