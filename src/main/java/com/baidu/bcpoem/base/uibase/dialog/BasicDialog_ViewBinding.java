/*
 * Binds the dialog's view fields to views found by id in the inflated layout and routes cancel and
 * OK taps to the dialog's onViewClicked. The constructor does the binding, and unbind reverses it
 * by clearing every field and detaching both click listeners. Each view is required, so a layout
 * without one of these ids fails during binding.
 */
package com.baidu.bcpoem.base.uibase.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.bcpoem.base.R;

/**
 * Holds the target until unbind, so unbind can run only once.
 */
public class BasicDialog_ViewBinding implements Unbinder {
  private BasicDialog target;

  private View okClickView;

  private View cancelClickView;

  /**
   * The description strings name the field and method, and they are used only in error messages
   * when a view is missing or has the wrong type.
   */
  public BasicDialog_ViewBinding(BasicDialog target, View source) {
    this.target = target;

    target.mTitleContent = Utils.castView(Utils.findRequiredView(source, R.id.title_content, "field 'mTitleContent'"), R.id.title_content, "field 'mTitleContent'", TextView.class);
    target.mSecondTitleContent = Utils.castView(Utils.findRequiredView(source, R.id.second_title_content, "field 'mSecondTitleContent'"), R.id.second_title_content, "field 'mSecondTitleContent'", TextView.class);
    target.mDivider1 = Utils.castView(Utils.findRequiredView(source, R.id.dialog_divider_1, "field 'mDivider1'"), R.id.dialog_divider_1, "field 'mDivider1'", ImageView.class);
    target.mCheckShowText = Utils.castView(Utils.findRequiredView(source, R.id.check_show_text, "field 'mCheckShowText'"), R.id.check_show_text, "field 'mCheckShowText'", TextView.class);
    target.mCheckShowBar = Utils.castView(Utils.findRequiredView(source, R.id.check_show_bar, "field 'mCheckShowBar'"), R.id.check_show_bar, "field 'mCheckShowBar'", LinearLayout.class);
    target.mDivider2 = Utils.castView(Utils.findRequiredView(source, R.id.dialog_divider_2, "field 'mDivider2'"), R.id.dialog_divider_2, "field 'mDivider2'", ImageView.class);
    target.mJumpTextView = Utils.castView(Utils.findRequiredView(source, R.id.button_jump, "field 'mJumpTextView'"), R.id.button_jump, "field 'mJumpTextView'", TextView.class);
    target.mJumpLayout = Utils.castView(Utils.findRequiredView(source, R.id.jump_layout, "field 'mJumpLayout'"), R.id.jump_layout, "field 'mJumpLayout'", RelativeLayout.class);
    // The cancel and OK views are kept so that their listeners can be removed in unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancelView' and method 'onViewClicked'");
    target.mCancelView = Utils.castView(view, R.id.cancel, "field 'mCancelView'", TextView.class);
    cancelClickView = view;
    // DebouncingOnClickListener drops rapid repeat taps before onViewClicked runs its own
    // double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mCancelLayout = Utils.castView(Utils.findRequiredView(source, R.id.cancel_action_layout, "field 'mCancelLayout'"), R.id.cancel_action_layout, "field 'mCancelLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ok, "field 'mOkView' and method 'onViewClicked'");
    target.mOkView = Utils.castView(view, R.id.ok, "field 'mOkView'", TextView.class);
    okClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mButtonLayout = Utils.castView(Utils.findRequiredView(source, R.id.dialog_button_layout, "field 'mButtonLayout'"), R.id.dialog_button_layout, "field 'mButtonLayout'", LinearLayout.class);
  }

  /**
   * Nulls the target first, so a second call hits the guard and throws instead of touching views
   * again.
   */
  @Override
  public void unbind() {
    BasicDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mTitleContent = null;
    target.mSecondTitleContent = null;
    target.mDivider1 = null;
    target.mCheckShowText = null;
    target.mCheckShowBar = null;
    target.mDivider2 = null;
    target.mJumpTextView = null;
    target.mJumpLayout = null;
    target.mCancelView = null;
    target.mCancelLayout = null;
    target.mOkView = null;
    target.mButtonLayout = null;
    // Detaching the listeners stops the views from keeping a reference to the dialog after
    // unbinding.
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    okClickView.setOnClickListener(null);
    okClickView = null;
  }
}
