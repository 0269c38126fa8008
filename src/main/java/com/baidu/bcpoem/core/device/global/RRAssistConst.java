/*
 * Gathers constants named RR_ASSIST: a binder service name string, int codes 12 to 18 named for
 * show, hide, running, stop, query, button-click and toast, and state codes 0 to 2 named stop,
 * running and close.
 */
package com.baidu.bcpoem.core.device.global;

public class RRAssistConst {
    public static final String RR_ASSIST_BINDER_SERVICE = "rr-script";
    public static final int RR_ASSIST_BUTTON_CLICK = 17;
    public static final int RR_ASSIST_HIDE = 13;
    public static final int RR_ASSIST_QUERY = 16;
    public static final int RR_ASSIST_RUNNING = 14;
    public static final int RR_ASSIST_SHOW = 12;
    public static final int RR_ASSIST_SHOW_TOAST = 18;
    public static final int RR_ASSIST_STATE_CLOSE = 2;
    public static final int RR_ASSIST_STATE_RUNNING = 1;
    public static final int RR_ASSIST_STATE_STOP = 0;
    public static final int RR_ASSIST_STOP = 15;
}
