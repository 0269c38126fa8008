/*
 * Binds the views of a horizontal more-options dialog layout to fields of a
 * FloatMenuMoreHorizontalDialog and routes their clicks to it. The constructor looks up each
 * required view by resource id inside the given source view and casts some of them to
 * LinearLayout, ImageView or TextView before storing them on the dialog. It attaches debouncing
 * click listeners to eight option rows and the background, and each listener forwards to the
 * dialog's single onViewClicked. The clickable views are also kept in private fields so that
 * unbind can detach their listeners and clear every reference it set.
 */
package com.baidu.bcpoem.core.device.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.bcpoem.core.R;

public class FloatMenuMoreHorizontalDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields this instance fills. It is set to null in unbind, and that null value
   * is what makes a second unbind fail.
   */
  private FloatMenuMoreHorizontalDialog target;

  /**
   * This field and the other View fields below hold only views that received a click listener.
   * unbind can then remove those listeners without looking the views up again.
   */
  private View llScreenShareHorizontalView;

  private View llWatchSwitchHorizontalView;

  private View llClipboardHorizontalView;

  private View llUploadHorizontalView;

  private View llRebootHorizontalView;

  private View llShakeHorizontalView;

  private View llRecoverInputModeHorizontalView;

  private View llRootHorizontalView;

  /**
   * The background gets a click listener but has no matching field on the dialog, so this is the
   * only reference to it.
   */
  private View floatMenuMoreBgView;

  /**
   * source is the view tree that is searched. Each findRequiredView throws if its id is absent,
   * and the quoted description is used in the error text. The layout must therefore contain every
   * id used below, or construction fails partway through.
   */
  public FloatMenuMoreHorizontalDialog_ViewBinding(final FloatMenuMoreHorizontalDialog target,
      View source) {
    this.target = target;

    // Temporary holder, reused for each view that needs both a field assignment and a listener.
    View view;
    // Stored uncast, so the dialog field only needs to accept a plain View.
    target.llDialogContainer = Utils.findRequiredView(source, R.id.ll_dialog_container_horizontal, "field 'llDialogContainer'");
    // The description names both the field and the handler method, so a failure message points to
    // both uses of this id.
    view = Utils.findRequiredView(source, R.id.ll_screen_share_horizontal, "field 'llScreenShareHorizontal' and method 'onViewClicked'");
    // castView throws if the found view is not a LinearLayout, naming the field and the expected
    // type.
    target.llScreenShareHorizontal = Utils.castView(view, R.id.ll_screen_share_horizontal, "field 'llScreenShareHorizontal'", LinearLayout.class);
    llScreenShareHorizontalView = view;
    // Each listener calls onViewClicked with the clicked view. That one method must tell the nine
    // clickable views apart, for example by id. The debouncing base class ignores a further click
    // that arrives before its re-enable runs on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The icon and label are bound without listeners, and castView checks that they are an
    // ImageView and a TextView.
    target.ivScreenShareHorizontal = Utils.castView(Utils.findRequiredView(source, R.id.iv_screen_share_horizontal, "field 'ivScreenShareHorizontal'"), R.id.iv_screen_share_horizontal, "field 'ivScreenShareHorizontal'", ImageView.class);
    target.tvScreenShareHorizontal = Utils.castView(Utils.findRequiredView(source, R.id.tv_screen_share_horizontal, "field 'tvScreenShareHorizontal'"), R.id.tv_screen_share_horizontal, "field 'tvScreenShareHorizontal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_watch_switch_horizontal, "field 'llWatchSwitchHorizontal' and method 'onViewClicked'");
    target.llWatchSwitchHorizontal = Utils.castView(view, R.id.ll_watch_switch_horizontal, "field 'llWatchSwitchHorizontal'", LinearLayout.class);
    llWatchSwitchHorizontalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivWatchSwitchHorizontal = Utils.castView(Utils.findRequiredView(source, R.id.iv_watch_switch_horizontal, "field 'ivWatchSwitchHorizontal'"), R.id.iv_watch_switch_horizontal, "field 'ivWatchSwitchHorizontal'", ImageView.class);
    target.tvWatchSwitchHorizontal = Utils.castView(Utils.findRequiredView(source, R.id.tv_watch_switch_horizontal, "field 'tvWatchSwitchHorizontal'"), R.id.tv_watch_switch_horizontal, "field 'tvWatchSwitchHorizontal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_clipboard_horizontal, "field 'llClipboardHorizontal' and method 'onViewClicked'");
    // No cast is made here, unlike the screen share and watch switch rows, so the dialog field for
    // this row accepts any View.
    target.llClipboardHorizontal = view;
    llClipboardHorizontalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivClipboardHorizontal = Utils.castView(Utils.findRequiredView(source, R.id.iv_clipboard_horizontal, "field 'ivClipboardHorizontal'"), R.id.iv_clipboard_horizontal, "field 'ivClipboardHorizontal'", ImageView.class);
    target.tvClipboardHorizontal = Utils.castView(Utils.findRequiredView(source, R.id.tv_clipboard_horizontal, "field 'tvClipboardHorizontal'"), R.id.tv_clipboard_horizontal, "field 'tvClipboardHorizontal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_upload_horizontal, "field 'llUploadHorizontal' and method 'onViewClicked'");
    // The upload row is also stored uncast, the same way as the clipboard row.
    target.llUploadHorizontal = view;
    llUploadHorizontalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivUploadHorizontal = Utils.castView(Utils.findRequiredView(source, R.id.iv_upload_horizontal, "field 'ivUploadHorizontal'"), R.id.iv_upload_horizontal, "field 'ivUploadHorizontal'", ImageView.class);
    target.tvUploadHorizontal = Utils.castView(Utils.findRequiredView(source, R.id.tv_upload_horizontal, "field 'tvUploadHorizontal'"), R.id.tv_upload_horizontal, "field 'tvUploadHorizontal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_reboot_horizontal, "field 'llRebootHorizontal' and method 'onViewClicked'");
    // The reboot row is stored uncast too.
    target.llRebootHorizontal = view;
    llRebootHorizontalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivRebootHorizontal = Utils.castView(Utils.findRequiredView(source, R.id.iv_reboot_horizontal, "field 'ivRebootHorizontal'"), R.id.iv_reboot_horizontal, "field 'ivRebootHorizontal'", ImageView.class);
    target.tvRebootHorizontal = Utils.castView(Utils.findRequiredView(source, R.id.tv_reboot_horizontal, "field 'tvRebootHorizontal'"), R.id.tv_reboot_horizontal, "field 'tvRebootHorizontal'", TextView.class);
    // The shake icon and label are looked up before their row. The order has no effect because
    // each lookup is independent of the others.
    target.ivShakeHorizontal = Utils.castView(Utils.findRequiredView(source, R.id.iv_shake_horizontal, "field 'ivShakeHorizontal'"), R.id.iv_shake_horizontal, "field 'ivShakeHorizontal'", ImageView.class);
    target.tvShakeHorizontal = Utils.castView(Utils.findRequiredView(source, R.id.tv_shake_horizontal, "field 'tvShakeHorizontal'"), R.id.tv_shake_horizontal, "field 'tvShakeHorizontal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shake_horizontal, "field 'llShakeHorizontal' and method 'onViewClicked'");
    // This row is cast to LinearLayout again, so a layout change to another view type would fail
    // here.
    target.llShakeHorizontal = Utils.castView(view, R.id.ll_shake_horizontal, "field 'llShakeHorizontal'", LinearLayout.class);
    llShakeHorizontalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivRecoverInputModeHorizontal = Utils.castView(Utils.findRequiredView(source, R.id.iv_recover_input_mode_horizontal, "field 'ivRecoverInputModeHorizontal'"), R.id.iv_recover_input_mode_horizontal, "field 'ivRecoverInputModeHorizontal'", ImageView.class);
    target.tvRecoverInputModeHorizontal = Utils.castView(Utils.findRequiredView(source, R.id.tv_recover_input_mode_horizontal, "field 'tvRecoverInputModeHorizontal'"), R.id.tv_recover_input_mode_horizontal, "field 'tvRecoverInputModeHorizontal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_recover_input_mode_horizontal, "field 'llRecoverInputModeHorizontal' and method 'onViewClicked'");
    target.llRecoverInputModeHorizontal = Utils.castView(view, R.id.ll_recover_input_mode_horizontal, "field 'llRecoverInputModeHorizontal'", LinearLayout.class);
    llRecoverInputModeHorizontalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // divideLine is kept as a plain View, and the two second-menu containers are LinearLayouts.
    // None of these three gets a click listener.
    target.divideLine = Utils.findRequiredView(source, R.id.divide_line, "field 'divideLine'");
    target.llSecondMenu = Utils.castView(Utils.findRequiredView(source, R.id.ll_second_menu_horizontal, "field 'llSecondMenu'"), R.id.ll_second_menu_horizontal, "field 'llSecondMenu'", LinearLayout.class);
    target.llSecondLine = Utils.castView(Utils.findRequiredView(source, R.id.ll_second_line_horizontal, "field 'llSecondLine'"), R.id.ll_second_line_horizontal, "field 'llSecondLine'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_root_horizontal, "field 'llRootHorizontal' and method 'onViewClicked'");
    target.llRootHorizontal = Utils.castView(view, R.id.ll_root_horizontal, "field 'llRootHorizontal'", LinearLayout.class);
    llRootHorizontalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivRootHorizontal = Utils.castView(Utils.findRequiredView(source, R.id.iv_root_horizontal, "field 'ivRootHorizontal'"), R.id.iv_root_horizontal, "field 'ivRootHorizontal'", ImageView.class);
    target.tvRootHorizontal = Utils.castView(Utils.findRequiredView(source, R.id.tv_root_horizontal, "field 'tvRootHorizontal'"), R.id.tv_root_horizontal, "field 'tvRootHorizontal'", TextView.class);
    // The description mentions only the method because the background has no dialog field.
    view = Utils.findRequiredView(source, R.id.float_menu_more_bg, "method 'onViewClicked'");
    floatMenuMoreBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Undoes the binding. After this call the dialog's view fields are null and the views no longer
   * forward clicks.
   */
  @Override
  public void unbind() {
    FloatMenuMoreHorizontalDialog target = this.target;
    // target is cleared before any other work, so a repeated call always reaches this throw
    // instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every dialog field the constructor assigned. The background is not included because it
    // never had a dialog field.
    target.llDialogContainer = null;
    target.llScreenShareHorizontal = null;
    target.ivScreenShareHorizontal = null;
    target.tvScreenShareHorizontal = null;
    target.llWatchSwitchHorizontal = null;
    target.ivWatchSwitchHorizontal = null;
    target.tvWatchSwitchHorizontal = null;
    target.llClipboardHorizontal = null;
    target.ivClipboardHorizontal = null;
    target.tvClipboardHorizontal = null;
    target.llUploadHorizontal = null;
    target.ivUploadHorizontal = null;
    target.tvUploadHorizontal = null;
    target.llRebootHorizontal = null;
    target.ivRebootHorizontal = null;
    target.tvRebootHorizontal = null;
    target.ivShakeHorizontal = null;
    target.tvShakeHorizontal = null;
    target.llShakeHorizontal = null;
    target.ivRecoverInputModeHorizontal = null;
    target.tvRecoverInputModeHorizontal = null;
    target.llRecoverInputModeHorizontal = null;
    target.divideLine = null;
    target.llSecondMenu = null;
    target.llSecondLine = null;
    target.llRootHorizontal = null;
    target.ivRootHorizontal = null;
    target.tvRootHorizontal = null;

    // Each anonymous listener holds the final target parameter. Removing the listeners stops the
    // views from keeping the dialog reachable and from calling onViewClicked after unbind.
    llScreenShareHorizontalView.setOnClickListener(null);
    llScreenShareHorizontalView = null;
    llWatchSwitchHorizontalView.setOnClickListener(null);
    llWatchSwitchHorizontalView = null;
    llClipboardHorizontalView.setOnClickListener(null);
    llClipboardHorizontalView = null;
    llUploadHorizontalView.setOnClickListener(null);
    llUploadHorizontalView = null;
    llRebootHorizontalView.setOnClickListener(null);
    llRebootHorizontalView = null;
    llShakeHorizontalView.setOnClickListener(null);
    llShakeHorizontalView = null;
    llRecoverInputModeHorizontalView.setOnClickListener(null);
    llRecoverInputModeHorizontalView = null;
    llRootHorizontalView.setOnClickListener(null);
    llRootHorizontalView = null;
    // The background's listener is removed like the others, even though the dialog holds no field
    // for it.
    floatMenuMoreBgView.setOnClickListener(null);
    floatMenuMoreBgView = null;
  }
}
