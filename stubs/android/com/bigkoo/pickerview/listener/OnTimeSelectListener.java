// Stand-in for Android-PickerView (com.bigkoo.pickerview.listener.OnTimeSelectListener), in the
// form this project's callers override: with onTimeempty for the picker's clear button; written
// for this project from its callers.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    /** The confirm button: the chosen date; v is the view passed to show, here always null. */
    void onTimeSelect(Date date, View v);

    /** The clear button: the caller empties its field. */
    void onTimeempty(View v);
}
