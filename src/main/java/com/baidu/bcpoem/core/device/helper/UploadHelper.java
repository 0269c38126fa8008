/*
 * Queues files for upload to a set of selected devices by writing per-device task rows through the
 * DbFetcher from DataManager, and in getAllUpFileList also per-file group rows. Both public entry
 * points first gather the selected paths and run a size check per device. If any device would
 * exceed the limit, they send the over-limit message and stop with nothing written. Otherwise each
 * device–file pair becomes a WAIT-state task: a pair already stored is updated in place by
 * containsValueAndUpdate, and only new pairs are collected and bulk-inserted at the end, followed
 * by a Handler message to the calling screen.
 */
package com.baidu.bcpoem.core.device.helper;

import android.os.Handler;
import android.text.TextUtils;


import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.bean.GroupPadDetailBean;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.db.DbFetcher;
import com.baidu.bcpoem.basic.data.db.room.constant.UploadFileEntityConstant;
import com.baidu.bcpoem.basic.data.db.room.entity.UploadApkEntity;
import com.baidu.bcpoem.basic.data.db.room.entity.UploadingFileEntity;
import com.baidu.bcpoem.basic.data.db.room.entity.UploadingFileGroupEntity;
import com.baidu.bcpoem.basic.helper.pay.AmountUtils;
import com.baidu.bcpoem.core.device.DeviceDataHolder;
import com.baidu.bcpoem.core.device.activity.UploadFileManageActivity;
import com.baidu.bcpoem.core.device.activity.UploadManageActivity;
import com.baidu.bcpoem.libcommon.commonutil.FileSizeUtil;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;

import java.util.ArrayList;
import java.util.List;

public class UploadHelper {

    //计算列表上传文件大小，+已经加入的文件大小不能超过5120
    private static boolean checkMaxUpFileSize(DbFetcher dbFetcher, List<GroupPadDetailBean> selectedPadList, List<String> updateList, long v_groupId) {
        // The path list is flattened into one comma-separated string by stripping the brackets
        // from List.toString. For example, ["/a.apk", "/b.apk"] becomes "/a.apk, /b.apk", and this
        // string is what the fetcher query receives. An empty list gives "".
        String string = updateList.toString().replace("[", "").replace("]", "");
        for (GroupPadDetailBean padDetailBean : selectedPadList) {
            // Each device is checked on its own: the stored tasks for its pad code in this group,
            // filtered by the path string, are summed and then added to the currently selected
            // size from DeviceDataHolder.
            List<UploadingFileEntity> newAllPadUpFiles = dbFetcher.getUploadingListNotInFilepath(SingletonHolder.application, padDetailBean.getInstanceCode(), string, v_groupId);
            long size = 0;
            for (UploadingFileEntity upFile : newAllPadUpFiles) {
                // 状态2的文件不计入
                if (UploadFileEntityConstant.UPLOAD_FAILURE != upFile.getUpLoadFileState()) {
                    // The size comes from the local file's length, not from the row's stored total
                    // size, and rows in the failure state add nothing.
                    size += upFile.getUpFile().length();
                }
            }
            Rlog.d("add_upFile", "正在上传列表文件大小：" + AmountUtils.convertFileSize(size) + "  勾选的大小" + AmountUtils.convertFileSize(DeviceDataHolder.instance().getUploadSize()));
            // The first device whose total passes the 5120 threshold makes the whole check true;
            // an empty device list always yields false.
            if (FileSizeUtil.isLargeFile(DeviceDataHolder.instance().getUploadSize() + size, 5120L)) {
                return true;
            }
        }
        return false;
    }

