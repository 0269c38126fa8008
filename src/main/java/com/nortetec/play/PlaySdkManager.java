/*
 * Runs one remote-screen streaming session on Android, from loading the native streaming library
 * to playback, input forwarding and teardown. The static init methods load the library once per
 * process, either directly or after a network library check with retries. An instance creates a
 * player, then setParams chooses a streaming mode and encode type, builds a data source and ties
 * it to the player and view, and start begins playback. Stop, release, reconnect and decoder
 * switching are queued to a private HandlerThread, where ManagerHandler runs the stop and rebuild
 * steps one at a time. The player and data source are shared across threads under lockPlayer and
 * lockDataSource. Callers are expected to run init, then setParams, then start, and finally
 * release.
 */
package com.nortetec.play;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import com.baidu.armvm.api.SdkView;
import com.baidu.armvm.log.SWLog;
import com.baidu.armvm.mciwebrtc.MciHandlerException;
import com.baidu.armvm.state.PlayState;
import com.baidu.armvm.videorender.TcpVideoRender;
import com.baidu.armvm.videorender.webrtc.widget.WebRtcViewRender;
import com.facebook.imagepipeline.cache.PlayTracking;
import com.facebook.imagepipeline.memory.FileHandlerUtil;
import com.nortetec.base.InternalListener;
import com.nortetec.base.PlayInitListener;
import com.nortetec.base.SWDataSourceListener;
import com.nortetec.base.SWPlayInfo;
import com.nortetec.base.SWTcping;
import com.nortetec.base.ScreenHelper;
import com.nortetec.base.av.HandlerAV;
import com.nortetec.base.bean.AVEncodeParamsBean;
import com.nortetec.base.check265.CheckH265;
import com.nortetec.base.log.CommonErrCode;
import com.nortetec.base.so.HandlerNetworkRequest;
import com.nortetec.base.uplog.AesUtils;
import com.nortetec.base.uplog.LogBean;
import com.nortetec.base.uplog.StatisticsHelper;
import com.nortetec.base.uplog.UploadUtils;
import com.nortetec.base.util.CommonUtils;
import com.nortetec.play.webrtc.SWDataSourceWebrtc;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import logging.SdkLog;
import state.CommonStates;
import tracking.BaseInfo;
import tracking.ErrInfo;
import tracking.SdkTrackingData;
import tracking.TrackingConfig;

public class PlaySdkManager {
    /**
     * Set to true only after the native library has loaded and SWRuntime is initialised. Once it
     * is true, the private init reports code 0 straight away and does not load anything again.
     */
    private static boolean sIsInited = false;
    private static boolean sUseWebRtc = false;
    /**
     * When true, init loads the packaged library named "mci" and skips the network library check.
     * The public first init also passes it on to SWDataSourceWebrtc.
     */
    private static Boolean sUseLocalSo = false;
    /**
     * Passed to HandlerNetworkRequest.checkLib as the library type. The public first init
     * overwrites it with 3 before it checks.
     */
    private static int sCurrentSoType = 1;
    /**
     * Message codes handled by ManagerHandler on the handler thread. RCONNECT_STOP runs
     * hard2softStop, RCONNECT_START runs hard2softStart, SDK_STOP runs internalStop, SDK_RELEASE
     * runs internalRelease, TEST_NET_STATE runs testNetState and SDK_RECONNECT runs reConnect.
     */
    private static final int HANDLER_RCONNECT_STOP = 20;
    private static final int HANDLER_RCONNECT_START = 21;
    private static final int HANDLER_SDK_STOP = 25;
    private static final int HANDLER_SDK_RELEASE = 26;
    private static final int HANDLER_TEST_NET_STATE = 27;
    private static final int HANDLER_SDK_RECONNECT = 28;
    public static final int TYPE_BACKGROUND = 1;
    public static final int TYPE_FOREGROUND = 2;
    /**
     * Error codes sent to listeners. PARSE_CONNECT_INFO_FAILED is used when the String overload of
     * setParams ends with -2.
     */
    public static final int FOREGROUND_TIMEOUT = 20004;
    public static final int BACKGROUND_TIMEOUT = 20005;
    public static final int PARSE_CONNECT_INFO_FAILED = 20003;
    // 前置摄像头 视频输入
    public static final int SENSOR_TYPE_FRONT_VIDEO = 199;
    // 定位
    public static final int SENSOR_TYPE_LOCATION = 201;
    // 加速度
    public static final int SENSOR_TYPE_ACCELEROMETER = 202;
    // 高度
    public static final int SENSOR_TYPE_ALTIMETER = 203;
    // 陀螺仪
    public static final int SENSOR_TYPE_GYRO = 204;
    // 磁力计
    public static final int SENSOR_TYPE_MAGNETOMETER = 205;
    // 计步器
    public static final int SENSOR_TYPE_PEDOMETER = 206;
    // 接近程度
    public static final int SENSOR_TYPE_PROXIMITY = 207;
    // 光线传感器
    public static final int SENSOR_TYPE_AMBIENT_LIGHT = 208;
    // 温度
    public static final int SENSOR_TYPE_TEMPERATURE = 209;
    // 语音 音频输入
    public static final int SENSOR_TYPE_AUDIO = 211;
    // 后置摄像头 视频输入
    public static final int SENSOR_TYPE_BACK_VIDEO = 212;
    // 重力
    public static final int SENSOR_TYPE_GRAVITY = 213;
    // 图片
    public static final int SENSOR_TYPE_PICTURE = 214;
    // 步伐检测器
    public static final int SENSOR_TYPE_STEP_DETECTOR = 215;
    // 气压强
    public static final int SENSOR_TYPE_PRESSURE = 216;
    // 指南针
    public static final int SENSOR_TYPE_COMPASS = 217;

    /**
     * Frame types passed as frameType to sendAVData. The audio values and the video values overlap
     * at 0 and 1, so avType decides how a frame type is read.
     */
    public static final int AUDIO_ENCODEC_AAC_SPECIAL_FRAME = 0;
    public static final int AUDIO_ENCODEC_AAC_ORDINARY_FRAME = 1;
    public static final int AUDIO_ENCODEC_H264_SPS_FRAME = 0;
    public static final int AUDIO_ENCODEC_H264_PPS_FRAME = 1;
    public static final int AUDIO_ENCODEC_H264_I_FRAME = 2;
    public static final int AUDIO_ENCODEC_H264_P_FRAME = 3;

    /**
     * Level numbers for setVideoLevel(int), which keeps level n as mVideoLevels[n - 1]. Level 0 is
     * passed to the data source but keeps no local entry.
     */
    public static final int VIDEO_LEVEL_AUTO = 0;
    public static final int VIDEO_LEVEL_SD = 1; //标清
    public static final int VIDEO_LEVEL_HD = 2; //高清
    public static final int VIDEO_LEVEL_STANDARD = 3; //标准
    public static final int VIDEO_LEVEL_FLUENCY = 4; //流畅
    public static final int VIDEO_LEVEL_MAX = 5; //超清

    private static final String TAG = "PlaySdkManager";

    private Activity mActivity;
    private SWPlayerImpl mSwPlayer;
    private SWDataSource mSwDataSource;
    private String mPadCode;
    private int mApiLevel;
    private int mOriginalApiLevel;
    private int mUseSSL;
    private String mPackageName;
    /**
     * A value of -1 means no encode type has been chosen yet. setParams, setVideoLevels and
     * setVideoLevel(VideoLevel) fill it, in order, from the saved "keyEncodeType", the encodeType
     * of the first level, or H264.
     */
    private int mVideoDecodeType = -1;
    /**
     * Set to H264 after a failed hard decode or an unsupported stream. When it is positive, it
     * overrides the encode type on every later setParams. It is cleared only by internalRelease.
     */
    private int mChangeVideoDecodeType = -1;
    private boolean isChangeVideoDecodeType = false;
    private SWPlayInfo.VideoLevel[] mVideoLevels = null;
    private SWPlayInfo.VideoLevel mVideoLevel = null;
    private HandlerThread mHandlerThread;
    /**
     * Chooses the player implementation passed to SWPlayerImpl.create. The soft value also makes
     * setParams force H264 and a software display.
     */
    private int mDecodeType = SWPlayerImpl.DECODE_TYPE_HARD;//默认硬解
    private int mBusinessType = 0;
    private int mAutoControlVideoQuality = 0;
    public boolean mIsAudioResume = true;
    public boolean mHasErrCode = false;
    public volatile boolean isReportErrCode = false;
    /**
     * Set to true by internalStop, and this class never sets it back. Once it is set, setParams
     * returns -4, start returns -3, reStart and reConnect do nothing, and hard2softStop leaves the
     * data source and the player alone.
     */
    public volatile boolean isStoped = false;
    private boolean mCanSwitchDecodeMode = true;
    private boolean mIsSdkCollectVideo = false;
    private boolean mIsSdkCollectAudio = false;
    private boolean mVideoTimestamp = true;
    private boolean mAudioTimestamp = false;
    /**
     * Default number of video frames to discard, handed to every new data source in setParams.
     */
    private int mDiscardVideoNum = 30;
    /**
     * Set to true when a hard decode error starts a decoder switch, so that later errors do not
     * start a second switch. start() sets it back to false.
     */
    private AtomicBoolean mIsSwitchDecodeModing = new AtomicBoolean(false);
    /**
     * A value of -1 means unset. It is read only when the H265 stream mode is 2, and a decoder
     * switch away from H265 clears it.
     */
    private int mForceUseEncodeType = -1;
    private ManagerHandler mManagerHandler;
    /**
     * Counts unsupported-stream notifications in mInternalListener. The third one ends the session
     * with SDK_NO_SUPPORT_DECODE_TYPE. The first rendered frame resets the count to 0.
     */
    private int mHandlerNoSupportStreamNum = 0;
    private SWPlayInfo mSWPlayInfo;
    private boolean useWs = false;
    /**
     * Starts at 0. protocolModeChangeNotify sets it to 1 (tcp) or 4 (tcpP2P). checkStreamingMode
     * then forces that mode, and reConnect skips the in-place reconnect. Only the constructor sets
     * it back to 0.
     */
    private int restartStreamingProtocol = 0;
    private boolean autoTcp = true;
    /**
     * Makes onJniException act only once. Every setParams that gets past the streaming-mode check
     * clears it again.
     */
    public boolean isMciHandlerException = false;
    private SdkView mSdkView;
    private SWDataSourceListener mSWDataSourceListener;
    /**
     * When both locks are needed, as in setParams and start, lockPlayer is taken first and
     * lockDataSource second. Any new nested use should keep that order.
     */
    private final Object lockPlayer = new Object();
    private final Object lockDataSource = new Object();

    public int navBarState = -1;
    public boolean remoteKeyboardActive = true;
    /**
     * Shared with the data source through setParams. setCommonStates can replace it, and
     * internalRelease sets it to null, which is why every use checks for null first.
     */
    private CommonStates commonStates = new CommonStates();
    private SdkTrackingData sdkTrackingData = new SdkTrackingData();
    /**
     * An alias to the BaseInfo held by sdkTrackingData when the instance was built. start() resets
     * its counters and timings for each session.
     */
    private BaseInfo baseInfo = sdkTrackingData.baseInfo;

    /**
     * errCodeNotify schedules up to three reconnects for error 196612, each 500 ms later. The
     * counter is reset when a first frame is rendered.
     */
    private static final int MAX_196612_RECONNECT = 3;
    private static final long RECONNECT_196612_SLEEP_TIME = 500;
    private AtomicInteger err196612ReconnectCount = new AtomicInteger(0);

    /**
     * 软硬解动态切换接口
     *
     * @param canSwitch
     */
    public void autoSwitchDecodeMode(boolean canSwitch) {
        // handleHardDecodeError reads this flag. When true, it switches H265 hard decoding to
        // H264, or H264 hard decoding to soft, and rebuilds the session. When false, it reports
        // the error, except that an H265 failure still retries with H264.
        this.mCanSwitchDecodeMode = canSwitch;
    }

    /**
     * 初始化SDK
     *
     * @param application    必传
     * @param soFile         so库路径
     * @param logLevel       设置log等级
     * @param writeLogToFile 是否写日志到文件
     * @param listener       初始化回调
     * @param hostUrl        服务地址
     * @param using64BitDLib 是否使用64位库
     * @param logDir         日志目录
     */
    public static void init(Application application, String soFile, int logLevel, Boolean writeLogToFile, PlayInitListener listener, String hostUrl, String dc, String sc, Boolean using64BitDLib, String logDir) {
        // Records the log directory, selects library type 3, then runs the private init with
        // attempt 1 and onlySupportHD false. On code 0 the wrapper enables native logging, probes
        // and logs H265 support, then initialises the WebRTC data source, which calls the caller's
        // listener. On any other code the listener gets the error directly. A repeat call after
        // success also reaches the WebRTC init, because the private init reports code 0.
        StatisticsHelper.setFilePath(logDir);
        setSoType(3);
        init(application, soFile, logLevel, writeLogToFile, (code, msg) -> {
            if (code == 0) {
                SWLog.nativeLogEnabled = true;
                CheckH265.getH265SupportInfo();
                StatisticsHelper.upLogH265Info();
                SWDataSourceWebrtc.setUseLocalSo(sUseLocalSo);
                SWDataSourceWebrtc.init(application, logLevel, writeLogToFile, true, hostUrl, dc, sc, using64BitDLib, listener);
            } else if (listener != null) {
                listener.initCallBack(code, msg);
            }
        }, hostUrl, dc, sc, using64BitDLib, logDir, 1, false);
    }

    /**
     * 初始化SDK
     *
     * @param application    必传
     * @param soFile         so库路径
     * @param logLevel       设置log等级
     * @param writeLogToFile 是否写日志到文件
     * @param listener       初始化回调
     * @param hostUrl        服务地址
     * @param using64BitDLib 是否使用64位库
     * @param logDir         日志目录
     * @param onlySupportHD  是否只支持高清
     */
    public static void init(Application application, String soFile, int logLevel, Boolean writeLogToFile, PlayInitListener listener, String hostUrl, String dc, String sc, Boolean using64BitDLib, String logDir, boolean onlySupportHD) {
        // Unlike the first overload, this one neither changes the library type nor initialises the
        // WebRTC data source. The listener gets the library result directly.
        init(application, soFile, logLevel, writeLogToFile, listener, hostUrl, dc, sc, using64BitDLib, logDir, 1, onlySupportHD);
    }

