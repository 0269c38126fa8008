/*
 * Declares one data-access contract for the app's local store: phone history, clipboard entries,
 * saved users, upload tasks and their groups, finished uploads, a request time, APK details,
 * uploaded APK records and one-day file lists. Every method takes an Android Context as its first
 * argument, so callers need one even for plain reads. Many operations come in overloads that
 * differ only in taking one entity or a list, or in which fields pick the rows.
 */
package com.baidu.bcpoem.basic.data.db;

import android.content.Context;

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

public interface DbFetcher {

    /**
     * PhoneHistoryDao in this document reads the same entity type from phone_history ordered by
     * id, highest first.
     */
    List<PhoneHistoryEntity> queryPhoneHistory(Context context);

    void insertPhoneHistory(Context context, String historyName);

    void deletePhoneHistory(Context context, int id);

    /**
     * Selects rows by text rather than by id; ClipboardDao's delete by content removes every row
     * whose content is equal, so duplicates all go at once.
     */
    void deleteClipboard(Context context, String content);

    /**
     * Two overloads: this one takes only the text, the next a full ClipboardEntity; ClipboardDao's
     * insert replaces a conflicting row and treats an id of 0 as a new row.
     */
    void insertClipboard(Context context, String content);

    void insertClipboard(Context context, ClipboardEntity clipboardEntity);

    void updateClipboardLook(Context context, int clickNumber, int id);

    void updateClipboardContent(Context context, int clickNumber, String content);

    /**
     * Only the content is passed, so the time value written is chosen by the implementation, not
     * the caller.
     */
    void updateClipboardTime(Context context, String content);

    void deleteClipboardById(Context context, int id);

    /**
     * ClipboardDao's lookup by content returns null when nothing matches and only the first row
     * when several do.
     */
    ClipboardEntity getClipboardByContent(Context context, String content);

    /**
     * ClipboardDao's full query orders rows by create_time, newest first.
     */
    List<ClipboardEntity> queryClipboardAll(Context context);

    /**
     * Overloaded: without a username this returns a list, with one (below) a single UserEntity.
     */
    List<UserEntity> queryUserInfoFromDatabase(Context context);

    void deleteUserInfoFromDatabase(Context context, String username);

    /**
     * This and the user updates that follow all select the row by username.
     */
    void updateUserarrowPassword(Context context, String username, String pwd);

    void updateUseRloginTime(Context context, String username, long create_time);

    void updateUserNickName(Context context, String username, String nickName);

    void updateUserPassword(Context context, String username, String pwd);

    void updateUserIconUrl(Context context, String username, String iconUrl);

    UserEntity queryUserInfoFromDatabase(Context context, String username);

    void insertNewUserIntoDataBase(Context context, UserEntity userEntity);

    void insertUpLoadingTask(Context context, List<UploadingFileEntity> list);

    /**
     * Three overloads remove uploading rows: by origin path, by origin path plus type, or by file
     * name plus owning username.
     */
    void deleteUpLoadingFile(Context context, String originPath);

    void deleteUpLoadingFile(Context context, String originPath, int type);

    void deleteUpLoadingFile(Context context, String file_name, String file_username);

    void deleteUpLoadDoneFile(Context context, List<UploadFileDoneEntity> list);

    void updateUpLoadingTask(Context context, UploadingFileEntity uploadingFileEntity);

    /**
     * The second overload narrows the same per-user list to one file group.
     */
    List<UploadingFileEntity> getUploadingList(Context context, String file_username);

    List<UploadingFileEntity> getUploadingList(Context context, String file_username, long fileGroupId);

    List<UploadingFileEntity> getUploadingListByFilepath(Context context, String filepath, long fileGroupId);

    List<UploadingFileEntity> getUploadingListNotInFilepath(Context context, String filepath, String username, long fileGroupId);

    void updateUploadingFileGroup(Context context, List<UploadingFileGroupEntity> uploadingFileGroupEntities);

    void updateUploadingFileGroup(Context context, UploadingFileGroupEntity uploadingFileGroup);

    void deleteUploadingFileGroup(Context context, UploadingFileGroupEntity uploadingFileGroup);

    /**
     * Group ids differ in width across methods: long here and in the task lists, int in
     * getUpFileGroup(int), updateUploadingFileGroupPadCount and updateUploadFileGroupStatus.
     */
    List<UploadingFileGroupEntity> getAllUpFileGroups(Context context, long userId);

    UploadingFileGroupEntity getUpFileGroup(Context context, String fileGroupName, long userId);
    /**
     * Looks a group up by its int id instead of by name and user.
     */
    UploadingFileGroupEntity getUpFileGroup(Context context, int uploadingFileGroupId);

    UploadingFileEntity getUpFileTask(Context context, int postId);

    List<UploadingFileEntity> getAllUpFileTask(Context context, long uploadingFileGroupId);

    List<UploadingFileEntity> getAllUpFileTaskGroupPadCode(Context context, long uploadingFileGroupId);

    List<UploadFileDoneEntity> getAllUpDoneFileTask(Context context, long uploadingFileGroupId);

    List<UploadFileDoneEntity> getAllUpDoneCheckFileTask(Context context, long uploadingFileGroupId);

    void insertUpLoadDoneTask(Context context, List<UploadFileDoneEntity> uploadFileDoneEntities);

    void updateUpLoadDoneTask(Context context, UploadFileDoneEntity uploadFileDoneEntity);

    /**
     * Both group updates take the new value first and the group id last.
     */
    void updateUploadingFileGroupPadCount(Context context, int padCount, int groupId);

    void updateUploadFileGroupStatus(Context context, int type, int groupId);

    void insertUploadingFileGroup(Context context, List<UploadingFileGroupEntity> uploadingFileGroupEntitys);

    void insertUploadingFileGroup(Context context, UploadingFileGroupEntity uploadingFileGroupEntitys);

    void deleteUploadFileGroups(Context context, List<UploadingFileGroupEntity> uploadingFileGroupEntityList);

    void uploadFileTask(Context context, UploadingFileEntity item);

    /**
     * ClipboardDao's table delete keeps rows whose is_lock is 1 and removes all others.
     */
    void deleteClipboardTable(Context context);

    /**
     * Takes only a createTime; get(Context) below reads the RequestTimeEntity back.
     */
    void insertOrUpdate(Context context, long createTime);

    void deleteAllUploadingFileGroup(Context context);

    RequestTimeEntity get(Context context);

    /**
     * ApkDetailDao's save replaces any conflicting row instead of failing.
     */
    void saveApkDetail(Context context, ApkDetailEntity apkEntity);

    List<ApkDetailEntity> queryAll(Context context);

    /**
     * Overloaded for one UploadApkEntity or a list.
     */
    void insertUpApk(Context context, UploadApkEntity uploadApkEntity);

    void insertUpApk(Context context, List<UploadApkEntity> appList);

    void deleteUploadApkTable(Context context);

    void deleteADayFileTable(Context context);

    List<UploadFileEntity> getRecentlyADayFileList(Context context);

    void insertADayFileListTask(Context context, List<UploadFileEntity> uploadOnedayFileEntities);

    void insertADayFileTask(Context context, UploadFileEntity uploadFileEntity);

    void deleteADayFileTask(Context context, String filePath);

    /**
     * Selects by file name together with an upload status; UploadFileEntityConstant holds the
     * status numbers.
     */
    void deleteByFileName(Context context, String fileName, int uploadStatus);

    List<UploadApkEntity> getAllUpApkList(Context context);

    void updateADayFileTask(Context context, UploadFileEntity uploadFileEntity);

}
