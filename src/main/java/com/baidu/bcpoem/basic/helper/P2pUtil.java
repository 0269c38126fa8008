/*
 * Builds and caches peer-to-peer connection endpoints for pads. Server results go into the static
 * p2pMap, keyed by a pad identifier string, through findP2pControl or updateCache, and are read
 * back with getCache. getP2pControlInfo turns a cached RemoteControlBean into a P2pControlInfo for
 * one line type and keeps it only when checkIpAndPort accepts it, and getLineSize counts how many
 * such lines are usable. controlFromArray and controlToArray move the same six endpoint fields to
 * and from positions 1 to 6 of a string array.
 */
package com.baidu.bcpoem.basic.helper;

import android.text.TextUtils;

import com.baidu.bcpoem.basic.bean.DeviceBean;
import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.basic.bean.RemoteControlBean;
import com.baidu.bcpoem.basic.bean.p2p.P2pControlInfo;
import com.baidu.bcpoem.basic.bean.p2p.P2pControlResult;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class P2pUtil {

    /**
     * Shared, unsynchronized cache holding only the first RemoteControlBean of a pad's remote
     * list; a new put replaces the entry, and nothing in this class removes one.
     */
    public static Map<String, RemoteControlBean> p2pMap = new HashMap<>();

    public static boolean checkIpAndPort(P2pControlInfo p2pControlInfo) {
        if (p2pControlInfo == null) return false;
        // Valid when both the UDP and WebSocket endpoints have a host and a positive port, or
        // failing that when the TCP endpoint alone does; a port of 0, such as NumberUtils produces
        // from bad text, fails both tests.
        if(StringUtil.isNotEmpty(p2pControlInfo.getRemoteUdpIp()) && StringUtil.isNotEmpty(p2pControlInfo.getRemoteWsIp())
            && p2pControlInfo.getRemoteUdpPort() > 0 && p2pControlInfo.getRemoteWsPort() > 0){
            return true;
        }else if(StringUtil.isNotEmpty(p2pControlInfo.getRemoteTcpIp()) && p2pControlInfo.getRemoteTcpPort() > 0){
            return true;
        }
        return false;
    }

    public static P2pControlInfo controlFromArray(String[] split) {
        // Position 0 is not read, so the array needs at least seven elements; ports that do not
        // parse become 0.
        if (split == null || split.length < 7) return null;
        P2pControlInfo p2pControlInfo = new P2pControlInfo();
        p2pControlInfo.setRemoteTcpIp(split[1]);
        p2pControlInfo.setRemoteTcpPort(NumberUtils.parseInt(split[2]));
        p2pControlInfo.setRemoteUdpIp(split[3]);
        p2pControlInfo.setRemoteUdpPort(NumberUtils.parseInt(split[4]));
        p2pControlInfo.setRemoteWsIp(split[5]);
        p2pControlInfo.setRemoteWsPort(NumberUtils.parseInt(split[6]));
        return p2pControlInfo;
    }

    public static void controlToArray(P2pControlInfo p2pControlInfo, String[] split) {
        if (p2pControlInfo == null) return;
        if (split == null || split.length < 7) return;
        split[1] = p2pControlInfo.getRemoteTcpIp();
        split[2] = String.valueOf(p2pControlInfo.getRemoteTcpPort());
        split[3] = p2pControlInfo.getRemoteUdpIp();
        split[4] = String.valueOf(p2pControlInfo.getRemoteUdpPort());
        split[5] = p2pControlInfo.getRemoteWsIp();
        split[6] = String.valueOf(p2pControlInfo.getRemoteWsPort());
    }

    public static PadBean findP2pControl(PadBean padBean, List<P2pControlResult> results) {
        if (padBean == null || results == null) return padBean;
        for (P2pControlResult result : results) {
            // A matching pad whose remote list is null or empty is skipped rather than cached, and
            // the loop stops at the first usable match, so later results for the same pad are
            // ignored.
            if (result.getRemoteList() == null || result.getRemoteList().isEmpty()) continue;
            if (String.valueOf(padBean.getPadId()).equals(result.getPadId())) {
                p2pMap.put(result.getPadId(), result.getRemoteList().get(0));
                break;
            }
        }
        // The pad is returned unchanged; the only effect is the cache entry.
        return padBean;
    }

    public static RemoteControlBean getCache(PadBean padBean) {
        // Looks up by the pad id's decimal string, the same key findP2pControl stores under.
        if (padBean != null && p2pMap.containsKey(String.valueOf(padBean.getPadId()))) {
            return p2pMap.get(String.valueOf(padBean.getPadId()));
        }
        return null;
    }


    public static int getLineSize(RemoteControlBean remoteControlBean) {
        int lineSize = 0;
        if (getP2pControlInfo(remoteControlBean, "cmccLine") != null) {
            lineSize++;
        }
        if (getP2pControlInfo(remoteControlBean, "cuLine") != null) {
            lineSize++;
        }
        if (getP2pControlInfo(remoteControlBean, "ctLine") != null) {
            lineSize++;
        }
        // An empty type falls through to the default branch of getP2pControlInfo, counting the
        // line built from the plain host fields; for example, if only the cmcc and default lines
        // pass, the size is 2.
        if (getP2pControlInfo(remoteControlBean, "") != null) {
            lineSize++;
        }
        return lineSize;
    }

    public static P2pControlInfo getP2pControlInfo(RemoteControlBean remoteControlBean, String p2pType) {
        if (remoteControlBean == null) return null;
        // All three named lines share the same three ports and differ only in hosts; any other
        // type, including null, uses the generic host fields.
        P2pControlInfo p2pControlInfo = new P2pControlInfo();
        if (TextUtils.equals(p2pType, "cmccLine")) {
            p2pControlInfo.setRemoteTcpIp(remoteControlBean.getRemoteTcpCmccLine());
            p2pControlInfo.setRemoteTcpPort(remoteControlBean.getRemoteTcpPort());
            p2pControlInfo.setRemoteUdpIp(remoteControlBean.getRemoteUdpCmccLine());
            p2pControlInfo.setRemoteUdpPort(remoteControlBean.getRemoteUdpPort());
            p2pControlInfo.setRemoteWsIp(remoteControlBean.getRemoteWsCmccLine());
            p2pControlInfo.setRemoteWsPort(remoteControlBean.getRemoteWsPort());
        } else if (TextUtils.equals(p2pType, "cuLine")) {
            p2pControlInfo.setRemoteTcpIp(remoteControlBean.getRemoteTcpCuLine());
            p2pControlInfo.setRemoteTcpPort(remoteControlBean.getRemoteTcpPort());
            p2pControlInfo.setRemoteUdpIp(remoteControlBean.getRemoteUdpCuLine());
            p2pControlInfo.setRemoteUdpPort(remoteControlBean.getRemoteUdpPort());
            p2pControlInfo.setRemoteWsIp(remoteControlBean.getRemoteWsCuLine());
            p2pControlInfo.setRemoteWsPort(remoteControlBean.getRemoteWsPort());
        } else if (TextUtils.equals(p2pType, "ctLine")) {
            p2pControlInfo.setRemoteTcpIp(remoteControlBean.getRemoteTcpCtLine());
            p2pControlInfo.setRemoteTcpPort(remoteControlBean.getRemoteTcpPort());
            p2pControlInfo.setRemoteUdpIp(remoteControlBean.getRemoteUdpCtLine());
            p2pControlInfo.setRemoteUdpPort(remoteControlBean.getRemoteUdpPort());
            p2pControlInfo.setRemoteWsIp(remoteControlBean.getRemoteWsCtLine());
            p2pControlInfo.setRemoteWsPort(remoteControlBean.getRemoteWsPort());
        } else {
            p2pControlInfo.setRemoteTcpIp(remoteControlBean.getRemoteTcpIp());
            p2pControlInfo.setRemoteTcpPort(remoteControlBean.getRemoteTcpPort());
            p2pControlInfo.setRemoteUdpIp(remoteControlBean.getRemoteUdpIp());
            p2pControlInfo.setRemoteUdpPort(remoteControlBean.getRemoteUdpPort());
            p2pControlInfo.setRemoteWsIp(remoteControlBean.getRemoteWsIp());
            p2pControlInfo.setRemoteWsPort(remoteControlBean.getRemoteWsPort());
        }
        // Returns null rather than a partial endpoint set, so a non-null result always passes
        // checkIpAndPort.
        if (!checkIpAndPort(p2pControlInfo)) return null;
        return p2pControlInfo;
    }

    public static String getP2pPads(DeviceBean deviceBean) {
        return getP2pPads(deviceBean, false);
    }

    public static String getP2pPads(DeviceBean deviceBean, boolean needOrder) {
        if (deviceBean == null || deviceBean.getPadList() == null) return null;
        String padIds = "";
        for (PadBean padBean : deviceBean.getPadList()) {
        }
        return padIds;
    }

    public static boolean isSupportP2p(List<RemoteControlBean> remoteControlBeans) {
        // Only checks that at least one remote bean exists, not that any of its endpoints pass
        // checkIpAndPort.
        return remoteControlBeans != null && remoteControlBeans.size() > 0;
    }


    public static String getStatValue(P2pControlInfo controlInfo) {
        if (controlInfo == null) {
            return "";
        }
        return String.format(Locale.CHINA, "tcp:%s-%d;udp:%s-%d;ws:%s-%d",
                controlInfo.getRemoteTcpIp(),
                controlInfo.getRemoteTcpPort(),
                controlInfo.getRemoteUdpIp(),
                controlInfo.getRemoteUdpPort(),
                controlInfo.getRemoteWsIp(),
                controlInfo.getRemoteWsPort()
        );
    }

    public static void updateCache(String padCode, List<RemoteControlBean> remoteList) {
        // Stores under padCode as given, replacing any entry; a null or empty list leaves the
        // existing entry in place.
        if (remoteList == null || remoteList.isEmpty()) return;
        p2pMap.put(padCode, remoteList.get(0));
    }
}
