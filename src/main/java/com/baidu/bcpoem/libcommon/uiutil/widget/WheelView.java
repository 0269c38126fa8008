package com.baidu.bcpoem.libcommon.uiutil.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.baidu.bcpoem.libcommon.R;
import com.baidu.bcpoem.libcommon.listener.IPickerViewData;
import com.baidu.bcpoem.libcommon.listener.LoopViewGestureListener;
import com.baidu.bcpoem.libcommon.listener.OnItemSelectedListener;
import com.baidu.bcpoem.libcommon.listener.OnItemSelectedRunnable;
import com.baidu.bcpoem.libcommon.listener.WheelAdapter;

/**
 * A vertical wheel of items: drag or fling it, it settles on the item in the middle (between the
 * two divider lines) and reports that item to onItemSelectedListener.
 */
public class WheelView extends View {

    public enum DividerType {
        FILL, WRAP
    }

    private static final int VISIBLE_ITEMS = 7;
    private static final int FRAME_MS = 10;

    public OnItemSelectedListener onItemSelectedListener;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final GestureDetector gestureDetector;
    private final Paint paintOuterText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenterText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintIndicator = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect textBounds = new Rect();

    private WheelAdapter adapter;
    private String label;
    private boolean isCyclic = true;
    private boolean isCenterLabel = true;
    private int gravity = Gravity.CENTER;
    private DividerType dividerType = DividerType.FILL;
    private float lineSpacingMultiplier = 1.6f;
    private int textSize;
    private int textColorOut;
    private int textColorCenter;
    private int dividerColor;

