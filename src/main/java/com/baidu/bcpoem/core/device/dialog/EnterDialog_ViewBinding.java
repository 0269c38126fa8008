/*
 * Binds EnterDialog's seven views to its fields by resource id, and sends clicks on the check bar,
 * cancel and OK views to onViewClicked. ButterKnife's required-view lookup and cast throw if a
 * view is missing or has the wrong type, so a layout without one of these ids fails at bind time.
 * The three clickable views are kept so that unbind can detach their listeners. unbind clears the
 * fields and listeners and may run only once.
 */
package com.baidu.bcpoem.core.device.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.bcpoem.core.R;

public class EnterDialog_ViewBinding implements Unbinder {
  private EnterDialog target;

  private View viewCheckShowBar;

  private View viewCancel;

  private View viewOk;

  public EnterDialog_ViewBinding(final EnterDialog target, View source) {
    this.target = target;

    int id;
    View view;
    id = R.id.title_content;
    target.titleContent = Utils.castView(Utils.findRequiredView(source, id, "field 'titleContent'"), id, "field 'titleContent'", TextView.class);
    id = R.id.check_box;
    target.checkBox = Utils.castView(Utils.findRequiredView(source, id, "field 'checkBox'"), id, "field 'checkBox'", CheckBox.class);
    id = R.id.tv_check_hint;
    target.tvCheckHint = Utils.castView(Utils.findRequiredView(source, id, "field 'tvCheckHint'"), id, "field 'tvCheckHint'", TextView.class);
    id = R.id.check_show_bar;
    view = Utils.findRequiredView(source, id, "field 'checkShowBar' and method 'onViewClicked'");
    target.checkShowBar = Utils.castView(view, id, "field 'checkShowBar'", LinearLayout.class);
    viewCheckShowBar = view;
    // Each click passes through ButterKnife's debouncing listener before reaching onViewClicked,
    // which also applies its own fast-click check to cancel and OK.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    id = R.id.tv_cancel;
    view = Utils.findRequiredView(source, id, "field 'cancelView' and method 'onViewClicked'");
    target.cancelView = Utils.castView(view, id, "field 'cancelView'", TextView.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    id = R.id.tv_ok;
    view = Utils.findRequiredView(source, id, "field 'okView' and method 'onViewClicked'");
    target.okView = Utils.castView(view, id, "field 'okView'", TextView.class);
    viewOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    id = R.id.content;
    target.tvContent = Utils.castView(Utils.findRequiredView(source, id, "field 'tvContent'"), id, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    EnterDialog target = this.target;
    // target doubles as the bound marker: nulling it first makes any later unbind call throw
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleContent = null;
    target.checkBox = null;
    target.tvCheckHint = null;
    target.checkShowBar = null;
    target.cancelView = null;
    target.okView = null;
    target.tvContent = null;

    // Listeners are removed as well as the fields, so the views no longer hold a reference back to
    // the dialog.
    viewCheckShowBar.setOnClickListener(null);
    viewCheckShowBar = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewOk.setOnClickListener(null);
    viewOk = null;
  }
}
