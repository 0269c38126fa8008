/*
 * Holds one privilege's icon and display name. It is Serializable so it can travel inside a
 * serialized PurchasePadBean privilege list.
 */
package com.baidu.bcpoem.core.transaction.bean;

import java.io.Serializable;

public class PrivilegeIcons implements Serializable
{
    /**
     * 页面特权图标
     */
    private String privilegeIcon;

    /**
     * 页面特权名称
     */
    private String privilegeName;

    public String getPrivilegeIcon()
    {
        return privilegeIcon;
    }

    public String getPrivilegeName()
    {
        return privilegeName;
    }

    public void setPrivilegeIcon(String privilegeIcon)
    {
        this.privilegeIcon = privilegeIcon;
    }

    public void setPrivilegeName(String privilegeName)
    {
        this.privilegeName = privilegeName;
    }
}
