/*
 * Draws a solid divider below each RecyclerView child. getItemOffsets reserves height pixels under
 * every item, and onDraw paints into exactly that gap. The line runs from the list's left padding
 * to its width minus the right padding. Both methods read the same height field, so the painted
 * line always fills the reserved space.
 */
package com.brivenix.logistics.util.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivenix.logistics.R;

/**
 * 列表分割线：每个条目下方一条 height 像素高的线
 */
public class NormalDecoration extends RecyclerView.ItemDecoration {

    private final int height;
    private final Paint paint;

    public NormalDecoration(Context context, int height) {
        this.height = height;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The divider color comes from the util_divider resource, resolved once for this
        // decoration.
        paint.setColor(ContextCompat.getColor(context, R.color.util_divider));
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only the bottom is offset, so the last item also gets a divider under it.
        outRect.set(0, 0, 0, height);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // Only attached children are drawn, which covers the rows currently laid out on screen.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line starts below the child's bottom margin, inside the reserved gap. For
            // example, a child bottom of 200 with margin 8 and height 2 fills rows 208 to 210.
            int top = child.getBottom() + params.bottomMargin;
            c.drawRect(left, top, right, top + height, paint);
        }
    }
}
