/*
 * Delivers an unread message count to the implementer.
 */
package com.baidu.bcpoem.basic.listener;

public interface PadFragmentCallBackValue {
    void sendUnreadMessage(int unreadMessage);
}
