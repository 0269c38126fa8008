/*
 * Lists PadBean devices so one can be picked and marks the row at mSelectPosition. When mIsNeedAll
 * is set, a "全部手机" row is added at the end. A tap stores the tapped position, tells the listener
 * and redraws every row so the mark moves. The selection is held only as an index, so it stays on
 * the same index when the list changes. setIsNeedAll, setSelectDrawable and setSelectPosition do
 * not redraw; they take effect on the next bind.
 */
package com.baidu.bcpoem.basic.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.bcpoem.basic.ImageColorUtils;
import com.baidu.bcpoem.basic.R;
import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.basic.helper.PadLevelHelper;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * 设备选择适配器
 */
public class DeviceSelectAdapter extends RecyclerView.Adapter<DeviceSelectAdapter.DeviceSelectViewHolder> {
    private Context mContext;
    private List<PadBean> mPadList;
    /**
     * With the all row enabled, a value equal to mPadList.size() means all devices are selected.
     */
    private int mSelectPosition = 0; // 选中
    private int mSelectDrawable = -1; // 图标
    private int mSelectTextColorRedId = -1; // 文字颜色ID
    private boolean mIsNeedAll = false;

    private DeviceSelectListener mListener;

    public DeviceSelectAdapter(Context mContext, List<PadBean> mPadList) {
        this.mContext = mContext;
        this.mPadList = mPadList;
    }

    public void setSelectTextColor(int mSelectTextColorRedId) {
        this.mSelectTextColorRedId = mSelectTextColorRedId;
        notifyDataSetChanged();
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull DeviceSelectViewHolder holder, int position) {
        // This position exists only when getItemCount adds the all row. It hides the level icon
        // and shows a fixed label instead of reading a device.
        if (position == mPadList.size()) {
            holder.mIvDeviceLevel.setVisibility(View.INVISIBLE);
            holder.mTvDeviceName.setText("全部手机");
        } else {
            holder.mIvDeviceLevel.setVisibility(View.VISIBLE);
            PadBean padBean = mPadList.get(position);
            String padName = padBean.getPadName();
            // 按英文字母1:1个汉字2:1来计算字符串长度
            holder.mTvDeviceName.setText("");
            if (padName != null) {
                char[] charArray = padName.toCharArray();
                int devNameLength = 0;
                // Same width budget as the device list: 1 unit for characters from ' ' to 'z', 2
                // for everything else, and at most 16 units shown. If the name is null, the name
                // stays empty.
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
            // A union type of 1 picks a local drawable from the bean; any other value loads a URI
            // built from its icons.
            int type = padBean.getUnionType();
            if (type == 1){
                holder.mIvDeviceLevel.setImageResource(PadLevelHelper.getPadIcon(padBean));
            }else {
                holder.mIvDeviceLevel.setImageURI(PadLevelHelper.getPadIconUri(padBean.getIcons()));
            }

        }

        // If no select drawable was set, the mark keeps the image given to it when the holder was
        // built.
        if (mSelectPosition == position) {
            if (mSelectDrawable != -1) {
                holder.mIvDeviceSelect.setImageDrawable(mContext.getResources().getDrawable(mSelectDrawable));
            }
            holder.mIvDeviceSelect.setVisibility(View.VISIBLE);
        } else {
            holder.mIvDeviceSelect.setVisibility(View.INVISIBLE);
        }

        // Once set, the color applies to every row, selected or not. If it is never set, the
        // layout's color stays.
        if (mSelectTextColorRedId != -1) {
            holder.mTvDeviceName.setTextColor(mContext.getResources().getColor(mSelectTextColorRedId));
        }

        // The click captures the position passed to this bind. Each tap calls
        // notifyDataSetChanged, so all rows rebind and capture fresh positions.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectPosition = position;
                if (mListener != null) {
                    mListener.onSelectPosition(position);
                }
                notifyDataSetChanged();
            }
        });
    }

    @NonNull
    @Override
    public DeviceSelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DeviceSelectViewHolder(LayoutInflater.from(mContext).inflate(R.layout.basic_item_device_select,
                parent, false));
    }

    @Override
    public int getItemCount() {
        // Example: 3 devices with mIsNeedAll give 4 rows, positions 0 to 2 for the devices and 3
        // for the all row.
        return mIsNeedAll ? mPadList.size() + 1 : mPadList.size();
    }

    public int getSelectPosition() {
        return mSelectPosition;
    }

    /**
     * 设置点击监听
     *
     * @param mListener
     */
    public void setDeviceSelectListener(DeviceSelectListener mListener) {
        this.mListener = mListener;
    }

    public void setIsNeedAll(boolean mIsNeedAll) {
        this.mIsNeedAll = mIsNeedAll;
    }

    public void setSelectDrawable(int mSelectDrawable) {
        this.mSelectDrawable = mSelectDrawable;
    }

    /**
     * Only stores the index; the mark moves on the next bind or redraw.
     */
    public void setSelectPosition(int mSelectPosition) {
        this.mSelectPosition = mSelectPosition;
    }

    public interface DeviceSelectListener {
        /**
         * 设备被选中
         *
         * @param position
         */
        void onSelectPosition(int position);
    }


    /**
     * After binding views, the holder passes the selection mark and the select device drawable to
     * ImageColorUtils.setImageThemeColor, once per holder.
     */
    public class DeviceSelectViewHolder extends RecyclerView.ViewHolder {
        public View mView;
        @BindView(R.id.iv_device_level)
        public SimpleDraweeView mIvDeviceLevel;
        @BindView(R.id.tv_device_name)
        public TextView mTvDeviceName;
        @BindView(R.id.iv_device_select)
        public ImageView mIvDeviceSelect;

        public DeviceSelectViewHolder(@NonNull View itemView) {
            super(itemView);
            mView = itemView;
            ButterKnife.bind(this, itemView);
            ImageColorUtils.setImageThemeColor(mIvDeviceSelect,R.drawable.basic_icon_network_select_device);
        }
    }

}
