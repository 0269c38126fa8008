/*
 * Draws a string as vertical columns of characters running top to bottom, each new column placed
 * to the right of the last. The constructors set up the paint, optionally from XML attributes, and
 * derive one character cell's width and height. onMeasure stores the available height, then
 * initMeasure counts columns and the tallest column to size the view. drawFont walks the text
 * again at draw time, breaking columns on '\n' or when the measured height is passed. A rows limit
 * caps the measured width, and drawFont then finishes with three dots when text would run past the
 * last allowed column.
 */
package com.baidu.bcpoem.core.device.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.baidu.bcpoem.core.R;

public class VerticalTextView extends View {

    private String text = "";//内容
    private int fontWidth = 0;//字体宽度
    private int fontHeight;//字体高度
    private Paint paint;//画笔
    /**
     * viewHeight starts as the spec height from onMeasure, which initMeasure wraps against, and is
     * then replaced by the content height, which drawFont wraps against.
     */
    private int viewWidt = 0;//控件总宽度
    private int viewHeight = 0;//控件总高度
    private float fontSize = 24;//字体大小
    private int fontColor = 0xFF333333;//字体颜色
    /**
     * Used only by initMeasure. A rows value of -1 means no column limit, since both users check
     * rows > 0.
     */
    private int maxSizeInRow = 12;//每行最多字数
    private int rows = -1;//总行数
    private Paint.FontMetrics fm;//度量值

    private AttributeSet attrs;

