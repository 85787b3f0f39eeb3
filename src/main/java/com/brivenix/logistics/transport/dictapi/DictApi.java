/*
 * Fetches lists of DictListBean items from several server endpoints through HttpUtils and passes
 * each list, together with the caller's TextView, to a WordBookView. Every method follows the same
 * path: it checks the network with CommonUtils.getNetworkRequest, sends one request with a success
 * Consumer and an error Consumer, and then branches on the response code. Code "0" stores the data
 * in the static list and forwards it to the view. Code "2" opens LoginActivity, any other code
 * toasts the server message, and a thrown error toasts the net_exception string. The static list
 * and map are class-wide, so every caller and every method reads and writes the same two objects.
 */
package com.brivenix.logistics.transport.dictapi;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.brivenix.logistics.R;
import com.brivenix.logistics.bean.BaseBean;
import com.brivenix.logistics.bean.DictListBean;
import com.brivenix.logistics.bean.ProductInfoBean;
import com.brivenix.logistics.defaultView.MyToastView;
import com.brivenix.logistics.loginandreg.activity.LoginActivity;
import com.brivenix.logistics.net.HttpUtils;
import com.brivenix.logistics.transport.interfaceview.WordBookView;
import com.brivenix.logistics.util.CommonUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DictApi {
    /**
     * Holds the data of the most recent successful response from any method in this class. Each
     * success replaces the reference rather than adding to it, so after two requests it points at
     * whichever one answered last, not the one issued last.
     */
    private static List<DictListBean> list=new ArrayList<>();
    //货物信息
    private static List<ProductInfoBean> productList = new ArrayList<>();
    /**
     * Request parameters shared by sendResqus and sendResqusNew. Both methods clear it before
     * filling it, so a warehouseType left by sendResqusNew is not sent with a later sendResqus.
     * getGoodsCategoryList builds its own local map instead of using this one.
     */
    private static HashMap<String,String> map = new HashMap<>();
    /**
     * Requests dictionary entries for the given type. When getNetworkRequest returns false, this
     * method sends no request and never calls the view.
     */
    public static void sendResqus(final Activity activity, final WordBookView view,final String type, final TextView textView){
        if(CommonUtils.getNetworkRequest(activity)) {
            map.clear();
            map.put("type",type);
            // 字典数据
            HttpUtils.dictDate(map, new Consumer<BaseBean<DictListBean>>() {
                @Override
                public void accept(BaseBean<DictListBean> bean) throws Exception {
                    // Comparing from the string literal means a null code falls through to the
                    // final else branch and shows the message instead of throwing. Example: code
                    // "0" with three entries hands those three entries to the view along with the
                    // same textView that was passed in.
                    if ("0".equals(bean.getCode())) {
                        list=bean.getData();
                        view.getData(list,textView);
                    }else if ("2".equals(bean.getCode())){
                        // Code "2" starts LoginActivity from the calling activity and still shows
                        // the server message as a toast afterwards.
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
                    // Reached on network or parsing failures. The view is not called, so the
                    // TextView keeps whatever it showed before the request.
                    MyToastView.showToast(activity.getResources().getString(R.string.net_exception),activity);
                }
            });
        }
    }

    /**
     * Same flow as sendResqus, but it also sends warehouseType. A null warehouseType is still
     * stored, because HashMap accepts null values, so the key is present with no value.
     */
    public static void sendResqusNew(final Activity activity, final WordBookView view,final String type,String warehouseType, final TextView textView){
        if(CommonUtils.getNetworkRequest(activity)) {
            map.clear();
            map.put("type",type);
            map.put("warehouseType",warehouseType);
            // 字典数据
            HttpUtils.dictDate(map, new Consumer<BaseBean<DictListBean>>() {
                @Override
                public void accept(BaseBean<DictListBean> bean) throws Exception {
                    if ("0".equals(bean.getCode())) {
                        list=bean.getData();
                        view.getData(list,textView);
                    }else if ("2".equals(bean.getCode())){
                        Intent intent = new Intent(activity, LoginActivity.class);
                        activity.startActivity(intent);
                        MyToastView.showToast(bean.getMsg(),activity);
                    }else {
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
    /**
     * Loads a list for one customer code. Unlike the other methods here, a code of "2" only opens
     * LoginActivity and shows no toast with the server message.
     */
    public static void getFactoryList(final Activity activity,final WordBookView view,final String customerCode, final TextView textView){
        if(CommonUtils.getNetworkRequest(activity)) {
            HttpUtils.getFactoryList(customerCode, new Consumer<BaseBean<DictListBean>>() {
                @Override
                public void accept(BaseBean<DictListBean> bean) throws Exception {
                    if ("0".equals(bean.getCode())) {
                        list=bean.getData();
                        view.getData(list,textView);
                    }else if ("2".equals(bean.getCode())){
                        Intent intent = new Intent(activity, LoginActivity.class);
                        activity.startActivity(intent);
                    }else {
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

    /**
     * 获取厂区
     */
    public static void getFactoryList(final Activity activity,final WordBookView view, final TextView textView){
        // This overload takes no customer code, calls the parameterless HttpUtils.getFactoryList,
        // and uses the full three-way code handling, including the toast on code "2".
        if(CommonUtils.getNetworkRequest(activity)) {
            HttpUtils.getFactoryList(new Consumer<BaseBean<DictListBean>>() {
                @Override
                public void accept(BaseBean<DictListBean> bean) throws Exception {
                    if ("0".equals(bean.getCode())) {
                        list=bean.getData();
                        view.getData(list,textView);
                    }else if ("2".equals(bean.getCode())){
                        Intent intent = new Intent(activity, LoginActivity.class);
                        activity.startActivity(intent);
                        MyToastView.showToast(bean.getMsg(),activity);
                    }else {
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
    /**
     * 获取产品型号
     */
    public static void getMaterialCodeList(final Activity activity,final WordBookView view, final TextView textView){
        // Response handling is the same as in the other methods. A successful result here also
        // replaces the shared list, so any code that reads the list afterwards sees product model
        // data.
        if(CommonUtils.getNetworkRequest(activity)) {
            HttpUtils.getMaterialCodeList(new Consumer<BaseBean<DictListBean>>() {
                @Override
                public void accept(BaseBean<DictListBean> bean) throws Exception {
                    if ("0".equals(bean.getCode())) {
                        list=bean.getData();
                        view.getData(list,textView);
                    }else if ("2".equals(bean.getCode())){
                        Intent intent = new Intent(activity, LoginActivity.class);
                        activity.startActivity(intent);
                        MyToastView.showToast(bean.getMsg(),activity);
                    }else {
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

    /**
     * Description 查询货物类别
     */
    public static void getGoodsCategoryList(final Activity activity,final WordBookView view, final TextView textView){
        if(CommonUtils.getNetworkRequest(activity)) {
            // This local map hides the static one, so this request never clears or changes the
            // parameters used by sendResqus. businessType is always "1".
            final HashMap<String,String> map = new HashMap<>();
            map.put("businessType","1");
            HttpUtils.getGoodsCategoryList(map, new Consumer<BaseBean<DictListBean>>() {
                @Override
                public void accept(BaseBean<DictListBean> bean) throws Exception {
                    if ("0".equals(bean.getCode())) {
                        list=bean.getData();
                        // The view receives the same list object that was just stored in the
                        // static field, not a copy.
                        view.getData(list,textView);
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
    /**
     * Description 查询发货单位
     */
    public static void getSendCompanyList(final Activity activity,final WordBookView view, final TextView textView){
        if(CommonUtils.getNetworkRequest(activity)) {
            // Takes no parameters. Only the Consumers decide what happens with the response.
            HttpUtils.getSendCompanyList( new Consumer<BaseBean<DictListBean>>() {
                @Override
                public void accept(BaseBean<DictListBean> bean) throws Exception {
                    if ("0".equals(bean.getCode())) {
                        list=bean.getData();
                        // The view is called on whatever thread HttpUtils delivers the Consumer
                        // on. This class does no thread switching of its own.
                        view.getData(list,textView);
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
    /**
     * Description 查询收货单位
     */
    public static void getReceiveCompanyList(final Activity activity,final WordBookView view, final TextView textView){
        if(CommonUtils.getNetworkRequest(activity)) {
            // Same pattern as getSendCompanyList against a different endpoint. The TextView is
            // only passed through to the view and never changed here.
            HttpUtils.getReceiveCompanyList(new Consumer<BaseBean<DictListBean>>() {
                @Override
                public void accept(BaseBean<DictListBean> bean) throws Exception {
                    if ("0".equals(bean.getCode())) {
                        list=bean.getData();
                        view.getData(list,textView);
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

    /**
     * Description 查询库房
     */
    public static void getHouseNameList(final Activity activity,final WordBookView view, final TextView textView){
        if(CommonUtils.getNetworkRequest(activity)) {
            // Same three-way handling of response codes. An empty data list on code "0" is still
            // forwarded to the view unchanged.
            HttpUtils.getHouseNameList(new Consumer<BaseBean<DictListBean>>() {
                @Override
                public void accept(BaseBean<DictListBean> bean) throws Exception {
                    if ("0".equals(bean.getCode())) {
                        list=bean.getData();
                        view.getData(list,textView);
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

    /*
    * 获取仓储业务厂区
    * */
    public static void getWarehouseFactoryList(final Activity activity,final WordBookView view, final TextView textView){
        if(CommonUtils.getNetworkRequest(activity)) {
            // Uses a different endpoint from both getFactoryList overloads, while the response
            // handling is identical.
            HttpUtils.getWarehouseFactoryList(new Consumer<BaseBean<DictListBean>>() {
                @Override
                public void accept(BaseBean<DictListBean> bean) throws Exception {
                    if ("0".equals(bean.getCode())) {
                        list=bean.getData();
                        view.getData(list,textView);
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
    /*
     * 获取部门
     * */
    public static void getDeptList(final Activity activity,final WordBookView view, final TextView textView){
        if(CommonUtils.getNetworkRequest(activity)) {
            // Last of the parameterless list loaders. Like the others, it depends on the activity
            // for the login intent, the toasts and the error string resource.
            HttpUtils.getDeptList(new Consumer<BaseBean<DictListBean>>() {
                @Override
                public void accept(BaseBean<DictListBean> bean) throws Exception {
                    if ("0".equals(bean.getCode())) {
                        list=bean.getData();
                        view.getData(list,textView);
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
