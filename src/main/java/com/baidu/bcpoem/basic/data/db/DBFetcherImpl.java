package com.baidu.bcpoem.basic.data.db;

import android.content.Context;

import com.baidu.bcpoem.basic.data.db.room.database.RFDatabase;
import com.baidu.bcpoem.basic.data.db.room.entity.ApkDetailEntity;
import com.baidu.bcpoem.basic.data.db.room.entity.ClipboardEntity;
import com.baidu.bcpoem.basic.data.db.room.entity.PhoneHistoryEntity;
import com.baidu.bcpoem.basic.data.db.room.entity.RequestTimeEntity;
import com.baidu.bcpoem.basic.data.db.room.entity.UploadApkEntity;
import com.baidu.bcpoem.basic.data.db.room.entity.UploadFileDoneEntity;
import com.baidu.bcpoem.basic.data.db.room.entity.UploadFileEntity;
import com.baidu.bcpoem.basic.data.db.room.entity.UploadingFileEntity;
import com.baidu.bcpoem.basic.data.db.room.entity.UploadingFileGroupEntity;
import com.baidu.bcpoem.basic.data.db.room.entity.UserEntity;

import java.util.List;

/**
 * The DbFetcher that DataManager hands out: each call goes to the DAO of the Room database
 * RFDatabase.getDatabase(context) opens. Users are keyed on their user id, upload rows on their
 * upload group id (the userId column) with the pad code and file path.
 */
public class DBFetcherImpl implements DbFetcher {

    /**
     * Every method fetches the database through here on each call; this class keeps no reference
     * to it and holds no state between calls.
     */
    private static RFDatabase db(Context context) {
        return RFDatabase.getDatabase(context);
    }

    @Override
    public List<PhoneHistoryEntity> queryPhoneHistory(Context context) {
        return db(context).phoneHistory().get();
    }

    @Override
    public void insertPhoneHistory(Context context, String historyName) {
        // The id stays 0 so Room's autoGenerate assigns one on insert. Phone is unique in
        // phone_history, so a repeated number hits that index, and the DAO's conflict strategy
        // decides the outcome.
        PhoneHistoryEntity entity = new PhoneHistoryEntity();
        entity.setPhone(historyName);
        db(context).phoneHistory().insert(entity);
    }

    @Override
    public void deletePhoneHistory(Context context, int id) {
        db(context).phoneHistory().deletePhoneHistoryFromDatabase(id);
    }

    @Override
    public void deleteClipboard(Context context, String content) {
        db(context).clipboard().deleteClipboardFromDatabase(content);
    }

    @Override
    public void insertClipboard(Context context, String content) {
        // Builds the row from the text alone; the other overload takes a row the caller filled in.
        db(context).clipboard().insertClipoard(new ClipboardEntity(content));
    }

    @Override
    public void insertClipboard(Context context, ClipboardEntity clipboardEntity) {
        db(context).clipboard().insertClipoard(clipboardEntity);
    }

    @Override
    public void updateClipboardLook(Context context, int clickNumber, int id) {
        db(context).clipboard().updateClipboardLookStatus(clickNumber, id);
    }

    @Override
    public void updateClipboardContent(Context context, int clickNumber, String content) {
        db(context).clipboard().updateClipboardContent(clickNumber, content);
    }

    @Override
    public void updateClipboardTime(Context context, String content) {
        // The timestamp is taken here, at call time, in ms since the epoch, not supplied by the
        // caller.
        db(context).clipboard().updateClipoardTime(content, System.currentTimeMillis());
    }

    @Override
    public void deleteClipboardById(Context context, int id) {
        db(context).clipboard().deleteClipboardById(id);
    }

    @Override
    public ClipboardEntity getClipboardByContent(Context context, String content) {
        return db(context).clipboard().getClipboardByContent(content);
    }

    @Override
    public List<ClipboardEntity> queryClipboardAll(Context context) {
        return db(context).clipboard().queryClipoardAll();
    }

