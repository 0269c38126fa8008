/*
 * Binds the views of PurchaseActivity's layout to the activity's fields and sends clicks on ten of
 * those views to the activity's single onClick handler. Then it releases all of these on request.
 * The constructor looks up each id under a root view and checks it against the field's declared
 * type through ButterKnife's Utils. It stores the view on the target and keeps each clickable view
 * in a holder field of this class. unbind() may run once: it nulls the activity fields, then
 * detaches and forgets each held listener view.
 */
package com.baidu.bcpoem.core.transaction.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.andview.refreshview.XRefreshView;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.transaction.widget.DevLevelTabLayout;
import com.baidu.bcpoem.core.transaction.widget.GoodMenusListView;
import com.facebook.drawee.view.SimpleDraweeView;

public class PurchaseActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind() reads it first and then sets it to null, so
     * null here marks a binding that has already been cleared.
     */
    private PurchaseActivity target;

    /**
     * Each view* holder keeps one view that received a click listener, so unbind() can detach that
     * listener later. Views bound only to a field have no holder, because nulling the activity
     * field is all unbind() does for them.
     */
    private View viewTvPrivilegeDesc;

    private View viewRlMenusMore;

    private View viewIvAddPadNum;

    private View viewIvSubtractPadNum;

    private View viewTvPurchasePadNum;

    private View viewLayoutPayWay;

    private View viewTvPayButton;

    private View viewTvAgreement;

    private View viewIvClose;

    /**
     * Unlike the other holders, this one has no matching activity field. It is the binding's only
     * reference to the tv_pay_agreement view and is used solely to remove its listener.
     */
    private View viewTvPayAgreement;

    public PurchaseActivity_ViewBinding(PurchaseActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // window hierarchy. The activity's content view must already be set when this runs, or the
        // required lookups find nothing.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any id that is missing from source, or any view whose type does not match its field, fails
     * inside Utils while binding. Fields earlier in the order are then already set and later
     * ones are not.
     */
    public PurchaseActivity_ViewBinding(final PurchaseActivity target, View source) {
        this.target = target;

        // A reused scratch variable: each clickable view is looked up into it once, then cast,
        // stored and given a listener. The same View instance therefore ends up in both the
        // activity field and the holder.
        View view;
        // The description names both the field and the method. Utils only uses it to build the
        // exception message when the id is absent, so it has no effect on a successful bind.
        view = Utils.findRequiredView(source, R.id.tvPrivilegeDesc, "field 'tvPrivilegeDesc' and method 'onClick'");
        // castView checks the found view against TextView.class before the assignment, so a view
        // of a different type under this id fails here rather than later in the activity.
        target.tvPrivilegeDesc = Utils.castView(view, R.id.tvPrivilegeDesc, "field 'tvPrivilegeDesc'", TextView.class);
        viewTvPrivilegeDesc = view;
        // All clickable views share one handler, target.onClick, and it must tell them apart by
        // v's id. Clicks go through DebouncingOnClickListener, which forwards them to doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view itself, so for this listener v.getId() equals
                // R.id.tvPrivilegeDesc, and that is the value onClick can switch on.
                target.onClick(v);
            }
        });
        // Views without a click handler are found and cast in one nested call and are not kept by
        // the binding, since unbind() needs no listener to remove from them.
        target.mLayoutPrivileges = Utils.castView(Utils.findRequiredView(source, R.id.layout_privileges, "field 'mLayoutPrivileges'"), R.id.layout_privileges, "field 'mLayoutPrivileges'", GridLayout.class);
        // The declared type is GoodMenusListView, so the view in the layout under this id must be
        // that class or a subclass for the cast check to pass.
        target.mListView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view_set_menus, "field 'mListView'"), R.id.recycler_view_set_menus, "field 'mListView'", GoodMenusListView.class);
        view = Utils.findRequiredView(source, R.id.rl_menus_more, "field 'mRlMenusMore' and method 'onClick'");
        target.mRlMenusMore = Utils.castView(view, R.id.rl_menus_more, "field 'mRlMenusMore'", ConstraintLayout.class);
        viewRlMenusMore = view;
        // Each clickable view gets its own anonymous listener instance, and every one of them
        // captures the same final target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The field mRvMenusMore holds a TextView bound to tv_menus_more. The type comes from the
        // castView argument, not from the field name.
        target.mRvMenusMore = Utils.castView(Utils.findRequiredView(source, R.id.tv_menus_more, "field 'mRvMenusMore'"), R.id.tv_menus_more, "field 'mRvMenusMore'", TextView.class);
        target.mIvMenusBack = Utils.castView(Utils.findRequiredView(source, R.id.iv_menus_back, "field 'mIvMenusBack'"), R.id.iv_menus_back, "field 'mIvMenusBack'", ImageView.class);
        target.mIvMenusNext = Utils.castView(Utils.findRequiredView(source, R.id.iv_menus_next, "field 'mIvMenusNext'"), R.id.iv_menus_next, "field 'mIvMenusNext'", ImageView.class);
        // Library and project widget types such as DevLevelTabLayout and XRefreshView go through
        // the same castView type check as platform views.
        target.devLevelTabLayout = Utils.castView(Utils.findRequiredView(source, R.id.layoutTabs, "field 'devLevelTabLayout'"), R.id.layoutTabs, "field 'devLevelTabLayout'", DevLevelTabLayout.class);
        target.xRefreshView = Utils.castView(Utils.findRequiredView(source, R.id.x_refresh_container, "field 'xRefreshView'"), R.id.x_refresh_container, "field 'xRefreshView'", XRefreshView.class);
        target.mContentLayout = Utils.castView(Utils.findRequiredView(source, R.id.cl_content, "field 'mContentLayout'"), R.id.cl_content, "field 'mContentLayout'", ConstraintLayout.class);
        target.layoutPurchaseInfo = Utils.castView(Utils.findRequiredView(source, R.id.layout_purchase_info, "field 'layoutPurchaseInfo'"), R.id.layout_purchase_info, "field 'layoutPurchaseInfo'", ConstraintLayout.class);
        target.layoutSegmentPrice = Utils.castView(Utils.findRequiredView(source, R.id.layout_segment_price, "field 'layoutSegmentPrice'"), R.id.layout_segment_price, "field 'layoutSegmentPrice'", LinearLayout.class);
        target.rvSegmentPrice = Utils.castView(Utils.findRequiredView(source, R.id.rv_segment_price, "field 'rvSegmentPrice'"), R.id.rv_segment_price, "field 'rvSegmentPrice'", RecyclerView.class);
        target.tvChoiceOsTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvChoiceOsTitle, "field 'tvChoiceOsTitle'"), R.id.tvChoiceOsTitle, "field 'tvChoiceOsTitle'", TextView.class);
        target.rvOS = Utils.castView(Utils.findRequiredView(source, R.id.rv_os, "field 'rvOS'"), R.id.rv_os, "field 'rvOS'", RecyclerView.class);
        target.tvMobileTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvMobileTitle, "field 'tvMobileTitle'"), R.id.tvMobileTitle, "field 'tvMobileTitle'", TextView.class);
        target.tvMobileName = Utils.castView(Utils.findRequiredView(source, R.id.tvMobileName, "field 'tvMobileName'"), R.id.tvMobileName, "field 'tvMobileName'", TextView.class);
        target.tvPriceTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvPriceTitle, "field 'tvPriceTitle'"), R.id.tvPriceTitle, "field 'tvPriceTitle'", TextView.class);
        target.tvPrice = Utils.castView(Utils.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'"), R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvOrgPriceYuan = Utils.castView(Utils.findRequiredView(source, R.id.tvOrgPriceYuan, "field 'tvOrgPriceYuan'"), R.id.tvOrgPriceYuan, "field 'tvOrgPriceYuan'", TextView.class);
        target.layoutNewPayNum = Utils.castView(Utils.findRequiredView(source, R.id.layout_new_pay_num, "field 'layoutNewPayNum'"), R.id.layout_new_pay_num, "field 'layoutNewPayNum'", ConstraintLayout.class);
        target.tvLimitNewTip = Utils.castView(Utils.findRequiredView(source, R.id.tv_limit_new_tip, "field 'tvLimitNewTip'"), R.id.tv_limit_new_tip, "field 'tvLimitNewTip'", TextView.class);
        // ivAddPadNum, ivSubtractPadNum and tvPurchasePadNum each get a separate listener, but all
        // three call the same target.onClick with the view that was tapped.
        view = Utils.findRequiredView(source, R.id.iv_add_pad_num, "field 'ivAddPadNum' and method 'onClick'");
        target.ivAddPadNum = Utils.castView(view, R.id.iv_add_pad_num, "field 'ivAddPadNum'", ImageView.class);
        viewIvAddPadNum = view;
        // In ButterKnife's DebouncingOnClickListener the enabled flag is static. After a tap on
        // add, a tap on subtract or any other bound view is dropped until the main thread runs the
        // re-enable callback the first click posted.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_subtract_pad_num, "field 'ivSubtractPadNum' and method 'onClick'");
        target.ivSubtractPadNum = Utils.castView(view, R.id.iv_subtract_pad_num, "field 'ivSubtractPadNum'", ImageView.class);
        viewIvSubtractPadNum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_purchase_pad_num, "field 'tvPurchasePadNum' and method 'onClick'");
        target.tvPurchasePadNum = Utils.castView(view, R.id.tv_purchase_pad_num, "field 'tvPurchasePadNum'", TextView.class);
        viewTvPurchasePadNum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // line4 and line5 are declared as plain View, so the result of findRequiredView is
        // assigned without castView. Any view type under these ids is accepted, but the id must
        // still exist.
        target.line4 = Utils.findRequiredView(source, R.id.line4, "field 'line4'");
        target.layoutRenewPayNum = Utils.castView(Utils.findRequiredView(source, R.id.layout_renew_pay_num, "field 'layoutRenewPayNum'"), R.id.layout_renew_pay_num, "field 'layoutRenewPayNum'", ConstraintLayout.class);
        target.tvRenewPadNum = Utils.castView(Utils.findRequiredView(source, R.id.tv_renew_pad_num, "field 'tvRenewPadNum'"), R.id.tv_renew_pad_num, "field 'tvRenewPadNum'", TextView.class);
        target.line5 = Utils.findRequiredView(source, R.id.line5, "field 'line5'");
        // The whole pay-way container, not only a single text view, is made clickable and routed
        // to onClick with the id layout_pay_way.
        view = Utils.findRequiredView(source, R.id.layout_pay_way, "field 'layoutPayWay' and method 'onClick'");
        target.layoutPayWay = Utils.castView(view, R.id.layout_pay_way, "field 'layoutPayWay'", ConstraintLayout.class);
        viewLayoutPayWay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvPayWayTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvPayWayTitle, "field 'tvPayWayTitle'"), R.id.tvPayWayTitle, "field 'tvPayWayTitle'", TextView.class);
        target.imgIconMorePayWay = Utils.castView(Utils.findRequiredView(source, R.id.img_icon_more_pay_way, "field 'imgIconMorePayWay'"), R.id.img_icon_more_pay_way, "field 'imgIconMorePayWay'", ImageView.class);
        target.tvPayWay = Utils.castView(Utils.findRequiredView(source, R.id.tvPayWay, "field 'tvPayWay'"), R.id.tvPayWay, "field 'tvPayWay'", TextView.class);
        target.iconPayWay = Utils.castView(Utils.findRequiredView(source, R.id.iconPayWay, "field 'iconPayWay'"), R.id.iconPayWay, "field 'iconPayWay'", SimpleDraweeView.class);
        target.tvOrderPriceTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvOrderPriceTitle, "field 'tvOrderPriceTitle'"), R.id.tvOrderPriceTitle, "field 'tvOrderPriceTitle'", TextView.class);
        target.tvOrderPrice = Utils.castView(Utils.findRequiredView(source, R.id.tvOrderPrice, "field 'tvOrderPrice'"), R.id.tvOrderPrice, "field 'tvOrderPrice'", TextView.class);
        target.tvPreferential = Utils.castView(Utils.findRequiredView(source, R.id.tvPreferential, "field 'tvPreferential'"), R.id.tvPreferential, "field 'tvPreferential'", TextView.class);
        target.tvPreferentialTip = Utils.castView(Utils.findRequiredView(source, R.id.tvPreferentialTip, "field 'tvPreferentialTip'"), R.id.tvPreferentialTip, "field 'tvPreferentialTip'", TextView.class);
        // mRlPurchaseTip is bound for reading only and gets no listener, so it has no holder and
        // unbind() only nulls its activity field.
        target.mRlPurchaseTip = Utils.castView(Utils.findRequiredView(source, R.id.rl_purchase_tip, "field 'mRlPurchaseTip'"), R.id.rl_purchase_tip, "field 'mRlPurchaseTip'", RelativeLayout.class);
        // The pay button is bound like the other clickable views. Because the listener is
        // debounced, rapid repeat taps reach onClick through DebouncingOnClickListener rather than
        // each raw tap.
        view = Utils.findRequiredView(source, R.id.tvPayButton, "field 'tvPayButton' and method 'onClick'");
        target.tvPayButton = Utils.castView(view, R.id.tvPayButton, "field 'tvPayButton'", TextView.class);
        viewTvPayButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The field name and the id differ here (tvIosAdaptationGameTip versus
        // tv_iphone_support_game_tip). Only the id decides which view is found.
        target.tvIosAdaptationGameTip = Utils.castView(Utils.findRequiredView(source, R.id.tv_iphone_support_game_tip, "field 'tvIosAdaptationGameTip'"), R.id.tv_iphone_support_game_tip, "field 'tvIosAdaptationGameTip'", TextView.class);
        target.mRlIosAgreement = Utils.castView(Utils.findRequiredView(source, R.id.rl_ios_agreement, "field 'mRlIosAgreement'"), R.id.rl_ios_agreement, "field 'mRlIosAgreement'", RelativeLayout.class);
        // The field mTvIPhoneAgreement is bound to the id tv_agreement, and its holder,
        // viewTvAgreement, is named after the id rather than the field.
        view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'mTvIPhoneAgreement' and method 'onClick'");
        target.mTvIPhoneAgreement = Utils.castView(view, R.id.tv_agreement, "field 'mTvIPhoneAgreement'", TextView.class);
        viewTvAgreement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The checkbox gets no listener from this binding. Anything that reacts to its checked
        // state is attached outside this class.
        target.mCbCheckAgreement = Utils.castView(Utils.findRequiredView(source, R.id.cb_check_agreement, "field 'mCbCheckAgreement'"), R.id.cb_check_agreement, "field 'mCbCheckAgreement'", CheckBox.class);
        target.llActivityEnter = Utils.castView(Utils.findRequiredView(source, R.id.ll_activity_enter, "field 'llActivityEnter'"), R.id.ll_activity_enter, "field 'llActivityEnter'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        viewIvClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.sdvActivityEnter = Utils.castView(Utils.findRequiredView(source, R.id.sdv_activity_enter, "field 'sdvActivityEnter'"), R.id.sdv_activity_enter, "field 'sdvActivityEnter'", SimpleDraweeView.class);
        // Bound for its click only: the description names just the method, no activity field is
        // assigned, and afterwards the view can be reached only through viewTvPayAgreement.
        view = Utils.findRequiredView(source, R.id.tv_pay_agreement, "method 'onClick'");
        viewTvPayAgreement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Unbinder's contract: it releases the view references and listeners set up by the
     * constructor. The caller decides when, typically once the activity's views are no longer in
     * use.
     */
    @Override
    public void unbind() {
        // Copies target to a local, then checks it and clears the field before touching any views.
        // A second call therefore throws IllegalStateException at once instead of repeating the
        // work.
        PurchaseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every activity field the constructor assigned, including line4, line5 and the
        // non-clickable views, so the activity no longer points into the view tree through them.
        // tv_pay_agreement has no field to clear.
        target.tvPrivilegeDesc = null;
        target.mLayoutPrivileges = null;
        target.mListView = null;
        target.mRlMenusMore = null;
        target.mRvMenusMore = null;
        target.mIvMenusBack = null;
        target.mIvMenusNext = null;
        target.devLevelTabLayout = null;
        target.xRefreshView = null;
        target.mContentLayout = null;
        target.layoutPurchaseInfo = null;
        target.layoutSegmentPrice = null;
        target.rvSegmentPrice = null;
        target.tvChoiceOsTitle = null;
        target.rvOS = null;
        target.tvMobileTitle = null;
        target.tvMobileName = null;
        target.tvPriceTitle = null;
        target.tvPrice = null;
        target.tvOrgPriceYuan = null;
        target.layoutNewPayNum = null;
        target.tvLimitNewTip = null;
        target.ivAddPadNum = null;
        target.ivSubtractPadNum = null;
        target.tvPurchasePadNum = null;
        target.line4 = null;
        target.layoutRenewPayNum = null;
        target.tvRenewPadNum = null;
        target.line5 = null;
        target.layoutPayWay = null;
        target.tvPayWayTitle = null;
        target.imgIconMorePayWay = null;
        target.tvPayWay = null;
        target.iconPayWay = null;
        target.tvOrderPriceTitle = null;
        target.tvOrderPrice = null;
        target.tvPreferential = null;
        target.tvPreferentialTip = null;
        target.mRlPurchaseTip = null;
        target.tvPayButton = null;
        target.tvIosAdaptationGameTip = null;
        target.mRlIosAgreement = null;
        target.mTvIPhoneAgreement = null;
        target.mCbCheckAgreement = null;
        target.llActivityEnter = null;
        target.ivClose = null;
        target.sdvActivityEnter = null;

        // Detaching each listener drops the anonymous DebouncingOnClickListener, which holds the
        // final target. Without this, views that outlive the binding would keep calling onClick on
        // the activity. These calls assume the constructor completed. If binding failed partway,
        // some holders are null, and unbind() would throw NullPointerException here.
        viewTvPrivilegeDesc.setOnClickListener(null);
        // Each holder is set to null right after its listener is removed, so the binding object
        // itself also stops referencing the view.
        viewTvPrivilegeDesc = null;
        viewRlMenusMore.setOnClickListener(null);
        viewRlMenusMore = null;
        viewIvAddPadNum.setOnClickListener(null);
        viewIvAddPadNum = null;
        viewIvSubtractPadNum.setOnClickListener(null);
        viewIvSubtractPadNum = null;
        viewTvPurchasePadNum.setOnClickListener(null);
        viewTvPurchasePadNum = null;
        viewLayoutPayWay.setOnClickListener(null);
        viewLayoutPayWay = null;
        viewTvPayButton.setOnClickListener(null);
        viewTvPayButton = null;
        viewTvAgreement.setOnClickListener(null);
        viewTvAgreement = null;
        viewIvClose.setOnClickListener(null);
        viewIvClose = null;
        // This is the only place the tv_pay_agreement listener is removed, because no activity
        // field refers to that view.
        viewTvPayAgreement.setOnClickListener(null);
        viewTvPayAgreement = null;
    }
}
