/*
 * Signals success or failure of an operation through two separate no-argument callbacks.
 */
package com.baidu.bcpoem.basic.listener;

public interface StatisticsCallBack {
    void onUpSuccess();

    void onUpFail();
}
