/*
 * Binds the views of a vertical floating "more" menu layout to fields of
 * FloatMenuMoreVerticalDialog, and sends clicks on nine of those views to the dialog's single
 * onViewClicked method. The constructor looks up each view by resource id under the given source
 * view and casts it where the field needs a specific type. It gives each clickable view a
 * debouncing click listener and keeps its own reference to it. unbind later uses those references
 * to detach the listeners and nulls every bound dialog field. unbind may run only once per
 * binding, because a second call throws.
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

public class FloatMenuMoreVerticalDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields are filled in; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private FloatMenuMoreVerticalDialog target;

  /**
   * This and the following View fields each keep one clickable view, so unbind can remove its
   * listener without searching the layout again; they belong to the binding, not the dialog.
   */
  private View screenShareVerticalView;

  private View watchSwitchVerticalView;

  private View clipboardVerticalView;

  private View uploadVerticalView;

  private View rebootVerticalView;

  private View shakeVerticalView;

  private View recoverInputModeVerticalView;

  private View rootVerticalView;

  /**
   * Background view that gets a click handler but has no matching field on the dialog, so this is
   * the only reference to it.
   */
  private View floatMenuMoreBgView;

  /**
   * source is the root in which every id is looked up; findRequiredView throws when an id is
   * absent, so a layout lacking any of these views fails here rather than later on first use.
   */
  public FloatMenuMoreVerticalDialog_ViewBinding(final FloatMenuMoreVerticalDialog target,
      View source) {
    this.target = target;

    // Assigned without castView, so the dialog field's declared type must accept a plain View.
    target.llDialogContainer = Utils.findRequiredView(source, R.id.ll_dialog_container, "field 'llDialogContainer'");
    View view;
    // The local view is reused for each clickable view; the description names both the field and
    // the method so a lookup failure reports both uses.
    view = Utils.findRequiredView(source, R.id.ll_screen_share_vertical, "field 'llScreenShareVertical' and method 'onViewClicked'");
    // castView throws if the found view is not a LinearLayout, naming the field in the message.
    target.llScreenShareVertical = Utils.castView(view, R.id.ll_screen_share_vertical, "field 'llScreenShareVertical'", LinearLayout.class);
    screenShareVerticalView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive before the previous
    // debounced click has been reset, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor forwards to this one method with the tapped view, so
        // onViewClicked has to tell the items apart by the view's id.
        target.onViewClicked(v);
      }
    });
    target.ivScreenShareVertical = Utils.castView(Utils.findRequiredView(source, R.id.iv_screen_share_vertical, "field 'ivScreenShareVertical'"), R.id.iv_screen_share_vertical, "field 'ivScreenShareVertical'", ImageView.class);
    target.tvScreenShareVertical = Utils.castView(Utils.findRequiredView(source, R.id.tv_screen_share_vertical, "field 'tvScreenShareVertical'"), R.id.tv_screen_share_vertical, "field 'tvScreenShareVertical'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_watch_switch_vertical, "field 'llWatchSwitchVertical' and method 'onViewClicked'");
    target.llWatchSwitchVertical = Utils.castView(view, R.id.ll_watch_switch_vertical, "field 'llWatchSwitchVertical'", LinearLayout.class);
    watchSwitchVerticalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivWatchSwitchVertical = Utils.castView(Utils.findRequiredView(source, R.id.iv_watch_switch_vertical, "field 'ivWatchSwitchVertical'"), R.id.iv_watch_switch_vertical, "field 'ivWatchSwitchVertical'", ImageView.class);
    target.tvWatchSwitchVertical = Utils.castView(Utils.findRequiredView(source, R.id.tv_watch_switch_vertical, "field 'tvWatchSwitchVertical'"), R.id.tv_watch_switch_vertical, "field 'tvWatchSwitchVertical'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_clipboard_vertical, "field 'llClipboardVertical' and method 'onViewClicked'");
    // Stored uncast, like llDialogContainer; the clipboard, upload and reboot containers follow
    // the same pattern.
    target.llClipboardVertical = view;
    clipboardVerticalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivClipboardVertical = Utils.castView(Utils.findRequiredView(source, R.id.iv_clipboard_vertical, "field 'ivClipboardVertical'"), R.id.iv_clipboard_vertical, "field 'ivClipboardVertical'", ImageView.class);
    target.tvClipboardVertical = Utils.castView(Utils.findRequiredView(source, R.id.tv_clipboard_vertical, "field 'tvClipboardVertical'"), R.id.tv_clipboard_vertical, "field 'tvClipboardVertical'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_upload_vertical, "field 'llUploadVertical' and method 'onViewClicked'");
    target.llUploadVertical = view;
    uploadVerticalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivUploadVertical = Utils.castView(Utils.findRequiredView(source, R.id.iv_upload_vertical, "field 'ivUploadVertical'"), R.id.iv_upload_vertical, "field 'ivUploadVertical'", ImageView.class);
    target.tvUploadVertical = Utils.castView(Utils.findRequiredView(source, R.id.tv_upload_vertical, "field 'tvUploadVertical'"), R.id.tv_upload_vertical, "field 'tvUploadVertical'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_reboot_vertical, "field 'llRebootVertical' and method 'onViewClicked'");
    target.llRebootVertical = view;
    rebootVerticalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivRebootVertical = Utils.castView(Utils.findRequiredView(source, R.id.iv_reboot_vertical, "field 'ivRebootVertical'"), R.id.iv_reboot_vertical, "field 'ivRebootVertical'", ImageView.class);
    target.tvRebootVertical = Utils.castView(Utils.findRequiredView(source, R.id.tv_reboot_vertical, "field 'tvRebootVertical'"), R.id.tv_reboot_vertical, "field 'tvRebootVertical'", TextView.class);
    // The shake icon and text are bound before their container; each lookup runs independently
    // against source, so this order has no effect.
    target.ivShakeVertical = Utils.castView(Utils.findRequiredView(source, R.id.iv_shake_vertical, "field 'ivShakeVertical'"), R.id.iv_shake_vertical, "field 'ivShakeVertical'", ImageView.class);
    target.tvShakeVertical = Utils.castView(Utils.findRequiredView(source, R.id.tv_shake_vertical, "field 'tvShakeVertical'"), R.id.tv_shake_vertical, "field 'tvShakeVertical'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shake_vertical, "field 'llShakeVertical' and method 'onViewClicked'");
    target.llShakeVertical = Utils.castView(view, R.id.ll_shake_vertical, "field 'llShakeVertical'", LinearLayout.class);
    shakeVerticalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivRecoverInputModeVertical = Utils.castView(Utils.findRequiredView(source, R.id.iv_recover_input_mode_vertical, "field 'ivRecoverInputModeVertical'"), R.id.iv_recover_input_mode_vertical, "field 'ivRecoverInputModeVertical'", ImageView.class);
    target.tvRecoverInputModeVertical = Utils.castView(Utils.findRequiredView(source, R.id.tv_recover_input_mode_vertical, "field 'tvRecoverInputModeVertical'"), R.id.tv_recover_input_mode_vertical, "field 'tvRecoverInputModeVertical'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_recover_input_mode_vertical, "field 'llRecoverInputModeVertical' and method 'onViewClicked'");
    target.llRecoverInputModeVertical = Utils.castView(view, R.id.ll_recover_input_mode_vertical, "field 'llRecoverInputModeVertical'", LinearLayout.class);
    recoverInputModeVerticalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // divideLine, llSecondMenu and llSecondLine get fields only and no click listener.
    target.divideLine = Utils.findRequiredView(source, R.id.divide_line, "field 'divideLine'");
    target.llSecondMenu = Utils.castView(Utils.findRequiredView(source, R.id.ll_second_menu_vertical, "field 'llSecondMenu'"), R.id.ll_second_menu_vertical, "field 'llSecondMenu'", LinearLayout.class);
    target.llSecondLine = Utils.castView(Utils.findRequiredView(source, R.id.ll_second_line_vertical, "field 'llSecondLine'"), R.id.ll_second_line_vertical, "field 'llSecondLine'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_root_vertical, "field 'llRootVertical' and method 'onViewClicked'");
    target.llRootVertical = Utils.castView(view, R.id.ll_root_vertical, "field 'llRootVertical'", LinearLayout.class);
    rootVerticalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivRootVertical = Utils.castView(Utils.findRequiredView(source, R.id.iv_root_vertical, "field 'ivRootVertical'"), R.id.iv_root_vertical, "field 'ivRootVertical'", ImageView.class);
    target.tvRootVertical = Utils.castView(Utils.findRequiredView(source, R.id.tv_root_vertical, "field 'tvRootVertical'"), R.id.tv_root_vertical, "field 'tvRootVertical'", TextView.class);
    // Tapping the background also reaches onViewClicked, with this view as the argument, so the
    // handler must account for its id too.
    view = Utils.findRequiredView(source, R.id.float_menu_more_bg, "method 'onViewClicked'");
    floatMenuMoreBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is nulled before any clearing, so a second
    // call sees null and throws instead of clearing again.
    FloatMenuMoreVerticalDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the dialog from holding views of the layout after unbind.
    target.llDialogContainer = null;
    target.llScreenShareVertical = null;
    target.ivScreenShareVertical = null;
    target.tvScreenShareVertical = null;
    target.llWatchSwitchVertical = null;
    target.ivWatchSwitchVertical = null;
    target.tvWatchSwitchVertical = null;
    target.llClipboardVertical = null;
    target.ivClipboardVertical = null;
    target.tvClipboardVertical = null;
    target.llUploadVertical = null;
    target.ivUploadVertical = null;
    target.tvUploadVertical = null;
    target.llRebootVertical = null;
    target.ivRebootVertical = null;
    target.tvRebootVertical = null;
    target.ivShakeVertical = null;
    target.tvShakeVertical = null;
    target.llShakeVertical = null;
    target.ivRecoverInputModeVertical = null;
    target.tvRecoverInputModeVertical = null;
    target.llRecoverInputModeVertical = null;
    target.divideLine = null;
    target.llSecondMenu = null;
    target.llSecondLine = null;
    target.llRootVertical = null;
    target.ivRootVertical = null;
    target.tvRootVertical = null;

    // Each anonymous listener captures the dialog, so clearing the listeners and then the stored
    // views breaks the link from the views back to the dialog.
    screenShareVerticalView.setOnClickListener(null);
    screenShareVerticalView = null;
    watchSwitchVerticalView.setOnClickListener(null);
    watchSwitchVerticalView = null;
    clipboardVerticalView.setOnClickListener(null);
    clipboardVerticalView = null;
    uploadVerticalView.setOnClickListener(null);
    uploadVerticalView = null;
    rebootVerticalView.setOnClickListener(null);
    rebootVerticalView = null;
    shakeVerticalView.setOnClickListener(null);
    shakeVerticalView = null;
    recoverInputModeVerticalView.setOnClickListener(null);
    recoverInputModeVerticalView = null;
    rootVerticalView.setOnClickListener(null);
    rootVerticalView = null;
    // The background view is cleared last in the same way; after this the binding holds no views
    // and no target.
    floatMenuMoreBgView.setOnClickListener(null);
    floatMenuMoreBgView = null;
  }
}
