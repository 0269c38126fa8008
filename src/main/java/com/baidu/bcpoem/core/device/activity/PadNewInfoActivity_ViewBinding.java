/*
 * Connects PadNewInfoActivity to the views in its layout and detaches them again. The constructor
 * looks up each required view by resource id, checks its type and stores it in a field on the
 * activity. Eleven of those views get a debounced click listener that forwards to the activity's
 * single onViewClicked method. The binding keeps its own references to those eleven views so that
 * unbind can remove their listeners after it clears the activity's fields. Binding must happen
 * after the activity's layout is inflated, and unbind may run only once.
 */
package com.baidu.bcpoem.core.device.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.baidu.bcpoem.core.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Implements Butter Knife's Unbinder, so the activity can release every view and listener set up
 * here through one unbind call, typically when it is destroyed.
 */
public class PadNewInfoActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity; unbind sets it to null, and that null is what marks the binding as
     * already cleared.
     */
    private PadNewInfoActivity target;

    /**
     * Each of these eleven fields keeps a view that received a click listener. Without them,
     * unbind could not reach the views that have no field on the activity, such as back and
     * fl_phone_model, to remove their listeners.
     */
    private View tvSelectView;
    private View rlBtnImeiView;
    private View rlBtnAndroidIdView;
    private View rlBtnWifiMacView;
    private View rlBtnIndexCodeView;
    private View tvPhoneBrandView;
    private View tvPhoneModelView;
    private View llNewInfoView;
    private View rlNoticeView;
    private View backView;
    private View flPhoneModelView;

    /**
     * Searches from the window's decor view, so the activity must have set its content view first.
     * Otherwise the first required lookup throws.
     */
    public PadNewInfoActivity_ViewBinding(PadNewInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Performs every lookup with findRequiredView and castView, which throw IllegalStateException
     * when an id is absent or the view has the wrong class. The quoted description names the field
     * or method in that message. A layout missing any of these ids therefore fails here, not later
     * with a null field.
     */
    public PadNewInfoActivity_ViewBinding(final PadNewInfoActivity target, View source) {
        this.target = target;

        View view;
        // The view variable is reused for each lookup, so a view that needs a listener must be
        // saved to its own field before the next lookup overwrites it.
        view = Utils.findRequiredView(source, R.id.tv_selected_count, "field 'tvSelectedCount'");
        target.tvSelectedCount = Utils.castView(view, R.id.tv_selected_count, "field 'tvSelectedCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_device_names, "field 'tvDeviceNames'");
        target.tvDeviceNames = Utils.castView(view, R.id.tv_device_names, "field 'tvDeviceNames'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onViewClicked'");
        target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
        // Saved before the listener is attached, so unbind can later remove the listener from this
        // exact view.
        tvSelectView = view;
        // Every clickable view below shares one onViewClicked handler, which must tell the views
        // apart by clickedView. Clicks go through DebouncingOnClickListener.doClick, not onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The listener captures the final target parameter, not this.target. It keeps
                // calling the activity until unbind removes the listener, even after this.target
                // has been cleared.
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_select_pad, "field 'llSelectPad'");
        // llSelectPad is only a field and gets no listener. Taps in that area reach onViewClicked
        // only if they land on tvSelect or another listening view.
        target.llSelectPad = Utils.castView(view, R.id.ll_select_pad, "field 'llSelectPad'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_imei_hint, "field 'tvImeiHint'");
        target.tvImeiHint = Utils.castView(view, R.id.tv_imei_hint, "field 'tvImeiHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_imei, "field 'tvImei'");
        target.tvImei = Utils.castView(view, R.id.tv_imei, "field 'tvImei'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cb_imei, "field 'cbImei'");
        // The layout must declare cb_imei as a CheckBox or a subclass of it, or castView throws.
        // The same applies to the other three checkboxes bound below.
        target.cbImei = Utils.castView(view, R.id.cb_imei, "field 'cbImei'", android.widget.CheckBox.class);
        view = Utils.findRequiredView(source, R.id.rl_btn_imei, "field 'rlBtnImei' and method 'onViewClicked'");
        // The layout must declare rl_btn_imei as a LinearLayout. The same rule applies to the
        // android id, Wi-Fi MAC, index code and phone model rows.
        target.rlBtnImei = Utils.castView(view, R.id.rl_btn_imei, "field 'rlBtnImei'", LinearLayout.class);
        rlBtnImeiView = view;
        // Because DebouncingOnClickListener uses one shared enabled flag for all its instances,
        // two taps in the same frame (for example on this row and on back) deliver only the first
        // to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_android_id_hint, "field 'tvAndroidIdHint'");
        target.tvAndroidIdHint = Utils.castView(view, R.id.tv_android_id_hint, "field 'tvAndroidIdHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_android_id, "field 'tvAndroidId'");
        target.tvAndroidId = Utils.castView(view, R.id.tv_android_id, "field 'tvAndroidId'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cb_android_id, "field 'cbAndroidId'");
        target.cbAndroidId = Utils.castView(view, R.id.cb_android_id, "field 'cbAndroidId'", android.widget.CheckBox.class);
        view = Utils.findRequiredView(source, R.id.rl_btn_android_id, "field 'rlBtnAndroidId' and method 'onViewClicked'");
        target.rlBtnAndroidId = Utils.castView(view, R.id.rl_btn_android_id, "field 'rlBtnAndroidId'", LinearLayout.class);
        rlBtnAndroidIdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wifi_mac_hint, "field 'tvWifiMacHint'");
        target.tvWifiMacHint = Utils.castView(view, R.id.tv_wifi_mac_hint, "field 'tvWifiMacHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_wifi_mac, "field 'tvWifiMac'");
        target.tvWifiMac = Utils.castView(view, R.id.tv_wifi_mac, "field 'tvWifiMac'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cb_wifi_mac, "field 'cbWifiMac'");
        target.cbWifiMac = Utils.castView(view, R.id.cb_wifi_mac, "field 'cbWifiMac'", android.widget.CheckBox.class);
        view = Utils.findRequiredView(source, R.id.rl_btn_wifi_mac, "field 'rlBtnWifiMac' and method 'onViewClicked'");
        target.rlBtnWifiMac = Utils.castView(view, R.id.rl_btn_wifi_mac, "field 'rlBtnWifiMac'", LinearLayout.class);
        rlBtnWifiMacView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_index_code_hint, "field 'tvIndexCodeHint'");
        target.tvIndexCodeHint = Utils.castView(view, R.id.tv_index_code_hint, "field 'tvIndexCodeHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_index_code, "field 'tvIndexCode'");
        target.tvIndexCode = Utils.castView(view, R.id.tv_index_code, "field 'tvIndexCode'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cb_index_code, "field 'cbIndexCode'");
        target.cbIndexCode = Utils.castView(view, R.id.cb_index_code, "field 'cbIndexCode'", android.widget.CheckBox.class);
        view = Utils.findRequiredView(source, R.id.rl_btn_index_code, "field 'rlBtnIndexCode' and method 'onViewClicked'");
        target.rlBtnIndexCode = Utils.castView(view, R.id.rl_btn_index_code, "field 'rlBtnIndexCode'", LinearLayout.class);
        rlBtnIndexCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Unlike the four identifier rows, the brand row listens on its TextView itself, not on a
        // row container.
        view = Utils.findRequiredView(source, R.id.tv_phone_brand, "field 'tvPhoneBrand' and method 'onViewClicked'");
        target.tvPhoneBrand = Utils.castView(view, R.id.tv_phone_brand, "field 'tvPhoneBrand'", TextView.class);
        tvPhoneBrandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_phone_model_hint, "field 'tvPhoneModelHint'");
        target.tvPhoneModelHint = Utils.castView(view, R.id.tv_phone_model_hint, "field 'tvPhoneModelHint'", TextView.class);
        // Phone-model clicks come from two views: this TextView and fl_phone_model further down.
        // onViewClicked receives whichever was tapped, so both ids must be handled there.
        view = Utils.findRequiredView(source, R.id.tv_phone_model, "field 'tvPhoneModel' and method 'onViewClicked'");
        target.tvPhoneModel = Utils.castView(view, R.id.tv_phone_model, "field 'tvPhoneModel'", TextView.class);
        tvPhoneModelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_phone_model, "field 'cbPhoneModel'");
        target.cbPhoneModel = Utils.castView(view, R.id.cb_phone_model, "field 'cbPhoneModel'", android.widget.CheckBox.class);
        // rlBtnPhoneModel gets no listener, unlike the other four rows with a row container, so a
        // tap elsewhere in this row has no effect unless it lands on a listening view.
        view = Utils.findRequiredView(source, R.id.rl_btn_phone_model, "field 'rlBtnPhoneModel'");
        target.rlBtnPhoneModel = Utils.castView(view, R.id.rl_btn_phone_model, "field 'rlBtnPhoneModel'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_new_info, "field 'btnNewInfo'");
        // btnNewInfo is only a field. The click for this action is bound to its container
        // llNewInfo, so taps on the text reach onViewClicked with llNewInfo as the clicked view
        // when the text does not consume them itself.
        target.btnNewInfo = Utils.castView(view, R.id.btn_new_info, "field 'btnNewInfo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_new_info, "field 'llNewInfo' and method 'onViewClicked'");
        target.llNewInfo = Utils.castView(view, R.id.ll_new_info, "field 'llNewInfo'", LinearLayout.class);
        llNewInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_notice, "field 'rlNotice' and method 'onViewClicked'");
        target.rlNotice = Utils.castView(view, R.id.rl_notice, "field 'rlNotice'", RelativeLayout.class);
        rlNoticeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Assigned without castView, so no class check happens and any view type in the layout is
        // accepted.
        target.ivLine1 = Utils.findRequiredView(source, R.id.iv_line_1, "field 'ivLine1'");
        view = Utils.findRequiredView(source, R.id.top_dot_1, "field 'topDot1'");
        target.topDot1 = Utils.castView(view, R.id.top_dot_1, "field 'topDot1'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.top_text_1, "field 'topText1'");
        target.topText1 = Utils.castView(view, R.id.top_text_1, "field 'topText1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.top_dot_2, "field 'topDot2'");
        target.topDot2 = Utils.castView(view, R.id.top_dot_2, "field 'topDot2'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.top_text_2, "field 'topText2'");
        target.topText2 = Utils.castView(view, R.id.top_text_2, "field 'topText2'", TextView.class);
        // back is bound only for its click. The activity has no field for it, which is why
        // backView is the only reference to it.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Like back, fl_phone_model exists here only to forward clicks, and flPhoneModelView is
        // its sole reference.
        view = Utils.findRequiredView(source, R.id.fl_phone_model, "method 'onViewClicked'");
        flPhoneModelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // Read into a local so the activity's fields can still be cleared after this.target is
        // nulled.
        PadNewInfoActivity target = this.target;
        // A second unbind, or unbind after a failed clear, throws instead of quietly doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the binding no longer points at the activity even though the clearing
        // below still runs.
        this.target = null;

        // Nulling the view fields leaves the activity holding no views. Any code in the activity
        // that touches them after unbind gets a NullPointerException.
        target.tvSelectedCount = null;
        target.tvDeviceNames = null;
        target.tvSelect = null;
        target.llSelectPad = null;
        target.tvImeiHint = null;
        target.tvImei = null;
        target.cbImei = null;
        target.rlBtnImei = null;
        target.tvAndroidIdHint = null;
        target.tvAndroidId = null;
        target.cbAndroidId = null;
        target.rlBtnAndroidId = null;
        target.tvWifiMacHint = null;
        target.tvWifiMac = null;
        target.cbWifiMac = null;
        target.rlBtnWifiMac = null;
        target.tvIndexCodeHint = null;
        target.tvIndexCode = null;
        target.cbIndexCode = null;
        target.rlBtnIndexCode = null;
        target.tvPhoneBrand = null;
        target.tvPhoneModelHint = null;
        target.tvPhoneModel = null;
        target.cbPhoneModel = null;
        target.rlBtnPhoneModel = null;
        target.btnNewInfo = null;
        target.llNewInfo = null;
        target.rlNotice = null;
        target.ivLine1 = null;
        target.topDot1 = null;
        target.topText1 = null;
        target.topDot2 = null;
        target.topText2 = null;

        // Removing each listener matters because every listener captured the activity. A view that
        // outlived the activity would otherwise keep it reachable and could still call
        // onViewClicked.
        tvSelectView.setOnClickListener(null);
        tvSelectView = null;
        rlBtnImeiView.setOnClickListener(null);
        rlBtnImeiView = null;
        rlBtnAndroidIdView.setOnClickListener(null);
        rlBtnAndroidIdView = null;
        rlBtnWifiMacView.setOnClickListener(null);
        rlBtnWifiMacView = null;
        rlBtnIndexCodeView.setOnClickListener(null);
        rlBtnIndexCodeView = null;
        tvPhoneBrandView.setOnClickListener(null);
        tvPhoneBrandView = null;
        tvPhoneModelView.setOnClickListener(null);
        tvPhoneModelView = null;
        llNewInfoView.setOnClickListener(null);
        llNewInfoView = null;
        rlNoticeView.setOnClickListener(null);
        rlNoticeView = null;
        // The saved reference is the only handle on back and fl_phone_model, so these two listener
        // removals cannot go through the activity.
        backView.setOnClickListener(null);
        backView = null;
        flPhoneModelView.setOnClickListener(null);
        // After this line the binding holds no views and no activity, and only the
        // IllegalStateException path remains for further unbind calls.
        flPhoneModelView = null;
    }
}
