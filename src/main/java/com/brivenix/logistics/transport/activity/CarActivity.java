/*
 * Shows a searchable list of cars and acts on the one tapped, in one of two modes chosen by the
 * transOrderCode extra. Without an order code, the list is fetched for the driver in the
 * driverbean extra. A tap then sends a "disfresh" broadcast carrying that driver and the chosen
 * car, and closes the screen. With an order code, the list is fetched for that order, and a tap
 * posts a car change that broadcasts "refreshtransport" on success. getData and changeCar share
 * the map field and the loading dialog.
 */
package com.brivenix.logistics.transport.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivenix.logistics.R;
import com.brivenix.logistics.base.BaseActivity;
import com.brivenix.logistics.bean.BaseBean;
import com.brivenix.logistics.bean.DriverBean;
import com.brivenix.logistics.defaultView.LoadingDialog;
import com.brivenix.logistics.defaultView.MyToastView;
import com.brivenix.logistics.loginandreg.activity.LoginActivity;
import com.brivenix.logistics.net.HttpUtils;
import com.brivenix.logistics.transport.adapter.DriverAdapter;
import com.brivenix.logistics.util.CommonUtils;
import com.brivenix.logistics.util.LoginUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CarActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.actionbarText)
    TextView actionbarText;
    @BindView(R.id.onclickLayoutLeft)
    RelativeLayout onclickLayoutLeft;
    @BindView(R.id.onclickLayoutRight)
    Button onclickLayoutRight;
    @BindView(R.id.lvlist)
    ListView lvlist;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.mjhyEdit)
    EditText mjhyEdit;
    @BindView(R.id.tvSearch)
    Button tvSearch;
    /**
     * Each successful fetch replaces this list. Item clicks index into it, so it must stay the
     * same list the adapter was given.
     */
    private List<DriverBean> list = new ArrayList<>();
    private LoadingDialog mLoadingDialog;
    /**
     * Both requests reuse this map for their parameters, and each clears it first so keys left by
     * the other request are not sent.
     */
    private HashMap<String, String> map = new HashMap<>();
    private DriverAdapter adapter;
    /**
     * Required when transOrderCode is empty, because getData then reads its code value.
     */
    private DriverBean driverbean;
    /**
     * A non-empty value selects the change-car mode. A null or empty value selects
     * pick-and-return, since TextUtils.isEmpty treats both as empty.
     */
    private String transOrderCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver);
        // The binding searches the window's decor view, so it has to run after setContentView has
        // set the layout.
        ButterKnife.bind(this);
        initview();
        // The first load sends whatever the search box holds as codeName, which is normally blank.
        getData();
    }

    private void initview() {
        driverbean = (DriverBean) getIntent().getSerializableExtra("driverbean");
        transOrderCode = getIntent().getStringExtra("transOrderCode");
        actionbarText.setText("选择车辆");
        tvName.setText("车牌号");
        mjhyEdit.setHint("请输入车牌号");
        onclickLayoutLeft.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        onclickLayoutRight.setVisibility(View.GONE);
        lvlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!TextUtils.isEmpty(transOrderCode)) {
                    // position is valid in list because setAdapter was given this same list.
                    changeCar(transOrderCode, list.get(position).getCodeValue());
                } else {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("driverbean", driverbean);
                    bundle.putSerializable("carbean", list.get(position));
                    intent.putExtras(bundle);
                    intent.setAction("disfresh");
                    // Receivers of "disfresh" get the driver that was passed in together with the
                    // tapped car. The screen closes without waiting for any reply.
                    sendBroadcast(intent, null);
                    finish();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.onclickLayoutLeft:
                finish();
                break;
            case R.id.tvSearch:
                // A search re-fetches, using the trimmed box text as the codeName filter.
                getData();
                break;
        }
    }

    private void getData() {
        boolean networkRequest = CommonUtils.getNetworkRequest(this);
        // Without network the method returns before the dialog is created, so no dismiss is
        // pending.
        if (!networkRequest) {
            return;
        }
        map.clear();
        // With no order code, userCode holds the driver's code and address is blank. With order
        // code X, userCode is blank and address is X.
        if (TextUtils.isEmpty(transOrderCode)) {
            map.put("userCode", driverbean.getCodeValue());
            map.put("address", "");
        } else {
            map.put("userCode", "");
            map.put("address", transOrderCode);
        }
        map.put("codeName", mjhyEdit.getText().toString().trim());
        mLoadingDialog = LoginUtils.setDialog_wait(this, "10");
        HttpUtils.carlist(map, new Consumer<BaseBean<DriverBean>>() {
            @Override
            public void accept(BaseBean<DriverBean> DriverBean) throws Exception {
                // The dialog is dismissed before the code is checked, so every server reply closes
                // it.
                mLoadingDialog.dismiss();
                // Code "0" is success, and the returned data replaces the field even when it is
                // empty or null.
                if ("0".equals(DriverBean.getCode())) {
                    list = DriverBean.getData();
                    if (list != null && list.size() > 0) {
                        setAdapter(list);
                    } else {
                        MyToastView.showToast(getResources().getString(R.string.nodatestring), CarActivity.this);
                        // The adapter is still reset here, so an earlier result disappears when
                        // the new search finds nothing.
                        setAdapter(list);
                    }
                } else if ("2".equals(DriverBean.getCode())) {
                    Intent intent = new Intent(CarActivity.this, LoginActivity.class);
                    startActivity(intent);
                    MyToastView.showToast(DriverBean.getMsg(), CarActivity.this);
                } else {
                    MyToastView.showToast(DriverBean.getMsg(), CarActivity.this);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Any request error lands here, and the dialog is dismissed on this path too.
                MyToastView.showToast(getResources().getString(R.string.net_exception), CarActivity.this);
                mLoadingDialog.dismiss();
            }
        });
    }

    private void setAdapter(List<DriverBean> list) {
        // A fresh adapter is built on every load instead of updating the old one.
        adapter = new DriverAdapter(this, list, 2);
        lvlist.setAdapter(adapter);
    }

    private void changeCar(String transOrderCode, String carCode) {
        boolean networkRequest = CommonUtils.getNetworkRequest(this);
        if (!networkRequest) {
            return;
        }
        map.clear();
        map.put("transOrderCode", transOrderCode);
        map.put("carCode", carCode);
        mLoadingDialog = LoginUtils.setDialog_wait(this, "10");
        HttpUtils.changeCar(map, new Consumer<BaseBean<DriverBean>>() {
            @Override
            public void accept(BaseBean<DriverBean> DriverBean) throws Exception {
                mLoadingDialog.dismiss();
                // On success, listeners get the refresh broadcast and the screen closes.
                if ("0".equals(DriverBean.getCode())) {
                    Intent intent = new Intent();
                    intent.setAction("refreshtransport");
                    sendBroadcast(intent, null);
                    finish();
                } else if ("2".equals(DriverBean.getCode())) {
                    Intent intent = new Intent(CarActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
                // This runs for every reply code, so the server message also shows after a
                // successful change.
                MyToastView.showToast(DriverBean.getMsg(), CarActivity.this);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MyToastView.showToast(getResources().getString(R.string.net_exception), CarActivity.this);
                mLoadingDialog.dismiss();
            }
        });
    }
}
