/*
 * Pairs a numeric pad grade with its display name and icon list.
 */
package com.baidu.bcpoem.core.transaction.bean;

import com.baidu.bcpoem.basic.bean.PadGradeIconBean;

import java.util.List;

public class PadGradeBean
{
    private String gradeName;
    /**
     * Public as well as exposed through the accessors, so callers can read or replace the list
     * directly.
     */
    public List<PadGradeIconBean> icons;
    private int padGrade;

    public String getGradeName()
    {
        return gradeName;
    }

    public List<PadGradeIconBean> getIcons()
    {
        return this.icons;
    }

    public int getPadGrade()
    {
        return padGrade;
    }

    public void setGradeName(String gradeName)
    {
        this.gradeName = gradeName;
    }

    public void setIcons(List<PadGradeIconBean> icons)
    {
        this.icons = icons;
    }

    public void setPadGrade(int padGrade)
    {
        this.padGrade = padGrade;
    }
}
