/*
 * Shows a screen with two activation images that open the authorization add-pad or renew-pad
 * screens directly. Each tap is rate-limited, logged with a page tag, and then launched through
 * GlobalJumpUtil from the hosting activity. The fragment has no presenter and loads no data.
 */
package com.baidu.bcpoem.core.transaction.fragment;

import android.view.View;

import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.baidu.bcpoem.base.uibase.fragment.BaseMvpFragment2;
import com.baidu.bcpoem.base.uibase.mvp.AbsPresenter;
import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;

public class SelectActivationPadFragment extends BaseMvpFragment2
{
    @Override
    public int getContentLayoutId ( )
    {
        return R.layout.transaction_fragment_select_activation_pad;
    }

    @Override
    public void inflateView ( View contentView )
    {

    }

    @OnClick( { R.id.iv_activation_add_pad, R.id.iv_activation_renew_pad })
    public void onViewClicked ( View view )
    {
        // A tap inside the fast double-click window is ignored entirely, so no statistics event is
        // recorded for it.
        if ( ClickUtil.isFastDoubleClick ( ) ) return;

        int vId = view.getId ( );

        if ( vId == R.id.iv_activation_add_pad )
        {
            JSONObject params = new JSONObject ( );
            // The two buttons send different page values, "home" here and "home_activation" for
            // renew, so reports can tell their sources apart.
            params.put ( "page","home" );
            StatisticsHelper.statisticsStatInfo (  "click_jump_activation_add_pad", params );
            GlobalJumpUtil.launchAuthorizationAddPad ( getActivity ( ) );
        }
        else if ( vId == R.id.iv_activation_renew_pad )
        {
            JSONObject params = new JSONObject ( );
            params.put ( "page","home_activation" );
            StatisticsHelper.statisticsStatInfo (  "click_jump_activation_renew_pad", params );
            // The renew screen is launched with an empty string as its second argument.
            GlobalJumpUtil.launchAuthorizationRenewPad ( getActivity ( ), "" );
        }
    }

    @Override
    public AbsPresenter initPresenter ( )
    {
        // Returning null means this fragment works without a presenter and acts only on clicks.
        return null;
    }
}
