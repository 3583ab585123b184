/*
 * Builds the whole dialog in code: a top bar of cancel, title and confirm text views, then five
 * NumberPicker wheels of equal width. Any year or month change calls updateDayRange, so the day
 * wheel always matches that month's length. setStartDate positions the wheels and, while no end
 * date exists, gives the year wheel its span. setEndDate narrows that span to stop at the end
 * year. onConfirm assembles a Date from the wheels, clamps it to endDate, hands it to the listener
 * and dismisses.
 */
package com.project.struct.picker.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

/**
 * Bottom dialog with wheels for year, month, day (and hour, minute in mode ALL). The start date is
 * where the wheels open; the end date, when set, is the latest date that can be picked. Confirm
 * reports the picked date and closes the dialog.
 */
public class DateTimePicker extends android.app.Dialog {

    /**
     * Year span used when no end date is set: a start year Y gives a wheel from Y-100 to Y+10.
     */
    private static final int YEARS_BEFORE = 100;
    private static final int YEARS_AFTER = 10;

    private final DateTimePickerMode mode;
    private final TextView titleView;
    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;
    private final NumberPicker hourWheel;
    private final NumberPicker minuteWheel;

    /**
     * Null until setEndDate is called; while null, the year wheel keeps its start-based span and
     * onConfirm does no clamping.
     */
    private Date endDate;
    private OnTimeSelectListener timeSelectListener;

    public DateTimePicker(Context context, DateTimePickerMode mode) {
        super(context);
        this.mode = mode;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        // Converts 12 dp to pixels; at density 2.0 this gives 24 px, truncated by the int cast.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setPadding(padding, padding, padding, padding);
        cancel.setOnClickListener(v -> dismiss());
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setText(mode == DateTimePickerMode.ALL ? "选择时间" : "选择日期");
        TextView confirm = new TextView(context);
        confirm.setText("确定");
        confirm.setPadding(padding, padding, padding, padding);
        confirm.setOnClickListener(v -> onConfirm());
        bar.addView(cancel);
        // Zero width with weight 1 lets the title take all the space left between cancel and
        // confirm.
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        yearWheel = addWheel(wheels);
        monthWheel = addWheel(wheels);
        dayWheel = addWheel(wheels);
        hourWheel = addWheel(wheels);
        minuteWheel = addWheel(wheels);
        // Only the fixed ranges are set here; the year range waits for setStartDate, and the day
        // maximum for updateDayRange.
        monthWheel.setMinValue(1);
        monthWheel.setMaxValue(12);
        dayWheel.setMinValue(1);
        hourWheel.setMinValue(0);
        hourWheel.setMaxValue(23);
        minuteWheel.setMinValue(0);
        minuteWheel.setMaxValue(59);
        // In date-only mode the hour and minute wheels are still created and given values; they
        // are only hidden, and onConfirm ignores them.
        if (mode != DateTimePickerMode.ALL) {
            hourWheel.setVisibility(View.GONE);
            minuteWheel.setVisibility(View.GONE);
        }
        // Changing year or month must refresh the day maximum; moving from January to a non-leap
        // February cuts 31 days to 28 and pulls day 31 down to 28.
        yearWheel.setOnValueChangedListener((picker, oldVal, newVal) -> updateDayRange());
        monthWheel.setOnValueChangedListener((picker, oldVal, newVal) -> updateDayRange());
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        Window window = getWindow();
        // getWindow can return null, so the bottom gravity and full-width layout apply only when a
        // window is present.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The wheels open on the current date and time until the caller calls setStartDate.
        setStartDate(new Date());
    }

