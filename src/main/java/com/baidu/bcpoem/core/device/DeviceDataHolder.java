package com.baidu.bcpoem.core.device;

import com.baidu.bcpoem.basic.data.db.room.entity.UploadFileEntity;
import com.baidu.bcpoem.basic.data.db.room.entity.UploadingFileEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Process-wide state of the device screens: the files picked for upload (count, total size and
 * the picked files by path), whether uploaded APKs are installed at once (1) or not (0), the
 * uploads in progress, and the pads whose renewal notice was closed in this session.
 */
public class DeviceDataHolder {

    private static final class Holder {
        private static final DeviceDataHolder INSTANCE = new DeviceDataHolder();
    }

    public static DeviceDataHolder instance() {
        return Holder.INSTANCE;
    }

    private int uploadCount;
    private long uploadSize;
    private int autoInstall = 1;
    private Map<String, UploadFileEntity> checkedUpFileList = new HashMap<>();
    private List<UploadingFileEntity> uploadingFileList = new ArrayList<>();
    private final List<String> hasRenewPadCodeList = new ArrayList<>();

    private DeviceDataHolder() {
    }

    public int getUploadCount() {
        return uploadCount;
    }

    public void setUploadCount(int uploadCount) {
        this.uploadCount = uploadCount;
    }

    public long getUploadSize() {
        return uploadSize;
    }

    public void setUploadSize(long uploadSize) {
        this.uploadSize = uploadSize;
    }

    public int isAutoInstall() {
        return autoInstall;
    }

    public void setAutoInstall(int autoInstall) {
        this.autoInstall = autoInstall;
    }

    public Map<String, UploadFileEntity> getCheckedUpFileList() {
        return checkedUpFileList;
    }

    public void setCheckedUpFileList(Map<String, UploadFileEntity> checkedUpFileList) {
        this.checkedUpFileList = checkedUpFileList == null ? new HashMap<>() : checkedUpFileList;
    }

    /**
     * Picked files are keyed by their path.
     */
    public void addUploadFileEntity(UploadFileEntity entity) {
        checkedUpFileList.put(entity.getFilepath(), entity);
    }

    public void removeUploadFileEntity(UploadFileEntity entity) {
        checkedUpFileList.remove(entity.getFilepath());
    }

    public void clearUploadFileEntity() {
        checkedUpFileList.clear();
    }

    public List<UploadingFileEntity> getUploadingFileList() {
        return uploadingFileList;
    }

    public void setUploadingFileList(List<UploadingFileEntity> uploadingFileList) {
        this.uploadingFileList = uploadingFileList == null ? new ArrayList<>() : uploadingFileList;
    }

    public List<String> getHasRenewPadCodeList() {
        return hasRenewPadCodeList;
    }
}
