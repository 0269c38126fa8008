/*
 * Shows a paged list of authorization records in a RecyclerView, built on a load-more base adapter
 * that holds the data and the footer. Each row shows the instance code, a mode label and a status
 * label. When an item listener is set, a tap reports the row's instance code. setData replaces the
 * list through the base class and also stores a system time.
 */
package com.baidu.bcpoem.core.device.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.bcpoem.base.uibase.adapter.BaseRecyclerLoadMoreAdapter;
import com.baidu.bcpoem.basic.bean.AuthorizationInfoListBean;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;

import java.util.List;

/**
 * 授权管理列表
 *
 */
public class AuthorizationManageAdapter extends BaseRecyclerLoadMoreAdapter<AuthorizationInfoListBean> {

    /**
     * Must be set before rows are bound; rows bound while it is null get no click listener.
     */
    private OnItemClickListener mOnItemClickListener;

    private long mSystemTime;

    public AuthorizationManageAdapter(Context context, List<AuthorizationInfoListBean> list) {
        super(context, list);
        // Sets the footer text shown while more authorized devices can be loaded.
        getFooter().setLoadMoreReady("上拉获取更多授权云手机");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        // isItem is not checked, so every view type gets the same row layout.
        return new GrantViewHolder(LayoutInflater.from(context).inflate(R.layout.transaction_item_authorization_manage, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isItem) {
        GrantViewHolder viewHolder = (GrantViewHolder) holder;

        final AuthorizationInfoListBean bean = getData().get(position);
        // A null entry is skipped without binding any text.
        if (null == bean) return;

        // 编号
        viewHolder.padCode.setText(bean.getInstanceCode()+"");

        // Maps the mode key to a label. Null or empty gives the unknown label and the two known
        // keys get their own labels; for any other value this block sets no text.
        if (TextUtils.isEmpty(bean.getAuthorizeMode())) {
            viewHolder.authorizationMode.setText("未知授权");
        } else if ("authorization_code".equals(bean.getAuthorizeMode())) {
            viewHolder.authorizationMode.setText("授权码授权");
        } else if ("specify_account".equals(bean.getAuthorizeMode())) {
            viewHolder.authorizationMode.setText("指定账号");
        }
        // Only status 1 counts as authorized; any other value, such as 0, shows the not-authorized
        // label.
        if (bean.getAuthorizationStatus()==1) {
            viewHolder.authorizationState.setText("已授权");
        }else{
            viewHolder.authorizationState.setText("未授权");
        }

        if (null != mOnItemClickListener) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtil.isFastDoubleClick()) return;

                    // The holder's current layout position is checked against the data size, so
                    // taps while the list is empty or on an out-of-range row are dropped. The
                    // reported code still comes from the bean captured at bind time.
                    int pos = holder.getLayoutPosition();
                    if (0 == getData().size()) return;
                    if (pos < 0 || pos >= getData().size()) return;

                    mOnItemClickListener.onItemClick(holder.itemView, bean.getInstanceCode());
                }
            });
        }

    }

    /**
     * Stores the system time only after the base class has replaced the list.
     */
    public void setData(List<AuthorizationInfoListBean> data, long systemTime) {
        super.setData(data);
        mSystemTime = systemTime;
    }

    public class GrantViewHolder extends RecyclerView.ViewHolder {
        public TextView authorizationState;
        public TextView authorizationMode;
        public TextView padCode;

        public GrantViewHolder(View itemView) {
            super(itemView);
            authorizationState = itemView.findViewById(R.id.authorization_state);
            authorizationMode = itemView.findViewById(R.id.authorization_mode);
            padCode = itemView.findViewById(R.id.pad_code);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * padCode receives the bean's instance code.
         */
        void onItemClick(View itemView, String padCode);
    }
}
