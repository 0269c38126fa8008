package com.baidu.bcpoem.core.device.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.bcpoem.base.uibase.activity.BaseMvpActivity;
import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.bean.BrandModelBean;
import com.baidu.bcpoem.basic.bean.DeviceInfoBean;
import com.baidu.bcpoem.basic.bean.GroupPadDetailBean;
import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.basic.dialog.NewCommonDialog;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.global.DeviceGlobalDataHolder;
import com.baidu.bcpoem.core.device.presenter.PadNewInfoPresenter;
import com.baidu.bcpoem.core.device.presenter.impl.PadNewInfoPresenterImp;
import com.baidu.bcpoem.core.device.widget.PadBrandModelPopupWindow;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 一键新机: gives the chosen cloud phones a new device identity. Each identity item (IMEI,
 * Android ID, Wi-Fi MAC, serial, phone model) has a check box whose state is remembered; with the
 * model item a brand and model can be picked ("随机" lets the server choose). One pad comes from
 * its manage panel (getStartIntent), several from the batch picker through
 * DeviceGlobalDataHolder; the picker gets the renewed instance codes back as "successList".
 */
public class PadNewInfoActivity extends BaseMvpActivity<PadNewInfoPresenter> {
    public static final String KEY_PAD_BEAN = "padBean";

    private static final String KEY_IMEI = "new_pad_info_imei";
    private static final String KEY_ANDROID_ID = "new_pad_info_android_id";
    private static final String KEY_WIFI_MAC = "new_pad_info_wifi_mac";
    private static final String KEY_INDEX_CODE = "new_pad_info_index_code";
    private static final String KEY_PHONE_MODEL = "new_pad_info_phone_model";

    @BindView(R.id.tv_selected_count)
    public TextView tvSelectedCount;
    @BindView(R.id.tv_device_names)
    public TextView tvDeviceNames;
    @BindView(R.id.tv_select)
    public TextView tvSelect;
    @BindView(R.id.ll_select_pad)
    public LinearLayout llSelectPad;
    @BindView(R.id.tv_imei_hint)
    public TextView tvImeiHint;
    @BindView(R.id.tv_imei)
    public TextView tvImei;
    @BindView(R.id.cb_imei)
    public CheckBox cbImei;
    @BindView(R.id.rl_btn_imei)
    public LinearLayout rlBtnImei;
    @BindView(R.id.tv_android_id_hint)
    public TextView tvAndroidIdHint;
    @BindView(R.id.tv_android_id)
    public TextView tvAndroidId;
    @BindView(R.id.cb_android_id)
    public CheckBox cbAndroidId;
    @BindView(R.id.rl_btn_android_id)
    public LinearLayout rlBtnAndroidId;
    @BindView(R.id.tv_wifi_mac_hint)
    public TextView tvWifiMacHint;
    @BindView(R.id.tv_wifi_mac)
    public TextView tvWifiMac;
    @BindView(R.id.cb_wifi_mac)
    public CheckBox cbWifiMac;
    @BindView(R.id.rl_btn_wifi_mac)
    public LinearLayout rlBtnWifiMac;
    @BindView(R.id.tv_index_code_hint)
    public TextView tvIndexCodeHint;
    @BindView(R.id.tv_index_code)
    public TextView tvIndexCode;
    @BindView(R.id.cb_index_code)
    public CheckBox cbIndexCode;
    @BindView(R.id.rl_btn_index_code)
    public LinearLayout rlBtnIndexCode;
    @BindView(R.id.tv_phone_brand)
    public TextView tvPhoneBrand;
    @BindView(R.id.tv_phone_model_hint)
    public TextView tvPhoneModelHint;
    @BindView(R.id.tv_phone_model)
    public TextView tvPhoneModel;
    @BindView(R.id.cb_phone_model)
    public CheckBox cbPhoneModel;
    @BindView(R.id.rl_btn_phone_model)
    public LinearLayout rlBtnPhoneModel;
    @BindView(R.id.btn_new_info)
    public TextView btnNewInfo;
    @BindView(R.id.ll_new_info)
    public LinearLayout llNewInfo;
    @BindView(R.id.rl_notice)
    public RelativeLayout rlNotice;
    @BindView(R.id.iv_line_1)
    public View ivLine1;
    @BindView(R.id.top_dot_1)
    public FrameLayout topDot1;
    @BindView(R.id.top_text_1)
    public TextView topText1;
    @BindView(R.id.top_dot_2)
    public FrameLayout topDot2;
    @BindView(R.id.top_text_2)
    public TextView topText2;

