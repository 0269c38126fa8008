/*
 * Looks up the play screen's views in a fragment's inflated view tree, stores them in the
 * fragment's fields, and routes taps on 22 of them into the fragment's single onViewClicked
 * method. The constructor does all the binding in one pass and throws on the first id it cannot
 * find or cast, so the layout and the fragment's fields must stay in step. The binder keeps its
 * own reference to each clickable view so that unbind can later detach the listeners and null
 * every field it filled. The required order is to construct it once after the view tree exists,
 * then call unbind exactly once when those views are torn down.
 */
package com.baidu.bcpoem.core.device.view.impl;

import android.view.SurfaceView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.widget.DevicePlayLayout;
import com.baidu.bcpoem.core.device.widget.MirrorLinearLayout;
import com.baidu.bcpoem.core.device.widget.ToastTextView;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Implements ButterKnife's Unbinder, so the fragment can hold this object as a handle and release
 * every binding through unbind without knowing which views were wired.
 */
public class SwPlayFragment_ViewBinding implements Unbinder {

    /**
     * Fragment whose fields are filled; set in the constructor and reset to null in unbind, where
     * null also marks that the bindings were already cleared.
     */
    private SwPlayFragment target;

    /**
     * Each View field of this kind keeps a view that received a click listener, only so unbind can
     * remove that listener later; 13 of these views are also stored in a fragment field, while the
     * other 9 are reachable through nothing else.
     */
    private View viewProfessionalChange;

    private View viewProfessionalBack;

    private View viewCloseNetTip;

    private View viewProfessionalHome;

    private View viewProfessionalPrev;

    private View viewKeyboardProfessional;

    /**
     * Holds the exit-control view, which is bound for its click only and has no matching fragment
     * field, so this reference is the sole way unbind can reach it.
     */
    private View viewExitControl;

    private View viewClear;

    private View viewKeyboardEnter;

    private View viewMoreProfessional;

    private View viewMaskPlay;

    private View viewPadLine;

    private View viewModeNormal;

    private View viewKeyboardDel;

    private View viewSubmit;

    private View viewLeftMoveCursor;

    private View viewRightMoveCursor;

    private View viewPadName;

    private View viewVoiceAdd;

    private View viewVoiceDel;

    private View viewSwitchLine;

    private View viewProfessionalNext;

