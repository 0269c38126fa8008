/*
 * Tracks the active upload helper for each upload task id and routes start, stop, delete and
 * status checks to it. Entities with union type 0 go to a BOS helper or an FTP helper, depending
 * on the static fileUploadMode; every other union type goes to an Up39LoadUtil. Stop keeps a
 * helper in its map, so a later start without isAgainUp continues it, while delete removes the
 * entry and calls the helper's delete. The BOS and FTP start paths share the static mPadCodes list
 * and clear their whole map when that list changes or the task has no helper yet.
 */
package com.baidu.bcpoem.core.device.helper;

import android.content.Context;

import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.data.db.room.entity.UploadingFileEntity;
import com.baidu.bcpoem.basic.helper.BosUpLoadUtil;
import com.baidu.bcpoem.basic.helper.Up39LoadUtil;
import com.baidu.bcpoem.basic.helper.UpLoadUtil;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 用于管理多个Task的上传
 */
public class UpFileManager {
    private final Context context;
    /**
     * Read only by start for union type 0; other union types ignore it.
     */
    private static int fileUploadMode = 1;// 1为bos模式，其他为ftp模式
    /**
     * Compared by reference in startBos and startFtp, so a new list with the same contents still
     * counts as a change.
     */
    private static List<String> mPadCodes;
    private static UpFileManager sInstance;  //单例对象
    private Map<Integer, UpLoadUtil> ftpMap = new ConcurrentHashMap<>();//按任务id保存正在上传的ftp上传对象
    private Map<Integer, Up39LoadUtil> map = new ConcurrentHashMap<>();//按任务id保存正在上传的Up39LoadUtil
    private Map<Integer, BosUpLoadUtil> bosMap = new ConcurrentHashMap<>();//按任务id保存正在上传的bos上传对象

    private UpFileManager() {
        // Taken once here; every helper created later receives this same context.
        context = SingletonHolder.application;
    }

    /**
     * Synchronized so concurrent first calls build only one instance.
     */
    public synchronized static UpFileManager getInstance() {
        if (sInstance == null) {
            sInstance = new UpFileManager();
        }
        return sInstance;
    }

    public static void setFileUploadMode(int mode) {
        fileUploadMode = mode;
    }

    /**
     * For union type 0 the result is true only when no BOS helper is held and, in addition, either
     * the entity has no file or no FTP helper is held. For other types, a missing file alone
     * returns true.
     */
    public synchronized boolean hasNoUploader(UploadingFileEntity entity) {
        if (entity.getUnionType() == 0) {
            return hasNoBosUploader(entity) && (entity.getUpFile() == null || ftpMap.get(entity.getId()) == null);
        } else {
            if (entity.getUpFile() == null) {
                return true;
            }
            Up39LoadUtil upload39Util = map.get(entity.getId());
            return upload39Util == null;
        }
    }


    public synchronized void delete(UploadingFileEntity entity) {
        // Union type 0 clears both the BOS and the FTP entry, whatever the current fileUploadMode.
        if (entity.getUnionType() == 0) {
            bosDelete(entity);
            UpLoadUtil upLoadUtil = ftpMap.remove(entity.getId());
            if (upLoadUtil != null) {
                upLoadUtil.delete();
            }
        } else {
            Up39LoadUtil upload39Util = map.get(entity.getId());
            map.remove(entity.getId());
            if (upload39Util != null) {
                upload39Util.delete();
            }
        }
    }

    public synchronized void stop(UploadingFileEntity entity) {
        // Entries stay in their maps after setStop, so a later start with isAgainUp false reaches
        // setContinue or checkBlockAndContinue on the same helper.
        if (entity.getUnionType() == 0) {
            bosStop(entity);
            UpLoadUtil upLoadUtil = ftpMap.get(entity.getId());
            if (upLoadUtil != null) {
                upLoadUtil.setStop();
            }
        } else {
            Up39LoadUtil upload39Util = map.get(entity.getId());
            if (upload39Util != null) {
                upload39Util.setStop();
            }
        }
    }

    /**
     * Unlike stop and delete this is not synchronized; the maps it touches are ConcurrentHashMaps.
     */
    public void start(UploadingFileEntity entity, boolean isAgainUp, List<String> padCodes) {
        if (entity.getUnionType() == 0) {
            if (fileUploadMode == 1) {
                startBos(entity, isAgainUp, padCodes);
            } else {
                startFtp(entity, isAgainUp, padCodes);
            }
        } else {
            start39(entity, isAgainUp);
        }
    }

