/*
 * Declares Room operations on upload_apk: single and batch insert-or-replace, a read of all rows,
 * and deletes of every row, by package name, or by package or file name together with isInstall.
 */
package com.baidu.bcpoem.basic.data.db.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.baidu.bcpoem.basic.data.db.room.entity.UploadApkEntity;

import java.util.List;

@Dao
public interface UploadApkDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertUpApk(UploadApkEntity uploadFileEntity);

    /**
     * The list form writes every entity in one transaction, so a failure leaves none of them
     * stored.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertUpApk(List<UploadApkEntity> pads);
    //查找所有上传文件有关的数据
    @Query("SELECT * FROM upload_apk")
    List<UploadApkEntity> getAllUpApkList();

    /**
     * Removes every row with no condition, unlike the name-based deletes below.
     */
    @Query("DELETE FROM upload_apk")
    void deleteTable();

    //根据包名删除一个Apk
    @Query("DELETE FROM upload_apk where apkPackageName = :apkPackageName")
    void deleteUpLoadFile(String apkPackageName);

    //根据包名删除一个Apk（根据是否安装）
    @Query("DELETE FROM upload_apk where apkPackageName = :apkPackageName and isInstall=:isInstall")
    void deleteUpLoadFile(String apkPackageName, int isInstall);

    //根据文件名删除一个Apk（根据是否安装）
    @Query("DELETE FROM upload_apk where apkName = :apkName and isInstall=:isInstall")
    void deleteByFileName(String apkName, int isInstall);
}
