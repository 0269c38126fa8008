/*
 * Lists pads as selectable rows and keeps the selection on the GroupPadDetailBean objects
 * themselves through setSelect, not in the adapter. Row taps and selectAllPad change those flags
 * while respecting mMaxSelectNumber, then redraw and pass a count to the OnChangeSelectListener.
 * The getSelect methods read the flags back by walking the list in order and return codes, beans,
 * a name or a count. setPadSimpleData must supply the list first; until then every query returns
 * an empty result and no rows are shown.
 */
package com.baidu.bcpoem.core.transaction.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.bcpoem.basic.bean.GroupPadDetailBean;
import com.baidu.bcpoem.basic.helper.PadLevelHelper;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class PurchaseSelectPadAdapter extends RecyclerView.Adapter<PurchaseSelectPadAdapter.SelectPadViewHolder> {
    private List<GroupPadDetailBean> mPadSimpleData;
    private FragmentActivity mActivity;
    /**
     * Integer.MAX_VALUE leaves the selection effectively unlimited until setMaxSelectNumber is
     * called.
     */
    private int mMaxSelectNumber = Integer.MAX_VALUE;
    private OnChangeSelectListener changeSelectListener;
    /**
     * Zero, the default, keeps the layout's own row background.
     */
    private int itemBgResId;
    public PurchaseSelectPadAdapter(FragmentActivity activity) {
        mActivity = activity;
    }

    /**
     * get selected pad code
     *
     * @return string pad code list
     */
    public String getSelectPadCodes() {
        // Selected codes are joined with commas in list order. For example, selected codes A and B
        // give A,B, and with nothing selected the result is empty.
        if (mPadSimpleData == null) {
            return "";
        }
        String padCode = "";
        for (GroupPadDetailBean bean : mPadSimpleData) {
            if (bean.isSelect()) {
                // An empty first code is replaced by the next selected one instead of leaving a
                // leading comma.
                if (TextUtils.isEmpty(padCode)) {
                    padCode = bean.getInstanceCode();
                } else {
                    padCode = padCode + "," + bean.getInstanceCode();
                }
            }
        }
        return padCode;
    }

    /**
     * get selected pads as List<GroupPadDetailBean>
     *
     * @return selected pad data list
     */
    public List<GroupPadDetailBean> getSelectPadData() {
        List<GroupPadDetailBean> selectPadCodes = new ArrayList<>();
        if (mPadSimpleData == null) {
            return selectPadCodes;
        }
        for (GroupPadDetailBean bean : mPadSimpleData) {
            if (bean.isSelect()) {
                selectPadCodes.add(bean);
            }
        }
        return selectPadCodes;
    }

    /**
     * get selected pad ids string format
     *
     * @return string pad id list
     */
    public String getSelectPadIds() {
        if (mPadSimpleData == null) {
            return "";
        }
        String padIds = "";
        for (GroupPadDetailBean bean : mPadSimpleData) {
            if (bean.isSelect()) {
                if (TextUtils.isEmpty(padIds)) {
                    // Same join as getSelectPadCodes, except that String.valueOf turns a null
                    // first code into the text null.
                    padIds = String.valueOf(bean.getInstanceCode());
                } else {
                    padIds = padIds + "," + bean.getInstanceCode();
                }
            }
        }
        return padIds;
    }

    /**
     * get selected pad name
     *
     * @return string pad name
     */
    public String getSelectPadName() {
        if (mPadSimpleData == null) {
            return "";
        }
        String padName = "";
        for (GroupPadDetailBean bean : mPadSimpleData) {
            if (bean.isSelect()) {
                // Only the first selected bean in list order counts, and an empty string comes
                // back when none is selected.
                padName = bean.getUserInstanceName();
                break;
            }
        }
        return padName;
    }

    /**
     * get selected pad num
     *
     * @return int pad num
     */
    public int getSelectPadNum() {
        if (mPadSimpleData == null) {
            return 0;
        }
        int num = 0;
        for (GroupPadDetailBean bean : mPadSimpleData) {
            if (bean.isSelect()) {
                num++;
            }
        }
        return num;
    }

    /**
     * select all pads
     */
    public void selectAllPad() {
        if (mPadSimpleData == null) {
            return;
        }
        // Acts as a toggle. If any pad is unselected the loop sets pads to selected, and if all
        // are already selected it sets them to unselected.
        boolean isAllSelect = getSelectPadNum() != mPadSimpleData.size();
        boolean limitReached = false;
        for (GroupPadDetailBean bean : mPadSimpleData) {
            // The count is recomputed before each bean, and the loop stops once it equals the
            // limit. For example, with five unselected pads and a limit of 3, the first three are
            // set and the count reaches 3 at the fourth. The loop then breaks and the limit
            // message is shown.
            if (getSelectPadNum() == mMaxSelectNumber) {
                limitReached = true;
                break;
            }
            bean.setSelect(isAllSelect);
        }
        if (limitReached) {
            ToastHelper.show(String.format("一次性续费云手机上限为%s台，已自动为您选择急需续费的%s台云手机",
                    mMaxSelectNumber,mMaxSelectNumber));
        }
        notifyDataSetChanged();
        if (changeSelectListener != null) {
            changeSelectListener.selectPadChange(mPadSimpleData.size());
        }
    }

    public void setPadSimpleData(List<GroupPadDetailBean> dataBean) {
        // The list is kept as given, so selection flags are written into the caller's beans.
        this.mPadSimpleData = dataBean;
        // update data
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(SelectPadViewHolder holder, int position) {
        // No null check is needed here because getItemCount returns 0 for a null list, so no row
        // is bound then.
        final GroupPadDetailBean padSimpleBean = mPadSimpleData.get(position);
        //设置模式下，可手动设置item背景，点击事件，点击图标
        if(itemBgResId!=0){
            holder.itemView.setBackgroundResource(itemBgResId);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At the limit only selecting is refused; tapping an already selected pad still
                // clears it.
                if (!padSimpleBean.isSelect() && getSelectPadNum() == mMaxSelectNumber) {
                    ToastHelper.show(String.format("一次性续费云手机上限为%s台，已自动为您选择急需续费的%s台云手机",
                            mMaxSelectNumber,mMaxSelectNumber));
                    return;
                }
                padSimpleBean.setSelect(!padSimpleBean.isSelect());
                if (changeSelectListener != null) {
                    // The listener gets the count after the toggle, and the full redraw refreshes
                    // every selection mark.
                    changeSelectListener.selectPadChange(getSelectPadNum());
                }
                notifyDataSetChanged();
            }
        });

        if (padSimpleBean.isSelect()) {
            holder.mIvPadSelect.setImageResource(R.drawable.basic_icon_choose);
        } else {
            holder.mIvPadSelect.setImageResource(R.drawable.basic_icon_un_choose);
        }
        // Union type 1 takes a bundled drawable chosen by grade name, and any other type loads an
        // image URI built from the bean's icons.
        if(padSimpleBean.getUnionType()==1){
            holder.mIvPadIcon.setImageResource(PadLevelHelper.getPadSmallIcon(padSimpleBean.getGradeName()));
        }else {
            holder.mIvPadIcon.setImageURI(PadLevelHelper.getPadSmallIconUri(padSimpleBean.getIcons()));
        }

        holder.mTvPadName.setText(padSimpleBean.getUserInstanceName());
        holder.mTvPadLeftTime.setText(String.format("", padSimpleBean.getLeftTime()));
    }

    @Override
    public SelectPadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectPadViewHolder(LayoutInflater.from(mActivity).inflate(
                R.layout.transaction_item_renew_pad, parent, false));
    }


    @Override
    public int getItemCount() {
        return mPadSimpleData == null ? 0 : mPadSimpleData.size();
    }

    public void setItemBgResId(int itemBgResId) {
        this.itemBgResId = itemBgResId;
    }

    public static class SelectPadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_pad_select)
        public ImageView mIvPadSelect;
        @BindView(R.id.iv_pad_icon)
        public SimpleDraweeView mIvPadIcon;
        @BindView(R.id.tv_pad_name)
        public TextView mTvPadName;
        @BindView(R.id.tv_pad_left_time)
        public TextView mTvPadLeftTime;
        /**
         * Hides the inherited itemView field but holds the same view, since the constructor
         * assigns it the view passed to super.
         */
        public View itemView;
        public SelectPadViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    public void setMaxSelectNumber(int mMaxSelectNumber) {
        this.mMaxSelectNumber = mMaxSelectNumber;
    }

    public static interface OnChangeSelectListener {
        public void selectPadChange(int selectPadNum);
    }

    public void setOnChangeSelectListener(OnChangeSelectListener listener) {
        changeSelectListener = listener;
    }
}
