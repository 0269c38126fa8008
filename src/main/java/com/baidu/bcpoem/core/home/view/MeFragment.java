/*
 * The "Me" page fragment. onResume shows or hides the order, message, activation and transfer rows
 * from AppBuildConfig flags and the login mode. onViewClicked opens the matching screen through
 * GlobalJumpUtil. UserDataPresenter supplies message counts and contact info, and message counts
 * are requested both when setUserVisibleHint reports visibility and on each resume while the
 * shared fragmentIsVisible flag is true. initPresenter returns null, and the data presenter is
 * handed over through getLifeCyclePresenters instead.
 */
package com.baidu.bcpoem.core.home.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.bcpoem.base.uibase.fragment.BaseMvpFragment2;
import com.baidu.bcpoem.base.uibase.mvp.AbsPresenter;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseFragBizPresenter;
import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.basic.global.UserGlobalDataHolder;
import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.core.home.biz.main.userdata.UserDataPresenter;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Arrays;
import java.util.List;

public class MeFragment extends BaseMvpFragment2 {

    private static final String TAG = "MeFragment";

    /**
     * Created with the fragment, so each fragment instance owns one presenter for message and
     * contact requests.
     */
    private UserDataPresenter mUserDataPresenter = new UserDataPresenter();

    @BindView(R.id.tv_user_name)
    public TextView tvUserName;

    @BindView(R.id.tv_user_id)
    public TextView tvUserId;

    @BindView(R.id.bt_message_tag)
    public Button btMessageTag;

    @BindView(R.id.sdv_user_icon)
    public SimpleDraweeView userAvatarDrawer;

    @BindView(R.id.tv_wallet_balance)
    public TextView tvWalletBalance;

    @BindView(R.id.rl_message)
    public RelativeLayout rlMessage;

    @BindView(R.id.ll_item_order)
    public LinearLayout itemOrder;

    @BindView(R.id.ll_item_contact_customer)
    public LinearLayout itemContactCustomer;

    @BindView(R.id.ll_item_activation)
    public LinearLayout itemActivation;
    @BindView(R.id.ll_item_transfer_pad)
    public LinearLayout itemTransferPad;
    @BindView(R.id.ll_item_transfer_history)
    public LinearLayout itemTransferHistory;
    @BindView(R.id.iv_tag_gift)
    public ImageView ivTagGift;

    /**
     * Starts false and is changed only by setUserVisibleHint, so until that call onResume skips
     * the message request and every click is ignored.
     */
    private boolean fragmentIsVisible = false;//当前Fragment是否可见

    @Override
    public int getContentLayoutId() {
        return R.layout.app_fragment_me;
    }

    @Override
    public void inflateView(View rootView) {
    }

    @Override
    public AbsPresenter initPresenter() {
        // No MVP presenter is set here; data work goes through mUserDataPresenter instead.
        return null;
    }

    public void choseContact() {
        // The three listed merchant ids open a customer web page directly, with the page chosen by
        // the debug flag; every other merchant asks the presenter for contact info.
        if ("10184".equals(AppBuildConfig.merchantId) || "10028".equals(AppBuildConfig.merchantId) || "10120".equals(AppBuildConfig.merchantId)) {
            String url = "";
            if (AppBuildConfig.debug) {
                url = "https://support-test.example/kefu.html";
            } else {
                url = "https://support.example/kefu.html";
            }
            GlobalJumpUtil.launchCustomerWeb(mContext, url, "contact_customer", false);
        } else {
            mUserDataPresenter.getContactInfo();
        }
    }

    public void resetCountArray() {
    }

