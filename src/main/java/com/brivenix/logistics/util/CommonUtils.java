/*
 * Static helpers shared across the app: a cached debug flag, pattern checks for phone numbers,
 * weights and plate numbers, network checks that differ in the feedback they give, a dimming popup
 * helper, JSON, number and time helpers, and track upload. submitLocation is the largest part. It
 * sends stored offline track points plus the current one through HttpUtils.submitTrace. On the
 * reply it either deletes the stored points or saves the current one locally. It also reads and
 * writes many static MyApplication fields that other code shares, so its effects go beyond its
 * return value.
 */
package com.brivenix.logistics.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brivenix.logistics.R;
import com.brivenix.logistics.base.MyApplication;
import com.brivenix.logistics.bean.HistoryPointEntity;
import com.brivenix.logistics.bean.NormalResultBean;
import com.brivenix.logistics.defaultView.CustomProgressDialog;
import com.brivenix.logistics.defaultView.MyToastView;
import com.brivenix.logistics.loginandreg.activity.LoginActivity;
import com.brivenix.logistics.loginandreg.activity.WelcomeActivity;
import com.brivenix.logistics.net.HttpUtils;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.crud.DataSupport;

public class CommonUtils {

	public static final String TAG = "CommonUtils";
	public static CustomProgressDialog progressDialog;
	/**
	 * This stays null until syncIsDebug runs, and isDebug() reports false meanwhile. Once set, it
	 * is not recomputed, because syncIsDebug only writes it while it is still null.
	 */
	private static Boolean isDebug;

	public static boolean isDebug() {
		if (isDebug == null) {
			return false;
		}
		return isDebug;
	}

	public static void syncIsDebug(Context context) {
		if (isDebug == null) {
			if(context.getApplicationInfo() == null){
				isDebug = false;
			}else{
				isDebug = ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
			}
		}
	}

	/**
	 * 验证手机,电话号码
	 * 
	 * @param mobiles
	 * @return
	 */
	public static boolean isMobileNO(String mobiles) {
		if (TextUtils.isEmpty(mobiles)) {
			return false;
		}
		// matches() needs the whole input to fit one alternative, so only 11 digits starting with
		// 13, 14, 15, 17 or 18 pass. For example, 13812345678 passes, while 16812345678 and the
		// 12-digit 138123456789 fail.
		Pattern p = Pattern.compile("^13[0-9]{1}[0-9]{8}|^" + "15[0-9]{1}[0-9]{8}|^" + "17[0-9]{1}[0-9]{8}|^" + "18[0-9]{1}[0-9]{8}|^" + "14[0-9]{1}[0-9]{8}");
		Matcher m = p.matcher(mobiles);
		return m.matches();
	}

	/**
	 * 重量校验，最多保留两位小数
	 * 
	 * @param weight
	 * @return
	 */
	public static boolean isWeight(String weight) {
		if (TextUtils.isEmpty(weight)) {
			return false;
		}
		// The first pattern allows an optional +, then either a non-zero-led integer with an
		// optional dot or a 0 followed by a dot, then at most two digits. So 12, 12.5, 0.25 and
		// 12. pass, while 0, 012 and 12.345 fail. The second pattern accepts a single digit from 1
		// to 9.
		return weight.matches("^[+]?(([1-9]\\d*[.]?)|(0[.]))(\\d{0,2})?$") || weight.matches("^[\\d&&[^0]]{1}$");
	}
	
	
	/**
	 * 车牌号
	 * 
	 * @param carnumber
	 * @return
	 */
	public static boolean isCarnumberNO(String carnumber) {
		if (TextUtils.isEmpty(carnumber)) {
			return false;
		}
		// Exactly seven characters are required: one CJK ideograph from U+4E00 to U+9FA5, one
		// letter, then five letters, digits or underscores. For example, a Chinese character
		// followed by A12345 passes.
		Pattern p = Pattern.compile("[\u4e00-\u9fa5]{1}[a-z|A-Z]{1}[a-z|A-Z_0-9]{5}");
		Matcher m = p.matcher(carnumber);
		return m.matches();
	}
	
