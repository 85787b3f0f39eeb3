/*
 * Gives every list item, including the last, a gap of 10 dp below it.
 */
package com.brivenix.logistics.myview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表条目间隔：每个条目下方留出 10dp，列表的背景色从间隔中露出来，成为条目之间的分隔。
 */
public class NormalItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Converts dp to pixels and truncates: density 3 gives 30 px, and density 0.75 gives 7 px.
        int space = (int) (10 * parent.getResources().getDisplayMetrics().density);
        outRect.set(0, 0, 0, space);
    }
}
