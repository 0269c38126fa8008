/*
 * Observer for the send-code reply that reports to the presenter's view, when one is attached, as
 * success, as a failure or as an error code.
 */
package app.account.presenter;

import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ObjectObserver;

public final class SmsSendObserver extends ObjectObserver
{
    public final LoginSmsPresenter presenter;

    public SmsSendObserver( LoginSmsPresenter presenter )
    {
        super( "loginSendSMS" );
        this.presenter = presenter;
    }

    /**
     * Does nothing; error reporting is done in the two-argument overload below.
     */
    @Override
    public final void onErrorCode( String msg )
    {}

    @Override
    public final void onErrorCode( int errorCode, String msg )
    {
        if ( presenter.mView == null )
        {
            return;
        }
        // An errorCode of -1 goes to sendSMSFail; every other code goes to sendSMSErrorCode.
        if ( errorCode == -1 )
        {
            presenter.mView.sendSMSFail( msg );
        }
        else
        {
            presenter.mView.sendSMSErrorCode( msg );
        }
    }

    @Override
    public final void onSuccess( Object bean )
    {
        if ( presenter.mView != null )
        {
            presenter.mView.sendSMSSuccess( "短信发送成功" );
        }
    }
}
