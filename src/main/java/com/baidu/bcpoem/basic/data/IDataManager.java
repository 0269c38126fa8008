/*
 * Declares the data layer's contract for account, order, payment, device and file-upload requests,
 * each returned as an RxJava Observable. Callers subscribe to the Observable and receive the raw
 * HttpResult<String>, so they do their own parsing and error mapping. Every method except
 * destroyInstance has this shape. Devices are named by string pad codes in some methods and by
 * numeric ids in others, so callers must pass the form each signature asks for.
 */
package com.baidu.bcpoem.basic.data;

import com.baidu.bcpoem.basic.bean.LoginRequestBean;
import com.baidu.bcpoem.libnetwork.okhttp.upload.normal.UploadInfo;
import com.baidu.bcpoem.libnetwork.response.HttpResult;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

/**
 * Every call returns an Observable wrapping HttpResult<String>, so callers parse the response body
 * themselves; the interface fixes no typed model.
 */
public interface IDataManager {

    /**
     * 检查登录
     * @param isAutoLogin
     */
    Observable<HttpResult<String>> checkLogin(LoginRequestBean loginRequestBean, boolean isAutoLogin);

    /**
     * Five plain strings and no bean, so argument order matters: username, password, verification
     * code, nickname, then nvitationCode.
     */
    Observable<HttpResult<String>> register(String username,String psw,String code,String nickName,String nvitationCode);

    /**
     * randomToken comes after the verification code; keep this order, since all four parameters
     * are strings and a swap still compiles.
     */
    Observable<HttpResult<String>> resetPassword(String username,String psw,String code,String randomToken);

    Observable<HttpResult<String>> getGoodsList(String type);

    Observable<HttpResult<String>> getUserInfo();

    Observable<HttpResult<String>> upLoadPhoto(File file);

    //修改密码
    Observable<HttpResult<String>> changePassword(String newPassword,String oldPassword);

    /**
     * Paged by pageNum and pageSize, the same pair userActivationCodeLog uses.
     */
    Observable<HttpResult<String>> getOrderList(int pageNum, int pageSize);

    //解发验证码
    Observable<HttpResult<String>> sendResetSMS(String countryCode,String userName);

    //解发验证码
    Observable<HttpResult<String>> registerSendSMS(String countryCode,String userName);

    Observable<HttpResult<String>> getLoginMachine();

    Observable<HttpResult<String>> delLoginMachine(String machineId);

    /**
     * Takes the orders as one String plus an int type, not as a list.
     */
    Observable<HttpResult<String>> delOrders(String orders,int type);

    /***************************************云手机*************************************/
    Observable<HttpResult<String>> getPayMode(int goodsModelType);

    Observable<HttpResult<String>> getArea();

    //适配机型
    Observable<HttpResult<String>> getMobileModelList();

    //检查版本
    Observable<HttpResult<String>> checkVersion();

    Observable<HttpResult<String>> payGateWay(String orderId);

    //返回支付状态
    Observable<HttpResult<String>> findOrderStatus(String orderId);

    //查询套餐各等级数量
    Observable<HttpResult<String>> getPadGradeCount();

    //保存用户信息
    Observable<HttpResult<String>> saveUserInfo(String userInfo);

    //设备状态<宕机,在线,离线,其他>查询
    Observable<HttpResult<String>> queryNewDeviceStatus(List<Long> list);

    /**
     * The only member that returns void rather than an Observable, so its work runs as soon as it
     * is called, not when something subscribes.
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
    Observable<HttpResult<String>> codeAuthorization(String appCode,String deviceNo,String appId,String pkgName,String authCode);

    Observable<HttpResult<String>> findPadStatisticInfo(String padCode);

    /**
     * Pad codes go in as a single String here and in getDeviceInfo, unlike the List<String> that
     * batchOpRenewPadInfo takes.
     */
    Observable<HttpResult<String>> gatherCollect(String padCodes);

    Observable<HttpResult<String>> queryUploadTask(List<Long> id);

    Observable<HttpResult<String>> getDeviceInfo(String padCodes);

    /**
     * 内网指令，投屏质量
     * @param padCode
     * @param appPkg
     */
    Observable<HttpResult<String>> checkSpeed(String padCode, String appPkg);

    /**
     * 获取当前用户是否有云功能权限
     */
    Observable<HttpResult<String>> cloudFuncPermSwitch();

    /**根据shell指令，与设备无关 根据传入参数自动生成
     * @param shell
     * @param uploadInfo
     */
    Observable<HttpResult<String>> generalDomesticDataCollect(String shell, UploadInfo uploadInfo);

    /**上传文件信息到OSS,判断文件是否已过期
     * @param keyId
     */
    Observable<HttpResult<String>> getBosConfig(String keyId);

    Observable<HttpResult<String>> uploadPad(String objectKey, String padCode, String bucket, int count);

    /**
     * Shares objectKey, bucket and count with uploadPad, but takes fileId and md5 where uploadPad
     * takes padCode.
     */
    Observable<HttpResult<String>> bosUpload(String objectKey, String fileId, String bucket, String md5, int count);

    Observable<HttpResult<String>> updatePadName(String oldPadName, String newPadName);

    /**重置设备
     */
    Observable<HttpResult<String>> resetDevice(List<String> list);

    /**重启设备
     */
    Observable<HttpResult<String>> rebootDevice(List<String> list);

    /**
     * The reboot and reset status queries take List<Long> ids, while rebootDevice and resetDevice
     * take List<String>, so a caller cannot pass the same list to both.
     */
    Observable<HttpResult<String>> queryRebootStatus(List<Long> list);

    /**
     * blockSize is typed as a String while count is an int.
     */
    Observable<HttpResult<String>> sliceUpload(String req, String taskId, String token,int count,String blockSize);

    Observable<HttpResult<String>> checkBosUpload(String objectKey);

    Observable<HttpResult<String>> queryResetStatus(List<Long> list);

    Observable<HttpResult<String>> getResumeBosConfig(String mineType);

    Observable<HttpResult<String>> getUploadMode();

    Observable<HttpResult<String>> userActivationCodeLog(int pageNum,int pageSize);

    /**
     * payPlanInMonths and fuelValue are typed as strings, not numbers, so callers format them
     * before passing them in.
     */
    Observable<HttpResult<String>> batchOpRenewPadInfo(List<String> padCodes, String renewId, String payPlanInMonths, String fuelValue, String payChannel);

}
