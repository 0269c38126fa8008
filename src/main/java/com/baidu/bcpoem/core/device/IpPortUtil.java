package com.baidu.bcpoem.core.device;

import android.text.TextUtils;

/**
 * Splits a line address of the form "host:port" into its host and port, and checks that a line
 * has both.
 */
public class IpPortUtil {

    /**
     * The part before the last ':' of the line, or the whole line when it has no port.
     */
    public static String getIp(String line) {
        if (TextUtils.isEmpty(line)) {
            return "";
        }
        int index = line.lastIndexOf(':');
        return index < 0 ? line.trim() : line.substring(0, index).trim();
    }

    /**
     * The number after the last ':' of the line, or -1 when there is none.
     */
    public static int getPort(String line) {
        if (TextUtils.isEmpty(line)) {
            return -1;
        }
        int index = line.lastIndexOf(':');
        if (index < 0) {
            return -1;
        }
        try {
            return Integer.parseInt(line.substring(index + 1).trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * True when the line has a non-empty host and a port between 1 and 65535.
     */
    public static boolean checkIpAndPort(String line) {
        int port = getPort(line);
        return !TextUtils.isEmpty(getIp(line)) && port > 0 && port <= 65535;
    }
}
