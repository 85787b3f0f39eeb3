/*
 * Static helpers run the account and app-config requests: sign-in, company and personal
 * registration, SMS codes, password reset, server config, version check and polling for new
 * orders. Every request method first checks CommonUtils.getNetworkRequest, fills the one static
 * map with form fields, calls the matching HttpUtils method and reacts in a success consumer and
 * an error consumer. Before sending, passwords are RSA-encrypted with the embedded public key.
 * Results go to the "loginInfo" preferences through PreforenceUtils and to fields of
 * MyApplication; checkVersion only acts on the version fields that Initialization's response fills
 * in. Login, getOrderCount and forgetPasswordMethod report through the listener stored by
 * setMyData, so it must be set before their responses arrive.
 */
package com.brivenix.logistics.loginandreg.network;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivenix.logistics.R;
import com.brivenix.logistics.base.MyApplication;
import com.brivenix.logistics.bean.BaseBean;
import com.brivenix.logistics.bean.LoginEntity;
import com.brivenix.logistics.bean.OrderCountBean;
import com.brivenix.logistics.defaultView.LoadingDialog;
import com.brivenix.logistics.defaultView.MyToastView;
import com.brivenix.logistics.home.activity.MainActivity;
import com.brivenix.logistics.loginandreg.activity.LoginActivity;
import com.brivenix.logistics.net.HttpUtils;
import com.brivenix.logistics.service.UpdateService;
import com.brivenix.logistics.util.CommonUtils;
import com.brivenix.logistics.util.LoginUtils;
import com.brivenix.logistics.util.PreforenceUtils;
import com.brivenix.logistics.util.RSAUtil;
import com.brivenix.logistics.util.SystemUtil;

import io.reactivex.functions.Consumer;

import java.security.PublicKey;
import java.util.HashMap;

