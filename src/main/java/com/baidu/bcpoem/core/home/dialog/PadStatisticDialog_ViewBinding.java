/*
 * Connects PadStatisticDialog to its inflated layout. The constructor finds each view by id inside
 * source, checks it against the field's type and stores it in the dialog's public fields, then
 * routes taps on the OK button to onViewClicked. unbind reverses all of this by clearing every
 * field and the click listener, and it can succeed only once per binding instance. The dialog's
 * onActivityCreated and helper methods rely on these fields being filled before they run.
 */
package com.baidu.bcpoem.core.home.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.baidu.bcpoem.core.R;

public class PadStatisticDialog_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the binding as already released.
   */
  private PadStatisticDialog target;

  /**
   * Kept so that unbind can remove the listener, which holds a reference to target.
   */
  private View okView;

  public PadStatisticDialog_ViewBinding(PadStatisticDialog target, View source) {
    this.target = target;

    // Every lookup is required. The quoted field name goes into the error raised when the id is
    // missing from source, and castView checks the found view against the field's declared class.
    target.mTitleContent = Utils.castView(Utils.findRequiredView(source, R.id.title_content, "field 'mTitleContent'"), R.id.title_content, "field 'mTitleContent'", TextView.class);
    target.mRlPadStat1 = Utils.castView(Utils.findRequiredView(source, R.id.rl_pad_stat_1, "field 'mRlPadStat1'"), R.id.rl_pad_stat_1, "field 'mRlPadStat1'", RelativeLayout.class);
    target.mIvPadStat1 = Utils.castView(Utils.findRequiredView(source, R.id.iv_pad_stat_1, "field 'mIvPadStat1'"), R.id.iv_pad_stat_1, "field 'mIvPadStat1'", ImageView.class);
    target.mTvPadStatName1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_pad_stat_1, "field 'mTvPadStatName1'"), R.id.tv_pad_stat_1, "field 'mTvPadStatName1'", TextView.class);
    target.mRlPadStat2 = Utils.castView(Utils.findRequiredView(source, R.id.rl_pad_stat_2, "field 'mRlPadStat2'"), R.id.rl_pad_stat_2, "field 'mRlPadStat2'", RelativeLayout.class);
    target.mIvPadStat2 = Utils.castView(Utils.findRequiredView(source, R.id.iv_pad_stat_2, "field 'mIvPadStat2'"), R.id.iv_pad_stat_2, "field 'mIvPadStat2'", ImageView.class);
    target.mTvPadStatName2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_pad_stat_2, "field 'mTvPadStatName2'"), R.id.tv_pad_stat_2, "field 'mTvPadStatName2'", TextView.class);
    // There is no cast here because mViewWeight is declared as a plain View.
    target.mViewWeight = Utils.findRequiredView(source, R.id.v_weight, "field 'mViewWeight'");
    target.mLlBottomContent = Utils.castView(Utils.findRequiredView(source, R.id.ll_bottom_content, "field 'mLlBottomContent'"), R.id.ll_bottom_content, "field 'mLlBottomContent'", LinearLayout.class);
    target.mRlPadStat3 = Utils.castView(Utils.findRequiredView(source, R.id.rl_pad_stat_3, "field 'mRlPadStat3'"), R.id.rl_pad_stat_3, "field 'mRlPadStat3'", RelativeLayout.class);
    target.mIvPadStat3 = Utils.castView(Utils.findRequiredView(source, R.id.iv_pad_stat_3, "field 'mIvPadStat3'"), R.id.iv_pad_stat_3, "field 'mIvPadStat3'", ImageView.class);
    target.mTvPadStatName3 = Utils.castView(Utils.findRequiredView(source, R.id.tv_pad_stat_3, "field 'mTvPadStatName3'"), R.id.tv_pad_stat_3, "field 'mTvPadStatName3'", TextView.class);
    target.mRlPadStat4 = Utils.castView(Utils.findRequiredView(source, R.id.rl_pad_stat_4, "field 'mRlPadStat4'"), R.id.rl_pad_stat_4, "field 'mRlPadStat4'", RelativeLayout.class);
    target.mIvPadStat4 = Utils.castView(Utils.findRequiredView(source, R.id.iv_pad_stat_4, "field 'mIvPadStat4'"), R.id.iv_pad_stat_4, "field 'mIvPadStat4'", ImageView.class);
    target.mTvPadStatName4 = Utils.castView(Utils.findRequiredView(source, R.id.tv_pad_stat_4, "field 'mTvPadStatName4'"), R.id.tv_pad_stat_4, "field 'mTvPadStatName4'", TextView.class);
    // The description names the handler method rather than a field, so a missing OK button is
    // reported against onViewClicked.
    okView = Utils.findRequiredView(source, R.id.ok, "method 'onViewClicked'");
    // The click goes through DebouncingOnClickListener before it reaches the dialog, so the handler
    // never sees the raw tap stream.
    okView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes on the tapped view itself, so the id switch in onViewClicked matches R.id.ok.
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PadStatisticDialog target = this.target;
    // A second call fails here instead of clearing fields that are already null. target is set to
    // null before the fields are cleared, so any later call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleContent = null;
    target.mRlPadStat1 = null;
    target.mIvPadStat1 = null;
    target.mTvPadStatName1 = null;
    target.mRlPadStat2 = null;
    target.mIvPadStat2 = null;
    target.mTvPadStatName2 = null;
    target.mViewWeight = null;
    target.mLlBottomContent = null;
    target.mRlPadStat3 = null;
    target.mIvPadStat3 = null;
    target.mTvPadStatName3 = null;
    target.mRlPadStat4 = null;
    target.mIvPadStat4 = null;
    target.mTvPadStatName4 = null;

    // Detaching the listener removes the view's last link to the dialog, after the dialog's own
    // fields have been cleared.
    okView.setOnClickListener(null);
    okView = null;
  }
}
