/*
 * Connects TimingDialog to its inflated layout. The constructor looks up each required view by id,
 * casts it into the dialog's public fields, and sets click listeners on the obtain, cancel and OK
 * views that all call onViewClicked. unbind reverses this by nulling the fields and removing the
 * listeners, and it may run only once.
 */
package com.baidu.bcpoem.core.transaction.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.baidu.bcpoem.core.R;

public class TimingDialog_ViewBinding implements Unbinder {
  private TimingDialog target;

  private View obtainButtonView;
  private View cancelView;
  private View okView;

  public TimingDialog_ViewBinding(TimingDialog target, View source) {
    this.target = target;

    // R2id is reused for every lookup; the description strings appear in the failure raised when a
    // required view is missing or has the wrong type.
    int R2id = R.id.et_code;
    target.mEtCode = Utils.castView(Utils.findRequiredView(source, R2id, "field 'mEtCode'"), R2id, "field 'mEtCode'", EditText.class);
    R2id = R.id.obtain_button;
    View obtain_buttonView = Utils.findRequiredView(source, R2id, "field 'mObtainButton' and method 'onViewClicked'");
    target.mObtainButton = Utils.castView(obtain_buttonView, R2id, "field 'mObtainButton'", Button.class);
    // Kept so unbind can remove this listener later.
    obtainButtonView = obtain_buttonView;
    // Click goes through DebouncingOnClickListener, and onViewClicked runs its own fast-click check
    // as well.
    obtain_buttonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    R2id = R.id.progress;
    target.mProgress = Utils.castView(Utils.findRequiredView(source, R2id, "field 'mProgress'"), R2id, "field 'mProgress'", ProgressBar.class);
    R2id = R.id.ad_time;
    target.mAdTime = Utils.castView(Utils.findRequiredView(source, R2id, "field 'mAdTime'"), R2id, "field 'mAdTime'", TextView.class);
    R2id = R.id.cancel;
    View cancelView = Utils.findRequiredView(source, R2id, "field 'mCancelView' and method 'onViewClicked'");
    target.mCancelView = Utils.castView(cancelView, R2id, "field 'mCancelView'", TextView.class);
    // The local cancelView shadows the field, so this. is needed to store it.
    this.cancelView = cancelView;
    cancelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    R2id = R.id.ok;
    View okView = Utils.findRequiredView(source, R2id, "field 'mOkView' and method 'onViewClicked'");
    target.mOkView = Utils.castView(okView, R2id, "field 'mOkView'", TextView.class);
    // Needs this. for the same shadowing reason as cancelView.
    this.okView = okView;
    okView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    TimingDialog target = this.target;
    // A second call finds target already null and fails instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtCode = null;
    target.mObtainButton = null;
    target.mProgress = null;
    target.mAdTime = null;
    target.mCancelView = null;
    target.mOkView = null;

    // Clearing the listeners stops clicks from reaching the dialog after unbinding.
    obtainButtonView.setOnClickListener(null);
    obtainButtonView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
