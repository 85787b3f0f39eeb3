/*
 * Lets the user pick a driver and car, plus an optional ship, port and carrier, and then posts a
 * dispatch for the selected rows of one transport order. onCreate registers a receiver for the
 * "disfresh" broadcast, which carries the chosen driver and car. initview then reads the intent
 * extras, and getDate loads the order rows into a TransportDetailAdapter. Ship, port and carrier
 * picks are stored in fields that getcarInfo reads only when the confirm button is pressed, so
 * those picks must come before confirming. Every request clears and refills the one shared map,
 * and onDestroy unregisters the receiver.
 */
package com.brivenix.logistics.transport.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivenix.logistics.R;
import com.brivenix.logistics.base.BaseActivity;
import com.brivenix.logistics.base.MyApplication;
import com.brivenix.logistics.bean.BaseBean;
import com.brivenix.logistics.bean.DictListBean;
import com.brivenix.logistics.bean.DriverBean;
import com.brivenix.logistics.bean.LocationListBean;
import com.brivenix.logistics.bean.TransportDetailBean;
import com.brivenix.logistics.defaultView.LoadingDialog;
import com.brivenix.logistics.defaultView.MyToastView;
import com.brivenix.logistics.loginandreg.activity.LoginActivity;
import com.brivenix.logistics.mine.activity.SelectCarrierActivity;
import com.brivenix.logistics.net.HttpUtils;
import com.brivenix.logistics.transport.adapter.FilterAdapter;
import com.brivenix.logistics.transport.adapter.TransportDetailAdapter;
import com.brivenix.logistics.transport.dictapi.GetNetDatasManagerNormal;
import com.brivenix.logistics.util.CommonUtils;
import com.brivenix.logistics.util.LoginUtils;
import com.brivenix.logistics.util.ShowBottomDialogUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 运单调度页面
 */
