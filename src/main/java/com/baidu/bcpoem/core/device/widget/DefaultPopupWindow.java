/*
 * Wraps a popup holding a vertical list of strings that drops down below a given TextView. Each
 * row is a StringItem built with this object as its callback. When a row is chosen, itemSelected
 * stores the position and the text, refreshes the list if the text changed, writes the text into
 * the TextView and closes the popup. setItemData must run before showItemWindow, otherwise the
 * list has no adapter and shows nothing.
 */
package com.baidu.bcpoem.core.device.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.bcpoem.base.uibase.adapter.AdapterItem;
import com.baidu.bcpoem.base.uibase.adapter.BaseRvAdapter;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.adapter.StringItem;
import com.baidu.bcpoem.libcommon.commonutil.DpToPxUtil;

import java.util.List;

/**
 * @brief 默认展示品牌列表的popupwindow
 * **/
public class DefaultPopupWindow implements StringItem.ItemCallback{
    private Context context;
    private PopupWindow brandWindow;//品牌popupwindow
    /**
     * -1 means no row has been chosen yet, and in that case showItemWindow skips scrolling.
     */
    private int brandPoc = -1;//品牌位置
    private BaseRvAdapter<String> brandAdapter;//品牌适配器
    private RecyclerView rvBrand;//品牌视图
    private String selectBrand;//当前选中品牌
    private TextView tvBrand;//品牌文本视图

    /**
     * 构造
     */
    public DefaultPopupWindow(Context context,TextView tvBrand) {
        this.context = context;
        this.tvBrand=tvBrand;
        initBrandPopupWindow();
    }

    /*
    * 初始化popupwindow
    * */
    private void initBrandPopupWindow() {
        View brandView = LayoutInflater.from(context).inflate(R.layout.device_popu_brand_model_spinner, null);
        // The popup is 160 dp by 90 dp. The false passed here is overridden by setFocusable(true)
        // a few lines below.
        brandWindow = new PopupWindow(brandView,
                DpToPxUtil.dip2px(context,160) ,DpToPxUtil.dip2px(context,90), false);
        brandWindow.setTouchable(true);
        brandWindow.setOutsideTouchable(true);
        brandWindow.setFocusable(true);
        brandWindow.setBackgroundDrawable(new ColorDrawable());
        brandWindow.setAnimationStyle(R.style.basic_anim_popup_window_fade);

        // rvBrand is assigned here, so setItemData and showItemWindow can rely on it once the
        // constructor has run.
        rvBrand = brandView.findViewById(R.id.rv_list);
        rvBrand.setLayoutManager(
                new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rvBrand.setVerticalScrollBarEnabled(false);
    }


    /**
     * 选中回调
     * **/
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void itemSelected(String item, int itemPos) {
        // The position is stored even when the same text is chosen again, so the next opening
        // scrolls to that row.
        this.brandPoc = itemPos;
        // The whole list is refreshed only when the chosen text differs from the current one.
        // Choosing the same row again skips the refresh.
        if (selectBrand == null || !TextUtils.equals(this.selectBrand, item)) {
            this.selectBrand = item;
            if (brandAdapter != null) {
                brandAdapter.notifyDataSetChanged();
            }
        }
        // The anchor text and the dismiss below run on every selection, including a repeat of the
        // current one.
        if (tvBrand != null) {
            tvBrand.setText(selectBrand);
        }
        if(brandWindow != null){
            brandWindow.dismiss();
        }
    }
    /**
     * 初始化数据源
     **/
    public void setItemData(List<String> data){
        // The first call creates the adapter and attaches it to the list. Later calls only hand
        // the new data to the existing adapter, so rows keep this object as their callback.
        if(brandAdapter==null){
            brandAdapter=new BaseRvAdapter<String>(data) {
                @Override
                public AdapterItem<String> onCreateItem(int viewType) {
                    return new StringItem(DefaultPopupWindow.this);
                }
            };
            rvBrand.setAdapter(brandAdapter);
        }else{
            brandAdapter.setData(data);
        }

    }

    /**
     * 显示窗口
     **/
    public void showItemWindow(){
        if (tvBrand == null){
            return;
        }
        // A second call while the popup is already open does nothing, so it is never shown twice.
        if (brandWindow.isShowing()) {
            return;
        }
        // The popup is placed below the anchor, shifted 50 raw pixels down (not dp) and not
        // shifted sideways.
        brandWindow.showAsDropDown(tvBrand,0,50);
        // Scrolls after showing so the last chosen row is in view.
        if(rvBrand!=null&&brandPoc!=-1){
            rvBrand.scrollToPosition(brandPoc);
        }
    }


    @Override
    public String getSelectBrand() {
        return selectBrand;
    }
}