    /**
     * num is the attempt number and starts at 1. Retries only happen while num < 3, so at most
     * three attempts are made.
     */
    private static void init(Application application, String soFile, int logLevel, Boolean writeLogToFile, PlayInitListener listener, String hostUrl, String dc, String sc, Boolean using64BitDLib, String logDir, int num, boolean onlySupportHD) {
        if (sIsInited) {
            if (null != listener) {
                listener.initCallBack(0, "Already initialized!");
            }
            return;
        }

        CommonUtils.sApplication = application;
        StatisticsHelper.setFilePath(logDir);
        // The network check runs only when no local library is requested and soFile is null or
        // empty. Otherwise the library is loaded directly from the given path or by name.
        if (!sUseLocalSo && TextUtils.isEmpty(soFile)) {
            HandlerNetworkRequest networkRequest = new HandlerNetworkRequest();
            // The check runs asynchronously and this callback receives its result. On success
            // SWRuntime is initialised with the soFile that was passed in, which is empty on this
            // path.
            networkRequest.checkLib(hostUrl, dc, sc, using64BitDLib, onlySupportHD, sCurrentSoType, application, (errCode, errInfo) -> {
                boolean isFailed = false;
                if (0 == errCode) {
                    SWRuntime.getInstance().init(application, soFile, logLevel, writeLogToFile, logDir);
                } else {
                    isFailed = true;
                }
                // Retry rule: a load failure whose info contains "-11" calls init again with num +
                // 1. If the info says a 64-bit library was found instead of a 32-bit one, the
                // retry asks for the 32-bit library. The return means only the last attempt
                // reaches the listener. Example: attempts 1 and 2 fail with "-11", attempt 3
                // fails, and since 3 < 3 is false, that failure is reported.
                if (errCode == CommonErrCode.INIT_ERROR_LOAD_SO_FAILED) {
                    if (!TextUtils.isEmpty(errInfo) && errInfo.contains("-11") && num < 3) {
                        boolean use64Bit = using64BitDLib;
                        if (errInfo.contains("64-bit instead of 32-bit")) {
                            use64Bit = false;
                        }
                        init(application, soFile, logLevel, writeLogToFile, listener, hostUrl, dc, sc, use64Bit, logDir, num + 1, onlySupportHD);
                        return;
                    }
                }
                // Failures are uploaded under the load-failed code. sIsInited becomes true only on
                // success, so a failed init can be tried again later.
                if (isFailed) {
                    StatisticsHelper.upErrLog(CommonErrCode.INIT_ERROR_LOAD_SO_FAILED, errInfo);
                } else {
                    sIsInited = true;
                }

                if (null != listener) {
                    listener.initCallBack(errCode, errInfo);
                }
                // Released only after the listener has been called. A retried attempt returns
                // earlier and does not reach this line.
                networkRequest.release();
            });
        } else {
            try {
                // System.loadLibrary resolves the name "mci" to the app's native library
                // directory. System.load needs an absolute file path.
                if (sUseLocalSo) {
                    System.loadLibrary("mci");
                } else {
                    System.load(soFile);
                }
            } catch (Throwable e) {
                // Any Throwable, including UnsatisfiedLinkError, is reported as
                // INIT_ERROR_LOAD_SO_FAILED with the -12 message. Before uploading, a value from
                // AesUtils.getRandomPass(8) is set as the log's server token. sIsInited stays
                // false.
                e.printStackTrace();
                String token = AesUtils.getRandomPass(8);
                LogBean.setServerToken(token);
                StatisticsHelper.upErrLog(CommonErrCode.INIT_ERROR_LOAD_SO_FAILED, "errCode：-12, info: can't find so");
                if (null != listener) {
                    listener.initCallBack(CommonErrCode.INIT_ERROR_LOAD_SO_FAILED, "errCode：-12, info: can't find so");
                }
                return;
            }
            // Reached only after the library has loaded. sIsInited is set after this returns, so a
            // throw here leaves init able to run again.
            SWRuntime.getInstance().init(application, soFile, logLevel, writeLogToFile, logDir);

            sIsInited = true;
            if (null != listener) {
                listener.initCallBack(0, "load local so!");
            }
        }
    }

    /**
     * A WebRTC callback threw (MciHandlerException): reported once per setParams as 10014, and the
     * session is ended with that code.
     */
    public static void onJniException(PlaySdkManager manager, Exception exception, String info) {
        if (manager.isMciHandlerException) {
            return;
        }
        manager.isMciHandlerException = true;
        StatisticsHelper.upErrLog(10014, info, 1);
        SWLog.logException("JNICallJavaException", exception);
        if (null != manager.mInternalListener) {
            manager.mInternalListener.errCodeNotify(10014);
        }
        // Ends the session under lockDataSource so that a concurrent setParams or hard2softStop
        // cannot swap out or clear mSwDataSource in the middle of the call.
        synchronized (manager.lockDataSource) {
            if (manager.mSwDataSource != null) {
                manager.mSwDataSource.handleDisconnect(10014, "WebRtcJNICallJavaException");
            }
        }
    }

    /**
     * Result of a stream library check started through an InitCallbackForwarder (mode 0): the
     * same steps as the check callback of init. Success initialises the runtime; a 10005 whose
     * info holds "-11" is tried again (three attempts in all, the 32-bit library when the info
     * says a 64-bit one was found); any other failure is reported.
     */
    public static void onSdkInitResult(Application application, int num, Boolean using64BitDLib, String hostUrl, String dc, String sc,
                                       Boolean writeLogToFile, PlayInitListener listener, int errCode, String errInfo) {
        if (errCode == CommonErrCode.INIT_ERROR_LOAD_SO_FAILED && !TextUtils.isEmpty(errInfo) && errInfo.contains("-11") && num < 3) {
            boolean use64Bit = using64BitDLib;
            if (errInfo.contains("64-bit instead of 32-bit")) {
                use64Bit = false;
            }
            // The retry passes a null soFile, log level 1 and onlySupportHD false, whatever the
            // first call used. The log directory comes from StatisticsHelper.
            init(application, null, 1, writeLogToFile, listener, hostUrl, dc, sc, use64Bit, StatisticsHelper.getFilePath(), num + 1, false);
            return;
        }
        if (0 == errCode) {
            SWRuntime.getInstance().init(application, null, 1, writeLogToFile, StatisticsHelper.getFilePath());
            sIsInited = true;
        } else {
            StatisticsHelper.upErrLog(CommonErrCode.INIT_ERROR_LOAD_SO_FAILED, errInfo);
        }
        if (null != listener) {
            listener.initCallBack(errCode, errInfo);
        }
    }

    /**
     * 创建 SWPlayer对象
     */
    public PlaySdkManager(Context context) {
        this(context, false);
    }

    /**
     * 创建 SWPlayer对象
     *
     * @param isSWDecode : 是否使用软解，true：使用软解，false：使用硬解
     */
    public PlaySdkManager(Context context, Boolean isSWDecode) {
        // The version fields here are read from SWRuntime, so the runtime should have been
        // initialised by init first.
        baseInfo.sdkVersion = "2.25.0";
        baseInfo.soVersion = SWRuntime.getInstance().getSoVersion();
        baseInfo.logDir = SWRuntime.sLogDir;

        SWLog.logMciInfo(" PlaySdkManager raw isSWDecode: " + isSWDecode);
        LogBean.clearInfo();
        HandlerAV.setContext(context);
        if (null != commonStates) {
            PlayState playState = commonStates.playState;
            if (null != playState) {
                playState.setReleaseState(PlayState.STATE_INVALID);
            }
        }

        LogBean.clearInfo();
        LogBean.setSdkVersion2("2.25.0");
        // Integer.getInteger reads a JVM system property named "83". When that property is unset
        // it returns null, and the version code is not set.
        Integer version = Integer.getInteger("83");
        if (null != version) {
            LogBean.setSdkVersionCode2(version);
        }
        LogBean.setSdkType("android tcp sdk");
        restartStreamingProtocol = 0;
        // isSWDecode is a Boolean that is unboxed here, so passing null throws
        // NullPointerException.
        if (isSWDecode) {
            mDecodeType = SWPlayerImpl.DECODE_TYPE_SOFT;
        } else {
            mDecodeType = SWPlayerImpl.DECODE_TYPE_HARD;
        }

        // Only an Activity is kept. For any other Context, mActivity stays null. Later player
        // creation in setSWPlayer, setParams and hard2softStart then gets null, and pause treats a
        // null activity as not finishing.
        if (null != context && context instanceof Activity) {
            mActivity = (Activity) context;
        }

        // Each instance owns its own handler thread. Every queued stop, release, reconnect and
        // net-test step runs on it one after another, and internalRelease quits it.
        mHandlerThread = new HandlerThread("PlaySdkManager");
        mHandlerThread.start();
        mManagerHandler = new ManagerHandler(mHandlerThread.getLooper());

        // This first player is built with the given Context. Players created later are built with
        // mActivity.
        synchronized (lockPlayer) {
            mSwPlayer = SWPlayerImpl.create(context, mDecodeType);
        }
        ScreenHelper.setForceLandScape(false);
        mForceUseEncodeType = -1;
        if (null != commonStates) {
            // Marks the error as already reported, so nothing is reported before setParams clears
            // this flag for a new session.
            commonStates.isReportErrCode = true;
        }
        if (null != commonStates) {
            PlayState playState = commonStates.playState;
            if (null != playState) {
                // Pause is marked as ended, so a resume() that comes before any pause() returns
                // early without doing anything.
                playState.setPauseState(PlayState.STATE_END);
                playState.setResumeState(PlayState.STATE_START);
            }
        }
    }

    /**
     * 设置直播参数
     * @param content 通过接口获得的JSON数据
     * @param isSWDecode 是否使用软解码
     * @param pkgName App包名
     * @param useSSL 是否使用SSL加密，0表示不使用，1表示使用
     * @return 参数设置成功，返回0
     */
    public int setParams(String content, boolean isSWDecode, String pkgName, int apilevel, int useSSL, SdkView sdkView, SWDataSourceListener listener) {
        // Recreates the player with the requested decode mode before the content is checked. Even
        // a call that returns -1 for empty content leaves a new player without a data source.
        setSWPlayer(isSWDecode);
        if (TextUtils.isEmpty(content)) {
            Log.e(TAG, "setParams content param value is empty.");
            return -1;
        }

        return setParams(content, pkgName, apilevel, useSSL, sdkView, listener);
    }

    /**
     * 设置直播参数
     * @param swPlayInfo 通过接口获得的SWPlayInfo解析数据
     * @param isSWDecode 是否使用软解码
     * @param pkgName app包名
     * @param useSSL 是否使用SSL加密，0表示不使用，1表示使用
     * @return 参数设置成功，返回0
     */
    public int setParams(SWPlayInfo swPlayInfo, boolean isSWDecode, String pkgName, int apilevel, int useSSL, SdkView sdkView, SWDataSourceListener listener) {
        // Same as the String variant: the player is rebuilt first, and a null info then returns
        // -1.
        setSWPlayer(isSWDecode);
        if (swPlayInfo == null) {
            Log.e(TAG, "setParams swPlayInfo param value is null.");
            return -1;
        }

        return setParams(swPlayInfo, pkgName, apilevel, useSSL, sdkView, listener);
    }

    /**
     * 设置直播参数
     * @param o 通过接口获得的JSON或SWPlayInfo数据
     * @param pkgName App包名
     * @param useSSL 是否使用SSL加密，0表示不使用，1表示使用
     * @return 参数设置成功，返回0
     */
    public int setParams(Object o, String pkgName, int apilevel, int useSSL, SdkView sdkView, SWDataSourceListener listener) {
        // Reached when the argument's static type is Object. A String-typed argument selects the
        // more specific String overload below, which also reports parse failures.
        if (!(o instanceof String) && !(o instanceof SWPlayInfo)) {
            Log.e(TAG, "setParams first param is not support type");
            return -1;
        }

        if (apilevel <= 0) {
            Log.e(TAG, "setParams apiLevel param value " + apilevel + " is not greater 0.");
            return -1;
        }

        if (useSSL != 1 && useSSL != 0) {
            Log.e(TAG, "setParams useSSL param value " + useSSL + " is not equal 1 or 0.");
            return -1;
        }

        // A missing view is reported to both the internal listener and the listener passed in, and
        // its error code is returned. The other checks here return -1 without any callback.
        if (sdkView == null) {
            if (null != mInternalListener) {
                mInternalListener.errCodeNotify(CommonErrCode.INIT_FAILED_SDK_VIEW_NULL);
            }
            if (null != listener) {
                listener.onDisconnected(CommonErrCode.INIT_FAILED_SDK_VIEW_NULL);
            }
            Log.e(TAG, "setParams disp param value is null.");
            return CommonErrCode.INIT_FAILED_SDK_VIEW_NULL;
        }

        // playInfo is declared as SWPlayInfo, so the call below goes to the SWPlayInfo overload
        // and does not come back to this one.
        SWPlayInfo playInfo = null;
        if (o instanceof String) {
            playInfo = SWPlayInfo.parse((String) o);
        } else if (o instanceof SWPlayInfo) {
            playInfo = (SWPlayInfo) o;
        }
        return setParams(playInfo, pkgName, apilevel, useSSL, sdkView, listener);
    }

    /**
     * 设置直播参数
     * @param content 通过接口获得的JSON数据
     * @param pkgName App包名
     * @param useSSL 是否使用SSL加密，0表示不使用，1表示使用
     * @return 参数设置成功，返回0
     */
    public int setParams(String content, String pkgName, int apilevel, int useSSL, SdkView sdkView, SWDataSourceListener listener) {
        // A result of -2 means the parsed info had a non-zero result code. By then
        // mSWDataSourceListener holds this call's listener and the error flag has been cleared.
        // PARSE_CONNECT_INFO_FAILED is uploaded and sent to listeners only while not paused, and
        // only if nothing has been reported since.
        int ret = setParams(SWPlayInfo.parse(content), pkgName, apilevel, useSSL, sdkView, listener);
        if (ret == -2 && mSWDataSourceListener != null) {
            if (null != commonStates && !commonStates.isReportErrCode) {
                commonStates.updateErrCode(PARSE_CONNECT_INFO_FAILED);
                SWLog.logMciInfo("setParams failed content: " + content);
                int pauseState = PlayState.STATE_INVALID;
                if (null != commonStates) {
                    PlayState playState = commonStates.playState;
                    if (null != playState) {
                        pauseState = playState.getPauseState();
                    }
                }
                if (pauseState != PlayState.STATE_START) {
                    StatisticsHelper.upErrLog(PARSE_CONNECT_INFO_FAILED, content);
                    if (null != mInternalListener) {
                        mInternalListener.errCodeNotify(PARSE_CONNECT_INFO_FAILED);
                    }
                    mSWDataSourceListener.onDisconnected(false, PARSE_CONNECT_INFO_FAILED);
                }
            }
        }
        return ret;
    }

