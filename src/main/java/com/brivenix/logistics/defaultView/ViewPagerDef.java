/*
 * A ViewPager that never intercepts or consumes touch events. Dragging therefore never turns a
 * page, and the page changes only through setCurrentItem calls made in code.
 */
package com.brivenix.logistics.defaultView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerDef extends ViewPager {
	private int tagOnScrollView;
	private boolean isCanScroller = true;
	public ViewPagerDef(Context context) {
		super(context);
	}

	public ViewPagerDef(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setCurrentItem(int item, boolean smoothScroll) {
		super.setCurrentItem(item, smoothScroll);
	}

	public void setCurrentItem(int item) {
		super.setCurrentItem(item);
	}
	float downX = 0, delyDistance = 0, delyMove = 0;
	int sizeDelys = 0;

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Returning false leaves every touch to the child views, so the pager never takes over a
		// gesture.
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (isCanScroller) {
		}
		// Returning false turns the gesture down whatever the flag holds, so no drag ever moves
		// the pager.
		return false;
	}

	@Override
	public void scrollTo(int x, int y) {
		super.scrollTo(x, y);
	}

	public boolean isCanScroller() {
		return isCanScroller;
	}

	public void setScanScroll(boolean isCanScroller) {
		this.isCanScroller = isCanScroller;
	}

	public void setScanScroll(int tagOnScrollView) {
		this.tagOnScrollView = tagOnScrollView;
	}
}
