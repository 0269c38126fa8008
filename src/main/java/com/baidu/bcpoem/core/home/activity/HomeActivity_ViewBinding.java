/*
 * Looks up the views of HomeActivity's layout, stores each in the activity's matching field, and
 * sends taps on eight of them to the activity's single onViewClicked method; unbind undoes all of
 * it. The constructor handles one id at a time: findRequiredView throws an exception naming the
 * field if the id is absent, and castView throws if the view is not of the expected class. Views
 * that take clicks are also kept in private fields here, because unbind needs them to remove the
 * listeners after the activity's own fields are nulled. unbind may run only once per instance.
 */
package com.baidu.bcpoem.core.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.libcommon.uiutil.widget.NoTouchViewPager;

public class HomeActivity_ViewBinding implements Unbinder {
	/**
	 * Non-null from construction until unbind, which treats null as the sign that the bindings
	 * were already cleared.
	 */
	private HomeActivity target;

	/**
	 * Private copies of the eight click-bound views, kept apart from the activity's fields so
	 * their listeners can still be removed in unbind after those fields are set to null.
	 */
	private View padRefreshView;
	private View popupHindClickView;
	private View tvPadGroupOpView;
	private View padMoreView;
	private View tvPadGroupView;
	private View tvPadStatusView;
	private View tvPadGridModeView;
	private View tvOemPadGroupOpView;

