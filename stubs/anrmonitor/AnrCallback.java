// Stand-in for the ANR callback of the block-monitor library (com.leonxtp.libblockmonitor), which
// no registry serves. Written from its caller (BcpOemSdk): told of each hang with its kind, the
// path of a written trace file (kind 1) or the error of a main-thread block (other kinds).
package anrmonitor;

import com.github.anrwatchdog.ANRError;

public interface AnrCallback {
    void onAppNotResponding(int type, String path, ANRError error);
}
