/*
 * Holds one process-wide needCloseDrawer flag, which starts false. The nested InstanceHolder
 * creates the single instance when its class is first initialized, through instance(). The flag is
 * a plain field with no synchronization.
 */
package com.baidu.bcpoem.basic.global;

public class TransactionGlobalDataHolder {


    private boolean needCloseDrawer = false;

    private TransactionGlobalDataHolder() {


    }

    public static TransactionGlobalDataHolder instance() {
        return InstanceHolder.getInstance();
    }

    public boolean isNeedCloseDrawer() {
        return needCloseDrawer;
    }

    public void setNeedCloseDrawer(boolean needCloseDrawer) {
        this.needCloseDrawer = needCloseDrawer;
    }

    public static class InstanceHolder {
        private InstanceHolder() {
        }
        private static final TransactionGlobalDataHolder INSTANCE = new TransactionGlobalDataHolder();
        public static TransactionGlobalDataHolder getInstance() {
            return INSTANCE;
        }
    }



}
