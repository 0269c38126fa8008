package com.nortetec.mci;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/*
 * Stand-in for the remote cloud phone behind the native stream library (libmci; see MciStandIn):
 * one per pad code. It keeps every input it gets (touches, keys, text, clipboard, sensors,
 * transparent messages, uploaded camera/mic data, video level) and draws its screen, which shows
 * what it got, for the soft-decode player.
 */
public class StandInDevice {
    private static final Map<String, StandInDevice> DEVICES = new ConcurrentHashMap<>();
    private static volatile StandInDevice last;

    public final String padCode;
    public volatile int screenWidth = 720;
    public volatile int screenHeight = 1280;

    /** each touch: {action, pointerCount, x0, y0, x1, y1, ...} */
    public final List<int[]> touches = Collections.synchronizedList(new ArrayList<>());
    /** each key: {action, keyCode} */
    public final List<int[]> keys = Collections.synchronizedList(new ArrayList<>());
    /** game controller inputs: {source, device, action, modifiers, buttons, x, y, dx, dy} */
    public final List<int[]> controllerInputs = Collections.synchronizedList(new ArrayList<>());
    public final StringBuilder text = new StringBuilder();
    public volatile String clipboard;
    public volatile boolean clipboardIsHtml;
    public final Map<String, float[]> sensors = new ConcurrentHashMap<>();
    public volatile String location;
    /** transparent messages: {kind, remid, appid/topic, content} */
    public final List<String[]> transparentMessages = Collections.synchronizedList(new ArrayList<>());
    public volatile long uploadedAudioBytes;
    public volatile long uploadedVideoBytes;
    public volatile int videoLevel = 0;
    public volatile int[] videoLevel2;
    public volatile int navBarState = 1;
    public volatile int remoteKeyboardActive = 0;
    public volatile int keyboardType = 0;
    public volatile int controlMode = 1;
    public volatile boolean controlGrant;
    public volatile String sdkInformation;
    public final Map<String, Object> settings = new ConcurrentHashMap<>();
    volatile boolean dirty = true;

    private StandInDevice(String padCode) {
        this.padCode = padCode;
    }

    /** the device of that pad code (made on first use) */
    public static StandInDevice of(String padCode) {
        String key = padCode == null ? "" : padCode;
        StandInDevice device = DEVICES.computeIfAbsent(key, StandInDevice::new);
        last = device;
        return device;
    }

    /** the device a session connected to last, or null */
    public static StandInDevice last() {
        return last;
    }

    /** forgets every device */
    public static void reset() {
        DEVICES.clear();
        last = null;
    }

    /** the cloud ends every session to this device with that error code (event 201) */
    public void disconnect(int errCode) {
        MciStandIn.disconnectSessions(this, errCode);
    }

    void onTouch(int action, int pointerCount, int[] x, int[] y) {
        int n = Math.max(0, Math.min(pointerCount, Math.min(x == null ? 0 : x.length, y == null ? 0 : y.length)));
        int[] event = new int[2 + n * 2];
        event[0] = action;
        event[1] = pointerCount;
        for (int i = 0; i < n; i++) {
            event[2 + i * 2] = x[i];
            event[3 + i * 2] = y[i];
        }
        touches.add(event);
        dirty = true;
    }

    void onKey(int action, int keyCode) {
        keys.add(new int[]{action, keyCode});
        dirty = true;
    }

    void onText(String input) {
        synchronized (text) {
            text.append(input);
        }
        dirty = true;
    }

    public String text() {
        synchronized (text) {
            return text.toString();
        }
    }

    void onClipboard(String content, boolean isHtml) {
        clipboard = content;
        clipboardIsHtml = isHtml;
        dirty = true;
    }

    /** draws the screen: its pad code and the inputs it got, and a dot at the last touch */
    void drawScreen(Bitmap bitmap) {
        bitmap.eraseColor(Color.rgb(0x1E, 0x3A, 0x5F));
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        float size = Math.max(16f, bitmap.getWidth() / 24f);
        paint.setTextSize(size);
        float y = size * 2;
        canvas.drawText(padCode, size, y, paint);
        y += size * 1.5f;
        canvas.drawText("touches " + touches.size() + "  keys " + keys.size(), size, y, paint);
        y += size * 1.5f;
        String typed = text();
        canvas.drawText(typed.length() > 40 ? typed.substring(typed.length() - 40) : typed, size, y, paint);
        if (clipboard != null) {
            y += size * 1.5f;
            canvas.drawText("clipboard: " + (clipboard.length() > 30 ? clipboard.substring(0, 30) : clipboard), size, y, paint);
        }
        int[] touch = touches.isEmpty() ? null : touches.get(touches.size() - 1);
        if (touch != null && touch.length >= 4) {
            paint.setColor(Color.rgb(0xFF, 0xB3, 0x00));
            canvas.drawCircle(touch[2], touch[3], size, paint);
        }
        dirty = false;
    }

    Map<String, Object> snapshot() {
        Map<String, Object> map = new HashMap<>(settings);
        map.put("padCode", padCode);
        return map;
    }
}
