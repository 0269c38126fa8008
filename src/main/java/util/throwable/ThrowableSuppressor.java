/*
 * Attaches one exception to another as suppressed by calling Throwable.addSuppressed(Throwable)
 * through reflection. SuppressedMethodHolder looks up that method once, in its static initializer.
 * addSuppressed checks that both arguments are non-null and calls the method on cause with
 * exception when it exists; otherwise it does nothing. Any throwable raised along the way is
 * rethrown unchanged through sneakyThrow, including checked reflection exceptions.
 */
package util.throwable;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;

import kotlin.random.Random;

import app.random.PerThreadRandom;

/**
 * Adds a suppressed exception to an exception through reflection, if Throwable provides addSuppressed.
 *
 * 此类通过反射将被抑制的异常添加到异常上（仅在 Throwable 提供 addSuppressed 时）
 */
public class ThrowableSuppressor {

    public void addSuppressed(final Throwable cause, final Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter(cause, "cause");
            Intrinsics.checkNotNullParameter(exception, "exception");
            if (SuppressedMethodHolder.addSuppressedMethod != null) {
                // If addSuppressed itself throws, for example when cause and exception are the
                // same object, the exception arrives wrapped in InvocationTargetException and is
                // rethrown in that wrapper.
                SuppressedMethodHolder.addSuppressedMethod.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public Random createRandom() {
        return new PerThreadRandom();
    }

    // 不包装地重新抛出任意异常（包括受检异常）
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so thrown passes through unchanged, even if it is a checked
        // exception. The RuntimeException return type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }

    public static final class SuppressedMethodHolder {
        /**
         * Null when Throwable has no public addSuppressed method taking exactly one Throwable;
         * addSuppressed then does nothing.
         */
        public static final Method addSuppressedMethod;

        static {
            Method throwableMethods[] = Throwable.class.getMethods();
            Intrinsics.checkNotNullExpressionValue(throwableMethods, "throwableMethods");
            Method addSuppressed = null;
            for (Method method : throwableMethods) {
                if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                    Class<?>[] parameterTypes = method.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
                    // Only a single parameter of type Throwable matches; any other signature with
                    // the same name is skipped.
                    if (Intrinsics.areEqual(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class)) {
                        addSuppressed = method;
                        break;
                    }
                }
            }
            addSuppressedMethod = addSuppressed;
            Method getSuppressed = null;
            for (Method method : throwableMethods) {
                if (Intrinsics.areEqual(method.getName(), "getSuppressed")) {
                    getSuppressed = method;
                    break;
                }
            }
        }
    }
}
