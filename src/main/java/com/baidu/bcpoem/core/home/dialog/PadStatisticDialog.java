/*
 * Shows a notice dialog that counts devices in up to four problem groups: disabled, under
 * maintenance, expired and faulty. A caller builds the arguments with getArgumentsBundle.
 * onActivityCreated reads the bean back, uses showView to fill one numbered slot for each
 * non-empty group in that fixed order, and dismisses when there is no bean or nothing to show.
 * mBean is written back into the arguments and the saved state, so it outlives the view being torn
 * down. The OK button closes the dialog.
 */
package com.baidu.bcpoem.core.home.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.bcpoem.basic.bean.PadStatisticInfoBean;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;

/**
 * @Description: 设备统计异常信息对话框
 */
public class PadStatisticDialog extends BaseDialog {
    /**
     * Set only in onActivityCreated from the arguments. If it is still null there, the dialog
     * closes at once.
     */
    private PadStatisticInfoBean mBean;
    /**
     * Bundle key shared by getArgumentsBundle, onActivityCreated, onDestroyView and
     * onSaveInstanceState.
     */
    public static final String PAD_STATISTIC_BEAN = "PAD_STATISTIC_BEAN";

    @BindView(R.id.title_content)
    public TextView mTitleContent;

    @BindView(R.id.rl_pad_stat_1)
    public RelativeLayout mRlPadStat1;
    @BindView(R.id.iv_pad_stat_1)
    public ImageView mIvPadStat1;
    @BindView(R.id.tv_pad_stat_1)
    public TextView mTvPadStatName1;

    @BindView(R.id.rl_pad_stat_2)
    public RelativeLayout mRlPadStat2;
    @BindView(R.id.iv_pad_stat_2)
    public ImageView mIvPadStat2;
    @BindView(R.id.tv_pad_stat_2)
    public TextView mTvPadStatName2;

    @BindView(R.id.v_weight)
    public View mViewWeight;

    /**
     * Row that holds slots 3 and 4. It stays gone unless a third group is shown.
     */
    @BindView(R.id.ll_bottom_content)
    public LinearLayout mLlBottomContent;

    @BindView(R.id.rl_pad_stat_3)
    public RelativeLayout mRlPadStat3;
    @BindView(R.id.iv_pad_stat_3)
    public ImageView mIvPadStat3;
    @BindView(R.id.tv_pad_stat_3)
    public TextView mTvPadStatName3;

    @BindView(R.id.rl_pad_stat_4)
    public RelativeLayout mRlPadStat4;
    @BindView(R.id.iv_pad_stat_4)
    public ImageView mIvPadStat4;
    @BindView(R.id.tv_pad_stat_4)
    public TextView mTvPadStatName4;

    /**
     * Slot 1 is always the first slot filled, so this resets the layout to a single item by hiding
     * slot 2, the spacer view and the bottom row. Later calls then show only what they need.
     */
    private void showStatView1(int imgId, String name) {
        mIvPadStat1.setImageResource(imgId);
        mTvPadStatName1.setText(name);
        mLlBottomContent.setVisibility(View.GONE);
        mRlPadStat2.setVisibility(View.GONE);
        mViewWeight.setVisibility(View.GONE);
    }

    /**
     * A second group brings back slot 2 together with the spacer view that showStatView1 hid.
     */
    private void showStatView2(int imgId, String name) {
        mIvPadStat2.setImageResource(imgId);
        mTvPadStatName2.setText(name);
        mLlBottomContent.setVisibility(View.GONE);
        mRlPadStat2.setVisibility(View.VISIBLE);
        mViewWeight.setVisibility(View.VISIBLE);
    }


    /**
     * Opening the bottom row shows slot 3 and sets slot 4 to INVISIBLE rather than GONE. Slot 4
     * therefore keeps its space in the row until showStatView4 fills it.
     */
    private void showStatView3(int imgId, String name) {
        mIvPadStat3.setImageResource(imgId);
        mTvPadStatName3.setText(name);
        mLlBottomContent.setVisibility(View.VISIBLE);
        mRlPadStat3.setVisibility(View.VISIBLE);
        mRlPadStat4.setVisibility(View.INVISIBLE);
    }

