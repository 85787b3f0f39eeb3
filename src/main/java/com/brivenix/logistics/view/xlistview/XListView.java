package com.brivenix.logistics.view.xlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.brivenix.logistics.R;

/**
 * A ListView that asks its listener for a refresh and for the next page. The header ("下拉刷新")
 * is always position 0, so item positions count it: the first data row is position 1. Pulling
 * the list down at its top opens the header, and releasing it far enough calls onRefresh; it
 * stays open until stopRefresh. The footer ("加载更多") shows while load-more is enabled; a tap
 * on it, or a scroll that ends at the end of the list, calls onLoadMore once until
 * stopLoadMore.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {
    /**
     * A pull that opens the header to at least this height (in dp) starts a refresh on release.
     */
    private static final int REFRESH_HEIGHT_DP = 50;

    private IXListViewListener mListViewListener;
    private View mHeaderText;
    private View mFooterText;
    private int mRefreshHeight;
    private float mLastY = -1;
    /**
     * The header's open height in pixels, kept as a float so slow pulls add up.
     */
    private float mHeaderHeight = 0;
    private boolean mPullRefreshing = false;
    private boolean mEnablePullLoad = false;
    private boolean mPullLoading = false;

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRefreshHeight = (int) (REFRESH_HEIGHT_DP * getResources().getDisplayMetrics().density);

        View header = LayoutInflater.from(context).inflate(R.layout.xlistview_header, this, false);
        mHeaderText = header.findViewById(R.id.xlistview_header_text);
        setHeaderHeight(0);
        addHeaderView(header, null, false);

        View footer = LayoutInflater.from(context).inflate(R.layout.xlistview_footer, this, false);
        mFooterText = footer.findViewById(R.id.xlistview_footer_text);
        mFooterText.setVisibility(View.GONE);
        mFooterText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        addFooterView(footer, null, false);

        super.setOnScrollListener(this);
    }

    /**
     * Shows the footer and lets a tap on it or a scroll to the end ask for the next page.
     */
    public void setPullLoadEnable(boolean enable) {
        mEnablePullLoad = enable;
        mFooterText.setVisibility(enable ? View.VISIBLE : View.GONE);
        if (!enable) {
            mPullLoading = false;
        }
    }

    /**
     * Closes the header after a refresh.
     */
    public void stopRefresh() {
        mPullRefreshing = false;
        setHeaderHeight(0);
    }

    /**
     * Allows the next load-more.
     */
    public void stopLoadMore() {
        mPullLoading = false;
    }

    public void setXListViewListener(IXListViewListener listener) {
        mListViewListener = listener;
    }

    private void startLoadMore() {
        if (mEnablePullLoad && !mPullLoading && mListViewListener != null) {
            mPullLoading = true;
            mListViewListener.onLoadMore();
        }
    }

    private void setHeaderHeight(float height) {
        mHeaderHeight = Math.max(height, 0);
        mHeaderText.getLayoutParams().height = (int) mHeaderHeight;
        mHeaderText.requestLayout();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (mLastY == -1) {
                    mLastY = ev.getRawY();
                }
                float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                // At the top of the list a pull down opens the header, and a push up closes it.
                if (getFirstVisiblePosition() == 0 && (mHeaderHeight > 0 || deltaY > 0)) {
                    setHeaderHeight(mHeaderHeight + deltaY / 2);
                    setSelection(0);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mLastY = -1;
                if (getFirstVisiblePosition() == 0) {
                    if (!mPullRefreshing && mHeaderHeight >= mRefreshHeight) {
                        mPullRefreshing = true;
                        setHeaderHeight(mRefreshHeight);
                        if (mListViewListener != null) {
                            mListViewListener.onRefresh();
                        }
                    } else {
                        setHeaderHeight(mPullRefreshing ? mRefreshHeight : 0);
                    }
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // A scroll that stops with the footer in view at the end of a list taller than the
        // screen asks for the next page.
        if (scrollState == OnScrollListener.SCROLL_STATE_IDLE
                && getLastVisiblePosition() == getCount() - 1
                && canScrollVertically(-1)) {
            startLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    /**
     * Receives the pull-down refresh and the load-more requests.
     */
    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }
}
