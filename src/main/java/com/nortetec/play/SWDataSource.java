/*
 * Bridges a native streaming session to Java in both directions. Events reach postEventFromNative,
 * which updates static reconnect statistics and may swap the error code through the shared network
 * check. They are then queued to an EventHandler on a private HandlerThread, which turns each
 * event number into listener, tracking or WebRTC calls. Outgoing key, touch, sensor, clipboard,
 * video-level and session settings go to native methods, each called while holding the inherited
 * lock. Stream-change callbacks build AAC and H.264/H.265 formats, and two CountDownTimers, reset
 * through a handler on the same thread, report input inactivity. The constructor sets up the
 * native side, stop tears down handlers, timers and the thread, and release frees the native side.
 */
package com.nortetec.play;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.MotionEvent;

import com.baidu.armvm.log.SWLog;
import com.baidu.armvm.mciwebrtc.AndroidVideoDecoder;
import com.baidu.armvm.state.PlayState;
import com.baidu.armvm.videodecoder.TcpVideoDecoder;
import com.facebook.imagepipeline.cache.PlayTracking;
import com.nortetec.base.SWDataSourceListener;
import com.nortetec.base.SWPlayInfo;
import com.nortetec.base.av.HandlerAV;
import com.nortetec.base.bean.TouchBean;
import com.nortetec.base.log.CommonErrCode;
import com.nortetec.base.uplog.LogBean;
import com.nortetec.base.uplog.StatisticsHelper;
import com.nortetec.base.uplog.UploadUtils;
import com.nortetec.base.util.CommonUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;

import avcallback.IAVCallback;
import logging.SdkLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements SWKeyEvent itself, so getKeyEventHandler hands out this same instance and key presses
 * end in sendKeyEvent.
 */
public class SWDataSource extends DataSource implements SWKeyEvent {
	private static final String TAG = "SWDataSourcer-j";

	/**
	 * Java code here never assigns this after initialization; getRef only reads it back.
	 */
	private long mNativeContext = 0; // accessed by native methods

	/**
	 * Set by the constructor and cleared by release. Almost every EventHandler branch checks it
	 * for null first, so events handled after release reach no listener.
	 */
	public SWDataSourceListener mListener = null;

	/**
	 * The constructor passes its businessType to nativeSetup without storing it here; only
	 * setBusinessType updates this field, and onTouchEvent forwards ACTION_POINTER_UP only when it
	 * is 0 or 2.
	 */
	public int mBusinessType = 0;

	/**
	 * Bound to mHandlerThread's looper. After stop it is null, so postEventFromNative, sendMessage
	 * and nativeOnVideoStreamChanged silently drop their messages.
	 */
	private EventHandler mEventHandler = null;

	/**
	 * Bound to the main looper. It handles only MAIN_HANDLER_CREATE_WEBRTC_CLIENT, and stop clears
	 * it before the native side stops.
	 */
	private MainHandler mMainHandler = null;

	/**
	 * Message codes for mTimeOutHandler: CREATE builds the countdown timers once, and RESET
	 * restarts one timer and cancels the other.
	 */
	private static final int CREATE_NO_OPS_TIMEOUT = 0;
	private static final int RESET_NO_OPS_TIMEOUT = 1;
	/**
	 * Divisor turning PLAY_ONOUTPUTBRIGHT's integer arg1 into a float, e.g. 500000 / 1000000f =
	 * 0.5f.
	 */
	private static final float BASE_ONOUTPUTBRIGHT = 1000000f;

	/**
	 * For H.265 this holds the VPS bytes followed by the SPS bytes and pps is set to null; for
	 * H.264 both arrays come from Util.addH264Heads.
	 */
	public byte[] sps = null;
	public byte[] pps = null;

	/**
	 * Static, so every instance shares it and the instance whose stream changed last sets it;
	 * mLastDecodeMimeType below is per instance.
	 */
	public static String sDecodeMimeType;// 解码类型：video/hevc 或 video/avc
	// 表示上一次回显传递过来的视频解码类型，为了检测本次与上次视频解码类型的差别
	private String mLastDecodeMimeType;

	/**
	 * Static because the static netCheckSetParams must reach it, which also makes it shared by all
	 * instances. It is created lazily in setPlayParams, and release on any instance releases and
	 * clears it.
	 */
	private static SWNetworkCheck swNetworkCheck;


	/**
	 * Stays -1 until setPlayParams. Value 3 (p2p) or 4 (gw) sends PLAY_ONINFO to
	 * onGetWebrtcPlayInfo; 4 also skips the connect-time SDK info and triggers
	 * setGateWayControlInfo.
	 */
	public int mApiLevel = -1;



	/**
	 * Public message code; the EventHandler answers it by calling onGetWebrtcState on its own
	 * thread.
	 */
	public static final int HANDLER_GET_WEBRTC_STATE = 10002;
	/**
	 * The message obj must be a TouchBean. The handler sends it under lock only when commonStates
	 * is null or canSendTouch() allows it.
	 */
	private static final int HANDLER_SEND_TOUCH_EVENT = 10003;

	/**
	 * Created only by setNoOpsTimeOut when a timeout is positive. While it is null, resetTime does
	 * nothing.
	 */
	private Handler mTimeOutHandler;

	/**
	 * Started in the constructor and quit in stop. setNoOpsTimeOut takes its looper, so it must
	 * run before stop.
	 */
	private HandlerThread mHandlerThread;

	/**
	 * Zeroes every static reconnect statistic. It runs at start() and after PLAY_ONCONNECTED is
	 * handled, so the next reconnect series counts from attempt 1 again.
	 */
	private static void clearReconnectInfo(){
		LogBean.setReConnectCount(0);
		LogBean.setReconnectResult(0);
		LogBean.setReconnectStartTime(0);
		LogBean.setReconnectSuccessTime(0);
		LogBean.setReconnectFailTime(0);
	}

	/**
	 * Runs on the caller's thread. netCheckSetParams runs before the null check, so statistics
	 * update even when weakThiz is null. The queued message carries the possibly rewritten code in
	 * arg1, arg2 unchanged, obj as its object and data under bundle key "msg".
	 */
	public static void postEventFromNative(Object weakThiz, int what, int arg1,
			int arg2, String obj, String data) {
		final int errCode = netCheckSetParams(what, arg1, arg2);
		SWDataSource pDataSource = (SWDataSource) weakThiz;
		if (pDataSource == null) {
			return;
		}

		if (pDataSource.mEventHandler != null) {
			Bundle bundle = new Bundle();
			bundle.putString("msg" ,data);
			Message m = pDataSource.mEventHandler.obtainMessage(what,
					errCode, arg2, obj);
			m.setData(bundle);
			pDataSource.mEventHandler.sendMessage(m);
		}
	}

	/**
	 * Returns arg1 unchanged except for disconnect and kick-out events, where the network check's
	 * result can replace it. For PLAY_ONRECONNECTING, arg1 is the attempt number: 1 stamps the
	 * start time, and any later value only updates the count.
	 */
	private static int netCheckSetParams(int what, int arg1, int arg2){
		switch (what) {
			case PLAY_ONDISCONNECTED:
				// 如果是断网错误码，统计重连结束
				if (Util.checkIsNetworkError(arg1)) {
					statisticsReconnectInfo(false);
				}
				try {
					// The check is skipped while the play state is user-paused (STATE_START), so
					// disconnects during a pause keep their native code. Any exception is logged
					// and the original arg1 is returned.
					if (swNetworkCheck != null &&
							(swNetworkCheck.getPlayState() == null ||
									swNetworkCheck.getPlayState().getPauseState() != PlayState.STATE_START)) {
						swNetworkCheck.setDisconnectErrorCode(arg1);
						arg1 = swNetworkCheck.check();
					}
				}catch (Exception e){
					SWLog.logException("netCheckSetParams PLAY_ONDISCONNECTED",e);
				}
				break;
			case PLAY_ONCONNECTED:
				// A connect counts as a reconnect success only if an attempt was recorded.
				// statisticsReconnectInfo then sets the same success fields again and uploads
				// them.
				if (LogBean.getReConnectCount() > 0) {
					LogBean.setReconnectSuccessTime(System.currentTimeMillis());
					LogBean.setReconnectResult(1);
					// 统计重连成功信息
					statisticsReconnectInfo(true);
				}

				if (swNetworkCheck != null) {
					swNetworkCheck.setConnectedTime();
				}
				break;
			case PLAY_ONRECONNECTING:
				// Only the first attempt stamps the start time, so the duration reported on
				// success covers the whole reconnect series.
				if (arg1 == 1) {
					LogBean.setReconnectStartTime(System.currentTimeMillis());
				}
				LogBean.setReConnectCount(arg1);
				if (swNetworkCheck != null) {
					swNetworkCheck.addReconnectErrorCode(arg1, arg2);
				}
				break;
			case PLAY_KICKED_OUT:
				// Kick-outs get the same statistics and network-check treatment as disconnects.
				boolean isNetworkError = Util.checkIsNetworkError(arg1);
				if (isNetworkError) {
					statisticsReconnectInfo(false);
				}
				try {
					if (swNetworkCheck != null &&
							(swNetworkCheck.getPlayState() == null ||
									swNetworkCheck.getPlayState().getPauseState() != PlayState.STATE_START)) {
						swNetworkCheck.setDisconnectErrorCode(arg1);
						arg1 = swNetworkCheck.check();
					}
				}catch (Exception e){
					SWLog.logException("netCheckSetParams PLAY_ONDISCONNECTED",e);
				}
				break;
		}

		return arg1;
	}
	// 统计重连错误码
	private static void statisticsReconnectInfo(boolean isSuccess){
		// Returns without uploading when no reconnect attempt was recorded, so a plain disconnect
		// is not reported as a failed reconnect.
		if (LogBean.getReConnectCount() <= 0){
			return;
		}
		// One timestamp is used for either outcome; success sets result 1 and failure result 0
		// before the "reconnectInfo" upload.
		long reconnectTime = System.currentTimeMillis();
		if (isSuccess){
			LogBean.setReconnectSuccessTime(reconnectTime);
			LogBean.setReconnectResult(1);
		}else {
			LogBean.setReconnectFailTime(reconnectTime);
			LogBean.setReconnectResult(0);
		}
		StatisticsHelper.upStatInfo("reconnectInfo");
	}

	/**
	 * Static nested handler that reaches the data source through its field. All native events and
	 * the internal message codes are handled here on mHandlerThread, off the main thread.
	 */
	public static class EventHandler extends Handler {
		private SWDataSource mDataSource;
		/**
		 * Counts AV onErr callbacks for this handler's lifetime; only while it is 0 is an error
		 * log uploaded. Nothing in this class resets it.
		 */
		public int sErrNum;

		public EventHandler(SWDataSource datasource, Looper looper) {
			super(looper);
			sErrNum = 0;
			mDataSource = datasource;
		}

