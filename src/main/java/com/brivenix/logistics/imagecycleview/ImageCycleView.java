/*
 * Shows a looping image carousel: a FrameLayout stacks a full-size ViewPager and, on top of it, a
 * bottom row of dot ImageViews. setImageResources replaces the entry list and listener, builds one
 * dot per entry, installs a fresh adapter and starts the timer. A main-looper Handler runs
 * mCycleRunnable every CYCLE_DELAY ms; the runnable advances the page and posts itself again, so
 * the loop runs until onDetachedFromWindow stops it. Every page change, from a swipe or from the
 * timer, reaches selectDot through the page listener. The adapter, the timer and the dots all read
 * the shared mInfos list.
 */
package com.brivenix.logistics.imagecycleview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brivenix.logistics.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告轮播：ViewPager 显示图片，底部圆点指示当前页，每隔 {@link #CYCLE_DELAY} 毫秒自动翻到下一页。
 * The images are drawn by the listener: displayImage_local for an entry with a resource id,
 * displayImage with the entry's content otherwise.
 */
public class ImageCycleView extends FrameLayout {
    //自动翻页间隔
    private static final long CYCLE_DELAY = 3000;

    private final ViewPager mViewPager;
    private final LinearLayout mGroup;
    private final List<ImageView> mDots = new ArrayList<>();
    /**
     * Posts run on the UI thread, which the runnable needs because it moves the ViewPager.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Never null: it starts empty and setImageResources turns null into an empty list. Its size
     * sets the page count, the dot count and the point where the timer wraps.
     */
    private ArrayList<ADInfo> mInfos = new ArrayList<>();
    private ImageCycleViewListener mListener;

    private final Runnable mCycleRunnable = new Runnable() {
        @Override
        public void run() {
            // With 0 or 1 entry the page stays put. Example with 3 entries on page 2: (2 + 1) % 3
            // = 0, so it scrolls smoothly back to the first page.
            if (mInfos.size() > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mInfos.size(), true);
            }
            // Posting again from inside run is what makes the cycle repeat. This also happens when
            // the page did not move.
            startImageCycle();
        }
    };

    public ImageCycleView(Context context) {
        this(context, null);
    }

    public ImageCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        // Added before the dot row, so the FrameLayout draws the dots over the images.
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mGroup = new LinearLayout(context);
        mGroup.setOrientation(LinearLayout.HORIZONTAL);
        mGroup.setGravity(Gravity.CENTER);
        // Example at density 2.0: 6 * 2 + 0.5 = 12.5, which truncates to 12 px.
        int padding = dp(6);
        mGroup.setPadding(padding, padding, padding, padding);
        addView(mGroup, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));

        // Also fires for pages set by the timer, so the dots follow both swipes and
        // auto-scrolling.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }
        });
    }

    /**
     * 设置轮播的图片，并从第一张开始自动翻页
     */
    public void setImageResources(ArrayList<ADInfo> infoList, ImageCycleViewListener imageCycleViewListener) {
        // The caller's list is kept by reference, not copied.
        mInfos = infoList == null ? new ArrayList<ADInfo>() : infoList;
        mListener = imageCycleViewListener;

        // Clearing the old dots first means repeated calls do not pile up extra dots.
        mGroup.removeAllViews();
        mDots.clear();
        int size = dp(7);
        int margin = dp(4);
        for (int i = 0; i < mInfos.size(); i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = margin;
            params.rightMargin = margin;
            mGroup.addView(dot, params);
            mDots.add(dot);
        }

        // A new adapter makes the ViewPager rebuild its pages for the new list.
        mViewPager.setAdapter(new ImageCycleAdapter());
        mViewPager.setCurrentItem(0);
        // With an empty list no dot matches, so nothing is marked.
        selectDot(0);
        startImageCycle();
    }

    /**
     * 开始自动翻页
     */
    private void startImageCycle() {
        // Removing the pending copy first keeps at most one runnable queued. Calling this again
        // restarts the 3000 ms wait instead of speeding the cycle up.
        mHandler.removeCallbacks(mCycleRunnable);
        mHandler.postDelayed(mCycleRunnable, CYCLE_DELAY);
    }

    /**
     * 停止自动翻页
     */
    private void stopImageCycle() {
        mHandler.removeCallbacks(mCycleRunnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the self-reposting loop so it does not keep running while the view is off screen.
        stopImageCycle();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes only when there is something to show.
        if (!mInfos.isEmpty()) {
            startImageCycle();
        }
    }

    /**
     * A position with no dot leaves every dot in the normal state.
     */
    private void selectDot(int position) {
        for (int i = 0; i < mDots.size(); i++) {
            mDots.get(i).setImageResource(i == position ? R.drawable.home_cycle_dot_selected
                    : R.drawable.home_cycle_dot_normal);
        }
    }

    private int dp(float value) {
        // Adding 0.5 before the int cast rounds to the nearest pixel.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class ImageCycleAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mInfos.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is its own ImageView, as returned by instantiateItem.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            final ADInfo info = mInfos.get(position);
            final ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onImageClick(info, position, v);
                    }
                }
            });
            // A non-zero id wins over content. With no listener the page stays blank but is still
            // added.
            if (mListener != null) {
                if (info.getId() != 0) {
                    mListener.displayImage_local(info.getId(), imageView);
                } else {
                    mListener.displayImage(info.getContent(), imageView);
                }
            }
            container.addView(imageView);
            // Returned as the page key and later handed to destroyItem, which removes it.
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * 轮播图的点击和显示
     */
    public interface ImageCycleViewListener {
        /**
         * 点击图片
         */
        void onImageClick(ADInfo info, int position, View imageView);

        /**
         * 显示本地图片，id 为图片资源
         */
        void displayImage_local(int id, ImageView imageView);

        /**
         * 显示网络图片
         */
        void displayImage(String imageURL, ImageView imageView);
    }
}
