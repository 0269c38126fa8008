/*
 * Shows a centered, non-cancelable dialog built from the maintenance-remind layout. Its one wired
 * button, btnCancel, closes the dialog and then notifies the optional OnDismissListener. Size and
 * position come from the width, height and gravity hooks that AbstractDialogFragment reads. The
 * listener has to be set through setConfirmEnterListener before the tap for it to be called.
 */
package com.baidu.bcpoem.core.common.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.baidu.bcpoem.base.uibase.AbstractDialogFragment;
import com.baidu.bcpoem.base.utils.ClickChecker;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.libcommon.sys.DisplayUtil;

public class MaintenanceRemindDialog extends AbstractDialogFragment implements View.OnClickListener {

    private OnDismissListener dismissListener;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Taps that ClickChecker reports as too fast return before any dismiss or listener call.
        if (ClickChecker.instance().tooFast(v)) {
            return;
        }
        if (id == R.id.btnCancel) {
            if (null != getDialog()) {
                getDialog().dismiss();
            }
            // The listener is optional; the dialog is dismissed even when none was set.
            if (null != dismissListener) {
                dismissListener.onDismiss();
            }
        }
    }

    @Override
    public int width() {
        // Without an attached activity, screen width can't be measured, so 0 is returned.
        if (getActivity() == null) {
            return 0;
        }
        int screenWidth = DisplayUtil.getScreenWidth(getActivity());
        // Uses 300dp unless it would take more than 85% of the screen. For example, if 300dp comes
        // to 900px on a 1000px screen, the ratio is 0.9, so the width is 850; on a 1080px screen
        // the ratio is about 0.83, so the width stays 900.
        int width = 300;
        int px = DisplayUtil.dip2px(getActivity(), width);
        float proportion = (px * 1.0F) / screenWidth;
        //屏幕比例大于85%，则使用0.85比例计算
        return proportion > 0.85F ? (int) (screenWidth * 0.85f) : px ;
    }

    @Override
    public int height() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int gravity() {
        return Gravity.CENTER;
    }

    @Override
    public boolean cancelable() {
        // Asks that back and outside-tap cancelling be off, so btnCancel is the path that reaches
        // the listener.
        return false;
    }

    @Override
    public int contentLayoutId() {
        return R.layout.common_dialog_maintenance_remind;
    }

    @Override
    public void initContentView(View contentView) {
        // A null content view leaves the button unwired.
        if (contentView == null) {
            return;
        }
        contentView.findViewById(R.id.btnCancel).setOnClickListener(this);
    }

    public void setConfirmEnterListener(OnDismissListener listener) {
        this.dismissListener = listener;
    }

    /**
     * A fixed tag names the fragment in the given manager.
     */
    public void show(FragmentManager manager) {
        super.show(manager, "MaintenanceRemindDialog");
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
