/*
 * Describes one price tier, with start and end bounds and both a price string and a display price
 * string. The no-argument constructor and setters let it be filled field by field; the
 * four-argument constructor builds it in one step.
 */
package com.baidu.bcpoem.core.transaction.bean;

import java.io.Serializable;

public class SegmentPrice implements Serializable
{

    /**
     * Stores the bounds and both price strings as given, without any range check.
     */
    public SegmentPrice(int start, int end, String price, String showPrice)
    {
        this.start = start;
        this.end = end;
        this.price = price;
        this.showPrice = showPrice;
    }
    /**
     * Leaves start and end at 0 and both price strings null until the setters fill them.
     */
    public SegmentPrice()
    {

    }

    private int end;
    private String price;
    private String showPrice;
    private int start;

    public int getEnd()
    {
        return this.end;
    }

    public String getPrice()
    {
        return this.price;
    }

    public String getShowPrice()
    {
        return this.showPrice;
    }

    public int getStart()
    {
        return this.start;
    }

    public void setEnd(int end)
    {
        this.end = end;
    }

    public void setPrice(String price)
    {
        this.price = price;
    }

    public void setShowPrice(String showPrice)
    {
        this.showPrice = showPrice;
    }

    public void setStart(int start)
    {
        this.start = start;
    }
}
