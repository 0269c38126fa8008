/*
 * Drives a cloud-phone play screen: it builds a PlayMCISdkManagerV2 player, fills a shared params
 * map and an SWPlayInfo with login, stream and quality settings, then starts, pauses, resumes and
 * releases playback. init() adds the SdkView and asks the host fragment to initialise the player;
 * initPlayer() creates the player and fills its settings, and connect() runs player.init(params)
 * and play() once isPlayerInitSuccess is true. SDK callbacks, sensors and reconnect retries go
 * through PlayerMsgManager, and UI actions go to the current player through PlayerMsgSender. The
 * connectFlag, startFlag and isFirstConnect fields keep connect and stop from running twice and
 * limit some steps to the first connection.
 */
package com.baidu.bcpoem.core.device.biz.play.playermanage;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.baidu.armvm.api.SdkView;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseFragBizPresenter;
import com.baidu.bcpoem.base.utils.KeyboardUtils;
import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.basic.bean.ControlBean;
import com.baidu.bcpoem.basic.bean.StreamEncodingConfigBean;
import com.baidu.bcpoem.basic.bean.p2p.P2pControlInfo;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.basic.helper.P2pUtil;
import com.baidu.bcpoem.core.device.activity.PlayActivity;
import com.baidu.bcpoem.core.device.bean.VideoQualityLevel;
import com.baidu.bcpoem.core.device.biz.play.ControlInfoUtil;
import com.baidu.bcpoem.core.device.biz.play.PlayDataHolder;
import com.baidu.bcpoem.core.device.biz.play.PlayUtil;
import com.baidu.bcpoem.core.device.helper.MediaHelper;
import com.baidu.bcpoem.core.device.view.impl.SwPlayFragment;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.uiutil.LifeCycleChecker;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;
import com.nortetec.base.SWPlayInfo;
import com.nortetec.base.util.CommonUtils;
import com.nortetec.commonplaysdk.PlayMCISdkManagerV2;

import java.util.HashMap;

public class PlayerManagePresenter extends BaseFragBizPresenter<SwPlayFragment, PlayManagerModel> {

    private static final String TAG = "PlayerManagePresenter";

    /**
     * 控件中清晰度配置转换为sdk清晰度的映射
     * 控件清晰度：
     * LEVEL_HD = 0;
     * LEVEL_NORMAL = 1;
     * LEVEL_FAST = 2;
     * LEVEL_EX_FAST = 3;
     * LEVEL_AUTO = 4;
     * <p>
     * sdk清晰度：
     * 高清 = 1;
     * 普清 = 2;
     * 极速 = 3;
     * 疾速 = 4;
     * 自动 = 0;
     */
    public static final int[] VIDEO_QUALITY_MAP_2_SDK = new int[]{1, 2, 3, 4, 0, 7};

    private PlayMCISdkManagerV2 player = null;
    /**
     * Passed whole to player.init; it is never cleared or replaced, so keys from an earlier
     * session stay until they are overwritten.
     */
    private HashMap<String, Object> params = new HashMap<>();
    /**
     * Replaced with a fresh instance on every initPlayer call before the login, play and p2p
     * values are written into it.
     */
    private SWPlayInfo swPlayInfo = new SWPlayInfo();
    private MySWDataSourceListener swDataSourceListener = new MySWDataSourceListener();
    private Activity activity;
    private SdkView sdkView;
    /**
     * Set true at the end of initPlayer and reset only by releasePlayer(true); init() connects
     * only while it is true.
     */
    private boolean isPlayerInitSuccess = false;

    /**
     * 播放流程走完的标志
     */
    private boolean startFlag = false;
    /**
     * 表示连云手机已经执行
     */
    private boolean connectFlag = false;
    /**
     * 表示首次连接
     */
    private boolean isFirstConnect = true;

    private PlayerMsgManager mPlayerMsgManager;
    private PlayerMsgSender mPlayerMsgSender;

    @Override
    public PlayManagerModel getBizModel() {
        return new PlayManagerModel();
    }