	/**
	 * Uses the window's decor view as the search root, so the activity's content view must already
	 * be set when this runs, or every required lookup throws.
	 */
	public HomeActivity_ViewBinding(HomeActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public HomeActivity_ViewBinding(final HomeActivity target, View source) {
		this.target = target;

		// The same id variable is reused for every lookup; each description string is only used in
		// the exception message if that view is missing or of the wrong class.
		int id = R.id.drawer_layout_main;
		target.drawerLayout = Utils.castView(Utils.findRequiredView(source, id, "field 'drawerLayout'"), id, "field 'drawerLayout'", DrawerLayout.class);
		id = R.id.rv_device_group;
		target.rvDevGroup = Utils.castView(Utils.findRequiredView(source, id, "field 'rvDevGroup'"), id, "field 'rvDevGroup'", RecyclerView.class);
		id = R.id.txl_main_tab;
		target.mTlMainTab = Utils.castView(Utils.findRequiredView(source, id, "field 'mTlMainTab'"), id, "field 'mTlMainTab'", XTabLayout.class);
		id = R.id.iv_pad_refresh;
		// One lookup serves both the typed field and the click listener, so both refer to the same
		// view object.
		View view = Utils.findRequiredView(source, id, "field 'ivPadRefresh' and method 'onViewClicked'");
		target.ivPadRefresh = Utils.castView(view, id, "field 'ivPadRefresh'", ImageView.class);
		padRefreshView = view;
		// Clicks go through DebouncingOnClickListener, so rapid repeat taps do not all reach
		// onViewClicked.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				// Every bound view forwards to this same onViewClicked, so that method has to tell
				// the views apart itself, for example by the clicked view's id.
				target.onViewClicked(clicked);
			}
		});
		id = R.id.view_pager;
		target.fragmentViewPager = Utils.castView(Utils.findRequiredView(source, id, "field 'fragmentViewPager'"), id, "field 'fragmentViewPager'", NoTouchViewPager.class);
		id = R.id.rl_title;
		target.rlMainTitleLayout = Utils.castView(Utils.findRequiredView(source, id, "field 'rlMainTitleLayout'"), id, "field 'rlMainTitleLayout'", RelativeLayout.class);
		// Passes the id directly and skips castView, since popupHindView is a plain View and any
		// view class is accepted for it.
		view = Utils.findRequiredView(source, R.id.view_popup_hind, "field 'popupHindView' and method 'onViewClicked'");
		target.popupHindView = view;
		popupHindClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		id = R.id.tv_pad_group_op;
		view = Utils.findRequiredView(source, id, "field 'tvPadGroupOp' and method 'onViewClicked'");
		target.tvPadGroupOp = Utils.castView(view, id, "field 'tvPadGroupOp'", TextView.class);
		tvPadGroupOpView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		id = R.id.iv_pad_more;
		view = Utils.findRequiredView(source, id, "field 'ivPadMore' and method 'onViewClicked'");
		target.ivPadMore = Utils.castView(view, id, "field 'ivPadMore'", ImageView.class);
		padMoreView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		id = R.id.rl_pad_title;
		target.rlPadTitle = Utils.castView(Utils.findRequiredView(source, id, "field 'rlPadTitle'"), id, "field 'rlPadTitle'", RelativeLayout.class);
		id = R.id.tv_pad_group;
		view = Utils.findRequiredView(source, id, "field 'tvPadGroup' and method 'onViewClicked'");
		target.tvPadGroup = Utils.castView(view, id, "field 'tvPadGroup'", TextView.class);
		tvPadGroupView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		id = R.id.tv_pad_status;
		view = Utils.findRequiredView(source, id, "field 'tvPadStatus' and method 'onViewClicked'");
		target.tvPadStatus = Utils.castView(view, id, "field 'tvPadStatus'", TextView.class);
		tvPadStatusView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		id = R.id.tv_pad_grid_mode;
		view = Utils.findRequiredView(source, id, "field 'tvPadGridMode' and method 'onViewClicked'");
		target.tvPadGridMode = Utils.castView(view, id, "field 'tvPadGridMode'", TextView.class);
		tvPadGridModeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		id = R.id.rl_pad_filler;
		target.rlPadFiller = Utils.castView(Utils.findRequiredView(source, id, "field 'rlPadFiller'"), id, "field 'rlPadFiller'", RelativeLayout.class);
		id = R.id.tab_layout;
		target.tabLayout = Utils.castView(Utils.findRequiredView(source, id, "field 'tabLayout'"), id, "field 'tabLayout'", LinearLayout.class);
		id = R.id.iv_new_pad_tip;
		target.ivNewPadTip = Utils.castView(Utils.findRequiredView(source, id, "field 'ivNewPadTip'"), id, "field 'ivNewPadTip'", ImageView.class);
		id = R.id.iv_status_tip;
		target.ivStatusTip = Utils.castView(Utils.findRequiredView(source, id, "field 'ivStatusTip'"), id, "field 'ivStatusTip'", ImageView.class);
		id = R.id.back;
		target.backIv = Utils.castView(Utils.findRequiredView(source, id, "field 'backIv'"), id, "field 'backIv'", ImageView.class);
		id = R.id.tv_oem_pad_group_op;
		view = Utils.findRequiredView(source, id, "field 'tvOemPadGroupOP' and method 'onViewClicked'");
		target.tvOemPadGroupOP = Utils.castView(view, id, "field 'tvOemPadGroupOP'", TextView.class);
		tvOemPadGroupOpView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		id = R.id.title;
		target.title = Utils.castView(Utils.findRequiredView(source, id, "field 'title'"), id, "field 'title'", TextView.class);
	}

	@Override
	public void unbind() {
		// The field is read into a local and cleared before any other work, so a second unbind
		// call hits the null check and throws instead of clearing twice.
		HomeActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.drawerLayout = null;
		target.rvDevGroup = null;
		target.mTlMainTab = null;
		target.ivPadRefresh = null;
		target.fragmentViewPager = null;
		target.rlMainTitleLayout = null;
		target.popupHindView = null;
		target.tvPadGroupOp = null;
		target.ivPadMore = null;
		target.rlPadTitle = null;
		target.tvPadGroup = null;
		target.tvPadStatus = null;
		target.tvPadGridMode = null;
		target.rlPadFiller = null;
		target.tabLayout = null;
		target.ivNewPadTip = null;
		target.ivStatusTip = null;
		target.backIv = null;
		target.tvOemPadGroupOP = null;
		target.title = null;

		// Removing the listeners releases the anonymous listener objects, which hold a reference
		// to the activity, from these views.
		padRefreshView.setOnClickListener(null);
		padRefreshView = null;
		popupHindClickView.setOnClickListener(null);
		popupHindClickView = null;
		tvPadGroupOpView.setOnClickListener(null);
		tvPadGroupOpView = null;
		padMoreView.setOnClickListener(null);
		padMoreView = null;
		tvPadGroupView.setOnClickListener(null);
		tvPadGroupView = null;
		tvPadStatusView.setOnClickListener(null);
		tvPadStatusView = null;
		tvPadGridModeView.setOnClickListener(null);
		tvPadGridModeView = null;
		tvOemPadGroupOpView.setOnClickListener(null);
		tvOemPadGroupOpView = null;
	}
}
