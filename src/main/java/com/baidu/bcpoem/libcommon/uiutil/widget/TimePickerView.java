/*
 * Builds a date picker dialog. The Builder collects layout, colour, range and default-date
 * settings, and its static getters feed them into the TimePickerView constructor, which copies
 * them into fields and lays out the view at once. initView inflates either the built-in layout
 * with a submit button or a caller layout that is handed to a CustomListener. It then creates a
 * WheelTime over the timepicker container and applies the year range, then the date range, and
 * only then the default date, because setRangDate may replace that date. Pressing submit goes
 * through onClick to returnData, which parses the wheel text as yyyy-MM-dd, passes the Date to the
 * OnTimeSelectListener and dismisses the picker.
 */
package com.baidu.bcpoem.libcommon.uiutil.widget;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.bcpoem.libcommon.R;
import com.baidu.bcpoem.libcommon.commonutil.TimeUtil;
import com.baidu.bcpoem.libcommon.listener.CustomListener;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView implements View.OnClickListener {

    /**
     * Tag attached to the built-in confirm button in initView.
     */
    private static final String TAG_SUBMIT = "submit";

    private int gravity = Gravity.CENTER;
    private TextView btnSubmit;
    /**
     * Created in initView, which runs inside the constructor, and later read by setTime and
     * returnData.
     */
    public WheelTime wheelTime;
    /**
     * Overwritten by the Builder value in the constructor; the Builder's own default is also 1.6.
     */
    private float lineSpacingMultiplier = 1.6f; //行间距
    private Type type;
    private String strSubmit;
    private String strCancel;
    private String strTitle;
    /**
     * Colour fields use 0 to mean "not set": initView swaps in base-class defaults for colorSubmit
     * and colorBackgroundWheel when they are 0.
     */
    private int colorSubmit;
    private int colorCancel;
    private int colorTitle;
    private int colorBackgroundWheel;
    private int colorBackgroundTitle;
    private int textColorCenter;
    private int textColorOut;
    private int dividerColor;
    private int sizeSubmitCancel;
    private int sizeTitle;
    private int sizeContent;
    /**
     * Year bounds; a 0 in either one means no year range is applied in initView.
     */
    private int startYear;
    private int endYear;
    private Calendar startDate;
    private Calendar endDate;
    /**
     * Default selection. setRangDate may replace it with startDate or endDate, and setTime falls
     * back to the current time when it is null.
     */
    private Calendar date;
    private OnTimeSelectListener timeSelectListener;
    private boolean cyclic;
    private boolean cancelable;
    private String labelYear;
    private String labelMonth;
    private String labelDay;
    private CustomListener customListener;
    private int layoutRes;
    private boolean isDialog;
    private WheelView.DividerType dividerType;

    /**
     * Copies every builder setting before calling initView, so the range checks and the
     * default-date choice see the final values. Reassigning Builder settings after build() does
     * not affect this instance.
     */
    public TimePickerView(Builder builder) {
        super(Builder.getActivity(builder));
        this.timeSelectListener = Builder.getTimeSelectListener(builder);
        this.gravity = Builder.getGravity(builder);
        this.type = Builder.getType(builder);
        this.strSubmit = Builder.getStrSubmit(builder);
        this.strCancel = Builder.getStrCancel(builder);
        this.strTitle = Builder.getStrTitle(builder);
        this.colorSubmit = Builder.getColorSubmit(builder);
        this.colorCancel = Builder.getColorCancel(builder);
        this.colorTitle = Builder.getColorTitle(builder);
        this.colorBackgroundWheel = Builder.getColorBackgroundWheel(builder);
        this.colorBackgroundTitle = Builder.getColorBackgroundTitle(builder);
        this.sizeTitle = Builder.getSizeTitle(builder);
        this.sizeContent = Builder.getSizeContent(builder);
        this.startYear = Builder.getStartYear(builder);
        this.endYear = Builder.getEndYear(builder);
        this.startDate = Builder.getStartDate(builder);
        this.endDate = Builder.getEndDate(builder);
        this.date = Builder.getDate(builder);
        this.cyclic = Builder.getCyclic(builder);
        this.cancelable = Builder.isCancelable(builder);
        this.labelYear = Builder.getLabelYear(builder);
        this.labelMonth = Builder.getLabelMonth(builder);
        this.labelDay = Builder.getLabelDay(builder);
        this.customListener = Builder.getCustomListener(builder);
        this.textColorCenter = Builder.getTextColorCenter(builder);
        this.textColorOut = Builder.getTextColorOut(builder);
        this.dividerColor = Builder.getDividerColor(builder);
        this.layoutRes = Builder.getLayoutRes(builder);
        this.lineSpacingMultiplier = Builder.getLineSpacingMultiplier(builder);
        this.isDialog = Builder.getIsDialog(builder);
        this.dividerType = Builder.getDividerType(builder);
        initView(Builder.getActivity(builder));
    }

    /**
     * Order matters here. The three base-class steps run before anything is inflated into
     * contentContainer. The WheelTime must exist before setRange, setRangDate and setTime. setTime
     * runs last so it shows the date that setRangDate may have changed.
     */
    private void initView(Context context) {
        initViews();
        init();
        initEvents();
        // With no CustomListener the built-in dialog_cascade layout is used. Its finish view is
        // the submit button, and with no colour set that button falls back to
        // pickerviewTimebtnNor.
        if (customListener == null) {
            LayoutInflater.from(context).inflate(R.layout.dialog_cascade, contentContainer);
            //确定按钮
            btnSubmit = (TextView) findViewById(R.id.finish);
            btnSubmit.setTag(TAG_SUBMIT);
            btnSubmit.setOnClickListener(this);
            btnSubmit.setTextColor(colorSubmit == 0 ? pickerviewTimebtnNor : colorSubmit);
        } else {
            // Custom layout: the listener receives the inflated root and must wire its own
            // buttons, because onClick is registered only on the built-in finish view. The layout
            // still needs a LinearLayout with id timepicker, since the lookup below runs in both
            // branches.
            customListener.customLayout(LayoutInflater.from(context).inflate(layoutRes, contentContainer));
        }
        // 时间转轮
        final LinearLayout timepickerView = (LinearLayout) findViewById(R.id.timepicker);
        // A value of 0 means no wheel background was set, so bgColorDefault is used.
        timepickerView.setBackgroundColor(colorBackgroundWheel == 0 ? bgColorDefault : colorBackgroundWheel);
        wheelTime = new WheelTime(timepickerView, type, gravity, sizeContent);

        // The year range applies only when both years are non-zero and in order. For example,
        // 2000..2030 is passed on, while 2030..2000 or 0..2030 is skipped.
        if (startYear != 0 && endYear != 0
                && startYear <= endYear) {
            setRange();
        }

        // A range with both ends is applied only if start is not after end. With only one end set,
        // the range is applied with the other end passed as null.
        if (startDate != null
                && endDate != null) {
            if (startDate.getTimeInMillis() <= endDate.getTimeInMillis()) {
                setRangDate();
            }
        } else if (startDate != null) {
            setRangDate();
        } else if (endDate != null) {
            setRangDate();
        }
        // Runs after the range step so the wheel shows the possibly adjusted date.
        setTime();
        this.setOutSideCancelable(cancelable);
        wheelTime.setCyclic(cyclic);
        wheelTime.setDividerColor(dividerColor);
        wheelTime.setDividerType(dividerType);
        wheelTime.setLineSpacingMultiplier(lineSpacingMultiplier);
        wheelTime.setTextColorOut(textColorOut);
        wheelTime.setTextColorCenter(textColorCenter);
    }

    /**
     * Passes the bounds to WheelTime, then settles the default date. With both ends set, a null or
     * out-of-range date becomes startDate: for a range of Mar 1..Mar 31, a date of Apr 5 selects
     * Mar 1, while Mar 10 stays. With only a start or only an end, date is replaced by that end
     * whatever was set before.
     */
    private void setRangDate() {
        wheelTime.setRangDate(startDate, endDate);
        if ((startDate != null && endDate != null)) {
            //如果默认时间为空或不在时间范围内，则默认时间设为起始时间
            if (date == null
                    || date.getTimeInMillis() < startDate.getTimeInMillis()
                    || date.getTimeInMillis() > endDate.getTimeInMillis()) {
                // Assigns the same Calendar object, so date and startDate share state afterwards.
                date = startDate;
            }
        } else if (startDate != null) {
            date = startDate;
        } else if (endDate != null) {
            date = endDate;
        }
    }


    /**
     * Only hands the year bounds to WheelTime; initView checks them before calling.
     */
    private void setRange() {
        wheelTime.setStartYear(startYear);
        wheelTime.setEndYear(endYear);
    }

    /**
     * 设置默认时间
     */
    private void setTime() {
        int year, month, day;
        Calendar calendar = Calendar.getInstance();
        if (date == null) {
            calendar.setTimeInMillis(System.currentTimeMillis());
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
        } else {
            year = date.get(Calendar.YEAR);
            month = date.get(Calendar.MONTH);
            day = date.get(Calendar.DAY_OF_MONTH);
        }
        wheelTime.setPicker(year, month, day);
    }

    /**
     * The wheel text must match yyyy-MM-dd. If parsing fails, the stack trace is printed and the
     * listener is not called, but the picker is still dismissed, just as it is when no listener
     * was given. v is the clicked view, passed through unchanged.
     */
    public void returnData(View v) {
        if (timeSelectListener != null) {
            try {
                Date date = TimeUtil.getDateFormat("yyyy-MM-dd").parse(wheelTime.getTime());
                timeSelectListener.onTimeSelect(date, v);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        dismiss();
    }

    /**
     * Replaces the default and moves the wheels immediately. Unlike the constructor path, no range
     * check is applied here, and null selects today.
     */
    public void setDate(Calendar date) {
        this.date = date;
        setTime();
    }


    /**
     * Returns the flag set by Builder.isDialog, which is false unless set.
     */
    @Override
    public boolean isDialog() {
        return isDialog;
    }

    /**
     * Any view registered with this listener submits; in the built-in layout that is only the
     * finish button.
     */
    @Override
    public void onClick(View view) {
        returnData(view);
    }

    /**
     * Called on each successful submit with the date parsed from yyyy-MM-dd, which carries no time
     * of day, and with the clicked view.
     */
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    /**
     * Passed unchanged to the WheelTime constructor; ALL is the Builder default.
     */
    public enum Type {
        ALL, TWO, ONE
    }

    /**
     * Mutable settings holder. Each setter returns this for chaining, and build() creates the
     * picker, which inflates its views straight away.
     */
    public static class Builder {

        /**
         * Only used when setLayoutRes also supplies a CustomListener; the built-in branch always
         * inflates dialog_cascade.
         */
        private int layoutRes = R.layout.dialog_cascade; // 自定义布局
        private CustomListener customListener;
        private OnTimeSelectListener timeSelectListener;
        private Type type = Type.ALL;//默认全部显示
        private int gravity = Gravity.CENTER;//默认居中
        private String strSubmit;
        private String strCancel;
        private String strTitle;
        private int colorSubmit;
        private int colorCancel;
        private int colorTitle;
        private int colorBackgroundWheel;
        private int colorBackgroundTitle;
        private int textColorCenter;
        private int textColorOut;
        private int dividerColor;
        /**
         * sizeTitle is copied into the picker, while sizeContent goes to the WheelTime
         * constructor; both default to 18.
         */
        private int sizeTitle = 18;
        private int sizeContent = 18;
        private int startYear;
        private int endYear;
        private boolean cyclic = false;
        private boolean cancelable = true;
        private Calendar startDate;
        private Calendar endDate;
        private Calendar date;
        private String labelYear, labelMonth, labelDay;
        private float lineSpacingMultiplier = 1.6f;
        private Activity activity;
        private boolean isDialog;
        private WheelView.DividerType dividerType;

        /**
         * activity becomes the picker's context. A null listener makes submit only dismiss the
         * picker.
         */
        public Builder(Activity activity, OnTimeSelectListener listener) {
            this.activity = activity;
            this.timeSelectListener = listener;
        }

        public Builder isDialog(boolean isDialog) {
            this.isDialog = isDialog;
            return this;
        }

        /**
         * 设置选中项文字颜色
         *
         * @param textColorCenter 选中项文字颜色
         */
        public Builder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        /**
         * 设置分割线的颜色
         *
         * @param dividerColor 分割线的颜色
         */
        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        /**
         * 设置分割线的类型
         *
         * @param dividerType 分割线的类型
         */
        public Builder setDividerType(WheelView.DividerType dividerType) {
            this.dividerType = dividerType;
            return this;
        }

        /**
         * 设置分割线之间的文字的颜色
         *
         * @param textColorOut 分割线之间的文字的颜色
         */
        public Builder setTextColorOut(int textColorOut) {
            this.textColorOut = textColorOut;
            return this;
        }

        /**
         * 设置选项的单位
         */
        public Builder setLabel(String label1, String label2, String label3) {
            this.labelYear = label1;
            this.labelMonth = label2;
            this.labelDay = label3;
            return this;
        }

        /**
         * 设置布局
         */
        public Builder setLayoutRes(int res, CustomListener customListener) {
            // A non-null customListener switches initView to inflate res and hand it to the
            // listener. A null one keeps the built-in layout and ignores res.
            this.layoutRes = res;
            this.customListener = customListener;
            return this;
        }

        /**
         * 设置行间距
         */
        public Builder setLineSpacingMultiplier(float lineSpacingMultiplier) {
            this.lineSpacingMultiplier = lineSpacingMultiplier;
            return this;
        }

        /**
         * 滚轮背景颜色
         */
        public Builder setBgColor(int bgColorWheel) {
            this.colorBackgroundWheel = bgColorWheel;
            return this;
        }

        /**
         * 标题背景颜色
         */
        public Builder setTitleBgColor(int technician_time_selector) {
            this.colorBackgroundTitle = technician_time_selector;
            return this;
        }

        /**
         * 标题字体大小
         */
        public Builder setTitleSize(int size) {
            this.sizeTitle = size;
            return this;
        }

        /**
         * 标题文字颜色
         */
        public Builder setTitleColor(int color) {
            this.colorTitle = color;
            return this;
        }

        /**
         * 设置范围
         */
        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            // Either bound may be null; TimePickerView.setRangDate decides the default date from
            // whichever bounds are set. Two bounds with start after end are ignored.
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        /**
         * 设置年份范围
         */
        public Builder setRange(int startYear, int endYear) {
            // Both years must be non-zero with startYear <= endYear, otherwise the picker ignores
            // them.
            this.startYear = startYear;
            this.endYear = endYear;
            return this;
        }


        /**
         * 设置是否循环滚动
         */
        public Builder isCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        /**
         * 设置默认时间
         *
         * @param date 默认时间，date为null时，显示系统时间
         */
        public Builder setDate(Calendar date) {
            // Null shows the current date. A date outside a range with both ends set is replaced
            // by the start.
            this.date = date;
            return this;
        }

        /**
         * 设置选择器文字大小
         */
        public Builder setContentSize(int size) {
            this.sizeContent = size;
            return this;
        }


        /**
         * 设置对齐方式
         */
        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /**
         * 设置选择的三级单位
         */
        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        /**
         * 设置是否支持点击取消
         */
        public Builder setOutSideCancelable(boolean cancelable) {
            // Forwarded to the base view's setOutSideCancelable in initView; defaults to true.
            this.cancelable = cancelable;
            return this;
        }


        /**
         * 设置标题栏文字
         */
        public Builder setTitleText(String title) {
            this.strTitle = title;
            return this;
        }

        /**
         * 确定按钮颜色
         */
        public Builder setSubmitColor(int textColorSubmit) {
            // Leaving this at 0 keeps the default button colour.
            this.colorSubmit = textColorSubmit;
            return this;
        }

        /**
         * 取消按钮颜色
         */
        public Builder setCancelColor(int textColorCancel) {
            this.colorCancel = textColorCancel;
            return this;
        }

        /**
         * 确定文字
         */
        public Builder setSubmitText(String textContentSubmit) {
            this.strSubmit = textContentSubmit;
            return this;
        }

        /**
         * 取消文字
         */
        public Builder setCancelText(String textContentCancel) {
            this.strCancel = textContentCancel;
            return this;
        }

        /**
         * 构建PickertView
         */
        public TimePickerView build() {
            // Constructing the picker inflates its views and applies every setting immediately.
            return new TimePickerView(this);
        }


        /**
         * Static accessors read by the TimePickerView constructor; every get/is method below
         * follows the same one-field pattern.
         */
        public static String getStrSubmit(Builder builder) {
            return builder.strSubmit;
        }


        public static String getStrTitle(Builder builder) {
            return builder.strTitle;
        }


        public static int getTextColorCenter(Builder builder) {
            return builder.textColorCenter;
        }


        public static int getTextColorOut(Builder builder) {
            return builder.textColorOut;
        }

        public static OnTimeSelectListener getTimeSelectListener(Builder builder) {
            return builder.timeSelectListener;
        }


        public static Type getType(Builder builder) {
            return builder.type;
        }


        public static Activity getActivity(Builder builder) {
            return builder.activity;
        }


        public static boolean isCancelable(Builder builder) {
            return builder.cancelable;
        }


        public static int getColorBackgroundTitle(Builder builder) {
            return builder.colorBackgroundTitle;
        }


        public static int getColorBackgroundWheel(Builder builder) {
            return builder.colorBackgroundWheel;
        }

        public static int getColorCancel(Builder builder) {
            return builder.colorCancel;
        }


        public static int getColorSubmit(Builder builder) {
            return builder.colorSubmit;
        }


        public static int getColorTitle(Builder builder) {
            return builder.colorTitle;
        }


        public static CustomListener getCustomListener(Builder builder) {
            return builder.customListener;
        }


        public static boolean getCyclic(Builder builder) {
            return builder.cyclic;
        }


        public static Calendar getDate(Builder builder) {
            return builder.date;
        }


        public static int getDividerColor(Builder builder) {
            return builder.dividerColor;
        }


        public static WheelView.DividerType getDividerType(Builder builder) {
            return builder.dividerType;
        }


        public static Calendar getEndDate(Builder builder) {
            return builder.endDate;
        }


        public static int getEndYear(Builder builder) {
            return builder.endYear;
        }


        public static int getGravity(Builder builder) {
            return builder.gravity;
        }

        public static boolean getIsDialog(Builder builder) {
            return builder.isDialog;
        }


        public static String getLabelDay(Builder builder) {
            return builder.labelDay;
        }


        public static String getLabelMonth(Builder builder) {
            return builder.labelMonth;
        }


        public static String getLabelYear(Builder builder) {
            return builder.labelYear;
        }


        public static int getLayoutRes(Builder builder) {
            return builder.layoutRes;
        }


        public static float getLineSpacingMultiplier(Builder builder) {
            return builder.lineSpacingMultiplier;
        }


        public static int getSizeContent(Builder builder) {
            return builder.sizeContent;
        }


        public static int getSizeTitle(Builder builder) {
            return builder.sizeTitle;
        }


        public static Calendar getStartDate(Builder builder) {
            return builder.startDate;
        }


        public static int getStartYear(Builder builder) {
            return builder.startYear;
        }


        public static String getStrCancel(Builder builder) {
            return builder.strCancel;
        }


    }


}
