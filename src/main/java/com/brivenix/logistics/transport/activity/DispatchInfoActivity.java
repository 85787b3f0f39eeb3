/*
 * Shows a paged list of dispatch records fetched through HttpUtils.dispatchinfo, ten rows per
 * request, with a right-hand drawer of filters that are read back from the views on every request.
 * onCreate binds the views, builds the time picker, registers a receiver for "dispatchInforefresh"
 * and loads page 1. Confirm, pull-to-refresh and that broadcast each restart at page 1, while
 * load-more advances pageInt and appends rows. The fields page and pageInt always move together,
 * and rollBackPage steps pageInt back when a later page is not loaded. The status filter is picked
 * from a list handed back through getData, and tapping a row opens DispatchDeteilActivity with
 * that row as a Serializable extra.
 */
package com.brivenix.logistics.transport.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.brivenix.logistics.R;
import com.brivenix.logistics.base.BaseActivity;
import com.brivenix.logistics.base.MyApplication;
import com.brivenix.logistics.bean.BaseBean;
import com.brivenix.logistics.bean.DictListBean;
import com.brivenix.logistics.bean.DispatchInfoBean;
import com.brivenix.logistics.defaultView.LoadingDialog;
import com.brivenix.logistics.defaultView.MyToastView;
import com.brivenix.logistics.loginandreg.activity.LoginActivity;
import com.brivenix.logistics.net.HttpUtils;
import com.brivenix.logistics.transport.adapter.DictAdapter;
import com.brivenix.logistics.transport.adapter.DispatchinfoAdapter;
import com.brivenix.logistics.transport.dictapi.DictApi;
import com.brivenix.logistics.transport.interfaceview.WordBookView;
import com.brivenix.logistics.util.CommonUtils;
import com.brivenix.logistics.util.LoginUtils;
import com.brivenix.logistics.util.ScreenSizeUtil;
import com.brivenix.logistics.view.xlistview.XListView;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 调度明细page
 */

