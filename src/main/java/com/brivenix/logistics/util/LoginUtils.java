/*
 * Stores login details in the private "config" SharedPreferences file and reads them back as a
 * map. It also builds a loading dialog whose text is chosen by a numeric code string. Both save
 * methods write the same name and password keys, so whichever ran last decides the stored values,
 * and only saveUser changes isChecked.
 */
package com.brivenix.logistics.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivenix.logistics.defaultView.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

public class LoginUtils {
	  
	/**
     * 保存用户
     * 
     * @param loginName
     *            用户名
     * @param password
     *            密码
     * @param isChecked
     *            是否保存密码
     */
    public static boolean saveUser(Context context,String loginName,
            String password, boolean isChecked) {
        SharedPreferences sp = context.getSharedPreferences(
                "config", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("loginName", loginName);
        edit.putString("password", password);
        edit.putBoolean("isChecked", isChecked);
        // commit() blocks until the write ends, and its result is not checked, so the method
        // returns true either way.
        edit.commit();
        return true;
    }
    /**
     * 保存用户
     * 
     * @param loginName
     *            用户名
     * @param password
     *            密码
     */
    public static boolean save_user(Context context,String loginName,
            String password) {
        SharedPreferences sp = context.getSharedPreferences(
                "config", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        // isChecked is left as previously stored.
        edit.putString("loginName", loginName);
        edit.putString("password", password);
        edit.commit();
        return true;
    }

    /**
     * 获取用户
     * 
     * @return Map<String, Object>
     */
    public static Map<String, Object> getUser(Context context) {
        Map<String, Object> _user = new HashMap<String, Object>();
        SharedPreferences sp = context.getSharedPreferences(
                "config", Context.MODE_PRIVATE);
        // Missing keys default to empty strings for the name and password and to true for
        // isChecked, so a fresh install reports the remember option as on; map values are String
        // or Boolean and need casts at the caller.
        String loginName = sp.getString("loginName", "");
        String password = sp.getString("password", "");
        boolean checked = sp.getBoolean("isChecked", true);
        _user.put("loginName", loginName);
        _user.put("password", password);
        _user.put("isChecked", checked);
        return _user;
    }



    public static LoadingDialog setDialog_wait(Context context,String fg){
        // fg selects the text: codes 8, 9, 10 and 12 share the generic text, and null or a code
        // outside 1 to 17 leaves the dialog's default text. The codes are distinct, so at most one
        // branch matches.
        LoadingDialog mLoadingDialog=new LoadingDialog(context);
        if("1".equals(fg)){
            mLoadingDialog.setText("正在加载车辆信息");
        }
        if("2".equals(fg)){
            mLoadingDialog.setText("正在登陆");
        }
        if("3".equals(fg)){
            mLoadingDialog.setText("正在加载地址信息");
        }
        if("4".equals(fg)){
            mLoadingDialog.setText("正在加载历史运输单");
        }
        if("5".equals(fg)){
            mLoadingDialog.setText("正在加载个人信息");
        }
        if("6".equals(fg)){
            mLoadingDialog.setText("正在加载车长信息");
        }
        if("7".equals(fg)){
            mLoadingDialog.setText("正在加载车型信息");
        }
        if("8".equals(fg)){
            mLoadingDialog.setText("正在加载");
        }
        if("9".equals(fg)){
            mLoadingDialog.setText("正在加载");
        }
        if("10".equals(fg)){
            mLoadingDialog.setText("正在加载");
        }
        if("11".equals(fg)){
            mLoadingDialog.setText("正在加载我的常用路线信息");
        } if("12".equals(fg)){
            mLoadingDialog.setText("正在加载");
        }
        if("13".equals(fg)){
            mLoadingDialog.setText("正在注册");
        }
        if("14".equals(fg)){
            mLoadingDialog.setText("正在调度");
        }
        if("15".equals(fg)){
            mLoadingDialog.setText("正在加载调度明细");
        }
        if("16".equals(fg)){
            mLoadingDialog.setText("正在撤销调度单");
        }
        if("17".equals(fg)){
            mLoadingDialog.setText("正在提交");
        }
        // The dialog is made cancelable and shown before it is returned, and the caller dismisses
        // it through the returned reference.
        mLoadingDialog.setCancelEnable(true);
        mLoadingDialog.show();
        return mLoadingDialog;
    }

}
