/*
 * Connects GuideActivationCodeFragment's two activation images to its onViewClicked handler
 * through debounced click listeners, without setting any field on the fragment. The constructor
 * keeps each image in its own field so unbind can detach the listener. unbind may run only once
 * and throws if it is called again.
 */
package com.baidu.bcpoem.core.transaction.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.baidu.bcpoem.core.R;

public class GuideActivationCodeFragment_ViewBinding implements Unbinder
{
    private GuideActivationCodeFragment target;

    private View activationAddPadView;

    private View activationRenewPadView;

    public GuideActivationCodeFragment_ViewBinding ( final GuideActivationCodeFragment target, View source )
    {
        this.target = target;

        // One local is reused for both lookups, so each result is also copied to a field before
        // the second lookup overwrites it.
        View view;
        // Throws at bind time if the layout lacks this ID, and the error message names the method
        // that needed the view.
        view = Utils.findRequiredView ( source, R.id.iv_activation_add_pad, "method 'onViewClicked'" );
        this.activationAddPadView = view;
        view.setOnClickListener ( new DebouncingOnClickListener ( )
        {
            @Override
            public void doClick ( View clickedView )
            {
                // Both images forward to the same method, which tells them apart by view ID.
                target.onViewClicked ( clickedView );
            }
        } );
        view = Utils.findRequiredView ( source, R.id.iv_activation_renew_pad, "method 'onViewClicked'" );
        this.activationRenewPadView = view;
        view.setOnClickListener ( new DebouncingOnClickListener ( )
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
        // target acts as the bound flag: it is non-null from construction until the first unbind.
        if ( null == this.target )
        {
            throw new IllegalStateException ( "Bindings already cleared." );
        }
        this.target = null;

        // Removing the listener drops the view's reference to the anonymous class, which captures
        // the fragment.
        this.activationAddPadView.setOnClickListener ( null );
        this.activationAddPadView = null;
        this.activationRenewPadView.setOnClickListener ( null );
        this.activationRenewPadView = null;
    }
}
