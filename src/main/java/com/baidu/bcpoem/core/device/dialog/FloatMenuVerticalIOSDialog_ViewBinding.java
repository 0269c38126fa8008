/*
 * Connects a FloatMenuVerticalIOSDialog to views found in a source view tree, and later releases
 * that link. The constructor looks up each required id under source and assigns the view to the
 * dialog's field, casting it to ImageView or TextView where the field needs that type. For each
 * clickable view it installs a DebouncingOnClickListener that forwards the click to the dialog's
 * single onViewClicked handler, and it keeps its own reference to that view. unbind then clears
 * the dialog's fields and removes those listeners; it must run after the constructor and only
 * once.
 */
package com.baidu.bcpoem.core.device.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.baidu.bcpoem.core.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
/**
 * Besides the dialog, it holds one private reference per view that got a listener, because four of
 * them (custom service, quality button, professional mode and background) have no field on the
 * dialog and would otherwise be unreachable when listeners must be removed.
 */
public class FloatMenuVerticalIOSDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private FloatMenuVerticalIOSDialog target;

  /**
   * Kept apart from target.rlDialogContainer because unbind nulls the dialog's fields before it
   * detaches listeners, so it needs these copies to reach the views.
   */
  private View rlDialogContainerView;

  private View layoutMenuVerticalView;

  private View layoutHomeVerticalView;

  private View layoutKeyboardVerticalView;

  private View layoutExitVerticalView;

  private View layoutRebootVerticalView;

  private View tvLineView;

  private View tvCurrentPadNameView;

  /**
   * This and the three fields below it have no counterpart on the dialog; they exist only so
   * unbind can detach their listeners.
   */
  private View customServiceView;

  private View qualityBtnVerticalView;

  private View modeProfessionalVerticalView;

  private View floatMenuDialogBgView;

  public FloatMenuVerticalIOSDialog_ViewBinding(FloatMenuVerticalIOSDialog target, View source) {
    // Stored first so that unbind can tell whether the bindings are still live.
    this.target = target;

    View view;
    // The string is used only in the error Utils reports when the id is missing from source.
    // Every lookup here is required, so one absent id fails the whole binding.
    view = Utils.findRequiredView(source, R.id.rl_dialog_container, "field 'rlDialogContainer' and method 'onViewClicked'");
    target.rlDialogContainer = view;
    rlDialogContainerView = view;
    // Butter Knife's debouncing listener drops a click that follows another before the main thread
    // re-enables clicks, so a fast double tap should reach onViewClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view forwards here with itself as v, so the dialog must branch on the
        // view it receives, for example on its id, to know which one was tapped.
        target.onViewClicked(v);
      }
    });
    // castView checks the found view against ImageView and fails with the field name in its
    // message if the layout uses some other widget type for this id.
    target.iconNetWorkSpeedVertical = Utils.castView(Utils.findRequiredView(source, R.id.icon_network_speed_vertical, "field 'iconNetWorkSpeedVertical'"), R.id.icon_network_speed_vertical, "field 'iconNetWorkSpeedVertical'", ImageView.class);
    target.tvNetWorkSpeedVertical = Utils.castView(Utils.findRequiredView(source, R.id.tv_network_speed_vertical, "field 'tvNetWorkSpeedVertical'"), R.id.tv_network_speed_vertical, "field 'tvNetWorkSpeedVertical'", TextView.class);
    target.tvNetWorkFpsVertical = Utils.castView(Utils.findRequiredView(source, R.id.tv_network_fps_vertical, "field 'tvNetWorkFpsVertical'"), R.id.tv_network_fps_vertical, "field 'tvNetWorkFpsVertical'", TextView.class);
    target.tvQualityVertical = Utils.castView(Utils.findRequiredView(source, R.id.tv_quality_vertical, "field 'tvQualityVertical'"), R.id.tv_quality_vertical, "field 'tvQualityVertical'", TextView.class);
    target.tvQualityTitleVertical = Utils.castView(Utils.findRequiredView(source, R.id.tv_quality_title_vertical, "field 'tvQualityTitleVertical'"), R.id.tv_quality_title_vertical, "field 'tvQualityTitleVertical'", TextView.class);
    // The layout fields are plain View on the dialog, so no cast is needed; the same view is
    // stored both on the dialog and in this binding.
    view = Utils.findRequiredView(source, R.id.ll_menu_vertical, "field 'layoutMenuVertical' and method 'onViewClicked'");
    target.layoutMenuVertical = view;
    layoutMenuVerticalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Icon and label pairs under each menu entry are bound only as fields; taps on them reach the
    // dialog through the enclosing layout's listener, not their own.
    target.ivFloatMenuTaskVertical = Utils.castView(Utils.findRequiredView(source, R.id.iv_float_menu_task_vertical, "field 'ivFloatMenuTaskVertical'"), R.id.iv_float_menu_task_vertical, "field 'ivFloatMenuTaskVertical'", ImageView.class);
    target.tvFloatMenuTaskVertical = Utils.castView(Utils.findRequiredView(source, R.id.tv_float_menu_task_vertical, "field 'tvFloatMenuTaskVertical'"), R.id.tv_float_menu_task_vertical, "field 'tvFloatMenuTaskVertical'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_home_vertical, "field 'layoutHomeVertical' and method 'onViewClicked'");
    target.layoutHomeVertical = view;
    layoutHomeVerticalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivFloatMenuHomeVertical = Utils.castView(Utils.findRequiredView(source, R.id.iv_float_menu_home_vertical, "field 'ivFloatMenuHomeVertical'"), R.id.iv_float_menu_home_vertical, "field 'ivFloatMenuHomeVertical'", ImageView.class);
    target.tvFloatMenuHomeVertical = Utils.castView(Utils.findRequiredView(source, R.id.tv_float_menu_home_vertical, "field 'tvFloatMenuHomeVertical'"), R.id.tv_float_menu_home_vertical, "field 'tvFloatMenuHomeVertical'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_keyboard_vertical, "field 'layoutKeyboardVertical' and method 'onViewClicked'");
    target.layoutKeyboardVertical = view;
    layoutKeyboardVerticalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivFloatMenuKeyboardVertical = Utils.castView(Utils.findRequiredView(source, R.id.iv_float_menu_keyboard_vertical, "field 'ivFloatMenuKeyboardVertical'"), R.id.iv_float_menu_keyboard_vertical, "field 'ivFloatMenuKeyboardVertical'", ImageView.class);
    target.tvFloatMenuKeyboardVertical = Utils.castView(Utils.findRequiredView(source, R.id.tv_float_menu_keyboard_vertical, "field 'tvFloatMenuKeyboardVertical'"), R.id.tv_float_menu_keyboard_vertical, "field 'tvFloatMenuKeyboardVertical'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_exit_vertical, "field 'layoutExitVertical' and method 'onViewClicked'");
    target.layoutExitVertical = view;
    layoutExitVerticalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivFloatMenuExitVertical = Utils.castView(Utils.findRequiredView(source, R.id.iv_float_menu_exit_vertical, "field 'ivFloatMenuExitVertical'"), R.id.iv_float_menu_exit_vertical, "field 'ivFloatMenuExitVertical'", ImageView.class);
    target.tvFloatMenuExitVertical = Utils.castView(Utils.findRequiredView(source, R.id.tv_float_menu_exit_vertical, "field 'tvFloatMenuExitVertical'"), R.id.tv_float_menu_exit_vertical, "field 'tvFloatMenuExitVertical'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_reboot_vertical, "field 'layoutRebootVertical' and method 'onViewClicked'");
    target.layoutRebootVertical = view;
    layoutRebootVerticalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivFloatMenuRebootVertical = Utils.castView(Utils.findRequiredView(source, R.id.iv_float_menu_reboot_vertical, "field 'ivFloatMenuRebootVertical'"), R.id.iv_float_menu_reboot_vertical, "field 'ivFloatMenuRebootVertical'", ImageView.class);
    target.tvFloatMenuRebootVertical = Utils.castView(Utils.findRequiredView(source, R.id.tv_float_menu_reboot_vertical, "field 'tvFloatMenuRebootVertical'"), R.id.tv_float_menu_reboot_vertical, "field 'tvFloatMenuRebootVertical'", TextView.class);
    // tvLine is both a typed field and clickable: the found view is cast for the dialog but kept
    // uncast in tvLineView, and both refer to the same object.
    view = Utils.findRequiredView(source, R.id.tv_line, "field 'tvLine' and method 'onViewClicked'");
    target.tvLine = Utils.castView(view, R.id.tv_line, "field 'tvLine'", TextView.class);
    tvLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same pattern as tvLine: one lookup feeds both the TextView field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_current_pad_name, "field 'tvCurrentPadName' and method 'onViewClicked'");
    target.tvCurrentPadName = Utils.castView(view, R.id.tv_current_pad_name, "field 'tvCurrentPadName'", TextView.class);
    tvCurrentPadNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only a listener is attached here; the dialog gets no field, so this binding's reference is
    // the sole handle on the view.
    view = Utils.findRequiredView(source, R.id.ll_custom_service, "method 'onViewClicked'");
    customServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The quality text views above are bound as fields, while taps go to this surrounding layout.
    view = Utils.findRequiredView(source, R.id.ll_quality_btn_vertical, "method 'onViewClicked'");
    qualityBtnVerticalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mode_professional_vertical, "method 'onViewClicked'");
    modeProfessionalVerticalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A tap on the background is forwarded like any menu entry, so onViewClicked also has to
    // handle this view.
    view = Utils.findRequiredView(source, R.id.float_menu_dialog_bg, "method 'onViewClicked'");
    floatMenuDialogBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FloatMenuVerticalIOSDialog target = this.target;
    // Calling unbind twice throws instead of silently doing nothing, since target is null after
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below so the binding stops holding the dialog even if a later step
    // fails.
    this.target = null;

    // Nulling these lets the dialog release its views; after this, any code in the dialog that
    // reads them gets null.
    target.rlDialogContainer = null;
    target.iconNetWorkSpeedVertical = null;
    target.tvNetWorkSpeedVertical = null;
    target.tvNetWorkFpsVertical = null;
    target.tvQualityVertical = null;
    target.tvQualityTitleVertical = null;
    target.layoutMenuVertical = null;
    target.ivFloatMenuTaskVertical = null;
    target.tvFloatMenuTaskVertical = null;
    target.layoutHomeVertical = null;
    target.ivFloatMenuHomeVertical = null;
    target.tvFloatMenuHomeVertical = null;
    target.layoutKeyboardVertical = null;
    target.ivFloatMenuKeyboardVertical = null;
    target.tvFloatMenuKeyboardVertical = null;
    target.layoutExitVertical = null;
    target.ivFloatMenuExitVertical = null;
    target.tvFloatMenuExitVertical = null;
    target.layoutRebootVertical = null;
    target.ivFloatMenuRebootVertical = null;
    target.tvFloatMenuRebootVertical = null;
    target.tvLine = null;
    target.tvCurrentPadName = null;

    // Each anonymous listener captured the constructor's target parameter rather than this.target,
    // so the view still points at the dialog until its listener is removed here; nulling fields
    // alone would not break that link.
    rlDialogContainerView.setOnClickListener(null);
    rlDialogContainerView = null;
    layoutMenuVerticalView.setOnClickListener(null);
    layoutMenuVerticalView = null;
    layoutHomeVerticalView.setOnClickListener(null);
    layoutHomeVerticalView = null;
    layoutKeyboardVerticalView.setOnClickListener(null);
    layoutKeyboardVerticalView = null;
    layoutExitVerticalView.setOnClickListener(null);
    layoutExitVerticalView = null;
    layoutRebootVerticalView.setOnClickListener(null);
    layoutRebootVerticalView = null;
    tvLineView.setOnClickListener(null);
    tvLineView = null;
    tvCurrentPadNameView.setOnClickListener(null);
    tvCurrentPadNameView = null;
    // Views with no dialog field are detached the same way, which is why their references were
    // kept in this binding.
    customServiceView.setOnClickListener(null);
    customServiceView = null;
    qualityBtnVerticalView.setOnClickListener(null);
    qualityBtnVerticalView = null;
    modeProfessionalVerticalView.setOnClickListener(null);
    modeProfessionalVerticalView = null;
    floatMenuDialogBgView.setOnClickListener(null);
    floatMenuDialogBgView = null;
  }
}
