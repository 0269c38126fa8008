/*
 * Lists ROM choices in a recycler view and tracks one chosen row by index in a static field shared
 * by every instance of the adapter. checkPosition toggles that index and redraws, and each RomItem
 * row checks its box only when its position equals the index. There are two separate ways to read
 * the selection. getChoiceRomVersion reads the static index, while getSelectedRomVersion reads
 * each Rom's own check flag. clearSelect resets those flags but leaves the index untouched.
 */
package com.baidu.bcpoem.core.device.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;

import com.baidu.bcpoem.base.uibase.adapter.AdapterItem;
import com.baidu.bcpoem.base.uibase.adapter.BaseRvAdapter;
import com.baidu.bcpoem.basic.bean.RenewalConditionalBean;
import com.baidu.bcpoem.core.R;

import java.util.List;

public class ChoiceRomAdapter extends BaseRvAdapter<RenewalConditionalBean.Rom> {
    /**
     * -1 means nothing chosen; being static, the value outlives any one adapter and is seen by all
     * of them.
     */
    public static int selectedPosition = -1;

    public ChoiceRomAdapter(List<RenewalConditionalBean.Rom> data) {
        super(data);
    }

    @Override
    public AdapterItem<RenewalConditionalBean.Rom> onCreateItem(int type) {
        return new ChoiceRomAdapter.RomItem();
    }

    /**
     * Returns the version of the first Rom whose check flag is set, or an empty string when none
     * is set or the list is null or empty.
     */
    public String getSelectedRomVersion() {
        List<RenewalConditionalBean.Rom> roms = getData();
        StringBuilder sb = new StringBuilder();
        if (roms != null && roms.size() > 0) {
            for (RenewalConditionalBean.Rom rom : roms) {
                if (rom.isCheck()) {
                    sb.append(rom.getVersion());
                    break;
                }
            }
        }
        return sb.toString();
    }

    /**
     * Returns null when nothing is chosen, the list is null or empty, or the index is past the end
     * (e.g. index 3 with 3 items), so callers must handle null.
     */
    public String getChoiceRomVersion() {
        List<RenewalConditionalBean.Rom> roms = getData();
        if (ChoiceRomAdapter.selectedPosition == -1) {
            return null;
        }
        if (roms == null || roms.size() == 0) {
            return null;
        }
        if (ChoiceRomAdapter.selectedPosition >= roms.size()) {
            return null;
        }
        return roms.get(ChoiceRomAdapter.selectedPosition).getVersion();
    }


    /**
     * Re-enables and unchecks every Rom, then redraws all rows; selectedPosition keeps its value.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void clearSelect(){
        List<RenewalConditionalBean.Rom> roms = getData();
        if (roms != null){
            for (RenewalConditionalBean.Rom rom : roms) {
                rom.setEnable(true);
                rom.setCheck(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Tapping the chosen row again clears the choice (index back to -1); any other position
     * replaces it, so at most one row is chosen.
     */
    public void checkPosition(int position){
        if (position == ChoiceRomAdapter.selectedPosition) {
            ChoiceRomAdapter.selectedPosition = -1;
        } else {
            ChoiceRomAdapter.selectedPosition = position;
        }
        notifyDataSetChanged();
    }

    /**
     * Unlike clearSelect this keeps the check flags, and it skips the redraw when the list is null
     * or empty.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void clearEnable() {
        List<RenewalConditionalBean.Rom> data = getData();
        if (data != null && data.size() > 0) {
            for (RenewalConditionalBean.Rom item : data) {
                item.setEnable(true);
            }
            notifyDataSetChanged();
        }
    }

    public static class RomItem implements AdapterItem<RenewalConditionalBean.Rom> {

        @BindView(R.id.cb_name)
        public AppCompatCheckBox cbName;

        @Override
        public int getLayoutResId() {
            return R.layout.device_item_choice_os;
        }

        @Override
        public void initItemViews(View convertView) {
        }

        @Override
        public void onSetViews() {
        }

        /**
         * The box state comes only from the shared index, never from the Rom's check flag, and is
         * set on every bind because rows are reused.
         */
        @Override
        public void onUpdateViews(RenewalConditionalBean.Rom model, int position) {
            cbName.setText(model.getVersion());
            if (position == ChoiceRomAdapter.selectedPosition){
                cbName.setChecked(true);
            }else {
                cbName.setChecked(false);
            }

        }
    }
}
