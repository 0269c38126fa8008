/*
 * Shows the activation guide screen and turns taps on its two images into Handler messages for
 * whatever object registered a handler. Each tap is rate-limited, then redirected to the logout
 * jump when the user holder reports allowNotLogin, and otherwise logged to statistics with page
 * "activation" before the message is sent. If setMessageHandler was never called, taps are logged
 * but no message is sent.
 */
package com.baidu.bcpoem.core.transaction.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.baidu.bcpoem.base.uibase.fragment.BaseFragment;
import com.baidu.bcpoem.basic.global.UserGlobalDataHolder;
import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;

public class GuideActivationCodeFragment extends BaseFragment
{
    /**
     * Message.what codes the receiving handler switches on: 0x100 asks for the add flow and 0x200
     * for the continue flow, so the two values must stay distinct.
     */
    public static final int GO_PAD_ADD_MODE = 0x00000100;

    public static final int GO_PAD_CONTINUE_MODE = 0x00000200;

    /**
     * Null until setMessageHandler is called; taps before then still record statistics but
     * dispatch nothing.
     */
    private Handler handler;

    @Override
    public int getContentLayoutId ( )
    {
        return R.layout.transaction_fragment_guide_activation;
    }

    @Override
    public void inflateView ( View contentView )
    {

    }

    public void setMessageHandler ( Handler handler )
    {
        this.handler = handler;
    }

    @OnClick( { R.id.iv_activation_add_pad, R.id.iv_activation_renew_pad })
    public void onViewClicked ( View view )
    {
        // A fast repeated tap is dropped before any login check, logging or message.
        if ( ClickUtil.isFastDoubleClick ( ) ) return;

        int vId = view.getId ( );
        // When this is true, the user goes to the logout jump, and no statistics event or message
        // is produced.
        if ( UserGlobalDataHolder.instance ( ).allowNotLogin ( ) )
        {
            GlobalJumpUtil.loginOut ( mActivity );
            return;
        }
        if ( vId == R.id.iv_activation_add_pad )
        {
            JSONObject params = new JSONObject ( );
            params.put ( "page","activation" );
            StatisticsHelper.statisticsStatInfo (  "click_jump_activation_add_pad", params );
            // Only what is set, so the receiver gets no arguments or object with the message and
            // must act on the code alone.
            Message message = new Message ( );
            message.what = GO_PAD_ADD_MODE;
            if ( this.handler != null )
            {
                this.handler.sendMessage ( message );
            }
        }
        else if ( vId == R.id.iv_activation_renew_pad )
        {
            JSONObject params = new JSONObject ( );
            params.put ( "page","activation" );
            StatisticsHelper.statisticsStatInfo (  "click_jump_activation_renew_pad", params );
            Message message = new Message ( );
            message.what = GO_PAD_CONTINUE_MODE;
            if ( this.handler != null )
            {
                this.handler.sendMessage ( message );
            }
        }
    }
}
