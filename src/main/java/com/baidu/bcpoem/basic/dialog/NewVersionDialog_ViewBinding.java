/*
 * Connects a NewVersionDialog to its layout through ButterKnife. The constructor looks up each
 * required child view of the given root by id, casts it to the field's type and stores it on the
 * target. It also routes clicks on the update button and on the close frame to the target's single
 * onViewClicked method. unbind may be called only once afterwards; it clears the view fields and
 * detaches both listeners so the dialog no longer holds the views.
 */
package com.baidu.bcpoem.basic.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.baidu.bcpoem.basic.R;

public class NewVersionDialog_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and nulled by unbind; a null here is what tells a second unbind that
     * the bindings are already cleared.
     */
    private NewVersionDialog target;

    /**
     * The raw update and close views are kept apart from the target's typed fields so unbind can
     * still remove their click listeners after those fields are nulled.
     */
    private View mBtnUpdateView;

    private View mFlCloseView;

    /**
     * findRequiredView throws if an id is absent from the view, so the layout must contain every
     * id listed below; the quoted text names the field in that error.
     */
    public NewVersionDialog_ViewBinding(final NewVersionDialog target, View view) {
        this.target = target;
        target.mTitleContent = Utils.castView(Utils.findRequiredView(view, R.id.title_content, "field 'mTitleContent'"), R.id.title_content, "field 'mTitleContent'", TextView.class);
        target.mUpdateInfoContent = Utils.castView(Utils.findRequiredView(view, R.id.content_updateInfo, "field 'mUpdateInfoContent'"), R.id.content_updateInfo, "field 'mUpdateInfoContent'", TextView.class);
        target.mTvTip1 = Utils.castView(Utils.findRequiredView(view, R.id.tv_tip_1, "field 'mTvTip1'"), R.id.tv_tip_1, "field 'mTvTip1'", TextView.class);
        target.mTvTip2 = Utils.castView(Utils.findRequiredView(view, R.id.tv_tip_2, "field 'mTvTip2'"), R.id.tv_tip_2, "field 'mTvTip2'", TextView.class);
        View btnUpdate = Utils.findRequiredView(view, R.id.btn_update, "field 'mBtnUpdate' and method 'onViewClicked'");
        target.mBtnUpdate = Utils.castView(btnUpdate, R.id.btn_update, "field 'mBtnUpdate'", Button.class);
        this.mBtnUpdateView = btnUpdate;
        // Both listeners pass the clicked view through, so onViewClicked must tell update from
        // close by the view's id; the debouncing base class filters rapid repeat clicks.
        btnUpdate.setOnClickListener(new DebouncingOnClickListener() {

            @Override // binding.DebouncedClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mIvClose = Utils.castView(Utils.findRequiredView(view, R.id.iv_close, "field 'mIvClose'"), R.id.iv_close, "field 'mIvClose'", ImageView.class);
        View flClose = Utils.findRequiredView(view, R.id.fl_close, "field 'mFlClose' and method 'onViewClicked'");
        target.mFlClose = Utils.castView(flClose, R.id.fl_close, "field 'mFlClose'", FrameLayout.class);
        this.mFlCloseView = flClose;
        flClose.setOnClickListener(new DebouncingOnClickListener() {

            @Override // binding.DebouncedClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // A second call finds target already null and falls through to the IllegalStateException
        // instead of clearing again.
        NewVersionDialog newVersionDialog = this.target;
        if (newVersionDialog != null) {
            this.target = null;
            newVersionDialog.mTitleContent = null;
            newVersionDialog.mUpdateInfoContent = null;
            newVersionDialog.mTvTip1 = null;
            newVersionDialog.mTvTip2 = null;
            newVersionDialog.mBtnUpdate = null;
            newVersionDialog.mIvClose = null;
            newVersionDialog.mFlClose = null;
            this.mBtnUpdateView.setOnClickListener(null);
            this.mBtnUpdateView = null;
            this.mFlCloseView.setOnClickListener(null);
            this.mFlCloseView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
