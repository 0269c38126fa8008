/*
 * Carries the URL, JSON body and optional access token that SWHttp.request reads. Only the URL and
 * body have setters, and a null or blank body means the request sends no payload.
 */
package com.nortetec.commonplaysdk;

public class RequestParams {
	private String sessionKey = "";
	private String userId = "";
	private String deviceId = "";
	private String nonce = "";
	private long timestamp = 0;
	private String signature = "";
	private String url = "";
	private String body = null;
	private String accessToken = null;

	public void setBody(String body) {
		this.body = body;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public String getBody() {
		return body;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getUrl() {
		return this.url;
	}
}