		/**
		 * Handles the WebRTC signalling events: handshake and TCP timing into baseInfo, gateway
		 * and P2P SDP and candidate hand-off.
		 */
		private void handleWebrtcEvent(Message msg) {
			switch (msg.what) {
				case PLAY_ONWSSHAKE_SUCCESSED:
					// Handshake state 0 with reconnect number 1 triggers re-creating the WebRTC
					// client before the timing is recorded.
					if (msg.arg1 == 0 && msg.arg2 == 1) {
						if (mDataSource != null) {
							mDataSource.onReCreateWebrtcClient();
						}
					}
					try {
						if (mDataSource != null && mDataSource.baseInfo != null) {
							SWLog.logInfo(TAG, "PLAY_ONWSSHAKE_SUCCESSED state: " + msg.arg1 + ", reconnectNum: " + msg.arg2);
							mDataSource.baseInfo.setWsShakeState(msg.arg1);
							// The cost is recorded only for state 0 and measured from baseInfo's
							// start time.
							if (msg.arg1 == 0) {
								mDataSource.baseInfo.setWsShakeCost(System.currentTimeMillis() - mDataSource.baseInfo.getStartTime());
							}

						}
					}catch (Exception e){
						SWLog.logException(TAG,e);
					}
					break;
				case PLAY_TCP_CONNECTED:
					try {
						if (mDataSource != null && mDataSource.baseInfo != null) {
							SWLog.logInfo(TAG, "PLAY_TCP_CONNECTED state: " + msg.arg1 + ", reconnectNum: " + msg.arg2);
							mDataSource.baseInfo.setTcpConnectState(msg.arg1);
							if (msg.arg1 == 0) {
								if (mDataSource != null) {
									mDataSource.baseInfo.setTcpConnectCost(System.currentTimeMillis() - mDataSource.baseInfo.getStartTime());
								}
							}
						}
					}catch (Exception e){
						SWLog.logException(TAG,e);
					}
					break;
				case PLAY_ONGATEWAY_NOTIFY:
					// For the screen response, obj is JSON. An "sdp" field goes to onWebrtcSdp,
					// then the whole JSON string also goes to onWebrtcCandidate. A JSON error is
					// only printed and the candidate call still happens, while an empty string
					// returns before either call.
					if (msg.arg1 == GATEWAY_STATE_REQUEST_SCREEN_RES_EVENT) {
						if (msg.obj instanceof String && mDataSource != null) {
							JSONObject jsonObject = null;
							String jsonString = (String) msg.obj;
							if (!TextUtils.isEmpty(jsonString)) {
								try {
									jsonObject = new JSONObject(jsonString);
									if (jsonObject.has("sdp")) {
										String sdp = jsonObject.getString("sdp");
										if (mDataSource != null) {
											mDataSource.onWebrtcSdp(sdp);
										}
									}
								} catch (JSONException e) {
									e.printStackTrace();
								}
							}else {
								return;
							}
							if (mDataSource != null) {
								mDataSource.onWebrtcCandidate(jsonString);
							}
						}
					} else if (msg.arg1 == GATEWAY_STATE_WEBRTC_UP) {
						// Once the gateway reports WebRTC up, SDK info and the nav bar query are
						// sent here; PLAY_ONCONNECTED skips them for mApiLevel 4.
						if (mDataSource != null) {
//							启动成功之后发送终端信息,获取底部导航栏
							mDataSource.sendSdkInformation();
							mDataSource.getNavBarState();
						}
					}
					break;
				case PLAY_ONP2P_NOTIFY:
					// In P2P mode, obj is the raw SDP string for an offer response (arg1 4) or a
					// candidate string (arg1 7).
					if (msg.arg1 == WEBRTC_P2P_STATE_SHAKE_OFFER_RES) {
						if (msg.obj instanceof String && mDataSource != null) {
							String sdp = (String) msg.obj;
							mDataSource.onWebrtcSdp(sdp);
						}
					} else if (msg.arg1 == WEBRTC_P2P_STATE_SHAKE_ON_CANDIDATE) {
						if (msg.obj instanceof String && mDataSource != null) {
							String candidate = (String) msg.obj;
							mDataSource.onWebrtcCandidate(candidate);
						}
					}
					break;
			}
		}

