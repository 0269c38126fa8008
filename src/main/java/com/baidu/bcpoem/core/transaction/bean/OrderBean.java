/*
 * Holds one order as returned for display, with money amounts as strings, times as nullable Long
 * values and one entry per ordered instance. getOrderStatusStr turns orderStatus into a label,
 * together with orderBizType for finished orders. The order and its nested instance entries
 * implement Serializable so the whole order can be serialized.
 */
package com.baidu.bcpoem.core.transaction.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 订单实体类
 */
public class OrderBean implements Serializable
{

    /**
     * 订单Id
     */
    private String orderId;

    /**
     * 商品id
     */
    private String goodsId;

    /**
     * 订单金额
     */
    private String orderPrice;

    /**
     * 商品数量
     */
    private String itemCount;

    /**
     * 减免费用
     */
    private String favourableFee;

    /**
     * 实际金额
     */
    private String realFee;

    /**
     * 创建时间
     */
    private Long createTime;

    /**
     * 过期时间
     */
    private Long expiredTime;

    /**
     * 完成时间
     */
    private Long finishTime;

    /**
     * 订单业务类型：BUY->购买；RENEWAL->续费
     */
    private String orderBizType;

    /**
     * 支付方式
     */
    private String payMode;

    /**
     * 商品名称
     */
    private String goodsName;

    /**
     * 订单状态，取值见 getOrderStatusStr
     */
    private String orderStatus;

    /**
     * 设备标识
     */
    private String padCode;

    /**
     * One entry per instance covered by the order, each with its own business status, code and
     * name.
     */
    private List<InstanceInfoBean> itemVoList;

    /**
     * 订单状态的展示文字
     *
     * @return 状态文字，未知状态返回空串
     */
    public String getOrderStatusStr()
    {
        // Stays "" for any status not matched below, so unknown statuses display as an empty
        // label.
        String str = "";
        // A switch on a String calls hashCode first, so a null orderStatus throws
        // NullPointerException instead of returning "".
        switch ( orderStatus )
        {
            // 未付款
            case "NON_PAYMENT":
                str = "等待付款";
                break;
            case "BUSINESS_RUNNING":
                str = "处理中";
                break;
            case "SECTION_SUCCESS":
                str = "部分处理成功";
                break;
            case "ORDER_CANCELLTION":
                str = "订单取消";
                break;
            case "FINISH":
            {
                // For FINISH, the label depends on the business type: "BUY" and "RENEWAL" get
                // their own text, and any other or null type leaves "". TextUtils.equals accepts
                // null without throwing.
                if ( TextUtils.equals(orderBizType, "BUY") )
                {
                    str = "购买分配成功";
                } else if ( TextUtils.equals(orderBizType, "RENEWAL") )
                {
                    str = "续费充值成功";
                }
            }
            // This break sits after the braced block; without it, FINISH would fall through into
            // the EXPIRED case and be overwritten.
            break;
            case "EXPIRED":
                str = "订单过期";
                break;
            case "FAIL":
                str = "购买失败";
                break;
            case "REFUND":
                str = "退款中";
                break;
            case "REFUND_FINISH":
                str = "退款完成";
                break;
        }
        return str;
    }

    public Long getCreateTime()
    {
        // Boxed Long, so the value may be null when the source data omits it; callers that unbox
        // it need a null check.
        return createTime;
    }

    public Long getExpiredTime()
    {
        return expiredTime;
    }

    public String getFavourableFee()
    {
        return favourableFee;
    }

    public Long getFinishTime()
    {
        return finishTime;
    }

    public String getGoodsId()
    {
        return goodsId;
    }

    public String getGoodsName()
    {
        return goodsName;
    }

    public String getItemCount()
    {
        return itemCount;
    }

    public List<InstanceInfoBean> getItemVoList()
    {
        return itemVoList;
    }

    public String getOrderBizType()
    {
        return orderBizType;
    }

    public String getOrderId()
    {
        return orderId;
    }

    public String getOrderPrice()
    {
        return orderPrice;
    }

    public String getOrderStatus()
    {
        return orderStatus;
    }

    public String getPadCode()
    {
        return padCode;
    }

    public String getPayMode()
    {
        return payMode;
    }

    public String getRealFee()
    {
        return realFee;
    }

    public void setCreateTime(Long createTime)
    {
        this.createTime = createTime;
    }

    public void setExpiredTime(Long expiredTime)
    {
        this.expiredTime = expiredTime;
    }

    public void setFavourableFee(String favourableFee)
    {
        this.favourableFee = favourableFee;
    }

    public void setFinishTime(Long finishTime)
    {
        this.finishTime = finishTime;
    }

    public void setGoodsId(String goodsId)
    {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName)
    {
        this.goodsName = goodsName;
    }

    public void setItemCount(String itemCount)
    {
        this.itemCount = itemCount;
    }

    public void setItemVoList(List<InstanceInfoBean> itemVoList)
    {
        this.itemVoList = itemVoList;
    }

    public void setOrderBizType(String orderBizType)
    {
        this.orderBizType = orderBizType;
    }

    public void setOrderId(String orderId)
    {
        this.orderId = orderId;
    }

    public void setOrderPrice(String orderPrice)
    {
        this.orderPrice = orderPrice;
    }

    public void setOrderStatus(String orderStatus)
    {
        this.orderStatus = orderStatus;
    }

    public void setPadCode(String padCode)
    {
        this.padCode = padCode;
    }

    public void setPayMode(String payMode)
    {
        this.payMode = payMode;
    }

    public void setRealFee(String realFee)
    {
        this.realFee = realFee;
    }

    /**
     * Describes one instance within an order. It implements Serializable so the itemVoList
     * elements can be serialized along with the order.
     */
    public static class InstanceInfoBean implements Serializable
    {

        /**
         * 实例业务状态
         */
        private String bizStatus;

        /**
         * 实例编码
         */
        private String instanceCode;

        /**
         * 实例名称
         */
        private String instanceName;

        public String getBizStatus()
        {
            return bizStatus;
        }

        public String getInstanceCode()
        {
            return instanceCode;
        }

        public String getInstanceName()
        {
            return instanceName;
        }

        public void setBizStatus(String bizStatus)
        {
            this.bizStatus = bizStatus;
        }

        public void setInstanceCode(String instanceCode)
        {
            this.instanceCode = instanceCode;
        }

        public void setInstanceName(String instanceName)
        {
            this.instanceName = instanceName;
        }
    }
}