    @Override
    public List<UserEntity> queryUserInfoFromDatabase(Context context) {
        return db(context).userDao().getUserInfoFromDatabase();
    }

    @Override
    public void deleteUserInfoFromDatabase(Context context, String username) {
        db(context).userDao().deleteUserInfoFromDatabase(username);
    }

    /**
     * Writes the same password column through the same DAO call as updateUserPassword, so the two
     * behave the same.
     */
    @Override
    public void updateUserarrowPassword(Context context, String username, String pwd) {
        db(context).userDao().updateUserPassword(username, pwd);
    }

    @Override
    public void updateUseRloginTime(Context context, String username, long create_time) {
        // create_time is the last login time in ms, which orders the saved accounts, so pass a
        // System.currentTimeMillis() style value.
        db(context).userDao().updateUseRloginTime(username, create_time);
    }

    @Override
    public void updateUserNickName(Context context, String username, String nickName) {
        db(context).userDao().updateUserNickName(username, nickName);
    }

    @Override
    public void updateUserPassword(Context context, String username, String pwd) {
        db(context).userDao().updateUserPassword(username, pwd);
    }

    @Override
    public void updateUserIconUrl(Context context, String username, String iconUrl) {
        db(context).userDao().updateUserIconUrl(username, iconUrl);
    }

    @Override
    public UserEntity queryUserInfoFromDatabase(Context context, String username) {
        return db(context).userDao().getUserInfoFromDatabase(username);
    }

    @Override
    public void insertNewUserIntoDataBase(Context context, UserEntity userEntity) {
        db(context).userDao().insertNewUserIntoDataBase(userEntity);
    }

    @Override
    public void insertUpLoadingTask(Context context, List<UploadingFileEntity> list) {
        db(context).uploadFileDao().insertUpLoadTask(list);
    }

    /**
     * Removes the queued apk rows of the package originPath names.
     */
    @Override
    public void deleteUpLoadingFile(Context context, String originPath) {
        // These two overloads go to the apk upload table. The three-argument one goes to the
        // uploading-file table.
        db(context).uploadApkDao().deleteUpLoadFile(originPath);
    }

    /**
     * Removes the queued apk rows of the package originPath names whose install flag is type.
     */
    @Override
    public void deleteUpLoadingFile(Context context, String originPath, int type) {
        db(context).uploadApkDao().deleteUpLoadFile(originPath, type);
    }

    /**
     * Removes the uploading row of one pad (file_name: its pad code) and one file path.
     */
    @Override
    public void deleteUpLoadingFile(Context context, String file_name, String file_username) {
        db(context).uploadFileDao().deleteUpLoadFile(file_name, file_username);
    }

    @Override
    public void deleteUpLoadDoneFile(Context context, List<UploadFileDoneEntity> list) {
        // Deletes exactly the rows passed in.
        db(context).uploadFileDoneDao().deleteUpLoadFile(list);
    }

    @Override
    public void updateUpLoadingTask(Context context, UploadingFileEntity uploadingFileEntity) {
        db(context).uploadFileDao().updateUpLoadTask(uploadingFileEntity);
    }

    @Override
    public List<UploadingFileEntity> getUploadingList(Context context, String file_username) {
        return db(context).uploadFileDao().getPadCodeUpFileTask(file_username);
    }

    @Override
    public List<UploadingFileEntity> getUploadingList(Context context, String file_username, long fileGroupId) {
        // The DAO takes the group id first and the pad code second, the reverse of this method's
        // parameters.
        return db(context).uploadFileDao().getUpFileTasksByPadCode(fileGroupId, file_username);
    }

    @Override
    public List<UploadingFileEntity> getUploadingListByFilepath(Context context, String filepath, long fileGroupId) {
        // File path first, then group id, in the same order as this method.
        return db(context).uploadFileDao().getUpFileTaskByFilepath(filepath, fileGroupId);
    }

