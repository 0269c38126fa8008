/*
 * Forwards activity results to a dialog and keeps two flags: whether third-party login was
 * clicked, and an isEnteredWx flag with its getter.
 */
package com.baidu.bcpoem.basic.listener;

import android.content.Intent;

public interface ThirdPartySelectCallback {
    void onActivityResultForDialog(int requestCode, int resultCode, Intent data);

    void setThirdLoginClicked(boolean isClicked);

    void setEnteredWx(boolean isEnteredWx);

    boolean isEnteredWx();
}
