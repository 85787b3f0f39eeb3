/*
 * Lists self-owned car admissions page by page, with a plate-number filter, pull-to-refresh and
 * load-more. page is shared state: search, refresh and the "carAdmissionRefresh" broadcast reset
 * it to 1, load-more raises it, and getDate lowers it again when a later page fails. Page 1
 * replaces alllist and the adapter, while later pages are appended to alllist and the adapter is
 * notified. The "收纳" button opens AddCarAdmissionActivity. The receiver registered in onCreate is
 * unregistered in onDestroy.
 */
package com.brivenix.logistics.mine.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivenix.logistics.R;
import com.brivenix.logistics.base.BaseActivity;
import com.brivenix.logistics.base.MyApplication;
import com.brivenix.logistics.bean.BaseBean;
import com.brivenix.logistics.bean.CarAdmissionListBean;
import com.brivenix.logistics.defaultView.LoadingDialog;
import com.brivenix.logistics.defaultView.MyToastView;
import com.brivenix.logistics.loginandreg.activity.LoginActivity;
import com.brivenix.logistics.mine.adapter.CarAdmissionAdapter;
import com.brivenix.logistics.net.HttpUtils;
import com.brivenix.logistics.util.CommonUtils;
import com.brivenix.logistics.view.xlistview.XListView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 自营车辆收纳
 */
public class CarAdmissionActivity extends BaseActivity implements View.OnClickListener, XListView.IXListViewListener {
    @BindView(R.id.actionbarText)
    TextView actionbarText;
    @BindView(R.id.mjhyEdit)
    EditText mjhyEdit;
    @BindView(R.id.tvSearch)
    Button tvSearch;
    @BindView(R.id.onclickLayoutLeft)
    RelativeLayout onclickLayoutLeft;
    @BindView(R.id.onclickLayoutRight)
    Button onclickLayoutRight;
    @BindView(R.id.linear_mjhy_edit)
    LinearLayout linearMjhyEdit;
    @BindView(R.id.xlList)
    XListView xlList;