public class DispatchInfoActivity extends BaseActivity implements View.OnClickListener,
        XListView.IXListViewListener,WordBookView{

    /**
     * Request parameters, reused for every call and cleared before refilling, so no value from an
     * earlier request lingers.
     */
    private HashMap<String, String> map = new HashMap<>();
    /**
     * Numeric page counter; page holds the same value as text and is what is sent as "current", so
     * every reset or advance sets both.
     */
    private int pageInt = 1;
    private String page = "1";
    private LoadingDialog mLoadingDialog;
    /**
     * Rows of the latest response with code "0".
     */
    private List<DispatchInfoBean> list = new ArrayList<>();
    /**
     * Rows the list shows and item clicks read from; a non-empty first page replaces it with the
     * response list itself, and later pages are appended.
     */
    private List<DispatchInfoBean> alllist = new ArrayList<>();
    private DispatchinfoAdapter adapter;
    @BindView(R.id.actionbarText)
    TextView actionbarText;
    @BindView(R.id.onclickLayoutLeft)
    RelativeLayout onclickLayoutLeft;
    @BindView(R.id.onclickLayoutRight)
    Button onclickLayoutRight;
    @BindView(R.id.xl_list)
    XListView xl_list;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.menu_right)
    LinearLayout menu_right;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.etSchedulingOrder)
    EditText etSchedulingOrder;
    @BindView(R.id.etTransNo)
    EditText etTransNo;
    @BindView(R.id.etDriver)
    EditText etDriver;
    @BindView(R.id.etDriverTel)
    EditText etDriverTel;
    @BindView(R.id.etCarNo)
    EditText etCarNo;
    @BindView(R.id.etCustomerName)
    EditText etCustomerName;
    @BindView(R.id.etOrderNumber)
    EditText etOrderNumber;
    @BindView(R.id.confirmButton)
    TextView confirmButton;
    @BindView(R.id.resetButton)
    TextView resetButton;
    /**
     * Tells the shared time picker which field to fill: 1 for start time, 2 for end time; 5 is set
     * for the status picker and matches neither branch, so a picker callback after it changes
     * nothing.
     */
    private int clickFlag = 0;
    private String ordercode;
    /**
     * Code value of the chosen status, not the text shown in tvStatus; null until one is picked.
     */
    private String status;
    private RefreshReceiver refreshReceiver;
    private TimePickerView pvTime;
    private Dialog dialog;
    private DictApi dictApi;
    /**
     * Passed unchanged into each new DispatchinfoAdapter.
     */
    private String bill_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dispatchinfo);
        ButterKnife.bind(this);
        // The picker must exist before any click can reach pvTime.show().
        initTimePicker();
        refreshReceiver = new RefreshReceiver();
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction("dispatchInforefresh");
        // Unregistered in onDestroy; each broadcast with this action reloads page 1.
        registerReceiver(refreshReceiver, mFilter);
        initview();
        // First load: page 1 with whatever initview put in the views, which is only the transport
        // number when an ordercode was passed.
        getDate();
    }

    private void initview() {
        ordercode = getIntent().getStringExtra("ordercode");
        // Without an ordercode the filter button opens the drawer; with one, its number is sent as
        // transOrderCode and the button is hidden, so the list stays tied to that transport order.
        if(CommonUtils.isNull(ordercode)) {
            this.etTransNo.setText("");
            this.onclickLayoutRight.setVisibility(View.VISIBLE);
            this.onclickLayoutRight.setText("筛选");
            this.onclickLayoutRight.setOnClickListener(this);
        }else{
            this.etTransNo.setText(ordercode);
            this.onclickLayoutRight.setVisibility(View.GONE);
            this.onclickLayoutRight.setText("");
        }
        dictApi = new DictApi();
        bill_type = getIntent().getStringExtra("bill_type");
        this.actionbarText.setText("调度明细");
        this.onclickLayoutLeft.setOnClickListener(this);
        this.tvStatus.setOnClickListener(this);
        this.tvStartTime.setOnClickListener(this);
        this.tvEndTime.setOnClickListener(this);
        this.confirmButton.setOnClickListener(this);
        this.resetButton.setOnClickListener(this);
        // Pull-to-refresh and load-more call back into onRefresh and onLoadMore.
        this.xl_list.setPullLoadEnable(true);
        this.xl_list.setXListViewListener(this);
        this.xl_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is not a row of alllist, so rows are read at position - 1: tapping
                // position 3 opens alllist.get(2).
                if (position != 0) {
                    Intent intent = new Intent(DispatchInfoActivity.this, DispatchDeteilActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", (Serializable) alllist.get(position - 1));
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }
            @Override
            public void onDrawerOpened(View drawerView) {
                // A clickable drawer consumes taps on its empty areas instead of passing them to
                // the list beneath.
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
            case R.id.onclickLayoutLeft:
                finish();
                break;
            case R.id.onclickLayoutRight:
                drawerLayout.openDrawer(menu_right);
                break;
            case R.id.tvStartTime:
                clickFlag = 1;
                pvTime.show();
                break;
            case R.id.tvEndTime:
                clickFlag = 2;
                pvTime.show();
                break;
            case R.id.tvStatus:
                clickFlag = 5;
                // DictApi gets this activity as context and as its WordBookView, plus tvStatus;
                // getData below receives the choices together with that TextView and opens the
                // chooser.
                dictApi.sendResqus(DispatchInfoActivity.this, DispatchInfoActivity.this,"dispatch_order_status",tvStatus);
                break;
            case R.id.confirmButton:
                // A new search starts at page 1 so the response replaces the rows instead of being
                // appended.
                page = "1";
                pageInt = 1;
                getDate();
                drawerLayout.closeDrawer(menu_right);
                break;
            case R.id.resetButton:
                // Clears every filter, including the stored status code and the transport number,
                // but does not reload; the list changes on the next confirm, refresh or broadcast.
                resetdata();
                break;
        }
    }

    private void resetdata() {
        tvStartTime.setText("");
        tvEndTime.setText("");
        tvStatus.setText("");
        status = "";
        etSchedulingOrder.setText("");
        etTransNo.setText("");
        etDriver.setText("");
        etDriverTel.setText("");
        etCarNo.setText("");
        etCustomerName.setText("");
        etOrderNumber.setText("");
    }

    /**
     * Builds one picker shared by both time fields, showing year through second; clickFlag decides
     * which field a selection or a clear lands in.
     */
    private void initTimePicker() {//Dialog 模式下，在底部弹出
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if (clickFlag == 1) {
                    tvStartTime.setText(getTime(date));
                } else if (clickFlag == 2) {
                    tvEndTime.setText(getTime(date));
                }
            }
            @Override
            public void onTimeempty(View v) {//加清空事件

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
        }).setType(new boolean[]{true, true, true, true, true, true})
                .isDialog(true)//默认设置false ，内部实现将DecorView 作为它的父控件
                .build();
        // In dialog mode the picker container is pinned full width to the bottom and slides in
        // with the picker animation.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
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


    private String getTime(Date date) {
        // The field text is sent unchanged as beginTime or endTime, so this pattern is the format
        // the request carries; a new formatter is made on each call.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    /**
     * Reads every filter from the views, sends them with the current page and, on the response,
     * either replaces or extends the shown rows depending on which page was asked for.
     */
    private void getDate() {
        String startTime = tvStartTime.getText().toString().trim();
        String endTime = tvEndTime.getText().toString().trim();
        String schedulingOrder = etSchedulingOrder.getText().toString().trim();
        String transNo = etTransNo.getText().toString().trim();
        String driver = etDriver.getText().toString().trim();
        String driverTel = etDriverTel.getText().toString().trim();
        String carNo = etCarNo.getText().toString().trim();
        String customerName = etCustomerName.getText().toString().trim();
        String orderNumber = etOrderNumber.getText().toString().trim();
        // Without a network no request is made and a load-more advance is undone right away.
        if (CommonUtils.getNetworkRequest(DispatchInfoActivity.this)) {
            map.clear();
            map.put("current", page);
            map.put("limits", "10");
            map.put("beginTime", startTime);
            map.put("endTime", endTime);
            // status is null until a status is picked, so an empty string is sent then.
            map.put("status", CommonUtils.isNull(status)?"":status);
            map.put("dispatchOrderCode", schedulingOrder);
            map.put("transOrderCode", transNo);
            map.put("userName", driver);
            map.put("carNo", carNo);
            map.put("customerName", customerName);
            map.put("sourceCode", orderNumber);
            map.put("phone", driverTel);
            mLoadingDialog = LoginUtils.setDialog_wait(DispatchInfoActivity.this, "10");
            // The page is captured because a refresh or load-more may change page before this
            // response arrives; the callbacks must judge the page they actually asked for.
            final String requestPage = page;
            HttpUtils.dispatchinfo(map, new Consumer<BaseBean<DispatchInfoBean>>() {
                @Override
                public void accept(BaseBean<DispatchInfoBean> bean) throws Exception {
                    // The loading dialog is closed first for every response code.
                    mLoadingDialog.dismiss();
                    // A first-page response clears the shown rows before the code is checked, so a
                    // failed first page leaves the list empty.
                    if ("1".equals(requestPage)) {
                        alllist.clear();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                    // Any code other than "0", including "2", undoes a load-more advance.
                    if (!"0".equals(bean.getCode())) {
                        rollBackPage(requestPage);
                    }
                    if ("0".equals(bean.getCode())) {
                            // A "0" response with null data changes nothing beyond the clearing
                            // above.
                            list = bean.getData();
                            if (list != null) {
                                if (!(list.size()== 0)) {
                                    if (requestPage.equals("1")) {
                                        // alllist now refers to the response list itself and the
                                        // new adapter is built on it, so addAll for later pages
                                        // grows the adapter's rows too.
                                        alllist = list;
                                        setAdapter(alllist);
                                    } else {
                                        if (adapter != null) {
                                            alllist.addAll(list);
                                            adapter.notifyDataSetChanged();
                                            xl_list.stopLoadMore();
                                        }
                                    }
                                }else {
                                    if("1".equals(requestPage)) {//如果是page为1则把新数据设置给适配器
                                        // An empty first page installs an adapter on the empty
                                        // response list while alllist stays the cleared list, so
                                        // the next load-more asks for page 1 again.
                                        setAdapter(list);
                                    }else {
                                        if (adapter != null) {
                                            adapter.notifyDataSetChanged();
                                        }
                                    }
                                }
                            }
                    } else if ("2".equals(bean.getCode())){
                        // Code "2" opens the login screen; this activity is not finished.
                        Intent intent1 = new Intent(DispatchInfoActivity.this, LoginActivity.class);
                        startActivity(intent1);
                    } else  {
                        // Any other code shows the server's message.
                        MyToastView.showToast(bean.getMsg(),DispatchInfoActivity.this);
                    }

                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // On a network failure the error toast is shown and the loading dialog closed,
                    // and the rows are left as they were; a later page is stepped back.
                    MyToastView.showToast(getResources().getString(R.string.net_exception),DispatchInfoActivity.this);
                    mLoadingDialog.dismiss();
                    rollBackPage(requestPage);
                }
            });
        } else {
            rollBackPage(page);
        }
    }

    /**
     * Undoes a load-more page advance whose page was not loaded.
     */
    private void rollBackPage(String requestPage) {
        // Only a later page that is still the latest advance is stepped back. Example: load-more
        // raises pageInt to 3 and the request fails; "3" matches pageInt 3, so pageInt becomes 2
        // and the next load-more asks for page 3 again. If a refresh reset pageInt to 1 meanwhile,
        // "3" no longer matches and nothing changes.
        if (!"1".equals(requestPage) && requestPage.equals(String.valueOf(pageInt))) {
            pageInt--;
        }
    }

    private void setAdapter(List<DispatchInfoBean> list) {
       // Each non-empty or empty first page gets a fresh adapter on the given list; later pages
       // reuse it.
       adapter = new DispatchinfoAdapter(this,list,bill_type);
        xl_list.setAdapter(adapter);
    }
    @Override
    public void onRefresh() {
        pageInt =1;
        page = "1";
        getDate();
        // The refresh indicator stops after a fixed 2 seconds, whether or not the response has
        // arrived.
        MyApplication.mhandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                xl_list.stopRefresh();
            }
        }, 2000L);
    }

    @Override
    public void onLoadMore() {
        // With no rows shown page 1 is asked for again and pageInt stays put; otherwise pageInt
        // moves ahead, for example from 2 to 3, and rollBackPage undoes that if page 3 is not
        // loaded.
        if (alllist.size() == 0) {
            page = "1";
        } else {
            pageInt++;
            page = String.valueOf(pageInt);
        }
        getDate();
        // The footer stops as soon as the request is sent; the response stops it again after
        // appending.
        xl_list.stopLoadMore();
    }
    @Override
    public void getData(List<DictListBean> list,TextView textView) {
        showBottomDialog(list,textView);
    }
    private void showBottomDialog(List<DictListBean> list,TextView textView) {
        // Kept in a field so the cancel button and the item click can dismiss it.
        dialog = new Dialog(this, R.style.dialog_bottom_style);
        View contentView = View.inflate(this, R.layout.bottom_dialog, null);
        LinearLayout linearLayout = (LinearLayout) contentView.findViewById(R.id.ll_type);
        linearLayout.setVisibility(View.GONE);
        final ListView listview = (ListView) contentView.findViewById(R.id.lv_list);
        listview.setVisibility(View.VISIBLE);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        listview.setAdapter(new DictAdapter(this,list));
        dialog.setContentView(contentView);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // Width is 93% of the screen width, truncated: on a 1080-pixel-wide screen (int)(0.93 *
        // 1080) gives 1004.
        wl.width = (int) (0.93*ScreenSizeUtil.getScreenWidth(this));
        window.setAttributes(wl);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_select_pic);
        dialog.show();
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The shown text is codeKey, while codeValue is what later requests send as
                    // status.
                    textView.setText(list.get(position).getCodeKey());
                    status = list.get(position).getCodeValue();
                    dialog.dismiss();
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in onCreate.
        unregisterReceiver(refreshReceiver);
    }
    /**
     * Any broadcast with action "dispatchInforefresh" reloads page 1 with the filters currently in
     * the drawer.
     */
    class RefreshReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            pageInt = 1;
            page = "1";
            getDate();
        }
    }

}
