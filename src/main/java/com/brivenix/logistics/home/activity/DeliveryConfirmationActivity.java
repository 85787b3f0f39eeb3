/*
 * Shows a paged, filterable list of delivery-confirmation records in one of two modes chosen by
 * the "type" intent extra. Every load path (first open, pull-to-refresh, load-more, drawer
 * confirm, or a "refreshDeliveryConfirmation" broadcast) first sets the shared page counter and
 * then calls the request method for the mode. That method fills the shared hashMap from the
 * drawer's filter fields. Its callback replaces allList on page 1 or appends to it on later pages,
 * then isAdapter builds or notifies the adapter.
 */
package com.brivenix.logistics.home.activity;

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

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivenix.logistics.R;
import com.brivenix.logistics.base.BaseActivity;
import com.brivenix.logistics.bean.BaseBean;
import com.brivenix.logistics.bean.DeliveryConfirmationBean;
import com.brivenix.logistics.defaultView.LoadingDialog;
import com.brivenix.logistics.home.adapter.DeliveryConfirmationAdapter;
import com.brivenix.logistics.loginandreg.activity.LoginActivity;
import com.brivenix.logistics.net.HttpUtils;
import com.brivenix.logistics.util.AppUtils;
import com.brivenix.logistics.util.LoginUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 发货确认列表
 */

public class DeliveryConfirmationActivity extends BaseActivity implements View.OnClickListener, OnRefreshLoadMoreListener {

