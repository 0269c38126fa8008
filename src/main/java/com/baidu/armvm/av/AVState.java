package com.baidu.armvm.av;

/**
 * State of the camera capture: 0 idle, 1 opening, 2 encoding, 3 failed.
 */
public class AVState {
    /**
     * Volatile, so a state set on one thread is seen by reads on any other.
     */
    private static volatile int sVideoState = 0;

    public static int getsVideoState() {
        return sVideoState;
    }

    public static void setsVideoState(int state) {
        sVideoState = state;
    }
}
