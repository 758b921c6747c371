/*
 * Shows a screen-wide dialog docked at the bottom with five wheels for year, month, day, hour and
 * minute, and passes the chosen values to an OnDatePickerListener when OK is tapped. The
 * constructor fills every wheel and caches today's date in the current* fields. The scroll
 * listener refreshes those fields on every wheel move. The finish listener on the year and month
 * wheels rebuilds the day list when the month length changes. Setters such as set or setYear move
 * a wheel and update the cache, and show pushes the cached values back onto the wheels each time
 * the dialog opens.
 */
package com.alnevex.me.view.wheel;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alnevex.me.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class UnitDatePicker {
    private Context context;

    private View root;

    private SimpleWheelView wheelyear;
    private SimpleWheelView wheelmonth;
    private SimpleWheelView wheelDate;
    private SimpleWheelView wheelHour;
    private SimpleWheelView wheelMinute;

    private TextView tvTitle;

    private OnDatePickerListener onDatePickerListener;

    private TextView btnCancel;
    private TextView btnOk;

    private List<SimpleWheelView> wheelViews = new ArrayList<>();


    private AlertDialog mDialog;

    /**
     * Cached selection, seeded with the device's current date and time. show applies these to the
     * wheels again, so a value scrolled to before a cancel reappears on the next show. A field
     * becomes -1 when its wheel had no text at the last scroll.
     */
    private int currentYear;
    private int currentMonth;
    private int currentDate;
    private int currentHour;
    private int currentMinute;

    /**
     * Runs on every scroll of any of the five wheels and copies all five wheel texts into the
     * cache, not just the one that moved.
     */
    private SimpleWheelView.OnScrollSelectListener _selectListener = new SimpleWheelView.OnScrollSelectListener() {
        @Override
        public void onScrollSelect(SimpleWheelView simpleWheelView, int i, String s) {
            currentYear = getCurrentYear();
            currentMonth = getCurrentMonth();
            currentDate = getCurrentDate();
            currentHour = getCurrentHour();
            currentMinute = getCurrentMinute();
        }
    };

    /**
     * Registered only on the year and month wheels, since only they change how many days the day
     * wheel needs. When the day count for the selected year and month equals the current list
     * size, the day list and its selection are left alone.
     */
    private SimpleWheelView.OnFinishSelectListener _finishListener = new SimpleWheelView.OnFinishSelectListener() {
        @Override
        public void onFinishSelect(SimpleWheelView simpleWheelView, int i, String s) {
            int daysCount = getDayCount(getCurrentYear(), getCurrentMonth());
            if (daysCount == wheelDate.getTextList().size()) {
                return;
            }
            // The list is rebuilt as 1 to daysCount, with currentDate still holding the day last
            // cached by the scroll listener or a setter. For example, moving from 31 January to
            // February 2023 gives daysCount 28; the loop below walks k from 31 down to 28 and
            // selects 28. When currentDate is -1 the loop body never runs and no day is selected.
            date(1, daysCount, true);


            // keep the previously chosen day, clamped to the new month's length
            for (int k = currentDate; k > 0; k--) {
                if (k <= daysCount) {
                    if (currentDate > 0) {
                        wheelDate.setPosition(k + "");
                    }
                    break;
                }
            }
        }
    };

    /**
     * Returns the number of days in a 1-based month. The day is fixed at 1 so the Calendar date is
     * valid for any month; (2024, 2) gives February 1, 2024 and a maximum of 29, while (2023, 2)
     * gives 28.
     */
    private int getDayCount(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DATE);
    }

    /**
     * Inflates the layout without a parent and looks up every view once. root is assigned only
     * here, so every show of this picker reuses the same view tree and wheel state.
     */
    public UnitDatePicker(Context context) {
        this.context = context;
        root = LayoutInflater.from(context).inflate(R.layout.dialog_date_lib, null, false);

        wheelyear = (SimpleWheelView) root.findViewById(R.id.wheel_year);
        wheelmonth = (SimpleWheelView) root.findViewById(R.id.wheel_month);
        wheelDate = (SimpleWheelView) root.findViewById(R.id.wheel_date);
        wheelHour = (SimpleWheelView) root.findViewById(R.id.wheel_hour);
        wheelMinute = (SimpleWheelView) root.findViewById(R.id.wheel_minute);

        tvTitle = (TextView) root.findViewById(R.id.tv_title);

        btnCancel = (TextView) root.findViewById(R.id.btn_cancel);
        btnOk = (TextView) root.findViewById(R.id.btn_ok);

        wheelViews.add(wheelyear);
        wheelViews.add(wheelmonth);
        wheelViews.add(wheelDate);

        // Today's date seeds both the cache and the upper bound of the year list, so the year
        // wheel offers nothing past the current year.
        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH) + 1;
        currentDate = calendar.get(Calendar.DAY_OF_MONTH);
        currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        currentMinute = calendar.get(Calendar.MINUTE);


        // Years run from 1949 to the current year without looping. Month, day, hour and minute
        // loop. Day starts at the current month's length and is rebuilt later by the finish listener.
        year(1949, calendar.get(Calendar.YEAR), false);
        month(1, 12, true);
        date(1, getDayCount(currentYear, currentMonth), true);
        // The ranges are inclusive, so hour gets 24 entries (0 to 23) and minute gets 60 entries
        // (0 to 59).
        hour(0, 23, true);
        minute(0, 59, true);

        // All five wheels update the cache while scrolling, but only year and month get the finish
        // listener below.
        wheelyear.setOnScrollSelectListener(_selectListener);
        wheelmonth.setOnScrollSelectListener(_selectListener);
        wheelDate.setOnScrollSelectListener(_selectListener);
        wheelHour.setOnScrollSelectListener(_selectListener);
        wheelMinute.setOnScrollSelectListener(_selectListener);

        wheelyear.setOnFinishSelectListener(_finishListener);
        wheelmonth.setOnFinishSelectListener(_finishListener);

        // Cancel only closes the dialog; the cache keeps whatever the wheels were scrolled to.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.cancel();
            }
        });

        // OK closes the dialog first, then reads all five values straight from the wheels rather
        // than from the cache. A wheel with no text reports -1.
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.cancel();
                if (onDatePickerListener != null) {
                    onDatePickerListener.onDatePicker(getCurrentYear(), getCurrentMonth(), getCurrentDate(), getCurrentHour(), getCurrentMinute());
                }
            }
        });

    }

    /**
     * @param from     从几开始
     * @param to       到几结束
     * @param isRepeat 是否重复出现
     * @return
     */
    public UnitDatePicker year(int from, int to, boolean isRepeat) {
        // Builds the inclusive range as decimal strings, so (1949, 2024) gives 76 entries and a
        // from greater than to gives an empty list. Looping is set before the list, the same order
        // the four methods below use.
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i + "");
        }
        wheelyear.setLoop(isRepeat);
        wheelyear.setTextList(list);
        return this;
    }

    /**
     * Month values are 1-based, matching getDayCount and setMonth.
     */
    public UnitDatePicker month(int from, int to, boolean isRepeat) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i + "");
        }
        wheelmonth.setLoop(isRepeat);
        wheelmonth.setTextList(list);
        return this;
    }

    /**
     * @param from     默认1
     * @param to       一般 30 31
     * @param isRepeat
     * @return
     */
    public UnitDatePicker date(int from, int to, boolean isRepeat) {
        // Also called by the finish listener and by set to resize the list. It replaces the list
        // without choosing an entry, so those callers select the day afterwards.
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i + "");
        }
        wheelDate.setLoop(isRepeat);
        wheelDate.setTextList(list);
        return this;
    }

    public UnitDatePicker hour(int from, int to, boolean isRepeat) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i + "");
        }
        wheelHour.setLoop(isRepeat);
        wheelHour.setTextList(list);
        return this;
    }

    public UnitDatePicker minute(int from, int to, boolean isRepeat) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i + "");
        }
        wheelMinute.setLoop(isRepeat);
        wheelMinute.setTextList(list);
        return this;
    }

    /**
     * 隐藏时分
     *
     * @return
     */
    public UnitDatePicker hourGone() {
        // Hides the hour and minute containers only. Their wheels keep their values, and OK still
        // reports hour and minute.
        View hour = root.findViewById(R.id.layout_hour);
        View minute = root.findViewById(R.id.layout_minute);
        hour.setVisibility(View.GONE);
        minute.setVisibility(View.GONE);
        return this;
    }


    /**
     * Selects the entry whose text equals the number and caches it, so the next show restores it.
     * The number should be inside the range given to year.
     */
    public UnitDatePicker setYear(int year) {
        wheelyear.setPosition(year + "");
        currentYear = year;
        return this;
    }

    public UnitDatePicker setMonth(int month) {
        wheelmonth.setPosition(month + "");
        currentMonth = month;
        return this;
    }

    /**
     * Does not resize the day list, so a day beyond the list's current length has no matching
     * entry. set resizes the list before calling this for that reason.
     */
    public UnitDatePicker setDate(int date) {
        wheelDate.setPosition(date + "");
        currentDate = date;
        return this;
    }

    public UnitDatePicker setHour(int hour) {
        wheelHour.setPosition(hour + "");
        currentHour = hour;
        return this;
    }

    public UnitDatePicker setMinute(int minute) {
        wheelMinute.setPosition(minute + "");
        currentMinute = minute;
        return this;
    }

    /**
     * Parses data with the given SimpleDateFormat pattern in the default locale and moves all five
     * wheels. For example, set("2020-02-15 08:05", "yyyy-MM-dd HH:mm") selects 2020 and 2, resizes
     * the day list to 29, then selects 15, 8 and 5. On a ParseException the stack trace is printed
     * before any wheel or cached field changes.
     */
    public UnitDatePicker set(String data, String format) {

        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(sdf.parse(data));
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            int date = calendar.get(Calendar.DAY_OF_MONTH);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            setYear(year);
            // The month is set before the day, but this does not trigger the finish listener. The
            // day list is rebuilt here to the month's length.
            setMonth(month);
            date(1, getDayCount(year, month), true);
            setDate(date);
            setHour(hour);
            setMinute(minute);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return this;
    }


    /**
     * Applies only to the year, month and day wheels; hour and minute keep their own selected
     * color.
     */
    public UnitDatePicker setSelectColor(int color) {
        wheelyear.setTextSelectedColor(color);
        wheelmonth.setTextSelectedColor(color);
        wheelDate.setTextSelectedColor(color);
        return this;
    }

    /**
     * As with setSelectColor, only the three date wheels are affected.
     */
    public UnitDatePicker setRectColor(int color) {
        wheelyear.setRectColor(color);
        wheelmonth.setRectColor(color);
        wheelDate.setRectColor(color);
        return this;
    }

    /**
     * Passes count to the three date wheels only.
     */
    public UnitDatePicker setCount(int count) {
        wheelyear.setCount(count);
        wheelmonth.setCount(count);
        wheelDate.setCount(count);
        return this;
    }

    /**
     * Reads the selected text and maps null or empty to -1, the value the listener interface
     * treats as not selected. The four getters below follow the same rule.
     */
    public int getCurrentYear() {
        String year = wheelyear.getCurrentText();
        if (year == null || year.equals("")) {
            year = "-1";
        }
        return Integer.parseInt(year);
    }

    public int getCurrentMonth() {
        String month = wheelmonth.getCurrentText();
        if (month == null || month.equals("")) {
            month = "-1";
        }
        return Integer.parseInt(month);
    }

    public int getCurrentDate() {
        String date = wheelDate.getCurrentText();
        if (date == null || date.equals("")) {
            date = "-1";
        }
        return Integer.parseInt(date);
    }

    public int getCurrentHour() {
        String hour = wheelHour.getCurrentText();
        if (hour == null || hour.equals("")) {
            hour = "-1";
        }
        return Integer.parseInt(hour);
    }

    public int getCurrentMinute() {
        String minute = wheelMinute.getCurrentText();
        if (minute == null || minute.equals("")) {
            minute = "-1";
        }
        return Integer.parseInt(minute);
    }


    /**
     * The first call creates the dialog, shows it, and then customises its window: full screen
     * width, a ColorDrawable background, the shared root as content, and bottom gravity. If
     * getWindow returns null, the method returns before the content view, title and selection are
     * applied.
     */
    public void show(String title) {
        if (mDialog == null) {
            mDialog = new AlertDialog.Builder(context).create();
            mDialog.show();
            Window window = mDialog.getWindow();
            if (window == null) {
                return;
            }
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
            window.setAttributes(layoutParams);
            window.setBackgroundDrawable(new ColorDrawable());
            window.setContentView(root);
            // Pushes the cached values onto the wheels after the content view is attached.
            setYear(currentYear);
            setMonth(currentMonth);
            setDate(currentDate);
            setHour(currentHour);
            setMinute(currentMinute);
            window.setGravity(Gravity.BOTTOM);
            tvTitle.setText(title);
        } else {
            // Later calls restore only year, month and day from the cache; hour and minute stay
            // where the wheels were left.
            mDialog.show();
            tvTitle.setText(title);
            setYear(currentYear);
            setMonth(currentMonth);
            setDate(currentDate);
        }

    }

    /**
     * mDialog exists only after show has been called once.
     */
    public void cancel() {
        mDialog.cancel();
    }

    public interface OnDatePickerListener {
        //-1 没有被选择过
        void onDatePicker(int year, int month, int date, int hour, int minute);
    }

    public void setOnDatePickerListener(OnDatePickerListener onDatePickerListener) {
        this.onDatePickerListener = onDatePickerListener;
    }
}