    /**
     * 设置直播参数
     * @param swPlayInfo 通过接口获得的SWPlayInfo类型的数据
     * @param pkgName App包名
     * @param useSSL 是否使用SSL加密，0表示不使用，1表示使用
     * @return 参数设置成功，返回0
     */
    public int setParams(SWPlayInfo swPlayInfo, String pkgName, int apiLevel, int useSSL, SdkView sdkView, SWDataSourceListener listener) {
        // The main setup: pick a streaming mode (-5 if none is valid), point the JNI exception
        // hook at this instance, match the player type to the mode, hook view input, reset error
        // state, pick the encode type, then create and configure the data source and attach it and
        // a display to the player. Returns -4 after stop, -6 if the player disappears, -7 if no
        // data source exists, -2 on a non-zero result code, and 0 otherwise.
        if (isStoped) {
            return -4;
        }
        mSWPlayInfo = swPlayInfo;
        SWLog.logMciInfo("setParams start apiLevel: " + apiLevel + " useSSL:" + useSSL);
        mPackageName = pkgName;
        // mOriginalApiLevel keeps the caller's value. mApiLevel is overwritten below with 3 for
        // p2p or 4 for gw, and protocolModeChangeNotify restores the original before it
        // reconnects.
        mOriginalApiLevel = mApiLevel = apiLevel;
        mUseSSL = useSSL;
        LogBean.setPckName(pkgName);
        int ret = 0;

        // checkStreamingMode reads the mApiLevel just stored. A rebuild through hard2softStart
        // passes back the forced 3 or 4, so the same p2p or gw mode is chosen again when it is
        // valid.
        String webrtcMode = checkStreamingMode(swPlayInfo);
        SWLog.logInfo(TAG, "setParams mode: " + webrtcMode);
        if (TextUtils.isEmpty(webrtcMode)) {
            return -5;
        }
        isMciHandlerException = false;
        // The static hook is pointed at this instance on every setParams, so JNI callback
        // exceptions end the newest session. release() clears it.
        MciHandlerException.sWebrtcException = (exception, info) -> onJniException(this, exception, info);
        // In the gw and p2p modes the view is told 2 and a soft player is replaced with one
        // created with decode type 2. All other modes tell the view 1.
        if ("gw".equals(swPlayInfo.getWebrtcMode()) || "p2p".equals(swPlayInfo.getWebrtcMode())) {
            if ("p2p".equals(swPlayInfo.getWebrtcMode())) {
                mApiLevel = 3;
            } else {
                mApiLevel = 4;
            }

            sdkView.setUsingSoftDecode(2);
            synchronized (lockPlayer) {
                if (mSwPlayer != null && mSwPlayer instanceof SWPlayerSoftImpl) {
                    mSwPlayer.detachDisplay();
                    mSwPlayer.release();
                    mSwPlayer = SWPlayerImpl.create(mActivity, 2);
                }
            }
        } else {
            sdkView.setUsingSoftDecode(1);
        }
        mSdkView = sdkView;
        // Local keyboard text is sent as UTF-8 bytes. A key press is sent as type -1, which
        // sendKeyEvent turns into a down and up pair, or into the back, menu or home request.
        sdkView.setSdkViewCallback(new SdkView.SdkViewCallback() {
            @Override
            public void onTextChanged(String newText) {
                try {
                    SdkLog.debug("local_keyboard", newText);
                    byte[] buffer = newText.getBytes("UTF-8");
                    sendInputString(buffer);
                } catch (UnsupportedEncodingException e) {
                    SWLog.logException(TAG, e);
                }
            }

            @Override
            public void onKeyDown(int keyCode) {
                sendKeyEvent(-1, keyCode);
            }
        });

        View disp = sdkView.getSwDisplay();
        mSWDataSourceListener = listener;
        // Clears the reported error and error time, so errors of the new session can be reported.
        if (null != commonStates) {
            commonStates.isReportErrCode = false;
            commonStates.updateErrCode(-1);
            commonStates.errTime = -1;
        }

        // A package name inside the play info overrides pkgName, both for the data source and for
        // logging.
        if (!TextUtils.isEmpty(swPlayInfo.getPackageName())) {
            mPackageName = swPlayInfo.getPackageName();
            LogBean.setPckName(swPlayInfo.getPackageName());
        }

        // Only a result code of 0 sets up the session. Any other code skips everything below and
        // returns -2.
        if (swPlayInfo.getResultCode() == 0) {
            mPadCode = swPlayInfo.getPadCode();
            // Levels kept from the previous session or from setVideoLevels replace the parsed
            // levels when there are more than two of them.
            if (mVideoLevels != null && mVideoLevels.length > 2) {
                swPlayInfo.setVideoLevels(mVideoLevels);
            }

            // Encode type precedence, from lowest to highest: the value already held, or if unset
            // the saved "keyEncodeType", then the first level's encodeType, then H264. After that
            // comes the H265 stream-mode rule, then mChangeVideoDecodeType, and finally soft
            // decoding, which always forces H264. Example: stream mode 2 with no forced type gives
            // H264, even if H265 was saved.
            if (mVideoDecodeType < 0) {
                mVideoDecodeType = CommonUtils.getEncodeType("keyEncodeType");
                if (mVideoDecodeType < 0) {
                    if (null != swPlayInfo.getVideoLevels() && swPlayInfo.getVideoLevels().length > 0 && swPlayInfo.getVideoLevels()[0] != null && swPlayInfo.getVideoLevels()[0].encodeType > 0) {
                        mVideoDecodeType = swPlayInfo.getVideoLevels()[0].encodeType;
                    } else {
                        mVideoDecodeType = CommonUtils.VIDEO_DECODE_TYPE_H264;
                    }
                }
            }

            int useForceEncodeType = 0;
            // Stream mode 2 uses mForceUseEncodeType, or H264 when that is not set. Mode 3
            // re-reads the saved "keyEncodeType". Any other mode reads "autoEncodeType". Only a
            // positive result overrides the current type.
            switch (CommonUtils.getH265StreamMode()) {
                case 2:
                    useForceEncodeType = mForceUseEncodeType;
                    if (useForceEncodeType <= 0) {
                        useForceEncodeType = CommonUtils.VIDEO_DECODE_TYPE_H264;
                    }
                    break;
                case 3:
                    useForceEncodeType = CommonUtils.getEncodeType("keyEncodeType");
                    break;
                default:
                    useForceEncodeType = CommonUtils.getEncodeType("autoEncodeType");
                    break;
            }

            if (useForceEncodeType > 0) {
                mVideoDecodeType = useForceEncodeType;
            }

            if (mChangeVideoDecodeType > 0) {
                mVideoDecodeType = mChangeVideoDecodeType;
            }

            // A soft player is set to decode H264 only, so this overrides every earlier choice and
            // records the decoder name for tracking and logging.
            if (mDecodeType == SWPlayerImpl.DECODE_TYPE_SOFT) {
                mVideoDecodeType = CommonUtils.VIDEO_DECODE_TYPE_H264;
                if (null != baseInfo) {
                    baseInfo.setDecodeType("H264SoftDecode");
                }
                LogBean.setDecodeType("H264SoftDecode");
            }
            SWLog.logMciInfo("setParams decodeType: " + mVideoDecodeType + ", mForceUseEncodeType: " + mForceUseEncodeType + ", mDecodeType: " + mDecodeType);
            // The chosen type is stamped on the info, on every level and on the stored current
            // level, so every later request carries the same encode type.
            if (swPlayInfo.getVideoLevels() != null) {
                swPlayInfo.setEncodeType(mVideoDecodeType);
                for (SWPlayInfo.VideoLevel videoLevel : swPlayInfo.getVideoLevels()) {
                    if (videoLevel != null) {
                        videoLevel.setEncodeType(mVideoDecodeType);
                    }
                }
            }

            if (mVideoLevel != null) {
                mVideoLevel.encodeType = mVideoDecodeType;
            }
            swPlayInfo.setEncodeType(mVideoDecodeType);
            // Built under both locks, in lockPlayer then lockDataSource order. A WebRtcViewRender
            // display gets the WebRTC data source, and anything else gets the TCP data source,
            // both keyed by the player id.
            synchronized (lockPlayer) {
                if (mSwPlayer == null) {
                    return -6;
                }

                synchronized (lockDataSource) {
                    if (disp instanceof WebRtcViewRender) {
                        mSwDataSource = new SWDataSourceWebrtc((WebRtcViewRender) disp, mSwPlayer.getId(), mSWDataSourceListener);
                    } else {
                        mSwDataSource = new SWDataSource(mSwPlayer.getId(), mSWDataSourceListener);
                    }
                }
            }
            isChangeVideoDecodeType = false;
            synchronized (lockDataSource) {
                if (mSwDataSource == null) {
                    return -7;
                } else {
                    // Settings kept in fields are pushed into the new data source, so values set
                    // before setParams, or before a rebuild, carry over into it.
                    mSwDataSource.setChangeVideoDecodeType(isChangeVideoDecodeType);
                    mSwDataSource.setSdkTrackingData(sdkTrackingData);
                    mSwDataSource.setAutoTcp(autoTcp);
                    mSwDataSource.setInternalListener(mInternalListener);
                    mSwDataSource.setSwPlayInfo(swPlayInfo);
                    mSwDataSource.setCommonStates(commonStates);
                    mSwDataSource.setBusinessType(mBusinessType);
                    mSwDataSource.setUseWs(useWs);
                    mSwDataSource.setPlayParams(swPlayInfo, mPackageName, mApiLevel, mUseSSL, mVideoLevel);
                    mSwDataSource.setBusinessType(mBusinessType);
                    mSwDataSource.setAutoControlVideoQuality(mAutoControlVideoQuality);
                    mSwDataSource.requestTimeStamp(mAudioTimestamp, mVideoTimestamp);
                    mSwDataSource.setDiscardVideoFrameNum(mDiscardVideoNum);
                }
            }

            // The player is checked again because another thread can release it between the two
            // locked blocks.
            synchronized (lockPlayer) {
                if (mSwPlayer == null) {
                    return -6;
                }
                mSwPlayer.setDataSource(mSwDataSource);
            }

            // A TcpVideoRender display gets SWViewDisplay for soft decoding and HardDisplay for
            // hard decoding. For any other display, the view's TCP view, when there is one, gets a
            // HardDisplay. When neither applies, no display is set.
            BaseDisPlay display = null;
            TcpVideoRender tcpVideoRender;
            if (disp instanceof TcpVideoRender) {
                tcpVideoRender = (TcpVideoRender) disp;
                if (mDecodeType == SWPlayerImpl.DECODE_TYPE_SOFT) {
                    SWLog.logMciInfo("useSoftDecode");
                    tcpVideoRender.setSoftRender(true);
                    display = new SWViewDisplay();
                } else {
                    SWLog.logMciInfo("useHardDecode");
                    tcpVideoRender.setSoftRender(false);
                    display = new HardDisplay();
                }
            } else {
                tcpVideoRender = (TcpVideoRender) mSdkView.getTcpView();
                if (tcpVideoRender != null) {
                    tcpVideoRender.setSoftRender(false);
                    display = new HardDisplay();
                }
            }

            synchronized (lockPlayer) {
                if (mSwPlayer == null) {
                    return -6;
                }

                if (null != display) {
                    display.setSurfaceView(tcpVideoRender);
                    mSwPlayer.setDisplay(display);
                }
                mSwPlayer.setOnVideoSizeChangedListener(mSWDataSourceListener);
                // The player error listener is registered only for soft decoding, while the size
                // listener is always registered.
                if (mDecodeType == SWPlayerImpl.DECODE_TYPE_SOFT) {
                    mSwPlayer.setOnPlayerErrorListener(mSWDataSourceListener);
                }
            }

            // Kept for setVideoLevel(int) index lookups and for the next setParams.
            mVideoLevels = swPlayInfo.getVideoLevels();
        } else {
            ret = -2;
        }
        SWLog.logMciInfo("setParams end ret: " + ret);
        return ret;
    }

    /**
     * 设置是否使用软解, 并重新创建播放器
     *
     * @param isSWDecode 是否使用软解
     */
    public void setSWPlayer(Boolean isSWDecode) {
        // The old player is detached and released before a new one is created with mActivity. The
        // data source is not attached until the next setParams or start.
        SWLog.logMciInfo("raw isSWDecode: " + isSWDecode);
        if (isSWDecode) {
            mDecodeType = SWPlayerImpl.DECODE_TYPE_SOFT;
        } else {
            mDecodeType = SWPlayerImpl.DECODE_TYPE_HARD;
        }
        synchronized (lockPlayer) {
            if (mSwPlayer != null) {
                mSwPlayer.detachDisplay();
                mSwPlayer.release();
                mSwPlayer = null;
            }
            mSwPlayer = SWPlayerImpl.create(mActivity, mDecodeType);
        }
    }

    private boolean checkUseP2P(SWPlayInfo swPlayInfo) {
        boolean useWebrtcP2P = swPlayInfo != null && "p2p".equals(swPlayInfo.getWebrtcMode());
        switch (CommonUtils.getProtocolMode()) {
            case 2:
                useWebrtcP2P = false;
                break;
            case 3:
                useWebrtcP2P = true;
                break;
            default:
                break;
        }
        return useWebrtcP2P;
    }

    /**
     * Builds the mode in layers, and each later layer can override an earlier one. First, the
     * first valid entry in the stream mode list ("1" p2p, "2" tcpP2P, "3" gw, "4" tcp). Then api
     * level 3 or 4, protocol mode 1 or 2, protocol mode 3 or 4, and the restart protocol 1 or 4.
     * Every choice needs checkControlInfoIsValid and writes the mode back into the info. A null
     * info returns null.
     */
    private String checkStreamingMode(SWPlayInfo swPlayInfo) {
        String webrtcMode = null;
        if (null != swPlayInfo) {
            String[] streamModeList = swPlayInfo.getStreamModeList();
            if (null != streamModeList && streamModeList.length > 0) {
                for (int i = 0; i < streamModeList.length; i++) {
                    String streamMode = streamModeList[i];
                    if (!TextUtils.isEmpty(streamMode)) {
                        switch (streamMode) {
                            case "1": {
                                if (swPlayInfo.checkControlInfoIsValid("p2p")) {
                                    swPlayInfo.setWebrtcMode("p2p");
                                    webrtcMode = "p2p";
                                }
                            }
                            break;
                            case "2": {
                                if (swPlayInfo.checkControlInfoIsValid("tcpP2P")) {
                                    swPlayInfo.setWebrtcMode("tcpP2P");
                                    webrtcMode = "tcpP2P";
                                }
                            }
                            break;
                            case "3": {
                                if (swPlayInfo.checkControlInfoIsValid("gw")) {
                                    swPlayInfo.setWebrtcMode("gw");
                                    webrtcMode = "gw";
                                }
                            }
                            break;
                            case "4": {
                                if (swPlayInfo.checkControlInfoIsValid("tcp")) {
                                    swPlayInfo.setWebrtcMode("tcp");
                                    webrtcMode = "tcp";
                                }
                            }
                            break;

                        }
                    }
                    if (!TextUtils.isEmpty(webrtcMode)) {
                        break;
                    }
                }
            }
            // mApiLevel 3 forces p2p and 4 forces gw when their control info is valid, overriding
            // the stream mode list.
            switch (mApiLevel) {
                case 3: {
                    if (swPlayInfo.checkControlInfoIsValid("p2p")) {
                        swPlayInfo.setWebrtcMode("p2p");
                        webrtcMode = "p2p";
                    }
                }
                break;
                case 4: {
                    if (swPlayInfo.checkControlInfoIsValid("gw")) {
                        swPlayInfo.setWebrtcMode("gw");
                        webrtcMode = "gw";
                    }
                }
                break;
            }

            // Protocol modes 1 and 2 are checked first, and modes 3 and 4 after them, so the two
            // blocks never both apply for one mode value.
            switch (CommonUtils.getProtocolMode()) {
                case 1: {
                    if (swPlayInfo.checkControlInfoIsValid("tcp")) {
                        swPlayInfo.setWebrtcMode("tcp");
                        webrtcMode = "tcp";
                    }
                }
                break;
                case 2: {
                    if (swPlayInfo.checkControlInfoIsValid("gw")) {
                        swPlayInfo.setWebrtcMode("gw");
                        webrtcMode = "gw";
                    }
                }
                break;
            }

            switch (CommonUtils.getProtocolMode()) {
                case 3: {
                    if (swPlayInfo.checkControlInfoIsValid("p2p")) {
                        swPlayInfo.setWebrtcMode("p2p");
                        webrtcMode = "p2p";
                    }
                }
                break;
                case 4: {
                    if (swPlayInfo.checkControlInfoIsValid("tcpP2P")) {
                        swPlayInfo.setWebrtcMode("tcpP2P");
                        webrtcMode = "tcpP2P";
                    }
                }
                break;
            }

            // After a protocol change, tcp or tcpP2P wins over every earlier layer. If that mode
            // is invalid, only a log line is written and the earlier choice stands.
            switch (restartStreamingProtocol) {
                case 1:
                    if (swPlayInfo.checkControlInfoIsValid("tcp")) {
                        swPlayInfo.setWebrtcMode("tcp");
                        webrtcMode = "tcp";
                    } else {
                        SWLog.logInfo(TAG, "restart don't support Tcp");
                    }
                    break;
                case 4:
                    if (swPlayInfo.checkControlInfoIsValid("tcpP2P")) {
                        swPlayInfo.setWebrtcMode("tcpP2P");
                        webrtcMode = "tcpP2P";
                    } else {
                        SWLog.logInfo(TAG, "restart don't support TcpP2P");
                    }
                    break;
            }

            // Fallback when no layer chose a mode: the info's own mode is tried first, with any
            // name other than p2p, gw or tcpP2P treated as tcp.
            if (TextUtils.isEmpty(webrtcMode)) {
                if (!TextUtils.isEmpty(swPlayInfo.getWebrtcMode())) {
                    switch (swPlayInfo.getWebrtcMode()) {
                        case "p2p": {
                            if (swPlayInfo.checkControlInfoIsValid("p2p")) {
                                swPlayInfo.setWebrtcMode("p2p");
                                webrtcMode = "p2p";
                            }
                        }
                        break;
                        case "gw": {
                            if (swPlayInfo.checkControlInfoIsValid("gw")) {
                                swPlayInfo.setWebrtcMode("gw");
                                webrtcMode = "gw";
                            }
                        }
                        break;
                        case "tcpP2P": {
                            if (swPlayInfo.checkControlInfoIsValid("tcpP2P")) {
                                swPlayInfo.setWebrtcMode("tcpP2P");
                                webrtcMode = "tcpP2P";
                            }
                        }
                        break;
                        default: {
                            if (swPlayInfo.checkControlInfoIsValid("tcp")) {
                                swPlayInfo.setWebrtcMode("tcp");
                                webrtcMode = "tcp";
                            }
                        }
                    }
                }

                // The last fallback tries p2p, then tcpP2P, then tcp. If none is valid the result
                // stays empty, and setParams returns -5.
                if (TextUtils.isEmpty(webrtcMode)) {
                    if (swPlayInfo.checkControlInfoIsValid("p2p")) {
                        swPlayInfo.setWebrtcMode("p2p");
                        webrtcMode = "p2p";
                    } else if (swPlayInfo.checkControlInfoIsValid("tcpP2P")) {
                        swPlayInfo.setWebrtcMode("tcpP2P");
                        webrtcMode = "tcpP2P";
                    } else if (swPlayInfo.checkControlInfoIsValid("tcp")) {
                        swPlayInfo.setWebrtcMode("tcp");
                        webrtcMode = "tcp";
                    }
                }
            }
        }
        return webrtcMode;
    }

