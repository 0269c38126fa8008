/*
 * Reports the sign-in state once known, or that getting the sign-in task failed.
 */
package com.baidu.bcpoem.basic.listener;

public interface SignInTaskCallback {
    void resultSignState(boolean isSignedIn);
    void getSignInTaskFail();
}