public class DispatchActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.actionbarText)
    TextView actionbarText;
    @BindView(R.id.onclickLayoutLeft)
    RelativeLayout onclickLayoutLeft;
    @BindView(R.id.onclickLayoutRight)
    Button onclickLayoutRight;

    @BindView(R.id.lv_list)
    ListView lv_list;

    @BindView(R.id.tvdriver)
    TextView tvdriver;
    @BindView(R.id.tvcar)
    TextView tvcar;
    @BindView(R.id.linear_visible)
    LinearLayout linear_visible;

    @BindView(R.id.tv_name_of_vessel)
    TextView tvNameOfVessel;
    @BindView(R.id.tv_port)
    TextView tvPort;

    @BindView(R.id.tv_carriers)
    AutoCompleteTextView tvCarriers;

    @BindView(R.id.linear_carrierName)
    LinearLayout linear_carrierName;
    @BindView(R.id.tv_carrier_name)
    TextView tv_carrier_name;

    @BindView(R.id.button_search)
    TextView button_search;

    /**
     * Null until getDate succeeds; while it is null, the confirm button does nothing after its
     * driver and car checks.
     */
    private TransportDetailAdapter adapter;
    /**
     * Replaced at the start of each request and dismissed in both the success and the error
     * callback of that request.
     */
    private LoadingDialog mLoadingDialog;

    private String transOrderCode;
    private String bill_type="";
    private RefreshPayReceiver receiver;

    /**
     * One request body shared by getFilterDatas, getDate and setdispatch; each clears it first so
     * keys from an earlier request are not sent again.
     */
    private HashMap<String,String> map=new HashMap<>();
    /**
     * Rows from the latest getDate or getFilterDatas response; the carrier suggestion listener
     * searches it by name to find the carrier code.
     */
    private List<TransportDetailBean> list = new ArrayList<>();

    private List<DictListBean> shipList;
    private List<DictListBean> portList;

    private String issplit;
    /**
     * Set to 1 when the ship picker opens and 2 for the port picker; the shared dialog callback
     * reads it to decide whether the returned code goes into shipCode or portCode.
     */
    private int code_flag=0;

    private String shipCode;
    private String portCode;

    private String carriersNameSelect;
    private String carriersCodeSelect;

    /**
     * Taken from the starting intent and passed unchanged into the dispatch car info.
     */
    private String sourceCode="";

    private GetNetDatasManagerNormal getNetDatasManagerNormal;
    private ShowBottomDialogUtil showBottomDialogUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dispatch);
        ButterKnife.bind(this);

        // Registered before the rest of setup so a driver and car broadcast is handled as soon as
        // the screen exists; RECEIVER_NOT_EXPORTED keeps other apps from delivering to it.
        receiver=new RefreshPayReceiver();
        IntentFilter filter=new IntentFilter();
        filter.addAction("disfresh");
        ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

        initview();
        // Runs after initview because the request uses the transOrderCode and bill_type that
        // initview reads from the intent.
        getDate();
    }

    /**
     * shipList and portList stay null until the dictionary callback below runs, and the vessel and
     * port clicks check for that null before opening a picker.
     */
    private void initview() {
        transOrderCode = getIntent().getStringExtra("transOrderCode");
        bill_type = getIntent().getStringExtra("bill_type");
        issplit = getIntent().getStringExtra("issplit");
        sourceCode = getIntent().getStringExtra("sourceCode");
        actionbarText.setText("调度");
        onclickLayoutLeft.setOnClickListener(this);
        onclickLayoutRight.setVisibility(View.VISIBLE);
        onclickLayoutRight.setText("确定");
        onclickLayoutRight.setOnClickListener(this);

        tvdriver.setOnClickListener(this);
        tvcar.setOnClickListener(this);
        tvNameOfVessel.setOnClickListener(this);
        tvPort.setOnClickListener(this);

        button_search.setOnClickListener(this);

        linear_carrierName.setOnClickListener(this);

        getNetDatasManagerNormal=new GetNetDatasManagerNormal(this);
        showBottomDialogUtil=new ShowBottomDialogUtil(this);

        getNetDatasManagerNormal.getNameOfVesselAndPort();
        getNetDatasManagerNormal.setMyData(new GetNetDatasManagerNormal.GetMyData() {
            @Override
            public void getData(LocationListBean locationListBean) {
                shipList=locationListBean.getShip();
                portList=locationListBean.getPort();
            }
        });


        // 船名/港口区域按单据类型显示或隐藏
        if ("1".equals(bill_type)) {
            // Any other bill type leaves the layout's own visibility in place.
            linear_visible.setVisibility(View.GONE);
        } else if ("2".equals(bill_type)) {
            linear_visible.setVisibility(View.VISIBLE);
        }

        addItemListener();
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.tvdriver:
                intent = new Intent(DispatchActivity.this, DriverActivity.class);
                startActivity(intent);
                break;
            case R.id.tvcar:
                //判断司机字段是否为空
                if (driverBean != null) {
                    intent = new Intent(DispatchActivity.this, CarActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("driverbean", driverBean);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    MyToastView.showToast("请先选择司机", DispatchActivity.this);
                }
                break;
            case R.id.tv_name_of_vessel:
                // Set before the null check so the picker callback in showBottomDialog stores the
                // chosen code as the ship code.
                code_flag=1;
                if (shipList != null) {
                    showBottomDialog(shipList, tvNameOfVessel);
                } else {
                    MyToastView.showToast("船名为空", DispatchActivity.this);
                }
                break;
            case R.id.tv_port:
                code_flag=2;
                if (portList != null) {
                    showBottomDialog(portList, tvPort);
                } else {
                    MyToastView.showToast("港口为空", DispatchActivity.this);
                }
                break;
            case R.id.linear_carrierName:
                // Sent with request code 1; onActivityResult accepts only request 1 with result
                // code 1.
                intent=new Intent(this,SelectCarrierActivity.class);
                startActivityForResult(intent,1);
                 break;
            case R.id.button_search:
                getFilterDatas();
                break;
            case R.id.onclickLayoutLeft:
                finish();
                break;
            case R.id.onclickLayoutRight:
                //添加调度
                if (driverBean == null) {
                    MyToastView.showToast("司机不能为空", DispatchActivity.this);
                } else if (carbean == null){
                    MyToastView.showToast("车辆不能为空", DispatchActivity.this);
                } else if (adapter!=null){
                    // When the adapter's checkMethod returns false, the click ends without a
                    // request or a toast from this class.
                    if (!adapter.checkMethod()){
                        break;
                    }
                    JSONArray jsonArray = adapter.getOrderInfo();
                    if (jsonArray.length() > 0) {
                        // Bill type "2" allows exactly one selected row, and two or more only show
                        // a toast; every other type sends all selected rows in one request.
                        if ("2".equals(bill_type)){
                            if(jsonArray.length() > 1){
                                MyToastView.showToast("采购运输单只能调度单条数据", DispatchActivity.this);
                                return;
                            }else {
                                setdispatch(jsonArray.toString());
                            }
                        }else {
                            setdispatch(jsonArray.toString());
                        }
                    } else {
                        MyToastView.showToast("请选择调度信息", DispatchActivity.this);
                    }
                }
                break;
                default:break;
        }
    }

    /**
     * The parameters shadow the fields of the same name, so a port list arrives here under the
     * name shipList. The callback is replaced on every opening, and code_flag, which onClick sets
     * just before, decides where the returned code goes.
     */
    private void showBottomDialog(List<DictListBean> shipList, TextView tvNameOfVessel) {
        showBottomDialogUtil.showBottomDialog(shipList,tvNameOfVessel);
        showBottomDialogUtil.setMyData(new ShowBottomDialogUtil.GetMyData() {
            @Override
            public void getData(String code) {
                if (code_flag==1) {
                    shipCode=code;
                }else if (code_flag==2){
                    portCode=code;
                }
            }
        });
    }

    /**
     * Sends the typed carrier text as carrierName and turns the carrier names of the returned rows
     * into suggestions for tvCarriers. It also replaces list, so later suggestion clicks are
     * matched against these rows, not the order rows.
     */
    private void getFilterDatas() {
        // Returns early with no request when CommonUtils.getNetworkRequest reports false; getDate
        // and setdispatch do the same.
        if(!CommonUtils.getNetworkRequest(this)){
            return;
        }
        map.clear();
        String carrierName=tvCarriers.getText().toString();
        map.put("carrierName", carrierName);
        mLoadingDialog = LoginUtils.setDialog_wait(DispatchActivity.this,"10");
        HttpUtils.getFilterDatas(map, new Consumer<BaseBean<TransportDetailBean>>() {
            @Override
            public void accept(BaseBean<TransportDetailBean> bean) throws Exception {
                mLoadingDialog.dismiss();
                // Code "0" is handled as success. Code "2" opens LoginActivity and shows the
                // server message, and any other code only shows the message.
                if ("0".equals(bean.getCode())) {
                    list=bean.getData();
                    if (list != null) {
                        setFilterAdapter(list);
                    }
                } else if ("2".equals(bean.getCode())) {
                    Intent intent = new Intent(DispatchActivity.this, LoginActivity.class);
                    startActivity(intent);
                    MyToastView.showToast(bean.getMsg(), DispatchActivity.this);
                } else {
                    MyToastView.showToast(bean.getMsg(), DispatchActivity.this);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MyToastView.showToast(getResources().getString(R.string.net_exception), DispatchActivity.this);
                mLoadingDialog.dismiss();
            }
        });
    }



    /**
     * Adds one suggestion per row, in row order, so a carrier name that appears in two rows is
     * suggested twice.
     */
    private void setFilterAdapter(List<TransportDetailBean> data) {
        List<String> myList=new ArrayList<>();
        for (int i=0;i<data.size();i++){
            myList.add(data.get(i).getCarrierName());
        }

        FilterAdapter<String> arr_adapter= new FilterAdapter<>(MyApplication.context,myList);
        tvCarriers.setAdapter(arr_adapter);
    }

    /**
     * When a suggestion is picked, the current field text becomes the name and the code comes from
     * the first row in list with exactly that name. If no row matches, the previously stored code
     * remains.
     */
    private void addItemListener() {
        tvCarriers.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                carriersNameSelect=tvCarriers.getText().toString();
                // The picked name and its code are both what the dispatch then sends.
                for (int i=0;i<list.size();i++){
                    if(list.get(i).getCarrierName().equals(carriersNameSelect)){
                        carriersCodeSelect=list.get(i).getCarrierCode();
                        break;
                    }
                }

            }
        });
    }


    /**
     * Loads the rows of transOrderCode for bill_type and builds the list adapter from them; the
     * confirm button depends on this having succeeded.
     */
    private void getDate() {
        if(!CommonUtils.getNetworkRequest(this)){
            return;
        }
        map.clear();
        map.put("transOrderCode", transOrderCode);
        map.put("billType", bill_type);
        mLoadingDialog = LoginUtils.setDialog_wait(DispatchActivity.this,"10");
        HttpUtils.listDataDispatch(map, new Consumer<BaseBean<TransportDetailBean>>() {
            @Override
            public void accept(BaseBean<TransportDetailBean> bean) throws Exception {
                mLoadingDialog.dismiss();
                if ("0".equals(bean.getCode())) {
                    list=bean.getData();
                    setAdapter(list);
                } else if ("2".equals(bean.getCode())) {
                    Intent intent = new Intent(DispatchActivity.this, LoginActivity.class);
                    startActivity(intent);
                    MyToastView.showToast(bean.getMsg(), DispatchActivity.this);
                } else {
                    MyToastView.showToast(bean.getMsg(), DispatchActivity.this);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MyToastView.showToast(getResources().getString(R.string.net_exception), DispatchActivity.this);
                mLoadingDialog.dismiss();
            }
        });
    }

    private void setAdapter(List<TransportDetailBean> list2) {
        // A new adapter on every call, given the issplit and bill_type values taken from the
        // intent.
        adapter = new TransportDetailAdapter(DispatchActivity.this, list2,issplit,bill_type);
        lv_list.setAdapter(adapter);
    }


    /**
     * Both are set only by RefreshPayReceiver; the car also uses the DriverBean type, and its
     * getCodeValue is sent as carCode.
     */
    DriverBean driverBean;
    DriverBean carbean;

    /**
     * 组装调度的车辆信息
     */
    private String getcarInfo() {
        // If either bean is null, the object stays empty and "{}" is returned, but onClick checks
        // both before calling setdispatch. A put with a null value leaves the key out, so an
        // unpicked ship, port or carrier is omitted rather than sent as null.
        JSONObject jsonObject = new JSONObject();
        try {
            if (driverBean != null && carbean != null) {
                jsonObject.put("carCode", carbean.getCodeValue());
                jsonObject.put("userCode", driverBean.getCodeValue());
                jsonObject.put("transOrderCode",transOrderCode);
                jsonObject.put("billType",bill_type);
                jsonObject.put("shipCode",shipCode);
                jsonObject.put("portCode",portCode);
                jsonObject.put("sourceCode",sourceCode);
                jsonObject.put("carrierCode",carriersCodeSelect);
                jsonObject.put("carriersName",carriersNameSelect);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * 确定调度
     */
    private void setdispatch(String oderInfo) {
        if(!CommonUtils.getNetworkRequest(this)){
            return;
        }
        map.clear();
        // Both values are JSON strings: one object holding the driver, car and order fields, and
        // the adapter's array of selected rows.
        map.put("carInfo", getcarInfo());
        map.put("orderInfo", oderInfo);
        mLoadingDialog = LoginUtils.setDialog_wait(DispatchActivity.this,"10");
        HttpUtils.dispatch(map, new Consumer<BaseBean<DriverBean>>() {
            @Override
            public void accept(BaseBean<DriverBean> bean) throws Exception {
                mLoadingDialog.dismiss();
                // On code "0" it broadcasts the "refreshtransport" action and closes the screen.
                // The toast below is shown for every code, including success.
                if ("0".equals(bean.getCode())) {
                    Intent ii = new Intent();
                    ii.setAction("refreshtransport");
                    sendBroadcast(ii, null);
                    finish();
                } else if ("2".equals(bean.getCode())) {
                    Intent intent = new Intent(DispatchActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
                MyToastView.showToast(bean.getMsg(), DispatchActivity.this);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MyToastView.showToast(getResources().getString(R.string.net_exception), DispatchActivity.this);
                mLoadingDialog.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the carrier picker result counts here. It overwrites both carrier fields, replacing
        // any earlier pick from the suggestion list, and shows the name.
        if(requestCode == 1 && resultCode == 1){
           carriersCodeSelect=data.getStringExtra("carriersCodeSelect");
           carriersNameSelect=data.getStringExtra("carriersNameSelect");
           tv_carrier_name.setText(carriersNameSelect);
        }
    }

    /**
     * Receives the "disfresh" broadcast with serialized "driverbean" and "carbean" extras. The
     * driver label is the second '|' separated part of codeKey, so "A|B" shows "B" and a key with
     * no '|' clears the label; the car label is the car's codeKey as it is.
     */
    class RefreshPayReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            driverBean = (DriverBean) intent.getSerializableExtra("driverbean");
            carbean = (DriverBean) intent.getSerializableExtra("carbean");
            String[] m = driverBean.getCodeKey().split("\\|");
            if (m.length > 1) {
                tvdriver.setText(m[1]);
            } else {
                tvdriver.setText("");
            }
            tvcar.setText(carbean.getCodeKey());
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; without it the receiver would stay registered
        // after the activity is destroyed.
        unregisterReceiver(receiver);
    }
}
