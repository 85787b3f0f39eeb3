/*
 * Requests a LocationListBean through HttpUtils.getNameOfVesselAndPort for the activity given to
 * the constructor and hands the result to a GetMyData callback. setMyData must be called before a
 * successful response arrives, because the success branch calls getMyData directly. Code "2" opens
 * LoginActivity with a toast, other codes toast the server message, and errors toast
 * net_exception.
 */
package com.brivenix.logistics.transport.dictapi;

import android.app.Activity;
import android.content.Intent;

import com.brivenix.logistics.R;
import com.brivenix.logistics.bean.BaseBean;
import com.brivenix.logistics.bean.DictListBean;
import com.brivenix.logistics.bean.LocationListBean;
import com.brivenix.logistics.defaultView.MyToastView;
import com.brivenix.logistics.loginandreg.activity.LoginActivity;
import com.brivenix.logistics.net.HttpUtils;
import com.brivenix.logistics.util.CommonUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
* 获取网络
*/
public class GetNetDatasManagerNormal {
	private Activity activity;
	private static List<DictListBean> list=new ArrayList<>();
	private static HashMap<String, String> map = new HashMap<>();
	public GetNetDatasManagerNormal(Activity activity){
		this.activity=activity;
	}

	/**
	 * Callback through which the caller receives the LocationListBean from a successful request.
	 */
	public interface GetMyData{
		public void getData(LocationListBean result);
	}
	private GetMyData getMyData;
	public void setMyData(GetMyData getMyData){
		this.getMyData=getMyData;
	}

	public void getNameOfVesselAndPort(){
		if(CommonUtils.getNetworkRequest(activity)) {
			map.clear();
			HttpUtils.getNameOfVesselAndPort(new Consumer<BaseBean<LocationListBean>>() {
				@Override
				public void accept(BaseBean<LocationListBean> bean) throws Exception {
					if ("0".equals(bean.getCode())) {
						// Passes bean.getResult(), not getData, as a single object straight to the
						// callback.
						getMyData.getData(bean.getResult());
					}else if ("2".equals(bean.getCode())){
						Intent intent = new Intent(activity, LoginActivity.class);
						activity.startActivity(intent);
						MyToastView.showToast(bean.getMsg(),activity);
					} else {
						MyToastView.showToast(bean.getMsg(),activity);
					}
				}
			}, new Consumer<Throwable>() {
				@Override
				public void accept(Throwable throwable) throws Exception {
					MyToastView.showToast(activity.getResources().getString(R.string.net_exception),activity);
				}
			});
		}
	}
}