	/**
	 * 判断网络是否正常
	 * 
	 * @return
	 */
	public static boolean getNetworkRequest(Context context) {
		// This is the same check as isNetworkAvailable, plus a toast when no network is connected.
		boolean flag = false;
		if (isNetworkAvailable(context)) {
			flag = true;
		} else {
			MyToastView.showToast("网络异常，请检查网络" , context);
			flag = false;
		}
		return flag;
	}
	
	
	/**
	 * 判断网络是否正常(欢迎页专用)
	 * 
	 * @return
	 */
	public static boolean getNetworkRequest_welcome(Context context, String number) {
		// On failure this shows the no-network dialog and passes number through, so the dialog's
		// cancel button can close the matching entry page.
		boolean flag = false;
		if (isNetworkAvailable(context)) {
			flag = true;
		} else {
			// 网络不可用时弹出提示框
			noNet_dialog(context, number);
			flag = false;
		}
		return flag;
	}


	/**
	 * 判断网络是否正常(推送)
	 * 
	 * @return
	 */
	public static boolean getNetworkRequest_tuiSong(Context context) {
		// This silent variant shows no toast or dialog; submitLocation uses it.
		boolean flag = false;
		if (isNetworkAvailable(context)) {
			flag = true;
		} else {
			flag = false;
		}
		return flag;
	}
	
