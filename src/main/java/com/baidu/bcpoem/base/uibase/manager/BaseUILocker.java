/*
 * Holds one boolean that callers set with lock(), clear with unlock() and read with isLocked(); it
 * starts unlocked.
 */
package com.baidu.bcpoem.base.uibase.manager;

/**
 * 描述 UI交互锁
 */
public class BaseUILocker {

    private boolean mLock = false;

    public boolean isLocked() {
        return mLock;
    }

    public void lock() {
        mLock = true;
    }

    public void unlock() {
        mLock = false;
    }
}
