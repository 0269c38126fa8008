/*
 * Shows a grid of pad management actions from a list of string keys, mapping each key through map
 * to an index shared by the icon, iconGray and name arrays. onBindViewHolder picks the normal or
 * grey icon and the text colour from the isFree and maintainState flags, and leaves an empty cell
 * for keys absent from map. Taps go from each holder's item view to the
 * OnRecyclerViewOnClickListener with the tapped position; the adapter does not act on them itself.
 */
package com.baidu.bcpoem.core.device.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.bcpoem.core.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PadManageAdapter extends RecyclerView.Adapter {
    public int[] icon;
    public int[] iconGray;
    public String[] name;
    private final LayoutInflater inflater;
    //声明监听器变量
    private OnRecyclerViewOnClickListener mListener;
    public Map<String, Integer> map;
    private final Context context;
    private int maintainState = -1;
    private boolean isRoot;
    private List<String> list;
    //免费体验判断
    private int isFree = 0;
    private boolean screenShare = true;

    public PadManageAdapter(Context context, List<String> list) {
        // The three arrays must stay index-aligned with the values put in map: index 5, for
        // example, selects the change icon, its grey entry and the sixth name.
        icon = new int[7];
        icon[0] = R.drawable.basic_icon_pad_reboot;
        icon[1] = R.drawable.basic_icon_pad_recovery;
        icon[2] = R.drawable.basic_icon_pad_upload;
        icon[3] = R.drawable.device_icon_pad_modify_info;
        icon[4] = R.drawable.basic_icon_pad_new_info;
        icon[5] = R.drawable.basic_icon_pad_change;
        icon[6] = R.drawable.basic_icon_pad_authorization;

        // The last two grey entries reuse the normal change and authorization icons, so those
        // actions look the same when greyed.
        iconGray = new int[]{R.drawable.device_icon_pad_reboot_gray, R.drawable.device_icon_pad_recovery_gray, R.drawable.device_icon_pad_upload_gray, R.drawable.device_icon_pad_modify_info_gray, R.drawable.device_icon_pad_new_info_gray, R.drawable.basic_icon_pad_change, R.drawable.basic_icon_pad_authorization};
        name = new String[]{"重启", "恢复出厂", "文件上传", "修改名称", "一键新机", "更换云手机", "授权管理"};
        map = new HashMap<>();
        this.context = context;
        // The caller's list is held, not copied, so the removal in setScreenShare changes that
        // list as well.
        this.list = list;
        inflater = LayoutInflater.from(context);
        // A list key missing from this map, such as "root" or "screen", is bound by
        // onBindViewHolder as an empty cell.
        map.put("reboot", 0);
        map.put("recovery", 1);
        map.put("upload", 2);
        map.put("modify", 3);
        map.put("newPhone", 4);
        map.put("changePhone", 5);
        map.put("authorization", 6);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(inflater.inflate(R.layout.device_item_manage_grid, parent, false), mListener);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The lookup runs before any special-case check, so an entry without a map key, even one
        // the branches below test by name, is left empty.
        Integer index = map.get(list.get(position));
        if (index == null) {
            ((MyViewHolder) holder).img.setImageDrawable(null);
            ((MyViewHolder) holder).text.setText("");
            return;
        }

        // With the keys this constructor puts in map, "newPhone" is the only one of these four
        // names that can reach this branch; every branch below sets a text colour because holders
        // are reused.
        if (isFree == 1 && (TextUtils.equals(list.get(position), "bean") || TextUtils.equals(list.get(position), "auth") || TextUtils.equals(list.get(position), "screen") || TextUtils.equals(list.get(position), "newPhone"))) {
            ((MyViewHolder) holder).img.setImageResource(iconGray[index]);
            ((MyViewHolder) holder).text.setTextColor(context.getResources().getColor(R.color.base_color_acafb7));
        } else if ((maintainState == 1 || maintainState == 0) &&
                (TextUtils.equals(list.get(position), "recovery") || TextUtils.equals(list.get(position), "upload") || TextUtils.equals(list.get(position), "reboot") || TextUtils.equals(list.get(position), "root"))) {
            ((MyViewHolder) holder).img.setImageResource(iconGray[index]);
            ((MyViewHolder) holder).text.setTextColor(context.getResources().getColor(R.color.base_color_acafb7));
        } else {
            if (TextUtils.equals(list.get(position), "root") && isRoot) {
                ((MyViewHolder) holder).img.setImageResource(R.drawable.device_icon_pad_root_on);
            } else {
                ((MyViewHolder) holder).img.setImageResource(icon[index]);
            }
            ((MyViewHolder) holder).text.setTextColor(context.getResources().getColor(R.color.common_text_level_growth));
        }
        ((MyViewHolder) holder).text.setText(name[index]);


    }

    //control维护状态
    public void setMaintainState(int maintainState) {
        // These setters only store their value; rows already on screen change only after they are
        // bound again.
        this.maintainState = maintainState;
    }

    //免费体验状态，为1时部分功能置灰
    public void setIsFree(int isFree) {
        this.isFree = isFree;
    }

    public void setIsRoot(boolean isRoot) {
        this.isRoot = isRoot;
    }

    public boolean isScreenShare() {
        return screenShare;
    }

    public void setScreenShare(boolean screenShare) {
        this.screenShare = screenShare;
        // Only turning sharing off changes the list: "screen" is removed and the grid refreshed,
        // while turning it back on does not re-add it.
        if (!screenShare) {
            list.remove("screen");
            notifyDataSetChanged();
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public OnRecyclerViewOnClickListener listener;
        private View itemView;
        public ImageView img;
        public TextView text;
        private LinearLayout deviceItemView;


        public MyViewHolder(View itemView, OnRecyclerViewOnClickListener listener) {
            super(itemView);
            // The listener is captured when the holder is created, so setItemClickListener must
            // run before the grid creates holders for those holders to report taps.
            this.listener = listener;
            this.itemView = itemView;
            img = itemView.findViewById(R.id.img);
            text = itemView.findViewById(R.id.text);
            deviceItemView = itemView.findViewById(R.id.device_item_view);
            deviceItemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (listener != null) { //不为空，就自执行，接口中事件
                // The tapped row's layout position is passed as i.
                listener.onItemClick(view, getLayoutPosition());
            }
        }

    }


    //自定义接口：item点击事件的回调
    public interface OnRecyclerViewOnClickListener {
        void onItemClick(View view, int i);
    }

    public void setItemClickListener(OnRecyclerViewOnClickListener listener){
        this.mListener = listener;
    }
}