		@Override
		public void handleMessage(Message msg) {
			final Bundle data = msg.getData();
			switch (msg.what) {
			case PLAY_ONRECONNECTING:
				try {
					// Marks reconnecting as started in the shared play state before the listener
					// hears about it.
					if (mDataSource != null && mDataSource.commonStates != null && mDataSource.commonStates.getPlayState() != null) {
						mDataSource.commonStates.getPlayState().setReConnectingState(PlayState.STATE_START);

					}
					// Only attempt 1 records the reconnect time, which PLAY_ONCONNECTED resets to
					// -1.
					if (msg.arg1 == 1) {
						if (mDataSource != null && mDataSource.commonStates != null) {
							mDataSource.commonStates.setReconnectTime(System.currentTimeMillis());
						}
					}
					if (mDataSource != null && mDataSource.mListener != null) {
						// The auto-reconnect upload flag is set only when a listener exists,
						// together with the callback.
						UploadUtils.setIsAutoReconnect(true);
						mDataSource.onReconnecting(msg.arg1, msg.arg2);
					}
				} catch (Exception e) {
					SWLog.logException("PLAY_ONRECONNECTING",e);
				}
				break;
			case PLAY_ONCONNECTED:
				if (mDataSource != null) {
					// For mApiLevel 4, SDK info and the nav bar query are sent when the gateway
					// reports GATEWAY_STATE_WEBRTC_UP instead. The encode shake is sent only here,
					// so that level never starts it.
					if (mDataSource.mApiLevel != 4) {
						mDataSource.sendSdkInformation();
						mDataSource.getNavBarState();
						mDataSource.sendTransparentEncodeShake(true);
					}
					try {
						if (mDataSource != null && mDataSource.commonStates != null) {
							mDataSource.commonStates.setReconnectTime(-1);
						}
						// This reads the reconnect count before clearReconnectInfo below resets
						// it. The duration runs from the start time stamped on attempt 1.
						if (LogBean.getReConnectCount() > 0) {
							// 统计重连信息
							PlayTracking.recordReconnectSuccess(
									mDataSource.sdkTrackingData,
									LogBean.getReConnectCount(),
									System.currentTimeMillis() - LogBean.getReconnectStartTime());
						}
						if (mDataSource != null && mDataSource.commonStates != null && mDataSource.commonStates.getPlayState() != null) {
							// The reconnecting state is ended only when not user-paused, so a
							// pause is not overwritten by a connect.
							if (mDataSource.commonStates.getPlayState().getPauseState() != PlayState.STATE_START) {

								mDataSource.commonStates.getPlayState().setReConnectingState(PlayState.STATE_END);
							}
						}

						if (mDataSource != null && mDataSource.mListener != null) {
							mDataSource.mListener.onConnected();
						}
					} catch (Exception e) {
						SWLog.logException(TAG, e);
					}
				}

				// Must stay after the tracking call above, which still needs the count.
				clearReconnectInfo();
				break;
			case PLAY_ONDISCONNECTED:
			case PLAY_KICKED_OUT:
				try {
					// Proceeds only with a listener and commonStates, and only while
					// isErrorReportable() returns false. A pending decode-type switch is recorded
					// as failed.
					if (mDataSource.mListener != null && mDataSource.commonStates != null && !mDataSource.commonStates.isErrorReportable()) {
						if (mDataSource.isChangeVideoDecodeType) {
							PlayTracking.recordSwitchResult(mDataSource.baseInfo, false);
							mDataSource.isChangeVideoDecodeType = false;
						}
						// arg1 here is the code netCheckSetParams may already have rewritten on
						// the native caller's thread.
						mDataSource.commonStates.setErrorCode(msg.arg1);

						int pauseState = PlayState.STATE_INVALID;
						if (mDataSource.commonStates.getPlayState() != null) {
							pauseState = mDataSource.commonStates.getPlayState().getPauseState();
						}
						// While paused the code is stored but neither uploaded nor reported. Once
						// handleDisconnect sets isErrCodeReport, later disconnects are not
						// reported again until start() clears it.
						if (pauseState != PlayState.STATE_START && !mDataSource.isErrCodeReport) {
							StatisticsHelper.upErrLog(msg.arg1);
							// 视频流不被支持时通知内部监听
							if (CommonErrCode.SDK_NO_SUPPORT_DECODE_TYPE == msg.arg1 && Util.isSdkHandleNotSupportVideo()) {
								if (mDataSource != null && mDataSource.internalListener != null) {
									mDataSource.internalListener.noSupportVideoStream("requestH264");
								}
							} else {
								String data1 = null;
								if (msg.obj != null) {
									data1 = (String) msg.obj;
								}
								if (mDataSource != null) {
									mDataSource.handleDisconnect(msg.arg1, data1);
								}
							}
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

				break;
			case PLAY_RESOLUTION_CHANGED:  // 服务器分辨率变更
				try {
					if (mDataSource != null && mDataSource.mListener != null) {
						mDataSource.mListener.onVideoSizeChanged(msg.arg1, msg.arg2);
					}
				} catch (Exception e) {
					SWLog.logException(TAG, e);
				}
				break;
			case PLAY_ONSCREENROTATION:
				// The %= writes back, so every later use of msg.arg1 in this branch sees the
				// reduced value, e.g. 3 becomes 1.
				Util.setVideoScreenRotation(msg.arg1 %= 2);
				// 回调屏幕方向变化
				if (mDataSource.mOnVideoStreamChangedListener != null) {
					if (mDataSource.videoFormat != null) {
						// A landscape video always reports rotation 1 to the stream listener,
						// whatever the server sent; only portrait or unknown formats pass arg1 on.
						if (mDataSource.videoFormat.width > mDataSource.videoFormat.height) {
							int width = mDataSource.videoFormat.width;
							int height = mDataSource.videoFormat.height;
							mDataSource.mOnVideoStreamChangedListener.onScreenRotation(mDataSource, 1);
						} else {
							mDataSource.mOnVideoStreamChangedListener.onScreenRotation(mDataSource, msg.arg1);
						}
					} else {
						mDataSource.mOnVideoStreamChangedListener.onScreenRotation(mDataSource, msg.arg1);
					}
				}
				try {
					if (mDataSource != null && mDataSource.mListener != null) {
						mDataSource.mListener.onScreenRotation(msg.arg1);
					}
				} catch (Exception e) {
					SWLog.logException(TAG, e);
				}
				break;
			case PLAY_ONSENSORINPUT:
				try {
					if (mDataSource != null && mDataSource.mListener != null) {
						mDataSource.mListener.onSensorInput(msg.arg1, msg.arg2);
					}
				} catch (Exception e) {
					SWLog.logException(TAG, e);
				}
				break;
			case PLAY_ONINFO:
				// The net delay is taken from the info string before the API-level check. Levels 3
				// and 4 return early, so neither tracking nor onPlayInfo sees it.
				String playInfo = (String) msg.obj;
				int netDelay = UploadUtils.getNetDelay(playInfo);
				LogBean.setNetDelay(netDelay);
				try {
					if (mDataSource != null) {
						if (mDataSource.mApiLevel == 3 || mDataSource.mApiLevel == 4) {
							mDataSource.onGetWebrtcPlayInfo(playInfo);
							return;
						}
						if (mDataSource.mListener != null) {
							PlayTracking.setPlayInfo(mDataSource.sdkTrackingData, playInfo);
							mDataSource.mListener.onPlayInfo(playInfo);
						}
					}
				} catch (Exception e) {
					SWLog.logException(TAG, e);
				}
				break;
			case PLAY_ONCONTROLUSERCOUNT:
				try {
					if (mDataSource != null && mDataSource.mListener != null) {
						mDataSource.mListener.onControlUserCount(msg.arg1);
					}
				} catch (Exception e) {
					SWLog.logException(TAG, e);
				}
				break;
			case PLAY_ONCONTROLQUERYAUTH_REQ:
				try {
					if (mDataSource != null && mDataSource.mListener != null) {
						mDataSource.mListener.onControlQueryAuthReq(msg.arg1);
					}
				} catch (Exception e) {
					SWLog.logException(TAG, e);
				}
				break;
			case PLAY_ONCONTROLAUTHCHANGE:
				try {
					if (mDataSource != null && mDataSource.mListener != null) {
						mDataSource.mListener.onControlAuthChangeNotify(msg.arg1);
					}
				} catch (Exception e) {
					SWLog.logException(TAG, e);
				}
				break;
			case PLAY_ONCONTROLTIME:
				try {
					if (mDataSource != null && mDataSource.mListener != null) {
						mDataSource.mListener.onControlTime(msg.arg1);
					}
				} catch (Exception e) {
					SWLog.logException(TAG, e);
				}
				break;
			case PLAY_ONCOPYTOREMOTE_RES:
				try {
					if (mDataSource != null && mDataSource.mListener != null) {
						mDataSource.mListener.onCopyToRemoteRes(msg.arg1);
					}
				} catch (Exception e) {
					SWLog.logException(TAG, e);
				}
				break;
			case PLAY_ONCONTROLVIDEO_RES:
				final int videoLevel = msg.arg1;
				// Only positive levels that UploadUtils approves are stored and uploaded; the
				// listener gets the event either way.
				boolean needUpload = videoLevel > 0 && UploadUtils.needUpload(videoLevel);
				if (needUpload){
					LogBean.setCurrentVideoLevel(msg.arg1);
					StatisticsHelper.upStatInfo("videoInfo");
				}
				try {
					if (mDataSource != null && mDataSource.mListener != null) {
						mDataSource.mListener.onControlVideo(msg.arg1, msg.arg2);
					}
				} catch (Exception e) {
					SWLog.logException(TAG, e);
				}
				break;

			case PLAY_ONSCREEN_SHARED_RES:
				try {
					if (mDataSource != null && mDataSource.mListener != null) {
						// Any nonzero argument counts as true.
						final boolean screenSharingStatus = msg.arg1 != 0;
						final boolean screenSharingSupport = msg.arg2 != 0;
						mDataSource.mListener.onScreenSharing(screenSharingStatus, screenSharingSupport);
					}
				} catch (Exception e) {
					SWLog.logException(TAG, e);
				}
				break;

			case PLAY_ONTRANSPARENTMSG_REQ:
				// The topic comes from obj and the body from the bundle's "msg" key set in
				// postEventFromNative. The listener gets both overloads, the second with the event
				// number and a 0.
				final String topicSrc = (msg.obj instanceof String) ? (String) msg.obj : null;
				final String dataSrc = msg.getData().getString("msg", null);
				final int remidSrc = msg.arg1;
				try {
					if (mDataSource != null && mDataSource.mListener != null) {
						mDataSource.mListener.onTransparentMsg(remidSrc, topicSrc, dataSrc);
						mDataSource.mListener.onTransparentMsg(msg.what, 0, remidSrc, topicSrc, dataSrc);
					}
				} catch (Exception e) {
					SWLog.logException(TAG, e);
				}
				break;

			case PLAY_ONTRANSPARENTMSG_RES:
				final int arg2 = msg.arg2;
				final String topicFailRet = (msg.obj instanceof String) ? (String) msg.obj : null;
				try {
					if (mDataSource != null && mDataSource.mListener != null) {
						//消息发送失败时，error_code 是1，arg2是remid
						if (msg.arg1 == 1) {
							// The error code goes to the listener as the string "1"; other arg1
							// values produce no callback.
							mDataSource.mListener.onTransparentMsgFail(arg2, "" + msg.arg1, topicFailRet);
						}
					}
				} catch (Exception e) {
					SWLog.logException(TAG, e);
				}
				break;

			case PLAY_ONSENSORINPUT_ON:
				final String on = (String) msg.obj;
				int topic = msg.arg1;
				// HandlerAV gets first chance at the sensor-on request (state 1) with a callback
				// that carries the captured data. Only when it returns false does the listener get
				// onSensorInput with the raw topic and string.
				if (mDataSource != null && mDataSource.mListener != null && !HandlerAV.handlerOutput(topic, 1, on, new IAVCallback() {
					@Override
					public void sendAVData(int topic, int sequenceNumber, byte[] bytes) {
						int length = bytes.length;
						switch (topic) {
							// Front and back camera data both travel as video, and audio data as
							// audio, tagged with the callback's sequence number as remid.
							case HandlerAV.SENSOR_TYPE_FRONT_VIDEO:
							case HandlerAV.SENSOR_TYPE_BACK_VIDEO:
								if (mDataSource != null) {
									mDataSource.sendVideo(sequenceNumber, bytes);
								}
								break;
							case HandlerAV.SENSOR_TYPE_AUDIO:
								if (mDataSource != null) {
									mDataSource.sendAudio(sequenceNumber, bytes);
								}
								break;
						}
					}

					@Override
					public void log(String log) {
						SWLog.logInfo(TAG, log);
					}

					@Override
					public void log(Exception e, String msg) {
						SWLog.logException(TAG + " " + msg, e);
					}

					@Override
					public void onErr(String msg) {
						SWLog.logInfo(TAG, "onErr sErrNum: " + sErrNum);
						// Only the first error in this handler's life is uploaded, under code
						// 10009; later ones are only logged.
						if (sErrNum == 0) {
							StatisticsHelper.upErrLog(10009, TAG + " " + msg);
						}
						sErrNum++;
					}

					@Override
					public void onRequestPermission(String topic) {
						try {
							if (mDataSource != null && mDataSource.mListener != null) {
								mDataSource.mListener.onRequestPermission(topic);
							}
						} catch (Exception e) {
							SWLog.logException(TAG, e);
						}
					}
				})) {
					try {
						if (mDataSource != null && mDataSource.mListener != null) {
							mDataSource.mListener.onSensorInput(msg.arg1, 1, (String) msg.obj);
						}
					} catch (Exception e) {
						SWLog.logException(TAG, e);
					}
				}
				break;
			case PLAY_ONSENSORINPUT_OFF:
				topic = msg.arg1;
				String off = (String) msg.obj;
				try {
					if (mDataSource != null) {
						// Sensor-off is offered to HandlerAV with state 0 and no callback. If it
						// returns false, the listener is told instead.
						if (mDataSource.mListener != null && !HandlerAV.handlerOutput(topic, 0, off, null)) {
							mDataSource.mListener.onSensorInput(msg.arg1, 0, (String) msg.obj);
						}
					}
				} catch (Exception e) {
					SWLog.logException(TAG, e);
				}
				break;
			case PLAY_ONOUTPUTSTRING:
			case PLAY_ONOUTPUTCLIPER:
				try {
					if (mDataSource != null && mDataSource.mListener != null) {
						String data2 = null;
						// A non-String obj arrives as null for both callbacks.
						if (msg.obj != null && msg.obj instanceof String) {
							data2 = (String) msg.obj;
						}

						if (PLAY_ONOUTPUTSTRING == msg.what) {
							mDataSource.mListener.onCloudAppNotification(data2);
						} else if (PLAY_ONOUTPUTCLIPER == msg.what) {
							// Clipboard payloads go through CommonUtils.parseClipper before
							// reaching the listener, while plain output strings are passed as they
							// are.
							String clipboard = CommonUtils.parseClipper(data2);
							mDataSource.mListener.onCopyFromRemote(clipboard);
						}
					}
				} catch (Exception e) {
					SWLog.logException(TAG, e);
				}
				break;
			case PLAY_ONOUTPUTCURSOR:
				SWLog.logMciInfo("PLAY_ONOUTPUTCURSOR：" + msg.arg1);
				try {
					if (mDataSource != null && mDataSource.mListener != null) {
						mDataSource.mListener.onRemoteEditModeActive(msg.arg1);
					}
				} catch (Exception e) {
					SWLog.logException(TAG, e);
				}
				break;
			case PLAY_ONOUTPUTBRIGHT:
				// Example: arg1 250000 gives 0.25f.
				float cloudBright = msg.arg1 / BASE_ONOUTPUTBRIGHT;
				try {
					if (mDataSource != null && mDataSource.mListener != null) {
						mDataSource.mListener.onOutputBright(cloudBright);
					}
				} catch (Exception e) {
					SWLog.logException(TAG, e);
				}
				// HandlerAV receives the brightness even when no listener is set.
				HandlerAV.setCloudBright(cloudBright);
				break;
			case PLAY_ONKEYBOARDTYPE:
				SWLog.logMciInfo("PLAY_ONKEYBOARDTYPE：" + msg.arg1);
				try {
					if (mDataSource != null && mDataSource.mListener != null) {
						mDataSource.mListener.onKeyboardType(msg.arg1);
					}
				} catch (Exception e) {
					SWLog.logException(TAG, e);
				}
				break;
			case PLAY_CLOUDAPP_STATE:
				try {
					if (mDataSource != null && mDataSource.mListener != null) {
						mDataSource.mListener.onCloudAppEvent(msg.arg1, msg.arg2);
					}
				} catch (Exception e) {
					SWLog.logException(TAG, e);
				}
				break;
			case PLAY_NAV_BAR_STATE:
				SWLog.logMciInfo("PLAY_NAV_BAR_STATE：" + msg.arg1);
				try {
					if (mDataSource != null && mDataSource.mListener != null) {
						mDataSource.mListener.onNavBarState(msg.arg1);
					}
				} catch (Exception e) {
					SWLog.logException(TAG, e);
				}
				break;
			case PLAY_REMOTE_KEYBOARD_RES:
				SWLog.logMciInfo("PLAY_REMOTE_KEYBOARD_RES：" + msg.arg1);
				try {
					if (mDataSource != null && mDataSource.mListener != null) {
						mDataSource.mListener.onRemoteKeyboardActive(msg.arg1);
					}
				} catch (Exception e) {
					SWLog.logException(TAG, e);
				}
				break;
			case PLAY_ONSDKINFO_RES:
				if (msg.obj != null && msg.obj instanceof String) {
					SWLog.logMciInfo("PLAY_ONSDKINFO_RES：" + (String) msg.obj);
				}
				break;
			case PLAY_CLOUD_NOTIFY:
				try {
					if (mDataSource != null && mDataSource.mListener != null) {
						mDataSource.mListener.onCloudNotify(msg.arg1, (String) msg.obj);
					}
				} catch (Exception e) {
					SWLog.logException(TAG, e);
				}
				break;
			case PLAY_CLOUD_PHONE_EVENT:
				if (mDataSource != null) {
					// The listener field is handed over as it is and may be null after release.
					CommonUtils.handleCloudPhoneEvent(mDataSource.mListener, (String) msg.obj);
				}
				break;
			case PLAY_ONWSSHAKE_SUCCESSED:
			case PLAY_TCP_CONNECTED:
			case PLAY_ONGATEWAY_NOTIFY:
				handleWebrtcEvent(msg);
				break;
			case PLAY_VIDEO_QUALITY_CHANGED:
				try {
					if (mDataSource != null && mDataSource.sdkTrackingData != null) {
						PlayTracking.setVideoQuality(mDataSource.sdkTrackingData, (String) msg.obj);
					}
				} catch (Exception e) {
					SWLog.logException(TAG, e);
				}
				break;
			case PLAY_ONP2P_NOTIFY:
				handleWebrtcEvent(msg);
				break;
			case PLAY_ONTRANSPARENT_ENCODE_SHAKE_RES:
				SWLog.logMciInfo("PLAY_ONTRANSPARENT_ENCODE_SHAKE_RES：" + msg.arg1);
				try {
					if (mDataSource != null) {
						mDataSource.handleCommonEncode(msg.obj);
					}
				} catch (Exception e) {
					SWLog.logException(TAG, e);
				}
				break;
			case PLAY_ONTRANSPARENT_ENCODE_SHAKE_REQ:
				try {
					if (mDataSource != null) {
						mDataSource.sendTransparentEncodeShake(false);
						mDataSource.handleCommonEncode(msg.obj);
					}
				} catch (Exception e) {
					SWLog.logException(TAG, e);
				}
				break;
			case PLAY_ONTRANSPARENT_ENCODED_MSG_REQ:
				final int remid = msg.arg1;
				// The topic is decoded with the encode type in arg2, and the body still comes from
				// the bundle.
				final String topicRet = Util.decodeMsg(msg.obj, msg.arg2);
				final String dataRet = msg.getData().getString("msg", null);
				try {
					if (mDataSource != null && mDataSource.mListener != null) {
						mDataSource.mListener.onTransparentMsg(remid, topicRet, dataRet);
					}
				} catch (Exception e) {
					SWLog.logException(TAG, e);
				}
				break;
			case PLAY_ONOUT_FILE_URL:
				final String urlPath = (msg.obj instanceof String) ? (String) msg.obj : null;
				// The paths string arrives in the bundle, not in obj.
				final String paths = msg.getData().getString("msg", null);
				final int totalNum = msg.arg1;
				try {
					if (mDataSource != null && mDataSource.mListener != null) {
						mDataSource.mListener.onGameScreenshots(urlPath, paths, totalNum,2);
					}
				} catch (Exception e) {
					SWLog.logException(TAG, e);
				}
				break;
			case PLAY_ONOUT_GAME_VIDEOFILE_URL:
				Log.d("game_video","receive Event");
				final String urlPath2 = (msg.obj instanceof String) ? (String) msg.obj : null;
				final String paths2 = msg.getData().getString("msg", null);
				final int totalNum2 = msg.arg1;
				try {
					if (mDataSource != null && mDataSource.mListener != null) {
						mDataSource.mListener.onGameVideo(urlPath2, paths2, totalNum2);
					}
				} catch (Exception e) {
					SWLog.logException(TAG, e);
				}
				break;
			case HANDLER_GET_WEBRTC_STATE:
				if (mDataSource != null) {
					mDataSource.onGetWebrtcState();
				}
				break;
			case HANDLER_SEND_TOUCH_EVENT:
				try {
					// Re-checks touch permission at handling time, not at posting time, and sends
					// under the same lock as other native calls.
					TouchBean bean = (TouchBean) msg.obj;
					if (mDataSource != null && (mDataSource.commonStates == null || mDataSource.commonStates.canSendTouch())) {
						synchronized (mDataSource.lock) {
							mDataSource.nativeSendTouchEvent(bean.getEventAction(), bean.getPointerCount(), bean.getX(), bean.getY(), bean.getForce());
						}
					}
				} catch (Exception e) {
					SWLog.logException(TAG, e);
				}
				break;
			default:
				break;
			}

		}
	}

	/**
	 * The handler thread must be started before getLooper, which would otherwise give no looper.
	 * nativeSetup runs last, under lock, once both handlers exist.
	 */
	public SWDataSource(int businessType, SWDataSourceListener listener) {
		mHandlerThread = new HandlerThread("SWDataSourceHandlerThread");
		mHandlerThread.start();
		mEventHandler = new EventHandler(this, mHandlerThread.getLooper());
		final Looper looper = Looper.getMainLooper();
		// The main-thread handler is built only if a main looper exists; otherwise main-handler
		// messages are dropped.
		if (looper != null) {
			mMainHandler = new MainHandler(looper);
		}
		mListener = listener;

		synchronized (lock) {
			nativeSetup(businessType);
		}
	}

	/**
	 * Inner class so it can call this instance's onCreateWebrtcClient on the main thread, with
	 * arg1 passed through.
	 */
	public class MainHandler extends Handler {

		public MainHandler(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case MAIN_HANDLER_CREATE_WEBRTC_CLIENT:
					onCreateWebrtcClient(msg.arg1);
					break;
			}
		}
	}

	public static SWPlayInfo.VideoLevel[] getDefaultVideoLevels() {
		// Builds a new four-entry array on each call, so a caller may change entries without
		// affecting later calls. setVideoLevels later overwrites the delay fields of whatever
		// levels it receives.
		SWPlayInfo.VideoLevel[] videoLevels = new SWPlayInfo.VideoLevel[4];
		videoLevels[0] = new SWPlayInfo.VideoLevel(2, 720, 1280, 20, 15, 4 * 1024, 80, 1);
		videoLevels[1] = new SWPlayInfo.VideoLevel(2, 576, 1024, 20, 15, 2 * 1024, 80, 2);
		videoLevels[2] = new SWPlayInfo.VideoLevel(2, 432, 768, 15, 10, 1 * 1024, 80, 3);
		videoLevels[3] = new SWPlayInfo.VideoLevel(2, 288, 512, 15, 10, 512, 80, 4);
		return videoLevels;
	}

	@Override
	public void stop() {
        synchronized (lock) {
			// Logs a stack trace, not an error, so the caller of stop can be found in the log.
			SWLog.logException("hard decode stop stack: ", new Exception("stop track"));
			// Clearing started makes a later reStart return -3 until start runs again.
			started = false;

			// Pending main-thread and timeout work is dropped before nativeStop. Afterwards
			// mTimeOutHandler is null, so resetTime does nothing.
			if (mMainHandler != null) {
				mMainHandler.removeCallbacksAndMessages(null);
				mMainHandler = null;
			}

			if (mTimeOutHandler != null) {
				mTimeOutHandler.removeCallbacksAndMessages(null);
				mTimeOutHandler = null;
			}

			// Native stop runs while the event handler still exists; it and its thread are torn
			// down only after the timers.
			nativeStop();

			if (mBackgroundCountDownTimer != null) {
				mBackgroundCountDownTimer.cancel();
				mBackgroundCountDownTimer = null;
			}

			if (mForeGroundCountDownTimer != null) {
				mForeGroundCountDownTimer.cancel();
				mForeGroundCountDownTimer = null;
			}
			// After this, postEventFromNative and sendMessage drop events. Releasing the native
			// side is left to release().
			if (mEventHandler != null) {
				mEventHandler.removeCallbacksAndMessages(null);
				mEventHandler = null;
			}
			if (mHandlerThread != null) {
				// quitSafely lets the looper finish messages already due; the event handler's
				// queue was emptied just before.
				mHandlerThread.quitSafely();
				mHandlerThread = null;
			}

		}
    }

	@Override
	public int sendVideo(int remId, byte[] data) {
		synchronized (lock) {
			return nativeSendVideo(remId, data);
		}
	}

	@Override
	public int sendAudio(int remId, byte[] data) {
		synchronized (lock) {
			return nativeSendAudio(remId, data);
		}
	}

	/**
	 * These three helpers pick the main or event handler and do nothing when it is null, e.g.
	 * after stop.
	 */
	public void removeMessage(boolean isMainHandler, int what) {
		if (isMainHandler) {
			if (mMainHandler != null) {
				mMainHandler.removeMessages(what);
			}
		} else {
			if (mEventHandler != null) {
				mEventHandler.removeMessages(what);
			}
		}
	}

	public void sendMessage(boolean isMainHandler, Message msg) {
		if (isMainHandler) {
			if (mMainHandler != null) {
				mMainHandler.sendMessage(msg);
			}
		} else {
			if (mEventHandler != null) {
				mEventHandler.sendMessage(msg);
			}
		}
	}

	public void sendMessageDelayed(boolean isMainHandler, Message msg,
			long delayMillis) {
		if (isMainHandler) {
			if (mMainHandler != null) {
				mMainHandler.sendMessageDelayed(msg, delayMillis);
			}
		} else {
			if (mEventHandler != null) {
				mEventHandler.sendMessageDelayed(msg, delayMillis);
			}
		}
	}

	@Override
	public SWKeyEvent getKeyEventHandler() {
		return this;
	}

	@Override
	public long getRef() {
		return mNativeContext;
	}

	@Override
	public void onKeyDown(int keyCode) {
		// Action 1 is key down and 2 is key up, as documented on sendKeyEvent.
		sendKeyEvent(1, keyCode);
	}

	@Override
	public void onKeyUp(int keyCode) {
		sendKeyEvent(2, keyCode);
	}

	@Override
	public int keepLive() {
		synchronized (lock) {
			// Sends an 8-byte zero buffer. Unlike key and touch input, it does not reset the
			// inactivity timer.
			return nativeSendInputEmpty(new byte[8]);
		}
	}

	/**
	 * @param action
	 *            action == 1 表明键盘按下, action == 2 表明键盘抬起
	 * @param keyCode
	 *            键码
	 * */
	@Override
	public int sendKeyEvent(int action, int keyCode) {
		// Returns -5 without sending or resetting any timer when control events are disabled.
		if (commonStates != null && !commonStates.controlEvent) {
			return -5;
		}

		int ret = 0;
		synchronized (lock) {
			SWLog.logInfo(TAG, "action : " + action + ", scanCode : " + keyCode);

			// A key event restarts the foreground inactivity timer before the native send.
			resetTime(true);

			ret = nativeSendKeyEvent(action, keyCode);

			return ret;
		}
	}

	/**
	 * 释放资源
	 */
	@Override
	public void release() {
		// The parent is released first. Because the network check is static, releasing it here
		// affects every instance; the listener is cleared before the native release under lock.
		super.release();

		if (swNetworkCheck != null) {
			swNetworkCheck.release();
			swNetworkCheck = null;
		}
		mListener = null;

		synchronized (lock) {
			nativeRelease();
		}
	}

	public int getNavBarState() {
		synchronized (lock) {
			return nativeGetNavBarState();
		}
	}

	public void sendSdkInformation() {
		// Builds the SDK info JSON. evaData is 1 only when commonStates.useEvaData is set, and the
		// same flag turns the decoder's global eva logging on or off.
		JSONObject sdkInfo = new JSONObject();
		try {
			sdkInfo.put("sdkVersion", LogBean.getSdkVersion1());
			int evaData = 1;
			sdkInfo.put("sdkPlatform", 1);
			sdkInfo.put("playMode", 0);
			JSONObject phoneInfo = LogBean.getPhoneInfo();
			if (phoneInfo != null) {
				sdkInfo.put("clientInfo", phoneInfo.toString());
			}
			AndroidVideoDecoder.sAllowPrintEvaLog = false;
			if (commonStates != null && commonStates.useEvaData) {
				AndroidVideoDecoder.sAllowPrintEvaLog = true;
			} else {
				evaData = 0;
			}
			sdkInfo.put("evaData", evaData);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		String info = sdkInfo.toString();
		if (!TextUtils.isEmpty(info)) {
			synchronized (lock) {
				// The info is sent only when CommonUtils.enableKeyBoardSwitch is true; otherwise
				// the JSON is built and dropped.
				if (CommonUtils.enableKeyBoardSwitch) {
					nativeSendSdkInformation(info);
				}
			}
		}
	}

	@Override
	public int sendKeyboardType(int type) {
		synchronized (lock) {
			return nativeSendKeyboardSwitch(type);
		}
	}

	@Override
	public int sendInputString(byte[] bytes) {
		synchronized (lock) {
			return nativeSendInputString(bytes);
		}
	}

	public void sendTouchEvent(int action, int pointerCount, int[] x, int[] y, float[] force) {

		// Returns silently when control events are disabled. Unlike sendKeyEvent, it does not
		// reset the inactivity timer; onTouchEvent does that.
		if (commonStates != null && !commonStates.controlEvent) {
			return;
		}
		synchronized (lock) {
			nativeSendTouchEvent(action, pointerCount, x, y, force);
		}

	}

	@Override
	public void setDiscardVideoFrameNum(int num) {
		synchronized (lock) {
			nativeSetDiscardVideoFrameNum(num);
		}
	}

	@Override
	public void handleDisconnect(int errCode, String msg) {
		// The internal listener can veto the report; without one, the error is always reported.
		// The result is kept in isErrCodeReport, which stops further disconnect reports until
		// start().
		boolean errCodeNotify;
		if (internalListener != null) {
			errCodeNotify = internalListener.errCodeNotify(errCode);
		} else {
			errCodeNotify = true;
		}
		isErrCodeReport = errCodeNotify;
		try {
			if (mListener != null && errCodeNotify) {
				mListener.onDisconnected(false, errCode, msg);
			}
		} catch (Exception e) {
			SWLog.logException(TAG, e);
		}
	}

	@Override
	public void onReconnecting(int reconnectCount, int errCode) {
		try {
			if (mListener != null) {
				mListener.onReconnecting(reconnectCount, errCode);
			}
		} catch (Exception e) {
			SWLog.logException(TAG, e);
		}
	}

	public void nativeOnAudioStreamChanged(int streamType, int profile, int sampleRate, int channelCount) {
		// Accepts 8000 to 96000 Hz with one or two channels; anything else is only logged. A rate
		// missing from SAMPLING_FREQ uses index 4, which is 44100 in that table.
		if (sampleRate >= 8000 && sampleRate <= 96000 && channelCount > 0 && channelCount <= 2) {
			int freqIndex = 4;
			for (int i = 0; i < SAMPLING_FREQ.length; i++) {
				if (SAMPLING_FREQ[i] == sampleRate) {
					freqIndex = i;
					break;
				}
			}
			// AAC AudioSpecificConfig
			byte[] csd = {(byte) (profile + 1 << 3 | freqIndex >> 1), (byte) ((byte) (freqIndex << 7 & 0x80) | channelCount << 3)};
			ArrayList initData = new ArrayList<>(1);
			initData.add(csd);
			// The audio listener is told after the format is stored, so it can read the new
			// format.
			setAudioFormat(TcpVideoDecoder.VideoFormat.createAudioSampleFormat(MIMETYPE_AUDIO_AAC, channelCount, sampleRate, profile, initData));
			if (mOnAudioStreamChangedListener != null) {
				mOnAudioStreamChangedListener.onAudioStreamChanged(this);
			}
			return;
		}
		SWLog.logInfo(TAG, "id:" + mId + ", onAudioStreamChanged, sampleRate(" + sampleRate + ") or channelCount(" + channelCount + ") invalid");
	}

	public void nativeOnVideoStreamChanged(int videoWidth, int videoHeight, byte[] spsData, byte[] ppsData) {
		// Width and height must be 1 to 65535. SPS and PPS must be non-null with at least 5 bytes,
		// because byte 4 is read as the NAL header. Any failed check returns before any state
		// changes.
		if (videoWidth > 0 && videoWidth <= 65535 && videoHeight > 0 && videoHeight <= 65535) {
			if (spsData == null) {
				SWLog.logInfo(TAG, "id:" + mId + ", onVideoStreamChanged, sps = null");
				return;
			}
			if (spsData.length < 5) {
				SWLog.logInfo(TAG, "id:" + mId + ", onVideoStreamChanged, sps size is " + spsData.length);
				return;
			}
			if (ppsData == null) {
				SWLog.logInfo(TAG, "id:" + mId + ", onVideoStreamChanged, pps = null");
				return;
			}
			if (ppsData.length < 5) {
				SWLog.logInfo(TAG, "id:" + mId + ", onVideoStreamChanged, pps size is " + ppsData.length);
				return;
			}
			LogBean.setWidth(videoWidth);
			LogBean.setHeight(videoHeight);
			this.videoWidth = videoWidth;
			this.videoHeight = videoHeight;
			int rotation = 1;
			// 取 NAL 头中的类型
			byte spsType = (byte) ((spsData[4] & 0x7e) >> 1);
			byte ppsType = (byte) ((ppsData[4] & 0x7e) >> 1);
			SWLog.logMciInfo("nativeOnVideoStreamChanged spsType: " + (int) spsType + ", ppsType: " + (int) ppsType);
			boolean decodeTypeChanged = false;
			// Only a VPS in the first array with an SPS in the second selects H.265; any other
			// pair is treated as H.264.
			if (spsType == H265_VPS_TAG && ppsType == H265_SPS_TAG) {
				// H265：VPS 与 SPS 合并保存
				sps = new byte[spsData.length + ppsData.length];
				System.arraycopy(spsData, 0, sps, 0, spsData.length);
				System.arraycopy(ppsData, 0, sps, spsData.length, ppsData.length);
				sDecodeMimeType = "video/hevc";
				pps = null;
				if (baseInfo != null) {
					baseInfo.setDecodeType("H265HardDecode");
				}
				LogBean.setDecodeType("H265HardDecode");
			} else {
				sps = Util.addH264Heads(spsData);
				pps = Util.addH264Heads(ppsData);
				sDecodeMimeType = "video/avc";
				if (baseInfo != null) {
					baseInfo.setDecodeType("H264HardDecode");
				}
				LogBean.setDecodeType("H264HardDecode");
			}
			// A stream arriving after a decode-type switch request records that switch as
			// successful.
			if (isChangeVideoDecodeType) {
				PlayTracking.recordSwitchResult(baseInfo, true);
				isChangeVideoDecodeType = false;
			}
			// decodeTypeChanged is true only when a previous type existed and differs, so the
			// first stream reports false. The internal listener hears about every change,
			// including the first.
			if (!sDecodeMimeType.equals(mLastDecodeMimeType)) {
				decodeTypeChanged = !TextUtils.isEmpty(mLastDecodeMimeType);
				mLastDecodeMimeType = sDecodeMimeType;
				if (internalListener != null) {
					internalListener.videoDecodeTypeNotify(mLastDecodeMimeType);
				}
			}
			// The format gets the raw arrays as received, not the sps and pps fields built above.
			ArrayList csd = new ArrayList<>(2);
			csd.add(spsData);
			csd.add(ppsData);
			LogBean.setResponseResolution(videoWidth + " x " + videoHeight);
			Util.setVideoWidth(videoWidth);
			Util.setVideoHeight(videoHeight);
			setTcpVideoFormat(TcpVideoDecoder.VideoFormat.createVideoSampleFormat(sDecodeMimeType, videoWidth,
					videoHeight, INIT_VALUE_FLOAT, csd));
			// Posting the resolution change sends onVideoSizeChanged through the handler thread,
			// even though this callback runs on the caller's thread.
			if (mEventHandler != null) {
				Message message = mEventHandler.obtainMessage();
				message.what = PLAY_RESOLUTION_CHANGED;
				message.arg1 = videoWidth;
				message.arg2 = videoHeight;
				mEventHandler.sendMessage(message);
			}
			// Landscape video always reports rotation 1; portrait uses the rotation stored by the
			// last PLAY_ONSCREENROTATION.
			if (videoWidth <= videoHeight) {
				rotation = Util.getVideoScreenRotation();
			}
			if (mOnVideoStreamChangedListener != null) {
				mOnVideoStreamChangedListener.onScreenRotation(this, rotation);
			}
			if (mOnVideoStreamChangedListener != null) {
				mOnVideoStreamChangedListener.onVideoStreamChanged(this, videoWidth, videoHeight, decodeTypeChanged);
			}
			return;
		}
		SWLog.logInfo(TAG, "id:" + mId + ", onVideoStreamChanged, videoWidth(" + videoWidth + ") or videoHeight(" + videoHeight + ") invalid");
	}

	public void onGameScreenshotsNative(byte[] pathBytes, byte[] imageData) {
		try {
			if (mListener != null) {
				// The path bytes are decoded with the platform default charset.
				mListener.onGameScreenshots(new String(pathBytes), imageData);
			}
		} catch (Exception e) {
			SWLog.logException(TAG, e);
		}
	}

	/**
	 * @param action
	 *            MotionEvent 的 action
	 * @param pointerId
	 *            事件数量
	 * @param pointerX
	 *            屏幕对应点X的坐标集
	 * @param pointerY
	 *            屏幕对应点Y的坐标集
	 * @param pointeCompresseredMousePressure
	 *            压力值集
	 * @param motionEvent
	 */
	@Override
	public void onTouchEvent(final int action, final int pointerId, final int[] pointerX, final int[] pointerY, final float[] pointeCompresseredMousePressure, MotionEvent motionEvent) {
		// Any touch restarts the foreground inactivity timer, even if control events are disabled
		// and nothing is sent. pointerId is used as the pointer count for all arrays.
		resetTime(true);
		int x0 = pointerX[0];
		int y0 = pointerY[0];
		switch (action) {
			case MotionEvent.ACTION_MOVE:
				sendTouchEvent(SW_ACTION_MOVE, pointerId, pointerX, pointerY, pointeCompresseredMousePressure);
				break;
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_POINTER_DOWN:
				sendTouchEvent(SW_ACTION_DOWN, pointerId, pointerX, pointerY, pointeCompresseredMousePressure);
				break;
			case MotionEvent.ACTION_POINTER_UP:
				//多点触控，抬起只处理抬起的ID
				if (mBusinessType == 0 || mBusinessType == 2) {
					int index = motionEvent.getActionIndex();
					int pointId = motionEvent.getPointerId(index);
					if (pointId < pointerId && pointId >= 0) {
						pointerX[pointId] = -1;
						pointerY[pointId] = -1;
						pointeCompresseredMousePressure[pointId] = -1;
					}
					sendTouchEvent(SW_ACTION_UP, pointerId, pointerX, pointerY, pointeCompresseredMousePressure);
				}
				break;
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
				// The first pointerId slots are set to -1 in place, so the caller's arrays change;
				// cancel is sent as a normal UP.
				Arrays.fill(pointerX, 0, pointerId, -1);
				Arrays.fill(pointerY, 0, pointerId, -1);
				Arrays.fill(pointeCompresseredMousePressure, 0, pointerId, -1);
				sendTouchEvent(SW_ACTION_UP, pointerId, pointerX, pointerY, pointeCompresseredMousePressure);
				break;
			case MotionEvent.ACTION_HOVER_MOVE:
				// Hover moves are sent only in mouse mode, as game-controller action 22 with the
				// first pointer's position. sendInputGameController also checks control events.
				if (Util.isUseMouse()) {
					synchronized (lock) {
						x0 = pointerX[0];
						y0 = pointerY[0];
						sendInputGameController(0, 0, 22, 0, 0, pointerX[0], pointerY[0], 0, 0);
					}
				}
				break;
			case MotionEvent.ACTION_SCROLL:
				// Slots 0 and 1 of the pressure array are overwritten with the roller step and
				// count, so it needs at least two entries. The pointer-count argument becomes 2
				// for a negative vertical scroll and 3 otherwise.
				pointeCompresseredMousePressure[0] = Util.getRollerStep();
				pointeCompresseredMousePressure[1] = Util.getRollerNum();
				float vScroll = motionEvent.getAxisValue(MotionEvent.AXIS_VSCROLL);
				int roll = vScroll < 0 ? 2 : 3;
				float size = pointeCompresseredMousePressure[0];
				float lenght = pointeCompresseredMousePressure[1];
				sendTouchEvent(SW_ACTION_ROLLER, roll, pointerX, pointerY, pointeCompresseredMousePressure);
				break;
		}
	}

	@Override
	public void sendWebrtcSdp(String sdp) {
		synchronized (lock) {
			nativeSendWebrtcSdp(sdp);
		}
	}

	@Override
	public void sendWebrtcCandidate(String sdpMid, int sdpMLineIndex, String candidate) {
		synchronized (lock) {
			nativeSendWebrtcCandidate(sdpMid, sdpMLineIndex, candidate);
		}
	}

	@Override
	public int copyToRemote(byte[] utf8Data, boolean isHtml) {
		synchronized (lock) {
			return nativeCopyToRemote(utf8Data, isHtml);
		}
	}

	@Override
	public int aAVTransReq(int remid) {
		synchronized (lock) {
			return nativeAVTransReq(remid);
		}
	}

	@Override
	public int screenCast(int remid) {
		synchronized (lock) {
			// Sends the same native request as aAVTransReq.
			return nativeAVTransReq(remid);
		}
	}

	@Override
	public int screenSharing(int remid) {
		synchronized (lock) {
			return nativeScreenSharing(remid);
		}
	}

	@Override
	public int currentControlMode() {
		synchronized (lock) {
			return nativeCurrentControlMode();
		}
	}


	@Override
	public int sendTransparentMsgReq(int remid, String appid, String content) {
		synchronized (lock) {
			return nativeSendTransparentMsgReq(remid, appid, content);
		}
	}

	@Override
	public int sendTransparentMsgReq(int remid, byte[] appid, String content) {
		synchronized (lock) {
			// The binary appid is Base64-encoded to text so it can use the string-based native
			// call.
			return nativeSendTransparentMsgReq(remid, Base64.encodeToString(appid, Base64.DEFAULT), content);
		}
	}

	@Override
	public int sendTransparentMsgRes(int remid, int action, String appid) {
		synchronized (lock) {
			return nativeSendTransparentMsgRes(remid, action, appid);
		}
	}

	@Override
	public int popAudioFrame(DecoderInputBuffer buffer, int timeout) {
		// Held under the same lock as every other native call, so any wait inside the native pop
		// delays other lock-guarded calls.
		synchronized (lock) {
			return nativePopAudioFrame(buffer, timeout);
		}
	}

	@Override
	public int popVideoFrame(DecoderInputBuffer buffer, int timeout) {
		synchronized (lock) {
			return nativePopVideoFrame(buffer, timeout);
		}
	}

    @Override
	public int getVideoFrameCount() {
        synchronized (lock) {
			return nativeGetVideoFrameCount();
        }
	}

    @Override
	public int getAudioFrameCount() {
        synchronized (lock) {
            return nativeGetAudioFrameCount();
        }
	}

	public void saveAudio(String filePath) {
		synchronized (lock) {
			nativeSaveAudio(filePath);
		}
	}

	@Override
	public void saveVideo(String filePath) {
		synchronized (lock) {
			nativeSaveVideo(filePath);
		}
	}

	public void saveAV(String filePath) {
		synchronized (lock) {
			nativeSaveAV(filePath);
		}
	}

	@Override
	public int recordVideo(String filePath) {
		return 0;
	}

	@Override
	public int sendInputGameController(int source, int device, int action, int modifiers, int buttons, int xPos,
									   int yPos, int xDelta, int yDelta) {
		// Returns -5 when control events are disabled, the same as sendKeyEvent.
		if (commonStates != null && !commonStates.controlEvent) {
			return -5;
		}
		synchronized (lock) {
			return nativeSendInputGameController(source, device, action, modifiers, buttons, xPos, yPos, xDelta, yDelta);
		}
	}

	@Override
	public int requestHome() {
		// Sends down then up. Only the up result is returned, and both parts return -5 when
		// control events are disabled.
		sendKeyEvent(1, KEY_HOME);
		return sendKeyEvent(2, KEY_HOME);
	}

	@Override
	public int requestBack() {
		sendKeyEvent(1, KEY_BACK);
		return sendKeyEvent(2, KEY_BACK);
	}

	@Override
	public int requestMenu() {
		sendKeyEvent(1, KEY_MENU);
		return sendKeyEvent(2, KEY_MENU);
	}

	@Override
	public void collectVideoRenderer() {
		synchronized (lock) {
			nativeCollectVideoRenderer();
		}
	}

	@Override
	public void collectDecodeTime(int decodeTime) {
		synchronized (lock) {
			nativeCollectDecodeTime(decodeTime);
		}
	}

	@Override
	public int setNavBarState(int state) {
		synchronized (lock) {
			return nativeSetNavBarState(state);
		}
	}

	@Override
	public int sendInputLight(float light) {
		synchronized (lock) {
			return nativeSendInputLight(light);
		}
	}

	@Override
	public int sendInputPressure(float pressure) {
		synchronized (lock) {
			return nativeSendInputPressure(pressure);
		}
	}

	@Override
	public int sendInputStepCount(float stepCount) {
		synchronized (lock) {
			return nativeSendInputStepCount(stepCount);
		}
	}

	@Override
	public int sendInputStepDetector(float stepDetector) {
		synchronized (lock) {
			return nativeSendInputStepDetector(stepDetector);
		}
	}

	@Override
	public int sendInputTemperature(float temperature) {
		synchronized (lock) {
			return nativeSendInputTemperature(temperature);
		}
	}

	@Override
	public int sendInputMagnetometer(float x, float y, float z) {
		synchronized (lock) {
			return nativeSendInputMagnetometer(x, y, z);
		}
	}

	@Override
	public int sendInputAccelerometer(float x, float y, float z) {
		synchronized (lock) {
			return nativeSendInputAccelerometer(x, y, z);
		}
	}

	@Override
	public int sendInputLocation(float altitude, float bearing,
			float fix_altitude, float horizontalAccuracy, float latitude,
			float longitude, float satellites, float speed,
			String provider) {
		synchronized (lock) {
			return nativeSendInputLocation(altitude, bearing, fix_altitude, horizontalAccuracy, latitude, longitude, satellites, speed, provider);
		}
	}

	@Override
	public int sendInputGyro(float x, float y, float z) {
		synchronized (lock) {
			return nativeSendInputGyro(x, y, z);
		}
	}

	@Override
	public int sendInputGravity(float x, float y, float z) {
		synchronized (lock) {
			return nativeSendInputGravity(x, y, z);
		}
	}

	@Override
	public int sendInputAltimeter(float altitude, float pressure) {
		synchronized (lock) {
			return nativeSendInputAltimeter(altitude, pressure);
		}
	}

	@Override
	public int sendInputCompass(float x, float y, float z) {
		synchronized (lock) {
			return nativeSendInputCompass(x, y, z);
		}
	}

	@Override
	public int sendInputProximity(float distance) {
		synchronized (lock) {
			return nativeSendInputProximity(distance);
		}
	}

	@Override
	public int requestReconnect() {
		SWLog.logMciInfo("requestReconnect!");
		synchronized (lock) {
			return nativeRequestReconnect();
		}
	}

    @Override
	public void requestTimeStamp(boolean req, boolean rsp) {
        synchronized (lock) {
			nativeRequestTimeStamp(req, rsp);
        }
	}

    @Override
	public void setId(int id) {
		// The parent stores the id first, then the native side gets it under lock.
		super.setId(id);
        synchronized (lock) {
			nativeSetId(id);
        }
	}

	@Override
	public int getVideoLevel() {
		synchronized (lock) {
			return nativeGetVideoLevel();
		}
	}

	@Override
	public int setVideoLevel(int level) {
        synchronized (lock) {
			return nativeSetVideoLevel(level);
        }
	}

	@Override
	public int setVideoLevel(int encodeType, int videoQuality, int width, int height, int level, int bitrate, int fps){
		synchronized (lock) {
			// Bitrate, fps and level are logged as given, while width and height are logged after
			// clamping. level goes to the native resolution-level parameter.
			LogBean.setBitrate(bitrate);
			LogBean.setFps(fps);
			LogBean.setCurrentVideoLevel(level);
			int[] verifyVideo = verifyWidthHeight(encodeType, width, height);
			if (verifyVideo != null && verifyVideo.length == 2 ){
				width = verifyVideo[0];
				height = verifyVideo[1];
			}
			LogBean.setWidth(width);
			LogBean.setHeight(height);
			return nativeSetVideoLevel2(encodeType, videoQuality, width, height, level, bitrate, fps);
		}
	}
	/**
	 * 视频分辨率校验，限制在设备支持的 h264/h265 最大宽高内
	 */
	private int[] verifyWidthHeight(int encodeType, int width, int height){
		// Returns the size clamped to the decoder limits in CommonUtils. A zero limit or any other
		// encode type leaves it unchanged. Example with limits 1920x1080: landscape 2400x1080
		// becomes 1920 x 1920*1080/2400 = 864, and portrait 1080x2400 becomes 1080*1080/2400 = 486
		// x 1080.
		SWLog.logDebug(TAG, "verifyWidthHeight: type = " + encodeType + " width = " + width + ", height = " + height);
		int[] wh = new int[]{width, height};
		//视频类型，2: H264， 10: H265
		if(encodeType == CommonUtils.VIDEO_DECODE_TYPE_H264){
			//h264
			if(CommonUtils.h264MaxWidth != 0 && CommonUtils.h264MaxHeight != 0){
				//需要进行校验
				if(width > CommonUtils.h264MaxWidth || height > CommonUtils.h264MaxHeight){
					// 视频宽度 < 视频长度，视频宽度要限制到h264MaxHeight
					// 视频宽度 >= 视频长度，视频长度要限制到h264MaxWidth
					if(width < height){
						wh[0] = width * CommonUtils.h264MaxHeight / height;
						if(wh[0] > CommonUtils.h264MaxWidth){
							//这种情况，下–再做下宽度限制
							wh[0] = CommonUtils.h264MaxWidth;
							// When scaling by height still leaves the width too wide, the width is
							// pinned and the height recomputed. Example with limits 720x1280:
							// 1000x1300 gives 984 > 720, so the result is 720 x 720*1300/1000 =
							// 936.
							wh[1] = wh[0] * height / width;
						}else{
							wh[1] = CommonUtils.h264MaxHeight;
						}
					}else{
						wh[0] = CommonUtils.h264MaxWidth;
						wh[1] = wh[0] * height / width;
					}
				}
			}
		}else if(encodeType == CommonUtils.VIDEO_DECODE_TYPE_H265){
			//h265
			if(CommonUtils.h265MaxWidth != 0 && CommonUtils.h265MaxHeight != 0) {
				//需要进行校验
				if(width > CommonUtils.h265MaxWidth || height > CommonUtils.h265MaxHeight){
					// 视频宽度 < 视频长度，视频宽度要限制到h265MaxHeight
					// 视频宽度 >= 视频长度，视频长度要限制到h265MaxWidth
					if(width < height){
						wh[0] = width * CommonUtils.h265MaxHeight / height;
						if(wh[0] > CommonUtils.h265MaxWidth){
							//这种情况，下–再做下宽度限制
							wh[0] = CommonUtils.h265MaxWidth;
							wh[1] = wh[0] * height / width;
						}else{
							wh[1] = CommonUtils.h265MaxHeight;
						}
					}else{
						wh[0] = CommonUtils.h265MaxWidth;
						wh[1] = wh[0] * height / width;
					}
				}
			}
		}

		SWLog.logDebug(TAG, "verifyWidthHeight after: width = " + wh[0] + ", height = " + wh[1]);
		// Any change is uploaded as an oversize error; integer division truncates the scaled side.
		if(width != wh[0] || height != wh[1]){
			StatisticsHelper.upErrLog(CommonErrCode.PLAY_SET_WIDTH_HEIGHT_OVERSIZE);
		}
		return wh;
	}

    @Override
	public int setVideoLevels(SWPlayInfo.VideoLevel[] levels) {
        synchronized (lock) {
			if (levels != null) {
				// Each level takes 11 native-order ints (44 bytes). Null entries are skipped, so
				// the buffer may have an unused tail and realLevel tells the native side how many
				// levels to read. A null array returns -1.
				ByteBuffer buffer = ByteBuffer.allocate(levels.length * 11 * 4);
				buffer.order(ByteOrder.nativeOrder());
				int realLevel = 0;
				for (SWPlayInfo.VideoLevel level : levels) {
					if (level != null) {
						// Overwrites the caller's objects with fixed delays 150 and 100 before
						// packing them.
						level.maxDelay = 150;
						level.minDelay = 100;
						buffer.putInt(level.getEncodeType());
						buffer.putInt(level.getWidth());
						buffer.putInt(level.getHeight());
						buffer.putInt(level.getMaxFps());
						buffer.putInt(level.getMinFps());
						buffer.putInt(level.getBitrate());
						buffer.putInt(level.getGop());
						buffer.putInt(level.getResolutionLevel());
						buffer.putInt(level.getVideoQuality());
						buffer.putInt(level.getMaxDelay());
						buffer.putInt(level.minDelay);
						realLevel++;
					}
				}
				return nativeSetVideoLevels(buffer.array(), realLevel);
			} else {
				return -1;
			}
        }
	}

	public int sendTransparentMsgReq(int remid, String appid, String content, int encodeType) {
		// encodeType must be in supportEncryptList, which is filled by the encode handshake.
		// Otherwise -2 is returned and nothing is sent. The appid is encoded with Util.encodeMsg
		// for that type.
		boolean checkEncrypt = false;
		for (Integer type : supportEncryptList) {
			if (type.intValue() == encodeType) {
				checkEncrypt = true;
			}
		}
		if (!checkEncrypt) {
			Log.e(TAG, "sendTransparentMsgReq encryptType param value " + encodeType + " is not include " + Util.intList2String(supportEncryptList));
			return -2;
		}
		synchronized (lock) {
			return nativeSendTransparentMsgEncodedReq(remid, Util.encodeMsg(appid, encodeType), content, encodeType);
		}
	}

	@Override
	public void setFixedResolution(boolean isFixResolution) {
        synchronized (lock) {
			nativeSetFixedResolution(isFixResolution);
        }
	}

	@Override
	public void setExtraData(int type, String jsonData) {
        synchronized (lock) {
			nativeSetExtraData(type, jsonData);
		}
	}

	@Override
	public void setReconnectable(boolean reconnectable) {
        synchronized (lock) {
			nativeSetReconnectable(reconnectable);
        }
	}

    @Override
	public int setSessionId(String sessionId) {
        synchronized (lock) {
            return nativeSetSessionId(sessionId);
        }
    }

    @Override
	public void setGateWayControlInfo(String gatewayControlIp, int gatewayControlPort) {
        synchronized (lock) {
			nativeSetGateWayControlInfo(gatewayControlIp, gatewayControlPort);
		}
    }
	public int setRemoteKeyboardActive(int active) {
		SdkLog.debug("local_keyboard", "setRemoteKeyboardActive active:" + active);
        synchronized (lock) {
			return nativeSetActiveKeyboard(active);
        }
	}

	public void setAutoControlVideoQuality(int autoControlVideoQuality) {
        synchronized (lock) {
			nativeSetAutoControlVideoQuality(autoControlVideoQuality);
		}
	}

	public void setControlBitrate(int controlBitrate) {
        synchronized (lock) {
			nativeSetControlBitrate(controlBitrate);
		}
	}

	public void setInstanceType(int instanceType) {
        synchronized (lock) {
			nativeSetInstanceType(instanceType);
		}
	}


	public void setBusinessType(int businessType) {
        synchronized (lock) {
			// The field and the native side are updated under the same lock, so they change
			// together.
			this.mBusinessType = businessType;
			nativeSetBusinessType(businessType);
		}
	}

	public int setLoginParams(String controlIp, int controlPort, int userId, String token, String padCode, int loginFlag) {
		synchronized (lock) {
			if (swNetworkCheck != null) {
				// The network check gets the endpoint as "ip:port" before the native login
				// parameters are set.
				swNetworkCheck.setControlUrl(controlIp + ":" + controlPort);
			}
			LogBean.setConnectInfo(padCode, token, controlIp, controlPort, userId, loginFlag);
			return nativeSetLoginParams(controlIp, controlPort, userId, token, padCode, loginFlag);
		}
	}

	public int setPlayParams(String dstPadCode, int encodeType, int width, int height, int maxFps, int minFps,
			int bitrate, int gop, int resolutionLevel, int videoQuality, boolean playAudio, int apiLevel, int useWs) {
		int ret;
		synchronized (lock) {
			// The native side gets 3 when audio should play and 1 when not.
			int audioEnable = playAudio ? 3 : 1;
			Log.d(TAG, "setPlayParams resolutionLevel : " + resolutionLevel + ", videoQuality : " + videoQuality);
			ret = nativeSetPlayParams(dstPadCode, encodeType, width, height, maxFps, minFps, bitrate, gop,
					resolutionLevel, videoQuality, audioEnable, apiLevel, useWs);
		}
		return ret;
	}

	public int setPlayParams(SWPlayInfo info, String dstPadCode, int apiLevel, int useWs, SWPlayInfo.VideoLevel level) {
		// Returns -1 for a null info or missing commonStates and passes on a nonzero info result
		// code. The transport endpoint is picked from webrtcMode, login parameters are set, and
		// only if that returns 0 are video parameters resolved, clamped, tracked and sent with the
		// video levels.
		if (info == null) {
			SWLog.logMciError("SWPlayInfo is null");
			return -1;
		}
		if (info.getResultCode() != 0) {
			return info.getResultCode();
		}
		// This may be overridden below: p2p forces 3 and gw forces 4.
		mApiLevel = apiLevel;
		if (swNetworkCheck == null) {
			if (commonStates == null) {
				SWLog.logMciError("commonStates is null");
				return -1;
			}
			// Created once and then shared by all instances, since the field is static.
			swNetworkCheck = new SWNetworkCheck(commonStates.playState);
		}
		try {
			swNetworkCheck.setPadCode(info.getPadCode());
			swNetworkCheck.setUserId(String.valueOf(info.getUserId()));
			swNetworkCheck.setToken(info.getSessionId());
			swNetworkCheck.setTraceServer(info.getTraceServer());
		} catch (Exception e) {
			SWLog.logException(TAG, e);
		}
		controlIp = info.getControlIp();
		controlPort = info.getControlPort();
		mProtocolType = "tcp";
		// tcpP2P uses the first remote's TCP endpoint only if it has an address and a positive
		// port; otherwise the control endpoint and "tcp" stay.
		if ("tcpP2P".equals(info.getWebrtcMode())) {
			SWPlayInfo.WebrtcRemoteList[] remoteLists = info.getWebrtcRemoteLists();
			if (remoteLists != null && remoteLists.length > 0) {
				SWPlayInfo.WebrtcRemoteList remote = remoteLists[0];
				if (remote != null && !TextUtils.isEmpty(remote.remoteTcpIp) && remote.remoteTcpPort > 0) {
					controlIp = remote.remoteTcpIp;
					controlPort = remote.remoteTcpPort;
					mProtocolType = "tcpP2P";
				}
			}
		} else if ("p2p".equals(info.getWebrtcMode())) {
			SWPlayInfo.WebrtcRemoteList[] remoteLists = info.getWebrtcRemoteLists();
			if (remoteLists != null && remoteLists.length > 0) {
				SWPlayInfo.WebrtcRemoteList remote = remoteLists[0];
				// p2p uses the first remote's websocket endpoint only when it is complete and
				// valid, but the API level and protocol switch to p2p either way.
				if (remote != null && remote.isComplete && !TextUtils.isEmpty(remote.remoteWsIp) && remote.remoteWsPort > 0) {
					controlIp = remote.remoteWsIp;
					controlPort = remote.remoteWsPort;
				}
			}
			// The caller's useWs is replaced by the inverse of mUseWs for p2p and gw.
			useWs = !mUseWs ? 1 : 0;
			mApiLevel = 3;
			mProtocolType = "p2p";
		} else if ("gw".equals(info.getWebrtcMode())) {
			controlIp = info.getWebRtcGatewayIp();
			controlPort = info.getWebRtcGatewayPort();
			useWs = !mUseWs ? 1 : 0;
			mApiLevel = 4;
			mProtocolType = "gw";
		}
		LogBean.setProtocolType(mProtocolType);
		int loginFlag = commonStates != null ? commonStates.onlineType : 0;
		int ret = setLoginParams(controlIp, controlPort, info.getUserId(), info.getSessionId(),
				info.getPadCode(), loginFlag);
		if (ret == 0) {
			int width = info.getWidth();
			int height = info.getHeight();
			int bitrate = info.getBitrate();
			int resolutionLevel = info.getResolutionLevel();
			int encodeType = info.getEncodeType();
			int maxFPS = info.getMaxFPS();
			int minFPS = info.getMinFPS();
			int gop = info.getGop();
			String padCode = info.getPadCode();
			int videoQuality = info.getVideoQuality();
			boolean playAudio = info.getPlayAudio() == 1;
			SWPlayInfo.VideoLevel[] videoLevels = info.getVideoLevels();
			// Size and bitrate come from info, then from the first video level if present, then
			// from the level argument when default levels are not allowed; the clamp applies last.
			if (videoLevels != null && videoLevels.length > 0 && videoLevels[0] != null) {
				width = videoLevels[0].width;
				height = videoLevels[0].height;
				bitrate = videoLevels[0].bitrate;
			}
			if (!CommonUtils.isAllowDefaultVideoLevels() && level != null) {
				encodeType = level.encodeType;
				width = level.width;
				height = level.height;
				maxFPS = level.maxFps;
				minFPS = level.minFps;
				bitrate = level.bitrate;
				gop = level.gop;
			}
			int[] verifyVideo = verifyWidthHeight(encodeType, width, height);
			if (verifyVideo != null && verifyVideo.length == 2) {
				width = verifyVideo[0];
				height = verifyVideo[1];
			}
			LogBean.setWidth(width);
			LogBean.setHeight(height);
			LogBean.setFps(maxFPS);
			LogBean.setBitrate(bitrate);
			// When tracking info exists, it is re-pointed at sdkTrackingData's copy. Type,
			// resolution, fps, bitrate and protocol fill only when unset, while sessionId is
			// always overwritten.
			if (baseInfo != null) {
				baseInfo = sdkTrackingData.baseInfo;
				baseInfo.dstPadCode = dstPadCode;
				baseInfo.padCode = padCode;
				long encode = encodeType;
				if (baseInfo.encodeType <= 0L) {
					baseInfo.encodeType = encode;
				}
				String resolution = width + "x" + height;
				if (TextUtils.isEmpty(baseInfo.resolution)) {
					baseInfo.resolution = resolution;
				}
				if (baseInfo.fps <= 0) {
					baseInfo.fps = maxFPS;
				}
				if (baseInfo.bitrate <= 0) {
					baseInfo.bitrate = bitrate;
				}
				baseInfo.sessionId = info.getSessionId();
				if (TextUtils.isEmpty(baseInfo.protocolType)) {
					baseInfo.protocolType = mProtocolType;
				}
			}
			ret = setPlayParams(dstPadCode, encodeType, width, height, maxFPS, minFPS, bitrate, gop, resolutionLevel,
					videoQuality, playAudio, mApiLevel, useWs);
			// Video levels are sent after the play parameters, and the gateway control endpoint
			// only for API level 4.
			setVideoLevels(info.getVideoLevels());
			if (mApiLevel == 4) {
				setGateWayControlInfo(info.getWebRtcControlIp(), info.getWebRtcControlPort());
			}
		}
		return ret;
	}

	/**
	 * 发送控制权请求或者同意/拒绝
	 * 
	 * @param on
	 */
	@Override
	public int sendControlGrant(boolean on) {
        synchronized (lock) {
			return nativeSendControlGrant(on);
		}
	}

	@Override
	public int start() {
        synchronized (lock) {
			// Clears reconnect statistics and isErrCodeReport so the next disconnect is reported
			// again. It also restarts the foreground timer before the native start.
			clearReconnectInfo();
			resetTime(true);
			started = true;
			isErrCodeReport = false;
			return nativeStart();
		}
	}

	@Override
	public int reStart() {
		synchronized (lock) {
			int ret;
			// Returns -3 unless start ran since the last stop. It restarts the native side without
			// clearing reconnect statistics or isErrCodeReport.
			if (started) {
				started = true;
				nativeStop();
				ret = nativeStart();
			} else {
				ret = -3;
			}
			return ret;
		}
	}

	/**
	 * 无操作超时计时器
	 */
	public final class MyCountDownTimer extends CountDownTimer {

		/**
		 * Compared with TYPE_BACKGROUND to pick which timeout is reported; the same value becomes
		 * the error code.
		 */
		private int mType;

		/**
		 * @param timeOutType 1: 后台超时, 2: 前台超时
		 * @param millisInFuture
		 * @param countDownInterval
		 */
		public MyCountDownTimer(int timeOutType, long millisInFuture,
				long countDownInterval) {
			super(millisInFuture, countDownInterval);
			mType = timeOutType;
		}

		@Override
		public void onFinish() {
			// Runs only with a listener. stop() cancels both timers and tears down the handlers
			// first, then the timeout goes out in milliseconds unless commonStates has already
			// reported an error code.
			try {
				if (mListener != null) {
					long time = mForeGroundTimeOut;
					if (mType == TYPE_BACKGROUND) {
						time = mBackgroundTimeOut;
					}
					stop();
					if (commonStates != null && !commonStates.isReportErrCode) {
						commonStates.setErrorCode(mType);
						mListener.onTimeOut(mType, time);
					}
				}
			} catch (Exception e) {
				SWLog.logException(TAG,e);
			}
		}

		@Override
		public void onTick(long millisUntilFinished) {
		}

	}

	/**
	 * Both timeouts are in milliseconds, converted from the seconds given to setNoOpsTimeOut.
	 */
	private long mForeGroundTimeOut;
	private long mBackgroundTimeOut;

	/**
	 * A one-second tick; onTick does nothing, so only onFinish matters.
	 */
	private static final long COUNT_DOWN_INTERVAL = 1000l;

	private MyCountDownTimer mForeGroundCountDownTimer;
	private MyCountDownTimer mBackgroundCountDownTimer;

	@Override
	public void setNoOpsTimeOut(final long foreGroundTime, final long backGroundTime){
		// Converts seconds to milliseconds, e.g. 300 becomes 300000. When neither value is
		// positive, no handler is made and resetTime stays a no-op.
		mForeGroundTimeOut = foreGroundTime * 1000;
		mBackgroundTimeOut = backGroundTime * 1000;
		if (mForeGroundTimeOut > 0 || mBackgroundTimeOut > 0) {
            mTimeOutHandler = new Handler(mHandlerThread.getLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    final int type = msg.what;
                    switch (type) {
                        case CREATE_NO_OPS_TIMEOUT:
                            if (mForeGroundTimeOut > 0) {
                                // Timers are created on mHandlerThread but not started; the first
                                // resetTime starts one.
                                mForeGroundCountDownTimer = new MyCountDownTimer(TYPE_FOREGROUND, mForeGroundTimeOut, COUNT_DOWN_INTERVAL);
                            }
                            if (mBackgroundTimeOut > 0) {
                                mBackgroundCountDownTimer = new MyCountDownTimer(TYPE_BACKGROUND, mBackgroundTimeOut, COUNT_DOWN_INTERVAL);
                            }
                            break;
                        case RESET_NO_OPS_TIMEOUT:
                            final Boolean foreground = (Boolean) msg.obj;
                            try {
                                // Foreground input restarts the foreground timer and cancels the
                                // background one, and background input does the reverse. At most
                                // one timer runs after each reset.
                                if (foreground) {
                                    if (mForeGroundCountDownTimer != null) {
                                        mForeGroundCountDownTimer.cancel();
                                        mForeGroundCountDownTimer.start();
                                    }
                                    if (mBackgroundCountDownTimer != null) {
                                        mBackgroundCountDownTimer.cancel();
                                    }
                                } else {
                                    if (mForeGroundCountDownTimer != null) {
                                        mForeGroundCountDownTimer.cancel();
                                    }
                                    if (mBackgroundCountDownTimer != null) {
                                        mBackgroundCountDownTimer.cancel();
                                        mBackgroundCountDownTimer.start();
                                    }
                                }
                            } catch (Exception e) {
                                SWLog.logException(TAG, e);
                            }
                            break;
                    }
                }
            };
            mTimeOutHandler.sendEmptyMessage(CREATE_NO_OPS_TIMEOUT);
        }
	}

	@Override
	public void resetTime(boolean foreground) {
		// The reset is queued behind CREATE_NO_OPS_TIMEOUT on the same looper, so timers exist
		// before the first reset is handled.
		try{
			if (mTimeOutHandler != null) {
				Message msg = mTimeOutHandler.obtainMessage();
				msg.what = RESET_NO_OPS_TIMEOUT;
				msg.obj = foreground;
				mTimeOutHandler.sendMessage(msg);
			}
		} catch (Exception e){
			SWLog.logException(TAG, e);
		}
	}

	private static final float INIT_VALUE_FLOAT = 0.0f;

	private static final int PLAY_ONTRANSPARENT_ENCODE_SHAKE_REQ = 259;
	private static final int PLAY_ONTRANSPARENT_ENCODE_SHAKE_RES = 260;
	private static final int PLAY_ONTRANSPARENT_ENCODED_MSG_REQ = 261;

	private static final int PLAY_ONSENSORINPUT_OFF = 246;
	private static final int PLAY_ONKEYBOARDTYPE = 247;
	private static final int PLAY_ONOUTPUTCURSOR = 236;
	private static final int PLAY_ONOUTPUTBRIGHT = 234;
	private static final int PLAY_ONOUTPUTCLIPER = 235;
	private static final int PLAY_ONOUTPUTSTRING = 233;
	private static final int PLAY_ONOUT_FILE_URL = 240;
	private static final int PLAY_ONOUT_GAME_VIDEOFILE_URL=241;
	private static final int PLAY_ONSENSORINPUT_ON = 245;
	/**
	 * Handled the same as PLAY_ONDISCONNECTED in both netCheckSetParams and the EventHandler.
	 */
	private static final int PLAY_KICKED_OUT = 2011;

	/**
	 * Key codes sent as down and up pairs by requestHome, requestBack and requestMenu.
	 */
	private static final int KEY_HOME = 172;
	private static final int KEY_BACK = 158;
	private static final int KEY_MENU = 139;

	/**
	 * Touch action codes for the native side; onTouchEvent sends MotionEvent cancel as
	 * SW_ACTION_UP.
	 */
	private static final int SW_ACTION_DOWN = 0;
	private static final int SW_ACTION_UP = 1;
	private static final int SW_ACTION_MOVE = 2;
	private static final int SW_ACTION_CANCEL = 3;
	private static final int SW_ACTION_ROLLER = 4;

	/**
	 * Posted from nativeOnVideoStreamChanged on the Java side and handled as a call to
	 * onVideoSizeChanged.
	 */
	private static final int PLAY_RESOLUTION_CHANGED = 999;

	private static final int PLAY_ONWSSHAKE_SUCCESSED = 252;
	private static final int PLAY_TCP_CONNECTED = 255;
	private static final int PLAY_ONGATEWAY_NOTIFY = 253;

	private static final int PLAY_VIDEO_QUALITY_CHANGED = 256;
	private static final int PLAY_ONP2P_NOTIFY = 254;

	private static final String MIMETYPE_AUDIO_AAC = "audio/mp4a-latm";

	private static final int PLAY_CLOUDAPP_STATE = 250;

	private static final int PLAY_CLOUD_NOTIFY = 248;
	private static final int PLAY_CLOUD_PHONE_EVENT = 251;
	private static final int PLAY_NAV_BAR_STATE = 257;
	private static final int PLAY_REMOTE_KEYBOARD_RES = 258;
	private static final int PLAY_ONSDKINFO_RES = 249;

	private static final int PLAY_ONRECONNECTING = 199;
	private static final int PLAY_ONCONNECTED = 200;
	private static final int PLAY_ONDISCONNECTED = 201;

	private static final int PLAY_ONSCREENROTATION = 202;

	private static final int PLAY_ONSENSORINPUT = 203;

	private static final int PLAY_ONINFO = 204;

	private static final int PLAY_ONCONTROLUSERCOUNT = 205;

	private static final int PLAY_ONCONTROLQUERYAUTH_REQ = 206;

	private static final int PLAY_ONCONTROLAUTHCHANGE = 207;

	private static final int PLAY_ONCONTROLTIME = 208;

	/**
	 * NAL types compared in nativeOnVideoStreamChanged to detect an H.265 VPS and SPS pair.
	 */
	private static final byte H265_VPS_TAG = 32;
	private static final byte H265_SPS_TAG = 33;

	private void handleCommonEncode(Object object) {
		// Parses the peer's comma-separated encode types and keeps those found in
		// Util.MSG_ENCODE_ARRAY, in peer order, duplicates included. If the array held 1 and 2,
		// "2,3,2" would give [2, 2]. An empty result leaves the previous supportEncryptList in
		// place.
		if (object != null && object instanceof String) {
			String transCodeShard = (String) object;
			String[] shardEncrypts = transCodeShard.split(",");
			ArrayList<Integer> retSupportEncrypts = new ArrayList<>();
			for (int i = 0; i < shardEncrypts.length; i++) {
				for (int j = 0; j < Util.MSG_ENCODE_ARRAY.length; j++) {
					if (TextUtils.equals(shardEncrypts[i], String.valueOf(Util.MSG_ENCODE_ARRAY[j]))) {
						retSupportEncrypts.add(Util.MSG_ENCODE_ARRAY[j]);
					}
				}
			}
			if (retSupportEncrypts.size() > 0) {
				supportEncryptList = retSupportEncrypts;
				SWLog.logDebug(TAG, "Transparent support encrypt list:" + Util.intList2String(retSupportEncrypts));
				if (mListener != null) {
					mListener.onSupportMsgEncryptTypes(retSupportEncrypts);
				}
			} else {
				SWLog.logError(TAG, "Transparent Shake is not common encrypt" + transCodeShard);
			}

		} else {
			SWLog.logError(TAG, "Transparent Shake supportEncrypts is null or not String");
		}
	}

	private void sendTransparentEncodeShake(boolean isRequest) {
		// A request clears supportEncryptList first, so encoded sends return -2 until the peer's
		// response comes back through handleCommonEncode. A response only sends the local list.
		String encodeTypes = Util.intList2String(Arrays.asList(Util.MSG_ENCODE_ARRAY));
		if (encodeTypes.length() > 0) {
			synchronized (lock) {
				if (isRequest) {
					supportEncryptList.clear();
					nativeSendTransparentEncodeShakeReq(0, encodeTypes);
				} else {
					nativeSendTransparentEncodeShakeRes(0, encodeTypes);
				}
			}
		}
	}

	/**
	 * Gateway notify states matched against arg1 in handleWebrtcEvent.
	 */
	private static final int GATEWAY_STATE_REQUEST_SCREEN_RES_EVENT = 6;
	private static final int GATEWAY_STATE_ANSWER_RES_ACK = 8;
	private static final int GATEWAY_STATE_STARTED = 12;
	private static final int GATEWAY_STATE_WEBRTC_UP = 13;
	// webrtc p2p state
	private static final int WEBRTC_P2P_STATE_SHAKE_OFFER_RES = 4;
	private static final int WEBRTC_P2P_STATE_SHAKE_ON_CANDIDATE = 7;

	/**
	 * Every call site of these native methods in this class holds lock.
	 */
	private native int nativeSendInputEmpty(byte[] data);
	private native int nativeSendKeyboardSwitch(int swofNumber);
	private native int nativeSendInputString(byte[] data);
	private native int nativeSendTouchEvent(int action, int pointerId, int[] pointerX, int[] pointerY,
			float[] pointeCompresseredMousePressure);
	private native int nativeSendKeyEvent(int action, int keyCode);
	private native int nativeGetNavBarState();
	private native int nativeSendAudio(int remid, byte[] data);
	private native int nativeSendVideo(int remid, byte[] data);
	private native int nativeCopyToRemote(byte[] utf8Data, boolean isHtml);
	private native int nativeAVTransReq(int remid);
	private native int nativeScreenSharing(int remid);
	private native int nativeCurrentControlMode();
	private native int nativeSendTransparentMsgReq(int remid, String appid, String content);
	private native int nativeSendTransparentEncodeShakeReq(int remid, String msg);
	private native int nativeSendTransparentEncodeShakeRes(int remid, String msg);
	private native int nativeSendTransparentMsgEncodedReq(int remid, String appid, String content, int encodeType);
	private native int nativeSendTransparentMsgRes(int remid, int action, String appid);
	private native int nativeSendControlGrant(boolean on);
	private native int nativePopAudioFrame(DecoderInputBuffer buffer, int timeout);
	private native int nativePopVideoFrame(DecoderInputBuffer buffer, int timeout);
	private native int nativeGetVideoFrameCount();
	private native int nativeGetAudioFrameCount();
	private native void nativeSaveAudio(String filePath);
	private native void nativeSaveVideo(String filePath);
	private native void nativeSaveAV(String filePath);
	private native int nativeSetActiveKeyboard(int active);
	private native int nativeSendInputGameController(int source, int device, int action, int modifiers, int buttons, int xPos, int yPos, int xDelta, int yDelta);
	private native void nativeCollectVideoRenderer();
	private native void nativeCollectDecodeTime(int decodeTime);
	private native int nativeSetNavBarState(int state);
	private native int nativeSendInputLight(float value);
	private native int nativeSendInputPressure(float value);
	private native int nativeSendInputStepCount(float value);
	private native int nativeSendInputStepDetector(float value);
	private native int nativeSendInputTemperature(float value);
	private native int nativeSendInputMagnetometer(float x, float y, float z);
	private native int nativeSendInputAccelerometer(float x, float y, float z);
	private native int nativeSendInputLocation(float altitude, float bearing,
			float fix_altitude, float horizontalAccuracy, float latitude,
			float longitude, float satellites, float speed,
			String provider);
	private native int nativeSendInputGyro(float x, float y, float z);
	private native int nativeSendInputGravity(float x, float y, float z);
	private native int nativeSendInputAltimeter(float altitude, float pressure);
	private native int nativeSendInputCompass(float x, float y, float z);
	private native int nativeSendInputProximity(float distance);
	private native void nativeSendWebrtcSdp(String sdp);
	private native void nativeSendWebrtcCandidate(String sdpMid, int sdpMLineIndex, String candidate);
	private native int nativeRequestReconnect();
	private native void nativeRequestTimeStamp(boolean req, boolean rsp);
	private native void nativeSetId(int id);
	private native int nativeGetVideoLevel();
	private native int nativeSetVideoLevel(int level);
	private native int nativeSetVideoLevel2(int encodeType, int videoQuality,int width, int height, int resolutionLevel, int bitrate, int maxFps);
	/**
	 * The byte array is the packed form built by setVideoLevels, 11 native-order ints per level.
	 */
	private native int nativeSetVideoLevels(byte[] video, int count);
	private native void nativeRelease();
	private native void nativeSetDiscardVideoFrameNum(int num);

	private native void nativeSetFixedResolution(boolean isFixResolution);
	private native void nativeSetReconnectable(boolean reconnectable);
	private native void nativeSetExtraData(int type, String jsonData);
	private native void nativeSetGateWayControlInfo(String gatewayControlIp, int gatewayControlPort);
	private native int nativeSetSessionId(String sessionId);
	private native int nativeSetLoginParams(String controlIp, int controlPort,
											 int userId, String token, String padCode, int loginFlag);

	private native void nativeSetAutoControlVideoQuality(int autoControlVideoQuality);

	private native void nativeSetInstanceType(int instanceType);
	private native void nativeSetControlBitrate(int controlBitrate);

	private native void nativeSetBusinessType(int businessType);
	private native int nativeSetPlayParams(String dstPadCode, int encodeType, int width, int height,
			int maxFps, int minFps, int bitrate, int gop,
			int videoResolution, int videoQuality, int audioEnable,int httpApiLevel, int useWs);
	private native int nativeStart();
	private native void nativeStop();
	private native void nativeSetup(int mBusinessType);
	private native int nativeSendSdkInformation(String msg);

	/**
	 * Message code handled by MainHandler, which creates the WebRTC client on the main thread.
	 */
	public static final int MAIN_HANDLER_CREATE_WEBRTC_CLIENT = 10001;
	
	private static final int PLAY_ONCONTROLVIDEO_RES = 210;
	private static final int PLAY_ONCOPYTOREMOTE_RES = 209;
	private static final int PLAY_ONSCREEN_SHARED_RES = 211;
	
	// 透传指令接收消息的类型
	// 请求类型
	private static final int PLAY_ONTRANSPARENTMSG_REQ = 231;
	// 响应类型
	private static final int PLAY_ONTRANSPARENTMSG_RES = 232;

	/**
	 * The array index is the AAC sampling frequency index packed into the AudioSpecificConfig in
	 * nativeOnAudioStreamChanged.
	 */
	private static final int[] SAMPLING_FREQ = { 96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000 };

}
