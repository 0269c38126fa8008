/*
 * Contract for fragments that report name and liveness and take pad reboot status updates.
 */
package com.baidu.bcpoem.core.device.manager;

import java.util.Set;

public interface IPadFragment {
    String getFragmentName();
    boolean isFragmentSurvival();
    void updatePadRebootStatus(String padCode, boolean isRebooting);
    void syncAllRebootStatus(Set<String> rebootingPadCodes);
}