    /**
     * v_groupId   上传分组ID
     */
    private static List<UploadingFileEntity> addUpFile(DbFetcher dbFetcher, List<GroupPadDetailBean> selectedPadList, UploadApkEntity apkEntity, long v_groupId) {
        // Existing rows are fetched once for this file path and group, across all devices, so
        // containsValueAndUpdate can both match a device and borrow an md5 from any device's row
        // for the same path.
        List<UploadingFileEntity> olduploadingList = dbFetcher.getUploadingListByFilepath(SingletonHolder.application, apkEntity.getFile().getPath(), v_groupId);
        List<UploadingFileEntity> nowUpFileList = new ArrayList<>();
        for (GroupPadDetailBean detailBean : selectedPadList) {
            UploadingFileEntity uploadingFileEntity = new UploadingFileEntity(apkEntity.getFile().getPath(),
                    apkEntity.getApkName(), apkEntity.getIconDrawable(), detailBean.getInstanceCode(), detailBean.getPadName(),
                    DeviceDataHolder.instance().isAutoInstall(), apkEntity.getApkPackageName(), null, null, detailBean.getUploadServer(), v_groupId,
                    detailBean.getPadId(), detailBean.getUnionType());
            Rlog.d("add_upFile", apkEntity.getApkName() + ":" + apkEntity.getSize());
            uploadingFileEntity.setTotalSize(apkEntity.getSize());
            // Every built entity starts in WAIT, whether it is later inserted as new or only used
            // to refresh an existing row.
            uploadingFileEntity.setUpLoadFileState(UploadFileEntityConstant.WAIT);
            //校验当前文件是否已经存在上传列表(apkPath  device label)，存在则更新，不存在则加入列表
            if (!containsValueAndUpdate(dbFetcher, uploadingFileEntity, olduploadingList)) {
                //不存在需要上传的数组
                nowUpFileList.add(uploadingFileEntity);
                Rlog.d("add_upFile", "添加" + uploadingFileEntity.getFileName() + "到上传列表");
                Rlog.d("add_upFile", "nowUpFileList size" + nowUpFileList.size());
            }
        }
        // Only entities for devices that had no row for this path are returned, and the caller
        // uses their count as the number of devices to add to the file's group row. For example,
        // with three devices selected and one already holding the file, two entities are returned
        // and the group count grows by two.
        return nowUpFileList;
    }

    /**
     * v_groupId   上传分组ID
     */
    private static List<UploadingFileEntity> addUpFile2(DbFetcher dbFetcher, GroupPadDetailBean detailBean, List<UploadApkEntity> list, long v_groupId) {
        // Works like addUpFile with the axes swapped: one device and many files, so existing rows
        // are fetched by the device's pad code and group instead of by path.
        List<UploadingFileEntity> olduploadingList = dbFetcher.getUploadingList(SingletonHolder.application, detailBean.getInstanceCode(), v_groupId);
        List<UploadingFileEntity> nowUpFileList = new ArrayList<>();
        for (UploadApkEntity apkEntity : list) {
            UploadingFileEntity uploadingFileEntity = new UploadingFileEntity(apkEntity.getFile().getPath(),
                    apkEntity.getApkName(), apkEntity.getIconDrawable(), detailBean.getInstanceCode(), detailBean.getPadName(),
                    DeviceDataHolder.instance().isAutoInstall(), apkEntity.getApkPackageName(), null, null, detailBean.getUploadServer(), v_groupId,
                    detailBean.getPadId(), detailBean.getUnionType());
            Rlog.d("add_upFile", apkEntity.getApkName() + ":" + apkEntity.getSize());
            uploadingFileEntity.setTotalSize(apkEntity.getSize());
            uploadingFileEntity.setUpLoadFileState(UploadFileEntityConstant.WAIT);
            //校验当前文件是否已经存在上传列表(apkPath  device label)，存在则更新，不存在则加入列表
            if (!containsValueAndUpdate(dbFetcher, uploadingFileEntity, olduploadingList)) {
                //不存在需要上传的数组
                nowUpFileList.add(uploadingFileEntity);
                Rlog.d("upFileBean", "insertDoneTask---" + uploadingFileEntity.toString());
                Rlog.d("add_upFile", "添加" + uploadingFileEntity.getFileName() + "到上传列表");
                Rlog.d("add_upFile", "nowUpFileList size" + nowUpFileList.size());
            }
        }
        return nowUpFileList;
    }