    /**
     * Blocking descendant focus stops the wheel's inner text field from taking focus for typed
     * input; each wheel gets an equal share of the row's width.
     */
    private NumberPicker addWheel(LinearLayout parent) {
        NumberPicker wheel = new NumberPicker(getContext());
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        parent.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /**
     * The date the wheels show when the picker opens.
     */
    public void setStartDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        // The year range is reset only when no end date exists, so a later setStartDate does not
        // undo the cap set by setEndDate.
        if (endDate == null) {
            yearWheel.setMinValue(year - YEARS_BEFORE);
            yearWheel.setMaxValue(year + YEARS_AFTER);
        }
        yearWheel.setValue(year);
        // Calendar months run 0 to 11, so 1 is added to match the wheel's 1 to 12.
        monthWheel.setValue(calendar.get(Calendar.MONTH) + 1);
        // The day maximum is refreshed for the new year and month before the day is set; otherwise
        // day 31 could be cut to an earlier, shorter month's end.
        updateDayRange();
        dayWheel.setValue(calendar.get(Calendar.DAY_OF_MONTH));
        hourWheel.setValue(calendar.get(Calendar.HOUR_OF_DAY));
        minuteWheel.setValue(calendar.get(Calendar.MINUTE));
    }

    /**
     * The latest date that can be picked; a later pick is brought back to it.
     */
    public void setEndDate(Date date) {
        this.endDate = date;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        // The current selection is kept but capped; a selected year one past the end year drops to
        // the end year.
        int selected = yearWheel.getValue();
        // The lower bound is measured from the end year, so the span becomes 101 years ending at
        // it.
        yearWheel.setMinValue(year - YEARS_BEFORE);
        yearWheel.setMaxValue(year);
        yearWheel.setValue(Math.min(selected, year));
        // Only the year wheel is narrowed; a later month or day within the end year can still be
        // chosen and is pulled back by onConfirm.
        updateDayRange();
    }

    /**
     * With wrapping on, scrolling past the last value continues from the first, e.g. minute 59 to
     * 0; the setting applies to all five wheels alike.
     */
    public void setCyclic(boolean cyclic) {
        yearWheel.setWrapSelectorWheel(cyclic);
        monthWheel.setWrapSelectorWheel(cyclic);
        dayWheel.setWrapSelectorWheel(cyclic);
        hourWheel.setWrapSelectorWheel(cyclic);
        minuteWheel.setWrapSelectorWheel(cyclic);
    }

    public void setTitleVisible(boolean visible) {
        // INVISIBLE rather than GONE keeps the title's space, so cancel and confirm stay at
        // opposite edges.
        titleView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.timeSelectListener = listener;
    }

    private void updateDayRange() {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time so only the set fields matter; day 1 is used because only
        // the month's length is wanted.
        calendar.clear();
        calendar.set(yearWheel.getValue(), monthWheel.getValue() - 1, 1);
        // A leap-year February gives 29 here and a non-leap one gives 28.
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = dayWheel.getValue();
        dayWheel.setMaxValue(max);
        // Keeps the old day when it still fits, otherwise uses the last day, so day 31 in a 30-day
        // month becomes 30; the result is held between 1 and max.
        dayWheel.setValue(Math.min(Math.max(day, 1), max));
    }

    private void onConfirm() {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes seconds and milliseconds, so the result never carries them, and in
        // date-only mode its time is midnight.
        calendar.clear();
        if (mode == DateTimePickerMode.ALL) {
            calendar.set(yearWheel.getValue(), monthWheel.getValue() - 1, dayWheel.getValue(),
                    hourWheel.getValue(), minuteWheel.getValue());
        } else {
            calendar.set(yearWheel.getValue(), monthWheel.getValue() - 1, dayWheel.getValue());
        }
        Date date = calendar.getTime();
        // A date after endDate is replaced by endDate itself, time of day included; a picked day
        // past the end becomes exactly the end date.
        if (endDate != null && date.after(endDate)) {
            date = endDate;
        }
        // With no listener the pick is dropped, but the dialog still closes.
        if (timeSelectListener != null) {
            timeSelectListener.onTimeSelect(date);
        }
        dismiss();
    }

    /**
     * YEAR_MONTH_DAY hides the time wheels, titles the dialog for a date and drops time from the
     * result; ALL shows and uses them.
     */
    public enum DateTimePickerMode {
        YEAR_MONTH_DAY, ALL
    }

    /**
     * Receives the confirmed date, already clamped to the end date; cancel never calls it.
     */
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }
}
