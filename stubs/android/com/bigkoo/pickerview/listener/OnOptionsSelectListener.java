// Stand-in for Android-PickerView (com.bigkoo.pickerview.listener.OnOptionsSelectListener);
// written for this project from its callers.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    /**
     * The confirm button: the chosen index in each of the three levels (0 where a level is empty);
     * v is the view passed to show, here always null.
     */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
