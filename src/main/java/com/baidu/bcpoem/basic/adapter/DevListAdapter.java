/*
 * Shows GroupPadDetailBean entries as rows with a level icon, a width-limited name and the
 * remaining time. A row tap is reported to a single listener. setPadBeanData swaps the list and
 * redraws every row. The listener is read only when a tap happens, so it can be set after rows are
 * already bound.
 */
package com.baidu.bcpoem.basic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.bcpoem.basic.R;
import com.baidu.bcpoem.basic.bean.GroupPadDetailBean;
import com.baidu.bcpoem.basic.helper.PadLevelHelper;
import com.baidu.bcpoem.libcommon.listener.OnNotDoubleClickListener;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * 设备列表
 */
public class DevListAdapter extends RecyclerView.Adapter<DevListAdapter.DevItemViewHolder> {
    private Context context;
    private List<GroupPadDetailBean> mPadList;
    private DevListItemClickListener mListener;


    public DevListAdapter(Context context, List<GroupPadDetailBean> mPadList) {
        this.context = context;
        this.mPadList = mPadList;
    }

    /**
     * Keeps the given list reference and redraws all rows; a null list gives zero rows through
     * getItemCount.
     */
    public void setPadBeanData(List<GroupPadDetailBean> mPadList) {
        this.mPadList = mPadList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull DevItemViewHolder holder, int position) {
        GroupPadDetailBean groupPadBean = mPadList.get(position);
        String padName = groupPadBean.getUserInstanceName();
        // 按英文字母1:1个汉字2:1来计算字符串长度
        holder.mTvDeviceName.setText("");
        if (padName != null) {
            char[] charArray = padName.toCharArray();
            int devNameLength = 0;
            // Each pass adds the character's width. While the total is at most 16, the name is set
            // to the prefix ending at this character. Example: 10 letters reach 10, then three
            // Chinese characters bring it to 12, 14 and 16, and all of them are shown. A fourth
            // brings it to 18 and is dropped, so 13 characters show. The total only grows, so
            // nothing after the first overflow is shown.
            for (int i = 0; i < charArray.length; i++) {
                char aChar = charArray[i];
                if (aChar >= ' ' && aChar <= 'z') {
                    devNameLength = devNameLength + 1;
                } else {
                    devNameLength = devNameLength + 2;
                }
                if (devNameLength <= 16) {
                    String shownName = padName.substring(0, i + 1);
                    holder.mTvDeviceName.setText(shownName);
                }
            }
        }
        // The name is only set when padName is non-null. A recycled holder whose new bean has a
        // null name shows an empty name, since the text is cleared first.
        holder.mTvDeviceLeftTime.setText(String.format("剩余时间：%s", groupPadBean.getLeftTime()));
        // A union type of 1 uses a local drawable picked from the grade name; any other value
        // loads an image URI built from the bean's icons.
        int type = groupPadBean.getUnionType();
        if (type == 1) {
            holder.mIConDeviceLevel.setImageResource(PadLevelHelper.getPadSmallIcon(groupPadBean.getGradeName()));
        } else {
            holder.mIConDeviceLevel.setImageURI(PadLevelHelper.getPadSmallIconUri(groupPadBean.getIcons()));
        }
        // A new listener is attached on each bind and captures this row's bean, so a recycled row
        // reports its current bean.
        holder.mItemView.setOnClickListener(new OnNotDoubleClickListener() {
            @Override
            public void onNotDoubleClick(View v) {
                if (mListener != null) {
                    mListener.onDevItemClick(groupPadBean);
                }
            }
        });

    }

    @NonNull
    @Override
    public DevItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DevItemViewHolder viewHolder = new DevItemViewHolder(
                LayoutInflater.from(context).inflate(R.layout.basic_item_dev_list, parent, false));
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return mPadList == null ? 0 : mPadList.size();
    }

    /**
     * 设置列表点击监听
     *
     * @param mListener
     */
    public void setDevListItemClickListener(DevListItemClickListener mListener) {
        this.mListener = mListener;
    }

    public interface DevListItemClickListener {

        /**
         * 设备点击监听
         *
         * @param groupPadBean
         */
        void onDevItemClick(GroupPadDetailBean groupPadBean);
    }

    /**
     * mItemView keeps the row root so the adapter can attach the click listener to the whole row;
     * ButterKnife.bind fills the three annotated fields.
     */
    public static class DevItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon_device_level)
        public SimpleDraweeView mIConDeviceLevel;
        @BindView(R.id.tv_device_name)
        public TextView mTvDeviceName;
        @BindView(R.id.tv_device_left_time)
        public TextView mTvDeviceLeftTime;
        public View mItemView;


        public DevItemViewHolder(@NonNull View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