    private final List<GroupPadDetailBean> mPads = new ArrayList<>();
    private boolean mFromBatch;
    private PadBrandModelPopupWindow mBrandModelWindow;
    private DeviceInfoBean mDeviceInfo;

    public static Intent getStartIntent(Context context, PadBean padBean) {
        Intent intent = new Intent(context, PadNewInfoActivity.class);
        intent.putExtra(KEY_PAD_BEAN, (java.io.Serializable) padBean);
        return intent;
    }

    @Override
    public int getMainViewLayoutId() {
        return R.layout.device_activity_new_pad_info;
    }

    @Override
    public PadNewInfoPresenter initPresenter() {
        return new PadNewInfoPresenterImp();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpToolBar(R.id.title, "一键新机");
        Object padBean = getIntent().getSerializableExtra(KEY_PAD_BEAN);
        if (padBean instanceof GroupPadDetailBean) {
            mPads.add((GroupPadDetailBean) padBean);
        } else {
            mFromBatch = true;
            List<GroupPadDetailBean> batch = DeviceGlobalDataHolder.instance().getBatchOpDeviceBean();
            if (batch != null) {
                mPads.addAll(batch);
            }
        }
        if (mPads.isEmpty()) {
            ToastHelper.show("请选择云手机");
            finish();
            return;
        }
        initView();
        if (mPresenter != null) {
            mPresenter.getPhoneInfo(mPads.get(0));
            mPresenter.getPhoneModel();
        }
    }

    private void initView() {
        // Step 1 (choose the phones) is done, step 2 (choose what to renew) is current.
        topDot1.setSelected(true);
        topText1.setSelected(true);
        ivLine1.setSelected(true);
        topDot2.setSelected(true);
        topText2.setSelected(true);
        tvSelectedCount.setText(String.format("已选择%d台云手机", mPads.size()));
        StringBuilder names = new StringBuilder();
        for (GroupPadDetailBean pad : mPads) {
            if (names.length() > 0) {
                names.append("、");
            }
            names.append(TextUtils.isEmpty(pad.getUserInstanceName()) ? pad.getInstanceCode() : pad.getUserInstanceName());
        }
        tvDeviceNames.setText(names.toString());
        tvSelect.setVisibility(mFromBatch ? View.VISIBLE : View.GONE);
        mBrandModelWindow = new PadBrandModelPopupWindow(this, tvPhoneBrand, tvPhoneModel);
        bindCheckBox(cbImei, KEY_IMEI);
        bindCheckBox(cbAndroidId, KEY_ANDROID_ID);
        bindCheckBox(cbWifiMac, KEY_WIFI_MAC);
        bindCheckBox(cbIndexCode, KEY_INDEX_CODE);
        bindCheckBox(cbPhoneModel, KEY_PHONE_MODEL);
        updateModelPickers();
    }

    /**
     * Restores the remembered state (checked the first time) and remembers every change.
     */
    private void bindCheckBox(CheckBox checkBox, String key) {
        checkBox.setChecked((Boolean) CCSPUtil.get(SingletonHolder.application, key, true));
        checkBox.setOnCheckedChangeListener(new GroupPadCheckListener(this, key, 0));
    }

    private void updateModelPickers() {
        boolean enabled = cbPhoneModel.isChecked();
        tvPhoneBrand.setEnabled(enabled);
        tvPhoneModel.setEnabled(enabled);
        findViewById(R.id.fl_phone_model).setEnabled(enabled);
    }

    public void getDeviceInfoSuccess(DeviceInfoBean info) {
        mDeviceInfo = info;
        if (info == null) {
            return;
        }
        // With several phones the values shown are those of the first one.
        tvImei.setText(info.getImei());
        tvAndroidId.setText(info.getAndroidId());
        tvWifiMac.setText(info.getWifiMac());
        tvIndexCode.setText(info.getSerial());
        if (mBrandModelWindow.getSelectBrand() == null) {
            tvPhoneBrand.setText(info.getBrandName());
            tvPhoneModel.setText(info.getModelName());
        }
    }

    public void getDeviceInfoErrorCode(String message) {
        ToastHelper.show(TextUtils.isEmpty(message) ? "获取云手机信息失败" : message);
    }

    public void getBrandModelSuccess(List<BrandModelBean> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        String brand = mDeviceInfo != null ? mDeviceInfo.getBrandName() : null;
        String model = mDeviceInfo != null ? mDeviceInfo.getModelName() : null;
        mBrandModelWindow.setBrandModel(list, brand, model);
    }

    public void getBrandModelError(String message) {
        ToastHelper.show(TextUtils.isEmpty(message) ? "获取机型列表失败" : message);
    }