    private float itemHeight;
    private float totalScrollY;
    private int selectedItem;
    private float lastY;
    private Runnable motionTask;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = (int) (18 * context.getResources().getDisplayMetrics().scaledDensity);
        textColorOut = ContextCompat.getColor(context, R.color.pickerview_wheelview_textcolor_out);
        textColorCenter = ContextCompat.getColor(context, R.color.pickerview_wheelview_textcolor_center);
        dividerColor = ContextCompat.getColor(context, R.color.pickerview_wheelview_textcolor_divider);
        gestureDetector = new GestureDetector(context, new LoopViewGestureListener(this));
        gestureDetector.setIsLongpressEnabled(false);
        initPaints();
    }

    private void initPaints() {
        paintOuterText.setColor(textColorOut);
        paintOuterText.setTextSize(textSize);
        paintOuterText.setTypeface(Typeface.MONOSPACE);
        paintCenterText.setColor(textColorCenter);
        paintCenterText.setTextSize(textSize);
        paintCenterText.setTypeface(Typeface.MONOSPACE);
        paintIndicator.setColor(dividerColor);
        paintCenterText.getTextBounds("\u661f", 0, 1, textBounds);
        itemHeight = lineSpacingMultiplier * textBounds.height();
        if (itemHeight <= 0) {
            itemHeight = lineSpacingMultiplier * textSize;
        }
    }

    public final void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        totalScrollY = 0;
        selectedItem = 0;
        requestLayout();
        invalidate();
    }

    public final WheelAdapter getAdapter() {
        return adapter;
    }

    public final void setCyclic(boolean cyclic) {
        isCyclic = cyclic;
        invalidate();
    }

    public final void setTextSize(float size) {
        if (size > 0) {
            textSize = (int) (getContext().getResources().getDisplayMetrics().scaledDensity * size);
            initPaints();
            requestLayout();
            invalidate();
        }
    }

    public void setTextColorOut(int textColorOut) {
        if (textColorOut != 0) {
            this.textColorOut = textColorOut;
            paintOuterText.setColor(textColorOut);
            invalidate();
        }
    }

    public void setTextColorCenter(int textColorCenter) {
        if (textColorCenter != 0) {
            this.textColorCenter = textColorCenter;
            paintCenterText.setColor(textColorCenter);
            invalidate();
        }
    }

    public void setDividerColor(int dividerColor) {
        if (dividerColor != 0) {
            this.dividerColor = dividerColor;
            paintIndicator.setColor(dividerColor);
            invalidate();
        }
    }

    public void setDividerType(DividerType dividerType) {
        if (dividerType != null) {
            this.dividerType = dividerType;
            invalidate();
        }
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        if (lineSpacingMultiplier > 1.0f) {
            this.lineSpacingMultiplier = lineSpacingMultiplier;
            initPaints();
            requestLayout();
            invalidate();
        }
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void isCenterLabel(boolean isCenterLabel) {
        this.isCenterLabel = isCenterLabel;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public int getItemsCount() {
        return adapter != null ? adapter.getItemsCount() : 0;
    }

    public final void setCurrentItem(int currentItem) {
        cancelMotion();
        selectedItem = currentItem;
        totalScrollY = 0;
        invalidate();
    }

    /**
     * Index of the item in the middle of the wheel.
     */
    public final int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        int index = selectedItem + Math.round(totalScrollY / itemHeight);
        if (isCyclic) {
            index = ((index % count) + count) % count;
        } else {
            index = Math.max(0, Math.min(count - 1, index));
        }
        return index;
    }

    /**
     * Starts a fling at velocityY pixels per second (a downward fling moves to earlier items).
     */
    public final void scrollBy(float velocityY) {
        cancelMotion();
        final float[] velocity = {velocityY};
        motionTask = new Runnable() {
            @Override
            public void run() {
                if (Math.abs(velocity[0]) < 20f) {
                    smoothScrollToItem();
                    return;
                }
                float dy = velocity[0] * FRAME_MS / 1000f;
                if (!moveBy(-dy)) {
                    smoothScrollToItem();
                    return;
                }
                velocity[0] *= 0.92f;
                invalidate();
                handler.postDelayed(this, FRAME_MS);
            }
        };
        handler.post(motionTask);
    }

    /**
     * Moves the wheel by dy pixels; false when a non-cyclic wheel hit its end.
     */
    private boolean moveBy(float dy) {
        totalScrollY += dy;
        if (!isCyclic) {
            float min = -selectedItem * itemHeight;
            float max = (getItemsCount() - 1 - selectedItem) * itemHeight;
            if (totalScrollY < min) {
                totalScrollY = min;
                return false;
            }
            if (totalScrollY > max) {
                totalScrollY = max;
                return false;
            }
        }
        return true;
    }

    private void smoothScrollToItem() {
        cancelMotion();
        final float target = Math.round(totalScrollY / itemHeight) * itemHeight;
        motionTask = new Runnable() {
            @Override
            public void run() {
                float offset = target - totalScrollY;
                if (Math.abs(offset) <= 1f) {
                    totalScrollY = target;
                    invalidate();
                    onItemSelected();
                    return;
                }
                totalScrollY += offset * 0.3f;
                invalidate();
                handler.postDelayed(this, FRAME_MS);
            }
        };
        handler.post(motionTask);
    }

    private void cancelMotion() {
        if (motionTask != null) {
            handler.removeCallbacks(motionTask);
            motionTask = null;
        }
    }

    private void onItemSelected() {
        if (onItemSelectedListener != null) {
            postDelayed(new OnItemSelectedRunnable(this), 200L);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean fling = gestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cancelMotion();
                lastY = event.getRawY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = lastY - event.getRawY();
                lastY = event.getRawY();
                moveBy(dy);
                invalidate();
                break;
            default:
                if (!fling) {
                    smoothScrollToItem();
                }
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight * VISIBLE_ITEMS);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = textSize * 6;
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    private String textOf(int index) {
        Object item = adapter.getItem(index);
        if (item == null) {
            return "";
        }
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        if (item instanceof Integer) {
            return String.format("%02d", (Integer) item);
        }
        return item.toString();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        float centerY = getHeight() / 2f;
        float firstLineY = centerY - itemHeight / 2f;
        float secondLineY = centerY + itemHeight / 2f;
        if (dividerType == DividerType.WRAP && count > 0) {
            float textWidth = paintCenterText.measureText(textOf(getCurrentItem()));
            float startX = Math.max(0, (getWidth() - textWidth) / 2f - 12);
            float endX = Math.min(getWidth(), (getWidth() + textWidth) / 2f + 12);
            canvas.drawLine(startX, firstLineY, endX, firstLineY, paintIndicator);
            canvas.drawLine(startX, secondLineY, endX, secondLineY, paintIndicator);
        } else {
            canvas.drawLine(0, firstLineY, getWidth(), firstLineY, paintIndicator);
            canvas.drawLine(0, secondLineY, getWidth(), secondLineY, paintIndicator);
        }
        if (count == 0) {
            return;
        }
        int steps = Math.round(totalScrollY / itemHeight);
        float offset = totalScrollY - steps * itemHeight;
        int center = selectedItem + steps;
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = center + i;
            if (isCyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            String text = textOf(index);
            float itemCenterY = centerY + i * itemHeight - offset;
            boolean isCenter = Math.abs(itemCenterY - centerY) < itemHeight / 2f;
            if (isCenter && label != null && isCenterLabel) {
                text = text + label;
            }
            Paint paint = isCenter ? paintCenterText : paintOuterText;
            paint.getTextBounds(text, 0, text.length(), textBounds);
            float x;
            switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
                case Gravity.LEFT:
                    x = 0;
                    break;
                case Gravity.RIGHT:
                    x = getWidth() - paint.measureText(text);
                    break;
                default:
                    x = (getWidth() - paint.measureText(text)) / 2f;
                    break;
            }
            float baseline = itemCenterY + textBounds.height() / 2f;
            canvas.drawText(text, x, baseline, paint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelMotion();
        super.onDetachedFromWindow();
    }
}