    private void showStatView4(int imgId, String name) {
        mIvPadStat4.setImageResource(imgId);
        mTvPadStatName4.setText(name);
        mRlPadStat4.setVisibility(View.VISIBLE);
    }

    /**
     * An index outside 1 to 4 does nothing. With four groups the caller never passes a value above
     * 4.
     */
    private void showView(int index, int imgId, String name) {
        switch (index) {
            default:
                break;
            case 1:
                showStatView1(imgId, name);
                break;
            case 2:
                showStatView2(imgId, name);
                break;
            case 3:
                showStatView3(imgId, name);
                break;
            case 4:
                showStatView4(imgId, name);
                break;
        }
    }

    /**
     * Only builds the Bundle and does not attach it. The caller must set it as this dialog's
     * arguments for onActivityCreated to find the bean.
     */
    public Bundle getArgumentsBundle(PadStatisticInfoBean bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(PAD_STATISTIC_BEAN, bean);
        return bundle;
    }

    @Override
    public void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    }

    @Override
    public void initBefore() {
        // Drops the title bar and makes the window background transparent, so only the layout's
        // own drawing shows. It also sizes the window width to the content.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            getDialog().getWindow().setAttributes(params);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The bean is read only from the arguments, never from savedInstanceState. onDestroyView
        // writes it back there so a rebuilt view finds the same bean.
        Bundle arguments = getArguments();
        if (arguments != null) {
            mBean = (PadStatisticInfoBean) arguments.getSerializable(PAD_STATISTIC_BEAN);
        }
        if (mBean == null) {
            dismiss();
            return;
        }
        mTitleContent.setText("温馨提示");
        // Holds the next free slot: each non-empty group takes the current value and then advances
        // it. Example: if only maintenance has 2 and fault has 5, slot 1 gets "设备维护(2)" and slot 2
        // gets "设备故障(5)", and the bottom row stays hidden.
        int showViewIndex = 1;
        // A null list and an empty list are treated alike, and neither takes a slot.
        if (mBean.getDisablePadList() != null && mBean.getDisablePadList().size() > 0) {
            showView(showViewIndex++, R.drawable.app_icon_disabled_pad, String.format(
                    "禁用设备(%d)", mBean.getDisablePadList().size()));
        }
        if (mBean.getMaintInstances() != null && mBean.getMaintInstances().size() > 0) {
            showView(showViewIndex++, R.drawable.app_icon_maintaining_pad, String.format(
                    "设备维护(%d)", mBean.getMaintInstances().size()));
        }
        if (mBean.getExpireInstances() != null && mBean.getExpireInstances().size() > 0) {
            showView(showViewIndex++, R.drawable.app_icon_expire_pad, String.format(
                    "到期设备(%d)", mBean.getExpireInstances().size()));
        }
        if (mBean.getFaultInstances() != null && mBean.getFaultInstances().size() > 0) {
            showView(showViewIndex++, R.drawable.app_icon_offline_pad, String.format(
                    "设备故障(%d)", mBean.getFaultInstances().size()));
        }
        // A value of 1 here means every list was null or empty, so there is nothing to show.
        if (showViewIndex == 1) {
            dismiss();
        }
    }

    @Override
    public void initOrRestoreState(Bundle savedInstanceState) {

    }

    @Override
    public void onDestroyView() {
        // Copies mBean back into the arguments before the view is destroyed, so the same bean is
        // there when the view is rebuilt.
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.putSerializable(PAD_STATISTIC_BEAN, mBean);
        }
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            // Stores the bean under the same key in the saved state as well. Note that
            // onActivityCreated reads only the arguments.
            outState.putSerializable(PAD_STATISTIC_BEAN, mBean);
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.app_dialog_pad_statistic;
    }

    @OnClick({R.id.ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.ok:
                // Returns early when ClickUtil reports a too-quick repeat tap. This check is on
                // top of the debouncing listener the binding installs.
                if (ClickUtil.isFastDoubleClick()) {
                    return;
                }
                if (getDialog() != null) {
                    getDialog().dismiss();
                }
                break;
        }
    }
}
