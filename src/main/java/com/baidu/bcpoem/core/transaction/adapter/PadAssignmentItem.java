/*
 * Renders one row of an instance-assignment table for an order, showing the instance code and its
 * business status in transaction_item_pad_assignment. The two @BindView fields are filled by
 * PadAssignmentItem_ViewBinding and must be set before onUpdateViews runs for a row. initItemViews
 * and onSetViews have empty bodies here.
 */
package com.baidu.bcpoem.core.transaction.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.bcpoem.base.uibase.adapter.AdapterItem;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.transaction.bean.OrderBean;

public class PadAssignmentItem implements AdapterItem<OrderBean.InstanceInfoBean> {
    @BindView(R.id.tv_pad_name)
    public TextView mTvPadName;

    @BindView(R.id.tv_status)
    public TextView mTvStatus;

    @Override
    public int getLayoutResId() {
        return R.layout.transaction_item_pad_assignment;
    }

    @Override
    public void initItemViews(View itemView) {
    }

    @Override
    public void onSetViews() {
    }

    @Override
    public void onUpdateViews(OrderBean.InstanceInfoBean model, int position) {
        // An empty or null instance code shows a placeholder label instead of leaving the cell
        // blank.
        mTvPadName.setText(TextUtils.isEmpty(model.getInstanceCode()) ? "无" : model.getInstanceCode());
        // Each of the three known statuses sets a label and applies one color to both cells. Any
        // other status clears the label but leaves the text colors unchanged, so a reused row
        // keeps the colors of the row it showed before.
        switch (model.getBizStatus()) {
            case "WAIT_EXECUTION":
                mTvStatus.setText("待处理");
                mTvStatus.setTextColor(0xff979797);
                mTvPadName.setTextColor(0xff979797);
                break;
            case "SUCCESS":
                mTvStatus.setText("成功");
                mTvStatus.setTextColor(0xff4a4a4a);
                mTvPadName.setTextColor(0xff4a4a4a);
                break;
            case "FAIL":
                mTvStatus.setText("失败");
                mTvStatus.setTextColor(0xfff96d6f);
                mTvPadName.setTextColor(0xfff96d6f);
                break;
            default:
                mTvStatus.setText("");
                break;
        }
        // The background alternates by position: rows 0, 2 and 4 get the first color, rows 1 and 3
        // get the second, and both cells in a row share it.
        int bgColor = position % 2 == 0 ? 0xffeef7f9 : 0xffffffff;
        mTvPadName.setBackgroundColor(bgColor);
        mTvStatus.setBackgroundColor(bgColor);
    }

}
