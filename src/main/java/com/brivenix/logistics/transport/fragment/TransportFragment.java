/*
 * Shows a paged, filterable list of the logged-in user's transport orders or dispatch orders,
 * chosen from corpType and driverType saved in the "loginInfo" preferences. corpType "R", and any
 * driverType other than "2", load the dispatch list through personDriverDate. driverType "2" loads
 * the transport list through getData. A right-hand drawer collects the filters: text fields are
 * reread at each request, date fields come from one shared time picker, and coded fields come from
 * a dictionary dialog that stores the chosen code value. Pull-to-refresh, the drawer's confirm
 * button, trackRefresh and a "refreshtransport" broadcast all restart at page 1, while load-more
 * advances pageInt, which rollBackPage steps back when that page does not load.
 */
package com.brivenix.logistics.transport.fragment;

import android.app.Dialog;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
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

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.brivenix.logistics.R;
import com.brivenix.logistics.base.MyApplication;
import com.brivenix.logistics.bean.BaseBean;
import com.brivenix.logistics.bean.DictListBean;
import com.brivenix.logistics.bean.DispatchInfoBean;
import com.brivenix.logistics.bean.TranSportBean;
import com.brivenix.logistics.defaultView.LoadingDialog;
import com.brivenix.logistics.defaultView.MyToastView;
import com.brivenix.logistics.loginandreg.activity.LoginActivity;
import com.brivenix.logistics.net.HttpUtils;
import com.brivenix.logistics.transport.activity.DispatchDeteilActivity;
import com.brivenix.logistics.transport.activity.TransportDetailActivity;
import com.brivenix.logistics.transport.adapter.DictAdapter;
import com.brivenix.logistics.transport.adapter.DispatchinfoAdapter;
import com.brivenix.logistics.transport.adapter.TransportAdapter;
import com.brivenix.logistics.transport.dictapi.DictApi;
import com.brivenix.logistics.transport.interfaceview.WordBookView;
import com.brivenix.logistics.util.CommonUtils;
import com.brivenix.logistics.util.LoginUtils;
import com.brivenix.logistics.util.PreforenceUtils;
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
 * Acts at once as the list's refresh and load-more listener, the click handler for the drawer
 * controls, and the WordBookView that receives dictionary entries for the bottom dialog.
 */
