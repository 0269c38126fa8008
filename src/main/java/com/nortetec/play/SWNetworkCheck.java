/*
 * Keeps diagnostics for one play connection and can send them as a JSON report to a trace server.
 * The identity setters (pad code, token, user id, control URL, trace server) fill in the report.
 * setConnectedTime marks a fresh connection and empties the reconnect history.
 * addReconnectErrorCode adds one timestamped entry per retry, and setDisconnectErrorCode stores
 * the final code. check then returns that code. It contacts the server only when the stored code
 * is 262254 and a trace server is set, and it returns LOG_NET_CHECK_FAIL_ERROR when that request
 * does not get HTTP 200.
 */
package com.nortetec.play;

import android.text.TextUtils;
import android.util.Log;

import com.baidu.armvm.log.SWLog;
import com.baidu.armvm.state.PlayState;
import com.nortetec.base.log.CommonErrCode;
import com.nortetec.base.uplog.NetWorkState;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SWNetworkCheck {
	private static final String TAG = "SWNetworkCheck";

	// 上报信息的时间格式
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");

	private PlayState playState;

	private String padCode = "";
	private String token = "";
	private String userId = "";
	private String controlUrl = "";
	// 联通时间
	private String connectedTime = "";
	private String connectedNetworkType = "";

	// 重连错误码列表
	private CopyOnWriteArrayList<String> reconnectErrorCodeList = new CopyOnWriteArrayList<String>();
	// 重连网络类型列表，和reconnectErrorCodeList对应
	private CopyOnWriteArrayList<String> reconnectNetworkTypeList = new CopyOnWriteArrayList<String>();
	
	/**
	 * Stays 0 until setDisconnectErrorCode runs, so check() returns 0 if no disconnect was
	 * recorded.
	 */
	private int disconnectErrorCode = 0;
	/**
	 * Holds "timestamp,code", and this combined string is what the report sends under the key
	 * disconnectErrorCode.
	 */
	private String disconnectTime = "";
	private String disconnectNetworkType = "";

	/**
	 * While this is empty, check() never makes a network request.
	 */
	private String traceServer = "";

	public SWNetworkCheck(PlayState playState) {
		this.playState = playState;
	}

	/**
	 * Adds one entry to each list at the same index, so getMessage can pair entry i of both lists.
	 * The stored entry has the form "timestamp,errorCode".
	 */
	public void addReconnectErrorCode(int playStatus, int errorCode) {
		String errString = dateFormat.format(new Date()) + "," + errorCode;
		reconnectErrorCodeList.add(errString);
		reconnectNetworkTypeList.add(NetWorkState.getCurrentNetworkType());
	}
	
	public int check() {
		// 请求网络检测服务器，检测客户端网络是否正常
		if (this.disconnectErrorCode == 262254 && !TextUtils.isEmpty(this.traceServer)) {
			// Only a failed request replaces the stored code. When the POST gets HTTP 200, the
			// disconnect code itself is returned.
			if(!requestTraceServer()) {
				return CommonErrCode.LOG_NET_CHECK_FAIL_ERROR;
			}
		}
		return this.disconnectErrorCode;
	}
	
	/**
	 * Clearing both lists here means a report covers only reconnect attempts made after the latest
	 * successful connection.
	 */
	public void setConnectedTime() {
		this.connectedTime = dateFormat.format(new Date()).toString();
		this.connectedNetworkType = NetWorkState.getCurrentNetworkType();
		this.reconnectErrorCodeList.clear();
		this.reconnectNetworkTypeList.clear();
	}

	/**
	 * Overwrites any earlier disconnect. Only the last code, its time and the network type at that
	 * moment are kept.
	 */
	public void setDisconnectErrorCode(int errorCode) {
		String ds = dateFormat.format(new Date()).toString();
		this.disconnectErrorCode = errorCode;
		this.disconnectTime = ds + "," + errorCode;
		this.disconnectNetworkType = NetWorkState.getCurrentNetworkType();
	}
	
	public PlayState getPlayState() {
		return playState;
	}

	/**
	 * After this call getPlayState() returns null.
	 */
	public void release() {
		this.playState = null;
	}

	public void setControlUrl(String controlUrl) {
		this.controlUrl = controlUrl;
	}

	public void setPadCode(String padCode) {
		this.padCode = padCode;
	}

	public void setToken(String token) {
		this.token = token;
	}	
	
	public void setTraceServer(String traceServer) {
		this.traceServer = traceServer;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * Builds the report as a JSON string and returns null if a JSONException occurs. Reconnect
	 * keys are numbered from 1. For example, two recorded attempts add reconnectErrorCode_1,
	 * reconnectNetworkType_1, reconnectErrorCode_2 and reconnectNetworkType_2.
	 */
	private String getMessage() {
		String 	reportTime = dateFormat.format(new Date()).toString();

		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("optype", "NetworkCheck");
			jsonObject.put("padcode", this.padCode);
			jsonObject.put("token", this.token);
			jsonObject.put("userid", this.userId);
			jsonObject.put("controlAddr", this.controlUrl);
			jsonObject.put("connectedTime", this.connectedTime);
			jsonObject.put("connectedNetworkType", this.connectedNetworkType);
			
			for(int i=0;i<this.reconnectErrorCodeList.size();i++) {
				String key = "reconnectErrorCode_" + (i+1);
				String key2 = "reconnectNetworkType_" + (i+1);
				jsonObject.put(key, this.reconnectErrorCodeList.get(i));
				jsonObject.put(key2, this.reconnectNetworkTypeList.get(i));
			}
			jsonObject.put("disconnectErrorCode", this.disconnectTime);
			jsonObject.put("disconnectNetworkType", this.disconnectNetworkType);
			jsonObject.put("reportTime", reportTime);
			return jsonObject.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Sends getMessage() as the POST body, with a 3000 ms connect timeout and a 4000 ms read
	 * timeout. Returns true only for HTTP 200. A bad URL, a timeout or any other exception yields
	 * false, and the finally block disconnects whenever a connection was opened.
	 */
	private boolean requestTraceServer() {
		HttpURLConnection conn = null;
		DataOutputStream out = null;
		boolean success = false;
		try {
			URL url = new URL(this.traceServer);
			conn = (HttpURLConnection) url.openConnection();
			conn.setRequestMethod("POST");
			conn.setConnectTimeout(3000);
			conn.setReadTimeout(4000);
			conn.setDoInput(true);
			conn.setDoOutput(true);
			conn.setUseCaches(false);

			conn.setRequestProperty("accept", "*/*");
			conn.setRequestProperty("connection", "Keep-Alive");
			conn.setRequestProperty("user-agent",
					"Mozilla/4.0 (compatible; MSIE 6.0; " +
					"Windows NT 5.1;" + "SV1)");
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");

			out = new DataOutputStream(conn.getOutputStream());
			// DataOutputStream.writeBytes writes only the low byte of each char of the JSON text.
			out.writeBytes(getMessage());
			out.flush();
			out.close();

			Log.d("result", "result_code=code:" + conn.getResponseCode());
			if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
				success = true;
				SWLog.logInfo(TAG, "net test success");
			} else {
				// On a non-200 status the error body is read fully, but it is only logged.
				StringBuilder result = new StringBuilder();
				String line;
				BufferedReader rdErr = new BufferedReader(new InputStreamReader(conn.getErrorStream()));
				while ((line = rdErr.readLine()) != null) {
					result.append(line);
				}
				rdErr.close();
				Log.d("result_err", "result_err=" + result.toString());
				Log.d("result", "result=" + "");
				success = false;
			}
		} catch (Exception e) {
			e.printStackTrace();
			SWLog.logInfo(TAG, "traceServer:" + this.traceServer);
			SWLog.logInfo(TAG, e.getMessage());
			success = false;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
		return success;
	}
}
