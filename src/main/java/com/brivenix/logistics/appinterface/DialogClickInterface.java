/*
 * Callback pair a dialog invokes when its confirm or cancel button is pressed.
 */
package com.brivenix.logistics.appinterface;

/**
 * 对话框按钮回调：onClick 为确定，negativeOnClick 为取消
 */
public interface DialogClickInterface {
    void onClick();

    void negativeOnClick();
}
