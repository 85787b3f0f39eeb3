// Stand-in for hss01248 DialogUtil (com.hss01248.dialog.interfaces.MyItemDialogListener); written
// for this project from its callers.
package com.hss01248.dialog.interfaces;

/** Told which row of an item dialog was tapped, or that its bottom button was. */
public abstract class MyItemDialogListener {

    /** A row: its text and its index in the list given to the dialog. */
    public abstract void onItemClick(CharSequence text, int position);

    /** The bottom button (e.g. "取消"). */
    public abstract void onBottomBtnClick();
}
