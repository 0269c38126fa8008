/*
 * Base for SDK message handlers. It keeps the host fragment and the presenter given at
 * construction, and a player supplied later through setPlayer. player stays null until setPlayer
 * is called, and subclasses pass it to recording calls. onDestroy does nothing here.
 */
package com.baidu.bcpoem.core.device.biz.play.playermanage.sdkmsghandler;

import com.baidu.bcpoem.core.device.biz.play.playermanage.PlayerManagePresenter;
import com.baidu.bcpoem.core.device.view.impl.SwPlayFragment;
import com.nortetec.commonplaysdk.PlayMCISdkManagerV2;

public class BaseMsgHandler {

    public PlayerManagePresenter mPresenter;
    public PlayMCISdkManagerV2 player;
    public SwPlayFragment mHostFragment;

    public BaseMsgHandler(SwPlayFragment activity, PlayerManagePresenter presenter) {
        mHostFragment = activity;
        mPresenter = presenter;
    }

    public void setPlayer(PlayMCISdkManagerV2 player) {
        this.player = player;
    }

    public void onDestroy() {

    }
}