public class LoginAndRegisterImpl {
    /**
     * Shared request body. Each method that uses it clears it first, so only the current request's
     * fields are sent; loginRestart builds its own map instead.
     */
    private static HashMap<String,String> map = new HashMap<String,String>();
    /**
     * Static listener, so the last call to setMyData on any instance decides who receives results
     * from every method that reports through it.
     */
    private static GetMyData getMyData;
    /**
     * Keeps only the newest alert player made in getOrderCount; each player releases itself when
     * playback ends.
     */
    private static MediaPlayer mp_mediaPlayer; //语音提醒
    /**
     * New-order count parsed from the last getOrderCount response that had a non-empty num.
     */
    private static int number_int;
    /**
     * 登录接口
     */
    public static void login(final Context context, final Activity activity, final String loginName, final String password, final String type){

        // type "0" is the automatic sign-in: it falls back to LoginActivity on a failed check, a
        // rejected code or an error. Any other type is a manual sign-in that stays on its screen.
        // When the check returns false, the manual flow does nothing more.
        if (CommonUtils.getNetworkRequest(activity)){
            // The wait dialog is attached to MyApplication.currentActivity, not the passed
            // activity, and both consumers dismiss it.
            final LoadingDialog mLoadingDialog = LoginUtils.setDialog_wait(MyApplication.currentActivity,"2");
            // The key string is parsed into a PublicKey on every call; the same string is used by
            // each method here that encrypts a password.
            PublicKey rsaPublicKey = RSAUtil.keyStrToPublicKey("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDi7rF3EQk0mWbKTinTxpVOwl0WXAE6mycs+HmN1uY2CCqLMrxjJ2yNzQpTCNLVyL+REIDDOMiQ4zpt2DFGW1JB+Ih11R/qAKTSNwhy++CbpZi4zANNvEqU9lIF7ck9Xyw1mg+eV9SpARcgI6C2JpFziScJI0ePYYK7ywg9hpd4LQIDAQAB");
            // The automatic sign-in (type "0") sends the stored password, which is already encrypted.
            String encryptedByPublicKey = "0".equals(type) ? password : RSAUtil.encryptDataByPublicKey(password.getBytes(), rsaPublicKey);
            // Clearing drops fields such as corpName or smsCode left by an earlier registration or
            // reset request that used the same map.
            map.clear();
            map.put("loginName", loginName);
            map.put("password",encryptedByPublicKey);

            HttpUtils.login(map, new Consumer<BaseBean<LoginEntity>>() {
                @Override
                public void accept(BaseBean<LoginEntity> loginEntityBaseBean) throws Exception {
                    mLoadingDialog.dismiss();
                    // Code "0" means the credentials were accepted; any other code only shows the
                    // server message, plus the redirect for the automatic flow.
                    if ("0".equals(loginEntityBaseBean.getCode())){
                        LoginEntity result = loginEntityBaseBean.getResult();
                        PreforenceUtils.getSharedPreferences("loginInfo");
                        if (null != result.getUser()){
                            // With login type "0" the message is toasted and also passed to the
                            // listener. The early return skips isLogin, corpCode and MainActivity,
                            // so nothing is saved.
                            if ("0".equals(result.getUser().getLoginType())){ //登陆类型 0：提示并返回
                                MyToastView.showToast(loginEntityBaseBean.getMsg(), activity);
                                getMyData.getData(loginEntityBaseBean.getMsg());
                                return;
                            }else {
                                PreforenceUtils.setData("userName", result.getUser().getUserName()); //登陆用户-姓名
                                PreforenceUtils.setData("loginName", result.getUser().getLoginName()); //登陆用户-方式
                                PreforenceUtils.setData("userCode", result.getUser().getUserCode()); //登陆用户-ID
                                PreforenceUtils.setData("checkStatus", result.getUser().getCheckStatus()); //登录用户的审核状态
                                // The encrypted form is saved so an automatic sign-in can send it
                                // unchanged. For an automatic sign-in it is the same value that
                                // was passed in, so it round-trips.
                                PreforenceUtils.setData("password", encryptedByPublicKey); //加密后的密码,自动登录用
                                PreforenceUtils.setData("corpType", result.getUser().getType()); //用户类型
                                PreforenceUtils.setData("driverType", result.getDriverType());
                            }
                        }
                        // Reached when the result has no user or its login type is not "0";
                        // isLogin is set in both cases.
                        PreforenceUtils.setData("isLogin", true); //一登陆,存登陆的状态
                        if (null != result.getCorp()){
                            PreforenceUtils.setData("corpCode", result.getCorp().getCorpCode()); //用户的企业ID
                        }
                        // NO_ANIMATION opens MainActivity without a transition, and finishing the
                        // current activity removes it from the back stack.
                        Intent intent = new Intent(activity, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        activity.startActivity(intent);
                        activity.finish();
                    }else {
                        MyToastView.showToast(loginEntityBaseBean.getMsg(), activity);
                        // Only the automatic flow leaves for LoginActivity; a manual sign-in keeps
                        // its screen open so the user can retry.
                        if ("0".equals(type)){
                            Intent intent = new Intent(activity, LoginActivity.class);
                            activity.startActivity(intent);
                            activity.finish();
                        }
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // Any error from the request ends here; the dialog is dismissed before the
                    // toast and the possible redirect.
                    mLoadingDialog.dismiss();
                    MyToastView.showToast(activity.getResources().getString(R.string.net_exception), activity);
                    if ("0".equals(type)){
                        Intent intent = new Intent(activity, LoginActivity.class);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                }
            });
        }else {
            // With no request sent, the automatic flow still has to reach a usable screen, so it
            // opens LoginActivity; the manual flow stays put.
            if ("0".equals(type)){
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.startActivity(intent);
                activity.finish();
            }
        }
    }
    /**
     * 用于自动登录
     * 登录接口
     */
    public static void loginRestart(final Context context,final String loginName, final String password){
        // Encrypts the plain password again and sends a login request with a local map, leaving
        // the shared map as it was. Both consumers are empty, so the response changes no
        // preferences and no screen.
        if (CommonUtils.getNetworkRequest(context)){
            PublicKey rsaPublicKey = RSAUtil.keyStrToPublicKey("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDi7rF3EQk0mWbKTinTxpVOwl0WXAE6mycs+HmN1uY2CCqLMrxjJ2yNzQpTCNLVyL+REIDDOMiQ4zpt2DFGW1JB+Ih11R/qAKTSNwhy++CbpZi4zANNvEqU9lIF7ck9Xyw1mg+eV9SpARcgI6C2JpFziScJI0ePYYK7ywg9hpd4LQIDAQAB");
            String encryptedByPublicKey = RSAUtil.encryptDataByPublicKey(password.getBytes(), rsaPublicKey);
            HashMap<String,String> map = new HashMap<String,String>();
            map.put("loginName", loginName);
            map.put("password",encryptedByPublicKey);

            HttpUtils.login(map, new Consumer<BaseBean<LoginEntity>>() {
                @Override
                public void accept(BaseBean<LoginEntity> loginEntityBaseBean) throws Exception {
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                }
            });
        }
    }

    /**
     * 注册
     */
    public static void registerbusiness(final Activity activity,
                                        String enterprise_accountString,
                                        String enterprise_passwordString,
                                        String businessname,
                                        String businesscode,
                                        String businesspeople,
                                        final String phonString,
                                        final String yanzhengmaString){
        // Company registration: the password is encrypted as at sign-in, and the form is tagged
        // with type "2" and corpType "C".
        if (CommonUtils.getNetworkRequest(activity)){
            PublicKey rsaPublicKey = RSAUtil.keyStrToPublicKey("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDi7rF3EQk0mWbKTinTxpVOwl0WXAE6mycs+HmN1uY2CCqLMrxjJ2yNzQpTCNLVyL+REIDDOMiQ4zpt2DFGW1JB+Ih11R/qAKTSNwhy++CbpZi4zANNvEqU9lIF7ck9Xyw1mg+eV9SpARcgI6C2JpFziScJI0ePYYK7ywg9hpd4LQIDAQAB");
            String encryptedByPublicKey = RSAUtil.encryptDataByPublicKey(enterprise_passwordString.getBytes(), rsaPublicKey);
            map.clear();
            map.put("loginName", enterprise_accountString);
            map.put("password", encryptedByPublicKey);
            map.put("corpName", businessname);
            map.put("corpNameAbbr", businesscode);
            map.put("linkman", businesspeople);
            map.put("linkmanMobile", phonString);
            map.put("smsCode", yanzhengmaString);
            map.put("type", "2"); //企业
            map.put("corpType", "C"); //企业类型
            // The wait dialog appears only after the map is filled, and each consumer dismisses
            // it.
            final LoadingDialog mLoadingDialog = LoginUtils.setDialog_wait(MyApplication.currentActivity,"10");
            HttpUtils.registerbusiness(map, new Consumer<BaseBean<LoginEntity>>() {
                @Override
                public void accept(BaseBean<LoginEntity> loginEntityBaseBean) throws Exception {
                    mLoadingDialog.dismiss();
                    // On code "0" the server message is shown and the registration screen closes.
                    // Any other code keeps the screen open with the message so the form can be
                    // corrected.
                    if ("0".equals(loginEntityBaseBean.getCode())){
                        MyToastView.showToast(loginEntityBaseBean.getMsg(), activity);
                        activity.finish();
                    }else {
                        MyToastView.showToast(loginEntityBaseBean.getMsg(), activity);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                        // The error toast is shown first, then the dialog is dismissed, which is
                        // the reverse of the success path.
                        MyToastView.showToast(activity.getResources().getString(R.string.net_exception), activity);
                    mLoadingDialog.dismiss();
                }
            });
        }
    }
    /**
     * 注册
     */
    public static void registerperson(final Activity activity,
                                      String person_account, //用户名
                                      String person_password,
                                      final String phonString,
                                      final String yanzhengmaString){
        // Personal registration posts to the same HttpUtils.registerbusiness call. The form
        // differs by type "3" against "2" and corpType "P" against "C", and the account name goes
        // under userName instead of loginName.
        if (CommonUtils.getNetworkRequest(activity)){
            PublicKey rsaPublicKey = RSAUtil.keyStrToPublicKey("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDi7rF3EQk0mWbKTinTxpVOwl0WXAE6mycs+HmN1uY2CCqLMrxjJ2yNzQpTCNLVyL+REIDDOMiQ4zpt2DFGW1JB+Ih11R/qAKTSNwhy++CbpZi4zANNvEqU9lIF7ck9Xyw1mg+eV9SpARcgI6C2JpFziScJI0ePYYK7ywg9hpd4LQIDAQAB");
            String encryptedByPublicKey = RSAUtil.encryptDataByPublicKey(person_password.getBytes(), rsaPublicKey);
            map.clear();
            map.put("userName", person_account); //登陆用户名
            map.put("password", encryptedByPublicKey); //密码
            map.put("linkmanMobile", phonString); //登陆电话
            map.put("smsCode", yanzhengmaString); //短信验证码
            map.put("type", "3"); //个人
            map.put("corpType", "P"); //企业类型
            // As with company registration, the dialog is created after the map is ready and is
            // dismissed in both consumers.
            final LoadingDialog mLoadingDialog = LoginUtils.setDialog_wait(MyApplication.currentActivity,"10");
            HttpUtils.registerbusiness(map, new Consumer<BaseBean<LoginEntity>>() {
                @Override
                public void accept(BaseBean<LoginEntity> loginEntityBaseBean) throws Exception {
                    mLoadingDialog.dismiss();
                    if ("0".equals(loginEntityBaseBean.getCode())){
                        MyToastView.showToast(loginEntityBaseBean.getMsg(), activity);
                        activity.finish();
                    }else {
                        MyToastView.showToast(loginEntityBaseBean.getMsg(), activity);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                        MyToastView.showToast(activity.getResources().getString(R.string.net_exception), activity);
                    mLoadingDialog.dismiss();
                }
            });
        }
    }
    /**
     * 获取手机验证码
     */
    public static void gainmessage(final Activity activity, String phonString, Handler handler, Runnable runnable, boolean is_Next){
        // The map is cleared and filled before is_Next is tested, so it is overwritten even when
        // no request follows.
        map.clear();
        map.put("phone",phonString);
        map.put("deviceId", SystemUtil.getDeviceId());

        // Only is_Next false sends a request; with true the method returns after filling the map.
        if (!is_Next){
            if (CommonUtils.getNetworkRequest(activity)){
                HttpUtils.gainmessage(map, new Consumer<BaseBean<LoginEntity>>() {
                    @Override
                    public void accept(BaseBean<LoginEntity> loginEntityBaseBean) throws Exception {
                        // Code "0" posts the caller's runnable on the caller's handler, so the
                        // caller decides what runs after a code is sent. Code "2" is ignored
                        // without a message, and any other code shows the server message.
                        if ("0".equals(loginEntityBaseBean.getCode())){
                            handler.post(runnable);
                        }else if ("2".equals(loginEntityBaseBean.getCode())){ //不提示
                        }else {
                            MyToastView.showToast(loginEntityBaseBean.getMsg(), activity);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MyToastView.showToast(activity.getResources().getString(R.string.net_exception), activity);
                    }
                });
            }
        }

    }

    /**
     * 初始化配置，获取后台的版本信息
     */
    public static void Initialization(final Context activity){
        // Sends only the device id. On code "0" the download URL, server version and force flag go
        // into MyApplication, where checkVersion reads them, and into preferences along with
        // interval and lastTime.
        map.clear();
        map.put("deviceId", SystemUtil.getDeviceId());
        if (CommonUtils.getNetworkRequest(activity)){
            HttpUtils.initConfig(map, new Consumer<BaseBean<OrderCountBean>>() {
                @Override
                public void accept(BaseBean<OrderCountBean> loginEntityBaseBean) throws Exception {
                    if ("0".equals(loginEntityBaseBean.getCode())){
                        PreforenceUtils.getSharedPreferences("loginInfo");
                        MyApplication.getInstance().url_lange = loginEntityBaseBean.getResult().getDownloadUrl();
                        MyApplication.getInstance().serverVersion = loginEntityBaseBean.getResult().getVersion();
                        MyApplication.getInstance().isForcedUpdate = loginEntityBaseBean.getResult().getForceUpate();
                        PreforenceUtils.setData("downUrl",loginEntityBaseBean.getResult().getDownloadUrl());
                        PreforenceUtils.setData("isForce",loginEntityBaseBean.getResult().getForceUpate());
                        PreforenceUtils.setData("interval",loginEntityBaseBean.getResult().getInterval());
                        // The same "lastTime" key is rewritten by getOrderCount after each poll,
                        // so this sets the starting point for polling.
                        PreforenceUtils.setData("lastTime",loginEntityBaseBean.getResult().getLastTime());
                    }else if ("2".equals(loginEntityBaseBean.getCode())){
                        // FLAG_ACTIVITY_NEW_TASK is added because the passed Context need not be
                        // an Activity, and Android requires the flag when starting an activity
                        // from a non-Activity context.
                        Intent intent = new Intent(activity, LoginActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                    }else {
                        MyToastView.showToast(loginEntityBaseBean.getMsg(), activity);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                        // Errors only toast; the MyApplication version fields keep their old
                        // values, so checkVersion may do nothing.
                        MyToastView.showToast(activity.getResources().getString(R.string.net_exception), activity);
                }
            });
        }
    }
    /**
     * 检查版本更新
     */
    public static void checkVersion(final Activity activity) {
        // Nothing happens until both versions are set. The comparison is plain string equality, so
        // any difference counts as an update: "1.2" against "1.10" shows the dialog, and so would
        // a server version lower than the local one.
        if (!CommonUtils.isNull(MyApplication.getInstance().localVersion) && !CommonUtils.isNull(MyApplication.getInstance().serverVersion)){
            if (!MyApplication.getInstance().localVersion.equals(MyApplication.getInstance().serverVersion)){
                // isForcedUpdate is matched against the strings "true" and "false"; any other
                // value shows no dialog even when the versions differ.
                if ("true".equals(MyApplication.getInstance().isForcedUpdate)){
                    // With setCancelable(false) and setCanceledOnTouchOutside(false), neither back
                    // nor an outside touch closes the dialog, so the forced path leaves only the
                    // update button.
                    final AlertDialog dlg = new AlertDialog.Builder(activity, R.style.custom_dialog).create();
                    dlg.show();
                    dlg.setCanceledOnTouchOutside(false);
                    dlg.setCancelable(false);
                    Window window = dlg.getWindow();
                    window.setContentView(R.layout.dialog_normal);
                    LinearLayout shuangBtn = (LinearLayout) window.findViewById(R.id.rl_doublebtn);
                    LinearLayout singleBtn = (LinearLayout) window.findViewById(R.id.ll_singbtn);
                    TextView tv_Confirm = (TextView) window.findViewById(R.id.bt_queding); //确认按钮
                    TextView tv_text = (TextView) window.findViewById(R.id.text1); //提示内容
                    TextView tv_title = (TextView) window.findViewById(R.id.title); //标题
                    // The forced layout hides the two-button row and shows the single-button row,
                    // so there is no cancel choice.
                    shuangBtn.setVisibility(View.GONE);
                    singleBtn.setVisibility(View.VISIBLE);
                    tv_title.setText("软件升级");
                    tv_text.setVisibility(View.VISIBLE);
                    tv_text.setText("发现新版本,建议立即更新使用。");

                    tv_Confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) { //立即更新
                            // Clears MyApplication.upDate before starting the download, as the
                            // optional path's cancel button also does.
                            MyApplication.getInstance().upDate = false;
                            Intent updateIntent = new Intent(activity, UpdateService.class);
                            updateIntent.putExtra("app_name", activity.getResources().getString(R.string.app_name));
                            updateIntent.putExtra("down_url", MyApplication.getInstance().url_lange);
                            // From Android 8.0 (API 26) a service started while the app may be in
                            // the background must use startForegroundService. The service then has
                            // to call startForeground soon, which UpdateService is expected to
                            // handle.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                activity.startForegroundService(updateIntent);
                            } else {
                                activity.startService(updateIntent);
                            }
                            dlg.dismiss();
                        }
                    });
                }else if ("false".equals(MyApplication.getInstance().isForcedUpdate)){
                    // The optional dialog is also non-cancellable; it can be closed only with its
                    // own cancel or confirm button.
                    final AlertDialog dlg = new AlertDialog.Builder(activity, R.style.custom_dialog).create();
                    dlg.show();
                    dlg.setCanceledOnTouchOutside(false);
                    dlg.setCancelable(false);
                    Window window = dlg.getWindow();
                    window.setContentView(R.layout.dialog_normal);
                    // The two-button row uses different ids (bt1_quxiao, bt2_queding) from the
                    // forced dialog's single bt_queding.
                    TextView tv_Cancel = (TextView) window.findViewById(R.id.bt1_quxiao); //取消按钮
                    LinearLayout shuangBtn = (LinearLayout) window.findViewById(R.id.rl_doublebtn);
                    TextView tv_Confirm = (TextView) window.findViewById(R.id.bt2_queding); //确认按钮
                    TextView tv_text = (TextView) window.findViewById(R.id.text1); //提示内容
                    TextView tv_title = (TextView) window.findViewById(R.id.title); //标题
                    shuangBtn.setVisibility(View.VISIBLE);
                    tv_title.setText("软件升级");
                    tv_text.setVisibility(View.VISIBLE);
                    tv_text.setText("发现新版本,建议立即更新使用。");
                    tv_Cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) { //取消下载
                            MyApplication.getInstance().upDate = false;
                            dlg.dismiss();
                        }
                    });
                    tv_Confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) { //立即更新
                            // Confirming here starts the same UpdateService download but leaves
                            // upDate unchanged.
                            Intent updateIntent = new Intent(activity, UpdateService.class);
                            updateIntent.putExtra("app_name", activity.getResources().getString(R.string.app_name));
                            updateIntent.putExtra("down_url", MyApplication.getInstance().url_lange);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                activity.startForegroundService(updateIntent);
                            } else {
                                activity.startService(updateIntent);
                            }
                            dlg.dismiss();
                        }
                    });
                }
            }else { //版本是最新的提醒一次就好
                // version_Toast lets the "already latest" toast show once; after that it stays
                // silent until something sets the flag true again.
                if (MyApplication.getInstance().version_Toast){
                    MyToastView.showToast("您当前版本已是最新", activity);
                    MyApplication.getInstance().version_Toast = false;
                }
            }
        }
    }
    /**
     * 订单数量
     */
    public static void getOrderCount(final Context activity , String lastTime){
        // Asks for orders newer than lastTime. The response carries a new lastTime, which is saved
        // for the next poll.
        if (CommonUtils.getNetworkRequest(activity)){
            map.clear();
            map.put("lastTime",lastTime);
            HttpUtils.getOrderCount(map, new Consumer<BaseBean<OrderCountBean>>() {
                @Override
                public void accept(BaseBean<OrderCountBean> loginEntityBaseBean) throws Exception {
                    if ("0".equals(loginEntityBaseBean.getCode())){
                        // An empty num skips everything, including the listener call and the
                        // lastTime update. A non-empty num must be a decimal integer string for
                        // parseInt.
                        if (!TextUtils.isEmpty(loginEntityBaseBean.getResult().getNum())){
                            number_int = Integer.parseInt(loginEntityBaseBean.getResult().getNum());
                            // The listener gets the unread count, not num, so the two values can
                            // differ.
                            getMyData.getData(loginEntityBaseBean.getResult().getUnReadCount());

                            PreforenceUtils.getSharedPreferences("loginInfo");
                            PreforenceUtils.setData("lastTime",loginEntityBaseBean.getResult().getLastTime());
                            // The sound plays only for a positive count: num "3" plays the tone
                            // once, and num "0" stays silent while lastTime is still saved.
                            if (number_int > 0){
                                mp_mediaPlayer = MediaPlayer.create(activity, R.raw.yxhyd);
                                mp_mediaPlayer.start();
                                // Each player releases itself when it finishes; overlapping polls
                                // can create several players, and the field points only at the
                                // last one.
                                mp_mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                        mediaPlayer.release();
                                    }
                                });
                            }
                        }
                    }else if ("2".equals(loginEntityBaseBean.getCode())){
                        // Code "2" opens LoginActivity with an intent built on the application
                        // context but started from the passed context.
                        Intent intent = new Intent(MyApplication.getContext(), LoginActivity.class);
                        activity.startActivity(intent);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                }
            });
        }
    }

    /**
     * 忘记密码
     */
    public static void forgetPasswordMethod(final Context context, final String et_userNameString, String newPassword, final String smsCode){
        // The new password is encrypted with the same key as at sign-in and sent with the login
        // name and SMS code.
        if (CommonUtils.getNetworkRequest(context)){
            PublicKey rsaPublicKey = RSAUtil.keyStrToPublicKey("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDi7rF3EQk0mWbKTinTxpVOwl0WXAE6mycs+HmN1uY2CCqLMrxjJ2yNzQpTCNLVyL+REIDDOMiQ4zpt2DFGW1JB+Ih11R/qAKTSNwhy++CbpZi4zANNvEqU9lIF7ck9Xyw1mg+eV9SpARcgI6C2JpFziScJI0ePYYK7ywg9hpd4LQIDAQAB");
            String encryptedByPublicKey = RSAUtil.encryptDataByPublicKey(newPassword.getBytes(), rsaPublicKey);
            map.clear();
            map.put("loginName", et_userNameString);
            map.put("newPassword", encryptedByPublicKey);
            map.put("smsCode", smsCode);
            HttpUtils.forgetPassword(map, new Consumer<BaseBean<LoginEntity>>() {
                @Override
                public void accept(BaseBean<LoginEntity> loginEntityBaseBean) throws Exception {
                    if ("0".equals(loginEntityBaseBean.getCode())){
                        // On success the listener receives the login name that was passed in, not
                        // a server message.
                        getMyData.getData(et_userNameString);
                    }else {
                        // This toast uses the application context, while the error toast uses the
                        // caller's context.
                        MyToastView.showToast(loginEntityBaseBean.getMsg(),MyApplication.getContext());
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    MyToastView.showToast(context.getResources().getString(R.string.net_exception), context);
                }
            });
        }
    }

    /**
     * 回调结果
     */
    public void setMyData(GetMyData getMyData){
        // An instance method writing a static field: any instance replaces the listener that all
        // the static methods use.
        LoginAndRegisterImpl.getMyData = getMyData;
    }
    /**
     * Single-method callback. The string depends on the sender: a refusal message from login, an
     * unread count from getOrderCount, or a login name from forgetPasswordMethod.
     */
    public interface GetMyData{
        void getData(String data);
    }
}
