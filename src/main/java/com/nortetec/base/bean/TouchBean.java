package com.nortetec.base.bean;

/**
 * One touch event to send to the cloud phone: its action and the points of its pointers.
 */
public class TouchBean {
    private final int eventAction;
    private final int pointerCount;
    private final int[] x;
    private final int[] y;
    private final float[] force;

    /**
     * The arrays are kept as passed, not copied, and pointerCount is not checked against their
     * lengths. Callers must not change the arrays afterwards.
     */
    public TouchBean(int eventAction, int pointerCount, int[] x, int[] y, float[] force) {
        this.eventAction = eventAction;
        this.pointerCount = pointerCount;
        this.x = x;
        this.y = y;
        this.force = force;
    }

    public int getEventAction() {
        return eventAction;
    }

    public int getPointerCount() {
        return pointerCount;
    }

    public int[] getX() {
        return x;
    }

    public int[] getY() {
        return y;
    }

    public float[] getForce() {
        return force;
    }
}
