/*
 * Central launcher for the app's screens: each static method builds an Intent, often through the
 * target activity's own getStartIntent factory, and starts it from the caller's Context. Most
 * launchers first check UserGlobalDataHolder.allowNotLogin(), and when it returns true they divert
 * to loginOut instead of opening the requested screen. The password-restore and SMS-login screens
 * are named only by class-name strings through ComponentName, each with a broadcast fallback for
 * when the activity cannot be resolved or started. A few methods also set static flags on
 * GlobalUtil or hand data to DeviceGlobalDataHolder, shared state that other code can read.
 */
package com.baidu.bcpoem.core.global;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.baidu.bcpoem.base.uibase.BaseDialogFragment;
import com.baidu.bcpoem.base.utils.GlobalUtil;
import com.baidu.bcpoem.basic.BundleBuilder;
import com.baidu.bcpoem.basic.bean.GroupPadDetailBean;
import com.baidu.bcpoem.basic.bean.OrderConfirm;
import com.baidu.bcpoem.basic.bean.TransferWorkflow;
import com.baidu.bcpoem.basic.global.UserGlobalDataHolder;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.common.activity.AboutUsActivity;
import com.baidu.bcpoem.core.common.activity.ContactCustomerActivity;
import com.baidu.bcpoem.core.common.activity.ManagePadPermissionActivity;
import com.baidu.bcpoem.core.common.activity.SettingsActivity;
import com.baidu.bcpoem.core.common.bean.ContactInfo;
import com.baidu.bcpoem.core.device.activity.AuthorizationManageActivity;
import com.baidu.bcpoem.core.device.activity.BatchOpSelectPadsActivity;
import com.baidu.bcpoem.core.device.activity.GroupManageActivity;
import com.baidu.bcpoem.core.device.activity.PadTransferActivity;
import com.baidu.bcpoem.core.device.activity.TransferInfoActivity;
import com.baidu.bcpoem.core.device.activity.TransferRecordActivity;
import com.baidu.bcpoem.core.device.dialog.DeviceListDialog;
import com.baidu.bcpoem.core.device.global.DeviceGlobalDataHolder;
import com.baidu.bcpoem.core.home.activity.HomeActivity;
import com.baidu.bcpoem.core.transaction.activity.ActiveLogListActivity;
import com.baidu.bcpoem.core.transaction.activity.AddActivationPadActivity;
import com.baidu.bcpoem.core.transaction.activity.DevRenewActivity;
import com.baidu.bcpoem.core.transaction.activity.OrderListActivity;
import com.baidu.bcpoem.core.transaction.activity.PayResultActivity;
import com.baidu.bcpoem.core.transaction.activity.PurchaseActivity;
import com.baidu.bcpoem.core.user.activity.LoginDeviceManagerActivity;
import com.baidu.bcpoem.core.user.activity.MessageListActivity;
import com.baidu.bcpoem.core.user.activity.ModifyActivity;
import com.baidu.bcpoem.core.user.activity.PersonalInfoActivity;
import com.baidu.bcpoem.core.web.activity.CustomerWebActivity;
import com.baidu.bcpoem.core.web.activity.WebActivity;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class GlobalJumpUtil {
    public static void launcherAboutUs(Context context) {
        context.startActivity(new Intent(context, AboutUsActivity.class));
    }

    public static void launchLoginMachine(Context context) {
        context.startActivity(new Intent(context, LoginDeviceManagerActivity.class));
    }

    public static void launchSettings(Context context) {
        context.startActivity(new Intent(context, SettingsActivity.class));
    }

    /**
     * When allowNotLogin() is true, the caller is sent to loginOut and the contact screen is not
     * opened; every launcher below that repeats this check behaves the same way.
     */
    public static void launchContactCustomerActivity(Context context, ContactInfo contactInfo) {
        if (UserGlobalDataHolder.instance().allowNotLogin()) {
            loginOut(context);
            return;
        }
        context.startActivity(ContactCustomerActivity.getStartIntent(context, contactInfo));
    }

    public static void launchPadTransferActivity(Context context) {
        if (UserGlobalDataHolder.instance().allowNotLogin()) {
            loginOut(context);
            return;
        }
        context.startActivity(PadTransferActivity.getStartIntent(context));
    }

    /**
     * No login gate here; the result returns to the activity's onActivityResult under requestCode,
     * so the caller must pass a code it handles there.
     */
    public static void launchModifyForResult(Activity activity, String title, String currentName, String hint, int requestCode) {
        activity.startActivityForResult(ModifyActivity.getStartIntent(activity, title, currentName, hint), requestCode);
    }

    public static void launchPersonalInfo(Context context) {
        if (UserGlobalDataHolder.instance().allowNotLogin()) {
            loginOut(context);
            return;
        }
        context.startActivity(new Intent(context, PersonalInfoActivity.class));
    }

    public static void launchOrderList(Context context) {
        if (UserGlobalDataHolder.instance().allowNotLogin()) {
            loginOut(context);
            return;
        }
        context.startActivity(new Intent(context, OrderListActivity.class));
    }

    /**
     * A null or empty url shows the no_web_url toast and starts nothing; otherwise url, title and
     * isPost go unchanged to CustomerWebActivity's factory.
     */
    public static void launchCustomerWeb(Context context, String url, String title, boolean isPost) {
        if (TextUtils.isEmpty(url)) {
            ToastHelper.show(context.getString(R.string.no_web_url));
            return;
        }
        context.startActivity(CustomerWebActivity.getStartIntent(context, url, title, isPost));
    }

    /**
     * Opens the password-restore screen by class name and falls back to
     * sendChangePasswordBroadcast if that activity does not resolve or throws
     * ActivityNotFoundException on start.
     */
    public static void launchChangePasswordForResult(Context context, String account, int requestCode) {
        if (UserGlobalDataHolder.instance().allowNotLogin()) {
            loginOut(context);
            return;
        }
        Intent restoreIntent = new Intent();
        // The target is a string, so nothing checks at compile time that the class exists; the
        // resolveActivity call below is the runtime check.
        restoreIntent.setComponent(new ComponentName(context.getPackageName(), "com.baidu.client.activity.RestorePasswordActivity"));
        // A null account is sent as an empty string, the same rule the broadcast fallback applies.
        restoreIntent.putExtra("userName", TextUtils.isEmpty(account) ? "" : account);
        restoreIntent.putExtra("type", 1);
        // A null result means no installed activity matches the component, so the broadcast path
        // is taken before any start is attempted.
        if (context.getPackageManager().resolveActivity(restoreIntent, 0) == null) {
            sendChangePasswordBroadcast(context, account, requestCode);
            return;
        }
        // Only an Activity can return requestCode through onActivityResult, so
        // startActivityForResult is used here; a failed start still falls back to the broadcast.
        if (context instanceof Activity) {
            try {
                ((Activity) context).startActivityForResult(restoreIntent, requestCode);
            } catch (ActivityNotFoundException ignored) {
                sendChangePasswordBroadcast(context, account, requestCode);
            }
            return;
        }
        // A non-Activity context has no task of its own, so Android requires
        // FLAG_ACTIVITY_NEW_TASK here, and requestCode cannot come back to the caller on this
        // path.
        restoreIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(restoreIntent);
        } catch (ActivityNotFoundException ignored) {
            sendChangePasswordBroadcast(context, account, requestCode);
        }
    }

    /**
     * Fallback for launchChangePasswordForResult: it carries the username (empty when null) and
     * requestCode in an action broadcast instead of starting an activity.
     */
    private static void sendChangePasswordBroadcast(Context context, String account, int requestCode) {
        Intent changeIntent = new Intent("com.baidu.bcpoem.ACTION_CHANGE_PASSWORD");
        // setPackage restricts delivery to receivers inside this app's own package.
        changeIntent.setPackage(context.getPackageName());
        changeIntent.putExtra("com.baidu.bcpoem.EXTRA_CHANGE_PASSWORD_USERNAME", TextUtils.isEmpty(account) ? "" : account);
        changeIntent.putExtra("com.baidu.bcpoem.EXTRA_CHANGE_PASSWORD_REQUEST_CODE", requestCode);
        context.sendBroadcast(changeIntent);
    }

    public static void launchMessage(Context context) {
        if (UserGlobalDataHolder.instance().allowNotLogin()) {
            loginOut(context);
            return;
        }
        context.startActivity(new Intent(context, MessageListActivity.class));
    }

    public static void launchTransferRecordActivity(Context context) {
        if (UserGlobalDataHolder.instance().allowNotLogin()) {
            loginOut(context);
            return;
        }
        context.startActivity(TransferRecordActivity.getStartIntent(context));
    }

    public static void launchTransferInfo(Context context, TransferWorkflow workflow) {
        if (UserGlobalDataHolder.instance().allowNotLogin()) {
            loginOut(context);
            return;
        }
        context.startActivity(TransferInfoActivity.getStartIntent(context, workflow));
    }

    /**
     * Unlike launchPurchase, renewal opens without the login gate.
     */
    public static void launchDevRenew(Context context, String devCode) {
        context.startActivity(DevRenewActivity.getStartIntent(context, devCode));
    }

    public static void launchPurchase(Context context, String devCode) {
        if (UserGlobalDataHolder.instance().allowNotLogin()) {
            loginOut(context);
            return;
        }
        context.startActivity(PurchaseActivity.getStartIntent(context, devCode));
    }

    /**
     * Arguments are reordered for getRenewStartIntent as devCode, productCode, a fixed 1,
     * buySource, productName, price; because most of them are Strings, a swap would still compile
     * but send the wrong values.
     */
    public static void launchPurchase(Context context, String productName, String devCode, String productCode, String price, String buySource) {
        if (UserGlobalDataHolder.instance().allowNotLogin()) {
            loginOut(context);
            return;
        }
        context.startActivity(PurchaseActivity.getRenewStartIntent(context, devCode, productCode, 1, buySource, productName, price));
    }

    /**
     * No login gate. The scalar values go in as plain extras, while the OrderConfirm goes into a
     * Bundle via putSerializable and is merged in by putExtras, so all of them end up in one
     * extras set read by these keys.
     */
    public static void launchPayResultActivity(Context context, String devCode, String buySource, int payStatus, String payPrice, OrderConfirm orderConfirm) {
        Intent intent = new Intent(context, PayResultActivity.class);
        intent.putExtra("padCode", devCode);
        intent.putExtra("pay_mode_code", buySource);
        intent.putExtra("pay_status", payStatus);
        intent.putExtra("order_price", payPrice);
        Bundle bundle = new Bundle();
        bundle.putSerializable("order_detail", orderConfirm);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void launchDeviceGroupManageActivity(Context context) {
        if (UserGlobalDataHolder.instance().allowNotLogin()) {
            loginOut(context);
            return;
        }
        context.startActivity(new Intent(context, GroupManageActivity.class));
    }

    /**
     * Each batch launcher below opens the same BatchOpSelectPadsActivity and differs only in the
     * integer passed to its factory; each method uses a distinct value.
     */
    public static void launchBatchNewMachineActivity(Context context) {
        if (UserGlobalDataHolder.instance().allowNotLogin()) {
            loginOut(context);
            return;
        }
        context.startActivity(BatchOpSelectPadsActivity.getStartIntent(context, 3));
    }

    public static void launchBatchRebootActivity(Context context) {
        if (UserGlobalDataHolder.instance().allowNotLogin()) {
            loginOut(context);
            return;
        }
        context.startActivity(BatchOpSelectPadsActivity.getStartIntent(context, 1));
    }

    public static void launchBatchResumeFactoryActivity(Context context) {
        if (UserGlobalDataHolder.instance().allowNotLogin()) {
            loginOut(context);
            return;
        }
        context.startActivity(BatchOpSelectPadsActivity.getStartIntent(context, 4));
    }

    public static void launchBatchChangeMachineActivity(Context context) {
        if (UserGlobalDataHolder.instance().allowNotLogin()) {
            loginOut(context);
            return;
        }
        context.startActivity(BatchOpSelectPadsActivity.getStartIntent(context, 5));
    }

    public static void launchBatchUploadFileActivity(Context context) {
        if (UserGlobalDataHolder.instance().allowNotLogin()) {
            loginOut(context);
            return;
        }
        context.startActivity(BatchOpSelectPadsActivity.getStartIntent(context, 2));
    }

    public static void launchBatchTransferActivity(Activity activity, ArrayList<GroupPadDetailBean> selectList) {
        if (UserGlobalDataHolder.instance().allowNotLogin()) {
            loginOut(activity);
            return;
        }
        // The same 7 serves as the mode argument and as requestCode, so the selection result
        // reaches the activity's onActivityResult under requestCode 7; selectList is passed
        // through to the factory.
        activity.startActivityForResult(BatchOpSelectPadsActivity.getStartIntent(activity, 7, selectList), 7);
    }

    public static void launchManagePadPermission(Context context) {
        if (UserGlobalDataHolder.instance().allowNotLogin()) {
            loginOut(context);
            return;
        }
        context.startActivity(ManagePadPermissionActivity.getStartIntent(context));
    }

    /**
     * As in launchCustomerWeb, an empty or null url stops with the no_web_url toast.
     */
    public static void launchWeb(Context context, String url, String title, boolean isPost) {
        if (TextUtils.isEmpty(url)) {
            ToastHelper.show(context.getString(R.string.no_web_url));
            return;
        }
        context.startActivity(WebActivity.getStartIntent(context, url, title, isPost));
    }

    /**
     * This two-argument form differs in two ways: an empty url shows the no_protocol toast
     * instead, and no isPost value is passed.
     */
    public static void launchWeb(Context context, String url, String title) {
        if (TextUtils.isEmpty(url)) {
            ToastHelper.show(context.getString(R.string.no_protocol));
            return;
        }
        context.startActivity(WebActivity.getStartIntent(context, url, title));
    }

    /**
     * Plain start of HomeActivity; unlike launchMainRefreshPad, it leaves the GlobalUtil refresh
     * flags untouched.
     */
    public static void launchMain(Context context) {
        context.startActivity(new Intent(context, HomeActivity.class));
    }

    /**
     * Sets GlobalUtil.needReLogin first, so the flag is true on both paths, then opens the SMS
     * login screen by class name; any exception from that start falls back to a login-result
     * broadcast carrying LOGIN_SMS.
     */
    public static void loginOut(Context context) {
        GlobalUtil.needReLogin = true;
        try {
            Intent loginIntent = new Intent();
            // ComponentName(Context, String) takes the package from context, so the named class
            // must be registered in this same app package.
            loginIntent.setComponent(new ComponentName(context, "com.baidu.client.activity.LoginSmsActivity"));
            context.startActivity(loginIntent);
        } catch (Exception ignored) {
            // 无法打开登录页时，通过广播通知登录
            Intent intent = new Intent();
            intent.setAction("com.baidu.bcpoem.ACTION_LOGIN_RESULT");
            intent.putExtra("com.baidu.bcpoem.DATA_LOGIN_RESULT", "LOGIN_SMS");
            context.sendBroadcast(intent);
        }
    }

    public static void openDevSelectListDialog(Context context, FragmentManager manager, List<GroupPadDetailBean> dataList) {
        // The bundle carries only the fixed title string.
        Bundle bundle = new BundleBuilder().build();
        bundle.putString("title", "已选云手机");
        ArrayList<GroupPadDetailBean> padList = new ArrayList<>();
        if (dataList != null) {
            padList.addAll(dataList);
        }
        // The pad list reaches the dialog through the shared DeviceGlobalDataHolder, not through
        // the bundle; it is stored before show() is called.
        DeviceGlobalDataHolder.instance().setDialogPadBeanList(dataList);
        // Shows DeviceListDialog at the bottom with full width and wrap-content height,
        // cancellable, under the fragment tag "DeviceListDialog".
        new BaseDialogFragment.Builder()
                .with(DeviceListDialog.class).layoutId(R.layout.device_dialog_layout_dev_list).gravity(Gravity.BOTTOM).width(ViewGroup.LayoutParams.MATCH_PARENT).height(ViewGroup.LayoutParams.WRAP_CONTENT)
                .bundle(bundle)
                .cancellable(true)
                .build()
                .show(manager, "DeviceListDialog");
    }

    public static void launchAuthorizationLogActivity(Context context) {
        if (UserGlobalDataHolder.instance().allowNotLogin()) {
            loginOut(context);
            return;
        }
        context.startActivity(new Intent(context, ActiveLogListActivity.class));
    }

    /**
     * The AddActivationPadActivity launchers differ only in the JUMP_ constant and the code
     * argument, which is empty except in launchAuthorizationRenewPad.
     */
    public static void launchAuthorizationAddPad(Context context) {
        if (UserGlobalDataHolder.instance().allowNotLogin()) {
            loginOut(context);
            return;
        }
        context.startActivity(AddActivationPadActivity.getStartIntent(context, AddActivationPadActivity.JUMP_ACTIVATION_ADD_PAD, ""));
    }

    public static void launchAuthorizationRenewPad(Context context, String code) {
        if (UserGlobalDataHolder.instance().allowNotLogin()) {
            loginOut(context);
            return;
        }
        context.startActivity(AddActivationPadActivity.getStartIntent(context, AddActivationPadActivity.JUMP_ACTIVATION_RENEW_PAD, code));
    }

    public static void launchAuthorizationUse(Context context) {
        if (UserGlobalDataHolder.instance().allowNotLogin()) {
            loginOut(context);
            return;
        }
        context.startActivity(AddActivationPadActivity.getStartIntent(context, AddActivationPadActivity.JUMP_ACTIVATION_AUTHORIZATION_PAD, ""));
    }

    public static void launchAuthorizationManage(Context context) {
        if (UserGlobalDataHolder.instance().allowNotLogin()) {
            loginOut(context);
            return;
        }
        context.startActivity(new Intent(context, AuthorizationManageActivity.class));
    }

    public static void launchAuthorizationPad(Context context) {
        if (UserGlobalDataHolder.instance().allowNotLogin()) {
            loginOut(context);
            return;
        }
        context.startActivity(AddActivationPadActivity.getStartIntent(context, AddActivationPadActivity.JUMP_ACTIVATION_GUIDE, ""));
    }

    /**
     * Both GlobalUtil flags are set before HomeActivity is started, so they are already in place
     * when the home screen starts.
     */
    public static void launchMainRefreshPad(Context context) {
        GlobalUtil.needRefreshPadList = true;
        GlobalUtil.needSwitchDefaultGroup = true;
        context.startActivity(new Intent(context, HomeActivity.class));
    }
}
