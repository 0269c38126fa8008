package com.botian.ftyun;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.core.BcpOemSdk;
import com.baidu.oem.BuildConfig;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import server.Server;
import support.SupportServer;

/**
 * The app as the tests (and the start command) run it: the server stand-in runs on this machine, and the
 * stored host settings that CustomConfig reads before its bundled XML point the app at it. The support provider's
 * stand-in runs too: the JVM's https proxy setting sends the fixed hosts the app names to its tunnel.
 */
public class TestApp extends App {
    public static final Server SERVER = new Server();
    public static final SupportServer SUPPORT = new SupportServer();

    static {
        try {
            SERVER.start();
            // Only https traffic from Java clients that follow the JVM proxy settings goes through
            // the support tunnel. Plain http is untouched.
            System.setProperty("https.proxyHost", "127.0.0.1");
            System.setProperty("https.proxyPort", String.valueOf(SUPPORT.start()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (java.security.GeneralSecurityException e) {
            // A failure here aborts class loading, so every test fails at once.
            throw new AssertionError(e);
        }
    }

    @Override
    public void onCreate() {
        // Each test is a fresh start of the app's process, but Robolectric keeps the app classes' static state
        // between tests: clear the once-per-process privacy setup flag as a new process would have it.
        try {
            // The field is found by its name. If it is renamed, every start fails with an
            // AssertionError.
            Field initPrivacy = BcpOemSdk.class.getDeclaredField("isInitPrivacy");
            initPrivacy.setAccessible(true);
            initPrivacy.setBoolean(null, false);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // These hosts and ids are stored before super.onCreate, so the app reads them during its
        // own start.
        CCSPUtil.put(this, "sp_merchant_id", BuildConfig.MERCHANTID);
        CCSPUtil.put(this, "sp_client_id", BuildConfig.CLIENTID);
        CCSPUtil.put(this, "sp_allow_purchase", true);
        CCSPUtil.put(this, "sp_main_host", SERVER.url());
        CCSPUtil.put(this, "sp_stat_host", SERVER.url());
        super.onCreate();
    }

    /** Runs the main looper until the condition holds (the app's calls answer on other threads), at most 15 s. */
    public static void await(BooleanSupplier condition) {
        // The condition is checked before each pass of the looper. The 20 ms sleeps let answers
        // from other threads arrive.
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt flag is set again before the test fails, so callers can still see
                // it.
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }
}