    /**
     * v_groupId   上传分组ID
     */
    private static UploadingFileGroupEntity addUpFileGroup(DbFetcher dbFetcher, UploadApkEntity fileGroupEntity, int padCount, long v_groupId) {
        // The group row is keyed by file path and group id; the returned entity is not written
        // here, because the caller decides whether to insert or update it.
        UploadingFileGroupEntity uploadingFileEntity = dbFetcher.getUpFileGroup(SingletonHolder.application, fileGroupEntity.getFile().getPath(), v_groupId);
        if (null == uploadingFileEntity) {
            // A new group row starts with padCount devices, which is zero if every selected device
            // already had this file.
            uploadingFileEntity = new UploadingFileGroupEntity(fileGroupEntity.getFile().getPath(),
                    fileGroupEntity.getApkName(), fileGroupEntity.getIconDrawable(), fileGroupEntity.getApkPackageName(), padCount, v_groupId);
        } else {
            // Reusing a group adds only the newly added devices to its total and puts it back to
            // WAIT; for example, a total of 4 plus 2 new devices gives 6.
            uploadingFileEntity.setTotalPadCount(uploadingFileEntity.getTotalPadCount() + padCount);
            uploadingFileEntity.setUpLoadFileState(UploadFileEntityConstant.WAIT);
        }
        return uploadingFileEntity;
    }

    /**
     * 检查文件又需要更新修改的，即：当前文件已经在表中，只是需要更新属性
     *
     * @return true-存在，且修改成功；false-不存在
     */
    private static boolean containsValueAndUpdate(DbFetcher dbFetcher, UploadingFileEntity uploadingFileEntity, List<UploadingFileEntity> mList) {
        Rlog.d("add_upFile", "需要加入的文件路径：" + uploadingFileEntity.getFilepath());
        for (UploadingFileEntity uploadingFileBean : mList) {
            // Rows with no file or no file path are skipped entirely, so they are neither matched
            // nor used as an md5 source.
            if (null != uploadingFileBean && null != uploadingFileBean.getUpFile() && null != uploadingFileBean.getUpFile().getPath()) {
                //文件路径相同时同步md5
                if (TextUtils.equals(uploadingFileEntity.getFilepath(), uploadingFileBean.getFilepath())) {
                    // A non-empty stored md5 for the same path overrides the new entity's md5,
                    // even when the row belongs to another device, so a newly inserted task
                    // carries the hash already known for that file.
                    if (!TextUtils.isEmpty(uploadingFileBean.getMd5()) && !TextUtils.equals(uploadingFileBean.getMd5(), uploadingFileEntity.getMd5())) {
                        uploadingFileEntity.setMd5(uploadingFileBean.getMd5());
                    }
                }
                Rlog.d("add_upFile", uploadingFileBean.getFileName() + ":文件路径：" + uploadingFileBean.getUpFile().getPath());
                // A match needs both the same pad code and the same path. The stored row is then
                // refreshed from the new entity instead of a duplicate being added, and the loop
                // stops at the first match.
                if (TextUtils.equals(uploadingFileEntity.getPadCode(), uploadingFileBean.getPadCode()) && TextUtils.equals(uploadingFileEntity.getFilepath(), uploadingFileBean.getFilepath())) {
                    Rlog.d("add_upFile", ": return true;：" + uploadingFileBean.getUpFile().getName());
                    uploadingFileBean.setAutoInstall(uploadingFileEntity.getAutoInstall());
                    uploadingFileBean.setUpLoadFileState(UploadFileEntityConstant.WAIT);
                    uploadingFileBean.setPadName(uploadingFileEntity.getPadName());
                    uploadingFileBean.setFileIcon(uploadingFileEntity.getFileIcon());
                    uploadingFileBean.setFilename(uploadingFileEntity.getFileName());
                    //如果上传地址有变化，则将已经上传的字节数归0
                    if (!TextUtils.equals(uploadingFileBean.getUploadUrl(), uploadingFileEntity.getUploadUrl())) {
                        // A changed upload URL resets the finished byte count to 0, so progress
                        // recorded against the old URL is not carried over.
                        uploadingFileBean.setFinishedSize(0L);
                    }
                    uploadingFileBean.setUploadUrl(uploadingFileEntity.getUploadUrl());
                    // The update is written immediately, before the caller's bulk inserts, so
                    // refreshed rows are stored even though they are left out of the returned
                    // list.
                    dbFetcher.updateUpLoadingTask(SingletonHolder.application, uploadingFileBean);
                    return true;
                }
            }
        }
        Rlog.d("add_upFile", ": return false;：");
        return false;
    }

