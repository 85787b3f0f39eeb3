// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.OptionsPickerView): a dialog with one
// to three linked columns of options; written for this project from its callers.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker column1;
    private final NumberPicker column2;
    private final NumberPicker column3;

    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        column1 = newColumn();
        column2 = newColumn();
        column3 = newColumn();
        column1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillColumn2();
            }
        });
        column2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillColumn3();
            }
        });
    }

    /**
     * The first level, the second level per first-level item, and the third level per
     * second-level item; the second and third may be null for fewer columns.
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items,
                          List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        column2.setVisibility(items2 == null ? NumberPicker.GONE : NumberPicker.VISIBLE);
        column3.setVisibility(items3 == null ? NumberPicker.GONE : NumberPicker.VISIBLE);
        setRows(column1, texts(items1), 0);
        fillColumn2();
    }

    private void fillColumn2() {
        setRows(column2, texts(at(items2, column1.getValue())), 0);
        fillColumn3();
    }

    private void fillColumn3() {
        setRows(column3, texts(at(at(items3, column1.getValue()), column2.getValue())), 0);
    }

    /** The sub-list at index, or null where there is none. */
    private static <E> E at(List<E> list, int index) {
        return list != null && index < list.size() ? list.get(index) : null;
    }

    private static String[] texts(List<?> items) {
        if (items == null) {
            return new String[0];
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = String.valueOf(items.get(i));
        }
        return texts;
    }

    @Override
    protected void onConfirm() {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(column1.getValue(), column2.getValue(),
                    column3.getValue(), null);
        }
    }

    /** The options listener has no clear callback: the clear button only closes the picker. */
    @Override
    protected void onEmpty() {
    }
}
