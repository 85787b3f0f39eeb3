// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout): a
// frame around the list that turns a pull down at its top into onRefresh and a pull up at its end
// into onLoadMore; written for this project from its callers.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.view.ScrollingView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Holds its content child (from the layout file) and a text header and footer of its own. A pull
 * down while the content is at its top, past the header's height, starts a refresh; a pull up
 * while the content is at its end, past the footer's height, starts a load-more (when enabled).
 * The header or footer stays shown until finishRefresh / finishLoadMore.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int STATE_NONE = 0;
    private static final int STATE_PULL_DOWN = 1;
    private static final int STATE_PULL_UP = 2;
    private static final int STATE_REFRESHING = 3;
    private static final int STATE_LOADING = 4;

    /** The content moves half as far as the finger. */
    private static final float DRAG_RATE = 0.5f;

    private final int touchSlop;
    private final int indicatorHeight;
    private final TextView header;
    private final TextView footer;

    private boolean enableRefresh = true;
    /** Off until enabled, or until a listener is set while nobody has set it by hand. */
    private boolean enableLoadMore = false;
    private boolean manualLoadMore = false;
    private OnRefreshLoadMoreListener listener;

    private int state = STATE_NONE;
    private float downY;
    private float offset;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        indicatorHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
        header = newIndicator(context, Gravity.TOP);
        footer = newIndicator(context, Gravity.BOTTOM);
        addView(header);
        addView(footer);
        applyOffset(0);
    }

    private TextView newIndicator(Context context, int gravity) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.parseColor("#666666"));
        view.setTextSize(14);
        view.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, indicatorHeight, gravity));
        return view;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
        enableLoadMore = enableLoadMore || (!manualLoadMore && listener != null);
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        if (state == STATE_REFRESHING) {
            state = STATE_NONE;
            applyOffset(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        if (state == STATE_LOADING) {
            state = STATE_NONE;
            applyOffset(0);
        }
        return this;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (state == STATE_REFRESHING || state == STATE_LOADING) {
            return super.dispatchTouchEvent(event);
        }
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = y;
                state = STATE_NONE;
                super.dispatchTouchEvent(event);
                // Kept even when no child takes the touch, so that the pull is seen.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (state == STATE_NONE) {
                    if (!startPull(y)) {
                        return super.dispatchTouchEvent(event);
                    }
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                if (state == STATE_PULL_DOWN) {
                    applyOffset(Math.max(0, y - downY - touchSlop) * DRAG_RATE);
                } else {
                    applyOffset(Math.min(0, y - downY + touchSlop) * DRAG_RATE);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state == STATE_PULL_DOWN || state == STATE_PULL_UP) {
                    release();
                    return true;
                }
                return super.dispatchTouchEvent(event);
            default:
                return super.dispatchTouchEvent(event);
        }
    }

    /**
     * Starts a pull once the finger has moved past the touch slop towards an end the content has
     * reached. While the content can still scroll that way, the start point follows the finger,
     * so the pull begins where the content stops.
     */
    private boolean startPull(float y) {
        float dy = y - downY;
        if (dy > touchSlop && enableRefresh) {
            if (!canContentScroll(-1)) {
                state = STATE_PULL_DOWN;
                return true;
            }
            downY = y - touchSlop;
        } else if (dy < -touchSlop && enableLoadMore) {
            if (!canContentScroll(1)) {
                state = STATE_PULL_UP;
                return true;
            }
            downY = y + touchSlop;
        }
        return false;
    }

    private void release() {
        if (state == STATE_PULL_DOWN && offset >= indicatorHeight) {
            state = STATE_REFRESHING;
            applyOffset(indicatorHeight);
            if (listener != null) {
                listener.onRefresh(this);
            }
        } else if (state == STATE_PULL_UP && -offset >= indicatorHeight) {
            state = STATE_LOADING;
            applyOffset(-indicatorHeight);
            if (listener != null) {
                listener.onLoadMore(this);
            }
        } else {
            state = STATE_NONE;
            applyOffset(0);
        }
    }

    /** Moves the content by value (positive: down) and slides the header or footer in with it. */
    private void applyOffset(float value) {
        offset = value;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                child.setTranslationY(value);
            }
        }
        header.setTranslationY(value - indicatorHeight);
        footer.setTranslationY(value + indicatorHeight);
        header.setVisibility(value > 0 ? VISIBLE : INVISIBLE);
        footer.setVisibility(value < 0 ? VISIBLE : INVISIBLE);
        if (state == STATE_REFRESHING) {
            header.setText("正在刷新...");
        } else {
            header.setText(value >= indicatorHeight ? "释放立即刷新" : "下拉可以刷新");
        }
        if (state == STATE_LOADING) {
            footer.setText("正在加载...");
        } else {
            footer.setText(-value >= indicatorHeight ? "释放立即加载" : "上拉加载更多");
        }
    }

    /** direction -1: towards the top; 1: towards the end. */
    private boolean canContentScroll(int direction) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer && child.getVisibility() == VISIBLE) {
                View scrollable = findScrollable(child);
                return scrollable != null && scrollable.canScrollVertically(direction);
            }
        }
        return false;
    }

    /** The content itself, or the first list or scroll view inside it. */
    private static View findScrollable(View view) {
        if (view instanceof AbsListView || view instanceof ScrollView || view instanceof ScrollingView
                || view instanceof WebView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE) {
                    View found = findScrollable(child);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        return null;
    }
}