	/**
	 * 无网络提示框
	 * 
	 * @param number
	 *          :入口标记
	 */
	protected static void noNet_dialog(Context context, final String number) {
		// The dialog is shown before setContentView because an AlertDialog builds its own content
		// on first show, which would otherwise replace the network_dialog layout.
		final AlertDialog dlg = new AlertDialog.Builder(context).create();
		dlg.show();
		Window window = dlg.getWindow();
		// 设置窗口的内容页面
		window.setContentView(R.layout.network_dialog);

		// Kept in locals so the cancel listener can finish the entry page.
		final WelcomeActivity activity = ("1".equals(number) || "3".equals(number)) ? (WelcomeActivity) context : null;
		// A number of "1" or "3" requires context to be a WelcomeActivity, and "2" requires a
		// LoginActivity, or the cast throws a ClassCastException. Any other value leaves both
		// null, and cancel then only closes the dialog.
		final LoginActivity lactivity = "2".equals(number) ? (LoginActivity) context : null;
		TextView tv = (TextView) window.findViewById(R.id.content_update);
		tv.setText("网络异常请检查网络");
		// 取消按钮关闭提示框并结束入口页面
		Button bt1_quxiao = (Button) window.findViewById(R.id.bt1_quxiao);
		bt1_quxiao.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dlg.cancel();

				if ("1".equals(number)) {
					activity.finish();
				}
				if ("2".equals(number)) {
					lactivity.finish();
				}
				if ("3".equals(number)) {
					activity.finish();
				}
			}
		});
		Button bt2_queding = (Button) window.findViewById(R.id.bt2_queding);
	}

	/**
	 * This returns true as soon as any entry reports CONNECTED. A missing ConnectivityManager, a
	 * null array or no connected entry all fall through to false.
	 */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager connectivity = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivity == null) {
		} else {
			NetworkInfo[] info = connectivity.getAllNetworkInfo();
			if (info != null) {
				for (int i = 0; i < info.length; i++) {
					if (info[i].getState() == NetworkInfo.State.CONNECTED) {
						return true;
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * 显示PopupWindow，flag为1时居中显示，为2时在底部显示
	 */
	public static void initPopuWindow1(final Context context, PopupWindow pop, View view, int flag) {
		// A window created here exists only inside this call, since pop is a local copy of the
		// caller's reference.
		if(pop == null){
			pop = new PopupWindow(view,
					WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
		}
		// 设置popWindow的背景可点击
		pop.setBackgroundDrawable(new ColorDrawable(0));
		// 后台变暗效果
		WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
		// context must be an Activity or the cast throws. The 0.4f alpha dims the whole activity
		// window behind the popup, and the dismiss listener sets it back to 1f.
		lp.alpha = 0.4f;
		((Activity) context).getWindow().setAttributes(lp);
		// 设置点击外边能够取消显示
		pop.setOutsideTouchable(true);
		// 获取焦点
		pop.setFocusable(true);
		
		// 决定popWindow的位置  是弹在中间还是底部
		if (flag == 1) {
			// A flag of 1 centres the popup and 2 anchors it to the bottom; any other value skips
			// both showAtLocation calls.
			pop.showAtLocation(view, Gravity.CENTER, 0, 0);
		}

		if (flag == 2) {
			pop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
		}
		// 更新popwindow
		pop.update();
		pop.setOnDismissListener(new PopupWindow.OnDismissListener() {

			// 设置背景由暗变亮
			@Override
			public void onDismiss() {
				WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
				lp.alpha = 1f;
				((Activity) context).getWindow().setAttributes(lp);
			}
		});
	}

	/**
	 * This is true for null, empty or whitespace-only text, and for the literal "null" (also with
	 * surrounding spaces, as in " null ") or "<null>". It is false for anything else, such as
	 * "NULL".
	 */
	public static boolean isNull(String value) {
		return (value == null || "".equals(value.trim())|| "null".equals(value)
				|| "null".equals(value.trim()) || "<null>".equals(value));
	}

	
	/**
	 * 获取jsonObject里面为String格式的值
	 * 
	 * @param jsonObject
	 * @param name
	 * @return
	 */
	public static String getStringNodeValue(JSONObject jsonObject, String name) {
		// This yields "" when the key is absent or holds JSON null, so {"a":null} gives "" rather
		// than "null". getString converts other values to text, so 5 becomes "5".
		boolean has = jsonObject.has(name);
		boolean isNull = jsonObject.isNull(name);
		
		String value = "";
		if (has && !isNull) {
			try {
				value = jsonObject.getString(name);
			} catch (Exception e) {
				e.printStackTrace();
				return "";
			}
		}
		return value;
	}
	
	
	/**
	 * 数字格式化 类似double d=5.12300，四舍五入保留两位小数 double result =
	 * formatDouble(d,2); // result 类似5.12
	 * 
	 * @param s
	 *            double 类型数据
	 * @param n
	 *            保留小数点后几位n
	 * @return
	 */
	@SuppressWarnings("deprecation")
	public static double formatDouble(double s, int n) {
		if (n < 0) {
			throw new IllegalArgumentException("输入的小数点后几位的值必须大于零");
		}

		// new BigDecimal(double) keeps the exact binary value, and dividing by 1 at scale n with
		// HALF_UP does the rounding. So 5.12300 with n=2 gives 5.12 and 5.125 gives 5.13, but
		// 2.675 is stored slightly below 2.675 and gives 2.67.
		BigDecimal bigDecimal = new BigDecimal(s);
		bigDecimal = bigDecimal.divide(new BigDecimal("1"), n, BigDecimal.ROUND_HALF_UP);
		s = bigDecimal.doubleValue();

		return s;
	}


	/**
	 * 启动Activity，不使用切换动画
	 * 
	 * @param context
	 * @param cls
	 */
	public static void launchActivity(Context context, Class<?> cls) {
		Intent intent = new Intent(context, cls);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		context.startActivity(intent);
	}

	/***
	 * 根据不同系统版本来包装Background函数
	 * 
	 * @param background
	 */
	@SuppressLint("NewApi")
	public static void setBackgroundOfVersion(View background, Drawable resId) {
		// View.setBackground exists from API 16, so older devices use the deprecated
		// setBackgroundDrawable, which the lint suppression allows.
		if (Build.VERSION.SDK_INT >= 16) {
			background.setBackground(resId); // ｓｄｋ不低于１６用此方法
		} else {
			background.setBackgroundDrawable(resId);// ｓｄｋ低于１６用此方法
		}
	}

	
		public static boolean getNetworkStatus(Context context) {
			boolean netstatus = isNetworkAvailable(context);
		return netstatus;
		  	 }

	
	/**
	 * Each call adds to submitCount and, when a network is connected, sends one array built from
	 * every stored HistoryPointEntity plus, unless flag is "2", the given entity. With no network,
	 * it only saves entity locally. flag must be non-null, and the return value is true on every
	 * path, whatever happens to the data.
	 */
	public synchronized static boolean submitLocation(final Context context, final HistoryPointEntity entity, String flag) {

		MyApplication.submitCount++;
      	SimpleDateFormat simFormat = new SimpleDateFormat("yyyy-MM-dd");
	    Date date = new Date(System.currentTimeMillis());


		//定义 轨迹类日志文件
		final String filePath = ReadConfigTXTUtil.getSDPath() + "/corp_TextLog.txt";
		// This is captured once at call time, so log lines written from the response callbacks
		// carry the submit time rather than the response time.
		final String currentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        String timeNow = simFormat.format(date);

        boolean netTF_TuiSong_util = getNetworkRequest_tuiSong(context);
		if(netTF_TuiSong_util){
			String deviceId = PreforenceUtils.getStringData("loginInfo", "deviceId");
			try {
				//判断是否存在离线轨迹
				final List<HistoryPointEntity> entityList = DataSupport.findAll(HistoryPointEntity.class);
				Log.e(TAG, ""+entityList.size());
				JSONArray jsonArry = new JSONArray();

				if (entityList.size() > 0) {
					//有离线轨迹
					for (int i = 0; i < entityList.size(); i++) {
						JSONObject json = new JSONObject();
						json.put("posX", entityList.get(i).getLon());
						json.put("posY", entityList.get(i).getLat());
						json.put("currentLocationName", entityList.get(i).getAddress());
						json.put("submitTime", entityList.get(i).getTime());
						json.put("appType", entityList.get(i).getType());
						json.put("deviceId", entityList.get(i).getDeviceId());
						json.put("speed", entityList.get(i).getSpeed());
						jsonArry.put(json);
					}
				}
				// A flag of "2" sends only the stored points; any other value also appends entity
				// when it is non-null.
				if(!flag.equals("2")) {
					if(entity != null) {
						//当前轨迹点
						JSONObject jsonObject1 = new JSONObject();
						jsonObject1.put("posX", entity.getLon());
						jsonObject1.put("posY", entity.getLat());
						jsonObject1.put("currentLocationName", entity.getAddress());
						jsonObject1.put("submitTime", entity.getTime());
						jsonObject1.put("appType", entity.getType());
						jsonObject1.put("deviceId", entity.getDeviceId());
						jsonObject1.put("speed", entity.getSpeed());
						jsonArry.put(jsonObject1);
					}
				}

				// With no stored points and no current point added, no request is made and the
				// shared fields stay untouched.
				if(jsonArry.length() >0) {
					String  versionCode = PreforenceUtils.getStringData("loginInfo", "versionCode");
					HashMap<String, String> params = new HashMap<>();
					params.put("points", jsonArry.toString());
					HttpUtils.submitTrace(params, new Consumer<NormalResultBean>() {
						@Override
						public void accept(final NormalResultBean result) throws Exception {
							// Code "0": the stored points sent are deleted and the shared location
							// fields reset. The last coordinates are kept from entity.
							if ("0".equals(result.getCode())) {
								LogUtils.writeLogToFile(currentTime+"提交返回值-msgcode=="+result.getCode(), filePath);

								MyApplication.SUBMIT_SUCCESS = true;
								int deleteCount = 0;
								// Only the points read into entityList before the request are
								// deleted, so points saved after that read remain for the next
								// submit. deleteCount sums the rows each delete() removed.
								for (HistoryPointEntity point : entityList) {
									deleteCount += point.delete();//删除离线轨迹
								}
								LogUtils.writeLogToFile(currentTime+"提交成功-删除"+deleteCount+"条", filePath);
								MyApplication.isRunning = false;

								MyApplication.lon = "0.000000";
								MyApplication.lat = "0.000000";
								MyApplication.speed = "0.0";
								MyApplication.addressString = "";
								MyApplication.diagnosticType = 0;
								MyApplication.locationSuccess = false;
								MyApplication.isFirstSubimit = false;

								if (entity != null) {
									MyApplication.lastLon = entity.getLon();
									MyApplication.lastLat = entity.getLat();
								}

								//打印日志
								LogUtils.writeLogToFile("currentTime="+currentTime+"--提交后-数据重置-longitude="+MyApplication.lon+"--latitude="+ MyApplication.lat + "--address："+MyApplication.addressString + "--speed："+MyApplication.speed, filePath);
							} else if ("1".equals(result.getCode())) {
								// For code "1", entity is stored with type "1" so a later online
								// submit sends it among the stored points, and the shared location
								// fields are not reset. Other codes change nothing.
								MyApplication.SUBMIT_SUCCESS = false;

								if(entity != null)
								{
									entity.setType("1");
									if(entity.save())
									{
							
										LogUtils.writeLogToFile(currentTime+"轨迹接口返回失败保存成功", filePath);
								
									}else{
									
										LogUtils.writeLogToFile(currentTime+"轨迹接口返回失败保存失败", filePath);
								
									}
								}
								
							}

						}
					}, new Consumer<Throwable>() {
						@Override
						public void accept(Throwable throwable) throws Exception {
							// On a request error SUBMIT_SUCCESS is still set to true. entity is
							// saved locally with type "4" when the GPS provider is enabled and "5"
							// otherwise, so a later submit resends it.
							MyApplication.SUBMIT_SUCCESS = true;
							if (entity != null) {
								LocationManager locationManager = (LocationManager)MyApplication.getContext().getSystemService(Context.LOCATION_SERVICE);
								// 判断GPS是否正常启动
								boolean gpsSwitchBoo = locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
								if (gpsSwitchBoo) {
									// gps状态下离线超时
									entity.setType("4");
								} else {
									// 离线基站超时
									entity.setType("5");
								}
								if (entity.save()) {
									LogUtils.writeLogToFile(currentTime+"轨迹超时保存成功", filePath);

								} else {
									LogUtils.writeLogToFile(currentTime+"轨迹超时保存失败", filePath);
								}
							}
						}
					});
				}
				
			} catch (JSONException e) {
				// A failing put stops the method before any request is sent, and the exception is
				// only printed.
				e.printStackTrace();
			}
			
		} else {//离线
			
			// When offline, only a non-null entity is handled: it is saved with type "1" when the
			// GPS provider is enabled and "3" otherwise. Stored points are left for a later online
			// submit.
			if(entity != null){

				MyApplication.SUBMIT_SUCCESS = true;
				MyApplication.isFirstSubimit = false;

				LocationManager locationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
				// 判断GPS是否正常启动
				boolean gpsSwitchBoo = locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
				if(gpsSwitchBoo){
					//gps状态下离线
					entity.setType("1");
				}else{
					//离线基站
					entity.setType("3");
				}
				if(entity.save())
				{

					MyApplication.lastLon = entity.getLon();
					MyApplication.lastLat = entity.getLat();

					MyApplication.lon = "0.000000";
					MyApplication.lat = "0.000000";
					MyApplication.speed = "0.0";
					MyApplication.addressString = "";
					MyApplication.diagnosticType = 0;
					MyApplication.locationSuccess = false;
					LogUtils.writeLogToFile(timeNow+"轨迹离线保存成功", filePath);

				}else
				{
					LogUtils.writeLogToFile(timeNow+"轨迹离线保存失败", filePath);
				}
				// These four assignments run whether or not the save succeeded, so diagnosticType,
				// locationSuccess and the last coordinates update either way. lon, lat, speed and
				// address reset only after a successful save.
				MyApplication.diagnosticType = 0;
				MyApplication.locationSuccess = false;

				MyApplication.lastLon = entity.getLon();
				MyApplication.lastLat = entity.getLat();

				//打印日志
				LogUtils.writeLogToFile("currentTime="+currentTime+"--提交后-数据重置-longitude="+MyApplication.lon+"--latitude="+ MyApplication.lat + "--address："+MyApplication.addressString + "--speed："+MyApplication.speed, filePath);
			}

		}
		return true;
	}


	/**
	 * 获取当前时间
	 * @return
	 */
	public static String getNowTime(){
		SimpleDateFormat simDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date = new Date(System.currentTimeMillis());
		String mTime = simDateFormat.format(date);
		return  mTime;
	}

}
