package com.nortetec.base;

/**
 * TCP ping of a host and port, done by the native stream library (libmci).
 */
public class SWTcping {
    /** the lines of "count" connection attempts to host:port, "" when none succeeded */
    public static native String nativeTcping(String host, int port, int count);
}
