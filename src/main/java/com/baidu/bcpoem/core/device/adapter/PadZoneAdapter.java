/*
 * Shows zones from RenewalConditionalBean as checkboxes, and ZoneItem draws each row from the
 * zone's name, enabled flag and checked flag. Those flags are stored on the Zone objects rather
 * than in the adapter. clearSelect resets them and refreshes the list. getSelectedData turns the
 * checked zones into a comma-separated id string.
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

public class PadZoneAdapter extends BaseRvAdapter<RenewalConditionalBean.Zone> {
    public PadZoneAdapter(List<RenewalConditionalBean.Zone> data) {
        super(data);
    }

    @Override
    public AdapterItem<RenewalConditionalBean.Zone> onCreateItem(int viewType) {
        return new ZoneItem();
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public void clearSelect() {
        List<RenewalConditionalBean.Zone> data = getData();
        if (data != null) {
            for (RenewalConditionalBean.Zone zone : data) {
                zone.setEnable(true);
                zone.setCheck(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Gathers the ids of checked zones into a HashSet of Object, so equal ids count once and each
     * is appended through its string form. For example, checked ids 3, 5, 3 give "3,5" or "5,3",
     * in set order. It returns an empty string when nothing is checked or there is no data.
     */
    public String getSelectedData() {
        List<RenewalConditionalBean.Zone> data = getData();
        Set<Object> set = new HashSet<>();
        StringBuilder stringBuilder = new StringBuilder();
        if (data != null && data.size() > 0) {
            for (RenewalConditionalBean.Zone zone : data) {
                if (zone.isCheck()) {
                    set.add(zone.getZoneId());
                }
            }
        }
        Iterator<Object> it = set.iterator();
        while (it.hasNext()) {
            stringBuilder.append(it.next());
            if (it.hasNext()) {
                stringBuilder.append(",");
            }
        }
        return stringBuilder.toString();
    }

    public static class ZoneItem implements AdapterItem<RenewalConditionalBean.Zone> {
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
        public void onUpdateViews(RenewalConditionalBean.Zone model, int position) {
            // Text, enabled state and checked state are all set on each bind so a reused checkbox
            // does not keep another zone's state.
            this.cbName.setText(model.getZoneName());
            this.cbName.setEnabled(model.isEnable());
            this.cbName.setChecked(model.isCheck());
            Rlog.d("notifyDataSetChanged", "onUpdateViewsZone----" + model);
        }

        @Override
        public void onSetViews() {
        }
    }
}
