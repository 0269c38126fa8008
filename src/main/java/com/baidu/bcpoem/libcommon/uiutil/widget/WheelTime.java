package com.baidu.bcpoem.libcommon.uiutil.widget;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.baidu.bcpoem.libcommon.listener.OnItemSelectedListener;
import com.baidu.bcpoem.libcommon.listener.WheelAdapter;

import java.util.Calendar;

/**
 * Year, month and day wheels in a row (TimePickerView.Type ALL; TWO shows year and month, ONE the
 * year only), kept inside an optional date range; months given and taken zero-based as in
 * Calendar.
 */
public class WheelTime {

    private static final int DEFAULT_START_YEAR = 1900;
    private static final int DEFAULT_END_YEAR = 2100;

    private final LinearLayout view;
    private final TimePickerView.Type type;
    private final WheelView wvYear;
    private final WheelView wvMonth;
    private final WheelView wvDay;

    private int startYear = DEFAULT_START_YEAR;
    private int endYear = DEFAULT_END_YEAR;
    /**
     * Bounds are kept with 1-based months; Calendar months are shifted by one on the way in.
     */
    private int startMonth = 1;
    private int endMonth = 12;
    private int startDay = 1;
    private int endDay = 31;

    /**
     * All three wheels are built and filled; type only decides which are added to the row.
     */
    public WheelTime(LinearLayout view, TimePickerView.Type type, int gravity, int textSize) {
        this.view = view;
        this.type = type;
        wvYear = newWheel(gravity, textSize);
        wvMonth = newWheel(gravity, textSize);
        wvDay = newWheel(gravity, textSize);
        view.addView(wvYear);
        if (type != TimePickerView.Type.ONE) {
            view.addView(wvMonth);
        }
        if (type == TimePickerView.Type.ALL) {
            view.addView(wvDay);
        }
    }

    private WheelView newWheel(int gravity, int textSize) {
        WheelView wheelView = new WheelView(view.getContext());
        wheelView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        wheelView.setGravity(gravity);
        wheelView.setTextSize(textSize);
        return wheelView;
    }

    /**
     * Takes effect at the next setPicker. Start must not exceed end, or the year adapter gets a
     * count of zero or less.
     */
    public void setStartYear(int startYear) {
        this.startYear = startYear;
    }

    public void setEndYear(int endYear) {
        this.endYear = endYear;
    }

    /**
     * Either bound may be null (that side is then open).
     */
    public void setRangDate(Calendar startDate, Calendar endDate) {
        // Only stored, like the year setters; call before setPicker.
        if (startDate != null) {
            startYear = startDate.get(Calendar.YEAR);
            startMonth = startDate.get(Calendar.MONTH) + 1;
            startDay = startDate.get(Calendar.DAY_OF_MONTH);
        }
        if (endDate != null) {
            endYear = endDate.get(Calendar.YEAR);
            endMonth = endDate.get(Calendar.MONTH) + 1;
            endDay = endDate.get(Calendar.DAY_OF_MONTH);
        }
    }