    /**
     * The rows of one pad (filepath: its pad code) in the group whose path is not the one given
     * (username).
     */
    @Override
    public List<UploadingFileEntity> getUploadingListNotInFilepath(Context context, String filepath, String username, long fileGroupId) {
        return db(context).uploadFileDao().getUpFileTaskNotInFilepath(filepath, username, fileGroupId);
    }

    @Override
    public void updateUploadingFileGroup(Context context, List<UploadingFileGroupEntity> uploadingFileGroupEntities) {
        db(context).uploadFileGroupDao().updateUploadFileGroup(uploadingFileGroupEntities);
    }

    @Override
    public void updateUploadingFileGroup(Context context, UploadingFileGroupEntity uploadingFileGroup) {
        db(context).uploadFileGroupDao().updateUploadFileGroup(uploadingFileGroup);
    }

    @Override
    public void deleteUploadingFileGroup(Context context, UploadingFileGroupEntity uploadingFileGroup) {
        db(context).uploadFileGroupDao().deleteUploadFileGroup(uploadingFileGroup);
    }

    @Override
    public List<UploadingFileGroupEntity> getAllUpFileGroups(Context context, long userId) {
        return db(context).uploadFileGroupDao().getAllUploadFileGroups(userId);
    }

    @Override
    public UploadingFileGroupEntity getUpFileGroup(Context context, String fileGroupName, long userId) {
        // The arguments are swapped on the way: the DAO takes userId before the group name.
        return db(context).uploadFileGroupDao().getUploadFileGroup(userId, fileGroupName);
    }

    @Override
    public UploadingFileGroupEntity getUpFileGroup(Context context, int uploadingFileGroupId) {
        return db(context).uploadFileGroupDao().getUploadFileGroup(uploadingFileGroupId);
    }

    @Override
    public UploadingFileEntity getUpFileTask(Context context, int postId) {
        return db(context).uploadFileDao().getUpFileTask(postId);
    }

    @Override
    public List<UploadingFileEntity> getAllUpFileTask(Context context, long uploadingFileGroupId) {
        return db(context).uploadFileDao().getAllUpFileTask(uploadingFileGroupId);
    }

    @Override
    public List<UploadingFileEntity> getAllUpFileTaskGroupPadCode(Context context, long uploadingFileGroupId) {
        return db(context).uploadFileDao().getAllUpFileTaskGroupPadCode(uploadingFileGroupId);
    }

    @Override
    public List<UploadFileDoneEntity> getAllUpDoneFileTask(Context context, long uploadingFileGroupId) {
        return db(context).uploadFileDoneDao().getAllUpFileTask(uploadingFileGroupId);
    }

    @Override
    public List<UploadFileDoneEntity> getAllUpDoneCheckFileTask(Context context, long uploadingFileGroupId) {
        return db(context).uploadFileDoneDao().getAllUpDoneCheckFileTask(uploadingFileGroupId);
    }

    @Override
    public void insertUpLoadDoneTask(Context context, List<UploadFileDoneEntity> uploadFileDoneEntities) {
        db(context).uploadFileDoneDao().insertUpLoadTask(uploadFileDoneEntities);
    }

    @Override
    public void updateUpLoadDoneTask(Context context, UploadFileDoneEntity uploadFileDoneEntity) {
        db(context).uploadFileDoneDao().updateUpLoadTask(uploadFileDoneEntity);
    }

    @Override
    public void updateUploadingFileGroupPadCount(Context context, int padCount, int groupId) {
        // Swapped again: the DAO takes groupId first, then padCount.
        db(context).uploadFileGroupDao().updateUploadFileTotalPadCount(groupId, padCount);
    }

    @Override
    public void updateUploadFileGroupStatus(Context context, int type, int groupId) {
        // groupId first, then the status type.
        db(context).uploadFileGroupDao().updateUploadFileStatus(groupId, type);
    }

    @Override
    public void insertUploadingFileGroup(Context context, List<UploadingFileGroupEntity> uploadingFileGroupEntitys) {
        db(context).uploadFileGroupDao().insertUploadFileGroup(uploadingFileGroupEntitys);
    }

