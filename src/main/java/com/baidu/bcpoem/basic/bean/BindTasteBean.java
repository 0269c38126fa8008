/*
 * Holds two int codes, applyTasteStatus and isApplyTaste, and a text field applyTasteInfo, with
 * plain accessors and no checks; the int fields start at 0 when unset.
 */
package com.baidu.bcpoem.basic.bean;

public class BindTasteBean {
  private int applyTasteStatus;
  private int isApplyTaste;
  private String applyTasteInfo;

  public String getApplyTasteInfo() {
    return applyTasteInfo;
  }

  public int getApplyTasteStatus() {
    return applyTasteStatus;
  }

  public int getIsApplyTaste() {
    return isApplyTaste;
  }

  public void setApplyTasteInfo(String applyTasteInfo) {
    this.applyTasteInfo = applyTasteInfo;
  }

  public void setApplyTasteStatus(int applyTasteStatus) {
    this.applyTasteStatus = applyTasteStatus;
  }

  public void setIsApplyTaste(int isApplyTaste) {
    this.isApplyTaste = isApplyTaste;
  }
}