    /**
     * 创建playersdk
     */
    private void createPlayerDataSource() {
        // A new player starts as a first connection, so connect and error callbacks report it as
        // not a reconnect.
        swDataSourceListener.setReconnect(false);
        swDataSourceListener.setPlayCallbackHandler(mPlayerMsgManager);

        activity = mHostFragment.getActivity();
        player = new PlayMCISdkManagerV2(activity);

        // The listener reaches the SDK only through the params map, so this must be set before
        // startPlay calls player.init.
        params.put("sdkCallback", swDataSourceListener);

        // The message manager must point at the current player; releasePlayer sets it back to
        // null.
        mPlayerMsgManager.setPlayer(player);
    }

    /**
     * 初始化参数
     *
     * @param lineType 线路方式
     * @param pInfo    搜索p2pInfo
     */
    private void initPlayerParams(int lineType, P2pControlInfo pInfo, String playControlIp, int
            playControlPort, int nodeIndex) {
        String controlIp;
        int controlPort;
        PlayDataHolder dataHolder = mHostFragment.dataHolder();
        ControlBean controlBean = mHostFragment.dataHolder().mControlBean;

        // An explicit address is used only when both ip and port are given; otherwise the first
        // control entry of the chosen node is used.
        if (!TextUtils.isEmpty(playControlIp) && playControlPort > 0) {
            controlIp = playControlIp;
            controlPort = playControlPort;
        } else {
            controlIp = controlBean.getControlList().get(nodeIndex).getControlInfoList().get(0).getControlIp();
            controlPort = controlBean.getControlList().get(nodeIndex).getControlInfoList().get(0).getControlPort();
        }

        setLoginParams(controlIp, controlPort, controlBean.getSessionId(), controlBean.getPadCode(), controlBean.getUserId(), 65793);
        boolean playSound = (boolean) CCSPUtil.get(mContext, "pad_voice", false);
        // The stored flag is inverted, so a stored true gives playSound false and setPlayAudio(0).
        playSound = !playSound;

        if (controlBean.getUnionType() == 1) {
            params.put("instanceType", 1);
        } else {
            params.put("instanceType", 0);
        }

        int bitrate;
        StreamEncodingConfigBean streamEncodingConfigBean = AppBuildConfig.streamEncodingConfigBean;
        // The configured HD bitrate is used only when positive; a missing config or a value of 0
        // falls back to 4096.
        if (streamEncodingConfigBean != null && streamEncodingConfigBean.getHdBitrate() > 0) {
            bitrate = AppBuildConfig.streamEncodingConfigBean.getHdBitrate();
        } else {
            bitrate = 4096;
        }
        setPlayParams("", dataHolder.decoderType, 720, 1280, 30, 15,
                bitrate, 60, 1, 0, playSound, 2, 0, controlBean.getUnionType() == 1 ? 1 : 0);
        // Without p2p info, swPlayInfo keeps no WebRTC remote list, since it was just recreated by
        // initPlayer.
        if (pInfo != null) {
            setP2pParams(pInfo);
        }
    }

    public void setInitPlayerResult(boolean isSuccess) {
        this.isPlayerInitSuccess = isSuccess;
    }

