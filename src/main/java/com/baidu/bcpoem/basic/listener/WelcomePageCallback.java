/*
 * Asks the implementer to run a third-party login check for the given request bean.
 */
package com.baidu.bcpoem.basic.listener;

import com.baidu.bcpoem.basic.bean.CheckLoginRequestBean;

public interface WelcomePageCallback {
    void checkLoginForThirdParty(CheckLoginRequestBean requestBean);
}
