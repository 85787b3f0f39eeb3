/*
 * Displays an image that can be pinched to zoom and dragged, all through one Matrix applied with
 * setImageMatrix. fitCenter sets the starting scale, and resets any zoom, whenever the drawable or
 * the view size changes. Touch events feed a scale detector and a long-press detector, and the
 * move handling drags by the change in the fingers' average position. After every scale or drag,
 * checkBounds shifts the matrix so the image stays centred or covers the view.
 */
package com.brivenix.logistics.myview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可双指缩放、单指拖动的图片控件。图片先按控件大小居中完整显示，
 * 可放大到 MAX_SCALE 倍，不小于初始大小；拖动时图片不离开控件边缘。长按仍会触发长按监听。
 */
public class SwZoomDragImageView extends AppCompatImageView {

    /**
     * The upper limit is relative to baseScale, not to the image's own pixels.
     */
    private static final float MAX_SCALE = 4f;

    private final Matrix matrix = new Matrix();
    private final float[] values = new float[9];
    /**
     * The scale at which the whole image fits, which is also the smallest zoom allowed.
     */
    private float baseScale = 1f;
    private float lastX;
    private float lastY;
    private int lastPointerCount;

    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public SwZoomDragImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without the MATRIX scale type, ImageView ignores setImageMatrix.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (getDrawable() == null) {
                    return true;
                }
                float current = getCurrentScale();
                float factor = detector.getScaleFactor();
                // Clamps the step so the result lands exactly on a limit. With baseScale 0.5 the
                // top is 2.0; current 1.8 times 1.25 would give 2.25, so the factor becomes 2.0 /
                // 1.8 and the scale ends at 2.0.
                float target = current * factor;
                if (target > baseScale * MAX_SCALE) {
                    factor = baseScale * MAX_SCALE / current;
                } else if (target < baseScale) {
                    factor = baseScale / current;
                }
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                checkBounds();
                setImageMatrix(matrix);
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                // onTouchEvent never calls super, so ImageView's own long-click detection never
                // runs; this listener forwards the long press instead.
                performLongClick();
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitCenter();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A size change refits the image and discards any zoom or drag.
        fitCenter();
    }

    /**
     * 图片按控件大小等比缩放并居中
     */
    private void fitCenter() {
        Drawable drawable = getDrawable();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Returns before touching the matrix until the view is laid out and the drawable has a
        // positive size; a drawable with no intrinsic size reports -1 and is skipped.
        if (drawable == null || viewWidth <= 0 || viewHeight <= 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        int dw = drawable.getIntrinsicWidth();
        int dh = drawable.getIntrinsicHeight();
        // Example: a 1080 by 1920 area and a 2000 by 1000 image give min(0.54, 1.92) = 0.54. The
        // image becomes 1080 by 540 and is moved down by (1920 - 540) / 2 = 690.
        baseScale = Math.min((float) viewWidth / dw, (float) viewHeight / dh);
        matrix.reset();
        matrix.postScale(baseScale, baseScale);
        matrix.postTranslate((viewWidth - dw * baseScale) / 2f, (viewHeight - dh * baseScale) / 2f);
        setImageMatrix(matrix);
    }

    private float getCurrentScale() {
        matrix.getValues(values);
        // Reading the X scale alone is enough, because only uniform scales and translations are
        // ever applied.
        return values[Matrix.MSCALE_X];
    }

    /**
     * 比控件小的方向居中，比控件大的方向不露出空白
     */
    private void checkBounds() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(rect);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float dx = 0;
        float dy = 0;
        // With a width of 1080, a 600-wide image at left 100 moves by 240 - 100 = 140 to sit
        // centred; a wider image is pulled back only from the side that shows a gap.
        if (rect.width() <= width) {
            dx = (width - rect.width()) / 2f - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < width) {
            dx = width - rect.right;
        }
        if (rect.height() <= height) {
            dy = (height - rect.height()) / 2f - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < height) {
            dy = height - rect.bottom;
        }
        matrix.postTranslate(dx, dy);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        scaleDetector.onTouchEvent(event);

        // 手指的平均位置，手指数变化时重新记起点，避免跳动
        int pointerCount = event.getPointerCount();
        float x = 0;
        float y = 0;
        for (int i = 0; i < pointerCount; i++) {
            x += event.getX(i);
            y += event.getY(i);
        }
        x /= pointerCount;
        y /= pointerCount;
        if (pointerCount != lastPointerCount) {
            lastX = x;
            lastY = y;
            lastPointerCount = pointerCount;
        }

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Drags are skipped while a pinch is in progress, but the last point still
                // updates, so the drag resumes without a jump.
                if (getDrawable() != null && !scaleDetector.isInProgress()) {
                    matrix.postTranslate(x - lastX, y - lastY);
                    checkBounds();
                    setImageMatrix(matrix);
                }
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Resets the count so the next touch, even with one finger, records a fresh start
                // point.
                lastPointerCount = 0;
                break;
            default:
                break;
        }
        // Because super.onTouchEvent is never called, plain click listeners on this view are not
        // triggered; only the long press forwarded above reaches listeners.
        return true;
    }
}
