/*
 * Shows a paged list of driver admission records fetched from the server, ten per request, with a
 * right-hand drawer of filters for driver name, phone and two statuses picked from dictionaries.
 * Pull-to-refresh, the drawer's confirm button and the "admissionRefresh" broadcast all reset to
 * page 1 and call getDate, while load-more moves the page forward first. getDate reads the text
 * filters and the stored status codes, and its callback either replaces or extends the list the
 * adapter shows. Status choices come back from DictApi through getData, and clickFlag, set just
 * before that request, tells the picker which status to fill.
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

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivenix.logistics.R;
import com.brivenix.logistics.base.BaseActivity;
import com.brivenix.logistics.base.MyApplication;
import com.brivenix.logistics.bean.BaseBean;
import com.brivenix.logistics.bean.DictListBean;
import com.brivenix.logistics.bean.DriverAdmissionListBean;
import com.brivenix.logistics.defaultView.LoadingDialog;
import com.brivenix.logistics.defaultView.MyToastView;
import com.brivenix.logistics.loginandreg.activity.LoginActivity;
import com.brivenix.logistics.mine.adapter.DriverAdmissionListAdapter;
import com.brivenix.logistics.net.HttpUtils;
import com.brivenix.logistics.transport.adapter.DictAdapter;
import com.brivenix.logistics.transport.dictapi.DictApi;
import com.brivenix.logistics.transport.interfaceview.WordBookView;
import com.brivenix.logistics.util.CommonUtils;
import com.brivenix.logistics.util.ScreenSizeUtil;
import com.brivenix.logistics.view.xlistview.XListView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 司机收纳
 */
public class DriverAdmissionActivity extends BaseActivity implements View.OnClickListener, XListView.IXListViewListener, WordBookView {