    /**
     * Page number sent as "current"; counting starts at 1, and each request asks for 10 rows.
     */
    private int page = 1;
    private LoadingDialog mLoadingDialog;
    /**
     * Static, so all instances share it; getDate clears it before each request.
     */
    private static HashMap<String, String> map = new HashMap<String, String>();
    private List<CarAdmissionListBean> list = new ArrayList<CarAdmissionListBean>();
    /**
     * All rows loaded so far; after page 1 it is the same list object the adapter shows, so addAll
     * followed by notifyDataSetChanged updates the rows.
     */
    private List<CarAdmissionListBean> alllist = new ArrayList<CarAdmissionListBean>();
    private RefreshReceiver receiver;
    private CarAdmissionAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activtiy_car_admission);
        ButterKnife.bind(this);
        // 注册广播
        receiver = new RefreshReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("carAdmissionRefresh");
        // Registered here and unregistered in onDestroy; each matching broadcast reloads page 1.
        registerReceiver(receiver, filter);
        initview();
        // Loads page 1 on open, using the current text of the search box.
        getDate();
    }

    private void initview() {
        xlList.setPullLoadEnable(true);
        xlList.setXListViewListener(this);
        actionbarText.setText("自营车辆收纳");
        onclickLayoutLeft.setOnClickListener(this);
        onclickLayoutRight.setText("收纳");
        onclickLayoutRight.setOnClickListener(this);
        tvSearch.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.onclickLayoutLeft://返回
                finish();
                break;
            case R.id.onclickLayoutRight:
                startActivity(new Intent(CarAdmissionActivity.this, AddCarAdmissionActivity.class));
                break;
            case R.id.tvSearch:
                // A new search restarts paging so its results are not appended to the previous
                // filter's rows.
                page = 1;
                getDate();
                break;
        }
    }


    /**
     * 获取列表
     */
    private void getDate() {
        // The filter is read on every call, so load-more, refresh and broadcasts all keep the
        // typed plate number.
        String carNo = mjhyEdit.getText().toString().trim();
        //判断是否有网络
        if (CommonUtils.getNetworkRequest(CarAdmissionActivity.this)) {
            map.clear();
            map.put("current", page + "");
            map.put("limits", "10");
            map.put("carNo", carNo);
            HttpUtils.listCarData(map, new Consumer<BaseBean<CarAdmissionListBean>>() {
                @Override
                public void accept(BaseBean<CarAdmissionListBean> baseBean) throws Exception {
                    // For page 1 with code "0", the collected rows and the adapter are dropped, so
                    // the next non-empty result builds a fresh adapter.
                    if (page == 1 && "0".equals(baseBean.getCode())) {
                        alllist.clear();
                        adapter = null;
                    }

                    // A failed response on a later page steps page back, so the next load-more
                    // asks for the same page again.
                    if (!"0".equals(baseBean.getCode()) && page > 1) {
                        page--;
                    }

                    if ("0".equals(baseBean.getCode())) {
                        list = baseBean.getData();


                        if (list != null && list.size() > 0) {
                            // Page 1 takes the returned list object itself as alllist and builds
                            // the adapter on it.
                            if (page == 1) {
                                alllist = list;
                                isAdapter(alllist);
                            } else {
                                // Later pages are appended only when page 1 built an adapter;
                                // otherwise their rows are ignored.
                                if (adapter != null) {
                                    alllist.addAll(list);
                                    isAdapter(alllist);
                                    xlList.stopLoadMore();
                                }
                            }
                        } else {
                            // For empty or null data on page 1, the adapter was just dropped, so a
                            // new one is built on this list. On a later page the existing adapter
                            // is only notified and keeps its rows: if page 3 comes back empty,
                            // pages 1–2 stay shown and page stays 3.
                            isAdapter(list);
                        }
                    } else if ("2".equals(baseBean.getCode())) {
                        Intent intent = new Intent(CarAdmissionActivity.this, LoginActivity.class);
                        startActivity(intent);
                    } else {
                        MyToastView.showToast(baseBean.getMsg(), CarAdmissionActivity.this);
                    }

                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // 异常处理
                    MyToastView.showToast(getResources().getString(R.string.net_exception), CarAdmissionActivity.this);
                    // A network error undoes the load-more increment; page 1 is left as it is.
                    if (page > 1) {
                        page--;
                    }
                }
            });
        } else if (page > 1) {
            // Without network no request is sent, and a raised page is rolled back.
            page--;
        }
    }

    /**
     * 判断是否初始化适配器
     */
    private void isAdapter(List<CarAdmissionListBean> list) {
        // Reuses the adapter when one exists, relying on it holding the same list object that was
        // changed.
        if (adapter == null) {
            setAdapter(list);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 自营车辆收纳 适配器
     */
    private void setAdapter(List<CarAdmissionListBean> list) {
        adapter = new CarAdmissionAdapter(CarAdmissionActivity.this, list);
        xlList.setAdapter(adapter);
    }

    /**
     * 下拉刷新调用
     */
    @Override
    public void onRefresh() {
        this.page = 1;
        getDate();
        // The refresh indicator stops after a fixed 2000 ms, whether or not the request has
        // finished.
        MyApplication.mhandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                xlList.stopRefresh();
            }
        }, 2000);
    }

    /**
     * 上拉加载调用
     */
    @Override
    public void onLoadMore() {
        if (!"1".equals(page)) {
            // With nothing loaded, load-more restarts at page 1; otherwise it asks for the next
            // page. The counter moves before the request and is moved back if the request fails.
            if (alllist.size() == 0) {
                page = 1;
            } else {
                page = page + 1;
            }
        }
        getDate();
        // The load-more indicator stops right away, before the response arrives.
        xlList.stopLoadMore();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 解注册广播
        unregisterReceiver(receiver);
    }

    class RefreshReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any "carAdmissionRefresh" broadcast resets paging and reloads the first page with
            // the current filter.
            page = 1;
            getDate();
        }
    }
}
