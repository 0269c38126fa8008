/*
 * Lets the user renew one of their cloud phones with an activation code. On inflation it starts a
 * keyboard listener and an input watcher that enables apply only for non-empty text, then asks the
 * presenter for the device list. The presenter's success callback filters that list and builds a
 * drop-down popup whose adapter holds the chosen position. Apply validates input, may ask for
 * confirmation on an unsupported CPU, shows a loading dialog and sends code, pad code and union
 * user id to the presenter. Result callbacks close the loading dialog, toast and log a statistics
 * event; success also leaves for the main screen.
 */
package com.baidu.bcpoem.core.transaction.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.bcpoem.base.uibase.dialog.BasicDialog;
import com.baidu.bcpoem.base.uibase.fragment.BaseMvpFragment;
import com.baidu.bcpoem.base.utils.GlobalUtil;
import com.baidu.bcpoem.base.utils.ui.TextViewUtil;
import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.basic.CpuUtil;
import com.baidu.bcpoem.basic.adapter.DeviceSelectAdapter;
import com.baidu.bcpoem.basic.bean.DeviceBean;
import com.baidu.bcpoem.basic.bean.GroupPadDetailBean;
import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.basic.dialog.LoadingDialog;
import com.baidu.bcpoem.basic.helper.PadLevelHelper;
import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.core.transaction.presenter.AddActivationPadPresenter;
import com.baidu.bcpoem.core.transaction.presenter.impl.AddActivationPadPresenterImp;
import com.baidu.bcpoem.core.transaction.view.AddActivationPadView;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.sys.InputMethodUtil;
import com.baidu.bcpoem.libcommon.sys.KeyBoardHelper;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;
import com.baidu.bcpoem.libcommon.uiutil.BaseTimeCountUtil;
import com.baidu.bcpoem.libcommon.uiutil.LifeCycleChecker;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class ActivationPadContinueFragment extends BaseMvpFragment<AddActivationPadPresenter>
        implements AddActivationPadView {
    @BindView(R.id.activation_code)
    public EditText mActivationCode;
    @BindView(R.id.apply)
    public Button mApply;
    @BindView(R.id.progress)
    public ProgressBar mProgress;
    /**
     * 选择设备 layout
     */
    @BindView(R.id.ll_select_device)
    public LinearLayout mSelectDeviceView;
    /**
     * 选择设备 image
     */
    @BindView(R.id.iv_select_device_level)
    public SimpleDraweeView mSelectDeviceLevel;
    /**
     * 选择设备 name
     */
    @BindView(R.id.tv_select_device_name)
    public TextView mSelectDeviceName;
    @BindView(R.id.rl_hint_content)
    public RelativeLayout mRlHintContent;
    @BindView(R.id.iv_up_down_show)
    public ImageView mIvUpDownShow;
    @BindView(R.id.tv_renew_activation_pad)
    public TextView mTvRenewActivationPad;
    /**
     * 弹出框
     */
    private PopupWindow mSelectDeviceDialog;
    /**
     * 设备选择列表适配器
     */
    private DeviceSelectAdapter mDeviceSelectAdapter;
    /**
     * popWindow的view
     */
    private View mDeviceSelectView;
    /**
     * 设备列表
     */
    private RecyclerView mListView;

    /**
     * Pads offered for renewal, filled only by getDeviceListSuccess and cleared by initData; every
     * selection index read from the adapter is applied to this list.
     */
    private List<PadBean> activationPadList = new ArrayList<>();
    private BasicDialog mApplyDialog;

    private BaseTimeCountUtil time;

    /**
     * Trimmed code captured when apply is pressed; the presenter callbacks log this value, so it
     * is the last submitted code rather than whatever the field holds now.
     */
    private String activationCode;
    private KeyBoardHelper boardHelper;
    //  续费默认选中的云手机编码
    private String mDefaultSelectPad = "";
    private LoadingDialog loadingDialog = new LoadingDialog();

    @Override
    public AddActivationPadPresenter initPresenter() {
        return new AddActivationPadPresenterImp();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.transaction_fragment_activation_pad_continue;
    }

    /**
     * 设置默认选中的续费设备编码
     */
    public void setSelectRenewPadCode(String padCode) {
        mDefaultSelectPad = padCode;
    }

    @Override
    public void inflateView(View rootView) {
        // Started here and released in onDestroy; its listener adjusts the apply button's margin
        // as the soft keyboard opens and closes.
        boardHelper = new KeyBoardHelper(getActivity());
        boardHelper.onCreate();
        boardHelper.setOnKeyBoardStatusChangeListener(onKeyBoardStatusChangeListener);
        TextViewUtil.textIndent(getContext(), mTvRenewActivationPad,
                getResources().getString(R.string.transaction_service_activation_code_continue_1) +
                        AppBuildConfig.appName +
                        getResources().getString(R.string.transaction_service_activation_code_continue_2) +
                        AppBuildConfig.appName +
                        getResources().getString(R.string.transaction_service_activation_code_continue_3), 15);
        mActivationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fragment.getResources throws once the fragment is detached, so edits arriving
                // after that are ignored.
                if (getContext() == null || !isAdded() || !LifeCycleChecker.isFragmentSurvival(ActivationPadContinueFragment.this)) {
                    return;
                }
                // Whitespace-only text still enables apply here; onViewClicked trims it and shows
                // the prompt instead of sending it.
                if (TextUtils.isEmpty(s.toString())) {
                    mApply.setBackground(getResources().getDrawable(R.drawable.base_bg_filley_gradual_gray_5dp));
                    mApply.setEnabled(false);
                } else {
                    mApply.setBackground(getResources().getDrawable(R.drawable.base_bg_primary));
                    mApply.setEnabled(true);
                }
            }
        });
        // On a first inflation the pad list is still empty, so this returns early and the popup is
        // really built in getDeviceListSuccess; initData then clears the list and sends the
        // request.
        initPopView();
        initData();
    }

    @Override
    public void getDeviceListFail(String msg) {

    }

    @Override
    public void getDeviceListSuccess(DeviceBean deviceBean) {
        if (!LifeCycleChecker.isFragmentSurvival(this) || !isAdded()) {
            return;
        }
        // Null entries and pads whose grant status is "2" are skipped; the rest are appended,
        // relying on initData having cleared the list before the request.
        List<PadBean> deviceBeanList = deviceBean.getPadList();
        for (int i = 0; i < deviceBeanList.size(); i++) {
            if (deviceBeanList.get(i) != null) {
                Rlog.d("activation", "padList:" + deviceBeanList.get(i).getPadName() + "等级：" + deviceBeanList.get(i).getGradeName());
                PadBean mItem = deviceBeanList.get(i);
                if (!"2".equals(mItem.getPadGrantStatus())){
                    activationPadList.add(mItem);
                }
            }
        }
        // Rebuilds popup, adapter and header from the filtered list; with no eligible pads it
        // returns early and the selector stays empty.
        initPopView();
    }

    @Override
    public void checkActivationCodeSuccess(JSONObject resultMap) {
        JSONObject params = new JSONObject();
        params.put("activationCode", activationCode);
        StatisticsHelper.statisticsStatInfo("click_activation_renew_pad_success", params);
        GlobalUtil.needRefreshPadList = true;
        String msg = "激活成功";
        // The toast text keeps the default above unless activateSuccess[0].activationMsg is
        // present and non-empty; any parse error is printed and the default kept.
        try {
            if (resultMap != null) {
                if (resultMap.containsKey("activateSuccess")) {
                    JSONArray activateSuccess = resultMap.getJSONArray("activateSuccess");
                    if (activateSuccess != null && activateSuccess.size() > 0) {
                        JSONObject activateSuccessMap = activateSuccess.getJSONObject(0);
                        if (activateSuccessMap.containsKey("activationMsg")) {
                            String activationMsg = activateSuccessMap.getString("activationMsg");
                            if (!TextUtils.isEmpty(activationMsg)) {
                                msg = activationMsg;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }

        ToastHelper.show(msg);
        stopLoading();
        try {
            InputMethodUtil.hideActivitySoftInput(getActivity());
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }
        finishActivity();
        GlobalJumpUtil.launchMain(mContext);
    }

    @Override
    public void checkActivationCodeErrorCode(String errMsg, String code) {
        if (!LifeCycleChecker.isFragmentSurvival(this)) {
            return;
        }
        stopLoading();
        // Shows the server's own message, whereas checkActivationCodeFail shows a generic string;
        // both log the same fail event.
        ToastHelper.show(errMsg);
        JSONObject params = new JSONObject();
        params.put("activationCode", activationCode);
        StatisticsHelper.statisticsStatInfo("click_activation_renew_pad_fail", params);
    }

    @Override
    public void checkActivationCodeFail(String msg) {
        if (!LifeCycleChecker.isFragmentSurvival(this)) {
            return;
        }
        stopLoading();
        // The given message is ignored and a generic connection-failure string is shown instead.
        ToastHelper.show(getResources().getString(R.string.basic_connect_to_server_fail));
        JSONObject params = new JSONObject();
        params.put("activationCode", activationCode);
        StatisticsHelper.statisticsStatInfo("click_activation_renew_pad_fail", params);
    }

    @Override
    public void bindAuthorizationCodeSuccess() {

    }

    @Override
    public void bindAuthorizationCodeFail(String msg) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (time != null) {
            time.cancel();
        }
        // Pairs with the onCreate call made in inflateView.
        boardHelper.onDestory();
    }

    @Override
    public void loginOut(String msg) {
        if (!LifeCycleChecker.isFragmentSurvival(this)) {
            return;
        }
        stopLoading();
        ToastHelper.show(msg);
        GlobalJumpUtil.loginOut(mContext);
    }

    @OnClick({R.id.apply, R.id.ll_select_device, R.id.rl_up_down_show})
    public void onViewClicked(View view) {
        // Second guard on top of the DebouncingOnClickListener set in the binding.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.ll_select_device) {
            // 显示设备选择弹层
            if (mSelectDeviceDialog != null && !mSelectDeviceDialog.isShowing()) {
                mSelectDeviceDialog.showAsDropDown(mSelectDeviceView, 0, 0);
            }
        } else if (id == R.id.rl_up_down_show) {
            // Expands the hint by hiding the arrow and showing the content; nothing in this class
            // collapses it again.
            mIvUpDownShow.setVisibility(View.INVISIBLE);
            mRlHintContent.setVisibility(View.VISIBLE);
        } else if (id == R.id.apply) {
            activationCode = mActivationCode.getText().toString().trim();
            if (activationCode.isEmpty()) {
                ToastHelper.show("请输入激活码");
                return;
            }
            // An empty list means no eligible pads were returned or the list has not arrived yet.
            if (activationPadList.size() <= 0) {
                ToastHelper.show("您当前没有云手机");
                return;
            }
            // On a supported CPU the request goes out at once; otherwise a confirmation dialog is
            // shown and readyContinuePad runs only from its OK button.
            if (CpuUtil.isCPUSupportPlay()) {
                readyContinuePad();
            } else {
                mApplyDialog = new BasicDialog();
                String content = getResources().getString(R.string.transaction_will_cpu_model_activation_pad);
                mApplyDialog.setOkClickListener(() -> readyContinuePad());
                this.openDialog(this, mApplyDialog, mApplyDialog.getArgumentsBundle(11, content, null, null, null, "确定", "取消"));
            }
            // Logged for every apply that passes validation, whether or not the user later
            // confirms the dialog.
            JSONObject params = new JSONObject();
            params.put("activationCode", activationCode);
            StatisticsHelper.statisticsStatInfo("click_activation_renew_pad_measure", params);
        }
    }

    private void initData() {
        activationPadList.clear();
        mPresenter.getDeviceList();
    }

    private void initPopView() {
        if (activationPadList == null || activationPadList.size() == 0) {
            return;
        }

        // The selection defaults to 0 and moves to the first pad whose instance code equals
        // mDefaultSelectPad; a code matching the third pad gives position 2.
        int checkedPosition = 0;
        if (!TextUtils.isEmpty(mDefaultSelectPad)) {
            for (int i = 0; i < activationPadList.size(); i++) {
                PadBean mItem = activationPadList.get(i);
                if (mItem != null && mDefaultSelectPad.equals(mItem.getInstanceCode())) {
                    checkedPosition = i;
                    break;
                }
            }
        }

        // 加载XML布局文件
        mDeviceSelectView = LayoutInflater.from(mContext).inflate(R.layout.transaction_item_list_device_select, null, false);
        mListView = mDeviceSelectView.findViewById(R.id.list);
        mDeviceSelectAdapter = new DeviceSelectAdapter(mContext, activationPadList);
        mDeviceSelectAdapter.setSelectPosition(checkedPosition);
        mDeviceSelectAdapter.setSelectDrawable(R.drawable.basic_icon_network_select_device);
        mDeviceSelectAdapter.setSelectTextColor(R.color.basic_color_777578);
        mListView.setAdapter(mDeviceSelectAdapter);
        mListView.setLayoutManager(new LinearLayoutManager(mContext));
        // Selection goes through the static onPositionSelected, which re-checks that the fragment
        // is alive before touching the popup or header.
        mDeviceSelectAdapter.setDeviceSelectListener(position -> onPositionSelected(this, position));

        // At most five rows plus top and bottom padding: 3 pads give 3 × px_135 + 2 ×
        // padding_larger, while 8 pads are capped at 5 × px_135 + 2 × padding_larger.
        int height = 0;
        if (activationPadList.size() > 5) {
            height = getResources().getDimensionPixelSize(R.dimen.px_135) * 5
                    + getResources().getDimensionPixelSize(R.dimen.padding_larger) * 2;
        } else {
            height = getResources().getDimensionPixelSize(R.dimen.px_135) * activationPadList.size()
                    + getResources().getDimensionPixelSize(R.dimen.padding_larger) * 2;
        }
        // Focusable popup with the computed height; reDeviceInfo then fills the header for the
        // preselected pad.
        mSelectDeviceDialog = new PopupWindow(mDeviceSelectView, ViewGroup.LayoutParams.MATCH_PARENT, height, true);
        reDeviceInfo();
    }

    private void reDeviceInfo() {
        // Returns without changes until both the adapter and a non-empty list exist, and once the
        // bound views have been cleared.
        if (mDeviceSelectAdapter == null || activationPadList == null || activationPadList.size() == 0) {
            return;
        }
        if (mSelectDeviceName == null || mSelectDeviceLevel == null) {
            return;
        }
        int selectPosition = mDeviceSelectAdapter.getSelectPosition();
        // Skips the header update when the selection index lies outside the list.
        if (activationPadList.size() > selectPosition) {
            PadBean deviceBean = activationPadList.get(selectPosition);
            String padName = deviceBean.getPadName();
            // 设备名称，最多显示16个宽度单位
            if (padName != null) {
                // Characters from 32 to 122 count one width unit and all others two; the label
                // ends as the longest prefix whose total stays within 16. Three characters outside
                // that range (6) plus ten digits reach 16 and are shown, while an eleventh digit
                // (17) is cut. An empty name leaves the previous text unchanged.
                int length = 0;
                for (int i = 0; i < padName.length(); i++) {
                    char c = padName.charAt(i);
                    if (((int) c) >= 32 && ((int) c) <= 122) {//英文
                        length += 1;
                    } else {
                        length += 2;
                    }
                    if (length <= 16) {
                        mSelectDeviceName.setText(padName.substring(0, i + 1));
                    }
                }
            }
            // 设备等级
            if (deviceBean.getUnionType() == 1) {
                mSelectDeviceLevel.setImageResource(PadLevelHelper.getPadIcon(deviceBean));
            } else {
                mSelectDeviceLevel.setImageURI(PadLevelHelper.getPadIconUri(deviceBean.getIcons()));
            }
            mSelectDeviceLevel.setVisibility(View.VISIBLE);
        }
    }


    private void readyContinuePad() {
        showLoading();
        continuePad();
    }

    private void continuePad() {
        // Returns without sending when the presenter, adapter or a valid selection is missing.
        if (mPresenter == null || activationPadList == null || mDeviceSelectAdapter == null || activationPadList.size() <= mDeviceSelectAdapter.getSelectPosition()) {
            return;
        }
        GroupPadDetailBean mItem = activationPadList.get(mDeviceSelectAdapter.getSelectPosition());
        String padCode = mItem.getInstanceCode();
        // 组合云手机用户的padID
        String userPadId = "";
        if (mItem.getUnionType() == 1) {
            userPadId = mItem.getUserPadId();
        }
        mPresenter.checkActivationCodeContinuePad(activationCode, padCode, userPadId);
    }

    /**
     * 显示加载
     */
    private void showLoading() {
        // isAdded keeps the same dialog instance from being opened while it is already shown.
        if (loadingDialog != null && !loadingDialog.isAdded()) {
            this.openDialog(this, loadingDialog, null);
        }
    }

    private void stopLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private KeyBoardHelper.OnKeyBoardStatusChangeListener onKeyBoardStatusChangeListener = new KeyBoardHelper.OnKeyBoardStatusChangeListener() {
        @Override
        public void onKeyBoardPop(int keyboardHeight) {
            // Keyboard heights below 250 are ignored.
            if (keyboardHeight < 250) {
                return;
            }
            ViewGroup.MarginLayoutParams applyLp = (ViewGroup.MarginLayoutParams) mApply.getLayoutParams();
            mApply.setLayoutParams(applyLp);
        }

        @Override
        public void onKeyBoardClose(int oldKeyboardHeight) {
            ViewGroup.MarginLayoutParams applyLp = (ViewGroup.MarginLayoutParams) mApply.getLayoutParams();
            // Restores the apply button's bottom margin to padding_double once the keyboard
            // closes.
            applyLp.bottomMargin = (int) getResources().getDimension(R.dimen.padding_double);
            mApply.setLayoutParams(applyLp);
        }
    };

    /**
     * Does nothing if the fragment is no longer alive or attached; otherwise closes the popup if
     * open and redraws the header for the adapter's new selection.
     */
    public static void onPositionSelected(ActivationPadContinueFragment fragment, int position) {
        if (LifeCycleChecker.isFragmentSurvival(fragment) && fragment.isAdded()) {
            if (fragment.mSelectDeviceDialog != null && fragment.mSelectDeviceDialog.isShowing()) {
                fragment.mSelectDeviceDialog.dismiss();
            }
            fragment.reDeviceInfo();
        }
    }
}
