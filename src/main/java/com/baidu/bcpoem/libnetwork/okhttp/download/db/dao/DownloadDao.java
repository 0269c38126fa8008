package com.baidu.bcpoem.libnetwork.okhttp.download.db.dao;

import com.baidu.bcpoem.libnetwork.okhttp.download.DownloadInfo;

import java.util.List;

/**
 * Data access for saved download progress; a task is matched on URL, local path, MD5 and user ID
 * together.
 */
public interface DownloadDao {
    void closeDatabase();

    /** 删除一个下载/下载请求的任务
     * @param downloadInfo 用户请求下载/下载的任务
     * @return 删除的记录数
     */
    int delete(DownloadInfo downloadInfo);

    /** 查询一个下载任务的具体信息
     * @param downloadInfo 用户请求下载/下载的任务
     * @return DownloadInfo 填充了downloadInfo相关的字段信息。如果不存在则返回的信息啥也不填充
     */
    DownloadInfo query(DownloadInfo downloadInfo);

    /**
     * 获取该用户的所有下载记录
     * @param userid 用户ID
     * @return 该用户的所有下载记录
     */
    List<DownloadInfo> queryAll(String userid);

    /**
     * 更新或者插入一条记录
     * @param downloadInfo 需要更新或插入的下载记录
     */
    void updateOrInsert(DownloadInfo downloadInfo);
}
