/*
 * Presents a bottom-anchored sheet that offers to start screen sharing or, when sharing is active,
 * to stop it, and passes the user's choice to a registered listener. Callers build an arguments
 * bundle with getArgumentsBundle and hand it to setArguments, which copies the flag into
 * isShareScreen straight away. inflateView later reads that flag to show or hide the stop button.
 * onAttach must run before initBefore and inflateView because both use the stored context. Window
 * placement is applied in setWindow, and close, share and stop taps all arrive through
 * onViewClicked.
 */
package com.baidu.bcpoem.core.device.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;
import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;

public class ScreenShareDialog extends BaseDialog {

    @BindView(R.id.tv_close_screen_share)
    public TextView tvCloseScreenShare;
    /**
     * Set in onAttach; while it is null, inflateView returns early without touching the stop
     * button.
     */
    private Context mContext;
    /**
     * Zero hides the stop-sharing button and any other value shows it; it is read from the
     * "isShareScreen" bundle key.
     */
    private int isShareScreen;
    private ScreenShareClickListener screenShareClickListener;

    /**
     * Only builds the bundle and does not apply it; the key must match the one read in
     * initOrRestoreState.
     */
    public Bundle getArgumentsBundle(int isShareScreen) {
        Bundle bundle = new Bundle();
        bundle.putInt("isShareScreen", isShareScreen);
        return bundle;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.device_dialog_screen_share;
    }

    @Override
    public void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mContext == null) {
            return;
        }
        // For example, getArgumentsBundle(1) passed to setArguments leaves isShareScreen at 1, so
        // the stop button becomes visible.
        if (isShareScreen == 0) {
            tvCloseScreenShare.setVisibility(View.GONE);
        } else {
            tvCloseScreenShare.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initBefore() {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        if (window != null) {
            // Dereferences mContext, so this relies on onAttach having run first.
            window.setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.device_dialog_bg)));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void initOrRestoreState(Bundle savedInstanceState) {
        isShareScreen = savedInstanceState.getInt("isShareScreen");
    }

    @Override
    public void setArguments(Bundle args) {
        // An exception from the base setArguments, such as the one thrown once fragment state is
        // saved, is printed and swallowed, and the flag is still read from args below.
        try {
            super.setArguments(args);
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }
        // A null bundle leaves isShareScreen at its previous value, which is 0 on a fresh
        // instance.
        if (args != null) {
            initOrRestoreState(args);
        }
    }

    @Override
    public void setWindow() {
        if (getDialog() == null) {
            return;
        }
        if (getDialog().getWindow() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        // Anchors the window to the bottom edge at full width, with the height following the
        // content.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.base_ui_style_anim_dialog_bottom);
        setCancelable(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        initView();
    }

    private void initView() {
    }

    @OnClick({R.id.tv_close_screen_share, R.id.icon_close, R.id.tv_screen_share})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Only the close icon dismisses here; share and stop taps just notify the listener and
        // leave the dialog open.
        if (id == R.id.icon_close) {
            dismiss();
        } else if(id == R.id.tv_screen_share) {
            if (screenShareClickListener != null) {
                screenShareClickListener.onClickScreenShare();
            }
        }else if(id == R.id.tv_close_screen_share) {
            if (screenShareClickListener != null) {
                screenShareClickListener.onCloseScreenShare();
            }
        }
    }

    public void setScreenShareClickListener(ScreenShareClickListener listener) {
        this.screenShareClickListener = listener;
    }

    /**
     * Callback for the two sharing actions; neither method receives arguments.
     */
    public interface ScreenShareClickListener {
        void onClickScreenShare();

        void onCloseScreenShare();
    }
}