    @Override
    public void insertUploadingFileGroup(Context context, UploadingFileGroupEntity uploadingFileGroupEntitys) {
        db(context).uploadFileGroupDao().insertUploadFileGroup(uploadingFileGroupEntitys);
    }

    @Override
    public void deleteUploadFileGroups(Context context, List<UploadingFileGroupEntity> uploadingFileGroupEntityList) {
        db(context).uploadFileGroupDao().deleteUploadFileGroups(uploadingFileGroupEntityList);
    }

    @Override
    public void uploadFileTask(Context context, UploadingFileEntity item) {
        // This inserts a single uploading row despite the name. The list form is
        // insertUpLoadingTask.
        db(context).uploadFileDao().insertUpLoadTask(item);
    }

    @Override
    public void deleteClipboardTable(Context context) {
        // Empties the whole clipboard table.
        db(context).clipboard().deleteClipoardTable();
    }

    @Override
    public void insertOrUpdate(Context context, long createTime) {
        // Stores createTime as one request-time row; get() reads it back.
        db(context).requestTimeDao().insertOrUpdate(new RequestTimeEntity(createTime));
    }

    @Override
    public void deleteAllUploadingFileGroup(Context context) {
        // Removes every group row, whatever user it belongs to.
        db(context).uploadFileGroupDao().deleteAllUploadFileGroup();
    }

    @Override
    public RequestTimeEntity get(Context context) {
        return db(context).requestTimeDao().get();
    }

    @Override
    public void saveApkDetail(Context context, ApkDetailEntity apkEntity) {
        db(context).apkDetailDao().saveApkDetail(apkEntity);
    }

    @Override
    public List<ApkDetailEntity> queryAll(Context context) {
        return db(context).apkDetailDao().queryAll();
    }

    @Override
    public void insertUpApk(Context context, UploadApkEntity uploadApkEntity) {
        db(context).uploadApkDao().insertUpApk(uploadApkEntity);
    }

    @Override
    public void insertUpApk(Context context, List<UploadApkEntity> appList) {
        db(context).uploadApkDao().insertUpApk(appList);
    }

    @Override
    public void deleteUploadApkTable(Context context) {
        // Empties the whole queued apk table.
        db(context).uploadApkDao().deleteTable();
    }

    @Override
    public void deleteADayFileTable(Context context) {
        // Empties the whole one-day file table.
        db(context).uploadOneDayFileDao().deleteADayFileTable();
    }

    @Override
    public List<UploadFileEntity> getRecentlyADayFileList(Context context) {
        return db(context).uploadOneDayFileDao().getUpFileOneDayTask();
    }

    @Override
    public void insertADayFileListTask(Context context, List<UploadFileEntity> uploadOnedayFileEntities) {
        db(context).uploadOneDayFileDao().insertADayFileListTask(uploadOnedayFileEntities);
    }

    @Override
    public void insertADayFileTask(Context context, UploadFileEntity uploadFileEntity) {
        db(context).uploadOneDayFileDao().insertADayFileTask(uploadFileEntity);
    }

    @Override
    public void deleteADayFileTask(Context context, String filePath) {
        db(context).uploadOneDayFileDao().deleteADayFileTask(filePath);
    }

    @Override
    public void deleteByFileName(Context context, String fileName, int uploadStatus) {
        db(context).uploadApkDao().deleteByFileName(fileName, uploadStatus);
    }

    @Override
    public List<UploadApkEntity> getAllUpApkList(Context context) {
        return db(context).uploadApkDao().getAllUpApkList();
    }

    @Override
    public void updateADayFileTask(Context context, UploadFileEntity uploadFileEntity) {
        // Only the file name and size are written, matched on the row's file path. The other
        // fields of uploadFileEntity are not written here.
        db(context).uploadOneDayFileDao().updateADayFileTask(uploadFileEntity.getFilepath(),
                uploadFileEntity.getFileName(), uploadFileEntity.getFileSize());
    }
}