    /**
     * 获取所有选中设备未上传列表
     *
     * @param v_groupId 上传分组ID
     * @param handler   添加成功：1 超出大小上限：4
     */
    public static void getAllUpFileList(long v_groupId, List<GroupPadDetailBean> selectedPadList, List<UploadApkEntity> mList, List<UploadApkEntity> fileList, Handler handler) {
        // The order is: size check, then building per-file tasks and groups, then inserting new
        // tasks and groups and updating reused groups, and finally the success message.
        DbFetcher dbFetcher = DataManager.instance().dbFetcher();
        List<UploadingFileEntity> nowUpFileList = new ArrayList<>();
        List<UploadingFileGroupEntity> fileGroupEntities = new ArrayList<>();
        List<UploadingFileGroupEntity> updateGroupEntities = new ArrayList<>();
        List<String> updateList = selectedPaths(mList, fileList);
        // The limit is checked before any row is built or updated. A rejected batch returns
        // before any write, and message 4 is sent in place of 1.
        if (checkMaxUpFileSize(dbFetcher, selectedPadList, updateList, v_groupId)) {
            if (handler != null) {
                handler.sendEmptyMessage(UploadFileManageActivity.CALL_UPLOAD_OVER_PROOF);
            }
            return;
        }

        //重复上传文件  sql查询覆盖添加
        if (mList != null) {
            Rlog.d("repetitionUpFile", "选中 apkList  SIZE:" + mList.size());
            Rlog.d("add_upFile", "选中的Apk  List:" + mList.size());
            // APKs and other files go through identical steps; each file yields its new per-device
            // tasks and one group entity.
            for (UploadApkEntity uploadApkEntity : mList) {
                List<UploadingFileEntity> addList = addUpFile(dbFetcher, selectedPadList, uploadApkEntity, v_groupId);
                nowUpFileList.addAll(addList);
                //添加至文件组表
                UploadingFileGroupEntity uploadingFileGroupEntity = addUpFileGroup(dbFetcher, uploadApkEntity, addList.size(), v_groupId);
                // An id above zero marks a group fetched from the database, which is updated; the
                // other groups were just built and are inserted.
                if (uploadingFileGroupEntity.getId() > 0) {
                    updateGroupEntities.add(uploadingFileGroupEntity);
                } else {
                    fileGroupEntities.add(uploadingFileGroupEntity);
                }
            }
        }
        if (fileList != null) {
            Rlog.d("repetitionUpFile", "选中 fileList  SIZE:" + fileList.size());
            Rlog.d("add_upFile", "选中的File  List:" + fileList.size());
            for (UploadApkEntity file : fileList) {
                List<UploadingFileEntity> addList = addUpFile(dbFetcher, selectedPadList, file, v_groupId);
                nowUpFileList.addAll(addList);
                //添加至文件组表
                UploadingFileGroupEntity uploadingFileGroupEntity = addUpFileGroup(dbFetcher, file, addList.size(), v_groupId);
                if (uploadingFileGroupEntity.getId() > 0) {
                    updateGroupEntities.add(uploadingFileGroupEntity);
                } else {
                    fileGroupEntities.add(uploadingFileGroupEntity);
                }
            }
        }
        Rlog.d("add_upFile", "nowUpFileList size" + nowUpFileList.size());

        // Empty batches are skipped, so no insert or update call is made with nothing to write.
        if (nowUpFileList.size() > 0) {
            dbFetcher.insertUpLoadingTask(SingletonHolder.application, nowUpFileList);
        }
        if (fileGroupEntities.size() > 0) {
            dbFetcher.insertUploadingFileGroup(SingletonHolder.application, fileGroupEntities);
        }
        if (updateGroupEntities.size() > 0) {
            dbFetcher.updateUploadingFileGroup(SingletonHolder.application, updateGroupEntities);
        }
        // The success message is sent even when every pair already existed and nothing new was
        // inserted.
        if (handler != null) {
            handler.sendEmptyMessage(UploadFileManageActivity.CALL_UPLOAD_ACTIVITY);
        }
    }

