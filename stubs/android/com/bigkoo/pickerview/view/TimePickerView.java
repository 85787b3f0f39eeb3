// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.TimePickerView): a dialog with a
// column for each of year, month, day, hours, minutes and seconds that the builder's type shows;
// written for this project from its callers.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {

    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};

    private final NumberPicker[] pickers = new NumberPicker[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        for (int i = 0; i < 6; i++) {
            final int field = i;
            pickers[i] = newColumn();
            pickers[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    if (field < 2) {
                        fillDays(value(2));
                    }
                    if (TimePickerView.this.options.timeSelectChangeListener != null) {
                        TimePickerView.this.options.timeSelectChangeListener.onTimeSelectChanged(getDate());
                    }
                }
            });
            boolean shown = options.type == null || (i < options.type.length && options.type[i]);
            pickers[i].setVisibility(shown ? NumberPicker.VISIBLE : NumberPicker.GONE);
        }
        // Starts at the current time; hidden columns keep it.
        Calendar now = Calendar.getInstance();
        fill(0, END_YEAR - START_YEAR + 1, now.get(Calendar.YEAR));
        fill(1, 12, now.get(Calendar.MONTH) + 1);
        fillDays(now.get(Calendar.DAY_OF_MONTH));
        fill(3, 24, now.get(Calendar.HOUR_OF_DAY));
        fill(4, 60, now.get(Calendar.MINUTE));
        fill(5, 60, now.get(Calendar.SECOND));
    }

    /** The value shown in the first row of a column. */
    private static int first(int field) {
        return field == 0 ? START_YEAR : (field == 1 || field == 2) ? 1 : 0;
    }

    /** The value chosen in a column. */
    private int value(int field) {
        return first(field) + pickers[field].getValue();
    }

    /** Fills a column with count values from its first one and selects selected (or the last). */
    private void fill(int field, int count, int selected) {
        String[] texts = new String[count];
        for (int i = 0; i < count; i++) {
            int value = first(field) + i;
            texts[i] = (field == 0 ? String.valueOf(value) : String.format("%02d", value)) + UNITS[field];
        }
        setRows(pickers[field], texts, selected - first(field));
    }

    /** The day column follows the chosen year and month. */
    private void fillDays(int selectedDay) {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(value(0), value(1) - 1, 1);
        fill(2, month.getActualMaximum(Calendar.DAY_OF_MONTH), selectedDay);
    }

    private Date getDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(value(0), value(1) - 1, value(2), value(3), value(4), value(5));
        return calendar.getTime();
    }

    @Override
    protected void onConfirm() {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(getDate(), null);
        }
    }

    @Override
    protected void onEmpty() {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeempty(null);
        }
    }
}
