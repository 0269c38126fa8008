/*
 * Turns fastjson response objects into beans. Each method takes the response's resultInfo object
 * and copies named fields into a GrantBean or a RefundInfoBean. Every exception is caught, so a
 * failed parse returns null instead of throwing, and callers get either a built bean or null.
 */
package com.baidu.bcpoem.basic;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.util.TypeUtils;
import com.baidu.bcpoem.basic.bean.GrantBean;
import com.baidu.bcpoem.basic.bean.RefundInfoBean;
import com.baidu.bcpoem.basic.bean.StandardDto;
import com.baidu.bcpoem.basic.global.ApiParseException;
import com.baidu.bcpoem.libcommon.commonutil.jsonutil.JsonParser;

import java.util.ArrayList;

public class CommonJsonUtil {

    /**
     * 授权信息解析
     */
    public static GrantBean grantInfo(JSONObject dataJB) {
        try {
            JSONObject grantInfo = dataJB.getJSONObject("resultInfo");
            // A missing resultInfo throws an ApiParseException that the catch below swallows, so
            // the caller just sees null; a null dataJB ends the same way.
            if (grantInfo == null)
                throw new ApiParseException("parse task error with KEY resultInfo");
            // A missing individual key does not fail the parse: fastjson's getString returns null
            // for it, and the bean receives that null.
            String grantCode = grantInfo.getString("grantCode");//授权码
            String grantAccount = grantInfo.getString("grantAccount");//授权账号
            String grantCodeExpireStatus = grantInfo.getString("grantCodeExpireStatus");//授权码是否过期
            String grantCodeExpireTime = grantInfo.getString("grantCodeExpireTime");//授权码有效期

            String grantExpireTime = grantInfo.getString("grantExpireTime");//授权有效期

            String grantCodeStatus = grantInfo.getString("grantCodeStatus");//授权码状态
            String grantMode = grantInfo.getString("grantMode");//授权方式
            String grantOperate = grantInfo.getString("grantOperate");// 是否可操作云机
            String grantStatus = grantInfo.getString("grantStatus");//授权状态
            String grantPadType=grantInfo.getString("grantPadType");
            // The constructor order differs from the read order: grantExpireTime goes in ninth,
            // after grantStatus, and grantPadType goes last.
            return new GrantBean(grantCode, grantAccount, grantCodeExpireStatus, grantCodeExpireTime, grantCodeStatus,
                    grantMode, grantOperate, grantStatus, grantExpireTime,grantPadType);
        } catch (Exception js) {

        }
        return null;
    }

    /**
     * 退款信息
     */
    public static RefundInfoBean parseSuperVipRefund(JSONObject dataJB) {
        try {
            JSONObject resultJB = dataJB.getJSONObject("resultInfo");
            // getIntValue yields 0 for an absent key, so useDay, svipRealFee and returnFee default
            // to 0 rather than failing.
            int useDay = resultJB.getIntValue("useDay");//已使用天数
            int svipRealFee = resultJB.getIntValue("svipRealFee");// 实缴金额
            int returnFee = resultJB.getIntValue("returnFee");// 退款金额

            String buyTime = resultJB.getString("buyTime");// 购买时间
            String bankName = resultJB.getString("bankName");// 银行名字
            String bankUsername = resultJB.getString("bankUsername");// 银行用户名字
            String bankCard = resultJB.getString("bankCard");// 银行卡号

            String contactPhone = resultJB.getString("contactPhone");// 联系电话
            String securePwd = resultJB.getString("securePwd");// 支付密码

            // Unlike the amounts above, getInteger returns an Integer that is unboxed here, so a
            // missing userPadId throws and the whole method returns null.
            int userPadId = resultJB.getInteger("userPadId");// 云机id

            Object objExpire = resultJB.get("expire");// 是否已过期
            // An absent expire means false; otherwise TypeUtils.castToBoolean converts values such
            // as the string "true" or the number 1.
            boolean expire = (objExpire == null) ? false : TypeUtils.castToBoolean(objExpire).booleanValue();

            String autoRenew = resultJB.getString("autoRenew");// 是否包年循环自动续期套餐
            JSONArray standardDtos = resultJB.getJSONArray("standardDtos");// 退款标准阶梯信息

            // refundStatus and the two strings after it go through JsonParser, with -2 and an
            // empty string passed as the defaults.
            int refundStatus = JsonParser.parserInteger(resultJB.getInteger("refundStatus"), -2); // 申请退款状态
            String handleOpinion = JsonParser.parserString(resultJB.getString("handleOpinion"), ""); // 处理意见
            String refundApplyTime = JsonParser.parserString(resultJB.getString("refundApplyTime"), ""); // 申请退款时间

            ArrayList<StandardDto> list = new ArrayList<>();
            // standardDtos must be present: a null array makes size() throw and the method return
            // null. Each entry becomes a StandardDto, with useDays passed before chargeStandard.
            for (int i = 0; i < standardDtos.size(); i++) {
                JSONObject itemObj = standardDtos.getJSONObject(i);
                String chargeStandard = itemObj.getString("chargeStandard");
                String useDays = itemObj.getString("useDays");
                list.add(new StandardDto(useDays, chargeStandard));
            }
            return new RefundInfoBean(
                    expire,
                    userPadId,
                    autoRenew,
                    useDay,
                    svipRealFee,
                    returnFee,
                    buyTime,
                    bankName,
                    bankUsername,
                    bankCard,
                    contactPhone,
                    securePwd,
                    refundStatus,
                    handleOpinion,
                    refundApplyTime,
                    list);
        } catch (Exception js) {

        }
        return null;
    }
}
