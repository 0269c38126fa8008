/*
 * Lists Rom entries from RenewalConditionalBean as checkboxes, and RomItem draws each row from a
 * Rom's version, enabled flag and checked flag. The adapter keeps no selection state of its own:
 * the flags live on the Rom objects. clearSelect and clearEnable reset those flags and refresh the
 * views in full. getSelectedRomVersion reads the checked flags back as one comma-separated string.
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
import com.baidu.bcpoem.libcommon.commonutil.Rlog;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class PadRomAdapter extends BaseRvAdapter<RenewalConditionalBean.Rom> {
    public PadRomAdapter(List<RenewalConditionalBean.Rom> data) {
        super(data);
    }

    @Override
    public AdapterItem<RenewalConditionalBean.Rom> onCreateItem(int viewType) {
        // Every view type gets the same RomItem, so all rows share one layout.
        return new RomItem();
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public void clearSelect() {
        List<RenewalConditionalBean.Rom> data = getData();
        if (data != null) {
            for (RenewalConditionalBean.Rom rom : data) {
                rom.setEnable(true);
                rom.setCheck(false);
            }
        }
        notifyDataSetChanged();
    }

    public static class RomItem implements AdapterItem<RenewalConditionalBean.Rom> {
        @BindView(R.id.cb_name)
        public AppCompatCheckBox cbName;

        @Override
        public int getLayoutResId() {
            return R.layout.device_item_renewal_condition;
        }

        @Override
        public void initItemViews(View view) {
        }

        @Override
        public void onUpdateViews(RenewalConditionalBean.Rom model, int position) {
            // All three properties are set on every bind so that a recycled checkbox shows only
            // this Rom's state.
            this.cbName.setText(model.getVersion());
            this.cbName.setEnabled(model.isEnable());
            this.cbName.setChecked(model.isCheck());
            Rlog.d("notifyDataSetChanged", "onUpdateViewspadRomAdapter----" + model);
        }

        @Override
        public void onSetViews() {
        }
    }

    /**
     * Collects the versions of checked Roms into a HashSet, so a repeated version appears once and
     * the output order follows the set, not the list. For example, checked versions 10, 11, 10
     * give "10,11" or "11,10". With nothing checked, or no data, it returns an empty string.
     */
    public String getSelectedRomVersion() {
        List<RenewalConditionalBean.Rom> data = getData();
        Set<String> set = new HashSet<>();
        StringBuilder stringBuilder = new StringBuilder();
        if (data != null && data.size() > 0) {
            for (RenewalConditionalBean.Rom rom : data) {
                if (rom.isCheck()) {
                    set.add(rom.getVersion());
                }
            }
        }
        Iterator<String> it = set.iterator();
        while (it.hasNext()) {
            stringBuilder.append(it.next());
            // The comma is added only when another element follows, so there is no trailing
            // separator.
            if (it.hasNext()) {
                stringBuilder.append(",");
            }
        }
        return stringBuilder.toString();
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public void clearEnable() {
        List<RenewalConditionalBean.Rom> data = getData();
        if (data != null && data.size() > 0) {
            for (RenewalConditionalBean.Rom rom : data) {
                rom.setEnable(true);
            }
            notifyDataSetChanged();
        }
    }
}
