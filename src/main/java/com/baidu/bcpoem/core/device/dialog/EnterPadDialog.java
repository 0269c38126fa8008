/*
 * A non-cancelable, centred dialog asks the user to confirm entering a named pad and offers a
 * "don't show again" check box. getArgumentBundle supplies the pad name, which initContentView
 * appends to a string resource prefix. The base class gets the size, gravity and cancelability
 * from the override methods. Confirm calls the listener, stores "dialogplay" as true when the box
 * is ticked and then dismisses; cancel only dismisses.
 */
package com.baidu.bcpoem.core.device.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.baidu.bcpoem.base.uibase.AbstractDialogFragment;
import com.baidu.bcpoem.base.utils.ClickChecker;
import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.libcommon.sys.DisplayUtil;

public class EnterPadDialog extends AbstractDialogFragment implements View.OnClickListener {

    private CheckBox mCheckBox;
    private OnConfirmEnterListener confirmEnterListener;

    public interface OnConfirmEnterListener{
        void onConfirmEnter();
    }

    public void setConfirmEnterListener(OnConfirmEnterListener listener){
        this.confirmEnterListener = listener;
    }

    public Bundle getArgumentBundle(String padName){
        Bundle bundle = new Bundle();
        bundle.putString("padName",padName);
        return bundle;
    }

    @Override
    public int contentLayoutId() {
        return R.layout.device_dialog_enter_pad;
    }

    @Override
    public void initContentView(View contentView) {
       if (contentView == null) return;
        mCheckBox = contentView.findViewById(R.id.check_box);
        contentView.findViewById(R.id.check_show_bar).setOnClickListener(this);
        contentView.findViewById(R.id.btnConfirm).setOnClickListener(this);
        contentView.findViewById(R.id.btnCancel).setOnClickListener(this);
        // Without arguments or a "padName" key, the tip shows only the resource prefix.
        String padName = "";

        Bundle arguments = getArguments();
        if(arguments!=null&&arguments.containsKey("padName"))
            padName = arguments.getString("padName");
        TextView inputPadNameView = (TextView) contentView.findViewById(R.id.tv_enter_pad_tips);
        inputPadNameView.setText(String.format("%s%s",getString(R.string.device_control_pad_now),padName));
    }

    @Override
    public int width() {
       // The width is 300 dp unless that exceeds 85% of the screen width, and then it is capped. A
       // 480 px screen at density 1.5 gives 450 px, a ratio of 0.94, so the width becomes 408 px;
       // a 1080 px screen at density 3 keeps 900 px. Without an activity the width is 0.
       if (getActivity() == null) return 0;
        int mobileW = DisplayUtil.getScreenWidth(getActivity());
        int defaultW = DisplayUtil.dip2px(getActivity(),300);
        float scaleD = 1.0f*defaultW/mobileW;
        if (scaleD>0.85f){
            defaultW = (int) (mobileW * 0.85f);
        }
        return defaultW;
    }

    @Override
    public int height() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public boolean cancelable() {
        return false;
    }

    @Override
    public int gravity() {
        return Gravity.CENTER;
    }

    @Override
    public void onClick(View v){
        int id = v.getId();
        // The fast-click check runs before the id test, so it also throttles the check bar toggle.
        if (ClickChecker.instance().tooFast(v)) return;
        if (id == R.id.check_show_bar){
            if (mCheckBox == null) return;
            if (mCheckBox.isChecked()){
                mCheckBox.setChecked(false);
            }else {
                mCheckBox.setChecked(true);
            }
        }else if (id == R.id.btnConfirm){
            if (confirmEnterListener!=null){
                confirmEnterListener.onConfirmEnter();
            }
            // The preference is written only on confirm; cancel never writes it, whatever the box
            // state.
            if (mCheckBox != null && mCheckBox.isChecked()){
                CCSPUtil.put(SingletonHolder.application,"dialogplay", Boolean.TRUE);
            }
            if (getDialog() != null){
                getDialog().dismiss();
                // The listener is dropped after dismissing, so a later confirm on this instance
                // cannot call it again.
                confirmEnterListener = null;
            }
        }else if (id == R.id.btnCancel){
            if (getDialog() != null){
                getDialog().dismiss();
            }
        }
    }


    /**
     * Always shows the dialog under the fixed tag "enterPad".
     */
    public void show(FragmentManager fragmentManager){
        super.show(fragmentManager,"enterPad");
    }
}