    @BindView(R.id.actionbarText)
    TextView actionbarText;
    @BindView(R.id.onclickLayoutLeft)
    RelativeLayout onclickLayoutLeft;
    @BindView(R.id.onclickLayoutRight)
    Button onclickLayoutRight;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.confirmButton)
    TextView confirmButton;
    @BindView(R.id.resetButton)
    TextView resetButton;
    @BindView(R.id.etProductName)
    EditText etProductName;
    @BindView(R.id.etTextureMaterial)
    EditText etTextureMaterial;
    @BindView(R.id.etSpecification)
    EditText etSpecification;
    @BindView(R.id.etCarNo)
    EditText etCarNo;
    @BindView(R.id.etBillNO)
    EditText etBillNO;
    @BindView(R.id.etTransitCode)
    EditText etTransitCode;
    @BindView(R.id.linearTransitCode)
    LinearLayout linearTransitCode;
    @BindView(R.id.linearBillNo)
    LinearLayout linearBillNo;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.menu_right)
    LinearLayout menuRight;

    /**
     * Both title and type come from the launching intent in initView. Type "1" or "2" picks the
     * request method and the visible filter row; any other value means no load path ever sends a
     * request.
     */
    private String title;
    private String type;//1：按提单号查询　　2：按中转编码查询
    private DeliveryConfirmationAdapter adapter;
    private RefreshReceiver refreshReceiver;
    private LoadingDialog mLoadingDialog;

    /**
     * One-based page index, sent as "current". onLoadMore raises it before the request, and the
     * callbacks lower it again when a later page fails.
     */
    private int page = 1;
    /**
     * Request parameters shared by both modes. Each request clears it first, so a key set for the
     * other mode (billCode or transitCode) is never sent along.
     */
    private HashMap<String, String> hashMap = new HashMap<>();

    /**
     * After a first-page success this is the same list object the response returned, so later
     * pages append into it before the adapter is notified.
     */
    private List<DeliveryConfirmationBean> allList = new ArrayList<>();//用来存放所有数据
    private List<DeliveryConfirmationBean> list = new ArrayList<>();//来存放每次新请求的数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_confirmation);
        ButterKnife.bind(this);
        // The receiver stays registered until onDestroy, so a broadcast with this action reloads
        // page 1 for as long as the screen exists.
        refreshReceiver = new RefreshReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("refreshDeliveryConfirmation");
        registerReceiver(refreshReceiver, filter);
        // initView has to run before the first load, because it is what reads type from the
        // intent.
        initView();
        if ("1".equals(type)) {
            getDateList();
        } else if ("2".equals(type)) {
            getTransitWarehouseData();
        }
    }

    /**
     * Reads the intent extras and sets the title bar and the filter button. It shows only the
     * filter row matching the mode: bill number for "1", transit code for "2".
     */
    private void initView() {
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        type = intent.getStringExtra("type");
        AppUtils.initRecyclerView(this, recyclerview);

        actionbarText.setText(title);
        onclickLayoutRight.setText("筛选");
        if ("1".equals(type)) {
            linearTransitCode.setVisibility(View.GONE);
            linearBillNo.setVisibility(View.VISIBLE);
        } else if ("2".equals(type)) {
            linearTransitCode.setVisibility(View.VISIBLE);
            linearBillNo.setVisibility(View.GONE);
        }
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // The drawer's confirm and reset buttons get this activity as their listener here. The two
        // title-bar views are wired through @OnClick, and all four end up in onClick.
        confirmButton.setOnClickListener(this);
        resetButton.setOnClickListener(this);
    }

    @OnClick({R.id.onclickLayoutLeft, R.id.onclickLayoutRight})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.onclickLayoutLeft:
                finish();
                break;
            case R.id.onclickLayoutRight:
                drawerLayout.openDrawer(menuRight);
                break;
            case R.id.confirmButton:
                drawerLayout.closeDrawer(menuRight);
                // Confirm restarts from page 1, so the new filters replace the list instead of
                // appending to it.
                page = 1;
                if("1".equals(type)) {
                    getDateList();
                } else if("2".equals(type)) {
                    getTransitWarehouseData();
                }
                break;
            // Reset only empties the filter fields. The list keeps its rows until the next
            // confirm, refresh or broadcast.
            case R.id.resetButton:
                etProductName.setText("");
                etTextureMaterial.setText("");
                etSpecification.setText("");
                etCarNo.setText("");
                etBillNO.setText("");
                etTransitCode.setText("");
                break;
        }
    }

    /**
     * @Description: 按筛选条件分页请求提单列表。
     */
    private void getDateList() {
        // Sends one page (size 10) of the bill-number query with the drawer's trimmed filter text.
        // The callbacks apply the replace-or-append logic and then dismiss the dialog opened here.
        final LoadingDialog loadingDialog = LoginUtils.setDialog_wait(this, "10");
        mLoadingDialog = loadingDialog;
        hashMap.clear();
        hashMap.put("current", "" + page);
        hashMap.put("size", "10");
        hashMap.put("carNo", etCarNo.getText().toString().trim());
        hashMap.put("goodsName", etProductName.getText().toString().trim());
        hashMap.put("goodsMaterial", etTextureMaterial.getText().toString().trim());
        hashMap.put("goodsSpec", etSpecification.getText().toString().trim());
        hashMap.put("billCode", etBillNO.getText().toString().trim());
        Consumer<BaseBean<DeliveryConfirmationBean>> consumer = new Consumer<BaseBean<DeliveryConfirmationBean>>() {
            @Override
            public void accept(BaseBean<DeliveryConfirmationBean> baseBean) throws Exception {
                // A successful first-page response drops the old adapter so isAdapter builds a new one over
                // the replaced list. An empty first page still yields an empty adapter, which
                // clears the old rows.
                if (page == 1 && "0".equals(baseBean.getCode())) {
                    adapter = null;
                    allList.clear();
                }
                if ("0".equals(baseBean.getCode())) {
                    // A null or empty page still reaches isAdapter. On page 1 this shows the
                    // cleared list; on a later page it just re-notifies the unchanged list.
                    list = baseBean.getData();
                    if (list != null && list.size() > 0) {
                        if (1 == page) {
                            allList = list;
                            isAdapter();
                        } else {
                            allList.addAll(list);
                            isAdapter();
                        }
                    } else {
                        isAdapter();
                    }
                } else if ("2".equals(baseBean.getCode())) {
                    // Code "2" opens the login screen; any other non-zero code shows the server's
                    // message.
                    AppUtils.launchActivity(DeliveryConfirmationActivity.this, LoginActivity.class);
                } else {
                    AppUtils.showToast(baseBean.getMsg(), DeliveryConfirmationActivity.this);
                }
                // Undoes the increment from onLoadMore when a later page is refused. For example,
                // at page 3 a refused response sets page back to 2, so the next load-more asks for
                // 3 again. Page 1 is never lowered.
                if (!"0".equals(baseBean.getCode()) && page > 1) {
                    page--;
                }
                loadingDialog.dismiss();
            }
        };
        Consumer<Throwable> throwable = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                loadingDialog.dismiss();
                // The same rollback applies when the request itself fails; the shown list is left
                // as it was.
                if (page > 1) {
                    page--;
                }
                AppUtils.showToast("请求失败：" + throwable.getMessage(), DeliveryConfirmationActivity.this);
            }
        };
        HttpUtils.SaleBillData(hashMap, consumer, throwable);
    }


    /**
     * Same flow as getDateList, but for the transit-code query: it sends transitCode instead of
     * billCode and calls HttpUtils.transitWarehouseData.
     */
    private void getTransitWarehouseData() {
        final LoadingDialog loadingDialog = LoginUtils.setDialog_wait(this, "10");
        mLoadingDialog = loadingDialog;
        hashMap.clear();
        hashMap.put("current", "" + page);
        hashMap.put("size", "10");
        hashMap.put("carNo", etCarNo.getText().toString().trim());
        hashMap.put("goodsName", etProductName.getText().toString().trim());
        hashMap.put("goodsMaterial", etTextureMaterial.getText().toString().trim());
        hashMap.put("goodsSpec", etSpecification.getText().toString().trim());
        hashMap.put("transitCode", etTransitCode.getText().toString().trim());
        Consumer<BaseBean<DeliveryConfirmationBean>> consumer = new Consumer<BaseBean<DeliveryConfirmationBean>>() {
            @Override
            public void accept(BaseBean<DeliveryConfirmationBean> baseBean) throws Exception {
                if (page == 1 && "0".equals(baseBean.getCode())) {
                    adapter = null;
                    allList.clear();
                }
                if ("0".equals(baseBean.getCode())) {
                    list = baseBean.getData();
                    if (list != null && list.size() > 0) {
                        if (1 == page) {
                            allList = list;
                            isAdapter();
                        } else {
                            allList.addAll(list);
                            isAdapter();
                        }
                    } else {
                        isAdapter();
                    }
                } else if ("2".equals(baseBean.getCode())) {
                    AppUtils.launchActivity(DeliveryConfirmationActivity.this, LoginActivity.class);
                } else {
                    AppUtils.showToast(baseBean.getMsg(), DeliveryConfirmationActivity.this);
                }
                // Rolls back a refused later page, as in getDateList, so that page number is
                // requested again on the next load-more.
                if (!"0".equals(baseBean.getCode()) && page > 1) {
                    page--;
                }
                loadingDialog.dismiss();
            }
        };
        Consumer<Throwable> throwable = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                loadingDialog.dismiss();
                if (page > 1) {
                    page--;
                }
                AppUtils.showToast("请求失败：" + throwable.getMessage(), DeliveryConfirmationActivity.this);
            }
        };
        HttpUtils.transitWarehouseData(hashMap, consumer, throwable);
    }

    /**
     * Builds the adapter on first use, or after a page-1 success has set it to null. Otherwise it
     * only notifies the adapter, which relies on allList still being the list the adapter was
     * given.
     */
    private void isAdapter() {
        if (adapter == null) {
            setAdapter();
        }else{
            adapter.notifyDataSetChanged();
        }
    }

    private void setAdapter() {
        adapter = new DeliveryConfirmationAdapter(this, allList, type);
        recyclerview.setAdapter(adapter);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raises the page before the request; the callbacks lower it again if that page is refused
        // or fails.
        page++;
        if ("1".equals(type)) {
            getDateList();
        } else if ("2".equals(type)) {
            getTransitWarehouseData();
        }
        // The load-more indicator is finished as soon as the request is sent, not when its
        // response arrives.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts at page 1, so a successful response replaces allList and
        // rebuilds the adapter.
        page = 1;
        if ("1".equals(type)) {
            getDateList();
        } else if ("2".equals(type)) {
            getTransitWarehouseData();
        }
        refreshLayout.finishRefresh();
    }

    //自定义内部广播接收器
    class RefreshReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Reloads from page 1 using whatever is currently typed in the filter fields.
            page = 1;
            if ("1".equals(type)) {
                getDateList();
            } else if ("2".equals(type)) {
                getTransitWarehouseData();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(refreshReceiver);
    }
}
