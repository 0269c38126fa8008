/*
 * Bundles the device list, the page source and the local upload records handed to a
 * file-management page. Because it is Serializable, it can be put in a Bundle, provided the
 * element types in its lists are serializable too.
 */
package com.baidu.bcpoem.core.device.bean;

import com.baidu.bcpoem.basic.bean.GroupPadDetailBean;
import com.baidu.bcpoem.basic.data.db.room.entity.UploadApkEntity;

import java.io.Serializable;
import java.util.List;

public class FileMangePageBean implements Serializable {

    /**
     * 设备列表
     */
    private List<GroupPadDetailBean> padBeans;

    /**
     * 页面来源
     */
    private String pageType;

    /**
     * 本地上传信息
     */
    private List<UploadApkEntity> uploadApkList;

    /**
     * Any argument may be null, and the constructor stores each one without checking.
     */
    public FileMangePageBean(List<GroupPadDetailBean> padBeans, String pageType,
            List<UploadApkEntity> uploadApkList) {
        // The lists are stored by reference, so later changes the caller makes to them also show
        // up through this object.
        this.padBeans = padBeans;
        this.pageType = pageType;
        this.uploadApkList = uploadApkList;
    }

    public List<GroupPadDetailBean> getPadBeans() {
        return padBeans;
    }

    public void setPadBeans(List<GroupPadDetailBean> padBeans) {
        this.padBeans = padBeans;
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public List<UploadApkEntity> getUploadApkList() {
        return uploadApkList;
    }

    public void setUploadApkList(List<UploadApkEntity> uploadApkList) {
        this.uploadApkList = uploadApkList;
    }
}