    /**
     * 初始化SdkView
     */
    private void initPlayerView() {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout
                .LayoutParams.MATCH_PARENT);
        lp.leftMargin = 0;
        lp.topMargin = 0;
        sdkView = new SdkView(mContext);
        mHostFragment.displayLayout.addView(sdkView, lp);
        params.put("sdkView", sdkView);
    }

    private void releasePlayer(boolean isNeedReset) {
        // With no player, nothing here runs, including the sensor shutdown.
        if (player != null) {
            player.stop();
            Rlog.d(TAG, "---------------player.stop()----------------");

            // Only a reset clears isPlayerInitSuccess, so after stopPlay(false) a later init()
            // connects again without waiting for initPlayer.
            if (isNeedReset) {
                if (swDataSourceListener != null) {
                    swDataSourceListener.onRelease();
                }
                isPlayerInitSuccess = false;
            }

            activity = null;
            player.release();
            Rlog.d(TAG, "---------------player.release()----------------");
            player = null;
            // Sensors are closed and the player reference dropped from the message manager so its
            // callbacks stop acting on the released player.
            mPlayerMsgManager.closeAllSensor();
            mPlayerMsgManager.setPlayer(null);
        }
    }

    /**
     * 设置登录相关参数
     */
    private void setLoginParams(String controlIp, int controlPort, String sessionId, String padCode, String userId, int onlineType) {
        if (swPlayInfo != null) {
            swPlayInfo.setResultCode(0);
            // Empty ip and zero port leave the SWPlayInfo defaults in place instead of overwriting
            // them.
            if (!TextUtils.isEmpty(controlIp)) {
                swPlayInfo.setControlIp(controlIp);
            }
            if (controlPort != 0) {
                swPlayInfo.setControlPort(controlPort);
            }
            swPlayInfo.setSessionId(sessionId);
            swPlayInfo.setPadCode(padCode);
            if (!TextUtils.isEmpty(userId)) {
                // userId must be numeric; Integer.parseInt throws NumberFormatException otherwise.
                swPlayInfo.setUserId(Integer.parseInt(userId));
            }
        }
        if (params != null) {
            params.put("onlineType", onlineType);
        }

        Rlog.d("playDemo", "ip:" + controlIp + ", port:" + controlPort);
        Rlog.d("playDemo", "padCode:" + padCode);
    }

    /**
     * @param pInfo p2p初始化连接所需要参数
     */
    private void setP2pParams(P2pControlInfo pInfo) {
        if (swPlayInfo != null && pInfo != null) {
            Rlog.d("setP2pParams", pInfo.toString());
            // A single remote entry is built from the p2p info and marked complete.
            SWPlayInfo.WebrtcRemoteList webrtcRemoteList = new SWPlayInfo.WebrtcRemoteList();
            webrtcRemoteList.remoteTcpIp = pInfo.getRemoteTcpIp();
            webrtcRemoteList.remoteTcpPort = pInfo.getRemoteTcpPort();
            webrtcRemoteList.remoteWsIp = pInfo.getRemoteWsIp();
            webrtcRemoteList.remoteWsPort = pInfo.getRemoteWsPort();
            webrtcRemoteList.remoteUdpIp = pInfo.getRemoteUdpIp();
            webrtcRemoteList.remoteUdpPort = pInfo.getRemoteUdpPort();
            webrtcRemoteList.isComplete = true;
            swPlayInfo.setWebrtcRemoteLists(new SWPlayInfo.WebrtcRemoteList[]{webrtcRemoteList});
        }
    }

    private void setPlayParams(String packageName, int decoderType, int width, int height, int maxFps,
                               int minFps, int bitrate, int gop, int resLevel, int dpi, boolean playSound, int apiLevel, int useSSL, int bizType) {
        swPlayInfo.setPackageName(packageName);
        swPlayInfo.setWidth(width);
        swPlayInfo.setHeight(height);
        swPlayInfo.setMaxFPS(maxFps);
        swPlayInfo.setMinFPS(minFps);
        swPlayInfo.setBitrate(bitrate);
        swPlayInfo.setGop(gop);
        swPlayInfo.setResolutionLevel(resLevel);

        // The SDK takes audio as an int: 1 plays sound, 0 mutes.
        swPlayInfo.setPlayAudio(playSound ? 1 : 0);
        Rlog.d("setPlayParams", "swPlayInfo--->:" + playSound);

        if (params != null) {
            params.put("packageName", packageName);
            params.put("width", width);
            params.put("height", height);
            params.put("bitrate", bitrate);
            params.put("fps", maxFps);
            params.put("apiLevel", apiLevel);
            // useSSL arrives as an int and is stored as a boolean, true only for 1.
            params.put("useSSL", useSSL == 1);
            params.put("businessType", bizType);
            params.put("playInfo", swPlayInfo);
            params.put("uuid", "testUuid");
            // Software decoding is requested only when the decoder type equals
            // PlayActivity.DECODER_SOFT.
            params.put("useSWDecode", PlayActivity.DECODER_SOFT == decoderType);
            params.put("autoSwitchDecodeMode", true);
        }
    }

    /**
     * Values 0 to 3 map to HD, NORMAL, FAST and EX_FAST; any other value, negative ones included,
     * maps to LEVEL_AUTO.
     */
    private VideoQualityLevel convertToLevel(int storeID) {
        if (storeID == 0) {
            return VideoQualityLevel.LEVEL_HD;
        } else if (storeID == 1) {
            return VideoQualityLevel.LEVEL_NORMAL;
        } else if (storeID == 2) {
            return VideoQualityLevel.LEVEL_FAST;
        } else if (storeID == 3) {
            return VideoQualityLevel.LEVEL_EX_FAST;
        } else {
            return VideoQualityLevel.LEVEL_AUTO;
        }
    }

    private void setVideoQualityLevels() {
        SWPlayInfo.VideoLevel[] videoLevels = getVideoLevels(true);
        int quality = mHostFragment.dataHolder().mPlayQuality;
        if (params != null) {
            params.put("videoLevels", videoLevels);
            player.setVideoLevels(videoLevels);
            // Auto quality overrides the false that setupPlayer put into autoControlQuality just
            // before this call.
            if (PlayUtil.isAutoQuality(quality)) {// 动态清晰度
                params.put("autoControlQuality", true);
            } else {// 手动设置清晰度
                params.put("autoControlQuality", false);
                if (player != null) {
                    // A fixed quality is pushed straight to the SDK, e.g. mPlayQuality 1 sends
                    // VIDEO_QUALITY_MAP_2_SDK[1] = 2.
                    player.setVideoLevel(VIDEO_QUALITY_MAP_2_SDK[mHostFragment.dataHolder().mPlayQuality]);
                }
            }
        }
    }

    /**
     * 获取视频画质配置信息
     */
    private SWPlayInfo.VideoLevel[] getVideoLevels(boolean hasH265) {
        SWPlayInfo.VideoLevel[] videoLevels = new SWPlayInfo.VideoLevel[4];

        StreamEncodingConfigBean streamEncodingConfigBean = AppBuildConfig.streamEncodingConfigBean;
        // The H265 table is used only when asked for and enabled in the config; onDecodeVideoType
        // asks for the other table after the decoder reports type 2.
        if (hasH265 && streamEncodingConfigBean != null && streamEncodingConfigBean.getH265Enable() == 1) {
            //调整为云机配置中下发的码率
            videoLevels[0] = new SWPlayInfo.VideoLevel(2, 720, 1280, 30,
                    15, streamEncodingConfigBean.getHdBitrate(), 60, 1, 1, 100, 50);
            videoLevels[1] = new SWPlayInfo.VideoLevel(2, 720, 1280, 30,
                    15, streamEncodingConfigBean.getNormalBitrate(), 60, 1, 2, 100, 50);
            videoLevels[2] = new SWPlayInfo.VideoLevel(2, 720, 1280, 30,
                    15, streamEncodingConfigBean.getHighSpeedBitrate(), 60, 1, 3, 100, 50);
            videoLevels[3] = new SWPlayInfo.VideoLevel(2, 720, 1280, 30,
                    15, streamEncodingConfigBean.getExtremeSpeedBitrate(), 60, 1, 4, 100, 50);

        } else {
            // Fallback table at 20 max fps with the bitrate halving at each level: 4096, 2048,
            // 1024, 512.
            videoLevels[0] = new SWPlayInfo.VideoLevel(2, 720, 1280, 20, 15, 4096, 60, 1, 1, 100, 50);
            videoLevels[1] = new SWPlayInfo.VideoLevel(2, 720, 1280, 20, 15, 2048, 60, 1, 2, 100, 50);
            videoLevels[2] = new SWPlayInfo.VideoLevel(2, 720, 1280, 20, 15, 1024, 60, 1, 3, 100, 50);
            videoLevels[3] = new SWPlayInfo.VideoLevel(2, 720, 1280, 20, 15, 512, 60, 1, 4, 100, 50);
        }

        return videoLevels;
    }

    /**
     * 初始化参数，开始连接操作
     */
    private void setupPlayer() {
        // Must run after createPlayerDataSource, because setVideoQualityLevels calls methods on
        // player.
        if (params != null) {
            params.put("fixedResolution", true);
            params.put("autoControlQuality", false);
            params.put("allowControlEvent", true);//keyboard
            params.put("orientation", 1);
        }
        setVideoQualityLevels();
    }

    /**
     * 开始连接
     */
    private void startPlay() {
        // Starts at -1 so a missing player or empty params also goes down the error path below,
        // with -1 as the reported code.
        int result = -1;//端云sdk及mci sdk返回的代码。

        if (player != null && params != null && params.size() > 0) {
            ControlBean controlBean = mHostFragment.dataHolder().mControlBean;
            if (controlBean != null) {
                // 联合类型为1时指定协议模式与编码类型
                if (controlBean.getUnionType() == 1) {
                    // Union type 1 forces protocol mode 1 and H264 encoding before init, matching
                    // the instanceType and businessType set for that type.
                    player.setProtocolMode(1);
                    player.setForceUseEncodeType(CommonUtils.VIDEO_DECODE_TYPE_H264);
                }
            }
            params.put("deviceInfo", "toC不需要");
            params.put("checkYuvCut", false);
            params.put("logSource", "OEM" + AppBuildConfig.merchantId);

            // Any non-zero init result skips play() and is reported as the error code.
            result = player.init(params);

            player.setNotScreenRotation(true);
            Rlog.d(TAG, "init result： " + result);
            if (result == 0) {
                int videoQuality = mHostFragment.dataHolder().mPlayQuality;
                //如果为p2p的自动画质转化为高清
                if (mHostFragment.supportP2p() && PlayUtil.isAutoQuality(videoQuality)) {
                    videoQuality = 0;
                }

                // For auto quality, LEVEL_FAST is sent first, then the convertToLevel result,
                // which is LEVEL_AUTO for any value outside 0 to 3.
                if (PlayUtil.isAutoQuality(videoQuality)) {
                    setVideoQuality(VideoQualityLevel.LEVEL_FAST);
                }
                //设置画质等级
                setVideoQuality(convertToLevel(videoQuality));
                result = player.play();
            }
        }

        // Any failure, from init or play, shows the code, reports it with the pad code and grade,
        // and closes the host fragment.
        if (result != 0) {
            ToastHelper.show("云手机播放出现错误，再试一次吧。错误码：" + result);
            PlayUtil.postPlayNum(mHostFragment.getActivity(), mHostFragment.dataHolder().mPadCode,
                    "3", mHostFragment.dataHolder().mPadGrade, String.valueOf(result), "play错误");
            mHostFragment.finish();
        }
    }

    /**
     * 调起键盘
     */
    public void callKeyboard() {
        // Only the "VIP" grade uses the keyboard sent through the player; every other grade shows
        // the local input.
        if ("VIP".equals(mHostFragment.dataHolder().mPadGrade)) {
            mPlayerMsgSender.callKeyboard(player);
        } else {
            mHostFragment.showLocalKeyboard();
        }
    }

    /**
     * 开始连接，其实是设置连接开启标志用于下面拦截一些重复的操作
     */
    public void connect() {
        Rlog.d(TAG, "connect");
        // Repeated calls are ignored until stopPlay clears the flag, which also makes stopPlay do
        // nothing if connect never ran.
        if (connectFlag) {
            return;
        }

        // Set before startPlay, so the flag stays true even when starting fails, until stopPlay
        // clears it.
        connectFlag = true;
        mHostFragment.mLoadingView.setVisibility(View.VISIBLE);
        // 播放链接初始化
        startPlay();

        Rlog.d(TAG, "isFirstConnect:" + isFirstConnect);
        Rlog.d(TAG, "mPadGrade:" + mHostFragment.dataHolder().mPadGrade);
        mHostFragment.setScreenShareStatus();
        // Advertisements start only until resetFirstConnectFlag clears isFirstConnect.
        if (isFirstConnect) {
            mHostFragment.startAdvertisement();
        }
    }

    public void getNewConnectInfo() {
        ControlBean controlBean = mHostFragment.dataHolder().mControlBean;
        // Only union type 0 asks the model for new connect info; other types do nothing here.
        if (controlBean != null && controlBean.getUnionType() == 0) {
            mModel.getNewConnectInfo(controlBean.getPadCode());
        }
    }

    public void getNewConnectInfoSuccess(ControlBean controlBean) {
        if (controlBean != null) {
            // Unchanged control info means nothing new to connect to, so the message manager
            // retries; changed info replaces the bean, stops with a full reset and remounts.
            if (controlBean.equals(mHostFragment.dataHolder().mControlBean)) {
                mPlayerMsgManager.tryGetNewConnectInfo();
            } else {
                mHostFragment.dataHolder().mControlBean = controlBean;
                ControlInfoUtil.updateControlInfo(mHostFragment.dataHolder().deviceBean, controlBean);
                mHostFragment.stopPlay(true);
                mHostFragment.handleMountSuccess();
            }
        } else {
            // A null result is handled like a failure, by another retry.
            mPlayerMsgManager.tryGetNewConnectInfo();
        }
    }

    public void getNewConnectInfoFailed(String error) {
        mPlayerMsgManager.tryGetNewConnectInfo();
    }
    public void getNewSession() {
        ControlBean controlBean = mHostFragment.dataHolder().mControlBean;
        if (controlBean != null && controlBean.getUnionType() == 0) {
            mModel.getNewSession(controlBean.getPadCode());
        }
    }

    public void getNewSessionSuccess(ControlBean controlBean) {
        if (controlBean != null) {
            // Unlike getNewConnectInfoSuccess, any non-null bean is taken and the player restarted
            // without comparing it to the current one.
            mHostFragment.dataHolder().mControlBean = controlBean;
            ControlInfoUtil.updateControlInfo(mHostFragment.dataHolder().deviceBean, controlBean);
            mHostFragment.stopPlay(true);
            mHostFragment.handleMountSuccess();
        }
    }

    public void getNewSessionFailed(String error) {
        ToastHelper.show("获取控制信息失败");
        mHostFragment.finish();
    }

    /**
     * 获取sessionId，通过更新云机信息请求获取
     */
    public void getSessionId() {
        Rlog.d(TAG, "getSessionId--->");

        ControlBean controlBean = mHostFragment.dataHolder().mControlBean;

        // Requests an update only for union type 0 and a session id with at least three
        // dash-separated parts, e.g. "a-b-c" proceeds while "a-b" returns.
        if (controlBean == null || controlBean.getUnionType() != 0 || TextUtils.isEmpty(controlBean
                .getSessionId()) || controlBean.getSessionId().split("-").length <= 2) {
            return;
        }

        mModel.getPadUpdateInfo(controlBean.getPadCode());
    }

    /**
     * 获取sessionId成功后，设置到sdk中
     */
    public void getSessionIdSuccess(String sessinId) {
        if (!TextUtils.isEmpty(sessinId)) {
            Rlog.d(TAG, "sessionId---> updated");
            // The new id is pushed into the running player instead of restarting the connection.
            player.setSessionId(sessinId);
        }
    }

    /**
     * 初始化播放控件并在播放器初始化成功后连接
     */
    public void init() {
        // 播放标志位为false
        startFlag = false;
        // 创建播放控件添加到布局中
        initPlayerView();
        // 初始化播放器
        mHostFragment.initPlayer(-1);
        // 如果播放初始化成功则进行连接
        if (isPlayerInitSuccess) {
            // Connects here only if player initialisation already succeeded; otherwise nothing
            // connects in this call.
            connect();
        }
    }


    /**
     * 初始化播放参数-->创建Sdk的实例,后面所有的操作都是使用它进行操作
     */
    public void initPlayer(int switchType) {
        // Returns silently when the host fragment is gone.
        if (!isHostSurvival()) return;
        if (sdkView == null) {
            ToastHelper.show("播放控件为空，连接失败！");
            PlayUtil.postPlayNum(mHostFragment.getActivity(), mHostFragment.dataHolder().mPadCode,
                    "3", mHostFragment.dataHolder().mPadGrade, "", "播放控件为空，连接失败！");
            mHostFragment.finish();
            return;
        }

        // Selects which control node supplies the fallback address in initPlayerParams.
        int controlNodeIndex = mPlayerMsgManager.getControlNodeIndex();

        // 创建dataSource
        createPlayerDataSource();

        // 获取线路信息：线路类型、ip、端口
        String[] info = mHostFragment.intLineSwitch(controlNodeIndex, switchType);
        // info[0] is the line type, info[1] the ip and info[2] the port, which may be null.
        int lineType = Integer.parseInt(info[0]);

        // Line type 2 stops here after the player was already created, leaving isPlayerInitSuccess
        // unchanged.
        if (lineType == 2) {
            return;
        }

        swPlayInfo = new SWPlayInfo();
        if (mHostFragment.dataHolder().supportP2p()) {
            // On the p2p path the control address always comes from the node list, since an empty
            // ip and port 0 are passed.
            initPlayerParams(lineType, P2pUtil.controlFromArray(info), "", 0, controlNodeIndex);
        } else {
            // A null port becomes 0, which also makes initPlayerParams fall back to the node's
            // control entry.
            initPlayerParams(lineType, null, info[1], info[2] == null ? 0 : Integer.parseInt(info[2]), controlNodeIndex);
        }
        setupPlayer();

        //初始化完成
        setInitPlayerResult(true);
    }

    public int getControlNodeIndex() {
        return mPlayerMsgManager.getControlNodeIndex();
    }

    public void setControlNodeIndex(int controlNodeIndex) {
        mPlayerMsgManager.setControlNodeIndex(controlNodeIndex);
    }

    public boolean isPlayerInitSuccess() {
        return isPlayerInitSuccess;
    }

    public boolean isStartFlag() {
        return startFlag;
    }

    /**
     * 解码类型变化时，重新设置画质配置并更新画质
     */
    public void onDecodeVideoType(int decodeVideoType) {
        StreamEncodingConfigBean streamEncodingConfigBean = AppBuildConfig.streamEncodingConfigBean;
        // Runs only when H265 is enabled, the decoder reports type 2 and a player exists; the
        // levels are rebuilt from the 20 fps table and quality is reapplied through the host
        // fragment.
        if (streamEncodingConfigBean != null && streamEncodingConfigBean.getH265Enable() == 1 && decodeVideoType == 2 &&
                player != null) {
            Rlog.i(TAG, "更新画质为H264");
            SWPlayInfo.VideoLevel[] videoLevels = getVideoLevels(false);
            player.setVideoLevels(videoLevels);
            if (PlayUtil.isAutoQuality(mHostFragment.dataHolder().mPlayQuality)) {// 动态清晰度
                mHostFragment.setVideoQuality(VideoQualityLevel.LEVEL_FAST);
            }
            mHostFragment.setVideoQuality(convertToLevel(mHostFragment.dataHolder().mPlayQuality));
        }
    }

    public void onPlayerConnectError(int event) {
        // The flag passed on is true when this is not a reconnect, or false if there is no
        // listener.
        mHostFragment.onPlayerConnectFault(swDataSourceListener != null && !swDataSourceListener.isReconnect(), event);
    }

    public void onPlayerConnected() {
        // Marks the playback flow complete; stopPlay and releasePlayer clear it again.
        startFlag = true;
        mHostFragment.onPlayerConnected(swDataSourceListener != null && !swDataSourceListener.isReconnect());

        if (swDataSourceListener != null) {
            // Cleared after reporting, so the next connect event counts as a first connection
            // unless the listener sets reconnect again.
            swDataSourceListener.setReconnect(false);
        }
        Rlog.d(TAG, "--------连接方式Protocol--------" + player.getProtocolType());
    }

    //// ======================= 【页面操作】 =======================

    public void onBackClicked() {
        mPlayerMsgSender.onBackClicked(player);
    }

    public void onHomeClicked() {
        mPlayerMsgSender.onHomeClicked(player);
    }

    public void onRecentTasksClicked() {
        mPlayerMsgSender.onRecentTasksClicked(player);
    }

    public void onVolumeUp() {
        mPlayerMsgSender.onVolumeUp(player);
    }

    public void onVolumeDown() {
        mPlayerMsgSender.onVolumeDown(player);
    }

    public void resetFirstConnectFlag() {
        isFirstConnect = false;
    }
    public void onRRAssistClicked() {
        mPlayerMsgSender.onRRAssistClicked(player);
    }
    public void stopPlay(boolean isNeedReset) {
        Rlog.d(TAG, "---------------stopPlay----------------");
        //停止播放的时候，关闭输入法
        if (LifeCycleChecker.isFragmentSurvival(mHostFragment)
                && mHostFragment.etInput != null) KeyboardUtils.hideSoftInput(mContext, mHostFragment.etInput);
        MediaHelper.stopAudioRecord();
        MediaHelper.stopVideoRecord();
        // The rest runs only after connect(), so a second stopPlay does nothing.
        if (!connectFlag) {
            return;
        }

        connectFlag = false;
        startFlag = false;
        // 首次播放 提示语讯息
        if (LifeCycleChecker.isFragmentSurvival(mHostFragment) && isFirstConnect) {
            mHostFragment.onStopPlay();
        }
        releasePlayer(isNeedReset);
    }

    public void sendKeyboardStr() {
        String str = mHostFragment.etInput.getText().toString();
        Rlog.d("playerManager", "sendKeyboardStr");
        // The first character tells the receiver the text type: all ASCII letters and digits get
        // "0" ("abc1" becomes "0abc1"), all characters in the CJK range get "1" ("你好" becomes
        // "1你好"), and mixed text such as "a你" is sent unchanged.
        if (!TextUtils.isEmpty(str)) {
            // 第一位代表类型(0英文/1中文)
            if (str.matches("^[a-z0-9A-Z]+$")) {
                str = "0" + str;
            } else if (str.matches("^[\\u4e00-\\u9fa5]+$")) {
                str = "1" + str;
            }
            mPlayerMsgSender.sendInputStr(str, player);
            mHostFragment.showSubmitInputStrDialog();
        }
    }

    public void setVideoQuality(int quality) {
        mPlayerMsgSender.setVideoQuality(quality, player);
    }

    public void setVideoQuality(VideoQualityLevel quality) {
        Rlog.i(TAG, "setVideoQuality level=" + quality);
        mPlayerMsgSender.setVideoQuality(quality, player);
    }

    public void sendClipboardText2Sdk(String text) {
        mPlayerMsgSender.sendClipboardText2Sdk(text, player);
    }

    /**
     * @return 当前是否支持P2P连接
     */
    public boolean supportP2p() {
        // Judged from the protocol the player reports, so it is false before a player exists or
        // while the type is empty.
        if (player != null && !TextUtils.isEmpty(player.getProtocolType())) {
            return player.getProtocolType().contains("p2p");
        }
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // 初始化
        mPlayerMsgManager = new PlayerMsgManager(mHostFragment, this);
        mPlayerMsgSender = new PlayerMsgSender();
    }

    /**
     * 创建视图
     */
    @Override
    public void onCreateView(LayoutInflater inflater, View group, Bundle savedInstanceState) {
        super.onCreateView(inflater, group, savedInstanceState);

        mPlayerMsgManager.initPadPermission(mHostFragment.getActivity());
    }

    //// ======================= 【页面生命周期】 =======================
    @Override
    public void onDestroy() {
        MediaHelper.stopAudioRecord();
        MediaHelper.stopVideoRecord();
        mPlayerMsgManager.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The player is paused and resumed with the page only while one exists.
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player != null) {
            player.resume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        mPlayerMsgManager.clearControlTimeHandler();
        // Leaving the page closes it, except while a media permission request is in progress.
        if (!MediaHelper.isRequestingPermission(mHostFragment.getActivity())) {
            mHostFragment.finish();
        }
    }

    public void callBackCursor() {
        mPlayerMsgSender.callBackCursor(player);
    }

    public void callDelKey() {
        mPlayerMsgSender.callDelKey(player);
    }

    public void callFinished() {
        mPlayerMsgManager.callFinished();
    }

    public void callForwardCursor() {
        mPlayerMsgSender.callForwardCursor(player);
    }

    public void callReturnKey() {
        mPlayerMsgSender.callReturnKey(player);
    }

    /**
     * @return player存在且屏幕共享调用返回非0时为true
     */
    public boolean isPlayerNotReadyForScreenShare(int screenStatus) {
        // Returns false when there is no player; otherwise true for any non-zero result from
        // screenSharing.
        return player != null && player.screenSharing(screenStatus) != 0;
    }

    public void queryRRAssistState() {
        mPlayerMsgSender.queryRRAssistState(player);
    }

    public void resetMediaPermToast() {
        mPlayerMsgManager.resetMediaPermToast();
    }
}
