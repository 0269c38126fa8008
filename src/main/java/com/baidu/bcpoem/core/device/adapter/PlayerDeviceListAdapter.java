/*
 * Lists pads in a RecyclerView, one row per PadBean with its name and a status badge, and lets the
 * user switch pads by tapping a name. The adapter keeps the current pad's instance code, and each
 * bind highlights the row whose code matches it. A tap runs handlePadItemClick. If the pad is
 * faulty, under maintenance or expired, it shows a toast and stops. Otherwise it records the new
 * code, refreshes all rows and informs the DeviceSelectListener. The list and the code can be
 * replaced through setters, but neither setter refreshes the views by itself.
 */
package com.baidu.bcpoem.core.device.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.bcpoem.base.utils.GlobalUtil;
import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import java.util.List;

public class PlayerDeviceListAdapter extends RecyclerView.Adapter<PlayerDeviceListAdapter.DevListViewHolder> {
    private Context mContext;
    private DeviceSelectListener mListener;
    private List<PadBean> padBeanList;
    /**
     * Instance code of the selected pad; when it is null, no row is highlighted.
     */
    private String padCode;
    /**
     * Reference time given at construction and used in the expiry check; nothing in this class
     * updates it later.
     */
    private long timeStamp;

    public interface DeviceSelectListener {
        void onSelectPosition(PadBean padBean, int i);
    }

    public void setPadCode(String code) {
        this.padCode = code;
    }

    public PlayerDeviceListAdapter(Context context, List<PadBean> deviceBeans, String padCode, long timeStamp) {
        this.mContext = context;
        this.padBeanList = deviceBeans;
        this.padCode = padCode;
        this.timeStamp = timeStamp;
    }

    public void setDeviceSelectListener(DeviceSelectListener listener) {
        this.mListener = listener;
    }

    /**
     * Replaces the list without notifying the RecyclerView, so the caller has to refresh
     * afterwards.
     */
    public void setPadBeanList(List<PadBean> padBeanList) {
        this.padBeanList = padBeanList;
    }

    public class DevListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_pad_name)
        public TextView tvPadName;
        @BindView(R.id.tv_pad_status)
        public TextView tvPadStatus;

        public DevListViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching binding class, so they are ready
            // before onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public DevListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but with attachToRoot false lets the row take the parent's
        // layout params while RecyclerView does the attaching.
        return new DevListViewHolder(LayoutInflater.from(this.mContext).inflate(R.layout.device_item_device_list, parent, false));
    }

    /**
     * The checks run in order: pad status 0 (faulty), then maintenance status 1, then expiry. Only
     * the first failing check shows its toast, and nothing is selected.
     */
    private void handlePadItemClick(PadBean padBean, final int position, View view) {
        if (padBean.getPadStatus() == 0) {
            ToastHelper.show("切换失败，云手机故障中");
        } else if (padBean.getMaintStatus() == 1) {
            ToastHelper.show("切换失败，云手机维护中");
        } else if ((padBean.getExpireTimeLong() - this.timeStamp) - GlobalUtil.padListCountTimer < 0) {
            ToastHelper.show("切换失败，云手机已到期");
        } else {
            // notifyDataSetChanged only schedules a rebind, so the rebound rows compare against
            // the padCode set on the next line.
            notifyDataSetChanged();
            this.padCode = padBean.getInstanceCode();
            if (this.mListener != null) {
                this.mListener.onSelectPosition(padBean, position);
            }
        }
    }

    @Override
    public void onBindViewHolder(DevListViewHolder holder, int position) {
        Rlog.d("PadListDialog", " deviceListAdapter onBindViewHolder ");
        // A null or empty list leaves the holder unbound.
        if (this.padBeanList != null && this.padBeanList.size() != 0) {
            PadBean bean = this.padBeanList.get(position);
            holder.tvPadName.setText(bean.getPadName());
            // Each branch below either replaces this numeric text or hides the view.
            holder.tvPadStatus.setText("" + bean.getPadStatus());
            // Maintenance takes priority over fault status, then grant status "1" (authorized) and
            // "2" (granted). The name is greyed only in the first two cases.
            if (bean.getMaintStatus() == 1) {
                holder.tvPadStatus.setVisibility(View.VISIBLE);
                holder.tvPadStatus.setText("维护中");
                holder.tvPadStatus.setBackgroundResource(R.drawable.device_pad_status_bg_gray);
                holder.tvPadStatus.setTextColor(this.mContext.getResources().getColor(R.color.device_status_gray));
                holder.tvPadName.setTextColor(this.mContext.getResources().getColor(R.color.device_pad_name_gray));
            } else if (bean.getPadStatus() == 0) {
                holder.tvPadStatus.setVisibility(View.VISIBLE);
                holder.tvPadStatus.setText("故障中");
                holder.tvPadStatus.setTextColor(this.mContext.getResources().getColor(R.color.device_status_gray));
                holder.tvPadStatus.setBackgroundResource(R.drawable.device_pad_status_bg_gray);
                holder.tvPadName.setTextColor(this.mContext.getResources().getColor(R.color.device_pad_name_gray));
            } else if ("1".equals(bean.getPadGrantStatus())) {
                holder.tvPadStatus.setVisibility(View.VISIBLE);
                holder.tvPadStatus.setText("已授权");
                holder.tvPadStatus.setBackgroundResource(R.drawable.device_pad_status_bg_yellow);
                holder.tvPadStatus.setTextColor(this.mContext.getResources().getColor(R.color.base_white));
                holder.tvPadName.setTextColor(this.mContext.getResources().getColor(R.color.device_menu_default_txt));
            } else if ("2".equals(bean.getPadGrantStatus())) {
                holder.tvPadStatus.setVisibility(View.VISIBLE);
                holder.tvPadStatus.setText("被授权");
                holder.tvPadStatus.setBackgroundResource(R.drawable.device_pad_status_bg_yellow);
                holder.tvPadStatus.setTextColor(this.mContext.getResources().getColor(R.color.base_white));
                holder.tvPadName.setTextColor(this.mContext.getResources().getColor(R.color.device_menu_default_txt));
            } else {
                holder.tvPadStatus.setVisibility(View.GONE);
                holder.tvPadName.setTextColor(this.mContext.getResources().getColor(R.color.device_menu_default_txt));
            }
            // Selection is cleared first because the holder may be reused from the highlighted
            // row; a match then overrides the name color set above.
            holder.tvPadName.setSelected(false);
            if (this.padCode != null && this.padCode.equals(bean.getInstanceCode())) {
                holder.tvPadName.setSelected(true);
                holder.tvPadName.setTextColor(this.mContext.getResources().getColor(R.color.base_app_common_color));
            }
            // The lambda captures this bind's bean and position, and rebinding a recycled holder
            // replaces it.
            holder.tvPadName.setOnClickListener(view -> handlePadItemClick(bean, position, view));
        }
    }

    @Override
    public int getItemCount() {
        return this.padBeanList.size();
    }

    // Entry point for the shared click listener class.
    public static void onPadItemClick(PlayerDeviceListAdapter adapter, PadBean padBean, int position, View view) {
        adapter.handlePadItemClick(padBean, position, view);
    }
}
