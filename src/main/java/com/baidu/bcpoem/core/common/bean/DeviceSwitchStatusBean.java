/*
 * Plain holder for one pad's switch state: ids, code, name, type, grade, grade icons, its own and
 * parent switch status strings, and the isFree and unionType numbers. It has only getters and
 * setters, with no validation and no link between fields.
 */
package com.baidu.bcpoem.core.common.bean;

import com.baidu.bcpoem.basic.bean.PadGradeIconBean;

import java.util.List;

public class DeviceSwitchStatusBean {
    /**
     * Explicitly set to 0, the same value Java gives the other int fields, so an unset bean cannot
     * be told apart from one set to 0.
     */
    private int isFree = 0;
    /**
     * Public as well as reachable through the getter and setter, so callers may reassign it
     * directly; it starts null.
     */
    public List<PadGradeIconBean> icons;
    private String padCode;
    private String padGrade;
    private int padId;
    private String padName;
    private String padType;
    /**
     * Both switch statuses are stored as free-form strings, and no value is checked here.
     */
    private String parentSwitchStatus;
    private String switchStatus;
    private int unionType;
    private int userPadId;

    public List<PadGradeIconBean> getIcons() {
        return icons;
    }

    public int getIsFree() {
        return isFree;
    }

    public String getPadCode() {
        return padCode;
    }

    public String getPadGrade() {
        return padGrade;
    }

    public int getPadId() {
        return padId;
    }

    public String getPadName() {
        return padName;
    }

    public String getPadType() {
        return padType;
    }

    public String getParentSwitchStatus() {
        return parentSwitchStatus;
    }

    public String getSwitchStatus() {
        return switchStatus;
    }

    public int getUnionType() {
        return unionType;
    }

    public int getUserPadId() {
        return userPadId;
    }

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list
     * show through this bean.
     */
    public void setIcons(List<PadGradeIconBean> icons) {
        this.icons = icons;
    }

    public void setIsFree(int isFree) {
        this.isFree = isFree;
    }

    public void setPadCode(String padCode) {
        this.padCode = padCode;
    }

    public void setPadGrade(String padGrade) {
        this.padGrade = padGrade;
    }

    public void setPadId(int padId) {
        this.padId = padId;
    }

    public void setPadName(String padName) {
        this.padName = padName;
    }

    public void setPadType(String padType) {
        this.padType = padType;
    }

    public void setParentSwitchStatus(String parentSwitchStatus) {
        this.parentSwitchStatus = parentSwitchStatus;
    }

    public void setSwitchStatus(String switchStatus) {
        this.switchStatus = switchStatus;
    }

    public void setUnionType(int unionType) {
        this.unionType = unionType;
    }

    public void setUserPadId(int userPadId) {
        this.userPadId = userPadId;
    }
}
