package com.nortetec.mci;

import android.graphics.Bitmap;

import com.nortetec.play.SWDataSource;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;

/*
 * Stand-in for the native stream library libmci (the maker's code, not served by any registry).
 * libmci.so built from stubs/native/mci.c hands every native method of SWDataSource,
 * SWPlayerSoftImpl, SWViewDisplay, SWRuntime and SWTcping on to the static method of the same
 * name here (<Class>_<method>, the receiver first).
 *
 * A session (SWDataSource) "connects" to the StandInDevice of its pad code when started: it posts
 * 255 (TCP link up), 200 (connected), 202 (rotation), 999 (resolution), a WebRTC offer SDP for
 * the p2p stream (254) and then a play-info JSON (204) every second; a reconnect request posts
 * 199 then 200; StandInDevice.disconnect posts 201.
 * Input (touch, key, text, clipboard, sensors, messages, camera/mic data) goes to the device,
 * which keeps it. The soft-decode player draws the device's screen into its display's bitmap
 * (nativePrepareBitmap / nativePostRender) and reports the video size and the first frame; it
 * redraws when the device got new input. No encoded stream exists, so the hard-decode frame
 * queues stay empty.
 */
public class MciStandIn {
    private static final AtomicInteger IDS = new AtomicInteger(0);
    private static final AtomicLong HANDLES = new AtomicLong(0);
    private static final Map<Long, Session> SESSIONS = new ConcurrentHashMap<>();
    private static final Map<Long, Display> DISPLAYS = new ConcurrentHashMap<>();
    private static final Map<Long, Player> PLAYERS = new ConcurrentHashMap<>();
    private static volatile int logLevel;
    private static volatile String logDir;

    // events of SWDataSource
    private static final int PLAY_ONRECONNECTING = 199;
    private static final int PLAY_ONCONNECTED = 200;
    private static final int PLAY_ONDISCONNECTED = 201;
    private static final int PLAY_ONSCREENROTATION = 202;
    private static final int PLAY_ONINFO = 204;
    private static final int PLAY_ONCONTROLUSERCOUNT = 205;
    private static final int PLAY_ONCOPYTOREMOTE_RES = 209;
    private static final int PLAY_ONCONTROLVIDEO_RES = 210;
    private static final int PLAY_ONSDKINFO_RES = 249;
    private static final int PLAY_TCP_CONNECTED = 255;
    private static final int PLAY_VIDEO_QUALITY_CHANGED = 256;
    private static final int PLAY_NAV_BAR_STATE = 257;
    private static final int PLAY_REMOTE_KEYBOARD_RES = 258;
    private static final int PLAY_RESOLUTION_CHANGED = 999;
    private static final int PLAY_ONP2P_NOTIFY = 254;
    private static final int WEBRTC_P2P_STATE_SHAKE_OFFER_RES = 4;
    // events of SWPlayerSoftImpl
    private static final int SWPLAYER_ON_FIRSTFRAME = 200;
    private static final int SWPLAYER_ON_VIDEOSIZE_CHANGED = 201;

    static final class Session {
        final long handle = HANDLES.incrementAndGet();
        final Object source;
        volatile StandInDevice device;
        volatile String controlIp;
        volatile int controlPort;
        volatile int userId;
        volatile String token;
        volatile int loginFlag;
        volatile int maxFps = 30;
        volatile int bitrate;
        volatile boolean connected;
        volatile ScheduledExecutorService thread;
        final Map<String, Object> settings = new ConcurrentHashMap<>();

        Session(Object source) {
            this.source = source;
        }

        StandInDevice device() {
            if (device == null) {
                device = StandInDevice.of((String) settings.get("padCode"));
            }
            return device;
        }
    }

    static final class Display {
        final long handle = HANDLES.incrementAndGet();
        final Object display;
        final ReentrantLock renderLock = new ReentrantLock();
        volatile int width;
        volatile int height;

        Display(Object display) {
            this.display = display;
        }
    }

    static final class Player {
        final long handle = HANDLES.incrementAndGet();
        final Object player;
        final int id = IDS.incrementAndGet();
        volatile Session session;
        volatile Display display;
        volatile ScheduledExecutorService thread;
        volatile boolean firstFrame;
        volatile int width;
        volatile int height;

