/*
 * Collects unrelated static helpers around two pieces of shared state. The segment pool is a LIFO
 * stack: take pops poolHead or allocates a new Segment, and recycle pushes a detached, unshared
 * segment back. Both update poolByteCount under the class lock in 8192-byte steps. The debug flag,
 * set by enableDebug, gates every log helper, which all write under the tag "BOS".
 * blockingSubscribe replays an ObservableSource's notifications on the calling thread, and
 * transcode serves Glide as a GIF-to-bytes transcoder.
 */
package okio;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import android.text.TextUtils;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.util.ByteBufferUtil;

import common.StorageUtil;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.BlockingObserver;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.util.NotificationLite;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.concurrent.LinkedBlockingQueue;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.reflect.KClass;

import kotlinx.coroutines.Job;


/**
 * Static helpers sharing one class lock, which guards the poolHead and poolByteCount pool;
 * transcode converts a GifDrawable's buffer into a BytesResource.
 */
public class MixedHelpers implements ResourceTranscoder<GifDrawable, byte[]> {
    /**
     * Counts pooled segments at 8192 bytes each and is read and written only inside the class
     * lock.
     */
    public static long poolByteCount;
    /**
     * Top of the pool stack, linked through next, and null when the pool is empty.
     */
    public static Segment poolHead;
    public static final kotlinx.coroutines.internal.Symbol closedMarker = new kotlinx.coroutines.internal.Symbol("CLOSED");
    public static boolean debug = false;

