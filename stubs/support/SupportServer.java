/*
 * Stand-in for the support provider's sign-in service: the fixed https hosts that
 * DataManager.getCustomerAuthCode posts to. It answers POST /oauth/post/customerAuthCode in the
 * envelope the app reads ({code, msg, data, ts}) with an auth code it issues (random) and remembers
 * the last one. It speaks TLS with the key of the JVM's
 * javax.net.ssl.keyStore (support.p12 beside this file, a certificate for both hosts), on a free
 * port of 127.0.0.1, behind a CONNECT tunnel on another free port: a run that sets https.proxyHost
 * and https.proxyPort to the tunnel reaches it under the hosts' own names.
 */
package support;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.UUID;

import javax.net.ssl.SSLContext;

public class SupportServer {

    /** The last auth code issued. */
    private volatile String lastAuthCode;
    private HttpsServer https;
    private ServerSocket tunnel;

    /** Starts the service and its tunnel; returns the tunnel's port (the run's https.proxyPort). */
    public int start() throws IOException, GeneralSecurityException {
        https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
        https.createContext("/oauth/post/customerAuthCode", this::customerAuthCode);
        https.start();
        tunnel = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        daemon(() -> {
            while (true) {
                Socket client = tunnel.accept();
                daemon(() -> connect(client));
            }
        });
        return tunnel.getLocalPort();
    }

    /** The last auth code issued, or null. */
    public String lastAuthCode() {
        return lastAuthCode;
    }

    private void customerAuthCode(HttpExchange ex) throws IOException {
        String code = UUID.randomUUID().toString().replace("-", "");
        lastAuthCode = code;
        JSONObject data = new JSONObject();
        data.put("authCode", code);
        JSONObject env = new JSONObject(true);
        env.put("code", 0);
        env.put("msg", "success");
        env.put("data", data);
        env.put("ts", System.currentTimeMillis());
        byte[] body = env.toJSONString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** Reads a CONNECT request's head, answers 200 and joins the client to the TLS service. */
    private void connect(Socket client) throws IOException {
        InputStream in = client.getInputStream();
        for (int last = 0; last != 0x0d0a0d0a; ) {
            int b = in.read();
            if (b < 0) {
                client.close();
                return;
            }
            last = (last << 8) | b;
        }
        client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
        Socket service = new Socket(InetAddress.getLoopbackAddress(), https.getAddress().getPort());
        daemon(() -> pipe(service, client));
        pipe(client, service);
    }

    private static void pipe(Socket from, Socket to) throws IOException {
        try {
            from.getInputStream().transferTo(to.getOutputStream());
        } finally {
            from.close();
            to.close();
        }
    }

    private interface Job {
        void run() throws IOException;
    }

    private static void daemon(Job job) {
        Thread t = new Thread(() -> {
            try {
                job.run();
            } catch (IOException e) {
                // the peer closed its side
            }
        }, "support-stand-in");
        t.setDaemon(true);
        t.start();
    }
}
