/*
 * Wires the views of MeFragment's root view into the fragment. For each listed id it finds the
 * view, checks its class and stores it in the fragment's field, and for clickable ids it installs
 * a debouncing listener that forwards to target.onViewClicked. The constructor does every lookup
 * at once, so a missing id or a view of the wrong class fails there with the quoted description
 * rather than later. The binding keeps its own reference to every view it gave a listener, so
 * unbind can detach those listeners and drop both the fragment's fields and its own references;
 * unbind may run only once.
 */
package com.baidu.bcpoem.core.home.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.baidu.bcpoem.core.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds the fragment and every clicked view from the constructor until unbind releases them.
 */
public class MeFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here is how a second unbind call is detected.
     */
    private MeFragment target;
    /**
     * Each of these fields holds one view that got a click listener and is kept only so unbind can
     * remove that listener; views bound without a listener have no field here.
     */
    private View userAvatarView;
    private View userNameView;
    private View userIdView;
    private View itemOrderView;
    private View itemContactCustomerView;
    private View itemActivationView;
    private View itemTransferPadView;
    private View itemTransferHistoryView;
    private View messageView;
    private View messageIconView;
    private View messageButtonView;
    private View userLevelView;
    private View itemBuyView;
    private View activationOrderView;
    private View settingIconView;
    private View settingButtonView;
    private View walletView;
    private View authorizeView;
    private View activeView;
    private View giftView;
    private View netView;
    private View settingItemView;
    private View signTaskView;

    /**
     * source must be the view tree that contains every id below. Lookups run in order, and the
     * first missing or wrongly typed view stops binding with an exception, leaving the fields
     * assigned before it already set on target.
     */
    public MeFragment_ViewBinding(final MeFragment target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, so an exception for a missing
        // sdv_user_icon says which binding needed it.
        view = Utils.findRequiredView(source, R.id.sdv_user_icon, "field 'userAvatarDrawer' and method 'onViewClicked'");
        // castView checks that the found view is a SimpleDraweeView before assigning it; the same
        // View object then also gets the click listener.
        target.userAvatarDrawer = Utils.castView(view, R.id.sdv_user_icon, "field 'userAvatarDrawer'", SimpleDraweeView.class);
        userAvatarView = view;
        // All clickable views share the same target.onViewClicked(v). The fragment has to tell
        // them apart by v's id. DebouncingOnClickListener calls doClick instead of onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_username, "field 'tvUserName' and method 'onViewClicked'");
        target.tvUserName = Utils.castView(view, R.id.tv_username, "field 'tvUserName'", TextView.class);
        userNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_user_id, "field 'tvUserId' and method 'onViewClicked'");
        target.tvUserId = Utils.castView(view, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
        userIdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // These two views are display-only: they are assigned to target fields but get no
        // listener, so no binding field keeps them and unbind only nulls the target fields.
        target.tvWalletBalance = Utils.castView(Utils.findRequiredView(source, R.id.tv_wallet_balance, "field 'tvWalletBalance'"), R.id.tv_wallet_balance, "field 'tvWalletBalance'", TextView.class);
        target.ivTagGift = Utils.castView(Utils.findRequiredView(source, R.id.iv_gift_unread_tag, "field 'ivTagGift'"), R.id.iv_gift_unread_tag, "field 'ivTagGift'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.ll_item_order, "field 'itemOrder' and method 'onViewClicked'");
        target.itemOrder = Utils.castView(view, R.id.ll_item_order, "field 'itemOrder'", LinearLayout.class);
        itemOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_item_contact_customer, "field 'itemContactCustomer' and method 'onViewClicked'");
        target.itemContactCustomer = Utils.castView(view, R.id.ll_item_contact_customer, "field 'itemContactCustomer'", LinearLayout.class);
        itemContactCustomerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_item_activation, "field 'itemActivation' and method 'onViewClicked'");
        target.itemActivation = Utils.castView(view, R.id.ll_item_activation, "field 'itemActivation'", LinearLayout.class);
        itemActivationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_item_transfer_pad, "field 'itemTransferPad' and method 'onViewClicked'");
        target.itemTransferPad = Utils.castView(view, R.id.ll_item_transfer_pad, "field 'itemTransferPad'", LinearLayout.class);
        itemTransferPadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_item_transfer_history, "field 'itemTransferHistory' and method 'onViewClicked'");
        target.itemTransferHistory = Utils.castView(view, R.id.ll_item_transfer_history, "field 'itemTransferHistory'", LinearLayout.class);
        itemTransferHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_message, "field 'rlMessage' and method 'onViewClicked'");
        target.rlMessage = Utils.castView(view, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
        messageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // btMessageTag is also only stored, not made clickable, so it has no holder field.
        target.btMessageTag = Utils.castView(Utils.findRequiredView(source, R.id.bt_message_tag, "field 'btMessageTag'"), R.id.bt_message_tag, "field 'btMessageTag'", Button.class);

        // From here on, ids are bound only for clicks. The fragment gets no field for them, so the
        // description mentions just the method and no castView check is done.
        view = Utils.findRequiredView(source, R.id.iv_message, "method 'onViewClicked'");
        // Kept so unbind can clear this listener, because the fragment holds no reference to this
        // view.
        messageIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // iv_message and btn_message are separate views with separate ids, and both reach
        // onViewClicked; the handler receives whichever one was tapped.
        view = Utils.findRequiredView(source, R.id.btn_message, "method 'onViewClicked'");
        messageButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_user_level, "method 'onViewClicked'");
        userLevelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_item_buy, "method 'onViewClicked'");
        itemBuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_item_activation_order, "method 'onViewClicked'");
        activationOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onViewClicked'");
        settingIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // iv_setting, btn_setting and ll_item_setting below are three distinct ids that all reach
        // the same handler.
        view = Utils.findRequiredView(source, R.id.btn_setting, "method 'onViewClicked'");
        settingButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_item_wallet, "method 'onViewClicked'");
        walletView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_item_authorize, "method 'onViewClicked'");
        authorizeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_item_active, "method 'onViewClicked'");
        activeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_item_gift, "method 'onViewClicked'");
        giftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_item_net, "method 'onViewClicked'");
        netView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_item_setting, "method 'onViewClicked'");
        settingItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // This is the last lookup. unbind dereferences every holder field, and those are all
        // non-null only once this final binding has run.
        view = Utils.findRequiredView(source, R.id.tv_sign_task, "method 'onViewClicked'");
        signTaskView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Releases the bindings. After it, neither the fragment's view fields nor this object
     * reference the views.
     */
    @Override
    public void unbind() {
        MeFragment target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so a repeated call is rejected even if a later step
        // throws.
        this.target = null;

        // Only fields assigned in the constructor are nulled. The fragment must not read these
        // views after unbind, since each read now returns null.
        target.userAvatarDrawer = null;
        target.tvUserName = null;
        target.tvUserId = null;
        target.tvWalletBalance = null;
        target.ivTagGift = null;
        target.itemOrder = null;
        target.itemContactCustomer = null;
        target.itemActivation = null;
        target.itemTransferPad = null;
        target.itemTransferHistory = null;
        target.rlMessage = null;
        target.btMessageTag = null;

        // Removing each listener drops the anonymous class that captured target, so the views no
        // longer reach the fragment; each holder field is then nulled in turn.
        userAvatarView.setOnClickListener(null);
        userAvatarView = null;
        userNameView.setOnClickListener(null);
        userNameView = null;
        userIdView.setOnClickListener(null);
        userIdView = null;
        itemOrderView.setOnClickListener(null);
        itemOrderView = null;
        itemContactCustomerView.setOnClickListener(null);
        itemContactCustomerView = null;
        itemActivationView.setOnClickListener(null);
        itemActivationView = null;
        itemTransferPadView.setOnClickListener(null);
        itemTransferPadView = null;
        itemTransferHistoryView.setOnClickListener(null);
        itemTransferHistoryView = null;
        messageView.setOnClickListener(null);
        messageView = null;
        messageIconView.setOnClickListener(null);
        messageIconView = null;
        messageButtonView.setOnClickListener(null);
        messageButtonView = null;
        userLevelView.setOnClickListener(null);
        userLevelView = null;
        itemBuyView.setOnClickListener(null);
        itemBuyView = null;
        activationOrderView.setOnClickListener(null);
        activationOrderView = null;
        settingIconView.setOnClickListener(null);
        settingIconView = null;
        settingButtonView.setOnClickListener(null);
        settingButtonView = null;
        walletView.setOnClickListener(null);
        walletView = null;
        authorizeView.setOnClickListener(null);
        authorizeView = null;
        activeView.setOnClickListener(null);
        activeView = null;
        giftView.setOnClickListener(null);
        giftView = null;
        netView.setOnClickListener(null);
        netView = null;
        settingItemView.setOnClickListener(null);
        settingItemView = null;
        signTaskView.setOnClickListener(null);
        signTaskView = null;
    }
}
