/*
 * Starts a pay-gateway request as soon as a subclass is constructed. The constructor checks the
 * pay mode and user and fills in the os field. pay then builds the JSON request, saves a purchase
 * summary to preferences and subscribes to the gateway call. The outcome reaches the subclass
 * through failure, success or loginOut.
 */
package com.baidu.bcpoem.basic.helper.pay;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.bean.PayRequestBean;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ObjectObserver;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

public abstract class PayUtils {
    public PayUtils(PayRequestBean bean) {
        // getGateWayOs can return the not-installed message instead of an os value, which is
        // detected by exact text. In that case, or when the user id is empty, failure is called
        // and no request is sent.
        String os = PayUtils2.getGateWayOs(bean.getPayModeCode());
        if (TextUtils.equals(os, "当前并未安装微信客户端")) {
            failure("当前并未安装微信客户端");
            return;
        }
        if (TextUtils.isEmpty(bean.getUserId())) {
            failure("用户信息异常");
            return;
        }
        bean.setOs(os);
        pay(bean);
    }

    private void pay(PayRequestBean bean) {
        JsonObject params = new JsonObject();
        params.addProperty("payMode", bean.getPayModeCode());
        params.addProperty("os", bean.getOs());
        params.addProperty("bizType", bean.getBizType());
        params.addProperty("goodsId", bean.getGoodsId());
        params.addProperty("goodsNum", bean.getGoodsNum());
        params.addProperty("orderType", bean.getOrderType());
        if (!TextUtils.isEmpty(bean.getRomVersion())) {
            params.addProperty("romVersion", bean.getRomVersion());
        }
        if (!TextUtils.isEmpty(bean.getOrderId())) {
            params.addProperty("orderId", bean.getOrderId());
        }
        // Pad codes arrive comma-separated and become a JSON array, so "P1,P2" gives ["P1","P2"].
        // An empty string leaves the field out.
        if (!TextUtils.isEmpty(bean.getPadCodes())) {
            JsonArray list = new JsonArray();
            for (String code : bean.getPadCodes().split(",")) {
                list.add(new JsonPrimitive(code));
            }
            params.add("instanceCodes", list);
        }

        // 保存购买信息
        String setMealInfo = "count:%s,setMealId:%s,setMealName:%s";
        // Example: goodsNum 2, goodsId 10 and goodsName "Basic" are stored as
        // "count:2,setMealId:10,setMealName:Basic".
        setMealInfo = String.format(setMealInfo, bean.getGoodsNum()
                , bean.getGoodsId(), bean.getGoodsName());
        CCSPUtil.put(SingletonHolder.application, "key_save_pay_info", setMealInfo);

        DataManager.instance()
                .payGateWay(params.toString())
                .subscribe(new ObjectObserver<JSONObject>("payGateWay", JSONObject.class) {
                    @Override
                    public void onErrorCode(String errMsg) {
                        failure(errMsg);
                    }

                    @Override
                    public void onLoginOut(String msg) {
                        loginOut(msg);
                    }

                    @Override
                    public void onSuccess(JSONObject data) {

                    }

                    @Override
                    public void onSuccessJson(JSONObject data, boolean code) {
                        success(data, bean);
                    }
                });
    }

    public abstract void failure(String msg);

    public abstract void success(JSONObject data, PayRequestBean bean);

    public abstract void onPurchasePriceMismatchError();

    /**
     * Empty by default, so a logged-out response is dropped unless a subclass overrides it.
     */
    public void loginOut(String msg) {
    }

}