    /**
     * 开始直播 开始直播前调用setParams设置直播参数
     */
    public int start() {
        // Resets the per-session tracking counters and sets the start time to now. The private
        // start with isFirst true then does the actual work.
        LogBean.setIsWebRtc(0);
        UploadUtils.clearState();
        UploadUtils.setIsFirstStart(true);
        if (null != baseInfo) {
            baseInfo.startTime = -1;
            baseInfo.connectCode = -1;
            baseInfo.connectCost = 0;
            baseInfo.loginCode = -1;
            baseInfo.loginCost = 0;
            baseInfo.playCode = -1;
            baseInfo.playCost = 0;
            baseInfo.firstFrameCost = 0;
            baseInfo.firstFrameTime = 0;
            baseInfo.reconnectCount = 0;
            baseInfo.switchCount = 0;
            baseInfo.errorInfo = null;
            baseInfo.reconnectInfo = null;
            baseInfo.switchInfo = null;
            baseInfo.playDuration = 0;
            baseInfo.pauseDuration = 0;
            baseInfo.backgroundDuration = 0;
            baseInfo.foregroundDuration = 0;
            long checkTime = System.currentTimeMillis();
            if (baseInfo.startTime <= 0) {
                baseInfo.startTime = checkTime;
            }
            LogBean.setStartPlayTime(checkTime);
        }
        return start(true);
    }

    /**
     * isFirst is true for a caller's start and false for a rebuild from hard2softStart. Returns -3
     * after stop, -2 with no player, or the player's own start result.
     */
    private int start(boolean isFirst) {
        if (isStoped) {
            return -3;
        }
        SWLog.logMciInfo("start");
        if (isFirst) {
            Util.setIsFirstVideoReceive(false);
        } else {
            UploadUtils.restartClear();
        }
        // Logging treats every start that is not the first as an automatic reconnect.
        UploadUtils.setIsAutoReconnect(!isFirst);
        isReportErrCode = false;
        if (null != commonStates) {
            commonStates.isReportErrCode = false;
            commonStates.hardDecodeErrorHandled = false;
            commonStates.needRestartHardDecode = false;
            commonStates.updateErrCode(-1);
            commonStates.errTime = -1;
            commonStates.reconnectingTime = -1;
        }
        mIsSwitchDecodeModing.set(false);
        if (null != commonStates) {
            PlayState playState = commonStates.playState;
            if (null != playState) {
                playState.clear();
            }
        }

        HandlerAV.setSdkCollectVideo(mIsSdkCollectVideo);
        HandlerAV.setSdkCollectAudio(mIsSdkCollectAudio);
        int e;
        // The hard decode error listener is installed on each start, and stop and hard2softStop
        // remove it. The reconnectable flag kept in commonStates is reapplied to the data source.
        synchronized (lockPlayer) {
            if (mSwPlayer != null) {
                mSwPlayer.setOnHardDecodeErrorListener((errCode, errMsg) -> dispatchHardDecodeError(errCode, errMsg));
                synchronized (lockDataSource) {
                    if (mSwDataSource != null) {
                        if (null != commonStates) {
                            mSwDataSource.setReconnectable(commonStates.reconnectable);
                        }
                        mSwPlayer.setDataSource(mSwDataSource);
                    }

                    // When default levels are allowed, a session with no chosen level asks for
                    // level 1, and otherwise the chosen level is sent again. setVideoLevel takes
                    // lockDataSource again, which Java monitors allow because they are reentrant.
                    if (CommonUtils.isAllowDefaultVideoLevels()) {
                        if (mVideoLevel == null) {
                            if (mSwDataSource != null) {
                                mSwDataSource.setVideoLevel(1);
                            }
                        } else {
                            setVideoLevel(mVideoLevel);
                        }
                    }
                }

                Util.setVideoHeight(0);
                Util.setVideoWidth(0);
                Util.setVideoChanged(false);
                LogBean.setVideoLevels(mVideoLevels);
                e = -6;
                if (mSwPlayer != null) {
                    e = mSwPlayer.start();
                    // Schedules the network test 6000 ms before the no-video timeout, and never at
                    // a negative delay. Example: a timeout of 10000 tests after 4000 ms, and a
                    // timeout of 5000 tests at once. removeNetTest cancels it.
                    long noVideoTime = Util.getNoVideoDataTimeout();
                    if (noVideoTime > 6000) {
                        noVideoTime -= 6000;
                    } else {
                        noVideoTime = 0;
                    }

                    FileHandlerUtil.sendEmptyMessageDelayed(mManagerHandler, HANDLER_TEST_NET_STATE, noVideoTime);
                }
            } else {
                e = -2;
            }
        }
        // The listener is told streaming protocol 1 after every start attempt, including one that
        // failed.
        if (mSWDataSourceListener != null) {
            mSWDataSourceListener.onStreamingProtocol(1);
        }
        SWLog.logMciInfo("end res: " + e);
        return e;
    }

    /**
     * 对端播放音频
     */
    public void audioPauseOrResume(boolean isResume) {
        // Kept so that resume() and hard2softStart can restore the same audio state on the player.
        mIsAudioResume = isResume;
        synchronized (lockPlayer) {
            if (mSwPlayer != null) {
                mSwPlayer.audioPauseResume(isResume);
            }
        }

        synchronized (lockDataSource) {
            if (mSwDataSource != null) {
                mSwDataSource.audioPauseOrResume(isResume);
            }
        }
    }

    /**
     * 停止直播
     */
    public void stop() {
        // internalStop is only queued, so isStoped is not yet true when this returns. The player's
        // error listener is removed and the player is stopped right away on the caller's thread.
        stop(false);
        synchronized (lockPlayer) {
            if (mSwPlayer != null) {
                SWLog.logDebug(TAG, "stop()" + mSwPlayer.mId);
                mSwPlayer.setOnHardDecodeErrorListener(null);
                mSwPlayer.stop();
            }
        }
    }

    /**
     * 停止直播
     *
     * @param restartNow false: 停止SDK; true: 只停止并释放当前播放器
     */
    public void stop(boolean restartNow) {
        // With restartNow false, the SDK stop is queued. With true, pending stop and start
        // messages are dropped and a stop carrying false is queued, so hard2softStop keeps the
        // player object (release(false)) and schedules no restart.
        SWLog.logMciInfo("stop");
        if (null != baseInfo) {
            long time = System.currentTimeMillis();
            baseInfo.setStopTime(time);
        }
        if (!restartNow) {
            FileHandlerUtil.sendEmptyMessage(mManagerHandler, HANDLER_SDK_STOP);
        } else {
            Message msg = new Message();
            msg.what = HANDLER_RCONNECT_STOP;
            msg.obj = false;
            FileHandlerUtil.removeMessages(mManagerHandler, HANDLER_RCONNECT_STOP);
            FileHandlerUtil.removeMessages(mManagerHandler, HANDLER_RCONNECT_START);
            if (mManagerHandler != null)
                mManagerHandler.sendMessage(msg);
        }
    }

    /**
     * Queues a full rebuild. The message carries no object, so hard2softStop treats it as a
     * reconnect and starts again 500 ms later. Pending rebuild messages are removed first so that
     * only one rebuild runs.
     */
    public void reStart() {
        SWLog.logMciInfo("reStart isStoped：" + isStoped);
        if (isStoped) {
            return;
        }

        PlayTracking.countReconnect(sdkTrackingData, baseInfo);
        FileHandlerUtil.removeMessages(mManagerHandler, HANDLER_RCONNECT_STOP);
        FileHandlerUtil.removeMessages(mManagerHandler, HANDLER_RCONNECT_START);
        FileHandlerUtil.sendEmptyMessage(mManagerHandler, HANDLER_RCONNECT_STOP);
        SWLog.logMciInfo("reStart end");
    }

    /**
     * 释放SWPlayer对象，在销毁SWPlayer对象时操作，释放完成后需重新创建对象使用
     */
    public void release() {
        // Clears the static JNI hook, queues internalRelease on the handler thread, resets the
        // global protocol mode and releases the player at once. The instance cannot be used again
        // afterwards.
        SWLog.logMciInfo("release");
        MciHandlerException.sWebrtcException = null;
        FileHandlerUtil.sendEmptyMessage(mManagerHandler, HANDLER_SDK_RELEASE);
        CommonUtils.setProtocolMode(0);
        synchronized (lockPlayer) {
            if (mSwPlayer != null) {
                mSwPlayer.detachDisplay();
                mSwPlayer.release();
                mSwPlayer = null;
            }
        }
    }

    /**
     * 暂停
     */
    public void pause() {
        // pause() stores the error flag in mHasErrCode for resume(). It marks the pause as
        // started, resets the data source timing, requests AV transfer 0, disables reconnects and
        // records the pause time before pausing the player.
        SWLog.logMciInfo("pause");
        synchronized (lockDataSource) {
            if (mSwDataSource != null) {
                mSwDataSource.resume();
            }
        }

        if (null != commonStates) {
            mHasErrCode = commonStates.isReportErrCode;
        }
        if (null != commonStates) {
            PlayState playState = commonStates.playState;
            if (null != playState) {
                playState.setPauseState(PlayState.STATE_START);
            }
        }
        synchronized (lockDataSource) {
            if (mSwDataSource != null) {
                mSwDataSource.resetTime(false);
                // The AV pause and data source requests are skipped while the activity is
                // finishing. A null activity counts as not finishing.
                if (mActivity == null || !mActivity.isFinishing()) {
                    HandlerAV.pause();
                    mSwDataSource.aAVTransReq(0);
                    mSwDataSource.setReconnectable(false);
                }
            }
        }

        // resume() uses this time to decide whether the pause lasted long enough to time out.
        Util.setPauseTime(System.currentTimeMillis());
        synchronized (lockPlayer) {
            if (mSwPlayer != null) {
                mSwPlayer.pause();
            }
        }
        SWLog.logMciInfo("pause end");
    }

