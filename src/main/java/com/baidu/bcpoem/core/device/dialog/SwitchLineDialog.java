/*
 * Shows a list of selectable lines and returns the chosen one on confirm. show stores the list and
 * the preselected index, and refuses to open for a null or empty list. onStart then builds a
 * SwitchLineAdapter over that list, and taps in the list move selectPos and refresh the highlight.
 * OK dismisses and passes the item at selectPos to OkClickListener, while cancel dismisses and
 * notifies CancelClickedListener. Back presses and outside taps do not close it, so it closes
 * through its buttons.
 */
package com.baidu.bcpoem.core.device.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.adapter.SwitchLineAdapter;
import com.baidu.bcpoem.core.device.bean.SwitchLineBean;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;

import java.util.List;

public class SwitchLineDialog extends BaseDialog {

    @BindView(R.id.rv_switch_line)
    public RecyclerView recyclerView;
    /**
     * Stored by reference in show; read by initView and by the OK handler.
     */
    private List<SwitchLineBean> switchLineBeans;
    /**
     * Starts at the index passed to show and follows item taps; it is not checked against the list
     * size until OK is pressed.
     */
    private int selectPos; //选择的线路index
    //点击确定的回调listener
    private OkClickListener listener;
    private CancelClickedListener cancelClickedListener;

    @Override
    public int getContentLayoutId() {
        return R.layout.device_dialog_switch_line;
    }

    @Override
    public void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Back presses and touches outside the window do not close this dialog.
        setCancelable(false);
    }

    @Override
    public void initOrRestoreState(Bundle savedInstanceState) {

    }

    @Override
    public void initBefore() {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
            // Width wraps the content; the height is left unchanged.
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            getDialog().getWindow().setAttributes(lp);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // initView runs on every onStart, so returning to the dialog creates a fresh adapter that
        // starts from the current selectPos.
        initView();
    }

    @OnClick({R.id.cancel, R.id.ok})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.cancel) {
            // ClickUtil.isFastDoubleClick gates each button, on top of the debouncing applied by
            // the binding.
            if (ClickUtil.isFastDoubleClick()) {
                return;
            }
            // Dismissal comes before the callback, so the listener runs with the dialog already
            // closing.
            if (getDialog() != null) {
                getDialog().dismiss();
            }
            if (cancelClickedListener != null) {
                cancelClickedListener.onCancelClicked();
            }
        } else if (id == R.id.ok) {
            if (ClickUtil.isFastDoubleClick()) {
                return;
            }
            if (getDialog() != null) {
                getDialog().dismiss();
            }
            if (listener != null) {
                // Guards against an index past the end: show with 3 lines and selectPos 5
                // dismisses on OK without calling the listener.
                if (selectPos < switchLineBeans.size()) {
                    listener.onOkClicked(switchLineBeans.get(selectPos));
                }
            }
        }
    }

    /**
     * Returns without showing when the list is null or empty, so the OK handler can rely on
     * switchLineBeans being set.
     */
    public void show(FragmentManager fm, List<SwitchLineBean> switchLineBeans, int selectPos) {
        if (switchLineBeans == null || switchLineBeans.size() == 0) {
            return;
        }
        this.switchLineBeans = switchLineBeans;
        this.selectPos = selectPos;
        super.show(fm, "PaySelection");
    }

    private void initView() {
        SwitchLineAdapter adapter = new SwitchLineAdapter(getContext(), switchLineBeans);
        adapter.setSelection(selectPos);
        adapter.setOnItemClickListener(new SwitchLineAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, SwitchLineBean payBean) {
                // Only the index is kept; the SwitchLineBean is looked up again from the list when
                // OK is pressed.
                selectPos = position;
                if (adapter != null) {
                    adapter.setSelection(position);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    public void setOkClickListener(OkClickListener listener) {
        this.listener = listener;
    }

    public void setOnCancelClickedListener(CancelClickedListener cancelClickedListener) {
        this.cancelClickedListener = cancelClickedListener;
    }

    //不选择线路，直接关闭弹框回调
    public interface CancelClickedListener {
        void onCancelClicked();
    }

    public interface OkClickListener {
        //选中线路后点击确定时调用此方法
        void onOkClicked(SwitchLineBean switchLineBean);
    }
}