    @BindView(R.id.actionbarText)
    TextView actionbarText;
    @BindView(R.id.onclickLayoutLeft)
    RelativeLayout onclickLayoutLeft;
    @BindView(R.id.onclickLayoutRight)
    Button onclickLayoutRight;
    @BindView(R.id.lvlist)
    XListView lvlist;
    @BindView(R.id.etDriver)
    EditText etDriver;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.btnUpload)
    Button btnUpload;
    @BindView(R.id.resetButton)
    TextView resetButton;
    @BindView(R.id.confirmButton)
    TextView confirmButton;
    @BindView(R.id.menu_right)
    LinearLayout menuRight;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.tvDriverStatus)
    TextView tvDriverStatus;
    @BindView(R.id.tvStatus)
    TextView tvStatus;


    /**
     * page and pageInt hold the same page number as text and as an int; every change sets both, so
     * the "current" value sent matches the counter.
     */
    private String page = "1";
    private int pageInt = 1;

    private DriverAdmissionListAdapter adapter;
    private RefreshReceiver receiver;
    /**
     * list holds the page most recently returned; alllist backs the adapter once page 1 has
     * loaded, and later pages are appended to it.
     */
    private List<DriverAdmissionListBean> list = new ArrayList<>();
    private List<DriverAdmissionListBean> alllist = new ArrayList<>();

    private LoadingDialog mLoadingDialog;

    /**
     * Static, so one map is shared by all instances; getDate clears and refills it before each
     * request.
     */
    private static HashMap<String, String> map = new HashMap<>();

    private DictApi dictApi;
    private Dialog dialog;

    /**
     * Codes chosen in the status pickers; an empty string is sent as is and stands for no filter.
     */
    private String status = "";
    private String driverstatus = "";
    /**
     * 1 means the driver-status picker is open and 2 the acceptance-status picker; it is set in
     * onClick before the dictionary request and read when an item is picked.
     */
    private int clickFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_admission);
        ButterKnife.bind(this);

        // Registered here and unregistered in onDestroy; any broadcast with action
        // "admissionRefresh" reloads page 1.
        receiver = new RefreshReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("admissionRefresh");
        registerReceiver(receiver, filter);

        dictApi = new DictApi();

        initview();
        // First load is page 1 with every filter empty.
        getDate();
    }

    private void initview(){

        // Enables the load-more footer; XListView reports pulls to onRefresh and onLoadMore.
        lvlist.setPullLoadEnable(true);
        lvlist.setXListViewListener(this);

        actionbarText.setText("司机收纳");
        onclickLayoutLeft.setOnClickListener(this);
        onclickLayoutRight.setText("筛选");
        onclickLayoutRight.setOnClickListener(this);
        btnUpload.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        tvDriverStatus.setOnClickListener(this);
        tvStatus.setOnClickListener(this);

        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener()
        {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset)
            {
            }

            @Override
            public void onDrawerOpened(View arg0)
            {
                // A clickable drawer consumes taps on its empty area, so they do not fall through
                // to the list underneath.
                arg0.setClickable(true);
            }

            @Override
            public void onDrawerClosed(View arg0)
            {

            }

            @Override
            public void onDrawerStateChanged(int arg0)
            {
            }
        });
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId()){
            case R.id.onclickLayoutLeft:
                finish();
                break;
            case R.id.onclickLayoutRight:
                drawerLayout.openDrawer(menuRight);
                break;

            case R.id.resetButton:
                resetdata();
                break;
            case R.id.confirmButton:
                // Confirming applies the filters from page 1 instead of appending to what is
                // shown.
                page = "1";
                pageInt = 1;
                getDate();
                drawerLayout.closeDrawer(menuRight);
                break;
            case R.id.tvDriverStatus:
                clickFlag = 1;
                // DictApi fetches the "driver_status" dictionary and hands the entries to getData
                // together with this TextView.
                dictApi.sendResqus(this, this, "driver_status", tvDriverStatus);
                break;
            case R.id.tvStatus:
                clickFlag = 2;
                dictApi.sendResqus(this, this, "accept_status", tvStatus);
                break;
            case R.id.btnUpload:
                startActivity(new Intent(this, AddDriverAdmissionActivity.class));
                break;
        }
    }

    /**
     * 重置
     */
    private void resetdata(){
        // Only the inputs and stored codes are cleared; the list is not reloaded until confirm is
        // pressed.
        etPhone.setText("");
        etDriver.setText("");
        tvDriverStatus.setText("");
        tvStatus.setText("");
        status = "";
        driverstatus = "";
    }

    private void getDate() {
        // Filters are read when the request is built, so unconfirmed edits in the drawer are also
        // sent by refresh or load-more.
        final String driverName = etDriver.getText().toString().trim();
        final String phone = etPhone.getText().toString().trim();
        // Captured so the callbacks compare against the page this request asked for, even if page
        // has moved on by the time the response arrives.
        final String requestPage = page;

        if (CommonUtils.getNetworkRequest(this)) {

            map.clear();
            map.put("current", page);
            map.put("size", "10");
            map.put("userName", driverName);
            map.put("phone", phone);
            map.put("status", status);
            map.put("driverStatus", driverstatus);


            HttpUtils.driverList(map, new Consumer<BaseBean<DriverAdmissionListBean>>() {
                @Override
                public void accept(BaseBean<DriverAdmissionListBean> baseBean) throws Exception {
                    // requestPage is the page that was sent with this request.
                    if ("1".equals(requestPage) && "0".equals(baseBean.getCode())) {
                        alllist.clear();
                    }
                    if ("0".equals(baseBean.getCode())) {
                        // On page 1 the returned list becomes alllist itself and a new adapter is
                        // built; later pages are appended and the existing adapter is told to
                        // redraw.
                        list = baseBean.getData();
                        if (null != list && 0 < list.size()) {
                            if (requestPage.equals("1")) {
                                alllist = list;
                                setAdapter(alllist);
                            } else {
                                if (null != adapter) {
                                    alllist.addAll(list);
                                    adapter.notifyDataSetChanged();
                                    lvlist.stopLoadMore();
                                }
                            }
                        } else {
                            // An empty first page still gets a new adapter, so old rows disappear;
                            // an empty later page leaves what is already shown.
                            if ("1".equals(requestPage)) {
                                setAdapter(list);
                            } else {
                                if (null != adapter) {
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    } else if ("2".equals(baseBean.getCode())) {
                        // Code "2" sends the user to the login screen; any other code except "0"
                        // shows the server's message.
                        Intent intent = new Intent(DriverAdmissionActivity.this, LoginActivity.class);
                        startActivity(intent);
                    } else {
                        MyToastView.showToast(baseBean.getMsg(), DriverAdmissionActivity.this);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    MyToastView.showToast(getResources().getString(R.string.net_exception), DriverAdmissionActivity.this);
                    // Undoes the load-more step: if loading page 3 fails while page is still "3",
                    // pageInt drops back to 2, so the next load-more asks for 3 again; if a
                    // refresh has already reset page, nothing is undone.
                    if (!"1".equals(requestPage) && requestPage.equals(page)) {
                        pageInt--;
                        page = String.valueOf(pageInt);
                    }
                }
            });
        } else if (pageInt > 1) {
            // Without a network nothing is sent, and the increment made by onLoadMore is taken
            // back; page 1 is never lowered.
            pageInt--;
            page = String.valueOf(pageInt);
        }
    }

    private void setAdapter(List<DriverAdmissionListBean> list){
        // Appends shown later through notifyDataSetChanged reach the screen only while the list
        // passed here is the one alllist refers to.
        adapter = new DriverAdmissionListAdapter(this, list);
        lvlist.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        pageInt = 1;
        page = "1";
        getDate();
        // The refresh header is hidden after a fixed 2000 ms, whether or not the response has
        // arrived.
        MyApplication.mhandler.postDelayed(new Runnable() {
            public void run() {
                lvlist.stopRefresh();
            }
        }, 2000);
    }

    @Override
    public void onLoadMore() {
        pageInt++;
        page = String.valueOf(pageInt);
        getDate();
        // The footer is stopped as soon as the request is sent; the success path calls
        // stopLoadMore again.
        lvlist.stopLoadMore();
    }

    @Override
    public void getData(List<DictListBean> datalist, TextView tv) {

        showBottomDialog(datalist, tv);

    }

    private void showBottomDialog(final List<DictListBean> list, final TextView textView) {
        dialog = new Dialog(this, R.style.dialog_bottom_style);
        View view = View.inflate(this, R.layout.bottom_dialog, null);
        LinearLayout linearLayout = view.findViewById(R.id.ll_type);
        linearLayout.setVisibility(View.GONE);
        ListView lv_select = view.findViewById(R.id.lv_list);
        lv_select.setVisibility(View.VISIBLE);

        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        DictAdapter adapter = new DictAdapter(this, list);
        lv_select.setAdapter(adapter);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog takes 93% of the screen width, cast down to whole pixels: on a 1080 px
        // screen, 0.93 × 1080 = 1004.4, so 1004.
        lp.width = (int) (0.93 * ScreenSizeUtil.getScreenWidth(this));
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_select_pic);
        dialog.show();

        lv_select.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The readable codeKey is shown, while codeValue is what gets sent as the filter,
                // stored in the field clickFlag selects.
                textView.setText(list.get(position).getCodeKey());
                if(clickFlag == 1){
                    driverstatus = list.get(position).getCodeValue();
                }else if(clickFlag == 2){
                    status = list.get(position).getCodeValue();
                }
                dialog.dismiss();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in onCreate, so broadcasts stop reaching a destroyed
        // activity.
        unregisterReceiver(receiver);
    }

    /**
     * 更新
     */
    class RefreshReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any broadcast reloads from page 1 with the current filters.
            page = "1";
            pageInt = 1;
            getDate();
        }
    }
}