    /**
     * 恢复
     */
    public void resume() {
        // Acts only after pause(): if the pause state is not started, it returns at once.
        int pauseState = PlayState.STATE_INVALID;
        if (null != commonStates) {
            PlayState playState = commonStates.playState;
            if (null != playState) {
                pauseState = playState.getPauseState();
            }
        }
        SWLog.logMciInfo("resume pauseState: " + pauseState);
        if (PlayState.STATE_START != pauseState) {
            SWLog.logMciInfo("resume don't call pasue");
            return;
        }
        synchronized (lockDataSource) {
            if (mSwDataSource != null) {
                mSwDataSource.resume();
            }
        }

        boolean isNeedReConnect = false;
        boolean isDisconnected = false;
        long currentTime = System.currentTimeMillis();
        long reConnecttingTime = -1;
        long errTime = -1;
        if (null != commonStates) {
            errTime = commonStates.errTime;
        }
        if (null != commonStates) {
            reConnecttingTime = commonStates.reconnectingTime;
        }
        // Gaps in milliseconds since the pause, since the last error, and since the reconnect
        // started. The reconnect gap stays 0 when no reconnect is running.
        long timeoutPauseGap = currentTime - Util.getPauseTime();
        long timeoutErrGap = currentTime - errTime;
        long reConnecttingGap = 0;
        if (reConnecttingTime > 0) {
            reConnecttingGap = currentTime - reConnecttingTime;
            SWLog.logMciInfo("resume currentTime： " + currentTime + ", reConnecttingTime: " + reConnecttingTime + ", reconnectGap: " + reConnecttingGap);
        }
        boolean isDeal = false;
        // Timeout example with a pause timeout T of 60000 and an error gap G of 5000: a reconnect
        // that started 66000 ms ago gives 66000 > 65000, so it has timed out. An error 61000 ms
        // ago, with a pause that began 70000 ms ago, also times out, because the error came after
        // the pause and both gaps are long enough.
        if (!mHasErrCode) {
            // 暂停或重连是否已超时
            boolean isTimeout = reConnecttingGap > Util.getPauseTimeout() + Util.getPauseErrGap() ||
                    (
                            timeoutErrGap >= Util.getPauseTimeout() &&
                                    timeoutPauseGap >= Util.getPauseTimeout() + Util.getPauseErrGap() &&
                                    errTime > 0 && timeoutPauseGap > timeoutErrGap
                    );
            // Decision rule: if an error was reported before the pause, the method returns
            // silently. If one was reported during the pause, a timeout or a non-network error is
            // reported as the pause error, and a network error leads to a reconnect after
            // resuming. With no error, the method simply continues.
            if (null != commonStates && commonStates.isReportErrCode) {
                if (isTimeout) {
                    isDeal = true;
                } else if (Util.checkIsNetworkError(String.valueOf(commonStates.errCode))) {
                    SWLog.logMciInfo("resume restart, timeoutErrGap： " + timeoutErrGap + ", timeoutPauseGap: " + timeoutPauseGap + ", errorCode: " + commonStates.errCode);
                    isNeedReConnect = true;
                } else {
                    isDeal = true;
                }
            }
        } else {
            isNeedReConnect = false;
            isDeal = true;
        }
        if (isDeal) {
            int errCode = -1;
            if (null != commonStates) {
                errCode = commonStates.errCode;
            }
            SWLog.logMciInfo("resume return, timeoutErrGap： " + timeoutErrGap + ", timeoutPauseGap: " + timeoutPauseGap + ", errorCode: " + errCode + ", mSWDataSourceListener = " + mSWDataSourceListener + ", mHasErrCode: " + mHasErrCode);
            // The listener is told only when no error had been reported before the pause. Both
            // outcomes return without resuming the player.
            if (mSWDataSourceListener != null && !mHasErrCode) {
                LogBean.setPauseErrCode(errCode);
                StatisticsHelper.upErrLog(CommonErrCode.LOG_ACTIONG_PALY_FAILE_PAUSE_ERROR);
                if (null != mInternalListener) {
                    mInternalListener.errCodeNotify(CommonErrCode.LOG_ACTIONG_PALY_FAILE_PAUSE_ERROR);
                }
                mSWDataSourceListener.onDisconnected(false, CommonErrCode.LOG_ACTIONG_PALY_FAILE_PAUSE_ERROR);
            }
            return;
        }

        // With no reported error, a hard decode error that arrived during the pause only set
        // needRestartHardDecode. That flag is turned into a reconnect here.
        if (null != commonStates) {
            isDisconnected = commonStates.isReportErrCode;
        }
        if (!isDisconnected) {
            if (null != commonStates && commonStates.needRestartHardDecode) {
                SWLog.logMciInfo("resume restart, isReportErrCode: " + isDisconnected + ", isNeedRestartHardDecode() true");
                isNeedReConnect = true;
            }
        }
        // Restores AV, clears the error time, marks the resume, re-enables reconnects, requests AV
        // transfer 3, and resumes the player with the stored audio state.
        HandlerAV.resume();
        if (null != commonStates) {
            commonStates.errTime = -1;
        }
        if (null != commonStates) {
            PlayState playState = commonStates.playState;
            if (null != playState) {
                playState.setPauseState(PlayState.STATE_END);
                playState.setResumeState(PlayState.STATE_START);
            }
        }
        synchronized (lockDataSource) {
            if (mSwDataSource != null) {
                mSwDataSource.setReconnectable(true);
                mSwDataSource.resetTime(true);
                mSwDataSource.aAVTransReq(3);
            }
        }
        synchronized (lockPlayer) {
            if (mSwPlayer != null) {
                mSwPlayer.resume();
                mSwPlayer.audioPauseResume(mIsAudioResume);
            }
        }

        if (null != commonStates) {
            PlayState playState = commonStates.playState;
            if (null != playState) {
                playState.setResumeState(PlayState.STATE_END);
            }
        }
        SWLog.logMciInfo("resume end");
        // Reconnects last, so that the resumed state is already in place when the rebuild or the
        // in-place reconnect starts.
        if (isNeedReConnect) {
            reConnect();
        }
    }

    /**
     * 重连
     */
    public void reConnect() {
        // Api levels 3 and 4 (p2p and gw), with no protocol restart pending, reconnect in place
        // through the data source after clearing the error. Everything else queues a full rebuild.
        // Both paths do nothing after stop.
        SWLog.logMciInfo("reConnect isStoped：" + isStoped + ", mApiLevel: " + mApiLevel + ", restartStreamingProtocol: " + restartStreamingProtocol);
        synchronized (lockDataSource) {
            if (restartStreamingProtocol < 1 && mSwDataSource != null && !isStoped) {
                if (mApiLevel == 3 || mApiLevel == 4) {
                    if (null != commonStates) {
                        commonStates.isReportErrCode = false;
                        commonStates.updateErrCode(-1);
                    }
                    PlayTracking.countReconnect(sdkTrackingData, baseInfo);
                    mSwDataSource.requestReconnect();
                    return;
                }
            }

            // A full rebuild: hard2softStop with isReconnect true, then hard2softStart 500 ms
            // later through setParams and start(false).
            if (!isStoped) {
                PlayTracking.countReconnect(sdkTrackingData, baseInfo);
                FileHandlerUtil.removeMessages(mManagerHandler, HANDLER_RCONNECT_STOP);
                FileHandlerUtil.sendEmptyMessage(mManagerHandler, HANDLER_RCONNECT_STOP);
                SWLog.logMciInfo("reConnect end");
            }
        }
    }

    /**
     * 切换到软解
     */
    public void switchToSoftDecode() {
        // Setting soft before the rebuild makes setParams force H264 and the software display in
        // the new session.
        mDecodeType = SWPlayerImpl.DECODE_TYPE_SOFT;
        FileHandlerUtil.sendEmptyMessage(mManagerHandler, HANDLER_RCONNECT_STOP);
    }

    /**
     * Runs on the handler thread. The error listener is removed first, so stopping the decoder
     * cannot set off another switch. The data source is dropped and the player is stopped and
     * detached, unless the session has already been stopped.
     */
    private void hard2softStop(boolean isReconnect) {
        synchronized (lockPlayer) {
            if (mSwPlayer != null) {
                mSwPlayer.setOnHardDecodeErrorListener(null);
            }
        }

        HandlerAV.stop();
        synchronized (lockDataSource) {
            if (!isStoped) {
                mSwDataSource = null;
            }
        }

        synchronized (lockPlayer) {
            if (mSwPlayer != null && !isStoped) {
                SWLog.logMciInfo("hard decode change to soft stop restartNow: " + isReconnect);
                mSwPlayer.stop();
                mSwPlayer.detachDisplay();
                // A rebuild releases and drops the player entirely, while stop(true) only calls
                // release(false) and keeps the object.
                if (isReconnect) {
                    mSwPlayer.release();
                    mSwPlayer = null;
                } else {
                    mSwPlayer.release(false);
                }
            }
        }

        // Any earlier pending start is removed so that only one rebuild runs. The 500 ms delay
        // lets the stop finish before the new session starts.
        if (isReconnect) {
            FileHandlerUtil.removeMessages(mManagerHandler, HANDLER_RCONNECT_START);
            FileHandlerUtil.sendEmptyMessageDelayed(mManagerHandler, HANDLER_RCONNECT_START, 500L);
        }
    }

    /**
     * Creates a player with the current mDecodeType and reapplies the stored parameters through
     * setParams, which builds a new data source and display. It then restores audio and starts
     * with isFirst false. If stop happened in between, setParams returns -4 and start returns -3.
     */
    private void hard2softStart() {
        SWLog.logMciInfo("hard decode change to soft start mDecodeType: " + mDecodeType);
        synchronized (lockPlayer) {
            mSwPlayer = SWPlayerImpl.create(mActivity, mDecodeType);
        }
        setParams(mSWPlayInfo, mPackageName, mApiLevel, mUseSSL, mSdkView, mSWDataSourceListener);
        audioPauseOrResume(mIsAudioResume);
        int ret = start(false);
        SWLog.logMciInfo("hard decode change to soft start ret: " + ret);
    }

    /**
     * Synchronized on the instance. Sets isStoped and drops the listener so no more callbacks are
     * sent, then stops AV. The player itself is stopped by stop(), not here.
     */
    private synchronized void internalStop() {
        SWLog.logMciInfo("internalStop");
        if (null != commonStates) {
            PlayState playState = commonStates.playState;
            if (null != playState) {
                playState.setStoppingState(PlayState.STATE_START);
            }
        }
        isStoped = true;
        if (null != commonStates) {
            commonStates.isReportErrCode = false;
            commonStates.updateErrCode(-1);
        }

        mSWDataSourceListener = null;
        HandlerAV.stop();
        if (null != commonStates) {
            PlayState playState = commonStates.playState;
            if (null != playState) {
                playState.setStoppingState(PlayState.STATE_END);
            }
        }
        SWLog.logMciInfo("internalStop end");
    }

    /**
     * Runs on the handler thread it shuts down. quitSafely lets this message finish and ends the
     * looper, and removeCallbacksAndMessages drops everything still queued. References are cleared
     * so the instance holds no view, activity or session data.
     */
    private void internalRelease() {
        SWLog.logMciInfo("internalRelease");
        HandlerAV.release();
        if (null != commonStates) {
            PlayState playState = commonStates.playState;
            if (null != playState) {
                playState.setReleaseState(PlayState.STATE_START);
            }
        }
        if (mManagerHandler != null) {
            mManagerHandler.removeCallbacksAndMessages(null);
            mManagerHandler = null;
        }

        if (mHandlerThread != null) {
            mHandlerThread.quitSafely();
            mHandlerThread = null;
        }

        // Once commonStates is null, every method that checks it becomes a no-op for state updates
        // until setCommonStates is called.
        commonStates = null;
        mSWPlayInfo = null;
        mChangeVideoDecodeType = -1;
        mHandlerNoSupportStreamNum = 0;
        mVideoLevel = null;
        mVideoLevels = null;
        mSdkView = null;
        synchronized (lockDataSource) {
            mSwDataSource = null;
        }

        mActivity = null;
        mIsSdkCollectVideo = false;
        mIsSdkCollectAudio = false;
        if (null != commonStates) {
            PlayState playState = commonStates.playState;
            if (null != playState) {
                playState.setReleaseState(PlayState.STATE_END);
            }
        }
        SWLog.logMciInfo("internalRelease end");
    }

    /**
     * 发送音视频参数
     *
     * @param paramsBean
     */
    public void setAVEncodeParams(AVEncodeParamsBean paramsBean) {
        // Sent to HandlerAV globally, so no data source is needed. A null bean is only logged.
        if (paramsBean == null) {
            Log.e(TAG, "setAVEncodeParams paramsBean param value is null.");
            return;
        }
        HandlerAV.setAVEncodeParams(paramsBean);
    }

    /**
     * 设置是否控制码率
     *
     * @param isControl 是否开启控制码率
     */
    public void setControlBitrate(boolean isControl) {
        synchronized (lockDataSource) {
            if (mSwDataSource != null) {
                mSwDataSource.setControlBitrate(isControl ? 1 : 0);
            }
        }
    }

    /**
     * 设置分辨率等级 SWPlayInfo
     *
     * @param level 等级
     */
    public void setVideoLevel(int level) {
        // The data source gets any level of 0 or more. The local copy uses a 1-based index: with
        // three levels, level 3 keeps mVideoLevels[2], while level 0 or level 4 leaves mVideoLevel
        // unchanged.
        synchronized (lockDataSource) {
            if (mSwDataSource != null && level >= 0) {
                UploadUtils.setIsUserChangerVideoQuality(true, level);
                if (null != sdkTrackingData) {
                    sdkTrackingData.videoLevelChanged = true;
                }
                mSwDataSource.setVideoLevel(level);
            }
        }

        if (mVideoLevels != null && level > 0 && level < mVideoLevels.length + 1) {
            mVideoLevel = mVideoLevels[level - 1];
        }
    }

    /**
     * 设置分辨率等级列表
     *
     * @param videoLevels 分辨率等级列表
     */
    public void setVideoLevels(SWPlayInfo.VideoLevel[] videoLevels) {
        // The list is stored even without a data source, so the next setParams can reuse it.
        // Encode types are stamped only when a data source exists and the list is not empty.
        synchronized (lockDataSource) {
            mVideoLevels = videoLevels;
            if (mSwDataSource != null && videoLevels != null && videoLevels.length > 0) {
                if (mVideoDecodeType < 0) {
                    int encodeType = CommonUtils.getEncodeType("keyEncodeType");
                    if (encodeType < 0) {
                        if (videoLevels[0] != null && videoLevels[0].encodeType > 0) {
                            encodeType = videoLevels[0].encodeType;
                        } else {
                            encodeType = CommonUtils.VIDEO_DECODE_TYPE_H264;
                        }
                    }
                    mVideoDecodeType = encodeType;
                }
                SWLog.logMciInfo("setVideoLevels decodeType: " + mVideoDecodeType);
                for (SWPlayInfo.VideoLevel videoLevel : videoLevels) {
                    if (videoLevel != null) {
                        videoLevel.setEncodeType(mVideoDecodeType);
                    }
                }
                mSwDataSource.setVideoLevels(videoLevels);
            }
        }
    }

    /**
     * 设置视频流参数
     *
     * @param width   宽度
     * @param height  高度
     * @param bitrate 码率
     * @param maxFps  帧率, 取值0~120
     */
    public void setStreamConfig(int width, int height, int bitrate, int maxFps) {
        // Each value must be 0 or more, and fps at most 120. Any failed check only logs and
        // returns.
        if (width < 0) {
            Log.e(TAG, "setStreamConfig width param value " + width + " is less than 0.");
            return;
        }

        if (height < 0) {
            Log.e(TAG, "setStreamConfig height param value " + height + " is less than 0.");
            return;
        }

        if (bitrate < 0) {
            Log.e(TAG, "setStreamConfig bitrate param value " + bitrate + " is less than 0.");
            return;
        }

        if (maxFps < 0 || maxFps > 120) {
            Log.e(TAG, "setStreamConfig fps param value " + maxFps + " is less than 0 or greater than 120.");
            return;
        }

        // The new level carries only size, bitrate and fps. setVideoLevel(VideoLevel) fills in its
        // encode type.
        SWPlayInfo.VideoLevel level = new SWPlayInfo.VideoLevel();
        level.width = width;
        level.height = height;
        level.bitrate = bitrate;
        level.maxFps = maxFps;
        setVideoLevel(level);
    }

    /**
     * The level is stored even without a data source, so start and a rebuild apply it again. Its
     * encode type is filled in using the same fallback order as setParams.
     */
    public void setVideoLevel(SWPlayInfo.VideoLevel level) {
        if (level != null) {
            if (mVideoDecodeType < 0) {
                mVideoDecodeType = CommonUtils.getEncodeType("keyEncodeType");
                if (mVideoDecodeType < 0) {
                    mVideoDecodeType = level.encodeType > 0 ? level.encodeType : CommonUtils.VIDEO_DECODE_TYPE_H264;
                }
            }
            level.setEncodeType(mVideoDecodeType);
            mVideoLevel = level;
            synchronized (lockDataSource) {
                if (mSwDataSource != null) {
                    UploadUtils.setIsUserChangerVideoQuality(true, level.videoQuality);
                    if (null != sdkTrackingData) {
                        sdkTrackingData.videoLevelChanged = true;
                    }
                    mSwDataSource.setVideoLevel(level.getEncodeType(), level.getResolutionLevel(), level.getWidth(), level.getHeight(), level.getVideoQuality(), level.getBitrate(), level.getMaxFps());
                }
            }
        }
    }

