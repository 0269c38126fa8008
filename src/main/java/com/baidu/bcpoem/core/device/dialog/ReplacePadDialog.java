/*
 * Shows a confirmation dialog with OK and Cancel whose checkbox state is loaded from and saved to
 * shared preferences under dialog_replace_pad. When OK is tapped it reports the choice to an
 * OnReplacePadListener. The caller builds arguments with getArgumentsBundle, which writes the
 * padType and padGrade keys that initOrRestoreState reads back. initBefore removes the title and
 * makes the window background transparent, and setWindow then sizes the width to the screen width
 * minus 74dp.
 */
package com.baidu.bcpoem.core.device.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.commonutil.DpToPxUtil;
import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;

public class ReplacePadDialog extends BaseDialog {
    @BindView(R.id.tv_cancel)
    public TextView mCancelView;
    @BindView(R.id.check_box)
    public CheckBox mCheckBox;
    @BindView(R.id.check_show_bar)
    public LinearLayout mCheckShowBar;
    @BindView(R.id.tv_ok)
    public TextView mOkView;
    private OnReplacePadListener padListener;
    private String padType;
    private String padGrade;

    @Override
    public int getContentLayoutId() {
        return R.layout.device_dialog_replace_pad;
    }

    /**
     * Returns a new Bundle and does not set it on this dialog itself. The keys must match the ones
     * initOrRestoreState reads.
     */
    public Bundle getArgumentsBundle(String padType, String padGrade) {
        Bundle args = new Bundle();
        args.putString("padType", padType);
        args.putString("padGrade", padGrade);
        return args;
    }

    @Override
    public void inflateView(LayoutInflater inflater, ViewGroup contentView, Bundle savedInstanceState) {
        // The toggle row is hidden. The checkbox starts from the saved preference, or checked
        // (TRUE) when nothing has been saved yet.
        mCheckShowBar.setVisibility(View.GONE);
        mCheckBox.setChecked((Boolean) CCSPUtil.get(SingletonHolder.application, "dialog_replace_pad", Boolean.TRUE));
    }

    @Override
    public void initBefore() {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window win = getDialog().getWindow();
        if (win != null) {
            win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(layoutParams);
    }

    @Override
    public void initOrRestoreState(Bundle savedInstanceState) {
        // Reads the keys written by getArgumentsBundle; an absent key gives null.
        padType = savedInstanceState.getString("padType");
        padGrade = savedInstanceState.getString("padGrade");
    }

    @OnClick({R.id.check_show_bar, R.id.tv_cancel, R.id.tv_ok})
    public void onViewClicked(View view) {
        // Drops a second tap in quick succession, on top of the binding's debounced listener.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.check_show_bar) {
            mCheckBox.setChecked(!mCheckBox.isChecked());
        } else if (id == R.id.tv_cancel) {
            if (getDialog() != null) {
                getDialog().dismiss();
            }
        } else if (id == R.id.tv_ok) {
            // Dismisses first, then saves the checkbox state and notifies, so the listener runs
            // while the dialog is already closing and receives the same value that was persisted.
            if (getDialog() != null) {
                getDialog().dismiss();
            }
            boolean isCheck = mCheckBox.isChecked();
            CCSPUtil.put(SingletonHolder.application, "dialog_replace_pad", Boolean.valueOf(isCheck));
            // Without a listener the choice is still saved, and nothing else happens.
            if (null != padListener) {
                padListener.replacePad(isCheck);
            }
        }
    }

    @Override
    public void setWindow() {
        super.setWindow();
        // Screen metrics come from the hosting activity's default display.
        DisplayMetrics dm = new DisplayMetrics();
        if (getActivity() != null) {
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        }
        Window window = getDialog().getWindow();
        if (window != null) {
            // Width is the screen width minus 74dp, and height keeps its current value. For
            // example, a 1080px-wide screen at density 3 gives 1080 - 222 = 858px.
            window.setLayout(dm.widthPixels - DpToPxUtil.dip2px(SingletonHolder.application, 74.0F), getDialog().getWindow().getAttributes().height);
        }
    }

    public void setPadListener(OnReplacePadListener padListener) {
        this.padListener = padListener;
    }

    public interface OnReplacePadListener {
        void replacePad(boolean isShow);
    }
}