    public VerticalTextView(Context context) {
        super(context);
        initPaint();
        initFontInfo();
    }

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attrs must be stored before initPaint, which reads the size, color, text, per-column
        // limit and rows from it; the one-argument constructor keeps the defaults.
        this.attrs = attrs;
        initPaint();
        initFontInfo();
    }

    /**
     * x starts at half a cell because the paint is center-aligned, and y is the baseline, which
     * grows by fontHeight before each glyph. When the next baseline would pass viewHeight, i--
     * retries the same character at the top of the next column.
     */
    private void drawFont(Canvas canvas) {
        float x = fontWidth >> 1;//实际分别为x轴和y轴的坐标,相当于字体居中
        float y = 0;
        int rowCount = 1;//统计当前行数
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\n') {
                rowCount++;
                x += fontWidth;//换列
                y = 0;
                continue;
            }
            y += fontHeight;
            if (y > viewHeight) {
                rowCount++;
                x += fontWidth;//换列
                y = 0;
                i--;
                continue;
            }
            // In the last allowed column, with characters still left and no room for another,
            // three dots are drawn 8 px apart around the current baseline in place of this
            // character, and drawing stops.
            if (rows > 0 && (rowCount + 1) > rows && ((i + 1) < text.length()) && y + fontHeight > viewHeight) {
                canvas.drawText("·", x, y - 10, paint);
                canvas.drawText("·", x, y - 2, paint);
                canvas.drawText("·", x, y + 6, paint);
                break;
            }
            // Two adjacent chars that both pass isEmojiCharacter, such as a UTF-16 surrogate pair,
            // are drawn as one string in a single cell.
            if (isEmojiCharacter(c)) {//将emoji表情拼接为字符串
                if (i + 1 < text.length()) {
                    char cn = text.charAt(i + 1);
                    if (isEmojiCharacter(cn)) {
                        char[] ematArrayChar = new char[]{c, cn};
                        canvas.drawText(String.valueOf(ematArrayChar), x, y, paint);
                        i++;
                        continue;
                    }
                }
            }
            canvas.drawText(String.valueOf(c), x, y, paint);
        }
    }

    private void initFontInfo() {
        paint.setColor(fontColor);
        paint.setTextSize(fontSize);
        float[] widths = new float[1];
        paint.getTextWidths("正", widths);
        // Cell width comes from one wide sample glyph, e.g. a 24-px glyph gives ceil(24*1.1 + 2) =
        // 29. Cell height is the descent-to-top span rounded up, then cut to 90%, so 28.3 becomes
        // 29 and then 26.
        fontWidth = (int) Math.ceil(widths[0] * 1.1 + 2 /*边界*/);
        fm = paint.getFontMetrics();//获取字体度量值
        fontHeight = (int) (Math.ceil(fm.descent - fm.top) * 0.9/* 缩小字距 */);
    }

    /**
     * Mirrors drawFont's wrapping to count columns (rowCount) and find the tallest column; an
     * emoji pair takes one cell here as it does there.
     */
    private void initMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rowCount = 1;//统计当前行数
        int countHeight = 0; //竖列当前的高度
        int maxHeightInCol = 0;
        int countCol = 1;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\n') {
                rowCount++;
                countHeight = 0;
                continue;
            }
            if (isEmojiCharacter(c)) {//将emoji表情拼接为字符串
                if (i + 1 < text.length()) {
                    char cn = text.charAt(i + 1);
                    if (isEmojiCharacter(cn)) {
                        i++;
                    }
                }
            }
            countHeight += fontHeight;
            countCol++;
            // A column breaks when it passes viewHeight, but never on its first cell, so a height
            // smaller than one cell still gets one character per column instead of retrying
            // forever; with an UNSPECIFIED spec of 0, every column holds one character. countCol
            // starts at 1 and resets to 0, so with maxSizeInRow 12 the first column breaks before
            // its 12th character and later ones before their 13th.
            if ((countHeight > viewHeight && countHeight > fontHeight) || countCol > maxSizeInRow) {
                rowCount++;
                countHeight = 0;
                countCol = 0;
                i--;
            } else {
                if (maxHeightInCol < countHeight) {
                    maxHeightInCol = countHeight;
                }
            }
        }

        if (rows > 0 && rowCount > rows) {//有数字限制的情况直接取返回
            viewWidt = fontWidth * rows;
        } else {
            viewWidt = fontWidth * rowCount;
        }
        // Height adds half a cell of margin to the tallest column. Width is one cell per column,
        // capped at rows columns when a limit is set.
        viewHeight = maxHeightInCol + fontHeight / 2/*上下留白*/;
        //计算并设置宽高。
        setMeasuredDimension(resolveSizeAndState1(viewWidt, widthMeasureSpec, 0),
                resolveSizeAndState1(viewHeight, heightMeasureSpec, 0));
    }

    private void initPaint() {
        paint = new Paint();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setAntiAlias(true);//抗锯齿
        if (attrs != null) {
            try {
                TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.device_VerticalTextView, 0, 0);
                fontSize = a.getDimension(R.styleable.device_VerticalTextView_device_textSize, fontSize);
                fontColor = a.getColor(R.styleable.device_VerticalTextView_device_textColor, fontColor);
                String attrText = a.getString(R.styleable.device_VerticalTextView_device_text);
                if (attrText != null) {
                    text = attrText;
                }
                maxSizeInRow = a.getInt(R.styleable.device_VerticalTextView_device_maxSizeInRow, 12);
                rows = a.getInt(R.styleable.device_VerticalTextView_device_rows, -1);
                a.recycle();
            } catch (Exception e) {

            }
        }

    }

    /**
     * Under AT_MOST, a desired 300 with a spec of 200 yields 200 flagged MEASURED_STATE_TOO_SMALL.
     * EXACTLY always returns the spec size and UNSPECIFIED the desired size, and with a child
     * state of 0 no extra bits are added.
     */
    private int resolveSizeAndState1(int size, int measureSpec, int childMeasuredState) {
        int result = size;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        switch (specMode) {
            case MeasureSpec.UNSPECIFIED:
                break;
            case MeasureSpec.AT_MOST:
                if (specSize < size) {
                    result = specSize | MEASURED_STATE_TOO_SMALL;
                }
                break;
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
        }
        return result | (childMeasuredState & MEASURED_STATE_MASK);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawFont(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The available height must be in viewHeight before initMeasure runs, since it uses that
        // value as the column break limit.
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);//得到总高度
        initMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
        requestLayout();
    }

    /**
     * Skips the redraw when the paint already has this color.
     */
    public final void setTextColor(int color) {
        if (color != paint.getColor()) {
            fontColor = color;
            paint.setColor(color);
            invalidate();
        }
    }

    /**
     * Size is in pixels and goes straight to the paint. Cell metrics are recomputed, and layout is
     * requested because both the column count and the height can change.
     */
    public final void setTextSize(float size) {
        if (size != paint.getTextSize()) {
            fontSize = size;
            initFontInfo();
            invalidate();
            requestLayout();
        }
    }


    /**
     * 判断是否是emoji表情
     */
    private boolean isEmojiCharacter(char codePoint) {
        // Returns true for characters outside the listed ranges. Since a char never exceeds
        // 0xFFFF, that means surrogate halves (0xD800 to 0xDFFF), 0xFFFE, 0xFFFF, and control
        // characters below 0x20 other than tab, line feed and carriage return.
        return !((codePoint == 0x0) ||
                (codePoint == 0x9) ||
                (codePoint == 0xA) ||
                (codePoint == 0xD) ||
                ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) ||
                ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF)));
    }
}
