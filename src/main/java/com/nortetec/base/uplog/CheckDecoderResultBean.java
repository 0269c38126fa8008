/*
 * Holds the result of a decoder capability check: whether H.265 is supported, the decoder name and
 * maximum width and height for H.265 and H.264, and an error message. getJsonString turns these
 * values into a JSONObject. The fields are public and also have plain getters and setters, so
 * values can be set either way.
 */
package com.nortetec.base.uplog;

import org.json.JSONObject;

public class CheckDecoderResultBean {
  /**
   * Defaults to false until set, so an unfilled bean reports no H.265 support.
   */
  public boolean isSupportH265;
  public String h265DecoderName;
  /**
   * The int sizes stay 0 until set and are serialized as 0, not left out.
   */
  public int h265MaxWidth;
  public int h265MaxHeight;
  public String h264DecoderName;
  public int h264MaxWidth;
  public int h264MaxHeight;
  public String errorMsg;

  /**
   * Builds a new object on every call and, despite its name, returns a JSONObject rather than a
   * String. Keys match the field names. org.json drops a key whose value is null, so an unset
   * decoder name or errorMsg is missing from the output. A failing put is swallowed, and the keys
   * added before it are kept.
   */
  public JSONObject getJsonString() {
    JSONObject object = new JSONObject();
    try {
      object.put("isSupportH265", isSupportH265);
      object.put("h265DecoderName", h265DecoderName);
      object.put("h265MaxWidth", h265MaxWidth);
      object.put("h265MaxHeight", h265MaxHeight);
      object.put("h264DecoderName", h264DecoderName);
      object.put("h264MaxWidth", h264MaxWidth);
      object.put("h264MaxHeight", h264MaxHeight);
      object.put("errorMsg", errorMsg);
    } catch (Exception e) {}
    return object;
  }

  public String getErrorMsg() {
    return errorMsg;
  }

  public String getH264DecoderName() {
    return h264DecoderName;
  }

  public int getH264MaxHeight() {
    return h264MaxHeight;
  }

  public int getH264MaxWidth() {
    return h264MaxWidth;
  }

  public String getH265DecoderName() {
    return h265DecoderName;
  }

  public int getH265MaxHeight() {
    return h265MaxHeight;
  }

  public int getH265MaxWidth() {
    return h265MaxWidth;
  }

  public boolean isSupportH265() {
    return isSupportH265;
  }

  public void setErrorMsg(String errorMsg) {
    this.errorMsg = errorMsg;
  }

  public void setH264DecoderName(String h264DecoderName) {
    this.h264DecoderName = h264DecoderName;
  }

  public void setH264MaxHeight(int h264MaxHeight) {
    this.h264MaxHeight = h264MaxHeight;
  }

  public void setH264MaxWidth(int h264MaxWidth) {
    this.h264MaxWidth = h264MaxWidth;
  }

  public void setH265DecoderName(String h265DecoderName) {
    this.h265DecoderName = h265DecoderName;
  }

  public void setH265MaxHeight(int h265MaxHeight) {
    this.h265MaxHeight = h265MaxHeight;
  }

  public void setH265MaxWidth(int h265MaxWidth) {
    this.h265MaxWidth = h265MaxWidth;
  }

  /**
   * The setter name drops the "is" prefix, while the getter keeps it.
   */
  public void setSupportH265(boolean supportH265) {
    isSupportH265 = supportH265;
  }
}
