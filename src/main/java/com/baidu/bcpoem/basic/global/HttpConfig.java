/*
 * Lazily created singleton holding system and device identifiers for network use. Each value is
 * read once, when getInstance first builds the object, and then kept, so later changes are not
 * seen. getInstance is synchronized, so only one instance is created.
 */
package com.baidu.bcpoem.basic.global;

import com.baidu.bcpoem.basic.PhoneMessageUtil;
import com.baidu.bcpoem.basic.SingletonHolder;

/**
 * 网络请求配置
 */
public class HttpConfig {

    public String sysVersion = PhoneMessageUtil.getSystemVersion(); // 系统版本
    public String device = PhoneMessageUtil.getPhoneImei(SingletonHolder.application); // 唯一标识
    public String cuid = PhoneMessageUtil.getUniqueCUID(SingletonHolder.application); // CUID
    public String mac = PhoneMessageUtil.getPhoneMobileMAC(SingletonHolder.application); // MAC
    /**
     * Captured once at construction, so it holds the time the config was first built, not the time
     * of each request.
     */
    public String timers = String.valueOf(System.currentTimeMillis()); // 以毫秒为单位的当前时间

    /**
     * Never assigned in this class; it stays null unless other code sets the public field.
     */
    public String uuid;
    private static HttpConfig instance;

    private HttpConfig() {
    }

    public synchronized static HttpConfig getInstance() {
        if (instance == null) {
            instance = new HttpConfig();
        }
        return instance;
    }

    public String getSysVersion() {
        return sysVersion;
    }

    public String getDevice() {
        return device;
    }

    public String getCuid() {
        return cuid;
    }

    public String getMac() {
        return mac;
    }

    public String getTimers() {
        return timers;
    }

    public String getUuid() {
        return uuid;
    }
}
