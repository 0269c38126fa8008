/*
 * Describes one purchasable goods item, with prices held as strings and a list of tiered segment
 * prices. getGoodsDailyPrice works out a per-day price from price and onlineTime the first time it
 * finds none. It stores that result in goodsDailyPrice, so later calls and the setter share one
 * cached value.
 */
package com.baidu.bcpoem.core.transaction.bean;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.List;

/**
 * 商品属性
 */
public class GoodsResponseDto
{
    public static final int TYPE_UPGRADE_ENTITY = -100;
    public static final String DISPLAY_EFFECT_RECOMMENDED = "recommended";

    /**
     * 商品 id
     */
    private String goodsId;

    /**
     * 商品名称
     */
    private String goodsName;

    /**
     * 商品描述
     */
    private String goodsDesc;

    /**
     * 商品 icon
     */
    private String goodsIcon;

    /**
     * 价格
     */
    private String price;

    /**
     * 每日价格
     */
    private String goodsDailyPrice;
    /**
     * 原价
     */
    private String originalPrice;

    /**
     * Used as the divisor for the daily price; the value is unboxed there, so a null here throws
     * NullPointerException during that calculation.
     */
    private Long onlineTime;

    /**
     * 商品编码
     */
    private String goodsCode;

    private String displayEffect;

    private String priceStrategy;

    private String showPrice;

    private List<SegmentPrice> segmentPriceList;

    public String getGoodsDailyPrice()
    {
        // Computes only when no daily price has been set or cached; once the field is filled, it
        // is returned unchanged.
        if ( TextUtils.isEmpty(goodsDailyPrice) )
        {
            // Codes containing "MINUTE" get "N" instead of a computed value.
            if ( !TextUtils.isEmpty(goodsCode) && goodsCode.contains("MINUTE") )
            {
                goodsDailyPrice = "N";
            } else if ( Long.valueOf(price) > 0 )
            {
                // price must parse as a whole number; it is divided by 100 and then by onlineTime
                // in float. Example: "3000" with onlineTime 30 gives 30.0 / 30 = 1.0, formatted as
                // "1.00". A non-numeric price throws before the try. A price of 0 or below skips
                // this branch and leaves the field unset.
                float dailyPrice = ( (float) Long.valueOf(price) / 100 ) / onlineTime;
                try
                {
                    // An onlineTime of 0 makes dailyPrice Infinity; new BigDecimal rejects
                    // "Infinity", and the catch turns that into "N".
                    BigDecimal bigDecimal = new BigDecimal(String.valueOf(dailyPrice));
                    // %.2f on a BigDecimal rounds half-up to two decimals and uses the default
                    // locale's decimal separator.
                    goodsDailyPrice = String.format("%.2f", bigDecimal);
                } catch ( Exception e )
                {
                    goodsDailyPrice = "N";
                }
            }
        }
        // May return null when price is 0 or negative and no value was set beforehand.
        return goodsDailyPrice;
    }

    public String getDisplayEffect()
    {
        return displayEffect;
    }

    public String getGoodsCode()
    {
        return goodsCode;
    }

    public String getGoodsDesc()
    {
        return goodsDesc;
    }

    public String getGoodsIcon()
    {
        return goodsIcon;
    }

    public String getGoodsId()
    {
        return goodsId;
    }

    public String getGoodsName()
    {
        return goodsName;
    }

    public String getOriginalPrice()
    {
        return originalPrice;
    }

    public String getPrice()
    {
        return price;
    }

    public String getPriceStrategy()
    {
        return priceStrategy;
    }

    public List<SegmentPrice> getSegmentPriceList()
    {
        return segmentPriceList;
    }

    public String getShowPrice()
    {
        return showPrice;
    }

    public void setDisplayEffect(String displayEffect)
    {
        this.displayEffect = displayEffect;
    }

    public void setGoodsCode(String goodsCode)
    {
        this.goodsCode = goodsCode;
    }

    public void setGoodsDailyPrice(String goodsDailyPrice)
    {
        this.goodsDailyPrice = goodsDailyPrice;
    }

    public void setGoodsDesc(String goodsDesc)
    {
        this.goodsDesc = goodsDesc;
    }

    public void setGoodsIcon(String goodsIcon)
    {
        this.goodsIcon = goodsIcon;
    }

    public void setGoodsId(String goodsId)
    {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName)
    {
        this.goodsName = goodsName;
    }

    public void setOriginalPrice(String originalPrice)
    {
        this.originalPrice = originalPrice;
    }

    public void setPrice(String price)
    {
        this.price = price;
    }

    public void setPriceStrategy(String priceStrategy)
    {
        this.priceStrategy = priceStrategy;
    }

    public void setSegmentPriceList(List<SegmentPrice> segmentPriceList)
    {
        this.segmentPriceList = segmentPriceList;
    }

    public void setShowPrice(String showPrice)
    {
        this.showPrice = showPrice;
    }
}