public class TransportFragment extends Fragment implements XListView.IXListViewListener, View.OnClickListener, WordBookView {
    @BindView(R.id.onclickLayoutRight)
    Button onclickLayoutRight;
    @BindView(R.id.xl_list)
    XListView xl_list;
    @BindView(R.id.menu_right)
    LinearLayout menu_right;
    @BindView(R.id.etGoodsNo)
    EditText etGoodsNo;
    @BindView(R.id.etTransNo)
    EditText etTransNo;
    @BindView(R.id.etPutAddress)
    EditText etPutAddress;
    @BindView(R.id.etCarrier)
    EditText etCarrier;
    @BindView(R.id.etAddress)
    EditText etAddress;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R.id.tvInvoiceType)
    TextView tvInvoiceType;
    @BindView(R.id.tvPriceType)
    TextView tvPriceType;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.resetButton)
    TextView resetButton;
    @BindView(R.id.confirmButton)
    TextView confirmButton;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.actionbarText)
    TextView actionbarText;
    @BindView(R.id.onclickLayoutLeft)
    RelativeLayout onclickLayoutLeft;
    @BindView(R.id.tvGoodsNo)
    TextView tvGoodsNo;
    @BindView(R.id.tvPutAddress)
    TextView tvPutAddress;
    @BindView(R.id.ll_taketype)
    LinearLayout llTaketype;
    @BindView(R.id.etCustomerName)
    EditText etCustomerName;
    @BindView(R.id.etNumber)
    EditText etNumber;
    @BindView(R.id.etPlanNo)
    EditText etPlanNo;
    @BindView(R.id.llCarrier)
    LinearLayout llCarrier;
    /**
     * Adapter for the transport list; setAdapter replaces it on each non-empty page-1 response,
     * and later pages append to alllist and notify it.
     */
    private TransportAdapter adapter;
    /**
     * Request parameters shared by getData and personDriverDate; cleared and refilled on every
     * request, so no key from one mode carries into the other.
     */
    private HashMap<String, String> map = new HashMap<>();
    /**
     * Page number sent as "current", kept as a string beside pageInt; each loader takes a snapshot
     * of it when the request is sent.
     */
    private String page = "1";
    /**
     * Counter advanced by onLoadMore and reset to 1 by every refresh path; rollBackPage lowers it
     * when its page did not load.
     */
    private int pageInt = 1;
    private List<TranSportBean> list = new ArrayList<>();
    /**
     * Transport rows shown so far. On page 1 it becomes the returned list itself, later pages are
     * appended to it, and item clicks index into it.
     */
    private List<TranSportBean> alllist = new ArrayList<>();
    private View view;
    /**
     * Reread from tvStartTime and tvEndTime at each request, so the TextViews, not these fields,
     * hold the real filter.
     */
    private String stopstime = "";
    private String starttime = "";
    private TimePickerView pvTime;
    /**
     * Code values picked in the dictionary dialog, not the display text; sent as filters and
     * cleared by resetdata.
     */
    private String status = "";
    private String invoiceType = "";
    private String priceType = "";
    /**
     * Dispatch counterparts of list and alllist, filled by personDriverDate and read by item
     * clicks in dispatch mode.
     */
    private List<DispatchInfoBean> personlist = new ArrayList<>();
    private List<DispatchInfoBean> allpersonlist = new ArrayList<>();
    private String driverType; //1 个人  2 长期(包月车辆)  3 临时(零担车辆)
    /**
     * Waiting dialog created only for personDriverDate's request; both of that request's callbacks
     * dismiss it.
     */
    private LoadingDialog mLoadingDialog;
    /**
     * Read from preferences in onCreateView; "R" sends every path to the dispatch list whatever
     * driverType holds.
     */
    private String corpType;
    private RefreshReceiver refreshReceiver;
    private DispatchinfoAdapter personadapter;
    /**
     * One time picker and one dictionary dialog serve several fields; this flag, set just before
     * each is shown, tells the time picker which field to update. The dictionary dialog picks the
     * filter value from the TextView handed back instead.
     */
    private int clickFlag = 0; //clickFlag 1开始时间 2结束时间  3计价类型 4发票类型 5运输状态
    /**
     * Used by onClick to request the dictionary named by a key such as "trans_way" for one of the
     * coded filter fields.
     */
    private DictApi dictApi;
    /**
     * Dictionary dialog from the latest showBottomDialog call; its cancel button and item clicks
     * dismiss it.
     */
    private Dialog dialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflates without a parent, then binds the @BindView fields to views in this layout;
        // every later step touches those fields, so binding must come first.
        view = View.inflate(getActivity(), R.layout.transportfragment, null);
        ButterKnife.bind(this, view);
        // Listens for the "refreshtransport" action; onDestroyView unregisters this same instance,
        // which keeps registration paired with the view's lifetime.
        refreshReceiver = new RefreshReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("refreshtransport");
        getActivity().registerReceiver(refreshReceiver, intentFilter);
        initview();
        initTimePicker();
        // Both values must be read before the mode switch below, which decides labels, visible
        // filter rows and which loader runs first.
        driverType = PreforenceUtils.getStringData("loginInfo", "driverType");
        corpType = PreforenceUtils.getStringData("loginInfo", "corpType");
        // Dispatch mode shows the carrier row and hides the take-type row. It relabels the first
        // field as a dispatch order number and the address field as a car plate number, and those
        // two inputs are later sent as dispatchOrderCode and carNo.
        if ("R".equals(corpType)) {
            llCarrier.setVisibility(View.VISIBLE);
            llTaketype.setVisibility(View.GONE);
            tvGoodsNo.setText("调度单号");
            etGoodsNo.setHint("请输入调度单号");
            tvPutAddress.setText("车牌号");
            etPutAddress.setHint("请输入车牌号");
            // setMaxEms bounds the field's width in ems, not the number of characters it accepts.
            etPutAddress.setMaxEms(5);
            personDriverDate();
        } else {
            // Long-term drivers get the transport layout and list. If driverType matches none of
            // "1", "2" or "3", nothing loads here and the list stays empty until a refresh.
            if ("2".equals(driverType)) { //长期
                llCarrier.setVisibility(View.GONE);
                llTaketype.setVisibility(View.VISIBLE);
                getData();
            } else if ("1".equals(driverType) || "3".equals(driverType)) { //个人 临时
                llCarrier.setVisibility(View.VISIBLE);
                llTaketype.setVisibility(View.GONE);
                tvGoodsNo.setText("调度单号");
                etGoodsNo.setHint("请输入调度单号");
                tvPutAddress.setText("车牌号");
                etPutAddress.setHint("请输入车牌号");
                etPutAddress.setMaxEms(5);
                personDriverDate();
            }
        }
        return view;
    }

    //初始化
    private void initview() {
        dictApi = new DictApi();
        actionbarText.setText("运输单");
        onclickLayoutLeft.setVisibility(View.GONE);
        onclickLayoutRight.setVisibility(View.VISIBLE);
        onclickLayoutRight.setText("筛选");
        // Enables the load-more footer; this fragment's onRefresh and onLoadMore receive the list
        // gestures.
        xl_list.setPullLoadEnable(true);
        xl_list.setXListViewListener(this);
        onclickLayoutRight.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        tvPriceType.setOnClickListener(this);
        tvInvoiceType.setOnClickListener(this);
        tvStatus.setOnClickListener(this);
        tvStartTime.setOnClickListener(this);
        tvEndTime.setOnClickListener(this);
        xl_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is skipped and row i maps to element i - 1. The branch here must
                // match the loader that filled the list: allpersonlist for dispatch mode, alllist
                // for driverType "2".
                if (i != 0) {
                    if ("R".equals(corpType)) {
                        Intent intent = new Intent(getActivity(), DispatchDeteilActivity.class);
                        Bundle bundle = new Bundle();
                        // The row's bean goes to the detail screen as a Serializable extra under
                        // the key "bean".
                        bundle.putSerializable("bean", (Serializable) allpersonlist.get(i - 1));
                        intent.putExtras(bundle);
                        getActivity().startActivity(intent);
                    } else {
                        if ("2".equals(driverType)) { //长期
                            Intent intent = new Intent(getActivity(), TransportDetailActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("bean", (Serializable) alllist.get(i - 1));
                            intent.putExtras(bundle);
                            getActivity().startActivity(intent);
                        } else if ("1".equals(driverType) || "3".equals(driverType)) { //个人 零担
                            Intent intent = new Intent(getActivity(), DispatchDeteilActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("bean", (Serializable) allpersonlist.get(i - 1));
                            intent.putExtras(bundle);
                            getActivity().startActivity(intent);
                        }
                    }
                }
            }
        });
        // Only onDrawerOpened does anything; the other callbacks are empty.
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // A clickable drawer view consumes touches, so taps on empty drawer space do not
                // fall through to the list beneath.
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
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.onclickLayoutRight:
                drawerLayout.openDrawer(menu_right);
                break;
            case R.id.tvStartTime:
                // The flag tells the shared picker's callbacks which TextView to fill.
                clickFlag = 1;
                pvTime.show();
                break;
            case R.id.tvEndTime:
                clickFlag = 2;
                pvTime.show();
                break;
            case R.id.tvPriceType:
                clickFlag = 3;
                // Flags 3 to 5 are not read by the time picker. The dictionary result is routed by
                // the TextView passed here, which showBottomDialog compares by reference to choose
                // which code to store.
                dictApi.sendResqus(getActivity(), this, "goodsOrder_itemPriceType", tvPriceType);
                break;
            case R.id.tvInvoiceType:
                clickFlag = 4;
                // The transport-way dictionary feeds invoiceType, which getData sends under the
                // key goodsOrderType.
                dictApi.sendResqus(getActivity(), this, "trans_way", tvInvoiceType);
                break;
            case R.id.tvStatus:  //运输状态  ---调度状态
                clickFlag = 5;
                if ("R".equals(corpType)) {
                    // Status codes come from a different dictionary per mode, matching the list
                    // that the status will filter.
                    dictApi.sendResqus(getActivity(), this, "dispatch_order_status", tvStatus);
                } else {
                    if ("2".equals(driverType)) { //长期
                        dictApi.sendResqus(getActivity(), this, "trans_order_status", tvStatus);
                    } else {
                        dictApi.sendResqus(getActivity(), this, "dispatch_order_status", tvStatus);
                    }
                }
                break;
            case R.id.resetButton: //重置
                // Clears filters and field text but starts no request; the list changes only after
                // Confirm or a refresh.
                resetdata();
                break;
            case R.id.confirmButton: //确定
                // The filters may have changed, so paging restarts at 1 before the mode's loader
                // runs, and the drawer closes afterward.
                page = "1";
                pageInt = 1;
                if ("R".equals(corpType)) {
                    personDriverDate();
                } else {
                    if ("2".equals(driverType)) { //长期
                        getData();
                    } else {
                        personDriverDate();
                    }
                }
                drawerLayout.closeDrawer(menu_right);
                break;
        }
    }

    //重置数据
    private void resetdata() {
        stopstime = "";
        starttime = "";
        status = "";
        invoiceType = "";
        priceType = "";
        // Clearing the TextViews is what clears the time filters, since both loaders reread
        // starttime and stopstime from these views.
        tvEndTime.setText("");
        tvStartTime.setText("");
        tvInvoiceType.setText("");
        tvPriceType.setText("");
        tvStatus.setText("");
        etGoodsNo.setText("");
        etTransNo.setText("");
        etPutAddress.setText("");
        etCarrier.setText("");
        etAddress.setText("");
        etCustomerName.setText("");
        etNumber.setText("");
        etPlanNo.setText("");
    }

    /**
     * The same reload as onRefresh, for callers outside the list gestures, but it schedules no
     * stopRefresh.
     */
    public void trackRefresh() {
        pageInt = 1;
        page = "1";
        if ("R".equals(corpType)) {
            personDriverDate();
        } else {
            if ("2".equals(driverType)) { //长期
                getData();
            } else {
                personDriverDate();
            }
        }
    }

    /**
     * Loads one page of the transport list for long-term drivers, sending page as "current" with a
     * page size of 10.
     */
    private void getData() {
        String goodsOrderCode = etGoodsNo.getText().toString().trim();
        String transOrderCode = etTransNo.getText().toString().trim();
        String putGoodsPlace = etPutAddress.getText().toString().trim(); //putGoodsPlace 发货地 ,targetPlace 收货地

        String targetPlace = etAddress.getText().toString().trim();
        String customerName = etCustomerName.getText().toString().trim();
        String sourceCode = etNumber.getText().toString().trim();
        String arriveCode = etPlanNo.getText().toString().trim();

        // The picker fills these as yyyy-MM-dd HH:mm:ss or empties them.
        starttime = tvStartTime.getText().toString().trim();
        stopstime = tvEndTime.getText().toString().trim();

        // With no network, no request is sent and the already-advanced page is rolled back at
        // once.
        if (CommonUtils.getNetworkRequest(getActivity())) {
            map.clear();
            map.put("current", page);
            map.put("limits", "10");
            map.put("goodsOrderCode", goodsOrderCode);
            map.put("transOrderCode", transOrderCode);
            map.put("putGoodsPlace", putGoodsPlace);

            map.put("targetPlace", targetPlace);
            map.put("customerName", customerName);
            map.put("sourceCode", sourceCode);

            // The key mapping differs from personDriverDate: this list takes goodsOrderType and
            // itemPriceType but no corpName.
            map.put("goodsOrderType", invoiceType);
            map.put("itemPriceType", priceType);
            map.put("status", status);
            map.put("beginTime", starttime);
            map.put("endTime", stopstime);
            map.put("arriveCode", arriveCode);
            // The callbacks compare against this snapshot, because page may change through another
            // refresh or load-more before the response arrives.
            final String requestPage = page;
            HttpUtils.transportList(map, new Consumer<BaseBean<TranSportBean>>() {
                @Override
                public void accept(BaseBean<TranSportBean> bean) throws Exception {
                    // Page-1 responses clear the old rows before the code is checked, so a failed
                    // refresh leaves an empty list.
                    if ("1".equals(requestPage)) {
                        alllist.clear();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                    // Any non-zero code, including "2", undoes this page's advance; success leaves
                    // pageInt alone.
                    if (!"0".equals(bean.getCode())) {
                        rollBackPage(requestPage);
                    }

                    if ("0".equals(bean.getCode())) {  //请求成功
                        list = bean.getData();
                        if (list != null) {
                            if (list.size() != 0) {
                                if (requestPage.equals("1")) {
                                    // alllist is replaced by the returned list itself and bound to
                                    // a new adapter, so later appends go into that same list.
                                    alllist = list;
                                    setAdapter(alllist);
                                } else {
                                    // Later pages are appended only once an adapter exists.
                                    // Example: 10 rows shown and 10 returned for page 2 gives 20
                                    // rows.
                                    if (adapter != null) {
                                        alllist.addAll(list);
                                        adapter.notifyDataSetChanged();
                                        xl_list.stopLoadMore();
                                    }
                                }
                            } else {
                                // An empty first page binds a new adapter to the empty result
                                // while alllist stays as the cleared old list; an empty later page
                                // only renotifies.
                                if ("1".equals(requestPage)) {
                                    setAdapter(list);
                                } else {
                                    if (adapter != null) {
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                    } else if ("2".equals(bean.getCode())) {// 请求列表拿到过期的code 跳到登录页面
                        // Code "2" opens LoginActivity and also shows the server message.
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        getActivity().startActivity(intent);
                        MyToastView.showToast(bean.getMsg(), getActivity());
                    } else {
                        MyToastView.showToast(bean.getMsg(), getActivity());
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    MyToastView.showToast(MyApplication.getInstance().getResources().getString(R.string.net_exception), getActivity());
                    rollBackPage(requestPage);
                }
            });
        } else {
            // Passes the field page, which equals pageInt after a load-more advance.
            rollBackPage(page);
        }
    }

    /**
     * Undoes a load-more page advance whose page was not loaded.
     */
    private void rollBackPage(String requestPage) {
        // Only a load-more page that is still the latest one is undone. Example: pageInt 3 and
        // page "3" fails, so pageInt becomes 2 and the next load-more asks for 3 again. If a
        // refresh reset pageInt to 1 first, "3" no longer matches and nothing changes, and page
        // "1" is never rolled back.
        if (!"1".equals(requestPage) && requestPage.equals(String.valueOf(pageInt))) {
            pageInt--;
        }
    }

    private void setAdapter(List<TranSportBean> list) {
        // Each call creates a new TransportAdapter and rebinds the list view, dropping the
        // previous adapter.
        adapter = new TransportAdapter(getActivity(), list);
        xl_list.setAdapter(adapter);
    }

    //个人/零担
    private void personDriverDate() {
        // Dispatch counterpart of getData with the same paging and rollback rules. It sends the
        // goods-number field as dispatchOrderCode, the address field as carNo and the carrier
        // field as corpName, and it shows a waiting dialog.
        String goodsOrderCode = etGoodsNo.getText().toString().trim();
        String transOrderCode = etTransNo.getText().toString().trim();
        String putGoodsPlace = etPutAddress.getText().toString().trim();
        String targetPlace = etAddress.getText().toString().trim();
        String customerName = etCustomerName.getText().toString().trim();
        String sourceCode = etNumber.getText().toString().trim();
        String corpName = etCarrier.getText().toString().trim();
        starttime = tvStartTime.getText().toString().trim();
        stopstime = tvEndTime.getText().toString().trim();
        String arriveCode = etPlanNo.getText().toString().trim();
        if (CommonUtils.getNetworkRequest(getActivity())) {
            map.clear();
            map.put("current", page);
            map.put("limits", "10");
            map.put("transOrderCode", transOrderCode);
            map.put("dispatchOrderCode", goodsOrderCode);
            map.put("carNo", putGoodsPlace);
            map.put("corpName", corpName);
            map.put("customerName", customerName);
            map.put("sourceCode", sourceCode);
            map.put("targetPlace", targetPlace);
            map.put("status", status);
            map.put("beginTime", starttime);
            map.put("endTime", stopstime);
            map.put("arriveCode", arriveCode);
            // A new wait dialog is created per request; both callbacks below dismiss it.
            mLoadingDialog = LoginUtils.setDialog_wait(getActivity(), "10");// 等待对话框
            final String requestPage = page;
            HttpUtils.dispatchinfo(map, new Consumer<BaseBean<DispatchInfoBean>>() {
                @Override
                public void accept(BaseBean<DispatchInfoBean> bean) throws Exception {
                    // Dismissed before anything else, so the dialog closes on every server
                    // response, whatever its code.
                    mLoadingDialog.dismiss();
                    if (requestPage.equals("1")) {
                        allpersonlist.clear();
                        if (personadapter != null) {
                            personadapter.notifyDataSetChanged();
                        }
                    }
                    if (!"0".equals(bean.getCode())) {
                        rollBackPage(requestPage);
                    }
                    if ("0".equals(bean.getCode())) {  //请求成功
                        personlist = bean.getData();
                        if (personlist != null) {
                            if (personlist.size() != 0) {
                                if (requestPage.equals("1")) {
                                    // As in getData, allpersonlist becomes the returned list
                                    // itself, so later appends and item clicks use that list.
                                    allpersonlist = personlist;
                                    setPersonAdapter(allpersonlist);
                                } else {
                                    if (personadapter != null) {
                                        // Later dispatch pages append only once personadapter
                                        // exists, then the footer stops.
                                        allpersonlist.addAll(personlist);
                                        personadapter.notifyDataSetChanged();
                                        xl_list.stopLoadMore();
                                    }
                                }
                            } else {
                                if ("1".equals(requestPage)) {
                                    // An empty first page binds the new adapter to the empty
                                    // result; allpersonlist stays as the cleared old list.
                                    setPersonAdapter(personlist);
                                } else {
                                    if (personadapter != null) {
                                        personadapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                    } else if ("2".equals(bean.getCode())) {// 请求列表拿到过期的code 跳到登录页面
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        // Unlike getData, code "2" here opens the login screen without a toast.
                        getActivity().startActivity(intent);
                    } else {
                        MyToastView.showToast(bean.getMsg(), getActivity());
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    MyToastView.showToast(MyApplication.getInstance().getResources().getString(R.string.net_exception), getActivity());
                    mLoadingDialog.dismiss();
                    rollBackPage(requestPage);
                }
            });
        } else {
            rollBackPage(page);
        }
    }

    private void setPersonAdapter(List<DispatchInfoBean> personlist) {
        // A new DispatchinfoAdapter replaces any earlier one on each page-1 response.
        personadapter = new DispatchinfoAdapter(getActivity(), personlist, "");
        xl_list.setAdapter(personadapter);
    }

    @Override
    public void onRefresh() {
        page = "1";
        pageInt = 1;
        if ("R".equals(corpType)) {
            personDriverDate();
        } else {
            if ("2".equals(driverType)) { //长期
                getData();
            } else {
                personDriverDate();
            }
        }
        // The refresh animation stops after 2000 ms on the application handler, whether or not the
        // response has arrived.
        MyApplication.mhandler.postDelayed(new Runnable() { //延时两秒停止刷新
            @Override
            public void run() {
                xl_list.stopRefresh();
            }
        }, 2000);
    }

    @Override
    public void onLoadMore() {
        // For corpType "R" the page advances as in the dispatch branch below.
        if ("R".equals(corpType)) {
            // An empty list means nothing has loaded yet, so load-more asks for page 1 without
            // advancing; otherwise pageInt rises first. Example: 10 rows shown and pageInt 1 give
            // page "2".
            page = allpersonlist.size() == 0 ? "1" : String.valueOf(++pageInt);
            personDriverDate();
        } else {
            if ("2".equals(driverType)) { //长期
                // Same rule for the transport list, keyed on alllist.
                if (alllist.size() == 0) {
                    page = "1";
                } else {
                    pageInt++;
                    page = String.valueOf(pageInt);
                }
                getData();
            } else {
                if (allpersonlist.size() == 0) {
                    page = "1";
                } else {
                    pageInt++;
                    page = String.valueOf(pageInt);
                }
                personDriverDate();
            }
        }
        // Stops the footer as soon as the request is issued; the success paths that append rows
        // stop it again.
        xl_list.stopLoadMore(); // 加载停止
    }

    private void initTimePicker() {//Dialog 模式下，在底部弹出
        // One picker serves both date fields, and clickFlag routes its result.
        pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if (clickFlag == 1) {
                    tvStartTime.setText(getTime(date));
                } else if (clickFlag == 2) {
                    tvEndTime.setText(getTime(date));
                }
            }

            @Override
            public void onTimeempty(View view) {
                // Emptying the field clears the filter, since the loaders send whatever text the
                // field holds.
                if (clickFlag == 1) {
                    tvStartTime.setText("");
                } else if (clickFlag == 2) {
                    tvEndTime.setText("");
                }
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                    }
                })
                .setType(new boolean[]{true, true, true, true, true, true})// 默认全部显示
                .isDialog(true)
                .build();
        // In dialog mode the picker has a Dialog; its container is stretched to full width and
        // anchored at the bottom, and its window gets the slide animation.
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

    private String getTime(Date date) {
        // Builds a new SimpleDateFormat per call in the default locale and time zone; half past
        // two in the afternoon shows as 14:30:00, since HH is a 24-hour field.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }


    @Override
    public void getData(List<DictListBean> list, final TextView textView) {
        // WordBookView callback: hands the dictionary entries and their target TextView to the
        // bottom dialog. It is distinct from the private no-argument getData that loads the
        // transport list.
        showBottomDialog(list, textView);
    }

    private void showBottomDialog(final List<DictListBean> list, final TextView textView) {
        // A fresh dialog per call, stored in the field so the listeners below can dismiss it.
        dialog = new Dialog(getActivity(), R.style.dialog_bottom_style);
        View inflate = View.inflate(getActivity(), R.layout.bottom_dialog, null);
        LinearLayout ll_type = (LinearLayout) inflate.findViewById(R.id.ll_type);
        // The ll_type section is hidden and the list shown, so the dialog works only as a list
        // picker.
        ll_type.setVisibility(View.GONE);
        ListView lv_list = (ListView) inflate.findViewById(R.id.lv_list);
        lv_list.setVisibility(View.VISIBLE);
        TextView tv_cancel = (TextView) inflate.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        DictAdapter adapter = new DictAdapter(getActivity(), list);
        lv_list.setAdapter(adapter);

        dialog.setContentView(inflate);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // Width is 93% of the screen width, truncated: a 1080-pixel screen gives 1004.4, so 1004.
        double width = ScreenSizeUtil.getScreenWidth(getActivity()) * 0.93;
        wl.width = (int) width;
        window.setAttributes(wl);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_select_pic);
        dialog.show();
        // Attached right after show on the same thread, before any tap can be handled.
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The TextView shows codeKey, while codeValue is what the loaders send; the target
                // field is matched by reference.
                textView.setText(list.get(i).getCodeKey());
                if (textView == tvPriceType) {
                    priceType = list.get(i).getCodeValue();
                } else if (textView == tvInvoiceType) {
                    invoiceType = list.get(i).getCodeValue();
                } else if (textView == tvStatus) {
                    status = list.get(i).getCodeValue();
                }
                dialog.dismiss();
            }
        });


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with registerReceiver in onCreateView and needs the fragment still attached to its
        // activity.
        getActivity().unregisterReceiver(refreshReceiver);
    }

    /**
     * Picks the loader from corpType and driverType as onRefresh does, and restarts from page 1.
     */
    class RefreshReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A receiver registered without a handler runs on the main thread, so changing page
            // state and views here matches the other refresh paths.
            pageInt = 1;
            page = "1";
            if ("2".equals(driverType) && !"R".equals(corpType)) { //长期
                getData();
            } else {
                personDriverDate();
            }
        }
    }
}
