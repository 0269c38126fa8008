/*
 * Extends the edit box in two ways. It turns a horizontal pixel offset into a character index by
 * measuring ever longer prefixes of its text with its own paint. It also reports the end of a
 * touch gesture as either a long-click or a short-click release to one listener. ACTION_DOWN arms
 * the short-click flag. The long-click flag can only be raised from outside through
 * setLongClickTriggered, and it must be raised before ACTION_UP for the release to count as long.
 * ACTION_UP dispatches one callback and clears both flags.
 */
package com.baidu.bcpoem.core.device.widget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.baidu.bcpoem.libcommon.commonutil.Rlog;

/**
 * @brief 可显示光标的编辑框
 * **/
public class CursorEditText extends AppCompatEditText {
    private static final String TAG = "CursorEditText";

    private OnClickActionUpListener mListener;

    private boolean isLongClickTriggered = false;

    private boolean isShortClickTriggered = false;

    public CursorEditText(Context context) {
        super(context);
    }

    /**
     * Gives the pixel width of the tight bounds of the text. It returns 0 for empty text and also
     * while the view has no width yet, for example before the first layout.
     */
    private int getTextLength(String text) {
        if(TextUtils.isEmpty(text)){
            return 0;
        }
        if(getWidth()==0){
            return 0;
        }
        int ret = 0;
        Paint textPaint = this.getPaint();
        Rect r = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), r);
        ret = r.width();
        return ret;
    }

    /**
     * @brief 根据当前的坐标，查找目标位于哪个字符后
     * **/
    public int findTargetSelection(int scrollX){
        // A zero offset always maps to index 0, before any measuring is done.
        if(getText() == null || scrollX == 0){
            return 0;
        }
        String text = getText().toString();
        if(text.length() == 0){
            return 0;
        }

        // The full width is only used in the log line below.
        int textViewTextSize = getTextLength(text);

        int index = 0;
        Rlog.d(TAG,"textLength="+textViewTextSize +",textSize="+ text.length());

        // Counts the prefixes whose width is strictly less than scrollX and stops at the first one
        // that is not. Example: prefix widths 8, 17 and 25 with scrollX 20 give index 2, meaning
        // after the second character. While the view width is 0, every prefix measures 0, so any
        // positive scrollX returns the full text length. Each step measures a longer substring, so
        // the cost grows with the square of the text length.
        for (int i = 1; i <=text.length(); i++) {
            String str = text.substring(0,i);
            int loopLength = getTextLength(str);
            Rlog.d(TAG,"loopLength="+loopLength);
            if(loopLength < scrollX){
                ++index;
            }else {
                break;
            }
        }
        return index;
    }

    public int getLastSelectionX(int scrollX){
        if(getText() == null || getText().length() == 0){
            return 0;
        }
        String text = getText().toString();

        // Full text width minus the offset. This is negative when scrollX is past the end of the
        // text, and it is -scrollX while the view has no width.
        return getTextLength(text) - scrollX;
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        Rlog.d(TAG,"onSelectionChanged: "+selStart +", "+selEnd);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getAction is compared unmasked, so pointer-down and pointer-up events of a second finger
        // fall through to super without touching the flags.
        if(event.getAction() == MotionEvent.ACTION_DOWN){
            isShortClickTriggered = true;
        }else if(event.getAction() == MotionEvent.ACTION_UP) {
            // The long-click check comes first because both flags are normally set at this point:
            // DOWN armed the short flag and the long press raised the other. So a long press wins
            // over a short one.
            if(isLongClickTriggered){
                if(mListener != null){
                    mListener.onLongClickActionUp(event.getRawX(),event.getRawY());
                }
                isLongClickTriggered = false;
                isShortClickTriggered = false;
            } else if (isShortClickTriggered){
                if(mListener != null){
                    mListener.onShortClickActionUp(event.getRawX(),event.getRawY());
                }
                isLongClickTriggered = false;
                isShortClickTriggered = false;
            }
        }
        // Every event still reaches the base class, so normal cursor and selection handling keeps
        // working and its return value is kept.
        return super.onTouchEvent(event);
    }

    public CursorEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setClickActionUpListener(OnClickActionUpListener listener){
        this.mListener = listener;
    }

    /**
     * Must be set to true during the long press for the next ACTION_UP to report
     * onLongClickActionUp. It is reset automatically on that ACTION_UP.
     */
    public void setLongClickTriggered(boolean longClickTriggered) {
        isLongClickTriggered = longClickTriggered;
    }

    public interface OnClickActionUpListener{
        /**
         * 用户长按结束时回调方法
         * @param rawX 当前手指所在的X坐标
         * @param rawY 当前手指所在的Y坐标
         */
        void onLongClickActionUp(float rawX, float rawY);

        /**
         * 用户短按结束时回调方法
         * @param rawX 当前手指所在的X坐标
         * @param rawY 当前手指所在的Y坐标
         */
        void onShortClickActionUp(float rawX, float rawY);
    }
}
