/*
 * Shows a paged list of drivers from the server, with a right-side drawer of filters: name, phone,
 * account status and driver status. Every load goes through getDate, which builds the request from
 * the current page and the drawer fields and merges the response into alllist, the list the
 * adapter shows. Pull-to-refresh, load-more, the drawer's confirm button and a broadcast all reach
 * getDate after setting page. The two status filters are picked from server dictionaries in a
 * bottom dialog, and the receiver registered in onCreate is unregistered in onDestroy.
 */
package com.brivenix.logistics.mine.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivenix.logistics.R;
import com.brivenix.logistics.base.BaseActivity;
import com.brivenix.logistics.bean.BaseBean;
import com.brivenix.logistics.bean.DictListBean;
import com.brivenix.logistics.bean.DriverManageListBean;
import com.brivenix.logistics.defaultView.MyToastView;
import com.brivenix.logistics.loginandreg.activity.LoginActivity;
import com.brivenix.logistics.mine.adapter.DriverManageListAdapter;
import com.brivenix.logistics.net.HttpUtils;
import com.brivenix.logistics.transport.adapter.DictAdapter;
import com.brivenix.logistics.transport.dictapi.DictApi;
import com.brivenix.logistics.transport.interfaceview.WordBookView;
import com.brivenix.logistics.util.AppUtils;
import com.brivenix.logistics.util.CommonUtils;
import com.brivenix.logistics.util.ScreenSizeUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DriverManageActivity extends BaseActivity implements View.OnClickListener, OnRefreshLoadMoreListener, WordBookView {

    @BindView(R.id.actionbarText)
    TextView actionbarText;
    @BindView(R.id.onclickLayoutLeft)
    RelativeLayout onclickLayoutLeft;
    @BindView(R.id.onclickLayoutRight)
    Button onclickLayoutRight;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tvAccountType)
    TextView tvAccountType;
    @BindView(R.id.tvDriverType)
    TextView tvDriverType;
    @BindView(R.id.resetButton)
    TextView resetButton;
    @BindView(R.id.confirmButton)
    TextView confirmButton;
    @BindView(R.id.bottom_bar_slide)
    LinearLayout bottomBarSlide;
    @BindView(R.id.menu_right)
    LinearLayout menuRight;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etDriverName)
    EditText etDriverName;
    @BindView(R.id.btnUpload)
    Button btnUpload;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private DriverManageListAdapter adapter;
    /**
     * 1-based page index sent as "current". Callers set it to 1 for a fresh list or add one for
     * load-more before calling getDate, and a request that cannot go out or fails steps it back.
     */
    private int page = 1;
    /**
     * Rows of the most recent response only; alllist holds everything shown.
     */
    private List<DriverManageListBean.SelfDriverBean> list = new ArrayList<>();
    /**
     * The list the adapter renders: page 1 replaces this reference and the adapter is rebuilt
     * around it, while later pages append to it.
     */
    private List<DriverManageListBean.SelfDriverBean> alllist = new ArrayList<>();

    /**
     * Request parameters, cleared and refilled on every getDate call; being static, it is one map
     * shared by every instance of this activity.
     */
    private static HashMap<String, String> map = new HashMap<>();

    private RefreshReceiver refreshReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driverlist_manage);
        ButterKnife.bind(this);
        // Listening for the "driverManagelistRefresh" action lets another screen make this list
        // reload from page 1; the registration is paired with unregisterReceiver in onDestroy.
        refreshReceiver = new RefreshReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("driverManagelistRefresh");
        registerReceiver(refreshReceiver,intentFilter);
        AppUtils.initRecyclerView(this, recyclerview);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        initview();
        // The first load asks for page 1 with every filter empty.
        getDate();
    }

    private Dialog dialog;
    private DictApi dictApi;

    private void initview() {
        dictApi = new DictApi();
        actionbarText.setText("自营司机管理");
        onclickLayoutLeft.setOnClickListener(this);
        onclickLayoutRight.setText("筛选");
        onclickLayoutRight.setOnClickListener(this);
        tvAccountType.setOnClickListener(this);
        tvDriverType.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        btnUpload.setOnClickListener(this);
        // Only the opened callback does anything: it makes the drawer view clickable so taps on it
        // are consumed there rather than reaching the list underneath.
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                //设置菜单是否可以点击 - true可点击;false不可点击
                drawerView.setClickable(true);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvAccountType:
                // clickFlag records the tapped picker, but the TextView handed to sendResqus is
                // what comes back through getData and decides which filter the choice fills.
                clickFlag = 1;
                // The activity is passed both as the Context and as the WordBookView whose getData
                // receives the dictionary list.
                dictApi.sendResqus(this, this, "user_status", tvAccountType);
                break;
            case R.id.tvDriverType:
                clickFlag = 2;
                dictApi.sendResqus(this, this, "driver_status", tvDriverType);
                break;
            case R.id.resetButton:
                // Reset only clears the drawer fields and filter codes; the list keeps its rows
                // until the next confirm, refresh or load-more.
                resetdata();
                break;
            case R.id.onclickLayoutLeft:
                finish();
                break;
            case R.id.onclickLayoutRight:
                drawerLayout.openDrawer(menuRight);
                break;
            case R.id.confirmButton:
                // Confirm applies the filters by reloading from page 1; getDate reads the fields
                // while the drawer is still open, then it closes.
                page = 1;
                getDate();
                drawerLayout.closeDrawer(menuRight);
                break;
            case R.id.btnUpload:
                Intent intent = new Intent(this, ChangeDriverInfoActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Filter codes sent as "status" and "driverStatus". They hold the dictionary codeValue picked
     * in the dialog, not the label shown, and they are empty until a pick and after reset.
     */
    private String accountType = "";
    private String driverType = "";

    private void resetdata() {
        etDriverName.setText("");
        etPhone.setText("");
        tvAccountType.setText("");
        tvDriverType.setText("");
        accountType = "";
        driverType = "";
    }

    private void getDate() {
        boolean request = CommonUtils.getNetworkRequest(this);
        if (request) {
            // Filters are read from the drawer when the request is built, so refresh and load-more
            // also use whatever is typed even if confirm was never tapped.
            String phone = etPhone.getText().toString().trim();
            String userName = etDriverName.getText().toString().trim();
            map.clear();
            map.put("current", page + "");
            // Page size is fixed at 10 rows.
            map.put("limits", "10");
            map.put("userName", userName);
            map.put("phone", phone);
            map.put("status", accountType);
            map.put("driverStatus", driverType);
            HttpUtils.driverManageList(map, new Consumer<BaseBean<DriverManageListBean.SelfDriverBean>>() {
                @Override
                public void accept(BaseBean<DriverManageListBean.SelfDriverBean> baseBean) throws Exception {
                    // Code "0" means success. On a successful page 1 the adapter is dropped and
                    // the rows cleared, so isAdapter builds a fresh adapter around the new list.
                    if (page == 1 && "0".equals(baseBean.getCode())) {
                        adapter = null;
                        alllist.clear();
                    }
                    if ("0".equals(baseBean.getCode())) {
                        list = baseBean.getData();
                        if (list != null && list.size() > 0) {
                            // Page 1 takes the response list itself as alllist, and later pages
                            // append to it; for example, pages 1 and 2 of 10 rows each give 20
                            // rows.
                            if (1 == page) {
                                alllist = list;
                                isAdapter();
                            } else {
                                alllist.addAll(list);
                                isAdapter();
                            }
                        } else {
                            // An empty page still updates the view: on page 1 it shows an empty
                            // list, on later pages nothing changes and page keeps its value.
                            isAdapter();
                        }
                    } else if ("2".equals(baseBean.getCode())) {
                        // Code "2" opens the login screen and leaves the list as it is.
                        Intent intent = new Intent(DriverManageActivity.this, LoginActivity.class);
                        startActivity(intent);

                    } else {
                        // Any other code empties the list and shows the server's message.
                        alllist.clear();
                        isAdapter();
                        MyToastView.showToast(baseBean.getMsg(), DriverManageActivity.this);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // Failure shows a toast and keeps the list; a failed later page is stepped back
                    // so the next load-more requests it again.
                    if (page > 1) {
                        page--;
                    }
                    MyToastView.showToast(getResources().getString(R.string.net_exception), DriverManageActivity.this);
                }
            });

        } else if (page > 1) {
            // Without network no request is sent and a load-more page is stepped back; for
            // example, page 3 becomes 2, so the next load-more asks for 3 again.
            page--;
        }
    }

    /**
     * Reuses the adapter when one exists, since it already holds alllist for later pages. It
     * creates one when getDate dropped it for page 1 or none was made yet.
     */
    private void isAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            setAdapter();
        }
    }

    /**
     * 设置适配器
     */
    private void setAdapter() {
        adapter = new DriverManageListAdapter(this, alllist);
        recyclerview.setAdapter(adapter);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page advances before the request. finishLoadMore runs right after getDate returns, not
        // from the response callbacks, so the footer stops independently of the result.
        page++;
        getDate();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh restarts from page 1 with the current filters; finishRefresh likewise runs right
        // after getDate returns.
        page = 1;
        getDate();
        refreshLayout.finishRefresh();
    }

    /**
     * 1 = account status picker, 2 = driver status picker; set on the latest tap. The item click
     * writes the filter that matches the TextView handed back, not this flag.
     */
    private int clickFlag = 0;

    @Override
    public void getData(List<DictListBean> dictList, TextView tv) {
        showBottomDialog(dictList, tv);
    }

    /**
     * 弹出对话框
     */
    private void showBottomDialog(final List<DictListBean> lvl, final TextView textView) {
        // A new dialog is built on each call and overwrites the field, so dismiss in the listeners
        // below acts on the latest one.
        dialog = new Dialog(this, R.style.dialog_bottom_style);
        View view = View.inflate(this, R.layout.bottom_dialog, null);
        // The layout's type section is hidden and its list shown, so the dialog works purely as a
        // list picker.
        LinearLayout ll_type = view.findViewById(R.id.ll_type);
        ll_type.setVisibility(View.GONE);
        ListView lv_list = view.findViewById(R.id.lv_list);
        lv_list.setVisibility(View.VISIBLE);

        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        DictAdapter adapter = new DictAdapter(this, lvl);
        lv_list.setAdapter(adapter);

        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        double screenWidth = ScreenSizeUtil.getScreenWidth(this);
        // Width is 93% of the screen; for example, 1080 px gives (int) 1004.4 = 1004 px.
        lp.width = (int) (screenWidth * 0.93);
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_select_pic);
        dialog.show();
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The label shows codeKey while the filter stores codeValue; comparing the
                // TextView by identity picks which filter to set.
                textView.setText(lvl.get(position).getCodeKey());
                if (textView == tvAccountType) {
                    accountType = lvl.get(position).getCodeValue();
                } else if (textView == tvDriverType) {
                    driverType = lvl.get(position).getCodeValue();
                }
                dialog.dismiss();
            }
        });


    }

    /**
     * Reloads from page 1 with the current drawer filters when the refresh broadcast arrives.
     */
    class RefreshReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            page = 1;
            getDate();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; without it the receiver would stay registered
        // after the activity is destroyed.
        unregisterReceiver(refreshReceiver);
    }
}
