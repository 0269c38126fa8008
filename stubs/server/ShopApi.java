/*
 * Stand-in for the app's server: the merchant's shop - goods, banners, pay modes, the pay gateway
 * and orders. The gateway only opens an order (NON_PAYMENT) and hands back what the pay SDK would
 * take; nothing here pays it. Only a test's own call (Store.markOrderPaid) sets an order paid, and
 * then the order's pads are made or renewed.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class ShopApi {

    private ShopApi() {
    }

    /** How long an unpaid order stays payable. */
    static final long ORDER_TTL = 30 * 60_000L;

    static void register(Server s, Store st) {
        s.on("/client-api/goods/type-info-list", r -> {
            String grade = r.str("gradeName");
            JSONArray out = new JSONArray();
            for (Object o : st.goodsTypes) {
                if (grade == null || grade.equals(((JSONObject) o).getString("gradeName"))) {
                    out.add(o);
                }
            }
            return out;
        });
        s.on("/client-api/banner-info/list", r -> st.banners);
        s.on("/client-api/pay/pay-mode", r -> st.payModes);

        s.on("/client-api/order/pay/gateway", r -> {
            Store.Account a = st.user(r);
            String payMode = r.need("payMode", "请选择支付方式");
            Store.Order o;
            if (r.str("orderId") != null) {
                o = st.orders.get(r.str("orderId"));
                if (o == null || o.userId != a.id) {
                    throw new Server.Fail("订单不存在");
                }
                expire(o);
                if (!"NON_PAYMENT".equals(o.status)) {
                    throw new Server.Fail("订单不可支付");
                }
            } else {
                JSONObject[] goods = goods(st, r.need("goodsId", "请选择套餐"));
                o = new Store.Order();
                o.id = String.valueOf(System.currentTimeMillis()) + st.random(4);
                o.userId = a.id;
                o.goodsId = goods[1].getString("goodsId");
                o.goodsName = goods[1].getString("goodsName");
                o.unitPrice = goods[1].getLongValue("price");
                o.hours = goods[1].getLongValue("onlineTime");
                o.grade = goods[0].getString("gradeName");
                o.goodsNum = (int) Math.max(1, r.lng("goodsNum", 1));
                o.rom = r.str("romVersion");
                o.bizType = r.str("bizType") != null ? r.str("bizType") : "BUY";
                if ("RENEWAL".equals(o.bizType)) {
                    for (String code : r.list("instanceCodes")) {
                        o.instanceCodes.add(st.padFor(a, code, true).code);
                    }
                    if (o.instanceCodes.isEmpty()) {
                        throw new Server.Fail("请选择续费的云手机");
                    }
                }
                o.createTime = System.currentTimeMillis();
                o.expiredTime = o.createTime + ORDER_TTL;
                st.orders.put(o.id, o);
            }
            o.payMode = payMode;
            JSONObject data = new JSONObject(true);
            data.put("orderId", o.id);
            data.put("resultInfo", payInfo(st, r, o, payMode, r.str("os")));
            return data;
        });
        s.onPrefix("/pay/", r -> {
            Store.Order o = st.orders.get(r.rest);
            if (o == null) {
                throw new Server.Fail("订单不存在");
            }
            expire(o);
            String html = "<html><body><h3>" + o.goodsName + " x" + o.goodsNum + "</h3><p>订单 " + o.id
                    + "</p><p>金额 " + (o.unitPrice * o.goodsNum) + " 分</p><p>状态 " + o.status + "</p></body></html>";
            return new Server.Raw("text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });
        s.on("/client-api/order/status", r -> {
            Store.Account a = st.user(r);
            Store.Order o = st.orders.get(r.str("orderId"));
            if (o == null || o.userId != a.id) {
                throw new Server.Fail("订单不存在");
            }
            expire(o);
            JSONObject c = new JSONObject(true);
            c.put("orderId", o.id);
            c.put("orderStatus", o.status);
            c.put("paymentResult", "FINISH".equals(o.status) ? "ACCOUNT_PAID" : "EXPIRED".equals(o.status) ? "FAILURE" : "WAIT_PAY");
            c.put("totalFee", String.valueOf(o.unitPrice * o.goodsNum));
            c.put("padCode", String.join(",", o.instanceCodes));
            c.put("orderBizType", o.bizType);
            c.put("createTime", Store.date(o.createTime));
            return c;
        });
        s.on("/client-api/order/list", r -> {
            Store.Account a = st.user(r);
            List<JSONObject> rows = new ArrayList<>();
            for (Store.Order o : st.orders.values()) {
                if (o.userId == a.id && !o.deleted) {
                    expire(o);
                    rows.add(orderJson(st, o));
                }
            }
            Collections.reverse(rows);
            return UserApi.page(rows, r.lng("page", 1), r.lng("rows", 15));
        });
        s.on("/client-api/order/delete-record", r -> {
            Store.Account a = st.user(r);
            boolean all = r.lng("allOrder", 0) == 1;
            List<String> ids = r.list("orderIds");
            for (Store.Order o : st.orders.values()) {
                if (o.userId == a.id && (all || ids.contains(o.id))) {
                    o.deleted = true;
                }
            }
            return null;
        });
    }

    /** The goods type and the goods with this id. */
    static JSONObject[] goods(Store st, String goodsId) throws Server.Fail {
        for (Object t : st.goodsTypes) {
            for (Object g : ((JSONObject) t).getJSONArray("goodsList")) {
                if (goodsId.equals(((JSONObject) g).getString("goodsId"))) {
                    return new JSONObject[]{(JSONObject) t, (JSONObject) g};
                }
            }
        }
        throw new Server.Fail("套餐不存在");
    }

    static void expire(Store.Order o) {
        if ("NON_PAYMENT".equals(o.status) && o.expiredTime < System.currentTimeMillis()) {
            o.status = "EXPIRED";
        }
    }

    /** What the pay SDK takes for this mode: an order string, a page URL, or WeChat's fields. */
    static Object payInfo(Store st, Server.Req r, Store.Order o, String payMode, String os) {
        long fee = o.unitPrice * o.goodsNum;
        if ("WECHAT_PAY".equals(payMode)) {
            JSONObject w = new JSONObject(true);
            w.put("partnerid", "standin");
            w.put("prepayid", "wx" + o.id);
            w.put("noncestr", Store.uuid());
            w.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            w.put("package", "Sign=WXPay");
            // The sign here is an MD5 of prepayid, noncestr and the fee, and partnerid is a fixed
            // value. WeChat Pay signs the sorted request fields with the merchant's key, so the
            // WeChat SDK would not accept these fields as a real payment request.
            w.put("sign", Store.md5((w.getString("prepayid") + w.getString("noncestr") + fee).getBytes(StandardCharsets.UTF_8)));
            return w;
        }
        if ("WAP".equals(os) || "UNIONPAY_PAY".equals(payMode)) {
            return r.base() + "/pay/" + o.id;
        }
        return "out_trade_no=" + o.id + "&total_fee=" + fee + "&subject=" + o.goodsName;
    }

    static JSONObject orderJson(Store st, Store.Order o) {
        JSONObject j = new JSONObject(true);
        j.put("orderId", o.id);
        j.put("goodsId", o.goodsId);
        j.put("goodsName", o.goodsName);
        j.put("orderPrice", String.valueOf(o.unitPrice * o.goodsNum));
        j.put("realFee", String.valueOf(o.unitPrice * o.goodsNum));
        j.put("favourableFee", "0");
        j.put("itemCount", String.valueOf(o.goodsNum));
        j.put("createTime", o.createTime);
        j.put("expiredTime", o.expiredTime);
        j.put("finishTime", o.finishTime);
        j.put("orderBizType", o.bizType);
        j.put("payMode", o.payMode);
        j.put("orderStatus", o.status);
        j.put("bizStatus", "FINISH".equals(o.status) ? "SUCCESS" : o.status);
        j.put("instanceCode", o.instanceCodes.isEmpty() ? null : o.instanceCodes.get(0));
        j.put("padCode", String.join(",", o.instanceCodes));
        JSONArray items = new JSONArray();
        for (String code : o.instanceCodes) {
            Store.Pad p = st.pads.get(code);
            JSONObject i = new JSONObject(true);
            i.put("instanceCode", code);
            i.put("instanceName", p == null ? code : p.name);
            i.put("bizStatus", "SUCCESS");
            items.add(i);
        }
        j.put("itemVoList", items);
        return j;
    }
}
