package com.baidu.bcpoem.basic.data;

import com.baidu.bcpoem.basic.bean.LoginRequestBean;
import com.baidu.bcpoem.libnetwork.okhttp.upload.normal.UploadInfo;
import com.baidu.bcpoem.libnetwork.response.HttpResult;

import f8.t;

import java.io.File;
import java.util.List;

/**
 * Every call returns a t wrapping HttpResult<String>, so callers parse the response body
 * themselves; the interface fixes no typed model.
 */
public interface IDataManager {

    /**
     * 检查登录
     * @param isAutoLogin
     */
    t<HttpResult<String>> checkLogin(LoginRequestBean loginRequestBean, boolean isAutoLogin);

    t<HttpResult<String>> register(String username,String psw,String code,String nickName,String nvitationCode);

    t<HttpResult<String>> resetPassword(String username,String psw,String code,String randomToken);

    t<HttpResult<String>> getGoodsList(String type);

    t<HttpResult<String>> getUserInfo();

    t<HttpResult<String>> upLoadPhoto(File file);

    //修改密码
    t<HttpResult<String>> changePassword(String newPassword,String oldPassword);

    /**
     * pageNum and pageSize are passed through unchanged; this interface sets no base index and no
     * limit.
     */
    t<HttpResult<String>> getOrderList(int pageNum, int pageSize);

    //解发验证码
    t<HttpResult<String>> sendResetSMS(String countryCode,String userName);

    //解发验证码
    t<HttpResult<String>> registerSendSMS(String countryCode,String userName);

    t<HttpResult<String>> getLoginMachine();

    t<HttpResult<String>> delLoginMachine(String machineId);

    /**
     * orders is a single String, while several device calls take a List, so the caller builds any
     * multi-id format.
     */
    t<HttpResult<String>> delOrders(String orders,int type);

    /***************************************云手机*************************************/
    t<HttpResult<String>> getPayMode(int goodsModelType);

    t<HttpResult<String>> getArea();

    //适配机型
    t<HttpResult<String>> getMobileModelList();

    //检查版本
    t<HttpResult<String>> checkVersion();

    t<HttpResult<String>> payGateWay(String orderId);

    //返回支付状态
    t<HttpResult<String>> findOrderStatus(String orderId);

    //查询套餐各等级数量
    t<HttpResult<String>> getPadGradeCount();

    //保存用户信息
    t<HttpResult<String>> saveUserInfo(String userInfo);

    //设备状态<宕机,在线,离线,其他>查询
    t<HttpResult<String>> queryNewDeviceStatus(List<Long> list);

    /**
     * Not a request, unlike every other member here; implementations use it to drop the held
     * instance, so a later access builds a new one.
     */
    void destroyInstance();

    /**
     * 验证设备
     * @param appCode
     * @param deviceNo
     * @param appId
     * @param pkgName
     * @param authCode
     */
    t<HttpResult<String>> codeAuthorization(String appCode,String deviceNo,String appId,String pkgName,String authCode);

    t<HttpResult<String>> findPadStatisticInfo(String padCode);

    t<HttpResult<String>> gatherCollect(String padCodes);

    t<HttpResult<String>> queryUploadTask(List<Long> id);

    t<HttpResult<String>> getDeviceInfo(String padCodes);

    /**
     * 内网指令，投屏质量
     * @param padCode
     * @param appPkg
     */
    t<HttpResult<String>> checkSpeed(String padCode, String appPkg);

    /**
     * 获取当前用户是否有云功能权限
     */
    t<HttpResult<String>> cloudFuncPermSwitch();

    /**根据shell指令，与设备无关 根据传入参数自动生成
     * @param shell
     * @param uploadInfo
     */
    t<HttpResult<String>> generalDomesticDataCollect(String shell, UploadInfo uploadInfo);

    /**上传文件信息到OSS,判断文件是否已过期
     * @param keyId
     */
    t<HttpResult<String>> getBosConfig(String keyId);

    /**
     * count is passed with the upload details; its meaning is set by the implementation.
     */
    t<HttpResult<String>> uploadPad(String objectKey, String padCode, String bucket, int count);

    t<HttpResult<String>> bosUpload(String objectKey, String fileId, String bucket, String md5, int count);

    t<HttpResult<String>> updatePadName(String oldPadName, String newPadName);

    /**重置设备
     */
    t<HttpResult<String>> resetDevice(List<String> list);

    /**重启设备
     */
    t<HttpResult<String>> rebootDevice(List<String> list);

    /**
     * Takes Long ids, while rebootDevice takes String device codes, so results are not looked up
     * by the same keys used to start the reboot.
     */
    t<HttpResult<String>> queryRebootStatus(List<Long> list);

    /**
     * blockSize is a String here, not a number, so the caller formats it.
     */
    t<HttpResult<String>> sliceUpload(String req, String taskId, String token,int count,String blockSize);

    t<HttpResult<String>> checkBosUpload(String objectKey);

    /**
     * Uses Long ids like queryRebootStatus, not the String list passed to resetDevice.
     */
    t<HttpResult<String>> queryResetStatus(List<Long> list);

    t<HttpResult<String>> getResumeBosConfig(String mineType);

    t<HttpResult<String>> getUploadMode();

    t<HttpResult<String>> userActivationCodeLog(int pageNum,int pageSize);

    /**
     * The plan months and fuel value are Strings, not numbers, and are sent as given.
     */
    t<HttpResult<String>> batchOpRenewPadInfo(List<String> padCodes, String renewId, String payPlanInMonths, String fuelValue, String payChannel);

}
