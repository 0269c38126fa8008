/*
 * Binds a FloatMenuVerticalDialog to its inflated layout. The constructor looks up each view in
 * source by resource id, stores it in the dialog's fields, and gives twelve of them debounced
 * click listeners. Every listener forwards to the single target.onViewClicked(v), so the dialog
 * must tell the buttons apart by v. Those twelve clickable views are also kept in this object's
 * own fields so that unbind can detach their listeners later. unbind must follow construction
 * exactly once: it clears both sets of references, and a second call throws.
 */
package com.baidu.bcpoem.core.device.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.bcpoem.core.R;

public class FloatMenuVerticalDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being filled in. It is set once in the constructor and nulled by unbind, and that
   * null is how unbind detects a repeated call.
   */
  private FloatMenuVerticalDialog target;

  /**
   * Each of these twelve fields holds a view that received a click listener, kept here so unbind
   * can remove it. Four of them (exit, quality button, professional mode and dialog background)
   * have no matching field on the dialog, so this object is the only holder of those references.
   */
  private View viewDialogContainer;

  private View viewCustomService;

  private View viewDialogBg;

  private View viewMenu;

  private View viewHome;

  private View viewBack;

  private View viewLine;

  private View viewMore;

  private View viewCurrentPadName;

  private View viewExit;

  private View viewQualityBtn;

  private View viewModeProfessional;

  /**
   * source is the root that is searched for every id. Every lookup here is required. A layout that
   * lacks one of these ids, or has a view of the wrong class, fails with an exception part-way
   * through, and the dialog is left with only the fields assigned before that point.
   */
  public FloatMenuVerticalDialog_ViewBinding(final FloatMenuVerticalDialog target, View source) {
    this.target = target;

    View view;
    // The quoted description string is used only to build the error message when the id is missing
    // or the cast fails; it has no effect on the binding itself.
    view = Utils.findRequiredView(source, R.id.rl_dialog_container, "field 'rlDialogContainer' and method 'onViewClicked'");
    target.rlDialogContainer = view;
    viewDialogContainer = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still being handled. As a result, a rapid double tap on this view, or a tap on two bound
    // views in quick succession, reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_custom_service, "field 'rlCustomServiceItem' and method 'onViewClicked'");
    target.rlCustomServiceItem = view;
    viewCustomService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These four views are stored as plain View with no cast and no listener, so any view class
    // placed under these ids is accepted.
    target.rlControlModeItem = Utils.findRequiredView(source, R.id.rl_control_mode, "field 'rlControlModeItem'");
    target.rlMoreAndExitItem = Utils.findRequiredView(source, R.id.ll_more_and_exit, "field 'rlMoreAndExitItem'");
    target.llBottomFunc1 = Utils.findRequiredView(source, R.id.ll_bottom_func_1, "field 'llBottomFunc1'");
    target.llBottomFunc2 = Utils.findRequiredView(source, R.id.ll_bottom_func_2, "field 'llBottomFunc2'");
    // castView checks the found view against ImageView.class. If the layout put a TextView under
    // this id, binding would fail here instead of later inside the dialog.
    target.iconNetWorkSpeedVertical = Utils.castView(Utils.findRequiredView(source, R.id.icon_network_speed_vertical, "field 'iconNetWorkSpeedVertical'"), R.id.icon_network_speed_vertical, "field 'iconNetWorkSpeedVertical'", ImageView.class);
    target.tvNetWorkSpeedVertical = Utils.castView(Utils.findRequiredView(source, R.id.tv_network_speed_vertical, "field 'tvNetWorkSpeedVertical'"), R.id.tv_network_speed_vertical, "field 'tvNetWorkSpeedVertical'", TextView.class);
    target.tvNetWorkFpsVertical = Utils.castView(Utils.findRequiredView(source, R.id.tv_network_fps_vertical, "field 'tvNetWorkFpsVertical'"), R.id.tv_network_fps_vertical, "field 'tvNetWorkFpsVertical'", TextView.class);
    target.tvQualityVertical = Utils.castView(Utils.findRequiredView(source, R.id.tv_quality_vertical, "field 'tvQualityVertical'"), R.id.tv_quality_vertical, "field 'tvQualityVertical'", TextView.class);
    target.tvQualityTitleVertical = Utils.castView(Utils.findRequiredView(source, R.id.tv_quality_title_vertical, "field 'tvQualityTitleVertical'"), R.id.tv_quality_title_vertical, "field 'tvQualityTitleVertical'", TextView.class);
    // The menu, home and back containers are stored as plain View and are clickable. Their icon
    // and label children are bound separately without listeners, so taps on those children are
    // handled by the enclosing container.
    view = Utils.findRequiredView(source, R.id.layout_menu_vertical, "field 'layoutMenuVertical' and method 'onViewClicked'");
    target.layoutMenuVertical = view;
    viewMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivFloatMenuTaskVertical = Utils.castView(Utils.findRequiredView(source, R.id.iv_float_menu_task_vertical, "field 'ivFloatMenuTaskVertical'"), R.id.iv_float_menu_task_vertical, "field 'ivFloatMenuTaskVertical'", ImageView.class);
    target.tvFloatMenuTaskVertical = Utils.castView(Utils.findRequiredView(source, R.id.tv_float_menu_task_vertical, "field 'tvFloatMenuTaskVertical'"), R.id.tv_float_menu_task_vertical, "field 'tvFloatMenuTaskVertical'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_home_vertical, "field 'layoutHomeVertical' and method 'onViewClicked'");
    target.layoutHomeVertical = view;
    viewHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivFloatMenuHomeVertical = Utils.castView(Utils.findRequiredView(source, R.id.iv_float_menu_home_vertical, "field 'ivFloatMenuHomeVertical'"), R.id.iv_float_menu_home_vertical, "field 'ivFloatMenuHomeVertical'", ImageView.class);
    target.tvFloatMenuHomeVertical = Utils.castView(Utils.findRequiredView(source, R.id.tv_float_menu_home_vertical, "field 'tvFloatMenuHomeVertical'"), R.id.tv_float_menu_home_vertical, "field 'tvFloatMenuHomeVertical'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_back_vertical, "field 'layoutBackVertical' and method 'onViewClicked'");
    target.layoutBackVertical = view;
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivFloatMenuBackVertical = Utils.castView(Utils.findRequiredView(source, R.id.iv_float_menu_back_vertical, "field 'ivFloatMenuBackVertical'"), R.id.iv_float_menu_back_vertical, "field 'ivFloatMenuBackVertical'", ImageView.class);
    target.tvFloatMenuBackVertical = Utils.castView(Utils.findRequiredView(source, R.id.tv_float_menu_back_vertical, "field 'tvFloatMenuBackVertical'"), R.id.tv_float_menu_back_vertical, "field 'tvFloatMenuBackVertical'", TextView.class);
    // A single lookup serves two purposes: the cast result goes to the dialog's TextView field,
    // and the uncast view is kept in viewLine for the listener. Both refer to the same object.
    view = Utils.findRequiredView(source, R.id.tv_line, "field 'tvLine' and method 'onViewClicked'");
    target.tvLine = Utils.castView(view, R.id.tv_line, "field 'tvLine'", TextView.class);
    viewLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'onViewClicked'");
    target.llMore = view;
    viewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    // The field name vOther is bound to the id tv_other. Searching the layout for a v_other id
    // will not find this view.
    target.vOther = Utils.findRequiredView(source, R.id.tv_other, "field 'vOther'");
    // The pad name label is both a TextView field for the dialog and a click target, handled in
    // the same way as tvLine above.
    view = Utils.findRequiredView(source, R.id.tv_current_pad_name, "field 'tvCurrentPadName' and method 'onViewClicked'");
    target.tvCurrentPadName = Utils.castView(view, R.id.tv_current_pad_name, "field 'tvCurrentPadName'", TextView.class);
    viewCurrentPadName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llSwitchPad = Utils.castView(Utils.findRequiredView(source, R.id.ll_switch_pad, "field 'llSwitchPad'"), R.id.ll_switch_pad, "field 'llSwitchPad'", RelativeLayout.class);
    // Bound only for its click. onViewClicked receives this view as v and can recognise it only by
    // its id.
    view = Utils.findRequiredView(source, R.id.ll_exit_vertical, "method 'onViewClicked'");
    viewExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_quality_btn_vertical, "method 'onViewClicked'");
    viewQualityBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mode_professional_vertical, "method 'onViewClicked'");
    viewModeProfessional = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The dialog background is bound last. Like the container at the top, its clicks go to
    // onViewClicked, which receives a different v for each of the two.
    view = Utils.findRequiredView(source, R.id.float_menu_dialog_bg, "method 'onViewClicked'");
    viewDialogBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local and then nulls the field first, so that a second unbind, even
    // one made after a later step has failed, hits the check below.
    FloatMenuVerticalDialog target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field that the constructor assigned on the dialog, so the dialog stops
    // holding its views after unbinding. Code in the dialog that touches these fields after unbind
    // will see null.
    target.rlDialogContainer = null;
    target.rlCustomServiceItem = null;
    target.rlControlModeItem = null;
    target.rlMoreAndExitItem = null;
    target.llBottomFunc1 = null;
    target.llBottomFunc2 = null;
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
    target.layoutBackVertical = null;
    target.ivFloatMenuBackVertical = null;
    target.tvFloatMenuBackVertical = null;
    target.tvLine = null;
    target.llMore = null;
    target.vDivider = null;
    target.vOther = null;
    target.tvCurrentPadName = null;
    target.llSwitchPad = null;

    // Each listener captured the final target parameter. Removing the listeners ensures that the
    // views, if they outlive this binding, no longer keep the dialog reachable. Clicks on these
    // views after unbind reach nothing.
    viewDialogContainer.setOnClickListener(null);
    viewDialogContainer = null;
    viewCustomService.setOnClickListener(null);
    viewCustomService = null;
    viewMenu.setOnClickListener(null);
    viewMenu = null;
    viewHome.setOnClickListener(null);
    viewHome = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewLine.setOnClickListener(null);
    viewLine = null;
    viewMore.setOnClickListener(null);
    viewMore = null;
    viewCurrentPadName.setOnClickListener(null);
    viewCurrentPadName = null;
    viewExit.setOnClickListener(null);
    viewExit = null;
    viewQualityBtn.setOnClickListener(null);
    viewQualityBtn = null;
    viewModeProfessional.setOnClickListener(null);
    viewModeProfessional = null;
    viewDialogBg.setOnClickListener(null);
    viewDialogBg = null;
  }
}
