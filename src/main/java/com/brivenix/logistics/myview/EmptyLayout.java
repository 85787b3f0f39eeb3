/*
 * Shows a list's placeholder in one of three states chosen by setErrorType: a spinner with loading
 * text, an image with tap-to-reload text, or nothing at all. The constructor inflates
 * view_error_layout into itself and looks up the image, progress bar and text once; later calls
 * only switch their visibility and text.
 */
package com.brivenix.logistics.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brivenix.logistics.R;

/**
 * 列表的空页面：加载中、暂无数据，或隐藏。
 * Holds the image img_error_layout; a tap on the image or on the layout goes to the listener
 * given to {@link #setOnLayoutClickListener}.
 */
public class EmptyLayout extends LinearLayout {
    //加载中
    public static final int NETWORK_LOADING = 2;
    //隐藏
    public static final int HIDE_LAYOUT = 4;
    //暂无数据
    public static final int NODATA = 9;

    private ImageView img;
    private ProgressBar animProgress;
    private TextView tvError;

    public EmptyLayout(Context context) {
        this(context, null);
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Inflating with this as root attaches the children to this layout, so the findViewById
        // calls below find them.
        View.inflate(context, R.layout.view_error_layout, this);
        img = findViewById(R.id.img_error_layout);
        animProgress = findViewById(R.id.animProgress);
        tvError = findViewById(R.id.tv_error_layout);
    }

    public void setOnLayoutClickListener(View.OnClickListener listener) {
        setOnClickListener(listener);
        img.setOnClickListener(listener);
    }

    /**
     * @param type 2 加载中，4 隐藏，9 暂无数据
     */
    public void setErrorType(int type) {
        // Values other than the three constants match no case and leave the layout as it was.
        switch (type) {
            case NETWORK_LOADING:
                setVisibility(View.VISIBLE);
                animProgress.setVisibility(View.VISIBLE);
                img.setVisibility(View.GONE);
                tvError.setText("加载中…");
                break;
            case NODATA:
                setVisibility(View.VISIBLE);
                animProgress.setVisibility(View.GONE);
                img.setVisibility(View.VISIBLE);
                tvError.setText("暂无数据，点击重新加载");
                break;
            case HIDE_LAYOUT:
                // Only the outer layout is hidden; the children keep their state until the next
                // loading or no-data call sets it again.
                setVisibility(View.GONE);
                break;
        }
    }
}
