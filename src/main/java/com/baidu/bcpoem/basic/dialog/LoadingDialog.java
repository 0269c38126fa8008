/*
 * Shows a small loading spinner. The layout's AVLoadingIndicatorView is tinted with the app's
 * common color, and touches outside the dialog are ignored. onStart sizes the window to wrap its
 * content, with no background and no visible dimming behind it.
 */
package com.baidu.bcpoem.basic.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;

import com.baidu.bcpoem.basic.R;
import com.baidu.bcpoem.basic.R2;
import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;
import com.baidu.bcpoem.libcommon.uiutil.widget.AVLoadingIndicatorView;

public class LoadingDialog extends BaseDialog {

    @Override
    public int getContentLayoutId() {
        return R.layout.basic_dialog_loading;
    }

    @Override
    public void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        loadGifView.setIndicatorColor(getResources().getColor(R.color.base_app_common_color));
    }

    @Override
    public void initOrRestoreState(Bundle savedInstanceState) {

    }

    @BindView(R2.id.load_gif_view)
    public AVLoadingIndicatorView loadGifView;

    @Override
    public void initBefore() {
        if (getDialog() != null) {
            // Taps outside the dialog leave it open. This step does not change whether the back
            // key cancels it.
            getDialog().setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            // A null background removes the default dialog frame, so only the spinner layout
            // draws.
            window.setBackgroundDrawable(null);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // With dimAmount 0 the dim flag stays set but has no visible effect, so the screen
            // behind looks unchanged.
            lp.dimAmount = 0F;
            lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(lp);
        }
    }
}
