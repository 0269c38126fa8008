package app.account.presenter;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.bcpoem.libcommon.uiutil.handler.BaseOuterHandler;
import com.baidu.client.splash.ThirdPartyAd;

/**
 * ThirdPartyAd with a public way to stop its countdown early.
 */
public final class SplashThirdPartyAd extends ThirdPartyAd
{
    public SplashThirdPartyAd( Activity mActivity, BaseOuterHandler mHandler, FrameLayout adsContainer, TextView tvAdsOmit )
    {
        super( mActivity, mHandler, adsContainer, tvAdsOmit );
    }

    // the user skipped the ad: stop the skip countdown so it no longer posts its end message
    public final void stopCountDown()
    {
        // countdownTimer is null when no countdown was started.
        if ( countdownTimer != null )
        {
            countdownTimer.cancel();
        }
    }
}
