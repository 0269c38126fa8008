/*
 * Sends JSON POST requests over HttpURLConnection and reports each outcome as a status code plus
 * response text. request makes the blocking call. RequestThread runs it off the caller's thread
 * and hands the result to an OnResponseListener. saasConnectRequest builds the parameters from a
 * URL and body and starts such a thread. Success, HTTP errors and exceptions all come back through
 * Result, so callers branch on the code instead of catching exceptions.
 */
package com.nortetec.commonplaysdk;

import android.text.TextUtils;

import com.baidu.armvm.log.SWLog;
import com.nortetec.base.http.SSRFCheckUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class SWHttp {

	/**
	 * Result code for any exception during the request, distinct from 0 for success and from
	 * positive HTTP status codes.
	 */
	public static final int ERROR_EXCEPTION = -100;
	private static final String TAG = "SWHttp";

	/**
	 * Outcome of one request: result is 0 on HTTP 200, the HTTP status otherwise, or
	 * ERROR_EXCEPTION; content is the response text or the exception text.
	 */
	public static class Result {
		public int result = 0;
		public String content = "";
	}

	/**
	 * Blocks until the exchange ends, and the timeout in milliseconds applies separately to
	 * connect and read. It returns null rather than a Result when params is null or the URL fails
	 * checkValidUrl, so callers must handle both.
	 */
	public static Result request(RequestParams params, int timeout) {

		if (params == null || !SSRFCheckUtil.checkValidUrl(params.getUrl())) return null;
		Result result = new Result();

		try {
			URL requestUrl = new URL(params.getUrl());
			HttpURLConnection conn = (HttpURLConnection) requestUrl.openConnection();

			// Redirects are not followed, so a 3xx reply comes back as its status code together
			// with the error-stream text.
			conn.setInstanceFollowRedirects(false);
			conn.setRequestMethod("POST");
			conn.setReadTimeout(timeout);
			conn.setConnectTimeout(timeout);
			conn.setDoOutput(true);
			conn.setDoInput(true);
			conn.setRequestProperty("Connection", "Keep-Alive");
			conn.setRequestProperty("Charset", "UTF-8");
	        conn.setRequestProperty("Content-Type", "application/json; " + "charset=" + "UTF-8");
	        if(!TextUtils.isEmpty(params.getAccessToken())) {
				conn.setRequestProperty("MCI-ACCESS-TOKEN", params.getAccessToken());
			}
			conn.setRequestProperty("accept", "application/json");

			String requestContent = params.getBody();

			// Content-Length is taken from the same byte array that is written, so the header and
			// the payload match.
			if (requestContent != null && !"".equals(requestContent.trim())) {
				byte[] writebytes = requestContent.getBytes();
				conn.setRequestProperty("Content-Length",
						String.valueOf(writebytes.length));

				OutputStream outwritestream = conn.getOutputStream();
				outwritestream.write(writebytes);
				outwritestream.flush();
				outwritestream.close();
			}
			int responseCode = conn.getResponseCode();

			// Only 200 counts as success: a 201 or 204 reply gives result 201 or 204, with content
			// read from the error stream.
			if (HttpURLConnection.HTTP_OK == responseCode) {
				result.result = 0;
				result.content = responseToString(conn.getInputStream());
			}
			else {
				result.result = responseCode;
				result.content = responseToString(conn.getErrorStream());
			}
		} catch (Exception e) {
			e.printStackTrace();
			result.result = ERROR_EXCEPTION;
			result.content = e.toString();
			SWLog.logError(TAG, "request, failed:("+result.result+"), " + result.content);
		}

		return result;
	}

	/**
	 * Reads line by line and joins the lines without separators, so "a\nb" becomes "ab". A read
	 * error returns whatever was read so far, and the readers and the stream are closed in
	 * finally.
	 */
	private static String responseToString(InputStream in) {
		InputStreamReader isr = new InputStreamReader(in);
		BufferedReader bufReader = new BufferedReader(isr);
		StringBuilder builder = new StringBuilder();
		String line;

		try {
			while ((line = bufReader.readLine()) != null) {
				builder.append(line);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				bufReader.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			try {
				isr.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			try {
				in.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		return builder.toString();
	}

	public interface OnResponseListener {
		public void onResponse(int result, String content);
	}

	/**
	 * Runs one request on its own thread. Cancelling suppresses the callback but does not abort
	 * the HTTP exchange.
	 */
	public static class RequestThread extends Thread {

		private final byte[] lock = new byte[0];
		private boolean isCancel = false;

		private final RequestParams urlSign;
		private final SWHttp.OnResponseListener listener;
		private final int timeout;

		public RequestThread(RequestParams urlSign, int timeout, SWHttp.OnResponseListener listener) {

			this.urlSign = urlSign;
			this.listener = listener;
			this.timeout = timeout;
		}

		/**
		 * Takes the same lock that run holds while delivering. Once cancel returns no callback
		 * will start, and if one is already running, cancel waits for it to finish.
		 */
		public void cancel() {
			synchronized (lock) {
				isCancel = true;
			}
		}

		@Override
		public void run() {

			Result res = SWHttp.request(urlSign, timeout);

			synchronized (lock) {

				// A null Result, from rejected params, produces no callback at all.
				if (!isCancel && res != null && listener != null) {
					listener.onResponse(res.result, res.content);
				}
			}
		}
	}

	/**
	 * Returns null without starting anything when listener is null. Otherwise it returns the
	 * started thread so the caller can cancel it.
	 */
	public static RequestThread saasConnectRequest(String url, String body, int timeout, SWHttp.OnResponseListener listener) {
		if(null == listener) return null;

		RequestParams requestParams = new RequestParams();
		requestParams.setUrl(url);
		requestParams.setBody(body);
		SWHttp.RequestThread req = new SWHttp.RequestThread(requestParams, timeout, listener);
		req.start();
		return req;
	}

}
