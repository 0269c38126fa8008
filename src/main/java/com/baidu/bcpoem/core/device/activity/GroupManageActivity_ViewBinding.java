/*
 * Connects GroupManageActivity's annotated fields and click handler to views found under a root
 * view, and takes those connections apart in unbind. Each view is fetched with findRequiredView
 * and cast to the field's type, so a missing id or the wrong widget type fails at construction
 * rather than later. The three clickable views are kept in private fields so that unbind can
 * remove their listeners; each of them forwards clicks to the activity's single onClick.
 */
package com.baidu.bcpoem.core.device.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.libcommon.uiutil.widget.AVLoadingIndicatorView;

public class GroupManageActivity_ViewBinding implements Unbinder {

	private GroupManageActivity target;

	/**
	 * Uses the window's decor view as the search root, so it must run after the activity has set
	 * its content layout.
	 */
	public GroupManageActivity_ViewBinding(GroupManageActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public GroupManageActivity_ViewBinding(GroupManageActivity target, View source) {
		this.target = target;

		View view;
		target.flContent = Utils.castView(Utils.findRequiredView(source, R.id.fl_content, "field 'flContent'"), R.id.fl_content, "field 'flContent'", FrameLayout.class);
		// The description names both the field and the onClick method, so a lookup failure reports
		// both uses of this view.
		view = Utils.findRequiredView(source, R.id.tv_add_group, "field 'mTvAddGroup' and method 'onClick'");
		target.mTvAddGroup = Utils.castView(view, R.id.tv_add_group, "field 'mTvAddGroup'", TextView.class);
		addGroupView = view;
		// DebouncingOnClickListener ignores a click that follows another too quickly, before
		// target.onClick runs; the activity then applies its own fast-click check.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		// Views without click handlers are only looked up and cast, and are not kept here, because
		// unbind only needs to null the activity's fields.
		target.mListView = Utils.castView(Utils.findRequiredView(source, R.id.expandable_list_view, "field 'mListView'"), R.id.expandable_list_view, "field 'mListView'", ExpandableListView.class);
		target.mLlPadMoveGroup = Utils.castView(Utils.findRequiredView(source, R.id.ll_pad_move_group, "field 'mLlPadMoveGroup'"), R.id.ll_pad_move_group, "field 'mLlPadMoveGroup'", LinearLayout.class);
		target.tvSelectedTip = Utils.castView(Utils.findRequiredView(source, R.id.tv_selected_tip, "field 'tvSelectedTip'"), R.id.tv_selected_tip, "field 'tvSelectedTip'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
		target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
		submitView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.tvWarn = Utils.castView(Utils.findRequiredView(source, R.id.tv_warn, "field 'tvWarn'"), R.id.tv_warn, "field 'tvWarn'", TextView.class);
		target.mLoadGifView = Utils.castView(Utils.findRequiredView(source, R.id.load_gif_view, "field 'mLoadGifView'"), R.id.load_gif_view, "field 'mLoadGifView'", AVLoadingIndicatorView.class);
		target.loadLayout = Utils.castView(Utils.findRequiredView(source, R.id.load_layout, "field 'loadLayout'"), R.id.load_layout, "field 'loadLayout'", RelativeLayout.class);
		target.textHint = Utils.castView(Utils.findRequiredView(source, R.id.text_hint, "field 'textHint'"), R.id.text_hint, "field 'textHint'", TextView.class);
		view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh' and method 'onClick'");
		target.btnRefresh = Utils.castView(view, R.id.btn_refresh, "field 'btnRefresh'", TextView.class);
		refreshView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.ivNoSignal = Utils.castView(Utils.findRequiredView(source, R.id.iv_no_signal, "field 'ivNoSignal'"), R.id.iv_no_signal, "field 'ivNoSignal'", ImageView.class);
	}

	/**
	 * Kept only so unbind can remove this view's click listener; set in the constructor.
	 */
	private View addGroupView;

	private View submitView;

	private View refreshView;

	@Override
	public void unbind() {
		GroupManageActivity target = this.target;
		// Clearing target right after this check makes a second unbind throw instead of running
		// the cleanup twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// After unbind the activity's view fields are null, so activity methods that null-check
		// views, such as groupRefresh, become no-ops.
		target.flContent = null;
		target.mTvAddGroup = null;
		target.mListView = null;
		target.mLlPadMoveGroup = null;
		target.tvSelectedTip = null;
		target.tvSubmit = null;
		target.tvWarn = null;
		target.mLoadGifView = null;
		target.loadLayout = null;
		target.textHint = null;
		target.btnRefresh = null;
		target.ivNoSignal = null;

		// Removing the listeners stops these views from calling onClick on an activity whose
		// fields have been cleared.
		addGroupView.setOnClickListener(null);
		addGroupView = null;

		submitView.setOnClickListener(null);
		submitView = null;

		refreshView.setOnClickListener(null);
		refreshView = null;
	}

}
