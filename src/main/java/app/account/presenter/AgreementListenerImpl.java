/*
 * Adapter that forwards the privacy page's agree and disagree callbacks to the splash agreement
 * presenter it was built with, so that presenter need not implement the listener interface itself.
 */
package app.account.presenter;

import privacy.PrivacyAgreementDialogHelper;

/**
 * listener of the privacy agreement view
 */
public final class AgreementListenerImpl implements PrivacyAgreementDialogHelper.AgreementListener
{
    public final SplashAgreementPresenter presenter;

    public AgreementListenerImpl( SplashAgreementPresenter presenter )
    {
        this.presenter = presenter;
    }

    @Override
    public final void onAgree()
    {
        presenter.onAgreementAccepted();
    }

    @Override
    public final void onDisagree()
    {
        presenter.onAgreementRefused();
    }
}
