/*
 * Sets up a shared top bar in an activity's layout: it sets the title, binds the left area to
 * finish the activity, and shows or hides the right-side button. The activity's content view must
 * already contain actionbarText, onclickLayoutLeft and onclickLayoutRight, because each lookup is
 * cast and used without a null check. The three-argument and both initiTopImg overloads route
 * through the String-title version.
 */
package com.brivenix.logistics.util;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivenix.logistics.R;

public class InitTopBar {

    /**
     * @param activity
     * @param msg      标题
     * @description:头部-无右侧图标
     */

    public static void initiTopText(final Activity activity, final String msg) {
        // A null title skips both setting the title and hiding the right button, but the back
        // action is still bound.
        if (null != msg) {
            TextView actionbarText = (TextView) activity.findViewById(R.id.actionbarText);
            actionbarText.setText(msg);
            // The right button is hidden here, and the three-argument overload shows it again
            // afterward.
            activity.findViewById(R.id.onclickLayoutRight).setVisibility(View.GONE);
        }
        ;
        RelativeLayout onclickLayoutLeft =
                (RelativeLayout) activity.findViewById(R.id.onclickLayoutLeft);
        onclickLayoutLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }

    /**
     * @param activity
     * @param msg      标题
     * @description:头部-无右侧图标
     */

    public static void initiTopText(final Activity activity, final int msg) {
        // Here msg is a string resource id, and the right button's visibility is left unchanged.
        TextView actionbarText = (TextView) activity.findViewById(R.id.actionbarText);
        actionbarText.setText(msg);
        RelativeLayout onclickLayoutLeft =
                (RelativeLayout) activity.findViewById(R.id.onclickLayoutLeft);
        onclickLayoutLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }

    /**
     * @param activity
     * @param msg      标题
     * @description:头部-右侧文字
     */
    public static void initiTopText(final Activity activity, String msg, String rightImage) {
        // The base call hides the right button first; it is then made visible with the given text,
        // so this order matters.
        initiTopText(activity, msg);

        Button onclickLayoutRight =
                (Button) activity.findViewById(R.id.onclickLayoutRight);
        onclickLayoutRight.setVisibility(View.VISIBLE);
        onclickLayoutRight.setText(rightImage);
    }

    /**
     * @param activity
     * @param msg      标题
     * @description:头部-仅设置标题
     */
    public static void initiTopImg(final Activity activity, String msg, int rightImage) {
        initiTopText(activity, msg);
    }

    /**
     * @param activity
     * @param msg      标题
     * @description:头部-仅设置标题
     */
    public static void initiTopImg(final Activity activity, int rightImage, String msg) {
        initiTopText(activity, msg);
    }
}
