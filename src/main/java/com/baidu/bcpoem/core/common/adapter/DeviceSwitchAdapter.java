package com.baidu.bcpoem.core.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.common.bean.DeviceSwitchStatusBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per pad with its own permission switch. A row's switch shows on only while both the
 * master switch (parentSwitchStatus) and its own switch are "1"; a tap hands the row's position
 * and current own status to the listener, which decides and stores the new value.
 */
public class DeviceSwitchAdapter extends RecyclerView.Adapter<DeviceSwitchAdapter.SwitchHolder> {

    /**
     * Told when a row's switch is tapped; status is the row's own status before the tap.
     */
    public interface SwitchChanged {
        void updatePadStatus(int position, int type, String status);
    }

    private final Context mContext;
    private List<DeviceSwitchStatusBean> mData = new ArrayList<>();
    private SwitchChanged mListener;

    public DeviceSwitchAdapter(Context context) {
        this.mContext = context;
    }

    public void setChangedListenner(SwitchChanged listener) {
        this.mListener = listener;
    }

    public void setData(List<DeviceSwitchStatusBean> data) {
        this.mData = data == null ? new ArrayList<>() : data;
    }

    @NonNull
    @Override
    public SwitchHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.common_item_device_switch, parent, false);
        return new SwitchHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SwitchHolder holder, int position) {
        DeviceSwitchStatusBean bean = mData.get(position);
        holder.tvPadName.setText(bean.getPadName() != null ? bean.getPadName() : bean.getPadCode());
        holder.tvPadCode.setText(bean.getPadCode());
        boolean parentOn = "1".equals(bean.getParentSwitchStatus());
        boolean on = parentOn && "1".equals(bean.getSwitchStatus());
        holder.ivSwitch.setImageResource(on ? R.drawable.common_icon_switch_on : R.drawable.common_icon_switch_off);
        holder.ivSwitch.setEnabled(parentOn);
        holder.ivSwitch.setAlpha(parentOn ? 1f : 0.4f);
        holder.ivSwitch.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (mListener != null && pos != RecyclerView.NO_POSITION) {
                mListener.updatePadStatus(pos, 0, mData.get(pos).getSwitchStatus());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class SwitchHolder extends RecyclerView.ViewHolder {
        final TextView tvPadName;
        final TextView tvPadCode;
        final ImageView ivSwitch;

        SwitchHolder(View itemView) {
            super(itemView);
            tvPadName = itemView.findViewById(R.id.tv_pad_name);
            tvPadCode = itemView.findViewById(R.id.tv_pad_code);
            ivSwitch = itemView.findViewById(R.id.iv_switch);
        }
    }
}
