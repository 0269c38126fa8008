package com.nortetec.base.http;

import android.text.TextUtils;

import java.net.URL;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Checks a URL before the SDK requests it: http(s) only, on the standard ports or a port added
 * here, and not to this machine or a private network unless its host was added here.
 */
public class SSRFCheckUtil {
    private static final Set<String> customHosts = new CopyOnWriteArraySet<>();
    private static final Set<Integer> customPorts = new CopyOnWriteArraySet<>();

    public static void addCustomHost(String host) {
        if (!TextUtils.isEmpty(host)) {
            // Stored lower-cased because checkValidUrl lower-cases the host before looking it up.
            // A mixed-case entry would otherwise never match.
            customHosts.add(host.toLowerCase(Locale.ROOT));
        }
    }

    public static void addCustomPort(int port) {
        // Ports outside 1..65535 are ignored.
        if (port > 0 && port <= 65535) {
            customPorts.add(port);
        }
    }

    public static boolean checkValidUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        try {
            // A malformed URL, or any other parse error, counts as invalid.
            return checkValidUrl(new URL(url));
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean checkValidUrl(URL url) {
        if (url == null) {
            return false;
        }
        String protocol = url.getProtocol();
        if (!"http".equalsIgnoreCase(protocol) && !"https".equalsIgnoreCase(protocol)) {
            return false;
        }
        String host = url.getHost();
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        // getPort is -1 when the URL names no port, meaning the scheme's default, so -1 is
        // allowed.
        int port = url.getPort();
        if (port != -1 && port != 80 && port != 443 && !customPorts.contains(port)) {
            return false;
        }
        // A listed host skips only the internal-address test. The port test above still applies.
        if (customHosts.contains(host)) {
            return true;
        }
        return !isInternalHost(host);
    }

    private static boolean isInternalHost(String host) {
        // A host starting with "[" is an IPv6 literal, and every one is treated as internal.
        if (host.equals("localhost") || host.endsWith(".localhost") || host.startsWith("[")) {
            return true;
        }
        // Only four dot-separated decimal parts are read as an IPv4 address. Any other host is
        // treated as a name.
        String[] parts = host.split("\\.");
        if (parts.length != 4) {
            return false;
        }
        int[] ip = new int[4];
        for (int i = 0; i < 4; i++) {
            try {
                ip[i] = Integer.parseInt(parts[i]);
            } catch (NumberFormatException e) {
                return false;
            }
            if (ip[i] < 0 || ip[i] > 255) {
                return false;
            }
        }
        // Matches 0/8, 10/8, 127/8 loopback, 169.254/16 link-local, 172.16/12, 192.168/16 and
        // 100.64/10 shared space.
        return ip[0] == 0 || ip[0] == 10 || ip[0] == 127
                || (ip[0] == 169 && ip[1] == 254)
                || (ip[0] == 172 && ip[1] >= 16 && ip[1] <= 31)
                || (ip[0] == 192 && ip[1] == 168)
                || (ip[0] == 100 && ip[1] >= 64 && ip[1] <= 127);
    }
}
