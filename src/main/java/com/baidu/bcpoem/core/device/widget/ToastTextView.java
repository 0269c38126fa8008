/*
 * Queues timed toast messages and shows them one at a time as a self-drawn, word-wrapped block of
 * white text, either upright or turned 90 degrees clockwise, placed at a fraction of its parent's
 * size. sendToastMessage appends to toastBeanList, and startShowToastView pops the head only while
 * mToastStatus says nothing is showing, then posts that bean to mHandler. handleMessage steps each
 * toast through three messages: start (text, rotation, position, fade-in), end (fade-out) and
 * complete (hide, then pop the next). onMeasure wraps the text into textLines and sizes the view
 * from them, and onDraw paints those lines and moves the view to its anchor.
 */
package com.baidu.bcpoem.core.device.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.bean.RRToastBean;
import com.baidu.bcpoem.libcommon.sys.DisplayUtil;
import com.baidu.bcpoem.libcommon.uiutil.handler.BaseOuterHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ToastTextView extends View implements BaseOuterHandler.IMsgCallback {

    /**
     * Placement fractions copied from the current bean; onDraw multiplies them by the parent's
     * size, or the screen's when there is no parent, to get the view's position.
     */
    private float yRatio;
    private float xRatio;

    /**
     * Message codes for the three stages of one toast: start showing, begin fading out, and
     * finished.
     */
    private static final int START_SHOW_TOAST_MSG = 0x10001;
    private static final int END_SHOW_TOAST_MSG = 0x10002;
    private static final int CURRENT_TOAST_COMPLETE = 0x20001;

    /**
     * Only the hidden state lets startShowToastView take the next bean, so at most one toast is in
     * flight between START_SHOW_TOAST_MSG and CURRENT_TOAST_COMPLETE.
     */
    private static final int TOAST_IS_HIND_STA = 1;
    private static final int TOAST_IS_SHOW_STA = 2;
    private int mToastStatus = TOAST_IS_HIND_STA;
    //Toast相关列表
    private CopyOnWriteArrayList<RRToastBean> toastBeanList;

    // 控件的Padding信息
    private int paddingTop;
    /**
     * Like paddingTop above, these are filled only by the setPadding override, not by View's
     * built-in padding, and they feed onMeasure's size and onDraw's text offsets.
     */
    private int paddingBottom;
    private int paddingStart;
    private int paddingEnd;
    //字体大小
    private int fontSize;
    // 旋转的角度 0:不旋转(默认角度) 90:顺时针旋转90度 180:顺时针旋转180度 270:顺时针旋转270度(逆时针旋转90度)
    private int degrees;
    //Toast文字区域宽度(px)
    private int toastSize;

    private String text = "";

    private Paint paint;

    // Toast绘制相关变量
    private final List<String> textLines = new ArrayList<>();

    /**
     * Gap in pixels between wrapped lines (2dp); onMeasure adds it once between each pair of
     * lines.
     */
    private int space;

    public ToastTextView(Context context) {
        super(context);
        init();
    }

    public ToastTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ToastTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs after the field initializers, so mHandler already exists. Defaults are 14dp white text,
     * a 2dp line gap, a 240dp wrap width and 22dp horizontal by 30dp vertical padding.
     */
    private void init() {
        paint = new Paint();
        fontSize = dp2px(14);
        paint.setTextSize(fontSize);
        paint.setColor(Color.WHITE);
        toastBeanList = new CopyOnWriteArrayList<>();
        space = dp2px(2);
        toastSize = dp2px(240);
        setPadding(dp2px(22), dp2px(30), dp2px(22), dp2px(30));
    }

    /**
     * Does nothing while a toast is showing or the queue is empty. Otherwise it removes the head
     * bean and marks the view showing before posting it, so a later call from sendToastMessage
     * waits until CURRENT_TOAST_COMPLETE calls back here.
     */
    private void startShowToastView() {
        if (mToastStatus == TOAST_IS_SHOW_STA) return;
        if (toastBeanList != null && toastBeanList.size() != 0) {
            RRToastBean currentBean = toastBeanList.get(0);
            if (currentBean == null) return;
            toastBeanList.remove(currentBean);
            if (mHandler != null) {
                mToastStatus = TOAST_IS_SHOW_STA;
                Message currentMsg = new Message();
                currentMsg.what = START_SHOW_TOAST_MSG;
                currentMsg.obj = currentBean;
                mHandler.sendMessage(currentMsg);
            }
        }
    }

    /**
     * Drops every pending stage message so no queued fade-out or completion fires later, then
     * hides the view and empties the queue; the next sendToastMessage starts fresh.
     */
    public void cleanToast() {
        if (mHandler != null){
            mHandler.removeMessages(START_SHOW_TOAST_MSG);
            mHandler.removeMessages(END_SHOW_TOAST_MSG);
            mHandler.removeMessages(CURRENT_TOAST_COMPLETE);
        }
        mToastStatus = TOAST_IS_HIND_STA;
        clearAnimation();
        setVisibility(GONE);
        if (toastBeanList != null) toastBeanList.clear();
    }

    /**
     * Constructed with this view as its IMsgCallback, whose handleMessage drives the toast stages.
     */
    private final BaseOuterHandler<ToastTextView> mHandler = new BaseOuterHandler<>(this);

    @Override
    public void handleMessage(Message msg) {
        // A start message with a null bean releases the showing flag and moves on to the next
        // bean. The end stage is posted showTime seconds minus 100 ms after start, and completion
        // 100 ms after that, so a bean with showTime 2.0 hides after 1900 + 100 = 2000 ms.
        switch (msg.what) {
            case START_SHOW_TOAST_MSG:
                RRToastBean currentBean = (RRToastBean) msg.obj;
                if (currentBean == null) {
                    mToastStatus = TOAST_IS_HIND_STA;
                    startShowToastView();
                    return;
                }
                setText(currentBean.getText());
                // Orientation 0 maps to a 90-degree clockwise turn and any other value to none.
                // requestLayout is needed because onMeasure rebuilds textLines and swaps width and
                // height for the new text and angle.
                setDegrees(currentBean.getOrientation() == 0 ? 90 : 0);
                xRatio = currentBean.getX();
                yRatio = currentBean.getY();
                requestLayout();
                invalidate();
                setVisibility(VISIBLE);
                // 生效动画
                startAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.device_rr_toast_in));
                if (mHandler != null)
                    mHandler.sendEmptyMessageDelayed(END_SHOW_TOAST_MSG, (long) (currentBean.getShowTime() * 1000 - 100));
                break;
            case END_SHOW_TOAST_MSG:
                startAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.device_rr_toast_out));
                if (mHandler != null)
                    mHandler.sendEmptyMessageDelayed(CURRENT_TOAST_COMPLETE, 100);
                break;
            case CURRENT_TOAST_COMPLETE:
                // After a normal toast, only this stage returns the status to hidden, which is
                // what lets startShowToastView pop the next queued bean.
                setVisibility(GONE);
                mToastStatus = TOAST_IS_HIND_STA;
                startShowToastView();
                break;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Rotates about the view's top-left corner; only 0/360 and 90 have drawing branches, so
        // any other angle draws no text.
        canvas.rotate(degrees);
        int lineNum = textLines.size();
        if (degrees == 0 || degrees == 0x168) {
            if (lineNum <= 1) {
                canvas.drawText(text, paddingStart, paddingTop + fontSize - space, paint);
            } else {
                for (int i = 0; i < lineNum; i++) {
                    String line = textLines.get(i);
                    canvas.drawText(line, paddingStart, paddingTop + fontSize * (i + 1) +
                            space * (i - 1), paint);
                }
            }
            int boxWidth = DisplayUtil.getScreenWidth(getContext());
            int boxHeight = DisplayUtil.getScreenHeight(getContext());
            ViewGroup mViewParent = (ViewGroup) getParent();
            if (mViewParent != null) {
                boxWidth = mViewParent.getWidth();
                boxHeight = mViewParent.getHeight();
            }
            // The view's top-left goes to the ratios times the box, e.g. xRatio 0.1 in a
            // 1080-px-wide parent gives x = 108.
            int anchorLeft = (int) (xRatio * boxWidth);
            int anchorTop = (int) (yRatio * boxHeight);
            setX(anchorLeft);
            setY(anchorTop);

        } else if (degrees == 0x5a) {
            // 顺时针旋转90度
            // 绘制的左起始点和上终点反向偏移量
            if (lineNum <= 1) {
                canvas.drawText(text, paddingStart, -paddingBottom - space, paint);
            } else {
                for (int i = 0; i < lineNum; i++) {
                    String line = textLines.get(i);
                    canvas.drawText(line, paddingStart, -paddingBottom - fontSize * (lineNum - i - 1) -
                            space * (lineNum - i), paint);
                }
            }
            int boxWidth = DisplayUtil.getScreenWidth(getContext());
            int boxHeight = DisplayUtil.getScreenHeight(getContext());
            int width = getWidth();
            ViewGroup mViewParent = (ViewGroup) getParent();
            if (mViewParent != null) {
                boxWidth = mViewParent.getWidth();
                boxHeight = mViewParent.getHeight();
            }
            // The ratios swap axes here: xRatio scales the box height into y, and yRatio scales
            // the box width into an offset from the right edge. For example, box width 1080,
            // yRatio 0.1 and view width 200 give x = 1080 - 108 - 200 = 772.
            int anchorY = (int) (xRatio * boxHeight);
            int anchorX = (int) (yRatio * boxWidth);
            setX(boxWidth - anchorX - width);
            setY(anchorY);
        }

        canvas.save();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wraps text greedily by summed per-character widths. When adding a character reaches
        // toastSize, or the character is '\n', the line so far is stored and the new line's width
        // starts at that character's width. The breaking character opens the next line, newlines
        // are never appended, and empty text still yields one empty line.
        int count = text.length();
        StringBuilder mLineStringBuilder = new StringBuilder();
        textLines.clear();
        int mLineWidth = 0;
        for (int index = 0; index < count; index++) {
            String mBean = String.valueOf(text.charAt(index));

            mLineWidth += (int) paint.measureText(mBean);
            if (mLineWidth >= toastSize || text.charAt(index) == 10) {
                textLines.add(mLineStringBuilder.toString());
                mLineStringBuilder = new StringBuilder();
                mLineWidth = (int) paint.measureText(mBean);
            }
            if (text.charAt(index) != 10) {
                mLineStringBuilder.append(mBean);
            }
        }
        textLines.add(mLineStringBuilder.toString());

        int validLine = textLines.size();

        // Height is lines times fontSize, plus vertical padding, plus one gap between each pair of
        // lines: 3 lines at 42 px with 90-px padding each side and a 6-px gap give 126 + 180 + 12
        // = 318. For 90 and 270 degrees the two dimensions swap, and the incoming measure specs
        // are not consulted.
        switch (degrees) {
            case 0:
            case 180:
            case 360:
                setMeasuredDimension(toastSize + paddingStart + paddingEnd, validLine * fontSize + paddingTop + paddingBottom + (validLine - 1) * space);
                break;
            case 90:
            case 270:
                // 顺时针旋转90度 根据旋转角度反向调整View的宽高
                setMeasuredDimension(validLine * fontSize + paddingTop + paddingBottom + (validLine - 1) * space, toastSize + paddingStart + paddingEnd);
                break;
        }
    }

    /**
     * May be called repeatedly; beans queue in arrival order and each waits until the one before
     * it has completed.
     */
    public void sendToastMessage(RRToastBean bean) {
        if (toastBeanList == null) toastBeanList = new CopyOnWriteArrayList<>();
        toastBeanList.add(bean);
        startShowToastView();
    }

    /**
     * 设置内边距
     *
     * @param padding 边距大小
     */
    public void setPadding(int padding) {
        setPadding(padding, padding, padding, padding);
    }

    /**
     * 设置内边距
     *
     * @param paddingStart  左内边距
     * @param paddingTop    上内边距
     * @param paddingEnd    右内边距
     * @param paddingBottom 下内边距
     */
    @Override
    public void setPadding(int paddingStart, int paddingTop, int paddingEnd, int paddingBottom) {
        // Only the fields change and nothing is invalidated, so new padding shows up at the next
        // measure and draw.
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.paddingBottom = paddingBottom;
    }


    public void setTextColor(int color) {
        if (paint != null) {
            paint.setColor(color);
        }
    }

    /**
     * Takes dp, not px. Like the other setters it neither remeasures nor redraws; handleMessage
     * does that when the next toast starts.
     */
    public void setTextSize(int fontSize) {
        this.fontSize = dp2px(fontSize);
        if (paint != null){
            paint.setTextSize(this.fontSize);
        }
    }

    public void setDegrees(int degrees) {
        this.degrees = degrees;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Wrap width in pixels, used as given, unlike setTextSize, which converts from dp.
     */
    public void setToastSize(int toastSize) {
        this.toastSize = toastSize;
    }

    /**
     * 将dp转换为与之相等的px
     */
    private int dp2px(int dp) {
        // Rounds to the nearest pixel, e.g. 14 dp at density 2.75 gives 38.5 + 0.5 = 39 px.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * ----------------------------------测试----------------------------------------------
     */

    public void textToast() {
        // Queues five sample beans: the first shows at once, and each of the rest follows the
        // previous one's 2-second cycle. Beans 3 and 4 contain a backslash followed by n, which
        // the wrap loop treats as two ordinary characters.
        RRToastBean RRToastBean = new RRToastBean();
        RRToastBean.setShowTime(2.0f);
        RRToastBean.setText("你好啊你好啊你好啊你好啊你好啊\n你好啊你好啊你好啊你好啊\n你好啊431421");
        RRToastBean.setOrientation(0);
        RRToastBean.setX(0.1f);
        RRToastBean.setY(0.1f);
        sendToastMessage(RRToastBean);


        RRToastBean RRToastBean1 = new RRToastBean();
        RRToastBean1.setShowTime(2.0f);
        RRToastBean1.setText("你好啊你好啊你好啊你好啊\n你好啊你好啊你好1241212啊你");
        RRToastBean1.setOrientation(0);
        RRToastBean1.setX(0.0f);
        RRToastBean1.setY(0.0f);
        sendToastMessage(RRToastBean1);

        RRToastBean RRToastBean2 = new RRToastBean();
        RRToastBean2.setShowTime(2.0f);
        RRToastBean2.setText("你好啊你好啊你好啊你好啊你好啊你好啊\n你好啊你好啊你好啊\n你好啊\n12213");
        RRToastBean2.setOrientation(90);
        RRToastBean2.setX(0.1f);
        RRToastBean2.setY(0.1f);
        sendToastMessage(RRToastBean2);


        RRToastBean RRToastBean3 = new RRToastBean();
        RRToastBean3.setShowTime(2.0f);
        RRToastBean3.setText("1231\\n24343");
        RRToastBean3.setOrientation(90);
        RRToastBean3.setX(0.0f);
        RRToastBean3.setY(0.0f);
        sendToastMessage(RRToastBean3);

        RRToastBean RRToastBean4 = new RRToastBean();
        RRToastBean4.setShowTime(2.0f);
        RRToastBean4.setText("你好啊你好啊你\\n好啊你好啊你好啊你好\\n啊你好啊你好4314314啊你好啊你好啊");
        RRToastBean4.setOrientation(90);
        RRToastBean4.setX(0.1f);
        RRToastBean4.setY(0.1f);
        sendToastMessage(RRToastBean4);
    }


}
