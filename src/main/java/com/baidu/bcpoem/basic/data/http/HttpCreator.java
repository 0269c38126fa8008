/*
 * Builds the OkHttp client for backend calls. Each getClient call returns a new client with
 * 10-second timeouts, connection retry off, a logging interceptor and a query-parameter
 * interceptor. For HTTPS it parses one bundled X.509 certificate and puts it as the only entry in
 * an empty key store. It then derives trust managers from that store and wraps the first one so
 * that failed checks are printed. Any exception while building that socket factory is dropped, and
 * the client then keeps OkHttp's default TLS setup.
 */
package com.baidu.bcpoem.basic.data.http;

import android.content.Context;

import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.basic.R;
import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.data.http.interceptor.BasicParamsInterceptor;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class HttpCreator {

    /**
     * In milliseconds, so 10_000 means 10 seconds, shared by the connect, read and write timeouts.
     */
    private final static long CONNECTION_TIME_OUT = 10_000l;

    /**
     * Each call builds a new client, and every OkHttp client has its own connection pool and
     * dispatcher. Callers should keep the result rather than call this once per request.
     */
    public static OkHttpClient getClient() {
        OkHttpClient.Builder ok_client = new OkHttpClient.Builder();

        // 连接超时
        ok_client.connectTimeout(CONNECTION_TIME_OUT, TimeUnit.MILLISECONDS);
        // 读取超时
        ok_client.readTimeout(CONNECTION_TIME_OUT, TimeUnit.MILLISECONDS);
        // 发送超时
        ok_client.writeTimeout(CONNECTION_TIME_OUT, TimeUnit.MILLISECONDS);

        // 取消重新连接
        ok_client.retryOnConnectionFailure(false);

        // 设置https的证书验证
        {
            SSLSocketFactory sslSocketFactory = null;
            // Failures in certificate parsing, the BC provider lookup or key store setup all end
            // up in the catch below and leave the factory null.
            try {
                // The platform's default key store type is used, and the raw resource basic_server
                // is parsed as an X.509 certificate.
                sslSocketFactory = getSSLSocketFactoryCertificate(SingletonHolder.application, KeyStore.getDefaultType(), R.raw.basic_server);// 得到安全证书类型
            } catch (Exception ex) {
                ex.getMessage();
            }
            // A null factory leaves the builder untouched, so HTTPS falls back to platform trust
            // instead of the bundled certificate.
            if (null != sslSocketFactory) {
                // 设置HTTPS客户端
                ok_client.sslSocketFactory(sslSocketFactory);
            }
        }

        //    log
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(HttpCreator::logHttpMessage);
        // request bodies carry passwords and tokens, so only request lines and status codes are logged
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // Application interceptors run in the order they are added, so this one logs each request
        // before BasicParamsInterceptor runs. Logged lines therefore show the request as it was
        // before that interceptor's changes.
        ok_client.addInterceptor(logging);

        // 基础参数配置
        ok_client.addInterceptor(new BasicParamsInterceptor.Builder()
                .addQueryParam("client", "android")
                .addQueryParam("version", AppBuildConfig.versionName)
                .addQueryParam("source", AppBuildConfig.merchantId)
                .build());

        return ok_client.build();
    }

    /**
     * Gets SSL socket factory certificate.
     *
     * @param context            the context
     * @param certificate_source the certificate source
     * @param emm_https          the emm https
     *
     * @return the SSL socket factory certificate
     *
     * @throws CertificateException       the certificate exception
     * @throws KeyStoreException          the key store exception
     * @throws IOException                the io exception
     * @throws NoSuchAlgorithmException   the no such algorithm exception
     * @throws KeyManagementException     the key management exception
     * @throws NoSuchProviderException    the no such provider exception
     */
    private static SSLSocketFactory getSSLSocketFactoryCertificate(Context context, String certificate_source, int emm_https)
            throws CertificateException, KeyStoreException, IOException, NoSuchAlgorithmException, KeyManagementException, NoSuchProviderException {
        // Asks for the BC provider by name. If that provider is not registered, getInstance throws
        // NoSuchProviderException, which getClient swallows.
        CertificateFactory certificate_factory = CertificateFactory.getInstance("X.509", "BC");

        InputStream stream_certificate = context.getResources().openRawResource(emm_https);
        Certificate certificate = certificate_factory.generateCertificate(stream_certificate);

        String certificate_source_temp = certificate_source;
        // A null or empty type falls back to the platform default. getClient already passes
        // KeyStore.getDefaultType(), so this branch is not taken there.
        if (certificate_source_temp == null || certificate_source_temp.length() == 0) {
            certificate_source_temp = KeyStore.getDefaultType();
        }
        KeyStore key_store = KeyStore.getInstance(certificate_source_temp);

        try {
            // Loading with a null stream creates an empty key store; without this call,
            // setCertificateEntry throws KeyStoreException on an uninitialised store.
            key_store.load(null, null);
        } finally {
            if (stream_certificate != null) {
                stream_certificate.close();
            }
        }
        // The bundled certificate becomes the only trust anchor, so a server chain must lead to
        // it; system CAs are not added.
        key_store.setCertificateEntry("ca", certificate);

        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance("X509");
        trustManagerFactory.init(key_store);

        TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
        trustManagers = getWrappedTrustManagers(trustManagers);

        final SSLContext sslContext = SSLContext.getInstance("TLS");
        // Null key managers mean no client certificate is offered, and null randomness selects the
        // default SecureRandom.
        sslContext.init(null, trustManagers, null);
        return sslContext.getSocketFactory();
    }

    private static TrustManager[] getWrappedTrustManagers(TrustManager[] trustManagers) {
        // Only the first trust manager is wrapped, and the cast throws ClassCastException if it is
        // not an X509TrustManager.
        final X509TrustManager originalTrustManager = (X509TrustManager) trustManagers[0];
        return new TrustManager[]{
                new X509TrustManager() {
                    @Override
                    public void checkClientTrusted(X509Certificate[] certs, String authType) {
                        try {
                            // A CertificateException here is printed and swallowed, so a client
                            // chain is never rejected because of one.
                            originalTrustManager.checkClientTrusted(certs, authType);
                        } catch (CertificateException e) {
                            SystemPrintUtil.out(e.getMessage());
                        }
                    }

                    @Override
                    public void checkServerTrusted(X509Certificate[] certs, String authType) throws CertificateException {
                        try {
                            originalTrustManager.checkServerTrusted(certs, authType);
                        } catch (CertificateException e) {
                            SystemPrintUtil.out(e.getMessage());
                            // Rethrowing keeps server validation in force: an untrusted server
                            // chain still aborts the handshake after its message is printed.
                            throw e;
                        }
                    }

                    @Override
                    public X509Certificate[] getAcceptedIssuers() {
                        return originalTrustManager.getAcceptedIssuers();
                    }
                }
        };
    }

    /**
     * Receives each line from HttpLoggingInterceptor and passes it to Rlog under the okhttp tag.
     */
    public static void logHttpMessage(String message) {
        Rlog.d("okhttp", "OkHttp====Message:" + message);
    }

}
