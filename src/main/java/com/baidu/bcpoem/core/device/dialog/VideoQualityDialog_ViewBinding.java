/*
 * Connects VideoQualityDialog's views from an inflated layout and sends their clicks to
 * onViewClicked, and unbind undoes all of it. For each of six ids, the constructor finds the view
 * in source, stores it on the dialog, keeps its own reference, and attaches a Butter Knife
 * DebouncingOnClickListener that calls target.onViewClicked. unbind clears the dialog's fields and
 * then the listeners. It can succeed only once per binding.
 */
package com.baidu.bcpoem.core.device.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.bcpoem.core.R;

public class VideoQualityDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. The null check there turns a second unbind into an
   * IllegalStateException.
   */
  private VideoQualityDialog target;

  /**
   * These references to each clickable view are kept here so unbind can still remove the listeners
   * after the dialog's own fields are null.
   */
  private View qualityBgClickView;

  private View hdClickView;

  private View norClickView;

  private View fastClickView;

  private View exFastClickView;

  private View autoClickView;

  public VideoQualityDialog_ViewBinding(VideoQualityDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout lacks this id. The
    // background view is stored as a plain View, so no cast is needed here.
    view = Utils.findRequiredView(source, R.id.quality_bg_view, "field 'qualityBgView' and method 'onViewClicked'");
    target.qualityBgView = view;
    qualityBgClickView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before they reach onViewClicked, which
    // applies its own ClickUtil check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_professional_hd, "field 'tvProfessionalHd' and method 'onViewClicked'");
    // castView fails if the view under this id is not a TextView, so the layout and field types
    // must match.
    target.tvProfessionalHd = Utils.castView(view, R.id.tv_professional_hd, "field 'tvProfessionalHd'", TextView.class);
    hdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_professional_nor, "field 'tvProfessionalNor' and method 'onViewClicked'");
    target.tvProfessionalNor = Utils.castView(view, R.id.tv_professional_nor, "field 'tvProfessionalNor'", TextView.class);
    norClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_professional_fast, "field 'tvProfessionalFast' and method 'onViewClicked'");
    target.tvProfessionalFast = Utils.castView(view, R.id.tv_professional_fast, "field 'tvProfessionalFast'", TextView.class);
    fastClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_professional_ex_fast, "field 'tvProfessionalExFast' and method 'onViewClicked'");
    target.tvProfessionalExFast = Utils.castView(view, R.id.tv_professional_ex_fast, "field 'tvProfessionalExFast'", TextView.class);
    exFastClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_professional_auto, "field 'tvProfessionalAuto' and method 'onViewClicked'");
    target.tvProfessionalAuto = Utils.castView(view, R.id.tv_professional_auto, "field 'tvProfessionalAuto'", TextView.class);
    autoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    VideoQualityDialog target = this.target;
    // The first call sets target to null, so any later call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields first means the dialog holds no views once unbinding is done.
    target.qualityBgView = null;
    target.tvProfessionalHd = null;
    target.tvProfessionalNor = null;
    target.tvProfessionalFast = null;
    target.tvProfessionalExFast = null;
    target.tvProfessionalAuto = null;

    // Listeners are removed through the locally kept references, because the dialog's fields were
    // already cleared above.
    qualityBgClickView.setOnClickListener(null);
    qualityBgClickView = null;
    hdClickView.setOnClickListener(null);
    hdClickView = null;
    norClickView.setOnClickListener(null);
    norClickView = null;
    fastClickView.setOnClickListener(null);
    fastClickView = null;
    exFastClickView.setOnClickListener(null);
    exFastClickView = null;
    autoClickView.setOnClickListener(null);
    autoClickView = null;
  }
}