    @Override
    public List<? extends BaseFragBizPresenter> getLifeCyclePresenters() {
        // Passes the single UserDataPresenter to BaseMvpFragment2 as its only lifecycle presenter.
        return Arrays.asList(mUserDataPresenter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Message counts are refreshed on resume only while the fragment is marked visible.
        if (fragmentIsVisible) {
            //获取消息数量
            mUserDataPresenter.getMsgList();
        }
        // Row visibility is recomputed on every resume, so the current config flags and login mode
        // apply each time the page returns.
        if (AppBuildConfig.supportPurchase == false) {
            itemOrder.setVisibility(View.GONE);
        } else {
            itemOrder.setVisibility(View.VISIBLE);
        }
        if (AppBuildConfig.supportPersonalCenter == false) {
            rlMessage.setVisibility(View.GONE);
        } else {
            // The message row shows only when the personal center is supported and allowNotLogin
            // is false; otherwise it is hidden.
            if (UserGlobalDataHolder.instance().allowNotLogin()) {
                rlMessage.setVisibility(View.GONE);
            } else {
                rlMessage.setVisibility(View.VISIBLE);
            }
        }

        // Only the value 1 shows the activation row; any other value hides it.
        if (AppBuildConfig.instanceAuthorizeEnabled == 1) {
            itemActivation.setVisibility(View.VISIBLE);
        } else {
            itemActivation.setVisibility(View.GONE);
        }
        // The transfer and transfer-history rows share one flag and always show or hide together.
        if (AppBuildConfig.instanceTransferEnabledStatus == 1) {
            itemTransferPad.setVisibility(View.VISIBLE);
            itemTransferHistory.setVisibility(View.VISIBLE);
        } else {
            itemTransferPad.setVisibility(View.GONE);
            itemTransferHistory.setVisibility(View.GONE);
        }

    }

    @OnClick({
            R.id.sdv_user_icon,
            R.id.iv_message,
            R.id.tv_username,
            R.id.rl_item_wallet,
            R.id.rl_item_authorize,
            R.id.ll_item_net,
            R.id.ll_item_order,
            R.id.rl_message,
            R.id.rl_item_buy,
            R.id.rl_item_active,
            R.id.iv_setting,
            R.id.tv_user_level,
            R.id.ll_item_contact_customer,
            R.id.ll_item_gift,
            R.id.ll_item_setting,
            R.id.ll_item_activation,
            R.id.rl_item_activation_order,
            R.id.btn_message,
            R.id.btn_setting,
            R.id.btn_user_icon,
            R.id.ll_item_transfer_history,
            R.id.ll_item_transfer_pad,
    })
    public void onViewClicked(View view) {
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        // Clicks are dropped while the fragment is not marked visible.
        if (fragmentIsVisible == false) {
            return;
        }
        int i = view.getId();
        if (i == R.id.iv_message || i == R.id.btn_message) {
        } else if (i == R.id.sdv_user_icon || i == R.id.tv_username || i == R.id.btn_user_icon) {
            // Avatar, name and avatar button open personal info only when supportPersonalCenter is
            // set; otherwise the click does nothing.
            if (AppBuildConfig.supportPersonalCenter) {
                GlobalJumpUtil.launchPersonalInfo(mContext);
                StatisticsHelper.statisticsStatInfo("PersonalInformationClick", null);
            }
        } else if (i == R.id.rl_item_activation_order) {
            //跳转授权码订单列表。
            GlobalJumpUtil.launchAuthorizationLogActivity(mContext);
            StatisticsHelper.statisticsStatInfo("ActivationOrderListClick", null);
        } else if (i == R.id.rl_item_buy) {
        } else if (i == R.id.rl_item_wallet) {
        } else if (i == R.id.ll_item_order) {
            //跳转至订单消息页
            GlobalJumpUtil.launchOrderList(mContext);
            StatisticsHelper.statisticsStatInfo("OrderListClick", null);

        } else if (i == R.id.tv_user_level) {
        } else if (i == R.id.ll_item_net || R.id.rl_item_wallet == i || i == R.id.ll_item_authorize
                || R.id.ll_item_active == i || R.id.ll_item_gift == i) {
        } else if (R.id.iv_setting == i || i == R.id.ll_item_setting || i == R.id.btn_setting) {
            //跳转至设置页
            GlobalJumpUtil.launchSettings(mContext);
            // The event name tells icon taps (iv_setting or btn_setting) apart from the menu row
            // ll_item_setting, which all open the same settings screen.
            StatisticsHelper.statisticsStatInfo(R.id.iv_setting == i || i == R.id.btn_setting ? "click_page_me_setting_icon" : "click_page_me_setting_menu", null);
        } else if (i == R.id.rl_message) {
            //跳转至消息主页
            GlobalJumpUtil.launchMessage(mContext);

        } else if (i == R.id.ll_item_contact_customer) {  //联系客服
            // Chooses between the fixed customer web page and the presenter's contact lookup by
            // merchant id.
            choseContact();
        } else if (R.id.ll_item_activation == i) { //授权码激活
            GlobalJumpUtil.launchAuthorizationUse(mContext);
        } else if (R.id.ll_item_transfer_pad == i) { //设备转移
            GlobalJumpUtil.launchPadTransferActivity(mContext);
        } else if (R.id.ll_item_transfer_history == i) { //转移记录
            GlobalJumpUtil.launchTransferRecordActivity(mContext);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The flag is stored before the request, so later resumes and clicks see the current
        // visibility.
        fragmentIsVisible = isVisibleToUser;
        //查询Fragment是否可见
        if (isVisibleToUser) {
            //获取消息数量
            mUserDataPresenter.getMsgList();
        }
    }
}