    /**
     * The paths of the selected APKs and files, each once, however many devices are selected.
     */
    private static List<String> selectedPaths(List<UploadApkEntity> mList, List<UploadApkEntity> fileList) {
        // APK paths are listed before other file paths; a null list adds nothing, and a path
        // present in both lists appears twice.
        List<String> updateList = new ArrayList<>();
        if (mList != null) {
            for (UploadApkEntity uploadApkEntity : mList) {
                updateList.add(uploadApkEntity.getFile().getPath());
            }
        }
        if (fileList != null) {
            for (UploadApkEntity file : fileList) {
                updateList.add(file.getFile().getPath());
            }
        }
        return updateList;
    }

    /**
     * 按设备获取所有选中文件未上传列表
     *
     * @param v_groupId 上传分组ID
     * @param handler   添加成功：1 超出大小上限：4
     */
    public static void getAllUpFileList2(long v_groupId, List<GroupPadDetailBean> selectedPadList, List<UploadApkEntity> mList, List<UploadApkEntity> fileList, Handler handler) {
        DbFetcher dbFetcher = DataManager.instance().dbFetcher();
        List<UploadingFileEntity> nowUpFileList = new ArrayList<>();
        List<String> updateList = selectedPaths(mList, fileList);

        // Uses the same size check as getAllUpFileList but reports through UploadManageActivity's
        // message codes.
        if (checkMaxUpFileSize(dbFetcher, selectedPadList, updateList, v_groupId)) {
            if (handler != null) {
                handler.sendEmptyMessage(UploadManageActivity.CALL_UPLOAD_OVER_PROOF);
            }
            return;
        }
        // Works device by device, calling addUpFile2 once for the APK list and once for the file
        // list per device; unlike getAllUpFileList it builds no group rows.
        for (GroupPadDetailBean detailBean : selectedPadList) {
            if (mList != null) {
                Rlog.d("repetitionUpFile", "选中 apkList  SIZE:" + mList.size());
                Rlog.d("add_upFile", new StringBuilder().append("选中的Apk  List:").append(mList.size()).toString());
                nowUpFileList.addAll(addUpFile2(dbFetcher, detailBean, mList, v_groupId));
            }
            if (fileList != null) {
                Rlog.d("repetitionUpFile", "选中 fileList  SIZE:" + fileList.size());
                Rlog.d("add_upFile", new StringBuilder().append("选中的File  List:").append(fileList.size()).toString());
                nowUpFileList.addAll(addUpFile2(dbFetcher, detailBean, fileList, v_groupId));
            }
        }
        Rlog.d("add_upFile", "nowUpFileList size" + nowUpFileList.size());
        // Only new tasks are inserted here, because rows that already existed were updated inside
        // containsValueAndUpdate.
        if (nowUpFileList.size() > 0) {
            dbFetcher.insertUpLoadingTask(SingletonHolder.application, nowUpFileList);
        }
        if (handler != null) {
            handler.sendEmptyMessage(UploadManageActivity.CALL_UPLOAD_ACTIVITY);
        }
    }
}
