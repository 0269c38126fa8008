/* Stand-in for libjingle_peerconnection_mci_so (the maker's WebRTC build, not served by any
 * registry). The WebRTC classes it backs are pure Java stand-ins (stubs/com/baidu/armvm/mciwebrtc),
 * so this library only has to load. */
int jingle_peerconnection_mci_standin = 1;
