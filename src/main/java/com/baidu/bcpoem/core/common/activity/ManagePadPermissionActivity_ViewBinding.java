/*
 * Connects the pad-permission screen's layout to its activity: sixteen label and icon views (eight
 * TextView/ImageView pairs) are looked up by id and stored straight into the activity's fields,
 * and eight permission rows get click listeners that all call the activity's single onViewClicked
 * with the clicked view. The constructor does every lookup at once, so a missing id or a wrong
 * view type fails right there instead of later at first use. unbind undoes this exactly once: it
 * nulls the activity's view fields, removes the row listeners and marks the binding as cleared.
 */
package com.baidu.bcpoem.core.common.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.baidu.bcpoem.core.R;

/**
 * One instance per bound activity; the activity's view fields stay valid from the constructor
 * until unbind is called.
 */
public class ManagePadPermissionActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null here is what marks the binding as already
   * cleared.
   */
  private ManagePadPermissionActivity target;

  /**
   * The row views are kept only so unbind can remove their listeners later; the activity never
   * receives them as fields.
   */
  private View microphonePermissionItem;

  private View cameraPermissionItem;

  private View focusInductionPermissionItem;

  private View stepMapPermissionItem;

  private View gradienterPermissionItem;

  private View lightPermissionItem;

  private View pressurePermissionItem;

  private View temperaturePermissionItem;

  /**
   * Searches from the window's decor view, so the activity's content layout must already be set,
   * or the first required lookup throws.
   */
  public ManagePadPermissionActivity_ViewBinding(ManagePadPermissionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below goes through findRequiredView, which throws IllegalStateException naming
   * the quoted field or method if the id is absent from source. castView throws the same way if
   * the view has another type.
   */
  public ManagePadPermissionActivity_ViewBinding(final ManagePadPermissionActivity target,
      View source) {
    this.target = target;

    target.tvMicrophone = Utils.castView(
        Utils.findRequiredView(source, R.id.tv_microphone, "field 'tvMicrophone'"),R.id.tv_microphone,"field 'tvMicrophone'",
        TextView.class);
    target.ivMicrophone = Utils.castView(
        Utils.findRequiredView(source, R.id.iv_microphone, "field 'ivMicrophone'"),R.id.iv_microphone,"field 'ivMicrophone'",
        ImageView.class);
    target.tvCamera = Utils.castView(
        Utils.findRequiredView(source, R.id.tv_camera, "field 'tvCamera'"),R.id.tv_camera,"field 'tvCamera'",
        TextView.class);
    target.ivCamera = Utils.castView(
        Utils.findRequiredView(source, R.id.iv_camera, "field 'ivCamera'"),R.id.iv_camera,"field 'ivCamera'",
        ImageView.class);
    target.tvFocusInduction = Utils.castView(
        Utils.findRequiredView(source, R.id.tv_focus_induction, "field 'tvFocusInduction'"),R.id.tv_focus_induction,"field 'tvFocusInduction'",
        TextView.class);
    target.ivFocusInduction = Utils.castView(
        Utils.findRequiredView(source, R.id.iv_focus_induction, "field 'ivFocusInduction'"),R.id.iv_focus_induction,"field 'ivFocusInduction'",
        ImageView.class);
    target.tvStepMap = Utils.castView(
        Utils.findRequiredView(source, R.id.tv_step_map, "field 'tvStepMap'"),R.id.tv_step_map,"field 'tvStepMap'",
        TextView.class);
    target.ivStepMap = Utils.castView(
        Utils.findRequiredView(source, R.id.iv_step_map, "field 'ivStepMap'"),R.id.iv_step_map,"field 'ivStepMap'",
        ImageView.class);
    target.tvGradienter = Utils.castView(
        Utils.findRequiredView(source, R.id.tv_gradienter, "field 'tvGradienter'"),R.id.tv_gradienter,"field 'tvGradienter'",
        TextView.class);
    target.ivGradienter = Utils.castView(
        Utils.findRequiredView(source, R.id.iv_gradienter, "field 'ivGradienter'"),R.id.iv_gradienter,"field 'ivGradienter'",
        ImageView.class);
    target.tvLight = Utils.castView(
        Utils.findRequiredView(source, R.id.tv_light, "field 'tvLight'"),R.id.tv_light,"field 'tvLight'",
        TextView.class);
    target.ivLight = Utils.castView(
        Utils.findRequiredView(source, R.id.iv_light, "field 'ivLight'"),R.id.iv_light,"field 'ivLight'",
        ImageView.class);
    target.tvPressure = Utils.castView(
        Utils.findRequiredView(source, R.id.tv_pressure, "field 'tvPressure'"),R.id.tv_pressure,"field 'tvPressure'",
        TextView.class);
    target.ivPressure = Utils.castView(
        Utils.findRequiredView(source, R.id.iv_pressure, "field 'ivPressure'"),R.id.iv_pressure,"field 'ivPressure'",
        ImageView.class);
    target.tvTemperature = Utils.castView(
        Utils.findRequiredView(source, R.id.tv_temperature, "field 'tvTemperature'"),R.id.tv_temperature,"field 'tvTemperature'",
        TextView.class);
    target.ivTemperature = Utils.castView(
        Utils.findRequiredView(source, R.id.iv_temperature, "field 'ivTemperature'"),R.id.iv_temperature,"field 'ivTemperature'",
        ImageView.class);

    // Each row lookup is described as "method 'onViewClicked'" so a missing row reports the
    // handler it was meant to drive.
    microphonePermissionItem = Utils.findRequiredView(source, R.id.microphone_permission_item, "method 'onViewClicked'");
    // Clicks go through ButterKnife's debouncing listener, which drops a repeated click that
    // arrives while an earlier one is still being handled.
    microphonePermissionItem.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        // All eight rows share one handler and pass the clicked view along, so the activity tells
        // rows apart by the view's id.
        target.onViewClicked(p1);
      }
    });
    cameraPermissionItem = Utils.findRequiredView(source, R.id.camera_permission_item, "method 'onViewClicked'");
    cameraPermissionItem.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onViewClicked(p1);
      }
    });
    focusInductionPermissionItem = Utils.findRequiredView(source, R.id.focus_induction_permission_item, "method 'onViewClicked'");
    focusInductionPermissionItem.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onViewClicked(p1);
      }
    });
    stepMapPermissionItem = Utils.findRequiredView(source, R.id.step_map_permission_item, "method 'onViewClicked'");
    stepMapPermissionItem.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onViewClicked(p1);
      }
    });
    gradienterPermissionItem = Utils.findRequiredView(source, R.id.gradienter_permission_item, "method 'onViewClicked'");
    gradienterPermissionItem.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onViewClicked(p1);
      }
    });
    lightPermissionItem = Utils.findRequiredView(source, R.id.light_permission_item, "method 'onViewClicked'");
    lightPermissionItem.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onViewClicked(p1);
      }
    });
    pressurePermissionItem = Utils.findRequiredView(source, R.id.pressure_permission_item, "method 'onViewClicked'");
    pressurePermissionItem.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onViewClicked(p1);
      }
    });
    temperaturePermissionItem = Utils.findRequiredView(source, R.id.temperature_permission_item, "method 'onViewClicked'");
    temperaturePermissionItem.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onViewClicked(p1);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is read into a local and nulled before any other cleanup, so a repeat call reaches
    // the null check and throws.
    ManagePadPermissionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view references so it holds no views after unbinding.
    target.tvMicrophone = null;
    target.ivMicrophone = null;
    target.tvCamera = null;
    target.ivCamera = null;
    target.tvFocusInduction = null;
    target.ivFocusInduction = null;
    target.tvStepMap = null;
    target.ivStepMap = null;
    target.tvGradienter = null;
    target.ivGradienter = null;
    target.tvLight = null;
    target.ivLight = null;
    target.tvPressure = null;
    target.ivPressure = null;
    target.tvTemperature = null;
    target.ivTemperature = null;

    // The anonymous listeners capture the activity, so they are removed from each row before the
    // row reference is dropped; otherwise a row that outlives the activity would keep it
    // reachable.
    microphonePermissionItem.setOnClickListener(null);
    microphonePermissionItem = null;
    cameraPermissionItem.setOnClickListener(null);
    cameraPermissionItem = null;
    focusInductionPermissionItem.setOnClickListener(null);
    focusInductionPermissionItem = null;
    stepMapPermissionItem.setOnClickListener(null);
    stepMapPermissionItem = null;
    gradienterPermissionItem.setOnClickListener(null);
    gradienterPermissionItem = null;
    lightPermissionItem.setOnClickListener(null);
    lightPermissionItem = null;
    pressurePermissionItem.setOnClickListener(null);
    pressurePermissionItem = null;
    temperaturePermissionItem.setOnClickListener(null);
    temperaturePermissionItem = null;
  }
}