    /**
     * A null entity is ignored. Without a stored helper, one is obtained, started and stored under
     * the id. With one, isAgainUp restarts it on the same object; otherwise checkBlockAndContinue
     * resumes it.
     */
    public void start39(UploadingFileEntity entity, boolean isAgainUp) {
        if (entity == null) return;
        String padCode = entity.getPadCode();
        String fileUrl = entity.getUploadUrl();
        Up39LoadUtil upny39Util = map.get(entity.getId());//从map中根据Id取出上传对象,如果没有,则返回null
        Rlog.d("uploadLogic", "添加上传队列:" + entity.getFileName() + " MD5:" + entity.getMd5());
        if (upny39Util == null) {//如果Up39LoadUtil为null
            Rlog.d("uploadLogic", entity.getFileName() + "  upLoadUtil  == null ");
            upny39Util = Up39LoadUtil.getInstance(context); //新建上传对象 Up39LoadUtil
            upny39Util.starUpLoadFile(padCode, entity, fileUrl); //开始上传
            map.put(entity.getId(), upny39Util);
        } else {
            Rlog.d("uploadLogic", entity.getFileName() + "isAgainUp :" + isAgainUp);
            if (isAgainUp) {
                upny39Util.starUpLoadFile(padCode, entity, fileUrl); //开始上传
            } else {
                upny39Util.checkBlockAndContinue(entity);
            }
        }
    }


    private void startBos(UploadingFileEntity entity, boolean isAgainUp, List<String> padCodes) {
        String fileUrl = entity.getUploadUrl();
        BosUpLoadUtil bosUpLoadUtil = bosMap.get(entity.getId());//从map中根据Id取出上传对象,如果没有,则返回null
        Rlog.d("uploadLogic", "添加上传队列:" + entity.toString());
        // Either condition clears the whole map, so starting an id that has no entry drops the
        // entries of all other ids; for example, starting task 1 and then task 2 leaves only task
        // 2 in bosMap.
        if (bosUpLoadUtil == null || padCodes != mPadCodes) {//上传对象为null或设备列表已变化
            Rlog.d("uploadLogic", entity.getFileName() + "  bosUpLoadUtil  == null ");
            bosMap.clear();
            mPadCodes = padCodes;
            bosUpLoadUtil = BosUpLoadUtil.getInstance(context, fileUrl);//新建上传对象 BosUpLoadUtil
            bosUpLoadUtil.starUpLoadFile(entity); //开始上传
            bosMap.put(entity.getId(), bosUpLoadUtil);
        } else {
            Rlog.d("uploadLogic", entity.getFileName() + "isAgainUp :" + isAgainUp);
            if (isAgainUp) {
                // A restart replaces the stored helper with one from getInstance instead of
                // reusing it, unlike start39.
                bosMap.remove(entity.getId());
                bosUpLoadUtil = BosUpLoadUtil.getInstance(context, fileUrl);
                bosUpLoadUtil.starUpLoadFile(entity);
                bosMap.put(entity.getId(), bosUpLoadUtil);
            } else {
                bosUpLoadUtil.setContinue(entity);
            }
        }
    }

    public void startFtp(UploadingFileEntity entity, boolean isAgainUp, List<String> padCodes) {
        String fileUrl = entity.getUploadUrl();
        UpLoadUtil upLoadUtil = ftpMap.get(entity.getId());//从map中根据Id取出上传对象,如果没有,则返回null
        Rlog.d("uploadLogic", "添加上传队列:" + entity);
        // Same rule as in startBos, applied to ftpMap; mPadCodes is shared with the BOS path, so a
        // list set there counts as unchanged here.
        if (upLoadUtil == null || padCodes != mPadCodes) {//上传对象为null或设备列表已变化
            Rlog.d("uploadLogic", entity.getFileName() + "  upLoadUtil  == null ");
            ftpMap.clear();
            mPadCodes = padCodes;
            upLoadUtil = UpLoadUtil.getInstance(context, fileUrl);//新建上传对象 UpLoadUtil
            upLoadUtil.starUpLoadFile(entity); //开始上传
            ftpMap.put(entity.getId(), upLoadUtil);
        } else {
            Rlog.d("uploadLogic", entity.getFileName() + "isAgainUp :" + isAgainUp);
            if (isAgainUp) {
                ftpMap.remove(entity.getId());
                upLoadUtil = UpLoadUtil.getInstance(context, fileUrl);
                upLoadUtil.starUpLoadFile(entity);
                ftpMap.put(entity.getId(), upLoadUtil);
            } else {
                upLoadUtil.setContinue(entity);
            }
        }
    }

    private boolean hasNoBosUploader(UploadingFileEntity entity) {
        // With no file attached the answer is true as well, whatever the map holds.
        if (entity.getUpFile() == null) {
            return true;
        }
        BosUpLoadUtil bosUpLoadUtil = bosMap.get(entity.getId());
        return bosUpLoadUtil == null;
    }

    private void bosStop(UploadingFileEntity entity) {
        BosUpLoadUtil bosUpLoadUtil = bosMap.get(entity.getId());
        if (bosUpLoadUtil != null) {
            bosUpLoadUtil.setStop();
        }
    }

    private void bosDelete(UploadingFileEntity entity) {
        // Reads and removes the entry, then calls delete on the helper; an id with no entry is a
        // no-op.
        BosUpLoadUtil bosUpLoadUtil = bosMap.get(entity.getId());
        bosMap.remove(entity.getId());
        if (bosUpLoadUtil != null) {
            bosUpLoadUtil.delete();
        }
    }


}
