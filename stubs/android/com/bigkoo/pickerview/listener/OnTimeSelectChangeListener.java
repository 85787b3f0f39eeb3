// Stand-in for Android-PickerView (com.bigkoo.pickerview.listener.OnTimeSelectChangeListener);
// written for this project from its callers.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {

    /** Each time a column of the time picker moves, with the date it now shows. */
    void onTimeSelectChanged(Date date);
}
