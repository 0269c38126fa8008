/*
 * Wires the views of an AddAuthorizationPadFragment layout into that fragment's fields and sends
 * clicks on three views to its single onViewClicked handler. The constructor finds each view by ID
 * under the given root, casts it to the declared widget type and stores it on the target. It also
 * keeps the three click sources in its own fields so unbind can detach their listeners later. The
 * constructor needs a layout that has already been inflated, and unbind may run only once; it
 * clears the fragment's view fields and the listeners.
 */
package com.baidu.bcpoem.core.transaction.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.baidu.bcpoem.core.R;

public class AddAuthorizationPadFragment_ViewBinding implements Unbinder
{
    /**
     * Fragment whose fields are filled here; unbind sets this to null, and that null also marks
     * the binding as already cleared.
     */
    private AddAuthorizationPadFragment target;
    /**
     * Kept only so unbind can remove its listener, because the apply button is both a bound field
     * and a click source.
     */
    private View applyView;
    private View upDownShowView;
    private View agreeToTermsView;

    public AddAuthorizationPadFragment_ViewBinding ( final AddAuthorizationPadFragment target, View source )
    {
        this.target = target;

        // findRequiredView throws if the ID is absent from the layout, and castView throws if the
        // view is not an EditText, so renaming or retyping this view in the layout fails here at
        // bind time instead of later as a null field.
        target.mActivationCode = Utils.castView (
                Utils.findRequiredView ( source, R.id.activation_code, "field 'mActivationCode'" ),
                R.id.activation_code, "field 'mActivationCode'", EditText.class );

        // The lookup description names both the field and the method, so the error for a missing
        // view reports both uses of it.
        target.mApply = Utils.castView (
                this.applyView = Utils.findRequiredView ( source, R.id.apply, "field 'mApply' and method 'onViewClicked'" ),
                R.id.apply, "field 'mApply'", Button.class );
        // The debouncing listener drops a click that arrives before the previous one has been
        // fully dispatched, in addition to any checks onViewClicked makes.
        this.applyView.setOnClickListener ( new DebouncingOnClickListener ( )
        {
            @Override
            public void doClick ( View clickedView )
            {
                target.onViewClicked ( clickedView );
            }
        } );

        target.mProgress = Utils.castView (
                Utils.findRequiredView ( source, R.id.progress, "field 'mProgress'" ),
                R.id.progress, "field 'mProgress'", ProgressBar.class );

        target.mIvUpDownShow = Utils.castView (
                Utils.findRequiredView ( source, R.id.iv_up_down_show, "field 'mIvUpDownShow'" ),
                R.id.iv_up_down_show, "field 'mIvUpDownShow'", ImageView.class );

        target.mRlHintContent = Utils.castView (
                Utils.findRequiredView ( source, R.id.rl_hint_content, "field 'mRlHintContent'" ),
                R.id.rl_hint_content, "field 'mRlHintContent'", RelativeLayout.class );

        target.mTvAddActivationCode = Utils.castView (
                Utils.findRequiredView ( source, R.id.tv_add_activation_code, "field 'mTvAddActivationCode'" ),
                R.id.tv_add_activation_code, "field 'mTvAddActivationCode'", TextView.class );

        target.cbAgreeToTerms = Utils.castView (
                Utils.findRequiredView ( source, R.id.cb_agree_to_terms, "field 'cbAgreeToTerms'" ),
                R.id.cb_agree_to_terms, "field 'cbAgreeToTerms'", CheckBox.class );

        target.llAgreeToTerms = Utils.castView (
                Utils.findRequiredView ( source, R.id.ll_agree_to_terms, "field 'llAgreeToTerms'" ),
                R.id.ll_agree_to_terms, "field 'llAgreeToTerms'", LinearLayout.class );

        // This view and the next are click-only: they are found and given listeners but never
        // stored on the fragment, so onViewClicked can tell them apart only by the clicked view's
        // ID.
        this.upDownShowView = Utils.findRequiredView ( source, R.id.rl_up_down_show, "method 'onViewClicked'");
        this.upDownShowView.setOnClickListener ( new DebouncingOnClickListener ( )
        {
            @Override
            public void doClick ( View clickedView )
            {
                target.onViewClicked ( clickedView );
            }
        } );

        this.agreeToTermsView = Utils.findRequiredView ( source, R.id.tv_agree_to_terms, "method 'onViewClicked'");
        this.agreeToTermsView.setOnClickListener ( new DebouncingOnClickListener ( )
        {
            @Override
            public void doClick ( View clickedView )
            {
                target.onViewClicked ( clickedView );
            }
        } );
    }

    @Override
    public void unbind ( )
    {
        AddAuthorizationPadFragment target = this.target;
        // A second unbind call throws instead of quietly doing nothing.
        if ( null == target )
        {
            throw new IllegalStateException ( "Bindings already cleared." );
        }
        // Cleared before the fields are nulled, so any repeat call is caught by the check above.
        this.target = null;

        target.mActivationCode = null;
        target.mApply = null;
        target.mProgress = null;
        target.mIvUpDownShow = null;
        target.mRlHintContent = null;
        target.mTvAddActivationCode = null;
        target.cbAgreeToTerms = null;
        target.llAgreeToTerms = null;

        // Listeners are detached before the references are dropped so the views no longer hold the
        // anonymous listeners, each of which captures the fragment.
        this.applyView.setOnClickListener ( null );
        this.applyView = null;
        this.upDownShowView.setOnClickListener ( null );
        this.upDownShowView = null;
        this.agreeToTermsView.setOnClickListener ( null );
        this.agreeToTermsView = null;
    }
}
