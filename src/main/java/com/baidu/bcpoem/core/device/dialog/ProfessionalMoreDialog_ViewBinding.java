/*
 * Wires the views of a professional-mode "more" dialog layout into fields of
 * ProfessionalMoreDialog and sends taps on nine click targets to its single onViewClicked(View)
 * method. The constructor looks up each required view by id under the source view and casts it to
 * the declared field type. For each clickable view it also keeps the view in a private field and
 * attaches a debounced listener. unbind() may run once after construction: it clears the dialog's
 * view fields, then detaches every listener it attached, so the layout no longer holds the dialog
 * through them.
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

public class ProfessionalMoreDialog_ViewBinding implements Unbinder {
    /**
     * The dialog being bound; unbind() sets it to null and checks it on entry to detect a second
     * call.
     */
    private ProfessionalMoreDialog target;
    /**
     * Each of these fields keeps one clicked view so unbind() can remove its listener. The
     * anonymous listeners capture target, so a listener left attached would keep the dialog
     * reachable from the view tree.
     */
    private View llClipboardView;
    private View llUploadView;
    private View llShakeView;
    private View llRecoverInputModeView;
    private View llRebootView;
    private View llScreenShareView;
    private View llWatchSwitchView;
    private View llRootView;
    /**
     * The background view has a click listener but no matching field on the dialog, so this is the
     * only reference to it here.
     */
    private View professionalMoreBgView;

    /**
     * source is the root view to search. Utils.findRequiredView throws if an id below is missing,
     * and Utils.castView throws if the view is of another class; the quoted text names the field
     * or method in that message. A layout change that drops or retypes one of these ids therefore
     * fails at bind time rather than later.
     */
    public ProfessionalMoreDialog_ViewBinding(final ProfessionalMoreDialog target, View source) {
        this.target = target;

        // Scratch variable: each clickable row is looked up once, then cast into the dialog's
        // field and stored for later listener removal.
        View view;
        target.ivClipboard = Utils.castView(Utils.findRequiredView(source, R.id.iv_clipboard, "field 'ivClipboard'"), R.id.iv_clipboard, "field 'ivClipboard'", ImageView.class);
        target.tvClipboard = Utils.castView(Utils.findRequiredView(source, R.id.tv_clipboard, "field 'tvClipboard'"), R.id.tv_clipboard, "field 'tvClipboard'", TextView.class);
        // One lookup serves both the field and the click handler, which is why the description
        // mentions both.
        view = Utils.findRequiredView(source, R.id.ll_clipboard, "field 'llClipboard' and method 'onViewClicked'");
        target.llClipboard = Utils.castView(view, R.id.ll_clipboard, "field 'llClipboard'", LinearLayout.class);
        llClipboardView = view;
        // DebouncingOnClickListener filters rapid repeat taps before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The upload, shake, recover-input-mode, reboot, screen-share and watch-switch rows below
        // follow the same steps: icon, label, then the clickable LinearLayout with a debounced
        // listener.
        target.ivUpload = Utils.castView(Utils.findRequiredView(source, R.id.iv_upload, "field 'ivUpload'"), R.id.iv_upload, "field 'ivUpload'", ImageView.class);
        target.tvUpload = Utils.castView(Utils.findRequiredView(source, R.id.tv_upload, "field 'tvUpload'"), R.id.tv_upload, "field 'tvUpload'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_upload, "field 'llUpload' and method 'onViewClicked'");
        target.llUpload = Utils.castView(view, R.id.ll_upload, "field 'llUpload'", LinearLayout.class);
        llUploadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivShake = Utils.castView(Utils.findRequiredView(source, R.id.iv_shake, "field 'ivShake'"), R.id.iv_shake, "field 'ivShake'", ImageView.class);
        target.tvShake = Utils.castView(Utils.findRequiredView(source, R.id.tv_shake, "field 'tvShake'"), R.id.tv_shake, "field 'tvShake'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_shake, "field 'llShake' and method 'onViewClicked'");
        target.llShake = Utils.castView(view, R.id.ll_shake, "field 'llShake'", LinearLayout.class);
        llShakeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivRecoverInputMode = Utils.castView(Utils.findRequiredView(source, R.id.iv_recover_input_mode, "field 'ivRecoverInputMode'"), R.id.iv_recover_input_mode, "field 'ivRecoverInputMode'", ImageView.class);
        target.tvRecoverInputMode = Utils.castView(Utils.findRequiredView(source, R.id.tv_recover_input_mode, "field 'tvRecoverInputMode'"), R.id.tv_recover_input_mode, "field 'tvRecoverInputMode'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_recover_input_mode, "field 'llRecoverInputMode' and method 'onViewClicked'");
        target.llRecoverInputMode = Utils.castView(view, R.id.ll_recover_input_mode, "field 'llRecoverInputMode'", LinearLayout.class);
        llRecoverInputModeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivReboot = Utils.castView(Utils.findRequiredView(source, R.id.iv_reboot, "field 'ivReboot'"), R.id.iv_reboot, "field 'ivReboot'", ImageView.class);
        target.tvReboot = Utils.castView(Utils.findRequiredView(source, R.id.tv_reboot, "field 'tvReboot'"), R.id.tv_reboot, "field 'tvReboot'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_reboot, "field 'llReboot' and method 'onViewClicked'");
        target.llReboot = Utils.castView(view, R.id.ll_reboot, "field 'llReboot'", LinearLayout.class);
        llRebootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivScreenShare = Utils.castView(Utils.findRequiredView(source, R.id.iv_screen_share, "field 'ivScreenShare'"), R.id.iv_screen_share, "field 'ivScreenShare'", ImageView.class);
        target.tvScreenShare = Utils.castView(Utils.findRequiredView(source, R.id.tv_screen_share, "field 'tvScreenShare'"), R.id.tv_screen_share, "field 'tvScreenShare'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_screen_share, "field 'llScreenShare' and method 'onViewClicked'");
        target.llScreenShare = Utils.castView(view, R.id.ll_screen_share, "field 'llScreenShare'", LinearLayout.class);
        llScreenShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivWatchSwitch = Utils.castView(Utils.findRequiredView(source, R.id.iv_watch_switch, "field 'ivWatchSwitch'"), R.id.iv_watch_switch, "field 'ivWatchSwitch'", ImageView.class);
        target.tvWatchSwitch = Utils.castView(Utils.findRequiredView(source, R.id.tv_watch_switch, "field 'tvWatchSwitch'"), R.id.tv_watch_switch, "field 'tvWatchSwitch'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_watch_switch, "field 'llWatchSwitch' and method 'onViewClicked'");
        target.llWatchSwitch = Utils.castView(view, R.id.ll_watch_switch, "field 'llWatchSwitch'", LinearLayout.class);
        llWatchSwitchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // divideLine is stored as a plain View, so no cast is applied and any view class at that
        // id is accepted.
        target.divideLine = Utils.findRequiredView(source, R.id.divide_line, "field 'divideLine'");
        // The second menu container and second line are bound without listeners, so taps on them
        // do not reach onViewClicked.
        target.llSecondMenu = Utils.castView(Utils.findRequiredView(source, R.id.ll_second_menu, "field 'llSecondMenu'"), R.id.ll_second_menu, "field 'llSecondMenu'", LinearLayout.class);
        target.llSecondLine = Utils.castView(Utils.findRequiredView(source, R.id.ll_second_line, "field 'llSecondLine'"), R.id.ll_second_line, "field 'llSecondLine'", LinearLayout.class);
        // ll_root is the eighth clickable row. Its icon and label are bound after it, unlike the
        // other rows. Because each lookup is independent, this order has no effect.
        view = Utils.findRequiredView(source, R.id.ll_root, "field 'llRoot' and method 'onViewClicked'");
        target.llRoot = Utils.castView(view, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        llRootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivRoot = Utils.castView(Utils.findRequiredView(source, R.id.iv_root, "field 'ivRoot'"), R.id.iv_root, "field 'ivRoot'", ImageView.class);
        target.tvRoot = Utils.castView(Utils.findRequiredView(source, R.id.tv_root, "field 'tvRoot'"), R.id.tv_root, "field 'tvRoot'", TextView.class);
        // The background view gets only a click listener, so taps on it also reach onViewClicked,
        // with this view as the argument.
        view = Utils.findRequiredView(source, R.id.professional_more_bg_view, "method 'onViewClicked'");
        professionalMoreBgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target to a local and then clearing the field makes a second call see null and
        // throw IllegalStateException instead of working on views that are already null.
        ProfessionalMoreDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the dialog's fields drops its references to the layout's views, so any dialog
        // code that reads them after unbind() gets null.
        target.ivClipboard = null;
        target.tvClipboard = null;
        target.llClipboard = null;
        target.ivUpload = null;
        target.tvUpload = null;
        target.llUpload = null;
        target.ivShake = null;
        target.tvShake = null;
        target.llShake = null;
        target.ivRecoverInputMode = null;
        target.tvRecoverInputMode = null;
        target.llRecoverInputMode = null;
        target.ivReboot = null;
        target.tvReboot = null;
        target.llReboot = null;
        target.ivScreenShare = null;
        target.tvScreenShare = null;
        target.llScreenShare = null;
        target.ivWatchSwitch = null;
        target.tvWatchSwitch = null;
        target.llWatchSwitch = null;
        target.divideLine = null;
        target.llSecondMenu = null;
        target.llSecondLine = null;
        target.llRoot = null;
        target.ivRoot = null;
        target.tvRoot = null;

        // Each listener is removed before its reference is dropped. These fields are set only in
        // the constructor, so this relies on that constructor having completed.
        llClipboardView.setOnClickListener(null);
        llClipboardView = null;
        llUploadView.setOnClickListener(null);
        llUploadView = null;
        llShakeView.setOnClickListener(null);
        llShakeView = null;
        llRecoverInputModeView.setOnClickListener(null);
        llRecoverInputModeView = null;
        llRebootView.setOnClickListener(null);
        llRebootView = null;
        llScreenShareView.setOnClickListener(null);
        llScreenShareView = null;
        llWatchSwitchView.setOnClickListener(null);
        llWatchSwitchView = null;
        llRootView.setOnClickListener(null);
        llRootView = null;
        professionalMoreBgView.setOnClickListener(null);
        professionalMoreBgView = null;
    }
}
