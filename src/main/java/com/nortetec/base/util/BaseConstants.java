/*
 * String keys naming connection modes (TCP, TCP peer-to-peer, none, WebRTC gateway, WebRTC
 * peer-to-peer) and two transport tactics.
 */
package com.nortetec.base.util;

public interface BaseConstants {
    String TCP_NORMAL_MODE = "tcp";

    String TCP_P2P_MODE = "tcpP2P";

    String NONE_MODE = "none";

    String WEBRTC_GATE_WAY_MODE = "gw";

    String WEBRTC_P2P_MODE = "p2p";

    String TACTICS_WEBRTC = "webrtc";

    String TACTICS_TCP = "tcp";
}
