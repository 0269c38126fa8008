/*
 * Shows short or long toasts built from the dialog_common_toast layout, using a Context stored
 * once by init. The show methods return silently until init has been called. On Android 7.1 (API
 * 25), a static block looks up Toast's private mTN field and its mHandler. hook then swaps that
 * handler for a SafelyHandlerWarpper, so exceptions thrown while the toast handles its messages
 * are printed instead of propagating. ToastBuilder covers fully custom views and applies the same
 * hook in show.
 */
package com.baidu.bcpoem.libcommon.uiutil.widget;

import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.bcpoem.libcommon.R;

import java.lang.reflect.Field;

public class ToastHelper {
    /**
     * Set only by init and shared by all methods; it stays null until then. buildCustomToast
     * passes it to Toast without a null check.
     */
    private static Context mContext;

    /**
     * Thin chainable wrapper around one Toast, created only through buildCustomToast, which sets
     * the view first.
     */
    public static class ToastBuilder {
        private Toast mToast;

        private ToastBuilder(Context context) {
            mToast = new Toast(context);
        }

        public ToastBuilder setDuration(int duration) {
            mToast.setDuration(duration);
            return this;
        }

        public ToastBuilder setGravity(int gravity, int xOffset, int yOffset) {
            mToast.setGravity(gravity, xOffset, yOffset);
            return this;
        }

        public ToastBuilder setMargin(float horizontalMargin, float verticalMargin) {
            mToast.setMargin(horizontalMargin, verticalMargin);
            return this;
        }

        public ToastBuilder setView(View view) {
            mToast.setView(view);
            return this;
        }

        /**
         * Applies the API 25 handler wrap before showing, the same as the static helpers.
         */
        public void show() {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                hook(mToast);
            }
            mToast.show();
        }

    }

    /**
     * Resolved once in the static block and only on API 25. They stay null on other versions or if
     * the lookup fails.
     */
    private static Field sFieldTn;
    private static Field sFieldTnHandler;

    public static void init(Context context) {
        mContext = context;
    }

    // Android 7.1 (API 25) 上 Toast 的内部 Handler 可能抛异常，通过反射包装以捕获
    static {
        // Lookup failures are swallowed and leave the fields null. hook then fails inside its own
        // try, and the toast is shown unwrapped.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            try {
                sFieldTn = Toast.class.getDeclaredField("mTN");
                sFieldTn.setAccessible(true);
                sFieldTnHandler = sFieldTn.getType().getDeclaredField("mHandler");
                sFieldTnHandler.setAccessible(true);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Reads the toast's TN object and replaces its handler with a wrapper around the previous one,
     * so messages still reach the original handler. Any reflection failure leaves the toast
     * unchanged.
     */
    private static void hook(Toast toast) {
        try {
            Object tn = sFieldTn.get(toast);
            Handler preHandler = (Handler) sFieldTnHandler.get(tn);
            sFieldTnHandler.set(tn, new SafelyHandlerWarpper(preHandler));
        } catch (Exception e) {
        }
    }

    public static void show(String msg) {
        showNewUi(msg, false);
    }

    public static void showLong(String msg) {
        showNewUi(msg, true);
    }

    private static void showNewUi(String msg, boolean longMode) {
        // An empty or null message and a missing init are both silent no-ops.
        if (TextUtils.isEmpty(msg) || null == mContext) {
            return;
        }

        Toast toast = new Toast(mContext);
        final RelativeLayout layout = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.dialog_common_toast, null);

        final TextView messageTv = layout.findViewById(R.id.tv_toast);

        // After layout, compares the text's pixel width at the current size with the view width.
        // For example, 300px of text in a 250px view switches to left gravity, while 200px stays
        // centred. The listener is never removed, so it runs again on every layout pass.
        messageTv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                final TextView toastTv = messageTv;
                if (toastTv == null) {
                    return;
                }
                Paint paint = toastTv.getPaint();
                paint.setTextSize(toastTv.getTextSize());
                if ((int) paint.measureText(toastTv.getText().toString()) > toastTv.getWidth()) {
                    toastTv.setGravity(Gravity.LEFT);
                } else {
                    toastTv.setGravity(Gravity.CENTER);
                }
            }
        });

        messageTv.setText(msg);

        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(layout);
        toast.setDuration(longMode ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            hook(toast);
        }
        toast.show();
    }


    /**
     * Rotated variant with no empty-message check. The layout is stretched to MATCH_PARENT and
     * rotated by rotate degrees, and the duration is never set here.
     */
    public static void show(String msg,float rotate) {

        if (null == mContext) {
            return;
        }

        Toast toast = new Toast(mContext);
        final RelativeLayout layout = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.dialog_common_toast, null);

        // The layout is inflated with no parent, so these params are set explicitly to make it
        // fill the toast window.
        layout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT));

        final TextView messageTv = layout.findViewById(R.id.tv_toast);

        messageTv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                final TextView toastTv = messageTv;
                if (toastTv == null) {
                    return;
                }
                Paint paint = toastTv.getPaint();
                paint.setTextSize(toastTv.getTextSize());
                if ((int) paint.measureText(toastTv.getText().toString()) > toastTv.getWidth()) {
                    toastTv.setGravity(Gravity.LEFT);
                } else {
                    toastTv.setGravity(Gravity.CENTER);
                }
            }
        });

        messageTv.setText(msg);

        toast.setGravity(Gravity.CENTER, 0, 0);
        layout.setRotation(rotate);

        toast.setView(layout);

        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            hook(toast);
        }

        toast.show();

    }

    public static ToastBuilder buildCustomToast(View view) {
        return new ToastBuilder(mContext).setView(view);
    }

    /**
     * Forwards each message to the wrapped handler's handleMessage and prints any Exception it
     * throws; Errors still propagate.
     */
    public static class SafelyHandlerWarpper extends Handler {

        private Handler impl;

        public SafelyHandlerWarpper(Handler impl) {
            this.impl = impl;
        }

        @Override
        public void handleMessage(Message msg) {

            try {
                impl.handleMessage(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


}
