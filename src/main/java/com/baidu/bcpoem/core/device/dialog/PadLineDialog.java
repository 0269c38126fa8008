/*
 * Shows a full-screen list of lines for one pad and reports the line the user taps. show stores
 * the line list, pad code and current line before displaying, and onStart builds the adapter from
 * that list. Each PadLineItem reads the pad code and current line back through getPadCode and
 * getSelectLine. Picking a line records it, notifies the listener if one is set and dismisses;
 * tapping the background or the list container also dismisses. PadLineHelper's delayed line checks
 * are stopped when the dialog is shown and again when its view is destroyed.
 */
package com.baidu.bcpoem.core.device.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.bcpoem.base.uibase.adapter.AdapterItem;
import com.baidu.bcpoem.base.uibase.adapter.BaseRvAdapter;
import com.baidu.bcpoem.base.widget.LinearItemDecoration;
import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.adapter.PadLineItem;
import com.baidu.bcpoem.core.device.bean.ExSwitchLineBean;
import com.baidu.bcpoem.core.device.bean.SwitchLineBean;
import com.baidu.bcpoem.core.device.helper.PadLineHelper;
import com.baidu.bcpoem.libcommon.commonutil.DpToPxUtil;
import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;

import java.util.List;

public class PadLineDialog extends BaseDialog implements PadLineItem.Callback {
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    /**
     * Set by show; onStart passes it to a new adapter, so show must run before the dialog starts.
     */
    private List<ExSwitchLineBean> list;
    private OnSelectLineListener onSelectLineListener;
    private String padCode;
    /**
     * Starts as the line whose name matched in show, and is replaced when the user picks a line
     * while a listener is set.
     */
    private ExSwitchLineBean selectedLine;

    @Override
    public int getContentLayoutId() {
        return R.layout.device_pad_line_dialog;
    }

    @Override
    public void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (null != getContext()) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            rvList.setLayoutManager(layoutManager);
            // 24 dp converted to pixels for the gap between rows.
            int spacing = DpToPxUtil.dip2px(SingletonHolder.application, 24f);
            rvList.addItemDecoration(new LinearItemDecoration(LinearLayoutManager.VERTICAL, spacing, 0));
            mRootView.setOnClickListener(view -> onRootClicked(view));
        }
    }

    @Override
    public void onDestroyView() {
        PadLineHelper.getInstance().stopAllCheckLineDelayTask();
        super.onDestroyView();
    }

    @Override
    public void initOrRestoreState(Bundle savedInstanceState) {

    }

    @Override
    public void setWindow() {
        Window window = getDialog().getWindow();
        if (null != window) {
            if (null == getContext()) {
                // Without a context, neither the background nor the full-screen size is applied.
                return;
            }
            window.setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.device_dialog_bg)));
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void initBefore() {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new adapter is built from list on every start, so the rows show the list last given to
        // show.
        initAdapter();
    }

    private void initAdapter() {
        BaseRvAdapter<ExSwitchLineBean> adapter = new BaseRvAdapter<ExSwitchLineBean>(list) {
            @Override
            public AdapterItem<ExSwitchLineBean> onCreateItem(int viewType) {
                return new PadLineItem(PadLineDialog.this);
            }
        };
        rvList.setAdapter(adapter);
    }

    @Override
    public void selectLine(ExSwitchLineBean lineBean) {
        // The pick is recorded and reported only when a listener is set, but the dialog closes
        // either way.
        if (null != onSelectLineListener) {
            selectedLine = lineBean;
            onSelectLineListener.selectedLine(lineBean);
        }
        dismiss();
    }

    public void show(FragmentManager manager, List<ExSwitchLineBean> list, String padCode, String lineName) {
        this.list = list;
        this.padCode = padCode;
        // There is no break, so if several lines share the name the last one becomes the current
        // line. list must be non-null and every bean must have a non-null name, or this loop
        // throws.
        for (ExSwitchLineBean lineBean : list) {
            if (lineBean.getLineName().equals(lineName)) {
                selectedLine = lineBean;
            }
        }
        // Delayed line checks are stopped before the dialog is shown.
        PadLineHelper.getInstance().stopAllCheckLineDelayTask();
        super.show(manager, "PadLineDialog");
    }

    public interface OnSelectLineListener {
        /**
         * 选择线路
         */
        void selectedLine(SwitchLineBean lineBean);
    }

    @Override
    public String getPadCode() {
        return padCode;
    }

    @Override
    public ExSwitchLineBean getSelectLine() {
        return selectedLine;
    }

    /**
     * 设置监听
     */
    public void setOnSelectLineListener(OnSelectLineListener onSelectLineListener) {
        this.onSelectLineListener = onSelectLineListener;
    }

    @OnClick(R.id.rl_pad_line_list)
    public void onViewClicked() {
        dismiss();
    }

    private void onRootClicked(View view) {
        dismiss();
    }

    // Entry point for the merged listener class.
    public static void handleRootClick(PadLineDialog dialog, View view) {
        dialog.onRootClicked(view);
    }
}