    /**
     * Shows the date (month zero-based), moved into the range if it lies outside.
     */
    public void setPicker(int year, int month, int day) {
        // To 1-based, matching the bounds.
        month = month + 1;
        // Clamped into the range: 1850 with the default years becomes 1900, wheel index 0.
        year = Math.max(startYear, Math.min(endYear, year));
        wvYear.setAdapter(new NumericWheelAdapter(startYear, endYear));
        wvYear.setLabel("年");
        wvYear.setCurrentItem(year - startYear);
        wvMonth.setLabel("月");
        wvDay.setLabel("日");
        updateMonths(year, month, day);
        wvYear.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The index maps back as startYear + index; the month and day shown are kept where
                // the new year still allows them.
                updateMonths(startYear + index, currentMonth(), currentDay());
            }
        });
        wvMonth.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Only the day wheel is rebuilt.
                updateDays(currentYear(), currentMonth(), currentDay());
            }
        });
    }

    private int currentYear() {
        return startYear + wvYear.getCurrentItem();
    }

    private int currentMonth() {
        NumericWheelAdapter adapter = (NumericWheelAdapter) wvMonth.getAdapter();
        // A wheel without an adapter reads as 1; the cast relies on this class setting only
        // NumericWheelAdapter on its wheels.
        return adapter == null ? 1 : adapter.getItem(wvMonth.getCurrentItem());
    }

    private int currentDay() {
        NumericWheelAdapter adapter = (NumericWheelAdapter) wvDay.getAdapter();
        return adapter == null ? 1 : adapter.getItem(wvDay.getCurrentItem());
    }

    /**
     * Only the first and last year of the range cut the months. For 2020-03-15 to 2022-08-10, year
     * 2020 offers months 3 to 12, and a month 1 moves to 3.
     */
    private void updateMonths(int year, int month, int day) {
        int minMonth = year == startYear ? startMonth : 1;
        int maxMonth = year == endYear ? endMonth : 12;
        month = Math.max(minMonth, Math.min(maxMonth, month));
        wvMonth.setAdapter(new NumericWheelAdapter(minMonth, maxMonth));
        wvMonth.setCurrentItem(month - minMonth);
        updateDays(year, month, day);
    }

    private void updateDays(int year, int month, int day) {
        // Cleared and set to day 1 so getActualMaximum reads the length of that very month:
        // February 2024 gives 29, February 2023 gives 28.
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        // Days are cut only in the range's first and last month: March 2020 in the range above
        // starts at 15, and a day 31 in April is pulled back to 30.
        int minDay = (year == startYear && month == startMonth) ? startDay : 1;
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == endYear && month == endMonth) {
            maxDay = Math.min(maxDay, endDay);
        }
        day = Math.max(minDay, Math.min(maxDay, day));
        wvDay.setAdapter(new NumericWheelAdapter(minDay, maxDay));
        wvDay.setCurrentItem(day - minDay);
    }

    public void setCyclic(boolean cyclic) {
        wvYear.setCyclic(cyclic);
        wvMonth.setCyclic(cyclic);
        wvDay.setCyclic(cyclic);
    }

    public void setDividerColor(int dividerColor) {
        wvYear.setDividerColor(dividerColor);
        wvMonth.setDividerColor(dividerColor);
        wvDay.setDividerColor(dividerColor);
    }

    public void setDividerType(WheelView.DividerType dividerType) {
        wvYear.setDividerType(dividerType);
        wvMonth.setDividerType(dividerType);
        wvDay.setDividerType(dividerType);
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        wvYear.setLineSpacingMultiplier(lineSpacingMultiplier);
        wvMonth.setLineSpacingMultiplier(lineSpacingMultiplier);
        wvDay.setLineSpacingMultiplier(lineSpacingMultiplier);
    }

    public void setTextColorOut(int textColorOut) {
        wvYear.setTextColorOut(textColorOut);
        wvMonth.setTextColorOut(textColorOut);
        wvDay.setTextColorOut(textColorOut);
    }

    public void setTextColorCenter(int textColorCenter) {
        wvYear.setTextColorCenter(textColorCenter);
        wvMonth.setTextColorCenter(textColorCenter);
        wvDay.setTextColorCenter(textColorCenter);
    }

    /**
     * The chosen date as yyyy-MM-dd (month and day 01 when their wheel is not shown).
     */
    public String getTime() {
        // Hidden wheels count as month or day 1; the month here is 1-based, as in 2024-02-09.
        int month = type == TimePickerView.Type.ONE ? 1 : currentMonth();
        int day = type == TimePickerView.Type.ALL ? currentDay() : 1;
        return String.format("%04d-%02d-%02d", currentYear(), month, day);
    }

    /**
     * The numbers from min to max.
     */
    static class NumericWheelAdapter implements WheelAdapter<Integer> {
        private final int minValue;
        private final int maxValue;

        NumericWheelAdapter(int minValue, int maxValue) {
            this.minValue = minValue;
            this.maxValue = maxValue;
        }

        @Override
        public int getItemsCount() {
            // 3 to 12 gives 10 items.
            return maxValue - minValue + 1;
        }

        @Override
        public Integer getItem(int index) {
            if (index >= 0 && index < getItemsCount()) {
                return minValue + index;
            }
            // Indexes outside the range read as 0.
            return 0;
        }

        @Override
        public int indexOf(Integer o) {
            // Plain subtraction: 5 in 3 to 12 is index 2.
            return o - minValue;
        }
    }
}
