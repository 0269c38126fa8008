/*
 * Lays out a row of grade tabs that share the screen width equally, highlights the tab whose grade
 * name matches selectGrade, and forwards taps as positions to a TabItemClickListener. setData
 * copies the beans into the adapter's own list without notifying. A later setSelectGrade call,
 * which does notify, or a notify by the caller is needed to redraw.
 */
package com.baidu.bcpoem.core.transaction.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.bcpoem.basic.helper.PadLevelHelper;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.common.adapter.ViewHolder;
import com.baidu.bcpoem.core.transaction.bean.PadGradeBean;
import com.baidu.bcpoem.libcommon.sys.DisplayUtil;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class RenewTabAdapter extends RecyclerView.Adapter<ViewHolder> implements View.OnClickListener {
    private List<PadGradeBean> data;
    private String selectGrade;
    private TabItemClickListener tabItemClickListener;
    private int screenWidth;
    private Context mContext;

    public RenewTabAdapter(Context context) {
        data = new ArrayList<>();
        mContext = context;
        // The width is read once here, so tab widths do not follow later screen size changes.
        screenWidth = DisplayUtil.getScreenWidth(context);
    }

    public void setData(List<PadGradeBean> data) {
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
    }

    public void setSelectGrade(String selectGrade) {
        this.selectGrade = selectGrade;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ViewHolder.createViewHolder(mContext, parent, R.layout.transaction_item_renew_tab);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (data == null) return;
        PadGradeBean gradeBean = data.get(position);
        ViewGroup.LayoutParams layoutParams = holder.getView(R.id.rl_tab_layout).getLayoutParams();
        // This is integer division: 1080 pixels over 3 tabs gives 360 each, and over 7 tabs gives
        // 154 each, leaving 2 pixels unused.
        layoutParams.width = screenWidth / data.size();
        holder.getView(R.id.rl_tab_layout).setLayoutParams(layoutParams);
        // TextUtils.equals is null-safe. The selected tab gets its underline selected and the
        // selected-state icon, and every other tab gets the unselected ones.
        if (TextUtils.equals(selectGrade, gradeBean.getGradeName())) {
            holder.getView(R.id.tab_underline_vip).setSelected(true);
            holder.setImageUri(R.id.iv_indicator_vip, PadLevelHelper.getPadRenewSelectIconUri(gradeBean.getIcons()));
        } else {
            holder.getView(R.id.tab_underline_vip).setSelected(false);
            holder.setImageUri(R.id.iv_indicator_vip, PadLevelHelper.getPadRenewUnselectIconUri(gradeBean.getIcons()));
        }
        // The position is kept as the view's tag so the single shared onClick can read it back.
        holder.setTag(R.id.rl_tab_layout, position);
        holder.setOnClickListener(R.id.rl_tab_layout, this);
    }

    @Override
    public void onClick(View v) {
        if (tabItemClickListener != null) {
            int position = (int) v.getTag();
            tabItemClickListener.onTabClicked(position);
        } else
            ToastHelper.show("");
    }

    /**
     * Returns the adapter's own list, so changes made through it show up in the tabs at the next
     * redraw.
     */
    public List<PadGradeBean> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setTabItemClickListener(TabItemClickListener tabItemClickListener) {
        this.tabItemClickListener = tabItemClickListener;
    }

    public interface TabItemClickListener {
        void onTabClicked(int position);
    }
}
