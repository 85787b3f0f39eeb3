/*
 * Shows messages through one Toast kept in a static field. The first call builds a long, centered
 * toast. Every later call reuses that toast: it swaps in the new text and sets the short duration,
 * so every message goes through the same toast object.
 */
package com.brivenix.logistics.defaultView;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.brivenix.logistics.base.MyApplication;

public class MyToastView {
	public static final int AIRPLAY_MESSAGE_HIDE_TOAST = 0x01;
	/**
	 * Stays null until a toast is built. It is set back to null if building throws, so the next
	 * call tries again.
	 */
	private static Toast mToast = null;
	/** 
     * 
     * @param
     * msg 展示Toast的内容
     * @param
     * context 上下文
     */  

    public static void showToast(String msg, Context context)  
    {  
        if (mToast == null)
        {  
        	try {
        		// Built with the application context, so the static toast does not keep the
        		// calling activity alive.
        		mToast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_LONG);
        		mToast.setGravity(Gravity.CENTER, 0, 0);
        		mToast.show();
			} catch (Exception e) {
				mToast = null;
				return;
			}
        	
        }  
        else
        {  
        	try {
        		// If setText throws, the old text stays, and the toast is still shown below.
        		mToast.setText(msg);
			} catch (Exception e) {
				
			}
        	mToast.setDuration(Toast.LENGTH_SHORT);
        }  
        mToast.show();  
    }
    
    public static void showToast(String msg)
    {  
        if (mToast == null)
        {  
        	try {
        		mToast = Toast.makeText(MyApplication.getContext().getApplicationContext(), msg, Toast.LENGTH_LONG);
        		mToast.setGravity(Gravity.CENTER, 0, 0);
        		mToast.show();
			} catch (Exception e) {
				mToast = null;
				return;
			}
        	
        }  
        else
        {  
        	try {
        		mToast.setText(msg);
			} catch (Exception e) {
				
			}
        	mToast.setDuration(Toast.LENGTH_SHORT);
        }  
        mToast.show();  
    }
}
