/*
 * A ButterKnife binding that looks up UploadManageActivity's views by resource id, assigns them to
 * the activity's fields, and attaches debounced click listeners that all call onViewClicked. The
 * constructor must run after the activity's layout is set, because every lookup is required and
 * fails otherwise. unbind reverses the work: it clears the fields, detaches the four listeners and
 * drops its own references, and it can run only once.
 */
package com.baidu.bcpoem.core.device.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.libcommon.uiutil.widget.NoTouchViewPager;

public class UploadManageActivity_ViewBinding implements Unbinder {
  /**
   * Nulled first in unbind, which is how a second unbind call is detected.
   */
  private UploadManageActivity target;

  /**
   * Kept only so unbind can remove the click listener; the other three View fields serve the same
   * purpose.
   */
  private View viewFunction;

  private View viewAutoInstall;

  private View viewSelect;

  private View viewUploadApk;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set.
   */
  public UploadManageActivity_ViewBinding(UploadManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UploadManageActivity_ViewBinding(final UploadManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view is not a
    // NoTouchViewPager, so the layout and the field types must agree.
    target.mViewPager = Utils.castView(Utils.findRequiredView(source, R.id.upload_viewpager, "field 'mViewPager'"), R.id.upload_viewpager, "field 'mViewPager'", NoTouchViewPager.class);
    // The description string appears only in the error message when the lookup fails.
    view = Utils.findRequiredView(source, R.id.function, "field 'mUploadListBtn' and method 'onViewClicked'");
    target.mUploadListBtn = Utils.castView(view, R.id.function, "field 'mUploadListBtn'", TextView.class);
    viewFunction = view;
    // Each anonymous listener captures target, which is why unbind must detach it.
    // DebouncingOnClickListener drops repeat clicks that arrive too close together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivUnReadTag = Utils.castView(Utils.findRequiredView(source, R.id.iv_unread_tag, "field 'ivUnReadTag'"), R.id.iv_unread_tag, "field 'ivUnReadTag'", TextView.class);
    target.tvUpFileSize = Utils.castView(Utils.findRequiredView(source, R.id.tv_up_file_size, "field 'tvUpFileSize'"), R.id.tv_up_file_size, "field 'tvUpFileSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_auto_install, "field 'llAutoInstall' and method 'onViewClicked'");
    target.llAutoInstall = Utils.castView(view, R.id.ll_auto_install, "field 'llAutoInstall'", LinearLayout.class);
    viewAutoInstall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only the enclosing ll_auto_install row gets a listener; the checkbox itself is bound as a
    // field with no click handling here.
    target.cbAutoInstall = Utils.castView(Utils.findRequiredView(source, R.id.cb_auto_install, "field 'cbAutoInstall'"), R.id.cb_auto_install, "field 'cbAutoInstall'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.upload_apk, "field 'mBtnUpload' and method 'onViewClicked'");
    target.mBtnUpload = Utils.castView(view, R.id.upload_apk, "field 'mBtnUpload'", TextView.class);
    viewUploadApk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSelectedCount = Utils.castView(Utils.findRequiredView(source, R.id.tv_selected_count, "field 'tvSelectedCount'"), R.id.tv_selected_count, "field 'tvSelectedCount'", TextView.class);
    target.tvDeviceNames = Utils.castView(Utils.findRequiredView(source, R.id.tv_device_names, "field 'tvDeviceNames'"), R.id.tv_device_names, "field 'tvDeviceNames'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onViewClicked'");
    target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
    viewSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    UploadManageActivity target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these lets the views be collected even if the activity object outlives its window.
    target.mViewPager = null;
    target.mUploadListBtn = null;
    target.ivUnReadTag = null;
    target.tvUpFileSize = null;
    target.llAutoInstall = null;
    target.cbAutoInstall = null;
    target.mBtnUpload = null;
    target.tvSelectedCount = null;
    target.tvDeviceNames = null;
    target.tvSelect = null;

    // Removing the listeners breaks the view-to-activity reference held by each anonymous
    // listener. These fields are non-null here because the constructor set all four.
    viewFunction.setOnClickListener(null);
    viewFunction = null;
    viewAutoInstall.setOnClickListener(null);
    viewAutoInstall = null;
    viewUploadApk.setOnClickListener(null);
    viewUploadApk = null;
    viewSelect.setOnClickListener(null);
    viewSelect = null;
  }
}