    /**
     * Binds against source, which must already contain every id used below; a missing view or one
     * of the wrong class makes ButterKnife's Utils throw an IllegalStateException naming the field
     * or method from the quoted description, and the fields assigned before that point stay
     * assigned.
     */
    public SwPlayFragment_ViewBinding(final SwPlayFragment target, final View source) {
        // Stored first so unbind can find the fragment later; the listeners created below capture
        // the constructor parameter rather than reading this field.
        this.target = target;

        // Each plain field follows one pattern: findRequiredView fetches the view by id, castView
        // checks it against the declared class, and the quoted text only feeds the error message.
        // For example, if layout_video_quality became a FrameLayout in the layout, the cast check
        // here would throw before any later field is assigned.
        target.mLayoutVideoQuality = Utils.castView(Utils.findRequiredView(source, R.id.layout_video_quality, "field 'mLayoutVideoQuality'"), R.id.layout_video_quality, "field 'mLayoutVideoQuality'", LinearLayout.class);
        target.mTvVideoQuality = Utils.castView(Utils.findRequiredView(source, R.id.tv_professional_definition, "field 'mTvVideoQuality'"), R.id.tv_professional_definition, "field 'mTvVideoQuality'", TextView.class);
        target.mProfessionalWatchNum = Utils.castView(Utils.findRequiredView(source, R.id.tv_professional_watch_num, "field 'mProfessionalWatchNum'"), R.id.tv_professional_watch_num, "field 'mProfessionalWatchNum'", TextView.class);
        target.mNormalWatchNum = Utils.castView(Utils.findRequiredView(source, R.id.tv_normal_watch_num, "field 'mNormalWatchNum'"), R.id.tv_normal_watch_num, "field 'mNormalWatchNum'", TextView.class);
        target.mTopPane = Utils.castView(Utils.findRequiredView(source, R.id.top_bar, "field 'mTopPane'"), R.id.top_bar, "field 'mTopPane'", MirrorLinearLayout.class);
        target.mHsvTopMenu = Utils.castView(Utils.findRequiredView(source, R.id.hsv_top_menu, "field 'mHsvTopMenu'"), R.id.hsv_top_menu, "field 'mHsvTopMenu'", HorizontalScrollView.class);
        // For views that are both a field and a click source, the view is fetched once into a
        // local, then cast into the fragment field, kept for unbind and given a listener; the
        // description names both uses, so a missing id reports the field and the method together.
        View layout_recent_task = Utils.findRequiredView(source, R.id.professional_change, "field 'mLayoutRecentTask' and method 'onViewClicked'");
        target.mLayoutRecentTask = Utils.castView(layout_recent_task, R.id.professional_change, "field 'mLayoutRecentTask'", LinearLayout.class);
        viewProfessionalChange = layout_recent_task;
        // ButterKnife's debouncing listener drops a tap that arrives while an earlier one is still
        // pending, so a fast double tap here calls the fragment once; its gate is a flag shared by
        // its listeners, so a tap on another bound view in that same instant is dropped too.
        layout_recent_task.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                // Every listener in this constructor calls the same method with the tapped view,
                // so the fragment has to tell the 22 sources apart from v itself, for instance by
                // its id; a tap on professional_home arrives as the LinearLayout stored in
                // mProfessionalHome.
                target.onViewClicked(v);
            }
        });
        View professional_home = Utils.findRequiredView(source, R.id.professional_home, "field 'mProfessionalHome' and method 'onViewClicked'");
        target.mProfessionalHome = Utils.castView(professional_home, R.id.professional_home, "field 'mProfessionalHome'", LinearLayout.class);
        viewProfessionalHome = professional_home;
        professional_home.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View professional_back = Utils.findRequiredView(source, R.id.professional_back, "field 'mProfessionalBack' and method 'onViewClicked'");
        target.mProfessionalBack = Utils.castView(professional_back, R.id.professional_back, "field 'mProfessionalBack'", LinearLayout.class);
        viewProfessionalBack = professional_back;
        professional_back.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View professional_prev = Utils.findRequiredView(source, R.id.professional_prev, "field 'mProfessionalPrev' and method 'onViewClicked'");
        target.mProfessionalPrev = Utils.castView(professional_prev, R.id.professional_prev, "field 'mProfessionalPrev'", LinearLayout.class);
        viewProfessionalPrev = professional_prev;
        professional_prev.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View professional_next = Utils.findRequiredView(source, R.id.professional_next, "field 'mProfessionalNext' and method 'onViewClicked'");
        target.mProfessionalNext = Utils.castView(professional_next, R.id.professional_next, "field 'mProfessionalNext'", LinearLayout.class);
        viewProfessionalNext = professional_next;
        professional_next.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The bottom bar is bound as a LinearLayout with no listener; only its children that are
        // registered further down forward taps.
        target.mBottomPane = Utils.castView(Utils.findRequiredView(source, R.id.bottom_bar, "field 'mBottomPane'"), R.id.bottom_bar, "field 'mBottomPane'", LinearLayout.class);
        target.mTvNetworkSpeed = Utils.castView(Utils.findRequiredView(source, R.id.tv_network_speed, "field 'mTvNetworkSpeed'"), R.id.tv_network_speed, "field 'mTvNetworkSpeed'", TextView.class);
        // No cast is made because the field only needs a View, so any widget class at
        // v_network_speed_bg is accepted; the loading, advertisement and line views below are
        // bound the same way.
        target.mVNetworkSpeedBg = Utils.findRequiredView(source, R.id.v_network_speed_bg, "field 'mVNetworkSpeedBg'");

        View llt_voice_add = Utils.findRequiredView(source, R.id.llt_voice_add, "field 'mIvAddVoice' and method 'onViewClicked'");
        // The llt_voice_add container is cast to RelativeLayout and is the view that takes the
        // tap; the icon image is bound separately to ivAddVoice with no listener.
        target.mIvAddVoice = Utils.castView(llt_voice_add, R.id.llt_voice_add, "field 'mIvAddVoice'", RelativeLayout.class);
        viewVoiceAdd = llt_voice_add;
        llt_voice_add.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // Mirrors the add-voice binding for llt_voice_del, storing the container in the field
        // spelled mIvDelVoive; unbind clears that same field.
        View llt_voice_del = Utils.findRequiredView(source, R.id.llt_voice_del, "field 'mIvDelVoive' and method 'onViewClicked'");
        target.mIvDelVoive = Utils.castView(llt_voice_del, R.id.llt_voice_del, "field 'mIvDelVoive'", RelativeLayout.class);
        viewVoiceDel = llt_voice_del;
        llt_voice_del.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The mode_normal_llt container is stored in mDodeNormal and forwards its taps like the
        // professional menu entries above.
        View mode_normal_llt = Utils.findRequiredView(source, R.id.mode_normal_llt, "field 'mDodeNormal' and method 'onViewClicked'");
        target.mDodeNormal = Utils.castView(mode_normal_llt, R.id.mode_normal_llt, "field 'mDodeNormal'", LinearLayout.class);
        viewModeNormal = mode_normal_llt;
        mode_normal_llt.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The right bar and its ScrollView are bound for layout changes only; neither gets a
        // listener from this binder.
        target.mRightPanel = Utils.castView(Utils.findRequiredView(source, R.id.right_bar, "field 'mRightPanel'"), R.id.right_bar, "field 'mRightPanel'", LinearLayout.class);
        target.mSvRightMenu = Utils.castView(Utils.findRequiredView(source, R.id.sv_right_menu, "field 'mSvRightMenu'"), R.id.sv_right_menu, "field 'mSvRightMenu'", ScrollView.class);
        // castView uses a class check, so surface_camera may be a SurfaceView or any subclass of
        // it.
        target.mCameraSurfaceView = Utils.castView(Utils.findRequiredView(source, R.id.surface_camera, "field 'mCameraSurfaceView'"), R.id.surface_camera, "field 'mCameraSurfaceView'", SurfaceView.class);
        target.displayLayout = Utils.castView(Utils.findRequiredView(source, R.id.video_content, "field 'displayLayout'"), R.id.video_content, "field 'displayLayout'", RelativeLayout.class);
        target.mTextViewAdvertise = Utils.castView(Utils.findRequiredView(source, R.id.textView_advertise, "field 'mTextViewAdvertise'"), R.id.textView_advertise, "field 'mTextViewAdvertise'", TextView.class);

        // mask_play is both a field and a click source, so unbind later clears the fragment field
        // and also detaches the listener through viewMaskPlay.
        View mask_play = Utils.findRequiredView(source, R.id.mask_play, "field 'mMaskPlay' and method 'onViewClicked'");
        target.mMaskPlay = Utils.castView(mask_play, R.id.mask_play, "field 'mMaskPlay'", ImageView.class);
        viewMaskPlay = mask_play;
        mask_play.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // drop_play and continue_play are bound as TextViews without listeners, unlike the
        // mask_play image above.
        target.mDropPlayTip = Utils.castView(Utils.findRequiredView(source, R.id.drop_play, "field 'mDropPlayTip'"), R.id.drop_play, "field 'mDropPlayTip'", TextView.class);
        target.mContinuePlayTip = Utils.castView(Utils.findRequiredView(source, R.id.continue_play, "field 'mContinuePlayTip'"), R.id.continue_play, "field 'mContinuePlayTip'", TextView.class);
        target.mPlayContainer = Utils.castView(Utils.findRequiredView(source, R.id.play_container, "field 'mPlayContainer'"), R.id.play_container, "field 'mPlayContainer'", RelativeLayout.class);
        target.mLoadingView = Utils.findRequiredView(source, R.id.loading, "field 'mLoadingView'");
        target.mAdvertisementView = Utils.findRequiredView(source, R.id.advertisement, "field 'mAdvertisementView'");
        target.mDropMenuTip = Utils.castView(Utils.findRequiredView(source, R.id.drop_menu, "field 'mDropMenuTip'"), R.id.drop_menu, "field 'mDropMenuTip'", RelativeLayout.class);
        target.sdvLoadGifView = Utils.castView(Utils.findRequiredView(source, R.id.sdv_load_gif_view, "field 'sdvLoadGifView'"), R.id.sdv_load_gif_view, "field 'sdvLoadGifView'", SimpleDraweeView.class);
        target.flMountLoading = Utils.castView(Utils.findRequiredView(source, R.id.fl_mount_loading, "field 'flMountLoading'"), R.id.fl_mount_loading, "field 'flMountLoading'", FrameLayout.class);
        // These icons are bound for updating only; this binder routes no clicks from them.
        target.ivProfessionalChange = Utils.castView(Utils.findRequiredView(source, R.id.iv_professional_change, "field 'ivProfessionalChange'"), R.id.iv_professional_change, "field 'ivProfessionalChange'", ImageView.class);
        target.ivProfessionalHome = Utils.castView(Utils.findRequiredView(source, R.id.iv_professional_home, "field 'ivProfessionalHome'"), R.id.iv_professional_home, "field 'ivProfessionalHome'", ImageView.class);
        target.ivProfessionalBack = Utils.castView(Utils.findRequiredView(source, R.id.iv_professional_back, "field 'ivProfessionalBack'"), R.id.iv_professional_back, "field 'ivProfessionalBack'", ImageView.class);
        target.ivAddVoice = Utils.castView(Utils.findRequiredView(source, R.id.iv_add_voice, "field 'ivAddVoice'"), R.id.iv_add_voice, "field 'ivAddVoice'", ImageView.class);
        target.ivDelVoice = Utils.castView(Utils.findRequiredView(source, R.id.iv_del_voice, "field 'ivDelVoice'"), R.id.iv_del_voice, "field 'ivDelVoice'", ImageView.class);
        target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
        // ll_keyboard_professional both fills mLLKeyboardProfessional and forwards taps, and is
        // detached in unbind through viewKeyboardProfessional.
        View ll_keyboard_professional = Utils.findRequiredView(source, R.id.ll_keyboard_professional, "field 'mLLKeyboardProfessional' and method 'onViewClicked'");
        target.mLLKeyboardProfessional = Utils.castView(ll_keyboard_professional, R.id.ll_keyboard_professional, "field 'mLLKeyboardProfessional'", LinearLayout.class);
        viewKeyboardProfessional = ll_keyboard_professional;
        ll_keyboard_professional.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ll_reboot_professional gets only a field here; any click handling for it has to be set
        // up by the fragment itself.
        target.mLLRebootProfessional = Utils.castView(Utils.findRequiredView(source, R.id.ll_reboot_professional, "field 'mLLRebootProfessional'"), R.id.ll_reboot_professional, "field 'mLLRebootProfessional'", LinearLayout.class);
        View ll_more_professional = Utils.findRequiredView(source, R.id.ll_more_professional, "field 'mLLMoreProfessional' and method 'onViewClicked'");
        target.mLLMoreProfessional = Utils.castView(ll_more_professional, R.id.ll_more_professional, "field 'mLLMoreProfessional'", LinearLayout.class);
        viewMoreProfessional = ll_more_professional;
        ll_more_professional.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mIvProfessionalExit = Utils.castView(Utils.findRequiredView(source, R.id.iv_professional_exit, "field 'mIvProfessionalExit'"), R.id.iv_professional_exit, "field 'mIvProfessionalExit'", ImageView.class);
        target.tvLoadingTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_loading_time, "field 'tvLoadingTime'"), R.id.tv_loading_time, "field 'tvLoadingTime'", TextView.class);
        target.tvCurrentPadName = Utils.castView(Utils.findRequiredView(source, R.id.tv_current_pad_name, "field 'tvCurrentPadName'"), R.id.tv_current_pad_name, "field 'tvCurrentPadName'", TextView.class);
        target.rlNetSwitchTip = Utils.castView(Utils.findRequiredView(source, R.id.rl_net_switch_tip, "field 'rlNetSwitchTip'"), R.id.rl_net_switch_tip, "field 'rlNetSwitchTip'", RelativeLayout.class);
        target.tvLineInfo = Utils.castView(Utils.findRequiredView(source, R.id.tv_line_info, "field 'tvLineInfo'"), R.id.tv_line_info, "field 'tvLineInfo'", TextView.class);
        // The cast requires the project's DevicePlayLayout at dpl_layout, so swapping in a stock
        // container in the layout fails at bind time instead of later.
        target.devicePlayLayout = Utils.castView(Utils.findRequiredView(source, R.id.dpl_layout, "field 'devicePlayLayout'"), R.id.dpl_layout, "field 'devicePlayLayout'", DevicePlayLayout.class);
        target.rlCsQueue = Utils.castView(Utils.findRequiredView(source, R.id.cs_queue, "field 'rlCsQueue'"), R.id.cs_queue, "field 'rlCsQueue'", RelativeLayout.class);
        target.tvRRToastView = Utils.castView(Utils.findRequiredView(source, R.id.tv_rr_toast, "field 'tvRRToastView'"), R.id.tv_rr_toast, "field 'tvRRToastView'", ToastTextView.class);
        target.flRRAssist = Utils.castView(Utils.findRequiredView(source, R.id.fl_rr_assist, "field 'flRRAssist'"), R.id.fl_rr_assist, "field 'flRRAssist'", FrameLayout.class);
        target.btnRRAssist = Utils.castView(Utils.findRequiredView(source, R.id.btn_rr_assist, "field 'btnRRAssist'"), R.id.btn_rr_assist, "field 'btnRRAssist'", ImageView.class);
        // et_input is bound as an EditText with no listener from this binder; the clear, submit,
        // cursor-move and keyboard delete and enter views each forward their taps to onViewClicked
        // instead.
        target.etInput = Utils.castView(Utils.findRequiredView(source, R.id.et_input, "field 'etInput'"), R.id.et_input, "field 'etInput'", EditText.class);
        target.flHideKeyboard = Utils.castView(Utils.findRequiredView(source, R.id.fl_hide_keyboard, "field 'flHideKeyboard'"), R.id.fl_hide_keyboard, "field 'flHideKeyboard'", FrameLayout.class);
        target.rlCursor = Utils.castView(Utils.findRequiredView(source, R.id.rl_cursor, "field 'rlCursor'"), R.id.rl_cursor, "field 'rlCursor'", RelativeLayout.class);
        // cb_eye is bound as a CheckBox without a listener, so its checked-state changes are not
        // routed by this binder.
        target.cbEye = Utils.castView(Utils.findRequiredView(source, R.id.cb_eye, "field 'cbEye'"), R.id.cb_eye, "field 'cbEye'", CheckBox.class);

        View iv_clear = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
        target.ivClear = Utils.castView(iv_clear, R.id.iv_clear, "field 'ivClear'", ImageView.class);
        viewClear = iv_clear;
        iv_clear.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // btn_submit is checked against TextView, so any TextView subclass, such as a Button, also
        // satisfies the cast.
        View btn_submit = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(btn_submit, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
        viewSubmit = btn_submit;
        btn_submit.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // From here on the views are bound for clicks only: the description mentions just the
        // method, nothing is written to the fragment, and the local is kept in a binder field so
        // unbind can still detach it.
        View ll_exit_control = Utils.findRequiredView(source, R.id.ll_exit_control, "method 'onViewClicked'");
        viewExitControl = ll_exit_control;
        ll_exit_control.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View iv_close_net_tip = Utils.findRequiredView(source, R.id.iv_close_net_tip, "method 'onViewClicked'");
        viewCloseNetTip = iv_close_net_tip;
        iv_close_net_tip.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View tv_switch_line = Utils.findRequiredView(source, R.id.tv_switch_line, "method 'onViewClicked'");
        viewSwitchLine = tv_switch_line;
        tv_switch_line.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View llt_padName = Utils.findRequiredView(source, R.id.llt_padName, "method 'onViewClicked'");
        viewPadName = llt_padName;
        llt_padName.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View fl_pad_line = Utils.findRequiredView(source, R.id.fl_pad_line, "method 'onViewClicked'");
        viewPadLine = fl_pad_line;
        fl_pad_line.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The two cursor arrows are separate sources that share one handler; the fragment sees
        // them as different views passed to onViewClicked.
        View iv_left_move = Utils.findRequiredView(source, R.id.iv_left_move_cursor, "method 'onViewClicked'");
        viewLeftMoveCursor = iv_left_move;
        iv_left_move.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View iv_right_move = Utils.findRequiredView(source, R.id.iv_right_move_cursor, "method 'onViewClicked'");
        viewRightMoveCursor = iv_right_move;
        iv_right_move.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // Keyboard delete and enter are the last views bound; a missing id for either still throws
        // after every earlier field has been assigned.
        View iv_keyboard_del = Utils.findRequiredView(source, R.id.iv_keyboard_del, "method 'onViewClicked'");
        viewKeyboardDel = iv_keyboard_del;
        iv_keyboard_del.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View iv_keyboard_enter = Utils.findRequiredView(source, R.id.iv_keyboard_enter, "method 'onViewClicked'");
        viewKeyboardEnter = iv_keyboard_enter;
        iv_keyboard_enter.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Releases the bindings; it must run once, after the constructor, because a second call finds
     * target null and throws.
     */
    @Override
    public void unbind() {
        // Copying into a local before clearing the field lets the rest of this method work on the
        // fragment while this binder already counts as cleared.
        SwPlayFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After these assignments every fragment field this binder filled is null, so fragment
        // code running after unbind must check them before use.
        target.mLayoutVideoQuality = null;
        target.mTvVideoQuality = null;
        target.mProfessionalWatchNum = null;
        target.mNormalWatchNum = null;
        target.mTopPane = null;
        target.mHsvTopMenu = null;
        target.mLayoutRecentTask = null;
        target.mProfessionalHome = null;
        target.mProfessionalBack = null;
        target.mProfessionalPrev = null;
        target.mProfessionalNext = null;
        target.mBottomPane = null;
        target.mTvNetworkSpeed = null;
        target.mVNetworkSpeedBg = null;
        target.mIvAddVoice = null;
        target.mIvDelVoive = null;
        target.mDodeNormal = null;
        target.mRightPanel = null;
        target.mSvRightMenu = null;
        target.mCameraSurfaceView = null;
        target.displayLayout = null;
        target.mTextViewAdvertise = null;
        target.mMaskPlay = null;
        target.mDropPlayTip = null;
        target.mContinuePlayTip = null;
        target.mPlayContainer = null;
        target.mLoadingView = null;
        target.mAdvertisementView = null;
        target.mDropMenuTip = null;
        target.sdvLoadGifView = null;
        target.flMountLoading = null;
        target.ivProfessionalChange = null;
        target.ivProfessionalHome = null;
        target.ivProfessionalBack = null;
        target.ivAddVoice = null;
        target.ivDelVoice = null;
        target.vLine = null;
        target.mLLKeyboardProfessional = null;
        target.mLLRebootProfessional = null;
        target.mLLMoreProfessional = null;
        target.mIvProfessionalExit = null;
        target.tvLoadingTime = null;
        target.tvCurrentPadName = null;
        target.rlNetSwitchTip = null;
        target.tvLineInfo = null;
        target.devicePlayLayout = null;
        target.rlCsQueue = null;
        target.tvRRToastView = null;
        target.flRRAssist = null;
        target.btnRRAssist = null;
        target.etInput = null;
        target.flHideKeyboard = null;
        target.rlCursor = null;
        target.cbEye = null;
        target.ivClear = null;
        target.btnSubmit = null;

        // The anonymous listeners captured the fragment, so any view still holding one would keep
        // the fragment reachable; setting null breaks that link, and nulling the binder's field
        // drops the view itself.
        viewProfessionalChange.setOnClickListener(null);
        viewProfessionalChange = null;
        viewProfessionalHome.setOnClickListener(null);
        viewProfessionalHome = null;
        viewProfessionalBack.setOnClickListener(null);
        viewProfessionalBack = null;
        viewProfessionalPrev.setOnClickListener(null);
        viewProfessionalPrev = null;
        viewProfessionalNext.setOnClickListener(null);
        viewProfessionalNext = null;
        viewVoiceAdd.setOnClickListener(null);
        viewVoiceAdd = null;
        viewVoiceDel.setOnClickListener(null);
        viewVoiceDel = null;
        viewModeNormal.setOnClickListener(null);
        viewModeNormal = null;
        viewMaskPlay.setOnClickListener(null);
        viewMaskPlay = null;
        viewKeyboardProfessional.setOnClickListener(null);
        viewKeyboardProfessional = null;
        viewMoreProfessional.setOnClickListener(null);
        viewMoreProfessional = null;
        viewClear.setOnClickListener(null);
        viewClear = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        // The click-only views are released the same way and must stay in this list, because no
        // fragment field refers to them.
        viewExitControl.setOnClickListener(null);
        viewExitControl = null;
        viewCloseNetTip.setOnClickListener(null);
        viewCloseNetTip = null;
        viewSwitchLine.setOnClickListener(null);
        viewSwitchLine = null;
        viewPadName.setOnClickListener(null);
        viewPadName = null;
        viewPadLine.setOnClickListener(null);
        viewPadLine = null;
        viewLeftMoveCursor.setOnClickListener(null);
        viewLeftMoveCursor = null;
        viewRightMoveCursor.setOnClickListener(null);
        viewRightMoveCursor = null;
        viewKeyboardDel.setOnClickListener(null);
        viewKeyboardDel = null;
        // With this pair, all 22 listener views set in the constructor are detached; adding a
        // clickable view means adding a field, a listener and a matching pair of lines here.
        viewKeyboardEnter.setOnClickListener(null);
        viewKeyboardEnter = null;
    }
}
