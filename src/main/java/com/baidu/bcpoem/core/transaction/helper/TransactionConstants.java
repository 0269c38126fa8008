/*
 * String constants for order types (new purchase or renewal), order status codes and three HTTPS
 * page addresses used by the purchase code. Each status constant holds the exact code text. Some
 * constant names differ from their values, so the value, not the name, is what a status string
 * must equal.
 */
package com.baidu.bcpoem.core.transaction.helper;

public class TransactionConstants {

    public final static String ORDER_TYPE_NEW = "BUY";

    public final static String ORDER_TYPE_RENEW = "RENEWAL";

    public final static String STATUS_NON_PAYMENT = "NON_PAYMENT";

    public final static String STATUS_FAIL = "FAIL";

    public final static String STATUS_FINISH = "FINISH";

    public final static String STATUS_REFUND = "REFUND";

    public final static String STATUS_REFUND_FINISH = "REFUND_FINISH";

    public final static String STATUS_ORDER_CANCEL = "ORDER_CANCELLTION";

    public final static String STATUS_EXPIRED = "EXPIRED";

    /**
     * The name differs from the value: this constant holds "BUSINESS_RUNNING".
     */
    public final static String STATUS_NON_ALLOCATE = "BUSINESS_RUNNING";

    public final static String STATUS_SECTION_SUCCESS = "SECTION_SUCCESS";

    public final static String PURCHASE_SUPPORT_IOS_GAME_LIST_URL = "https://hd.vendor.example/h5app/ioslistGame/macllist.html";

    public final static String PURCHASE_VIP_PROTOCOL = "https://www.vendor.example/termofservice/termofservice-vip.htm";

    public final static String PURCHASE_IOS_PROTOCOL = "https://www.vendor.example/termofservice/iospro.htm";

}
