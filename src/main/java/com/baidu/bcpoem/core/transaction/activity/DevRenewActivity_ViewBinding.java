/*
 * Connects DevRenewActivity's annotated view fields and its onClick handler to the views of a
 * layout, and undoes that link in unbind. The constructor looks up each id in the source view,
 * casts it to the field's type and stores it on the target activity. Five clickable views also get
 * a listener that forwards to target.onClick, and those views are kept here so unbind can remove
 * their listeners later. unbind may run only once: it clears target first, so a second call
 * throws.
 */
package com.baidu.bcpoem.core.transaction.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.baidu.bcpoem.core.R;

public class DevRenewActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a null value the sign that the bindings were already
   * released.
   */
  private DevRenewActivity target;

  private View viewIvAllSelect;

  private View viewTvAllSelect;

  private View viewTvGroup;

  private View viewTvSubmit;

  /**
   * The refresh button has no field on the activity, so this reference exists only so unbind can
   * detach its listener.
   */
  private View viewBtnRefresh;

  public DevRenewActivity_ViewBinding(DevRenewActivity target) {
    // Binds against the window's decor view, so it must run after the content view is set;
    // otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public DevRenewActivity_ViewBinding(final DevRenewActivity target, View source) {
    this.target = target;

    View view;
    // The description text appears in the error findRequiredView raises when the layout has no
    // view with this id.
    view = Utils.findRequiredView(source, R.id.tv_group, "field 'tvGroup' and method 'onClick'");
    // castView checks that the found view is a TextView before it is stored on the activity field.
    target.tvGroup = Utils.castView(view, R.id.tv_group, "field 'tvGroup'", TextView.class);
    viewTvGroup = view;
    // Each clickable view gets a DebouncingOnClickListener that passes the clicked view on, so
    // onClick tells views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_all_select, "field 'ivAllSelect' and method 'onClick'");
    target.ivAllSelect = Utils.castView(view, R.id.iv_all_select, "field 'ivAllSelect'", ImageView.class);
    viewIvAllSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_num, "field 'tvSelectNum'");
    target.tvSelectNum = Utils.castView(view, R.id.tv_select_num, "field 'tvSelectNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rcv_pad_list, "field 'rcvPadList'");
    target.rcvPadList = Utils.castView(view, R.id.rcv_pad_list, "field 'rcvPadList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ctl_content, "field 'ctlContent'");
    target.ctlContent = Utils.castView(view, R.id.ctl_content, "field 'ctlContent'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_loading, "field 'llLoading'");
    target.llLoading = Utils.castView(view, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.load_layout, "field 'loadLayout'");
    target.loadLayout = Utils.castView(view, R.id.load_layout, "field 'loadLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_pad_empty_opt, "field 'tvPadEmptyOpt'");
    target.tvPadEmptyOpt = Utils.castView(view, R.id.tv_pad_empty_opt, "field 'tvPadEmptyOpt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_pad_empty, "field 'rlPadEmpty'");
    target.rlPadEmpty = Utils.castView(view, R.id.rl_pad_empty, "field 'rlPadEmpty'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.expandable_list_view, "field 'elvList'");
    target.elvList = Utils.castView(view, R.id.expandable_list_view, "field 'elvList'", ExpandableListView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_select, "field 'tvAllSelect' and method 'onClick'");
    target.tvAllSelect = Utils.castView(view, R.id.tv_all_select, "field 'tvAllSelect'", TextView.class);
    viewTvAllSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rcv_tab_list, "field 'tabRecyclerView'");
    target.tabRecyclerView = Utils.castView(view, R.id.rcv_tab_list, "field 'tabRecyclerView'", RecyclerView.class);
    // btn_refresh is looked up only to attach its click listener; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.btn_refresh, "method 'onClick'");
    viewBtnRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DevRenewActivity target = this.target;
    // Makes a double unbind fail loudly instead of running the clearing code again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields below, so any later call is caught by the check above.
    this.target = null;

    // Nulling the fields drops the activity's links to the views; startLoad and endLoad skip their
    // work once these are null.
    target.tvGroup = null;
    target.ivAllSelect = null;
    target.tvSelectNum = null;
    target.rcvPadList = null;
    target.ctlContent = null;
    target.llLoading = null;
    target.loadLayout = null;
    target.tvPadEmptyOpt = null;
    target.rlPadEmpty = null;
    target.tvSubmit = null;
    target.elvList = null;
    target.tvAllSelect = null;
    target.tabRecyclerView = null;

    // Each listener holds the activity, so removing it lets the activity be freed even if a view
    // outlives it.
    viewTvGroup.setOnClickListener(null);
    viewTvGroup = null;
    viewIvAllSelect.setOnClickListener(null);
    viewIvAllSelect = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewTvAllSelect.setOnClickListener(null);
    viewTvAllSelect = null;
    viewBtnRefresh.setOnClickListener(null);
    viewBtnRefresh = null;
  }
}
