/*
 * Holds one activation log entry read from JSON by Gson. It turns the activation type, or else a
 * numeric operation code, into a display label. It masks the activation code for display and sorts
 * entries by activation time.
 */
package com.baidu.bcpoem.core.transaction.bean;

import android.text.TextUtils;

import com.baidu.bcpoem.core.transaction.constant.ActiveOperateType;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ActiveLogBean implements Comparable<ActiveLogBean>, Serializable
{
    // 激活时间
    @SerializedName(alternate = "createTime", value = "activateTime")
    private long activateTime;
    // 激活码
    private String activationCode;
    // 激活类型
    private String activationType;
    // 实例码
    @SerializedName(alternate = "activationTypeName", value = "instanceCode")
    private String instanceCode;
    // 日志ID
    private String logId;
    // 操作类型
    private int opearteType;

    public String getActivationTypeName()
    {
        // A non-empty activationType takes precedence, and its label comes from the
        // ActiveOperateType lookup; the operation code is then ignored.
        if (!TextUtils.isEmpty(activationType))
        {
            return ActiveOperateType.getType(getActivationType()).getActiveName();
        } else
        {
            // Codes 1 to 9 each map to a fixed label; 0, negative codes and codes above 9 all fall
            // through to "未知".
            if (opearteType > 0) switch (opearteType)
            {
                case 1:
                    return "新增";
                case 2:
                    return "修改";
                case 3:
                    return "禁用";
                case 4:
                    return "启用";
                case 5:
                    return "激活";
                case 6:
                    return "删除";
                case 7:
                    return "批量修改";
                case 8:
                    return "绑定";
                case 9:
                    return "续费";
            }
            return "未知";
        }
    }

    public String getSmartCode() {
        String smartCode = "";
        // A null or empty code yields "" rather than null.
        if ( TextUtils.isEmpty(activationCode))
            return smartCode;
        // Codes shorter than 6 characters are returned unmasked.
        if ( activationCode.length() < 6 )
            return activationCode;
        else
        {
            // For "ABCDEFGHIJ" (length 10) this keeps "ABCD" and substring(7, 9) = "HI", giving
            // "ABCD***HI"; the last character is not part of the result.
            String firstOfHead = activationCode.substring(0, 4);
            String lastOfHead = activationCode.substring(activationCode.length() - 3, activationCode.length() - 1);
            smartCode = firstOfHead + "***" + lastOfHead;
            return smartCode;
        }
    }

    @Override
    public int compareTo(ActiveLogBean activeLogBean)
    {
        // Ascending by activateTime; Long.compare keeps large timestamps from overflowing, as a
        // subtraction cast to int could.
        return Long.compare(getActivateTime(), activeLogBean.getActivateTime());
    }

    public long getActivateTime()
    {
        return activateTime;
    }

    public String getActivationCode()
    {
        return activationCode;
    }

    public String getActivationType()
    {
        return activationType;
    }

    public String getInstanceCode()
    {
        return instanceCode;
    }

    public String getLogId()
    {
        return logId;
    }

    public void setActivateTime(long activateTime)
    {
        this.activateTime = activateTime;
    }

    public void setActivationCode(String activationCode)
    {
        this.activationCode = activationCode;
    }

    public void setActivationType(String activationType)
    {
        this.activationType = activationType;
    }

    public void setInstanceCode(String instanceCode)
    {
        this.instanceCode = instanceCode;
    }

    public void setLogId(String logId)
    {
        this.logId = logId;
    }
}
