/*
 * Connects UpLoadFileGuideFragment's four layout views and sends clicks on the two file entries to
 * onViewClicked, and unbind reverses this. Each required id must be present in source and of the
 * declared layout type, or binding fails. Only the two entries get DebouncingOnClickListeners,
 * which filter rapid repeat taps before the fragment's own ClickUtil check runs.
 */
package com.baidu.bcpoem.core.device.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.bcpoem.core.R;

public class UpLoadFileGuideFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind throw.
   */
  private UpLoadFileGuideFragment target;

  /**
   * Kept so unbind can remove the click listeners after the fragment's fields are null.
   */
  private View rlLocalityClickView;

  private View rlLatelyClickView;

  public UpLoadFileGuideFragment_ViewBinding(UpLoadFileGuideFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_locality_file, "field 'rlLocalityFile' and method 'onViewClicked'");
    target.rlLocalityFile = Utils.castView(view, R.id.rl_locality_file, "field 'rlLocalityFile'", RelativeLayout.class);
    rlLocalityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_lately_file, "field 'rlLatelyFile' and method 'onViewClicked'");
    target.rlLatelyFile = Utils.castView(view, R.id.rl_lately_file, "field 'rlLatelyFile'", RelativeLayout.class);
    rlLatelyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The empty and guide layouts are bound as fields only, with no click listener, so unbind has
    // no listener to remove for them.
    target.llLoadEmpty = Utils.castView(Utils.findRequiredView(source, R.id.ll_load_empty, "field 'llLoadEmpty'"), R.id.ll_load_empty, "field 'llLoadEmpty'", LinearLayout.class);
    target.llFileGuide = Utils.castView(Utils.findRequiredView(source, R.id.ll_file_guide, "field 'llFileGuide'"), R.id.ll_file_guide, "field 'llFileGuide'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UpLoadFileGuideFragment target = this.target;
    // Only the first unbind passes this check, because it nulls target before doing anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLocalityFile = null;
    target.rlLatelyFile = null;
    target.llLoadEmpty = null;
    target.llFileGuide = null;

    // Listeners are removed through the kept references, because the fragment's fields were
    // already cleared above.
    rlLocalityClickView.setOnClickListener(null);
    rlLocalityClickView = null;
    rlLatelyClickView.setOnClickListener(null);
    rlLatelyClickView = null;
  }
}