    public static String deleteSystemConfig(String str) {
        // Any failure while clearing the property is ignored.
        try {
            System.clearProperty(str);
        } catch (Throwable ignored) {
        }
        if (!TextUtils.isEmpty("")) {
            return "";
        }
        // Builds the path .SystemConfig/str under the external storage root. Returns null when
        // storage is unavailable, the file is absent or an exception occurs, and an empty string
        // once delete has been called, whatever delete returns.
        String relativePath = ".SystemConfig" + File.separator + str;
        try {
            if (!StorageUtil.isExternalStorageAvailable()) {
                return null;
            }
            String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
            File file = new File(absolutePath, relativePath);
            if (!file.exists()) {
                return null;
            }
            file.delete();
            return "";
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Splits value into four big-endian bytes, e.g. 258 gives {0, 0, 1, 2}. For negative input the
     * remainder can be negative but keeps the same low eight bits, so the byte cast still yields
     * two's-complement bytes: -1 gives four 0xFF bytes.
     */
    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) ((value >> 24) % 256), (byte) ((value >> 16) % 256), (byte) ((value >> 8) % 256), (byte) (value % 256)};
    }

    /**
     * Returns the Java class behind kClass, swapping a primitive for its wrapper by comparing
     * names, e.g. int becomes Integer and void becomes Void. Non-primitive classes come back
     * unchanged. kClass must be a ClassBasedDeclarationContainer or the cast throws
     * ClassCastException.
     */
    public static final Class javaObjectType(KClass kClass) {
        Class jClass = ((ClassBasedDeclarationContainer) kClass).getJClass();
        if (!jClass.isPrimitive()) {
            return jClass;
        }
        String name = jClass.getName();
        return name != null ? name.equals(Boolean.TYPE.getName()) ? Boolean.class : name.equals(Byte.TYPE.getName()) ? Byte.class : name.equals(Character.TYPE.getName()) ? Character.class : name.equals(Short.TYPE.getName()) ? Short.class : name.equals(Integer.TYPE.getName()) ? Integer.class : name.equals(Float.TYPE.getName()) ? Float.class : name.equals(Long.TYPE.getName()) ? Long.class : name.equals(Double.TYPE.getName()) ? Double.class : name.equals(Void.TYPE.getName()) ? Void.class : jClass : jClass;
    }

    /**
     * Rejects a context holding any Job element by throwing IllegalArgumentException, and the
     * message includes the whole context.
     */
    public static final void requireNoJob(CoroutineContext coroutineContext) {
        if (!(coroutineContext.get(Job.Key) == null)) {
            throw new IllegalArgumentException(("Flow context cannot contain job in it. Had " + coroutineContext).toString());
        }
    }

    /**
     * The no-argument Handler constructor throws on a thread without a Looper, so such callers get
     * a Handler on the main looper. Otherwise the Handler posts to the calling thread's looper.
     */
    public static Handler newHandler() {
        return Looper.myLooper() == null ? new Handler(Looper.getMainLooper()) : new Handler();
    }

    public static void logDebug(String str) {
        if (debug) {
            Log.d("BOS", str);
        }
    }

    /**
     * String.valueOf turns a null message into the text "null" before logging.
     */
    public static void logError(String str) {
        if (debug) {
            Log.e("BOS", String.valueOf(str));
        }
    }

    public static void logInfo(String str) {
        if (debug) {
            Log.i("BOS", str);
        }
    }

    public static void logWarning(String str) {
        if (debug) {
            Log.w("BOS", String.valueOf(str));
        }
    }

    /**
     * Throws if next or prev is set. A shared instance is dropped rather than pooled.
     */
    public static void recycle(Segment pooled) {
        if (pooled.next != null || pooled.prev != null) {
            throw new IllegalArgumentException();
        } else if (!pooled.shared) {
            synchronized (MixedHelpers.class) {
                // The pool holds at most 64 KiB.
                long newCount = poolByteCount + 8192L;
                // With eight segments pooled the count is already 65536, so a ninth would make
                // 73728 and is dropped instead of linked.
                if (newCount > 65536L) {
                    return;
                }
                poolByteCount = newCount;
                // Pushes onto the stack head, so take returns the most recently recycled segment
                // first.
                pooled.next = poolHead;
                // Zeroing limit and pos means take hands back an instance with both reset.
                pooled.limit = 0;
                pooled.pos = 0;
                poolHead = pooled;
            }
        }
    }

    public static void logErrorException(String str, Throwable th) {
        if (debug) {
            Log.e("BOS", str, th);
        }
    }

    /**
     * A null message yields an AssertionError with no detail message, not the text "null".
     */
    public static void fail(String str) {
        if (str == null) {
            throw new AssertionError();
        }
        throw new AssertionError(str);
    }

    /**
     * The BlockingObserver queues each notification from source, and this loop replays them to
     * observer on the calling thread. It stops on a terminal notification, the TERMINATED marker
     * or disposal.
     */
    public static void blockingSubscribe(ObservableSource source, Observer observer) {
        LinkedBlockingQueue linkedBlockingQueue = new LinkedBlockingQueue();
        BlockingObserver blockingObserver = new BlockingObserver(linkedBlockingQueue);
        // Handing the BlockingObserver to observer first lets observer dispose it, and the loop
        // checks for that before and after each wait.
        observer.onSubscribe(blockingObserver);
        source.subscribe(blockingObserver);
        while (!blockingObserver.isDisposed()) {
            // poll takes a ready item without blocking, and take then waits only when the queue is
            // empty.
            Object poll = linkedBlockingQueue.poll();
            if (poll == null) {
                try {
                    poll = linkedBlockingQueue.take();
                } catch (InterruptedException e) {
                    blockingObserver.dispose();
                    observer.onError(e);
                    return;
                }
            }
            // acceptFull delivers the item and returns true for onComplete or onError, so draining
            // stops once a terminal event has been delivered.
            if (blockingObserver.isDisposed() || poll == BlockingObserver.TERMINATED || NotificationLite.acceptFull(poll, observer)) {
                break;
            }
        }
    }

    public static void logDebugException(Throwable th) {
        if (debug) {
            Log.d("BOS", "", th);
        }
    }

    /**
     * Accepts both Java whitespace and Unicode space characters, so a no-break space, which
     * isWhitespace rejects, also counts.
     */
    public static final boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * An exact match wins first. With ignoreCase the chars match if their upper-case forms agree,
     * e.g. 'a' and 'A' both map to 'A', or else if the lower-case forms of those upper-case forms
     * agree.
     */
    public static final boolean charsEqual(char c, char other, boolean ignoreCase) {
        if (c == other) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperCase = Character.toUpperCase(c);
        char upperCase2 = Character.toUpperCase(other);
        return upperCase == upperCase2 || Character.toLowerCase(upperCase) == Character.toLowerCase(upperCase2);
    }

    /**
     * Builds an expected/actual message and ends in fail. When both sides print the same, class
     * names are added so the difference shows, e.g. Integer 1 against Long 1 gives "expected:
     * java.lang.Integer<1> but was: java.lang.Long<1>".
     */
    public static void assertEquals(Object expected, Object actual) {
        String valueOf = String.valueOf(expected);
        String valueOf2 = String.valueOf(actual);
        String str = "expected:<" + valueOf + "> but was:<" + valueOf2 + ">";
        if (valueOf.equals(valueOf2)) {
            StringBuilder builder = new StringBuilder("expected: ");
            builder.append(describeObject(expected, valueOf));
            builder.append(" but was: ");
            builder.append(describeObject(actual, valueOf2));
            str = builder.toString();
        }
        fail(str);
    }

    public static String describeObject(Object value, String text) {
        String name = value == null ? "null" : value.getClass().getName();
        return name + "<" + text + ">";
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Cubic ease-in-out from 0 to change over duration. time is scaled so the midpoint is progress
     * 1; the first half rises as progress cubed and the second half mirrors it. With change 10 and
     * duration 2, time 0.5 gives 0.625, time 1 gives 5 and time 2 gives 10.
     */
    public static float easeInOutCubic(float time, float change, float duration) {
        float progress = time / (duration / 2.0f);
        float halfChange = change / 2.0f;
        if (progress < 1.0f) {
            return (halfChange * progress * progress * progress) + 0.0f;
        }
        float shifted = progress - 2.0f;
        return (shifted * shifted * shifted + 2.0f) * halfChange + 0.0f;
    }

    public static void enableDebug() {
        debug = true;
    }

    /**
     * Pops the pool head under the same lock recycle uses. Clearing next detaches it from the
     * stack, and poolByteCount drops by the 8192 that recycle added. An empty pool falls through
     * to a fresh Segment.
     */
    public static Segment take() {
        synchronized (MixedHelpers.class) {
            Segment head = poolHead;
            if (head != null) {
                poolHead = head.next;
                head.next = null;
                poolByteCount -= 8192;
                return head;
            }
            return new Segment();
        }
    }

    @Override
    public Resource<byte[]> transcode(Resource<GifDrawable> resource, Options options) {
        ByteBuffer buffer = resource.get().getBuffer();
        return new BytesResource(ByteBufferUtil.toBytes(buffer));
    }

    /**
     * Adapts the three callbacks into a LambdaObserver that ignores its subscription callback.
     */
    public static void blockingSubscribe(ObservableSource source, Consumer onNext, Consumer<? super Throwable> onError, Action onComplete) {
        blockingSubscribe(source, new LambdaObserver<>(onNext, onError, onComplete, Functions.emptyConsumer()));
    }
}