        Player(Object player) {
            this.player = player;
        }
    }

    // ---- helpers ----

    /** the field is declared by the SDK class, which a subclass (SWDataSourceWebrtc) extends */
    private static Field nativeContextField(Class<?> cls) throws NoSuchFieldException {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField("mNativeContext");
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException("mNativeContext");
    }

    private static void setNativeContext(Object target, long handle) {
        try {
            Field field = nativeContextField(target.getClass());
            field.setAccessible(true);
            field.setLong(target, handle);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no mNativeContext in " + target.getClass(), e);
        }
    }

    private static long nativeContext(Object target) {
        try {
            Field field = nativeContextField(target.getClass());
            field.setAccessible(true);
            return field.getLong(target);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    private static Session session(Object source) {
        return SESSIONS.get(nativeContext(source));
    }

    private static Object call(Object target, Class<?> cls, String name, Class<?>[] types, Object... args) {
        try {
            Method method = cls.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(target, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(cls.getName() + "." + name, e);
        }
    }

    private static void post(Session s, int what, int arg1, int arg2, String obj) {
        SWDataSource.postEventFromNative(s.source, what, arg1, arg2, obj, null);
    }

    private static void postPlayer(Player p, int what, int arg1, int arg2) {
        call(null, p.player.getClass(), "postEventFromNative",
                new Class<?>[]{Object.class, int.class, int.class, int.class, Object.class}, p.player, what, arg1, arg2, null);
    }

    static void disconnectSessions(StandInDevice device, int errCode) {
        for (Session s : SESSIONS.values()) {
            if (s.device == device && s.connected) {
                s.connected = false;
                post(s, PLAY_ONDISCONNECTED, errCode, 0, "disconnected by the cloud phone");
            }
        }
    }

    private static void connect(Session s) {
        StandInDevice d = s.device();
        s.connected = true;
        post(s, PLAY_TCP_CONNECTED, 0, 0, null);
        post(s, PLAY_ONCONNECTED, 0, 0, null);
        post(s, PLAY_ONCONTROLUSERCOUNT, 1, 0, null);
        post(s, PLAY_ONSCREENROTATION, d.screenWidth > d.screenHeight ? 1 : 0, 0, null);
        post(s, PLAY_RESOLUTION_CHANGED, d.screenWidth, d.screenHeight, null);
        // the device offers its screen over WebRTC (p2p); the SDK answers through nativeSendWebrtcSdp,
        // and a TCP-only session ignores the offer
        post(s, PLAY_ONP2P_NOTIFY, WEBRTC_P2P_STATE_SHAKE_OFFER_RES, 0, "v=0\r\no=standin 1 1 IN IP4 127.0.0.1\r\ns=-\r\n"
                + "t=0 0\r\nm=video 9 UDP/TLS/RTP/SAVPF 96\r\na=mid:0\r\na=sendonly\r\na=setup:actpass\r\n"
                + "a=candidate:1 1 udp 2122260223 127.0.0.1 9 typ host\r\n");
    }

    private static void postPlayInfo(Session s, long scheduledAt) {
        if (!s.connected) {
            return;
        }
        long delay = Math.max(0, System.currentTimeMillis() - scheduledAt);
        StandInDevice d = s.device();
        String info = "{\"videoFps\":" + s.maxFps + ",\"delayTime\":" + delay + ",\"bitrate\":" + s.bitrate
                + ",\"width\":" + d.screenWidth + ",\"height\":" + d.screenHeight + "}";
        post(s, PLAY_ONINFO, 0, 0, info);
    }

    private static void stopThread(ScheduledExecutorService thread) {
        if (thread != null) {
            thread.shutdownNow();
        }
    }

    // ---- SWRuntime ----

    public static int SWRuntime_nativeGenId() {
        return IDS.incrementAndGet();
    }

    public static void SWRuntime_nativeInit(int level, String cacheDir) {
        logLevel = level;
        logDir = cacheDir;
    }

    public static String SWRuntime_nativeVersion() {
        return "mci-standin-1.0";
    }

    // ---- SWTcping ----

    /** real TCP connects to host:port, one line per success; "" when none succeeded */
    public static String SWTcping_nativeTcping(String host, int port, int count) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < count; i++) {
            long start = System.nanoTime();
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(host, port), 1000);
                long ms = (System.nanoTime() - start) / 1000000;
                builder.append("connected to ").append(host).append(':').append(port)
                        .append(" seq=").append(i).append(" time=").append(ms).append("ms\n");
            } catch (Exception ignored) {
                // no line for a failed attempt
            }
        }
        return builder.toString();
    }

    // ---- SWViewDisplay ----

    public static void SWViewDisplay_nativeSetup(Object display) {
        Display d = new Display(display);
        DISPLAYS.put(d.handle, d);
        setNativeContext(display, d.handle);
    }

    public static void SWViewDisplay_nativeResetVideoSize(Object display, int w, int h) {
        Display d = DISPLAYS.get(nativeContext(display));
        if (d != null) {
            d.width = w;
            d.height = h;
        }
    }

    public static void SWViewDisplay_nativeRelease(Object display) {
        DISPLAYS.remove(nativeContext(display));
        setNativeContext(display, 0);
    }

    public static int SWViewDisplay_nativeLockRenderer(Object display) {
        Display d = DISPLAYS.get(nativeContext(display));
        if (d == null) {
            return -1;
        }
        d.renderLock.lock();
        return 0;
    }

    public static void SWViewDisplay_nativeUnlockRenderer(Object display) {
        Display d = DISPLAYS.get(nativeContext(display));
        if (d != null && d.renderLock.isHeldByCurrentThread()) {
            d.renderLock.unlock();
        }
    }

    // ---- SWPlayerSoftImpl ----

    public static void SWPlayerSoftImpl_nativeSetup(Object player) {
        Player p = new Player(player);
        PLAYERS.put(p.handle, p);
        setNativeContext(player, p.handle);
    }

    public static int SWPlayerSoftImpl_nativeGetId(Object player) {
        Player p = PLAYERS.get(nativeContext(player));
        return p == null ? 0 : p.id;
    }

    public static void SWPlayerSoftImpl_nativeRelease(Object player) {
        Player p = PLAYERS.remove(nativeContext(player));
        if (p != null) {
            stopThread(p.thread);
        }
        setNativeContext(player, 0);
    }

    public static void SWPlayerSoftImpl_nativeSetDatasource(Object player, long ds) {
        Player p = PLAYERS.get(nativeContext(player));
        if (p != null) {
            p.session = SESSIONS.get(ds);
        }
    }

    public static void SWPlayerSoftImpl_nativeSetDisplay(Object player, long gles) {
        Player p = PLAYERS.get(nativeContext(player));
        if (p != null) {
            p.display = DISPLAYS.get(gles);
        }
    }

    /** starts drawing the device's screen (every 100 ms when it changed) once the session is connected */
    public static int SWPlayerSoftImpl_nativeStart(Object player) {
        Player p = PLAYERS.get(nativeContext(player));
        if (p == null || p.display == null) {
            return -1;
        }
        stopThread(p.thread);
        p.firstFrame = true;
        ScheduledExecutorService thread = Executors.newSingleThreadScheduledExecutor();
        p.thread = thread;
        thread.scheduleWithFixedDelay(() -> render(p), 0, 100, TimeUnit.MILLISECONDS);
        return 0;
    }

    public static void SWPlayerSoftImpl_nativeStop(Object player) {
        Player p = PLAYERS.get(nativeContext(player));
        if (p != null) {
            stopThread(p.thread);
            p.thread = null;
        }
    }

    private static void render(Player p) {
        Session s = p.session;
        Display d = p.display;
        if (s == null || d == null || !s.connected) {
            return;
        }
        StandInDevice device = s.device();
        int w = device.screenWidth;
        int h = device.screenHeight;
        if (!p.firstFrame && !device.dirty && w == p.width && h == p.height) {
            return;
        }
        if (w != p.width || h != p.height) {
            p.width = w;
            p.height = h;
            postPlayer(p, SWPLAYER_ON_VIDEOSIZE_CHANGED, w, h);
        }
        Class<?> displayClass = d.display.getClass();
        d.renderLock.lock();
        try {
            Bitmap bitmap = (Bitmap) call(d.display, displayClass, "nativePrepareBitmap",
                    new Class<?>[]{int.class, int.class}, w, h);
            if (bitmap == null) {
                return;
            }
            device.drawScreen(bitmap);
        } finally {
            d.renderLock.unlock();
        }
        call(d.display, displayClass, "nativePostRender", new Class<?>[0]);
        if (p.firstFrame) {
            p.firstFrame = false;
            postPlayer(p, SWPLAYER_ON_FIRSTFRAME, w, h);
        }
    }

    // ---- SWDataSource: session ----

    public static void SWDataSource_nativeSetup(Object source, int businessType) {
        Session s = new Session(source);
        s.settings.put("businessType", businessType);
        SESSIONS.put(s.handle, s);
        setNativeContext(source, s.handle);
    }

    public static void SWDataSource_nativeRelease(Object source) {
        Session s = SESSIONS.remove(nativeContext(source));
        if (s != null) {
            s.connected = false;
            stopThread(s.thread);
        }
        setNativeContext(source, 0);
    }

    public static int SWDataSource_nativeSetLoginParams(Object source, String controlIp, int controlPort, int userId,
                                                        String token, String padCode, int loginFlag) {
        Session s = session(source);
        if (s == null) {
            return -1;
        }
        s.controlIp = controlIp;
        s.controlPort = controlPort;
        s.userId = userId;
        s.token = token;
        s.loginFlag = loginFlag;
        s.settings.put("padCode", padCode == null ? "" : padCode);
        s.device = null;
        return 0;
    }

    public static int SWDataSource_nativeSetPlayParams(Object source, String dstPadCode, int encodeType, int width, int height,
                                                       int maxFps, int minFps, int bitrate, int gop, int videoResolution,
                                                       int videoQuality, int audioEnable, int httpApiLevel, int useWs) {
        Session s = session(source);
        if (s == null) {
            return -1;
        }
        if (dstPadCode != null && !dstPadCode.isEmpty()) {
            s.settings.put("padCode", dstPadCode);
            s.device = null;
        }
        s.maxFps = maxFps;
        s.bitrate = bitrate;
        StandInDevice d = s.device();
        if (width > 0 && height > 0) {
            d.screenWidth = width;
            d.screenHeight = height;
        }
        d.settings.put("encodeType", encodeType);
        d.settings.put("videoQuality", videoQuality);
        d.settings.put("audioEnable", audioEnable);
        return 0;
    }

    public static int SWDataSource_nativeStart(Object source) {
        Session s = session(source);
        if (s == null) {
            return -1;
        }
        stopThread(s.thread);
        ScheduledExecutorService thread = Executors.newSingleThreadScheduledExecutor();
        s.thread = thread;
        thread.execute(() -> connect(s));
        thread.scheduleAtFixedRate(() -> postPlayInfo(s, System.currentTimeMillis()), 1, 1, TimeUnit.SECONDS);
        return 0;
    }

    public static void SWDataSource_nativeStop(Object source) {
        Session s = session(source);
        if (s != null) {
            s.connected = false;
            stopThread(s.thread);
            s.thread = null;
        }
    }

    public static int SWDataSource_nativeRequestReconnect(Object source) {
        Session s = session(source);
        if (s == null || s.thread == null) {
            return -1;
        }
        s.connected = false;
        s.thread.execute(() -> {
            post(s, PLAY_ONRECONNECTING, 1, 0, null);
            connect(s);
        });
        return 0;
    }

    private static void setting(Object source, String key, Object value) {
        Session s = session(source);
        if (s != null) {
            s.settings.put(key, value == null ? "" : value);
            if (s.device != null) {
                s.device.settings.put(key, value == null ? "" : value);
            }
        }
    }

    public static void SWDataSource_nativeSetId(Object source, int id) { setting(source, "id", id); }

    public static int SWDataSource_nativeSetSessionId(Object source, String sessionId) {
        setting(source, "sessionId", sessionId);
        return 0;
    }

    public static void SWDataSource_nativeSetGateWayControlInfo(Object source, String ip, int port) {
        setting(source, "gatewayControl", ip + ":" + port);
    }

    public static void SWDataSource_nativeSetExtraData(Object source, int type, String jsonData) {
        setting(source, "extraData" + type, jsonData);
    }

    public static void SWDataSource_nativeSetDiscardVideoFrameNum(Object source, int num) { setting(source, "discardVideoFrameNum", num); }

    public static void SWDataSource_nativeSetFixedResolution(Object source, boolean fixed) { setting(source, "fixedResolution", fixed); }

    public static void SWDataSource_nativeSetReconnectable(Object source, boolean reconnectable) { setting(source, "reconnectable", reconnectable); }

    public static void SWDataSource_nativeSetAutoControlVideoQuality(Object source, int auto) { setting(source, "autoControlVideoQuality", auto); }

    public static void SWDataSource_nativeSetInstanceType(Object source, int type) { setting(source, "instanceType", type); }

    public static void SWDataSource_nativeSetControlBitrate(Object source, int bitrate) { setting(source, "controlBitrate", bitrate); }

    public static void SWDataSource_nativeSetBusinessType(Object source, int type) { setting(source, "businessType", type); }

    public static void SWDataSource_nativeRequestTimeStamp(Object source, boolean req, boolean rsp) {
        setting(source, "timeStamp", req + "," + rsp);
    }

    public static void SWDataSource_nativeSaveAudio(Object source, String path) { setting(source, "saveAudio", path); }

    public static void SWDataSource_nativeSaveVideo(Object source, String path) { setting(source, "saveVideo", path); }

    public static void SWDataSource_nativeSaveAV(Object source, String path) { setting(source, "saveAV", path); }

    public static void SWDataSource_nativeSendWebrtcSdp(Object source, String sdp) { setting(source, "webrtcSdp", sdp); }

    public static void SWDataSource_nativeSendWebrtcCandidate(Object source, String sdpMid, int index, String candidate) {
        setting(source, "webrtcCandidate", sdpMid + ":" + index + ":" + candidate);
    }

    public static int SWDataSource_nativeSendSdkInformation(Object source, String msg) {
        Session s = session(source);
        if (s == null) {
            return -1;
        }
        s.device().sdkInformation = msg;
        post(s, PLAY_ONSDKINFO_RES, 0, 0, "{\"result\":0}");
        return 0;
    }

    // ---- SWDataSource: input to the device ----

    private static StandInDevice device(Object source) {
        Session s = session(source);
        return s == null ? null : s.device();
    }

    public static int SWDataSource_nativeSendTouchEvent(Object source, int action, int pointerCount, int[] x, int[] y, float[] force) {
        StandInDevice d = device(source);
        if (d == null) {
            return -1;
        }
        d.onTouch(action, pointerCount, x, y);
        return 0;
    }

    public static int SWDataSource_nativeSendKeyEvent(Object source, int action, int keyCode) {
        StandInDevice d = device(source);
        if (d == null) {
            return -1;
        }
        d.onKey(action, keyCode);
        return 0;
    }

    public static int SWDataSource_nativeSendInputString(Object source, byte[] data) {
        StandInDevice d = device(source);
        if (d == null || data == null) {
            return -1;
        }
        d.onText(new String(data, StandardCharsets.UTF_8));
        return 0;
    }

    /** keep-alive: an empty input, nothing for the device to keep */
    public static int SWDataSource_nativeSendInputEmpty(Object source, byte[] data) {
        return device(source) == null ? -1 : 0;
    }

    public static int SWDataSource_nativeCopyToRemote(Object source, byte[] utf8Data, boolean isHtml) {
        Session s = session(source);
        if (s == null || utf8Data == null) {
            return -1;
        }
        s.device().onClipboard(new String(utf8Data, StandardCharsets.UTF_8), isHtml);
        post(s, PLAY_ONCOPYTOREMOTE_RES, 0, 0, null);
        return 0;
    }

    public static int SWDataSource_nativeSendKeyboardSwitch(Object source, int number) {
        StandInDevice d = device(source);
        if (d == null) {
            return -1;
        }
        d.keyboardType = number;
        return 0;
    }

    public static int SWDataSource_nativeSetActiveKeyboard(Object source, int active) {
        Session s = session(source);
        if (s == null) {
            return -1;
        }
        s.device().remoteKeyboardActive = active;
        post(s, PLAY_REMOTE_KEYBOARD_RES, active, 0, null);
        return 0;
    }

    public static int SWDataSource_nativeSendInputGameController(Object source, int src, int dev, int action, int modifiers,
                                                                 int buttons, int xPos, int yPos, int xDelta, int yDelta) {
        StandInDevice d = device(source);
        if (d == null) {
            return -1;
        }
        d.controllerInputs.add(new int[]{src, dev, action, modifiers, buttons, xPos, yPos, xDelta, yDelta});
        d.dirty = true;
        return 0;
    }

    private static int sensor(Object source, String name, float... values) {
        StandInDevice d = device(source);
        if (d == null) {
            return -1;
        }
        d.sensors.put(name, values);
        return 0;
    }

    public static int SWDataSource_nativeSendInputLight(Object source, float v) { return sensor(source, "light", v); }

    public static int SWDataSource_nativeSendInputPressure(Object source, float v) { return sensor(source, "pressure", v); }

    public static int SWDataSource_nativeSendInputStepCount(Object source, float v) { return sensor(source, "stepCount", v); }

    public static int SWDataSource_nativeSendInputStepDetector(Object source, float v) { return sensor(source, "stepDetector", v); }

    public static int SWDataSource_nativeSendInputTemperature(Object source, float v) { return sensor(source, "temperature", v); }

    public static int SWDataSource_nativeSendInputProximity(Object source, float v) { return sensor(source, "proximity", v); }

    public static int SWDataSource_nativeSendInputMagnetometer(Object source, float x, float y, float z) { return sensor(source, "magnetometer", x, y, z); }

    public static int SWDataSource_nativeSendInputAccelerometer(Object source, float x, float y, float z) { return sensor(source, "accelerometer", x, y, z); }

    public static int SWDataSource_nativeSendInputGyro(Object source, float x, float y, float z) { return sensor(source, "gyro", x, y, z); }

    public static int SWDataSource_nativeSendInputGravity(Object source, float x, float y, float z) { return sensor(source, "gravity", x, y, z); }

    public static int SWDataSource_nativeSendInputCompass(Object source, float x, float y, float z) { return sensor(source, "compass", x, y, z); }

    public static int SWDataSource_nativeSendInputAltimeter(Object source, float altitude, float pressure) { return sensor(source, "altimeter", altitude, pressure); }

    public static int SWDataSource_nativeSendInputLocation(Object source, float altitude, float bearing, float fixAltitude,
                                                           float horizontalAccuracy, float latitude, float longitude,
                                                           float satellites, float speed, String extra) {
        StandInDevice d = device(source);
        if (d != null) {
            d.location = extra;
        }
        return sensor(source, "location", altitude, bearing, fixAltitude, horizontalAccuracy, latitude, longitude, satellites, speed);
    }

    private static int message(Object source, String... fields) {
        StandInDevice d = device(source);
        if (d == null) {
            return -1;
        }
        d.transparentMessages.add(fields);
        return 0;
    }

    public static int SWDataSource_nativeSendTransparentMsgReq(Object source, int remid, String appid, String content) {
        return message(source, "req", String.valueOf(remid), appid, content);
    }

    public static int SWDataSource_nativeSendTransparentMsgEncodedReq(Object source, int remid, String appid, String content, int encodeType) {
        return message(source, "encodedReq", String.valueOf(remid), appid, content, String.valueOf(encodeType));
    }

    public static int SWDataSource_nativeSendTransparentMsgRes(Object source, int remid, int action, String appid) {
        return message(source, "res", String.valueOf(remid), appid, String.valueOf(action));
    }

    public static int SWDataSource_nativeSendTransparentEncodeShakeReq(Object source, int remid, String msg) {
        return message(source, "encodeShakeReq", String.valueOf(remid), msg);
    }

    public static int SWDataSource_nativeSendTransparentEncodeShakeRes(Object source, int remid, String msg) {
        return message(source, "encodeShakeRes", String.valueOf(remid), msg);
    }

    public static int SWDataSource_nativeSendAudio(Object source, int remid, byte[] data) {
        StandInDevice d = device(source);
        if (d == null || data == null) {
            return -1;
        }
        d.uploadedAudioBytes += data.length;
        return 0;
    }

    public static int SWDataSource_nativeSendVideo(Object source, int remid, byte[] data) {
        StandInDevice d = device(source);
        if (d == null || data == null) {
            return -1;
        }
        d.uploadedVideoBytes += data.length;
        return 0;
    }

    public static int SWDataSource_nativeAVTransReq(Object source, int remid) {
        return message(source, "avTransReq", String.valueOf(remid));
    }

    public static int SWDataSource_nativeScreenSharing(Object source, int remid) {
        return message(source, "screenSharing", String.valueOf(remid));
    }

    public static int SWDataSource_nativeSendControlGrant(Object source, boolean on) {
        StandInDevice d = device(source);
        if (d == null) {
            return -1;
        }
        d.controlGrant = on;
        return 0;
    }

    public static int SWDataSource_nativeCurrentControlMode(Object source) {
        StandInDevice d = device(source);
        return d == null ? -1 : d.controlMode;
    }

    public static int SWDataSource_nativeGetNavBarState(Object source) {
        Session s = session(source);
        if (s == null) {
            return -1;
        }
        post(s, PLAY_NAV_BAR_STATE, s.device().navBarState, 0, null);
        return 0;
    }

    public static int SWDataSource_nativeSetNavBarState(Object source, int state) {
        StandInDevice d = device(source);
        if (d == null) {
            return -1;
        }
        d.navBarState = state;
        return 0;
    }

    public static int SWDataSource_nativeGetVideoLevel(Object source) {
        StandInDevice d = device(source);
        return d == null ? -1 : d.videoLevel;
    }

    public static int SWDataSource_nativeSetVideoLevel(Object source, int level) {
        Session s = session(source);
        if (s == null) {
            return -1;
        }
        s.device().videoLevel = level;
        post(s, PLAY_ONCONTROLVIDEO_RES, level, s.maxFps, null);
        post(s, PLAY_VIDEO_QUALITY_CHANGED, level, 0, String.valueOf(level));
        return 0;
    }

    public static int SWDataSource_nativeSetVideoLevel2(Object source, int encodeType, int videoQuality, int width, int height,
                                                        int resolutionLevel, int bitrate, int maxFps) {
        Session s = session(source);
        if (s == null) {
            return -1;
        }
        StandInDevice d = s.device();
        d.videoLevel2 = new int[]{encodeType, videoQuality, width, height, resolutionLevel, bitrate, maxFps};
        d.videoLevel = videoQuality;
        s.maxFps = maxFps;
        s.bitrate = bitrate;
        post(s, PLAY_ONCONTROLVIDEO_RES, videoQuality, maxFps, null);
        post(s, PLAY_VIDEO_QUALITY_CHANGED, videoQuality, 0, String.valueOf(videoQuality));
        return 0;
    }

    public static int SWDataSource_nativeSetVideoLevels(Object source, byte[] levels, int count) {
        setting(source, "videoLevels", count);
        return session(source) == null ? -1 : 0;
    }

    // ---- SWDataSource: stream frames (no encoded stream in the stand-in) ----

    public static int SWDataSource_nativePopVideoFrame(Object source, Object buffer, int timeout) {
        sleep(timeout);
        return 0;
    }

    public static int SWDataSource_nativePopAudioFrame(Object source, Object buffer, int timeout) {
        sleep(timeout);
        return 0;
    }

    public static int SWDataSource_nativeGetVideoFrameCount(Object source) {
        return 0;
    }

    public static int SWDataSource_nativeGetAudioFrameCount(Object source) {
        return 0;
    }

    public static void SWDataSource_nativeCollectVideoRenderer(Object source) {
        Session s = session(source);
        if (s != null) {
            s.settings.merge("renderedFrames", 1, (a, b) -> (Integer) a + (Integer) b);
        }
    }

    public static void SWDataSource_nativeCollectDecodeTime(Object source, int decodeTime) {
        setting(source, "lastDecodeTime", decodeTime);
    }

    private static void sleep(int ms) {
        if (ms <= 0) {
            return;
        }
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