    public void batchOpRenewPadInfoSuccess() {
        stopLoading();
        ToastHelper.show("一键新机已提交，云手机将重启");
        ArrayList<String> successList = new ArrayList<>();
        for (GroupPadDetailBean pad : mPads) {
            successList.add(pad.getInstanceCode());
        }
        Intent data = new Intent();
        data.putStringArrayListExtra("successList", successList);
        setResult(RESULT_OK, data);
        finish();
    }

    public void batchOpRenewPadInfoFault(String message) {
        stopLoading();
        ToastHelper.show(TextUtils.isEmpty(message) ? "一键新机失败" : message);
    }

    /**
     * The identity items checked, as the server's item codes joined by commas.
     */
    private String checkedInfoCodes() {
        List<String> codes = new ArrayList<>();
        if (cbImei.isChecked()) codes.add("imei");
        if (cbAndroidId.isChecked()) codes.add("androidId");
        if (cbWifiMac.isChecked()) codes.add("wifiMac");
        if (cbIndexCode.isChecked()) codes.add("serial");
        if (cbPhoneModel.isChecked()) codes.add("model");
        return TextUtils.join(",", codes);
    }

    @OnClick({R.id.tv_select, R.id.rl_btn_imei, R.id.rl_btn_android_id, R.id.rl_btn_wifi_mac,
            R.id.rl_btn_index_code, R.id.tv_phone_brand, R.id.tv_phone_model, R.id.ll_new_info,
            R.id.rl_notice, R.id.back, R.id.fl_phone_model})
    public void onViewClicked(View view) {
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.back || id == R.id.tv_select) {
            // Back to the batch picker, which keeps the selection.
            finish();
        } else if (id == R.id.rl_btn_imei) {
            cbImei.toggle();
        } else if (id == R.id.rl_btn_android_id) {
            cbAndroidId.toggle();
        } else if (id == R.id.rl_btn_wifi_mac) {
            cbWifiMac.toggle();
        } else if (id == R.id.rl_btn_index_code) {
            cbIndexCode.toggle();
        } else if (id == R.id.tv_phone_brand) {
            if (cbPhoneModel.isChecked()) {
                mBrandModelWindow.showBrandWindow();
            }
        } else if (id == R.id.tv_phone_model || id == R.id.fl_phone_model) {
            if (cbPhoneModel.isChecked()) {
                mBrandModelWindow.showModelWindow();
            }
        } else if (id == R.id.rl_notice) {
            rlNotice.setVisibility(View.GONE);
        } else if (id == R.id.ll_new_info) {
            confirmNewInfo();
        }
    }

    private void confirmNewInfo() {
        String infoCodes = checkedInfoCodes();
        if (TextUtils.isEmpty(infoCodes)) {
            ToastHelper.show("请至少选择一项新机信息");
            return;
        }
        NewCommonDialog dialog = new NewCommonDialog();
        dialog.isContentCenter(true);
        dialog.setOkClickeListener(() -> submitNewInfo(infoCodes));
        openDialog(dialog, dialog.getArgumentsBundle("一键新机",
                String.format("将为%d台云手机生成新的设备信息，云手机会重启，确定继续吗？", mPads.size()), "确定", "取消"));
    }

    private void submitNewInfo(String infoCodes) {
        if (mPresenter == null) {
            return;
        }
        String brand = "";
        String model = "";
        if (cbPhoneModel.isChecked() && mBrandModelWindow.getSelectBrand() != null
                && !TextUtils.equals("随机", mBrandModelWindow.getSelectBrand().getBrand())) {
            brand = mBrandModelWindow.getSelectBrand().getBrand();
            BrandModelBean.ModelBean modelBean = mBrandModelWindow.getSelectModel();
            if (modelBean == null || TextUtils.equals("随机", modelBean.getModel())) {
                modelBean = mBrandModelWindow.getDefaultSelectModel();
            }
            model = modelBean != null ? modelBean.getModel() : "";
        }
        showLoading();
        // Item codes for both kinds of phone, reboot after renewal, then brand, model and the
        // maker (the brand).
        mPresenter.renewPadInfoList(mPads, infoCodes, infoCodes, "1", brand, model, brand);
    }

    // Entry points for the merged listener classes.
    public static void saveCheckBoxState(PadNewInfoActivity activity, String key, CompoundButton buttonView, boolean isChecked) {
        CCSPUtil.put(SingletonHolder.application, key, isChecked);
        if (KEY_PHONE_MODEL.equals(key)) {
            activity.updateModelPickers();
        }
    }

    public static void onDialogButtonClick(BaseDialog dialog, View view) {
        dialog.dismiss();
    }
}