    /**
     * 设置分辨率
     *
     * @param encodeType       编码类型
     * @param videoQualityType 分辨率类型
     * @param width            宽度
     * @param height           高度
     * @param videoquality     视频质量
     * @param bitrate          码率
     * @param fps              帧率
     */
    public void setVideoLevel(int encodeType, int videoQualityType, int width, int height, int videoquality, int bitrate, int fps) {
        // Sends the values straight to the data source without storing them, so a rebuild does not
        // reapply them.
        synchronized (lockDataSource) {
            if (mSwDataSource != null) {
                if (null != sdkTrackingData) {
                    sdkTrackingData.videoLevelChanged = true;
                }
                mSwDataSource.setVideoLevel(encodeType, videoQualityType, width, height, videoquality, bitrate, fps);
            }
        }
    }

    /**
     * 设置控制事件
     *
     * @param controlEvent
     */
    public void setControlEvent(boolean controlEvent) {
        if (null != commonStates) {
            commonStates.controlEvent = controlEvent;
        }
    }

    /**
     * 设置视频流type
     *
     * @param type
     */
    public void setVideoStreamingType(String type) {
        if (null != baseInfo) {
            baseInfo.videoStreamingType = type;
        }
    }

    /**
     * 设置重连标识
     *
     * @param reConnectable
     */
    public void setReconnectable(boolean reConnectable) {
        // Stored in commonStates so start() reapplies it. pause() and resume() then set the data
        // source's flag to false and true on their own.
        if (null != commonStates) {
            commonStates.reconnectable = reConnectable;
        }
        synchronized (lockDataSource) {
            if (mSwDataSource != null) {
                mSwDataSource.setReconnectable(reConnectable);
            }
        }
    }

    /**
     * 保存视频
     *
     * @param path
     */
    public void saveVideo(String path) {
        synchronized (lockDataSource) {
            if (mSwDataSource != null) {
                mSwDataSource.saveVideo(path);
            }
        }
    }

    /**
     * 录屏控制请求
     *
     * @param sessionType
     */
    public int screenCast(int sessionType) {
        // Returns -1 without a data source, and screenSharing below returns -2 in the same case.
        synchronized (lockDataSource) {
            if (mSwDataSource != null) {
                return mSwDataSource.screenCast(sessionType);
            }
        }
        return -1;
    }

    /**
     * 屏幕共享请求
     *
     * @param type
     */
    public int screenSharing(int type) {
        synchronized (lockDataSource) {
            if (mSwDataSource != null) {
                return mSwDataSource.screenSharing(type);
            }
        }
        return -2;
    }

    /**
     * 设置业务类型
     *
     * @param businessType
     */
    public void setBusinessType(int businessType) {
        // A negative type is rejected. The value is stored for data sources created later.
        if (businessType < 0) {
            Log.e(TAG, "setBusinessType type param value " + businessType + " is less than 0 ");
            return;
        }
        mBusinessType = businessType;
        synchronized (lockDataSource) {
            if (mSwDataSource != null) {
                mSwDataSource.setBusinessType(businessType);
            }
        }
    }

