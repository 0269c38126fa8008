#!/bin/sh
# Builds the stand-ins of the stream SDK's native libraries for this host into OUT_DIR:
# libmci.so from mci.c (JNI trampolines to com.nortetec.mci.MciStandIn; regenerate mci.c with
# gen_mci.py when the SDK's native methods change) and libjingle_peerconnection_mci_so.so (only
# has to load). Usage: build.sh OUT_DIR. The JVM that runs the app needs -Djava.library.path=OUT_DIR.
set -e
here=$(cd "$(dirname "$0")" && pwd)
out=${1:?OUT_DIR}
mkdir -p "$out"
jhome=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
gcc -shared -fPIC -O2 -I"$jhome/include" -I"$jhome/include/linux" -o "$out/libmci.so" "$here/mci.c"
gcc -shared -fPIC -O2 -o "$out/libjingle_peerconnection_mci_so.so" "$here/jingle.c"
