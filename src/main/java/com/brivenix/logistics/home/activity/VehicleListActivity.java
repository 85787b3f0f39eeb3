/*
 * Shows a paged list of vehicle-use orders, with a right-side drawer of filters. Every load goes
 * through getUseCarList, which reads the current filter views and the page counter, then either
 * replaces allList or appends to it and refreshes the adapter. Pull-to-refresh, the drawer's
 * confirm button and a "refreshVehicleList" broadcast all restart at page 1. Load-more moves to
 * the next page and steps back if that request fails. Date filters come from a bottom time picker,
 * and status filters come from a dictionary list dialog fed back through getData; the dialog puts
 * display text in the view and keeps the code in a field.
 */
package com.brivenix.logistics.home.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.brivenix.logistics.R;
import com.brivenix.logistics.base.BaseActivity;
import com.brivenix.logistics.bean.BaseBean;
import com.brivenix.logistics.bean.DictListBean;
import com.brivenix.logistics.bean.VehicleBean;
import com.brivenix.logistics.defaultView.LoadingDialog;
import com.brivenix.logistics.home.adapter.UseVehicleAdapter;
import com.brivenix.logistics.loginandreg.activity.LoginActivity;
import com.brivenix.logistics.net.HttpUtils;
import com.brivenix.logistics.transport.adapter.DictAdapter;
import com.brivenix.logistics.transport.dictapi.DictApi;
import com.brivenix.logistics.transport.interfaceview.WordBookView;
import com.brivenix.logistics.util.AppUtils;
import com.brivenix.logistics.util.LoginUtils;
import com.brivenix.logistics.util.ScreenSizeUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class VehicleListActivity extends BaseActivity implements OnRefreshLoadMoreListener, View.OnClickListener, WordBookView {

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
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * One-based page number sent with each list request; load-more raises it, and failed requests
     * beyond page 1 lower it again.
     */
    private int page = 1;
    /**
     * Rows currently shown: replaced by a successful first page and extended by later pages, while
     * list holds only the latest response.
     */
    private List<VehicleBean> allList = new ArrayList<>();
    private List<VehicleBean> list = new ArrayList<>();
    private UseVehicleAdapter adapter;
    @BindView(R.id.etVehicleCarNo)
    EditText etVehicleCarNo;
    @BindView(R.id.etCreateUserName)
    EditText etCreateUserName;
    @BindView(R.id.etCarType)
    EditText etCarType;
    @BindView(R.id.etCarrierCorp)
    EditText etCarrierCorp;
    @BindView(R.id.confirmButton)
    TextView confirmButton;
    @BindView(R.id.resetButton)
    TextView resetButton;
    @BindView(R.id.tvWorkOrderStatus)
    TextView tvWorkOrderStatus;
    @BindView(R.id.tvApplicationStatus)
    TextView tvApplicationStatus;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.menu_right)
    LinearLayout  menuRight;
    private TimePickerView pvTime;
    private int onClickFlag = 0;
    /**
     * Refers to the dialog of the newest request; each request's callbacks dismiss their own
     * dialog, captured when the request began.
     */
    private LoadingDialog mLoadingDialog;
    /**
     * Empty means no status filter, and getUseCarList then sends null. Otherwise it holds the code
     * value picked in the dictionary dialog, which must parse as an int.
     */
    private String workOrderStatusCode = "";
    private String applicationStatusCode = "";
    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    private RefreshReceiver refreshReceiver;
    private DictApi dictApi;
    /**
     * This flag tells the date picker which field a result belongs to, so it must be set before
     * it is shown. The dictionary dialog goes by the TextView handed back with its reply.
     */
    private int clickFlag;//1,2:时间 3,4:状态

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle);
        // Must come before initView and getUseCarList, which both read the bound views.
        ButterKnife.bind(this);
        refreshReceiver = new RefreshReceiver();
        IntentFilter counterActionFilter = new IntentFilter();
        counterActionFilter.addAction("refreshVehicleList");
        // Any broadcast with this action reloads from page 1 for as long as the activity exists.
        registerReceiver(refreshReceiver, counterActionFilter);
        initView();
        initTimePicker();
        // The first load uses page 1 and the empty filter views.
        getUseCarList();
    }

    private void initView() {
        dictApi = new DictApi();
        AppUtils.initRecyclerView(this, recyclerview);
        actionbarText.setText("用车单");
        onclickLayoutRight.setText("筛选");
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // These views get the activity as their listener here rather than through @OnClick, so
        // onClick serves both sources.
        confirmButton.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        tvWorkOrderStatus.setOnClickListener(this);
        tvApplicationStatus.setOnClickListener(this);
        tvStartTime.setOnClickListener(this);
        tvEndTime.setOnClickListener(this);
    }
    private void getUseCarList(){
        String str = "10";
        final LoadingDialog loadingDialog = LoginUtils.setDialog_wait(this,str);
        mLoadingDialog = loadingDialog;
        String vehicleCarNo = etVehicleCarNo.getText().toString().trim();//车牌号
        String applicantName = etCreateUserName.getText().toString().trim();//申请人
        String vehicleType = etCarType.getText().toString().trim();//车辆类型
        String carrierCorp = etCarrierCorp.getText().toString().trim();//承运商
        String useCarTime = tvStartTime.getText().toString().trim();//用车开始时间
        // Empty codes become null; non-empty codes go through parseInt, which throws
        // NumberFormatException on text that is not an integer.
        Integer workorderStatus = !TextUtils.isEmpty(workOrderStatusCode)?Integer.parseInt(workOrderStatusCode):null;//工单状态
        Integer applicationStatus = !TextUtils.isEmpty(applicationStatusCode)?Integer.parseInt(applicationStatusCode):null;//申请单状态
        // The page counter is sent as a string, and the result arrives in the two consumers below,
        // both of which dismiss this request's loading dialog.
        HttpUtils.getUseCarList(page+"",vehicleCarNo, applicantName, vehicleType, carrierCorp, "10", useCarTime, workorderStatus, applicationStatus, new Consumer<BaseBean<VehicleBean>>() {
            @Override
            public void accept(BaseBean<VehicleBean> rsp) throws Exception {
                // On a successful first page the adapter is dropped and the old rows are cleared,
                // so isAdapter builds a fresh UseVehicleAdapter over the new allList.
                if (page == 1 && "0".equals(rsp.getCode())) {
                    adapter = null;
                    allList.clear();
                }
                if ("0".equals(rsp.getCode())) {
                    list = rsp.getData();
                    if (list != null && list.size()>0) {
                        if (1 == page) {
                            // The first page's list object becomes allList itself, and later pages
                            // are appended to it; for example, pages of 10 and 4 rows leave 14
                            // rows.
                            allList = list;
                            isAdapter();
                        } else {
                            allList.addAll(list);
                            isAdapter();
                        }
                    } else {
                        // An empty page still calls isAdapter, so on page 1 a new adapter over the
                        // cleared list replaces the old rows on screen.
                        isAdapter();
                    }
                }else if("2".equals(rsp.getCode())){
                    AppUtils.launchActivity(VehicleListActivity.this,LoginActivity.class);
                } else {
                    AppUtils.showToast(rsp.getMsg(), VehicleListActivity.this);
                }
                // Example: if page 3 fails, page drops back to 2, so the next load-more asks for
                // page 3 again. Page 1 is never lowered.
                if (!"0".equals(rsp.getCode()) && page > 1) {
                    page--;
                }
                loadingDialog.dismiss();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                loadingDialog.dismiss();
                // Network errors follow the same page rollback rule as non-"0" responses.
                if (page > 1) {
                    page--;
                }
                AppUtils.showToast("请求失败："+throwable.getMessage(),VehicleListActivity.this);
            }
        });
    }

    /**
     * Creates the adapter the first time, or after a first page has reset it; otherwise it redraws
     * the existing one.
     */
    private void isAdapter() {
        if (adapter == null) {
            setAdapter();
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    private void setAdapter() {
        adapter = new UseVehicleAdapter(this, allList);
        recyclerview.setAdapter(adapter);
    }

    @Override
    @OnClick({R.id.onclickLayoutLeft, R.id.onclickLayoutRight})
    public void onClick(View view) {
        // Ids from @OnClick and from the listeners set in initView both arrive here.
        switch (view.getId()) {
            case R.id.onclickLayoutLeft:
                finish();
                break;
            case R.id.onclickLayoutRight:
                drawerLayout.openDrawer(menuRight);
                break;
            // Filters take effect only here: paging restarts at 1 using the drawer's current
            // values.
            case R.id.confirmButton:
                drawerLayout.closeDrawer(menuRight);
                page = 1;
                getUseCarList();
                break;
            // Clears the filter views and codes without reloading; the list keeps its rows until
            // confirm, refresh or a broadcast starts a new request.
            case R.id.resetButton:
                etVehicleCarNo.setText("");
                etCreateUserName.setText("");
                etCarType.setText("");
                etCarrierCorp.setText("");
                tvWorkOrderStatus.setText("");
                tvApplicationStatus.setText("");
                tvStartTime.setText("");
                tvEndTime.setText("");
                workOrderStatusCode = "";
                applicationStatusCode = "";
                break;
            case R.id.tvStartTime:
                clickFlag = 1;
                pvTime.show();
                break;
            case R.id.tvEndTime:
                clickFlag = 2;
                pvTime.show();
                break;
            case R.id.tvWorkOrderStatus:
                clickFlag = 3;
                // The reply comes back through getData with tvWorkOrderStatus, and
                // showBottomDialog compares that view to decide which code field to set.
                DictApi.sendResqus(this,this,"work_order_status",tvWorkOrderStatus);
                break;
            case R.id.tvApplicationStatus:
                clickFlag = 4;
                DictApi.sendResqus(this,this,"car_apply_status",tvApplicationStatus);
                break;
        }
    }

    private void initTimePicker() {
        // One picker serves both date fields; its callbacks write to the view chosen by clickFlag.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (clickFlag == 1) {
                    tvStartTime.setText(getTime(date));
                }else if (clickFlag == 2){
                    tvEndTime.setText(getTime(date));
                }
            }

            @Override
            public void onTimeempty(View view) {
                if (clickFlag == 1) {
                    tvStartTime.setText("");
                } else if (clickFlag == 2) {
                    tvEndTime.setText("");
                }
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .build();

        // When a dialog exists, its content is stretched to full width at the bottom and the
        // window slides in from the bottom edge.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        // Gives a four-digit year and a two-digit month and day joined by hyphens, in the default
        // time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // page is raised before the request so that it names the next page, and the consumers
        // lower it again if that page fails.
        page++;
        getUseCarList();
        // The load-more indicator stops as soon as the request starts; rows are added later, when
        // the response arrives.
        refreshlayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Restarting at page 1 makes the success path clear allList and rebuild the adapter.
        page = 1;
        getUseCarList();
        refreshlayout.finishRefresh();
    }

    @Override
    public void getData(List<DictListBean> list, TextView textView) {
        showBottomDialog(list,textView);
    }

    private void showBottomDialog(final List<DictListBean> list, final TextView textView) {
        final Dialog bottomDialog = new Dialog(this, R.style.dialog_bottom_style);
        View contentView = View.inflate(this, R.layout.bottom_dialog, null);
        // The bottom_dialog layout holds both a type section and a list; only the list is shown
        // here.
        LinearLayout linearLayout = contentView.findViewById(R.id.ll_type);
        linearLayout.setVisibility(View.GONE);
        ListView ll_list = contentView.findViewById(R.id.lv_list);
        ll_list.setVisibility(View.VISIBLE);
        TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });
        // This local DictAdapter shadows the adapter field, so the vehicle list's adapter is not
        // touched.
        DictAdapter adapter = new DictAdapter(this, list);
        ll_list.setAdapter(adapter);

        bottomDialog.setContentView(contentView);
        bottomDialog.setCancelable(true);
        bottomDialog.setCanceledOnTouchOutside(true);
        final Window window = bottomDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Example: on a screen 1080 pixels wide, 1080 × 0.93 = 1004.4, which the int cast
        // truncates to 1004.
        layoutParams.width = (int) (ScreenSizeUtil.getScreenWidth(this)*0.93);
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_select_pic);
        bottomDialog.show();
        ll_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The key is shown as text, while the value is the code later parsed for the
                // request; the view is compared by identity to choose the code field.
                textView.setText(list.get(i).getCodeKey());
                if (textView == tvWorkOrderStatus){
                    workOrderStatusCode = list.get(i).getCodeValue();
                }else if (textView == tvApplicationStatus) {
                    applicationStatusCode = list.get(i).getCodeValue();
                }
                bottomDialog.dismiss();
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in onCreate; without it the receiver would stay registered
        // after the activity is gone.
        unregisterReceiver(refreshReceiver);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    /**
     * Declared as an inner class rather than static so that it can reset page and call
     * getUseCarList on this activity.
     */
    class RefreshReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            page = 1;
            getUseCarList();
        }
    }
}