    /**
     * 隐藏软键盘
     */
    public void hideLocalKeyboard() {
        // Posted with no delay onto the view's queue, so the change runs on the view's thread.
        // Exceptions both when posting and when running are only logged.
        try {
            if (mSdkView != null) {
                mSdkView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (mSdkView != null) {
                                mSdkView.setLocalInputActive(false);
                            }
                        } catch (Exception e) {
                            SWLog.logException("hideLocalKeyboard inner", e);
                        }
                    }
                }, 0L);
            }
        } catch (Exception e) {
            SWLog.logException("hideLocalKeyboard", e);
        }
    }

    /**
     * 切换自动控制码率
     *
     * @param isAuto 是否开启这个功能
     */
    public void setAutoControlVideoQuality(boolean isAuto) {
        // Stored as 1 or 0 so setParams can pass it to the next data source.
        this.mAutoControlVideoQuality = isAuto ? 1 : 0;
        synchronized (lockDataSource) {
            if (mSwDataSource != null) {
                mSwDataSource.setAutoControlVideoQuality(mAutoControlVideoQuality);
            }
        }
    }

    /**
     * start() installs this as the player's hard decode error callback.
     */
    private void dispatchHardDecodeError(int errCode, String errMsg) {
        handleHardDecodeError(errCode, errMsg);
    }

    /**
     * Reads the pause state first, because a paused session only marks a restart and does not
     * rebuild right away.
     */
    private void handleHardDecodeError(int errCode, String errMsg) {
        SWLog.logDebug(TAG, " onErrorCallBack errCode: " + errCode + " errMsg: " + errMsg);
        int pauseState = PlayState.STATE_INVALID;
        if (null != commonStates) {
            PlayState playState = commonStates.playState;
            if (null != playState) {
                pauseState = playState.getPauseState();
            }
        }
        // Nothing happens after stop. The handled flag set at the end means only the first error
        // after each start is acted on, because start() clears that flag.
        if (!isStoped) {
            // Switch path, taken once per start: H265 hard decoding falls back to H264 hard
            // decoding, and H264 hard decoding falls back to soft, followed by a full rebuild.
            if (mCanSwitchDecodeMode) {
                //自动动态切换软硬解
                if (!mIsSwitchDecodeModing.get()) {
                    if (null != commonStates && !commonStates.isReportErrCode && !commonStates.hardDecodeErrorHandled) {
                        mIsSwitchDecodeModing.set(true);
                        // While paused, only the restart flag is set, and resume() turns it into a
                        // reconnect.
                        if (pauseState == PlayState.STATE_START) {
                            if (null != commonStates) {
                                commonStates.needRestartHardDecode = true;
                            }
                        } else {
                            // An H265 failure saves H264 as "keyEncodeType", so later sessions
                            // also start with H264. The error uploaded is 10015 in H265 stream
                            // mode 2 and 10010 otherwise.
                            if ("video/hevc".equals(SWDataSource.sDecodeMimeType)) {
                                //h265解码失败 切换为h264解码
                                if (CommonUtils.getH265StreamMode() == 2) {
                                    errCode = 10015;
                                } else {
                                    errCode = 10010;
                                }
                                mVideoDecodeType = CommonUtils.VIDEO_DECODE_TYPE_H264;
                                mForceUseEncodeType = -1;
                                mChangeVideoDecodeType = CommonUtils.VIDEO_DECODE_TYPE_H264;
                                CommonUtils.saveEncodeType("keyEncodeType", mVideoDecodeType);
                                PlayTracking.recordDecoderSwitch("H265HardDecode", "H264HardDecode", baseInfo);
                            } else {
                                //h264解码失败 切换软解
                                mDecodeType = SWPlayerImpl.DECODE_TYPE_SOFT;
                                mChangeVideoDecodeType = CommonUtils.VIDEO_DECODE_TYPE_H264;
                                PlayTracking.recordDecoderSwitch("H264HardDecode", "H264SoftDecode", baseInfo);
                            }
                            // The upload comes before the rebuild is queued.
                            // isChangeVideoDecodeType marks the switch, and setParams resets it on
                            // the rebuild.
                            StatisticsHelper.upErrLog(errCode);
                            isChangeVideoDecodeType = true;
                            FileHandlerUtil.sendEmptyMessage(mManagerHandler, HANDLER_RCONNECT_STOP);
                        }
                    }
                }
            } else {
                //不切换软解
                if (null != mSWDataSourceListener) {
                    // No-switch path: the error is recorded only when a listener is present and
                    // nothing has been reported or handled yet.
                    if (null != commonStates && !commonStates.isReportErrCode && !commonStates.hardDecodeErrorHandled) {
                        if (null != commonStates) {
                            commonStates.updateErrCode(errCode);
                        }
                        // An H265 failure still moves to H264 and rebuilds, uploading 10015 or
                        // 10010. Any other error is uploaded and ends the session through both
                        // listeners.
                        if (pauseState != PlayState.STATE_START) {
                            int reportErrCode;
                            if ("video/hevc".equals(SWDataSource.sDecodeMimeType)) {
                                mVideoDecodeType = CommonUtils.VIDEO_DECODE_TYPE_H264;
                                mForceUseEncodeType = -1;
                                mChangeVideoDecodeType = CommonUtils.VIDEO_DECODE_TYPE_H264;
                                if (CommonUtils.getH265StreamMode() == 2) {
                                    reportErrCode = 10015;
                                } else {
                                    reportErrCode = 10010;
                                }
                                CommonUtils.saveEncodeType("keyEncodeType", mVideoDecodeType);
                                isChangeVideoDecodeType = true;
                                PlayTracking.recordDecoderSwitch("H265HardDecode", "H264HardDecode", baseInfo);
                                FileHandlerUtil.sendEmptyMessage(mManagerHandler, HANDLER_RCONNECT_STOP);
                            } else {
                                reportErrCode = errCode;
                            }
                            StatisticsHelper.upErrLog(reportErrCode);
                            // The listeners are told only when the uploaded code is the original
                            // one. Example: an H265 failure with code 4 uploads 10010 and stays
                            // silent, while an H264 failure with code 4 uploads and reports 4.
                            if (reportErrCode == errCode) {
                                if (null != mInternalListener) {
                                    mInternalListener.errCodeNotify(errCode);
                                }
                                mSWDataSourceListener.onDisconnected(false, errCode);
                            }
                        }
                    }
                }
            }
        }
        // Set on every path, including the stopped one, so later decode errors in this session are
        // ignored until the next start.
        if (null != commonStates) {
            commonStates.hardDecodeErrorHandled = true;
        }
    }

    /**
     * 设置H265流模式
     *
     * @param streamMode
     */
    public void setH265StreamMode(int streamMode) {
        CommonUtils.setH265StreamMode(streamMode);
    }

    /**
     * Only error 196612 reconnects. Each occurrence increments the counter, so counts 1 to 3
     * return true and the fourth returns false, until a rendered first frame resets it.
     */
    private boolean needReconnect(int errCode) {
        if (errCode == 196612 && err196612ReconnectCount.incrementAndGet() <= MAX_196612_RECONNECT) {
            SWLog.logMciInfo("reconnect for 196612, num： " + err196612ReconnectCount.get());
            return true;
        }

        return false;
    }

    /**
     * Given to every data source in setParams, and also called from inside this class, to turn
     * playback events and errors into reconnects, tracking data and listener calls.
     */
    private InternalListener mInternalListener = new InternalListener() {
        @Override
        public void noSupportVideoStream(String mime) {
            // Each unsupported stream sets the next encode type to H264 and reconnects. The third
            // ends the session. An in-place reconnect for api levels 3 and 4 does not go through
            // setParams, so the H264 choice only applies on a full rebuild.
            mHandlerNoSupportStreamNum++;
            SWLog.logMciInfo("need reconnect for not support video Stream， num： " + mHandlerNoSupportStreamNum);
            mChangeVideoDecodeType = CommonUtils.VIDEO_DECODE_TYPE_H264;
            if (mHandlerNoSupportStreamNum >= 3) {
                if (null != mInternalListener) {
                    mInternalListener.errCodeNotify(CommonErrCode.SDK_NO_SUPPORT_DECODE_TYPE);
                }
                if (null != mSWDataSourceListener) {
                    mSWDataSourceListener.onDisconnected(false, CommonErrCode.SDK_NO_SUPPORT_DECODE_TYPE);
                }
            } else {
                reConnect();
            }
        }

        @Override
        public void onFirstFrameRendered(String decodeMode, String currentDecodeType, boolean isLocalKeyboard) {
            // A rendered frame proves the session works, so the 196612 retry budget and the
            // unsupported-stream count are reset and the first-frame timeout is removed.
            reset196612ReconnectInfo();
            mHandlerNoSupportStreamNum = 0;
            SWLog.logMciInfo("first frame notify， num： " + mHandlerNoSupportStreamNum);
            synchronized (lockPlayer) {
                if (mSwPlayer != null) {
                    mSwPlayer.removeFirstFrameTimeout();
                }
            }
            // A notification caused by the local keyboard returns before any tracking is recorded.
            if (isLocalKeyboard) {
                return;
            }
            if (null != baseInfo) {
                long timeStamp = System.currentTimeMillis();
                // The first frame is recorded once per start, because start() resets
                // firstFrameTime to 0. Its cost is measured from startTime. The view size is
                // recorded only the first time.
                if (baseInfo.firstFrameTime <= 0) {
                    baseInfo.firstFrameTime = timeStamp;
                    if (baseInfo.startTime > 0) {
                        baseInfo.firstFrameCost = timeStamp - baseInfo.startTime;
                    }
                }
                if (null != mSdkView) {
                    StringBuilder builder = new StringBuilder();
                    builder.append("").append(mSdkView.getWidth()).append("x").append(mSdkView.getHeight());
                    if (TextUtils.isEmpty(baseInfo.viewResolution)) {
                        baseInfo.viewResolution = builder.toString();
                    }
                }
            }
        }

        @Override
        public boolean errCodeNotify(int errCode) {
            // Every error is recorded in the tracking data with its time, and the stop time is
            // updated.
            if (null != sdkTrackingData) {
                ErrInfo errInfo = sdkTrackingData.errInfo;
                if (null == errInfo) {
                    errInfo = new ErrInfo();
                    sdkTrackingData.errInfo = errInfo;
                }

                BaseInfo baseInfo = sdkTrackingData.baseInfo;
                if (null != baseInfo) {
                    baseInfo.setStopTime(System.currentTimeMillis());
                }

                errInfo.errTime = System.currentTimeMillis();
                errInfo.errCode = errCode;
                String reportErrStr = String.valueOf(errCode);
                // Codes are classed by their decimal prefix. Example: 10014 starts with "100" and
                // is a server error, while 196612 starts with "196" and is a local error.
                if (reportErrStr.startsWith("262") || reportErrStr.startsWith("100") || reportErrStr.startsWith("131") || reportErrStr.startsWith("262") || reportErrStr.startsWith("655")) {
                    errInfo.isServerError = true;
                    errInfo.isLocalError = false;
                } else {
                    errInfo.isServerError = false;
                    errInfo.isLocalError = true;
                }
            }

            // For 196612 within its retry budget, a reconnect is scheduled 500 ms later and false
            // is returned. Otherwise true is returned. Both paths remove the first-frame timeout.
            if (needReconnect(errCode)) {
                synchronized (lockPlayer) {
                    if (mSwPlayer != null) {
                        mSwPlayer.removeFirstFrameTimeout();
                    }
                }
                FileHandlerUtil.sendEmptyMessageDelayed(mManagerHandler, HANDLER_SDK_RECONNECT, RECONNECT_196612_SLEEP_TIME);
                return false;
            } else {
                synchronized (lockPlayer) {
                    if (mSwPlayer != null) {
                        mSwPlayer.removeFirstFrameTimeout();
                    }
                }
                return true;
            }
        }

        @Override
        public void videoDecodeTypeNotify(String decodeType) {
            try {
                if (mSWDataSourceListener != null) {
                    int videoDecodeType = CommonUtils.VIDEO_DECODE_TYPE_H264;
                    // Any mime type other than "video/hevc" counts as H264. The stored type
                    // changes only while a listener is set, and exceptions from the listener are
                    // logged.
                    if ("video/hevc".equals(decodeType)) {
                        videoDecodeType = CommonUtils.VIDEO_DECODE_TYPE_H265;
                    }
                    mVideoDecodeType = videoDecodeType;
                    mSWDataSourceListener.onDecodeVideoType(mVideoDecodeType);
                }
            } catch (Exception e) {
                SWLog.logException(TAG, e);
            }
        }

        @Override
        public void protocolModeChangeNotify(String fromProtocol, String toProtocol) {
            // A p2p session restarts as tcpP2P (4), and any other mode restarts as tcp (1). The
            // value then stays set for every later rebuild, so checkStreamingMode keeps choosing
            // that mode.
            if (null != mSWPlayInfo && "p2p".equals(mSWPlayInfo.getWebrtcMode())) {
                restartStreamingProtocol = 4;
            } else {
                restartStreamingProtocol = 1;
            }
            // The original api level is restored so checkStreamingMode does not force p2p or gw
            // again. Because the restart protocol is set, reConnect takes the full rebuild path.
            mApiLevel = mOriginalApiLevel;
            reConnect();
        }
    };

    private void reset196612ReconnectInfo() {
        err196612ReconnectCount.set(0);
    }

    public SdkView getMCISdkView() {
        return mSdkView;
    }

    /**
     * SDK版本号
     */
    public String getVersion(){
        return "2.25.0";
    }

    /**
     * 获取当前控制权限
     */
    public int currentControlMode() {
        synchronized (lockDataSource) {
            if (mSwDataSource != null) {
                return mSwDataSource.currentControlMode();
            }
        }
        return -1;
    }

    /**
     * 获取当前协议类型
     */
    public String getProtocolType() {
        synchronized (lockDataSource) {
            return mSwDataSource != null ? mSwDataSource.getProtocolType() : null;
        }
    }

    /**
     * 心跳保活
     */
    public int keepLive() {
        synchronized (lockDataSource) {
            if (mSwDataSource != null) {
                return mSwDataSource.keepLive();
            }
        }
        return -1;
    }

    /**
     * 获取分辨率类型
     */
    public int getVideoLevel() {
        synchronized (lockDataSource) {
            if (mSwDataSource != null) {
                return mSwDataSource.getVideoLevel();
            }
        }
        return -2;
    }

    /**
     * 设置屏幕方向
     */
    public void setOrientation(int orientation) {
        if (null != mSdkView) {
            mSdkView.setOrientation(orientation);
        }
    }

    /**
     * 设置是否自动切换TCP
     *
     * @param isAuto
     */
    public void setAutoTcp(boolean isAuto) {
        autoTcp = isAuto;
        synchronized (lockDataSource) {
            if (mSwDataSource != null) {
                mSwDataSource.setAutoTcp(isAuto);
            }
        }
    }

    /**
     * 反控权限是否使用WebSocket传输
     *
     * @param useWs
     */
    public void setUseWs(boolean useWs) {
        this.useWs = useWs;
        synchronized (lockDataSource) {
            if (mSwDataSource != null) {
                mSwDataSource.setUseWs(useWs);
            }
        }
    }

    /**
     * 设置协议模式
     *
     * @param protocol
     */
    public void setProtocolMode(int protocol) {
        CommonUtils.setProtocolMode(protocol);
    }

    /**
     * Runs a TCP ping of the host and port with the argument 5 through the native helper, and logs
     * the result under "core_ping".
     */
    private static void pingHost(Map.Entry<String, Integer> entry) {
        StringBuilder sb = new StringBuilder();
        sb.append("ping ").append(entry.getKey()).append("\n");
        int pingStrLen = sb.length();
        String ret = SWTcping.nativeTcping(entry.getKey(), entry.getValue(), 5);
        sb.append(ret);
        // An unchanged length means the native call returned an empty string, so " fail!" is
        // appended.
        if (pingStrLen == sb.length()) {
            sb.append(" fail!");
        }

        SWLog.logDebug("core_ping", sb.toString().replace("%", "%%"));
    }

    public void testNetState() {
        // The data source's control endpoint, when known, is added first, and then three fixed
        // public hosts on port 443. The map keys on host, so a duplicate host is pinged once.
        Map<String, Integer> pingDataSourceAdd = new HashMap<>();
        synchronized (lockDataSource) {
            if (mSwDataSource != null && !TextUtils.isEmpty(mSwDataSource.getControlIp())) {
                pingDataSourceAdd.put(mSwDataSource.getControlIp(), mSwDataSource.getControlPort());
            }
        }

        pingDataSourceAdd.put("www.baidu.com", 443);
        pingDataSourceAdd.put("www.tencent.com", 443);
        pingDataSourceAdd.put("www.taobao.com", 443);

        // Each ping gets its own new thread, so slow hosts do not block the handler thread that
        // started the test.
        for (Map.Entry<String, Integer> entry : pingDataSourceAdd.entrySet()) {
            (new Thread(() -> pingHost(entry))).start();
        }
    }

    /**
     * Cancels the network test that start() scheduled, as long as it has not run yet.
     */
    public void removeNetTest() {
        FileHandlerUtil.removeMessages(mManagerHandler, HANDLER_TEST_NET_STATE);
    }

    /**
     * 设置发送音视频是否计算时间戳
     *
     * @param audioTimestamp 音频是否需要
     * @param videoTimestamp 视频是否需要
     */
    public void requestTimeStamp(boolean audioTimestamp, boolean videoTimestamp) {
        // Stored so that setParams passes the same timestamp settings to the next data source.
        mAudioTimestamp = audioTimestamp;
        mVideoTimestamp = videoTimestamp;
        synchronized (lockDataSource) {
            if (mSwDataSource != null) {
                mSwDataSource.requestTimeStamp(audioTimestamp, videoTimestamp);
            }
        }
    }

    /**
     * 和具体会话主机 ，执行把数据拷贝到远程目标
     *
     * @param data 拷贝数据内容
     */
    public void copyToRemote(byte[] data) {
        copyToRemote(data, true);
    }

    /**
     * 和具体会话主机 ，执行把数据拷贝到远程目标
     *
     * @param data     拷贝数据内容
     * @param reliable 可靠/不可靠
     */
    public void copyToRemote(byte[] data, boolean reliable) {
        // Null or empty data is rejected with a log line. Without a data source the data is
        // dropped silently.
        if (data == null || data.length == 0) {
            Log.e(TAG, "copyToRemote value param value is empty.");
            return;
        }

        synchronized (lockDataSource) {
            if (mSwDataSource != null && data.length > 0) {
                mSwDataSource.copyToRemote(data, reliable);
            }
        }
    }

    /**
     * 设置是否采集视频数据，true: 采集，false: 不采集；默认不采集
     *
     * @param isCollect，是否采集
     */
    public void setUseSdkCollectVideo(boolean isCollect) {
        // Stored as well as applied, because start() applies the stored value to HandlerAV again
        // each time.
        mIsSdkCollectVideo = isCollect;
        HandlerAV.setSdkCollectVideo(isCollect);
    }

    /**
     * 设置是否采集音频数据，true: 采集，false: 不采集；默认不采集
     *
     * @param isCollect，是否采集
     */
    public void setUseSdkCollectAudio(boolean isCollect) {
        mIsSdkCollectAudio = isCollect;
        HandlerAV.setSdkCollectAudio(isCollect);
    }

    /**
     * 保存编码后的音视频数据
     *
     * @param isSave，是否保存
     */
    public void setSaveEncodeAV(boolean isSave) {
        HandlerAV.setSaveEncodeAV(isSave);
    }

    public void setWindow(Window activity) {
        HandlerAV.setWindow(activity);
    }

    /**
     * 设置丢弃视频帧数
     *
     * @param discardVideoNum
     */
    public void setDiscardVideoFrameNum(int discardVideoNum) {
        // Stored for the next data source and applied now to the current one, if there is one.
        this.mDiscardVideoNum = discardVideoNum;
        synchronized (lockDataSource) {
            if (mSwDataSource != null) {
                mSwDataSource.setDiscardVideoFrameNum(discardVideoNum);
            }
        }
    }

    /**
     * 设置不旋转视频
     *
     * @param isNotScreenRotation
     */
    public void setNotScreenRotation(boolean isNotScreenRotation) {
        if (null != commonStates) {
            commonStates.notScreenRotation = isNotScreenRotation;
        }
    }

    public void setEvaData(boolean useEvaData) {
        if (null != commonStates) {
            commonStates.useEvaData = useEvaData;
        }
    }

    /**
     * 设置软解渲染时是否检查YUV裁剪
     *
     * @param value
     */
    public void setCheckYuvCut(boolean value) {
        if (null != commonStates) {
            commonStates.checkYuvCut = value;
        }
    }

    /**
     * 设置滚轮步长和次数
     *
     * @param rowResolution
     * @param columnResolution
     */
    public void setRollerStep(int rowResolution, int columnResolution) {
        // The first argument sets the roller step and the second sets the roller count.
        Util.setRollerStep(rowResolution);
        Util.setRollerNum(columnResolution);
    }

    /**
     * 设置鼠标云端更新频率
     *
     * @param fps
     */
    public void setAdjustCloudMouse(int fps) {
        Util.setAdjustMouseCursorTime(fps);
    }

    /**
     * 设置获取鼠标悬浮时间
     *
     * @param time
     */
    public void setAdjustMouseHover(int time) {
        Util.setAdjustMouseHover(time);
    }

    /**
     * 发送键盘文本输入
     *
     * @param buffer
     */
    public void sendInputString(byte[] buffer) {
        synchronized (lockDataSource) {
            if (null != mSwDataSource) {
                // The empty-buffer check runs only once a data source exists. Without one, the
                // call does nothing.
                if (buffer == null || buffer.length == 0) {
                    Log.e(TAG, "sendInputString value param value is empty.");
                    return;
                }
                SdkLog.debug("local_keyboard", Arrays.toString(buffer));
                mSwDataSource.sendInputString(buffer);
            }
        }
    }

    /**
     * 游戏控制器输入
     *
     * @param index   手柄索引
     * @param pressed 按下的键盘
     * @param buttons
     * @return SDKErrCode
     */
    public int sendJoystickInput(int index, int pressed, int buttons, int x1Axis, int y1Axis, int x2Axis, int y2Axis) {
        // Returns -2 for a negative index, pressed or buttons value, or when there is no data
        // source. Otherwise returns the data source's result.
        int ret = -2;
        synchronized (lockDataSource) {
            if (null != mSwDataSource) {
                if (index < 0) {
                    Log.e(TAG, "sendJoystickInput index param value " + index + " is less than 0 ");
                    return -2;
                }
                if (pressed < 0) {
                    Log.e(TAG, "sendJoystickInput pressed param value " + pressed + " is less than 0 ");
                    return -2;
                }

                if (buttons < 0) {
                    Log.e(TAG, "sendJoystickInput buttons param value " + buttons + " is less than 0 ");
                    return -2;
                }
                // Zeros are passed in the fourth and fifth positions. The axes follow in the order
                // x1, y1, x2, y2.
                ret = mSwDataSource.sendInputGameController(index, pressed, buttons, 0, 0, x1Axis, y1Axis, x2Axis, y2Axis);
            }
        }
        return ret;
    }

    /**
     * 滚轮事件 发送给引擎
     *
     * @param motionEvent 滚轮事件
     */
    public void sendRoller(MotionEvent motionEvent) {
        // The wheel event goes through the display view's own touch handling, so it takes the same
        // path as a real touch.
        if (mSdkView != null && motionEvent != null) {
            mSdkView.getSwDisplay().onTouchEvent(motionEvent);
        }
    }

    /**
     * 开启麦克风
     */
    public void openMic() {
        HandlerAV.openMic();
    }

    /**
     * 打开摄像头
     */
    public void openCamera() {
        HandlerAV.openCamera();
    }

    /**
     * 发送单值传感器内容
     *
     * @param sensorType 请求类型
     * @param value      内容
     * @return SDKErrCode
     */
    public int sendSensorData(int sensorType, float value) {
        synchronized (lockDataSource) {
            if (null != mSwDataSource) {
                // Only six single-value sensor types are handled. Any other type, or a missing
                // data source, returns -2.
                switch (sensorType) {
                    case SENSOR_TYPE_PEDOMETER:
                        return mSwDataSource.sendInputStepCount(value);
                    case SENSOR_TYPE_PROXIMITY:
                        return mSwDataSource.sendInputProximity(value);
                    case SENSOR_TYPE_AMBIENT_LIGHT:
                        return mSwDataSource.sendInputLight(value);
                    case SENSOR_TYPE_TEMPERATURE:
                        return mSwDataSource.sendInputTemperature(value);
                    case SENSOR_TYPE_STEP_DETECTOR:
                        return mSwDataSource.sendInputStepDetector(value);
                    case SENSOR_TYPE_PRESSURE:
                        return mSwDataSource.sendInputPressure(value);
                    default:
                        break;
                }
            }
            return -2;
        }
    }

    /**
     * 发送流式内容
     *
     * @param sensorType 请求类型
     * @param data       内容数组
     * @return SDKErrCode
     */
    public int sendSensorData(int sensorType, float[] data) {
        int ret = -2;
        if (sensorType < 0) {
            Log.e(TAG, "sendSensorData type param value " + sensorType + " is less than 0.");
            return -2;
        }

        if (data == null || data.length == 0) {
            Log.e(TAG, "sendSensorData data param value is empty.");
            return -2;
        }

        // Up to three values are copied and missing ones stay 0. Example: {9.8} sends (9.8, 0, 0),
        // and the altimeter uses only the first two values.
        float value1 = 0.0F;
        float value2 = 0.0F;
        float value3 = 0.0F;

        // Elements after the third are not read. The loop breaks once index 2 has been copied.
        for (int index = 0; index < data.length; ++index) {
            switch (index) {
                case 0:
                    value1 = data[index];
                    break;
                case 1:
                    value2 = data[index];
                    break;
                case 2:
                    value3 = data[index];
                    break;
                default:
                    Log.d("PlaySdkManager", "sendSensorData type = " + sensorType + " not support");
            }

            if (index == 2.0F) {
                break;
            }
        }

        synchronized (lockDataSource) {
            if (null != mSwDataSource) {
                // Unhandled sensor types, or a missing data source, leave ret at -2.
                switch (sensorType) {
                    case SENSOR_TYPE_ACCELEROMETER:
                        ret = mSwDataSource.sendInputAccelerometer(value1, value2, value3);
                        break;
                    case SENSOR_TYPE_ALTIMETER:
                        ret = mSwDataSource.sendInputAltimeter(value1, value2);
                        break;
                    case SENSOR_TYPE_GYRO:
                        ret = mSwDataSource.sendInputGyro(value1, value2, value3);
                        break;
                    case SENSOR_TYPE_MAGNETOMETER:
                        ret = mSwDataSource.sendInputMagnetometer(value1, value2, value3);
                        break;
                    case SENSOR_TYPE_GRAVITY:
                        ret = mSwDataSource.sendInputGravity(value1, value2, value3);
                        break;
                    case SENSOR_TYPE_COMPASS:
                        ret = mSwDataSource.sendInputCompass(value1, value2, value3);
                        break;
                    default:
                        break;
                }
            }
            return ret;
        }
    }

    /**
     * 发送流式内容
     *
     * @param avType    流类型 需传：
     *                  SENSOR_TYPE_FRONT_VIDEO, SENSOR_TYPE_BACK_VIDEO
     *                  SENSOR_TYPE_AUDIO
     * @param frameType 视频需传：
     *                  AUDIO_ENCODEC_H264_SPS_FRAME，AUDIO_ENCODEC_H264_PPS_FRAME
     *                  AUDIO_ENCODEC_H264_I_FRAME，AUDIO_ENCODEC_H264_P_FRAME
     *                  音频需传：
     *                  AUDIO_ENCODEC_AAC_SPECIAL_FRAME，AUDIO_ENCODEC_AAC_ORDINARY_FRAME
     * @param data      内容数组
     * @return SDKErrCode
     */
    public int sendAVData(int avType, int frameType, byte[] data) {
        int ret = -2;
        if (avType < 0) {
            Log.e(TAG, "sendAVData avType param value " + avType + " is less than 0.");
            return -2;
        }

        if (frameType < 0) {
            Log.e(TAG, "sendAVData frameType param value " + frameType + " is less than 0.");
            return -2;
        }

        if (data == null || data.length == 0) {
            Log.e(TAG, "sendAVData data param value is empty.");
            return -2;
        }

        synchronized (lockDataSource) {
            if (null != mSwDataSource) {
                // Front and back video both go to sendVideo, and audio goes to sendAudio. Any
                // other avType returns -2.
                switch (avType) {
                    case SENSOR_TYPE_FRONT_VIDEO:
                    case SENSOR_TYPE_BACK_VIDEO:
                        ret = mSwDataSource.sendVideo(frameType, data);
                        break;
                    case SENSOR_TYPE_AUDIO:
                        ret = mSwDataSource.sendAudio(frameType, data);
                        break;
                    default:
                        break;
                }
            }
        }
        return ret;
    }

    /**
     * 发送地理位置信息
     *
     * @return SDKErrCode
     */
    public int sendLocationData(float value1, float value2, float value3, float value4, float value5, float value6, float value7, float value8, String loc) {
        int ret = 0;
        synchronized (lockDataSource) {
            // Returns -2 without a data source. Otherwise returns the data source's result.
            if (null != mSwDataSource) {
                ret = mSwDataSource.sendInputLocation(value1, value2, value3, value4, value5, value6, value7, value8, loc);
            } else {
                ret = -2;
            }
        }
        return ret;
    }

    /**
     * 设置远端的控制权限
     *
     * @param isGrant 是否需要
     * @return SDKErrCode
     */
    public int sendControlGrant(boolean isGrant) {
        int ret = 0;
        synchronized (lockDataSource) {
            if (null != mSwDataSource) {
                ret = mSwDataSource.sendControlGrant(isGrant);
            } else {
                ret = -1;
            }
        }
        return ret;
    }

    /**
     * 发送透传消息
     *
     * @param type
     * @param msg
     * @param binderService
     */
    public int sendTransparentMsgReq(int type, String msg, String binderService) {
        synchronized (lockDataSource) {
            if (null != mSwDataSource) {
                // The type and service checks run only when a data source exists, and every
                // failure returns -2.
                if (type < 0) {
                    Log.e(TAG, "sendTransparentMsgReq type param value " + type + " is less than 0.");
                    return -2;
                }
                if (TextUtils.isEmpty(binderService)) {
                    Log.e(TAG, "sendTransparentMsgReq binderService param value is empty.");
                    return -2;
                }
                return mSwDataSource.sendTransparentMsgReq(type, msg, binderService);
            }
            return -2;
        }
    }

    /**
     * 发送透传消息
     *
     * @param type
     * @param msg
     * @param binderService
     * @param option
     */
    public int sendTransparentMsgReq(int type, String msg, String binderService, int option) {
        if (null != mSwDataSource) {
            if (type < 0) {
                Log.e(TAG, "sendTransparentMsgReq type param value " + type + " is less than 0.");
                return -2;
            }
            if (TextUtils.isEmpty(binderService)) {
                Log.e(TAG, "sendTransparentMsgReq binderService param value is empty.");
                return -2;
            }
            return mSwDataSource.sendTransparentMsgReq(type, msg, binderService, option);
        }
        return -2;
    }

    /**
     * 发送透传消息
     *
     * @param type
     * @param data
     * @param srvStr
     */
    public int sendTransparentMsgReq(int type, byte[] data, String srvStr) {
        int ret = 0;
        synchronized (lockDataSource) {
            if (null != mSwDataSource) {
                ret = mSwDataSource.sendTransparentMsgReq(type, data, srvStr);
            } else {
                ret = -2;
            }
        }
        return ret;
    }

    /**
     * 设置额外数据
     *
     * @param type
     * @param data
     */
    public void setExtraData(int type, String data) {
        synchronized (lockDataSource) {
            // Empty data returns silently here, before the type check.
            if (mSwDataSource == null || TextUtils.isEmpty(data)) {
                return;
            }

            if (type < 0) {
                Log.e(TAG, "setExtraData type param value " + type + " is less than 0.");
                return;
            }

            if (TextUtils.isEmpty(data)) {
                Log.e(TAG, "setExtraData info param value is empty.");
                return;
            }

            mSwDataSource.setExtraData(type, data);
        }
    }

    /**
     * 设置是否固定分辨率
     *
     * @param fixed
     */
    public void setFixedResolution(boolean fixed) {
        synchronized (lockDataSource) {
            if (mSwDataSource != null) {
                mSwDataSource.setFixedResolution(fixed);
            }
        }
    }

    /**
     * 设置实例类型
     *
     * @param type
     */
    public void setInstanceType(int type) {
        synchronized (lockDataSource) {
            if (mSwDataSource != null) {
                if (type < 0) {
                    Log.e(TAG, "setInstanceType type param value " + type + " is less than 0 ");
                    return;
                }
                mSwDataSource.setInstanceType(type);
            }
        }
    }

    /**
     * 控制导航栏是否显示/隐藏
     */
    public void setNavBarVisible(boolean visible) {
        synchronized (lockDataSource) {
            if (mSwDataSource != null) {
                // Visible is sent as 1 and hidden as 2, matching the states listed for
                // getNavBarState.
                mSwDataSource.setNavBarState(visible ? 1 : 2);
            }
        }
    }

    /**
     * 发送键盘事件
     *
     * @param type
     * @param keycode
     */
    public void sendKeyEvent(int type, int keycode) {
        synchronized (lockDataSource) {
            if (null != mSwDataSource) {
                // Type -1 is a full key press: back, menu and home become dedicated requests, and
                // any other key is sent as 1 then 2. Types 0 and 1 become 1 and 2, and any other
                // type is passed through. Example: type 0 with keycode 29 sends (1, 29).
                if (type == -1) {
                    if (keycode != KeyEvent.KEYCODE_BACK) {
                        if (keycode != KeyEvent.KEYCODE_MENU) {
                            if (keycode != KeyEvent.KEYCODE_HOME) {
                                mSwDataSource.sendKeyEvent(1, keycode);
                                mSwDataSource.sendKeyEvent(2, keycode);
                            } else {
                                mSwDataSource.requestHome();
                            }
                        } else {
                            mSwDataSource.requestMenu();
                        }
                    } else {
                        mSwDataSource.requestBack();
                    }
                } else if (type == 0) {
                    mSwDataSource.sendKeyEvent(1, keycode);
                } else if (type == 1) {
                    mSwDataSource.sendKeyEvent(2, keycode);
                } else {
                    mSwDataSource.sendKeyEvent(type, keycode);
                }
            }
        }
    }

    /**
     * 设置是否使用远端键盘
     */
    public void setRemoteKeyboardActive(boolean active) {
        if (active) {
            // Turning on the remote keyboard hides the local one first.
            hideLocalKeyboard();
        }

        synchronized (lockDataSource) {
            if (mSwDataSource != null) {
                mSwDataSource.setRemoteKeyboardActive(active ? 1 : 0);
            }
        }
    }

    /**
     * 发送键盘类型
     *
     * @param type
     */
    public void sendKeyboardType(int type) {
        synchronized (lockDataSource) {
            if (null != mSwDataSource) {
                if (type < 0) {
                    Log.e(TAG, "sendKeyboardType type param value " + type + " is less than 0 ");
                    return;
                }
                mSwDataSource.sendKeyboardType(type);
            }
        }
    }

    /**
     * 获取系统导航栏状态
     * -1默认状态   1:系统导航栏显示   2:系统导航栏隐藏
     */
    public int getNavBarState() {
        return navBarState;
    }

    /**
     * 获取是否启用远端键盘
     */
    public boolean isRemoteKeyboardActive() {
        return remoteKeyboardActive;
    }

    /**
     * 是否播放音频
     */
    public boolean isAudioResume() {
        return mIsAudioResume;
    }

    /**
     * 设置暂停超时时间
     *
     * @param timeout
     */
    public void setPauseTimeout(long timeout) {
        // Global Util values: the pause timeout drives resume()'s timeout check, and a negative
        // value is rejected.
        if (timeout < 0) {
            Log.e(TAG, "setPauseTimeout pauseTimeout param value " + timeout + " is less than 0.");
            return;
        }

        Util.setPauseTimeout(timeout);
    }

    /**
     * 设置无视频数据超时时间
     *
     * @param timeout
     */
    public void setNoVideoDataTimeout(long timeout) {
        if (timeout < 0) {
            Log.e(TAG, "setNoVideoDataTimeout times param value " + timeout + " is less than 0.");
            return;
        }

        // start() schedules the network test 6000 ms before this timeout runs out.
        Util.setNoVideoDataTimeout(timeout);
    }

    /**
     * 设置反控超时时间
     * 前台和后台
     *
     * @param foregroundTimeOut
     * @param backgroundTimeOut
     */
    public void setNoOpsTimeOut(long foregroundTimeOut, long backgroundTimeOut) {
        if (foregroundTimeOut < 0) {
            Log.e(TAG, "setNoOpsTimeOut foregroundTimeOut param value " + foregroundTimeOut + " is less than 0.");
            return;
        }

        if (backgroundTimeOut < 0) {
            Log.e(TAG, "setNoOpsTimeOut backgroundTimeOut param value " + backgroundTimeOut + " is less than 0.");
            return;
        }

        // Both values must be 0 or more. The change is applied only to the current data source and
        // is not stored for later ones.
        synchronized (lockDataSource) {
            if (mSwDataSource != null) {
                mSwDataSource.setNoOpsTimeOut(foregroundTimeOut, backgroundTimeOut);
            }
        }
    }

    /**
     * 设置默认视频旋转方向
     *
     * @param type 0 或 1
     */
    public void setDefaultRotation(int type) {
        if (type != 0 && type != 1) {
            Log.e(TAG, "setDefaultRotation rotation param value " + type + " is not equal 0 or 1.");
            return;
        }
        // Only 0 or 1 is accepted, and the value is stored globally in Util.
        Util.setVideoScreenRotation(type);
    }

    /**
     * 设置是否游戏内动态设置游戏方向
     */
    public void setGameScreenRotate(boolean isRotate) {
        ScreenHelper.setGameRotate(isRotate);
    }

    /**
     * 强制锁定竖屏
     *
     * @param isForcePortrait
     */
    public void setForcePortrait(Boolean isForcePortrait) {
        CommonUtils.setForcePortrait(isForcePortrait);
        CommonUtils.setForcePortrait(isForcePortrait);
    }

    public void setIgnoreTouchResolution(boolean ignore) {
        Util.setIgnoreTouchResolution(ignore);
    }

    /**
     * 设置CommonStates类
     */
    public void setCommonStates(CommonStates states) {
        // Must be called before setParams for the new object to reach the data source. After
        // release, it also brings back the state updates that check commonStates.
        commonStates = states;
    }

    /**
     * 设置会话ID
     */
    public int setSessionId(String sessionId) {
        // Stored on the play info, so a rebuild sends the same session id. Returns -4 when there
        // is no data source yet.
        if (mSWPlayInfo != null) {
            mSWPlayInfo.setSessionId(sessionId);
        }
        synchronized (lockDataSource) {
            if (mSwDataSource != null) {
                return mSwDataSource.setSessionId(sessionId);
            }
        }

        return -4;
    }

    public void setForceUseEncodeType(int encodeType) {
        // Values of 0 or less are ignored. The value takes effect only in H265 stream mode 2, and
        // an H265 decode failure clears it.
        if (encodeType <= 0) {
            return;
        }
        mForceUseEncodeType = encodeType;
    }

    public String getPadCode() {
        return mPadCode;
    }

    public void setUseCloudMouse(boolean useCloudMouse) {
        Util.setUseMouse(useCloudMouse);
    }

    public void setCloudPhoneType(String cloudPhoneType) {
        if (null != baseInfo) {
            baseInfo.cloudPhoneType = cloudPhoneType;
        }
    }

    //数据上报
    public SdkTrackingData getSdkTrackingData() {
        return sdkTrackingData;
    }

    public void setOnlineType(int onlineType) {
        if (null != commonStates) {
            commonStates.onlineType = onlineType;
        }
    }

    public void setSWDataSourceListener(SWDataSourceListener l) {
        // setParams overwrites this with its own listener, and internalStop sets it to null.
        mSWDataSourceListener = l;
    }

    public void setTrackingDataThreshold(int threshold, float ratio, int count) {
        if (null != sdkTrackingData) {
            TrackingConfig config = sdkTrackingData.config;
            if (null != config) {
                // Only positive values replace the tracking config. ratio must be above 0.0001.
                if (threshold > 0) {
                    config.threshold = threshold;
                }

                if (ratio > 0.0001f) {
                    config.ratio = ratio;
                }

                if (count > 0) {
                    config.count = count;
                }
            }
        }
    }

    public static void setUseLocalSo(boolean useLocal) {
        // Read by the private init, so it must be set before init to take effect.
        sUseLocalSo = useLocal;
    }

    public static boolean isUseWebRtc() {
        return sUseWebRtc;
    }

    public static void setUseWebRtc(boolean useWebRtc) {
        sUseWebRtc = useWebRtc;
    }

    public static void setSoType(int soType) {
        // The public init overload without onlySupportHD overwrites this with 3.
        sCurrentSoType = soType;
    }

    public static void setAutoCheckH265(boolean useCheckH265) {
        CheckH265.setAllowH265(useCheckH265);
    }

    public static void requestCheckH265() {
        CheckH265.requestCheckH265();
    }

    public static void setRequestH265Timeout(long recheckTime, int timeout) {
        CheckH265.setRecheckRequestTimeout(recheckTime);
        CheckH265.setRequestTimeout(timeout);
    }

    public static void setRequestH265Url(String url) {
        CheckH265.setUrl(url);
    }

    public static void setSdkHandleNotSupportVideo(boolean sdkHandleNotSupportVideo) {
        Util.setSdkHandleNotSupportVideo(sdkHandleNotSupportVideo);
    }

    /**
     * Runs on the instance's HandlerThread, so queued stop, start, release and reconnect steps
     * never overlap one another.
     */
    public class ManagerHandler extends Handler {

        public ManagerHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HANDLER_RCONNECT_STOP:
                    // Only stop(true) sends a Boolean (false). Every other sender sends no object,
                    // which means a reconnect.
                    boolean isReconnect = true;
                    if (msg.obj instanceof Boolean) {
                        isReconnect = (boolean) msg.obj;
                    }
                    hard2softStop(isReconnect);
                    break;
                case HANDLER_RCONNECT_START:
                    hard2softStart();
                    break;
                case HANDLER_TEST_NET_STATE:
                    testNetState();
                    break;
                case HANDLER_SDK_RELEASE:
                    internalRelease();
                    break;
                case HANDLER_SDK_STOP:
                    internalStop();
                    break;
                case HANDLER_SDK_RECONNECT:
                    reConnect();
                    break;
                default:
                    break;
            }
        }
    }
}
