/*
 * Static helpers that either show a bottom-sheet picker over a list of code entries or call one
 * backend endpoint each and pass the result to the rest of the app through LiveDataBus keys. Every
 * network method follows the same path. It returns at once when AppUtils.getNetworkRequest reports
 * false; otherwise it shows a LoadingDialog, builds MyQNewsService through QClitent against
 * NetURL.BASEURL, runs the call on the RxJava io scheduler and handles the reply on the Android
 * main thread. Replies are sorted by their code string: "0" is success, "2" opens LoginActivity,
 * and in most methods any other code shows the server message. Nothing is returned to callers, so
 * a screen must observe the matching bus key to receive data.
 */
package com.brivenix.logistics.manager;

import com.brivenix.logistics.consts.NetURL;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.brivenix.logistics.R;
import com.brivenix.logistics.bean.BaseEntity;
import com.brivenix.logistics.bean.NormalEntity;
import com.brivenix.logistics.carrier.activity.DispatchActivity;
import com.brivenix.logistics.carrier.adapter.BaseDatasAdapter;
import com.brivenix.logistics.defaultView.LoadingDialog;
import com.brivenix.logistics.loginandreg.activity.LoginActivity;
import com.brivenix.logistics.net.MyQNewsService;
import com.brivenix.logistics.net.QClitent;
import com.brivenix.logistics.util.AppUtils;
import com.brivenix.logistics.util.LiveDataBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Holds no fields. Each call is independent, and the only link between a request and the screen
 * that wants its data is the bus key string.
 */
public class GetNetDatasManagerNormal {

