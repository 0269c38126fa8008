/*
 * Decides at splash start whether the privacy terms must still be shown. When the stored
 * has_show_private_agreement value is still "2", it builds the agreement page inside the
 * activity's container and wires this presenter in as its listener. It also opens the dialog if
 * the user has not agreed before. Otherwise it enables privacy in the SDK and starts the app logic
 * directly. onAgreementAccepted stores both flags and runs that same start sequence, while
 * onAgreementRefused stores the refusal and finishes the activity.
 */
package app.account.presenter;

import android.os.Bundle;
import android.view.View;

import androidx.room.ClickDispatcher;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizModel;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizPresenter;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.core.BcpOemSdk;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.client.activity.SplashActivity;
import com.baidu.client.dialog.PrivateAgreementDialog;

import privacy.PrivacyAgreementDialogHelper;

public final class SplashAgreementPresenter extends BaseActBizPresenter<SplashActivity, BaseActBizModel>
{
    public PrivacyAgreementDialogHelper dialogHelper;

    @Override
    public final void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        // With no host activity there is nothing to show or start, so creation stops after the
        // base call.
        if ( null == mHostActivity )
        {
            return;
        }
        // "2" is also the default, so a first run without the key takes the agreement branch;
        // onAgreementAccepted writes "1", after which later starts take the else branch.
        String hasShowPrivacyAgreement = (String)CCSPUtil.get( mHostActivity, "has_show_private_agreement", "2" );
        if ( "2".equals( hasShowPrivacyAgreement ) )
        {
            dialogHelper = new PrivacyAgreementDialogHelper( mHostActivity, mHostActivity.flPrivateAgreement );
            // Setting the listener routes the page's agree and disagree buttons back to
            // onAgreementAccepted and onAgreementRefused.
            dialogHelper.listener = new AgreementListenerImpl( this );
            StatisticsHelper.statisticsStatInfo( "PrivateAgreementDialog", null );
            // show the agreement view only once
            if ( dialogHelper.container != null && !dialogHelper.shown )
            {
                dialogHelper.shown = true;
                dialogHelper.container.setVisibility( View.VISIBLE );
                dialogHelper.container.addView( dialogHelper.contentView );
            }
            Rlog.d( "SplashActivityLog", "check-open-dialog" );
            // The page is shown regardless; the dialog is opened too only if no earlier agreement
            // was stored.
            boolean isAgree = (boolean)CCSPUtil.get( mHostActivity, "agree_private_agreement", false );// if agree at last time
            if ( !isAgree )
            {
                showPrivacyDialog();
            }
        }
        else
        {
            Rlog.d( "SplashActivityLog", "check-init-before" );
            // Privacy is enabled in the SDK before initLogic runs, in the same order as in
            // onAgreementAccepted.
            BcpOemSdk.getInstance().agreePrivacy( true );
            mHostActivity.initLogic( true );
            String version = (String)CCSPUtil.get( mHostActivity, "versionName", "" );
            // An empty stored version name leads to the welcome screen; the same check runs after
            // acceptance.
            if ( "".equals( version ) )
            {
                mHostActivity.onSplashToWelcome();
            }
            Rlog.d( "SplashActivityLog", "check-init-after" );
        }
    }

    // show privacy agreement dialog
    public final void showPrivacyDialog()
    {
        PrivateAgreementDialog dialog = new PrivateAgreementDialog();
        dialog.okClickListener = new ClickDispatcher( this, 22 );
        mHostActivity.openDialog( dialog, new Bundle() );
    }

    // the user accepted the terms on the privacy page: remember it and start the app as on a later start
    public final void onAgreementAccepted()
    {
        if ( null == mHostActivity )
        {
            return;
        }
        // Writing "1" here is what makes later onCreate calls skip the agreement page.
        CCSPUtil.put( mHostActivity, "has_show_private_agreement", "1" );
        CCSPUtil.put( mHostActivity, "agree_private_agreement", true );
        // The helper exists only if onCreate took the agreement branch, hence the null check.
        if ( dialogHelper != null )
        {
            dialogHelper.dismiss();
        }
        BcpOemSdk.getInstance().agreePrivacy( true );
        mHostActivity.initLogic( true );
        String version = (String)CCSPUtil.get( mHostActivity, "versionName", "" );
        if ( "".equals( version ) )
        {
            mHostActivity.onSplashToWelcome();
        }
    }

    // the user refused the terms: the app cannot be used, so leave
    public final void onAgreementRefused()
    {
        if ( null == mHostActivity )
        {
            return;
        }
        // Only the agree flag is written; has_show_private_agreement is left untouched here.
        CCSPUtil.put( mHostActivity, "agree_private_agreement", false );
        mHostActivity.finish();
    }
}