    /**
     * The list must not be null, because list.size() and the adapter read it directly. Tapping a
     * row writes that row's codeKey into text when text is given, then posts a copy of the row on
     * "refresh_customer_chose".
     */
    public static void showBottomDialog(Context context, List<NormalEntity> list,TextView text, String id) {
        final Dialog dialog = new Dialog(context, R.style.dialog_bottom_style);
        View view = View.inflate(context, R.layout.bottom_dialog, null);
        LinearLayout ll_type = view.findViewById(R.id.ll_type);
        // The shared bottom_dialog layout is turned into a plain picker by hiding the type section
        // and showing the list view.
        ll_type.setVisibility(View.GONE);
        ListView lv_list = view.findViewById(R.id.lv_list);
        lv_list.setVisibility(View.VISIBLE);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        BaseDatasAdapter baseAdapter = new BaseDatasAdapter(context, list);
        lv_list.setAdapter(baseAdapter);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The height is set only for long lists. With 9 or more rows the window is capped at half
        // the screen height, for example 1000 px on a 2000 px screen, and the ListView scrolls.
        // With 8 or fewer rows the layout keeps its own height.
        if (list.size()>8){
            lp.height =(int)(AppUtils.getScreenHeight(context)*0.5);
        }
        // The width is 93% of the screen width, and the int cast truncates: 1080 px gives 1004.4,
        // stored as 1004.
        lp.width = (int) (AppUtils.getScreenWidth(context) * 0.93);
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        dialog.show();
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // text is optional. Passing null still posts the choice and closes the dialog.
                if (text!=null){
                    text.setText(list.get(i).getCodeKey());
                }
                // A new entity carrying only the key and value is posted instead of the list
                // element, so an observer that edits it does not change the adapter's data.
                NormalEntity entity = new NormalEntity();
                entity.setCodeKey(list.get(i).getCodeKey());
                entity.setCodeValue(list.get(i).getCodeValue());
                // The dialog is dismissed only after posting, so the choice is on the bus before
                // the picker closes.
                LiveDataBus.get().with("refresh_customer_chose").postValue(entity);
                dialog.dismiss();
            }
        });
    }

    /**
     * Passes codeType to dictDate. On a "0" reply, the whole BaseEntity, not just its list, is
     * posted on "refresh_base_data".
     */
    public static void getBaseData(final Context mActivity, String codeType) {
        // When this check is false, nothing is shown, nothing is sent and no bus event fires, so
        // observers must not expect one.
        if (AppUtils.getNetworkRequest(mActivity)) {
            // The loading dialog is dismissed in every branch of both the success and the error
            // consumer. A new branch must dismiss it too, or the dialog stays on screen.
            final LoadingDialog mLoadingDialog = AppUtils.setDialog_wait(mActivity, "1");
            // subscribeOn(io) keeps the request off the main thread. observeOn(mainThread) is
            // required because both consumers touch views, start activities and show toasts.
            QClitent.getInstance().create(MyQNewsService.class, NetURL.BASEURL).dictDate(codeType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BaseEntity<NormalEntity>>() {
                        @Override
                        public void accept(BaseEntity<NormalEntity> data) {
                            // Writing "0".equals(...) instead of data.getCode().equals("0") means
                            // a null code falls through to the else branch instead of throwing.
                            if ("0".equals(data.getCode())) {
                                LiveDataBus.get().with("refresh_base_data").postValue(data);
                            } else if ("2".equals(data.getCode())) {
                                mActivity.startActivity(new Intent(mActivity, LoginActivity.class));
                            } else {
                                AppUtils.showToast(data.getMsg(), mActivity);
                            }
                            mLoadingDialog.dismiss();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) {
                            // RxJava sends an exception thrown inside the success consumer to this
                            // consumer as well, along with request and parsing failures. In each
                            // case the user sees the same fixed toast and the throwable is not
                            // shown.
                            AppUtils.showToast("获取数据失败", mActivity);
                            mLoadingDialog.dismiss();
                        }
                    });
        }
    }

    /**
     * page, limit and statusCode go to transorder unchanged as strings, with no checks here. A "0"
     * reply is posted on "refresh_transport".
     */
    public static void getTransportData(final Context mActivity, String page,String limit,String statusCode) {
        if (AppUtils.getNetworkRequest(mActivity)) {
            final LoadingDialog mLoadingDialog = AppUtils.setDialog_wait(mActivity, "1");
            QClitent.getInstance().create(MyQNewsService.class, NetURL.BASEURL).transorder(page,limit,statusCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BaseEntity<NormalEntity>>() {
                        @Override
                        public void accept(BaseEntity<NormalEntity> data) {
                            if ("0".equals(data.getCode())) {
                                // Observers must subscribe to exactly this key. A misspelling on
                                // either side means the data is never delivered, and nothing
                                // reports an error.
                                LiveDataBus.get().with("refresh_transport").postValue(data);
                            } else if ("2".equals(data.getCode())) {
                                mActivity.startActivity(new Intent(mActivity, LoginActivity.class));
                            } else {
                                AppUtils.showToast(data.getMsg(), mActivity);
                            }
                            mLoadingDialog.dismiss();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) {
                            AppUtils.showToast("获取数据失败", mActivity);
                            mLoadingDialog.dismiss();
                        }
                    });
        }
    }

    /**
     * Same flow as getTransportData, but it calls the dispatchinfo endpoint and posts on
     * "refresh_dispatchorder".
     */
    public static void dispatchinfo(final Context mActivity, String page,String limit,String statusCode) {
        if (AppUtils.getNetworkRequest(mActivity)) {
            final LoadingDialog mLoadingDialog = AppUtils.setDialog_wait(mActivity, "1");
            QClitent.getInstance().create(MyQNewsService.class, NetURL.BASEURL).dispatchinfo(page,limit,statusCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BaseEntity<NormalEntity>>() {
                        @Override
                        public void accept(BaseEntity<NormalEntity> data) {
                            if ("0".equals(data.getCode())) {
                                // This key differs from the transport key, so transport and
                                // dispatch screens receive only their own replies.
                                LiveDataBus.get().with("refresh_dispatchorder").postValue(data);
                            } else if ("2".equals(data.getCode())) {
                                mActivity.startActivity(new Intent(mActivity, LoginActivity.class));
                            } else {
                                AppUtils.showToast(data.getMsg(), mActivity);
                            }
                            mLoadingDialog.dismiss();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) {
                            AppUtils.showToast("获取数据失败", mActivity);
                            mLoadingDialog.dismiss();
                        }
                    });
        }
    }

    /**
     * Sends orderNumber with page and limit to transorderListDataGoodsDetail. A "0" reply goes to
     * observers of "refresh_transport_listdatagoodsdetail".
     */
    public static void transorderListDataGoodsDetail(final Context mActivity, String page,String limit,String orderNumber) {
        if (AppUtils.getNetworkRequest(mActivity)) {
            final LoadingDialog mLoadingDialog = AppUtils.setDialog_wait(mActivity, "1");
            QClitent.getInstance().create(MyQNewsService.class, NetURL.BASEURL).transorderListDataGoodsDetail(page,limit,orderNumber)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BaseEntity<NormalEntity>>() {
                        @Override
                        public void accept(BaseEntity<NormalEntity> data) {
                            if ("0".equals(data.getCode())) {
                                // The full BaseEntity is posted, so the observer reads the list
                                // and any paging data from it.
                                LiveDataBus.get().with("refresh_transport_listdatagoodsdetail").postValue(data);
                            } else if ("2".equals(data.getCode())) {
                                mActivity.startActivity(new Intent(mActivity, LoginActivity.class));
                            } else {
                                AppUtils.showToast(data.getMsg(), mActivity);
                            }
                            mLoadingDialog.dismiss();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) {
                            AppUtils.showToast("获取数据失败", mActivity);
                            mLoadingDialog.dismiss();
                        }
                    });
        }
    }

    /**
     * The dispatch-side counterpart of transorderListDataGoodsDetail, with the same arguments. It
     * posts on its own key, "refresh_dispatchorder_listdatagoodsdetail".
     */
    public static void dispatchorderListDataGoodsDetail(final Context mActivity, String page,String limit,String orderNumber) {
        if (AppUtils.getNetworkRequest(mActivity)) {
            final LoadingDialog mLoadingDialog = AppUtils.setDialog_wait(mActivity, "1");
            QClitent.getInstance().create(MyQNewsService.class, NetURL.BASEURL).dispatchorderListDataGoodsDetail(page,limit,orderNumber)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BaseEntity<NormalEntity>>() {
                        @Override
                        public void accept(BaseEntity<NormalEntity> data) {
                            if ("0".equals(data.getCode())) {
                                LiveDataBus.get().with("refresh_dispatchorder_listdatagoodsdetail").postValue(data);
                            } else if ("2".equals(data.getCode())) {
                                mActivity.startActivity(new Intent(mActivity, LoginActivity.class));
                            } else {
                                AppUtils.showToast(data.getMsg(), mActivity);
                            }
                            mLoadingDialog.dismiss();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) {
                            AppUtils.showToast("获取数据失败", mActivity);
                            mLoadingDialog.dismiss();
                        }
                    });
        }
    }
    /**
     * Takes a single id and no paging arguments. A "0" reply is posted on
     * "refresh_dispatch_carrier_plat".
     */
    public static void listDataDispatch(final Context mActivity, String id) {
        if (AppUtils.getNetworkRequest(mActivity)) {
            final LoadingDialog mLoadingDialog = AppUtils.setDialog_wait(mActivity, "1");
            QClitent.getInstance().create(MyQNewsService.class, NetURL.BASEURL).listDataDispatch(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BaseEntity<NormalEntity>>() {
                        @Override
                        public void accept(BaseEntity<NormalEntity> data) {
                            if ("0".equals(data.getCode())) {
                                LiveDataBus.get().with("refresh_dispatch_carrier_plat").postValue(data);
                            } else if ("2".equals(data.getCode())) {
                                mActivity.startActivity(new Intent(mActivity, LoginActivity.class));
                            } else {
                                AppUtils.showToast(data.getMsg(), mActivity);
                            }
                            mLoadingDialog.dismiss();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) {
                            AppUtils.showToast("获取数据失败", mActivity);
                            mLoadingDialog.dismiss();
                        }
                    });
        }
    }

    /**
     * Sends the entity string for id. On "0" it closes the calling screen and posts an empty
     * string on "refresh_platform_fragment"; observers react to the event, not the payload.
     */
    public static void saveDataDispatch(final Context mActivity, String id, String entity) {
        if (AppUtils.getNetworkRequest(mActivity)) {
            final LoadingDialog mLoadingDialog = AppUtils.setDialog_wait(mActivity, "1");
            QClitent.getInstance().create(MyQNewsService.class, NetURL.BASEURL).saveDataDispatch(id,entity)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BaseEntity<NormalEntity>>() {
                        @Override
                        public void accept(BaseEntity<NormalEntity> data) {
                            // The cast requires mActivity to be a DispatchActivity. Any other
                            // Context throws ClassCastException here, but only when the reply code
                            // is "0".
                            if ("0".equals(data.getCode())) {
                                ((DispatchActivity)mActivity).finish();
                                LiveDataBus.get().with("refresh_platform_fragment").postValue("");
                            } else if ("2".equals(data.getCode())) {
                                mActivity.startActivity(new Intent(mActivity, LoginActivity.class));
                            }
                                // This toast is outside the if/else-if, so it runs for every code.
                                // That includes "0", after the screen is finished, and "2", after
                                // LoginActivity is started.
                                AppUtils.showToast(data.getMsg(), mActivity);
                            mLoadingDialog.dismiss();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) {
                            AppUtils.showToast("获取数据失败", mActivity);
                            mLoadingDialog.dismiss();
                        }
                    });
        }
    }

    /**
     * Same contract as saveDataDispatch, including the DispatchActivity cast on success, but it
     * calls saveDataActua. The server message is shown only for codes other than "0" and "2".
     */
    public static void saveDataActua(final Context mActivity, String id, String entity) {
        if (AppUtils.getNetworkRequest(mActivity)) {
            final LoadingDialog mLoadingDialog = AppUtils.setDialog_wait(mActivity, "1");
            QClitent.getInstance().create(MyQNewsService.class, NetURL.BASEURL).saveDataActua(id,entity)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BaseEntity<NormalEntity>>() {
                        @Override
                        public void accept(BaseEntity<NormalEntity> data) {
                            if ("0".equals(data.getCode())) {
                                ((DispatchActivity)mActivity).finish();
                                LiveDataBus.get().with("refresh_platform_fragment").postValue("");
                            } else if ("2".equals(data.getCode())) {
                                mActivity.startActivity(new Intent(mActivity, LoginActivity.class));
                            } else {
                                AppUtils.showToast(data.getMsg(), mActivity);
                            }
                            mLoadingDialog.dismiss();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) {
                            AppUtils.showToast("获取数据失败", mActivity);
                            mLoadingDialog.dismiss();
                        }
                    });
        }
    }

    /**
     * Shares the "refresh_platform_fragment" key with the two save methods, so one observer
     * handles all three. It finishes no activity, so any Context that can show a dialog works
     * here.
     */
    public static void modifyDataDestroy(final Context mActivity, String dispid) {
        if (AppUtils.getNetworkRequest(mActivity)) {
            final LoadingDialog mLoadingDialog = AppUtils.setDialog_wait(mActivity, "1");
            // The second argument is always "1" and cannot be changed by callers; only dispid
            // varies.
            QClitent.getInstance().create(MyQNewsService.class, NetURL.BASEURL).modifyDataDestroy(dispid, "1")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BaseEntity<NormalEntity>>() {
                        @Override
                        public void accept(BaseEntity<NormalEntity> data) {
                            // On success only the refresh event is posted. The user sees no
                            // message, unlike the other failure codes.
                            if ("0".equals(data.getCode())) {
                                LiveDataBus.get().with("refresh_platform_fragment").postValue("");
                            } else if ("2".equals(data.getCode())) {
                                mActivity.startActivity(new Intent(mActivity, LoginActivity.class));
                            } else {
                                AppUtils.showToast(data.getMsg(), mActivity);
                            }
                            mLoadingDialog.dismiss();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) {
                            AppUtils.showToast("获取数据失败", mActivity);
                            mLoadingDialog.dismiss();
                        }
                    });
        }
    }
}
