/*
 * Dispatches the transport order named by the "transOrderCode" extra to a driver and a car.
 * onCreate requests the order's dispatch lines, and the reply arrives on the LiveDataBus key
 * "refresh_dispatch_carrier_plat" and fills a DispatchAdapter. Tapping the driver field opens
 * DriverActivity, and the chosen driver and car come back through a "disfresh" broadcast that
 * RefreshPayReceiver stores in driverBean and carbean. Confirm sends dispatchOrderJson together
 * with the adapter's detail JSON through saveDataDispatch, and the "saveDataDispatch" bus event
 * then rebuilds the list from the returned data.
 */
package com.brivenix.logistics.carrier.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.brivenix.logistics.R;
import com.brivenix.logistics.bean.BaseEntity;
import com.brivenix.logistics.bean.DriverBean;
import com.brivenix.logistics.bean.NormalEntity;
import com.brivenix.logistics.carrier.adapter.DispatchAdapter;
import com.brivenix.logistics.databinding.ActivityDispatchNormalBinding;
import com.brivenix.logistics.manager.GetNetDatasManagerNormal;
import com.brivenix.logistics.myview.NormalItemDecoration;
import com.brivenix.logistics.transport.activity.DriverActivity;
import com.brivenix.logistics.util.AppUtils;
import com.brivenix.logistics.util.LiveDataBus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DispatchActivity extends FragmentActivity {
    private ActivityDispatchNormalBinding binding;
    private DispatchAdapter adapter;
    /**
     * Replaced as a whole by each setAdapter call, so it always holds the latest response rather
     * than an accumulation.
     */
    private List<NormalEntity> listAll = new ArrayList<>();
    private String transOrderCode;
    private RefreshPayReceiver receiver;
    /**
     * Both are set only by RefreshPayReceiver and both use the DriverBean type. dispatchOrderJson
     * reads their code values.
     */
    private DriverBean driverBean, carbean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dispatch_normal);
        transOrderCode = getIntent().getStringExtra("transOrderCode");
        intView();
        addListener();
        intLiveData();
        // The receiver is registered here and unregistered in onDestroy, so it can deliver the
        // driver and car choice only while this screen exists.
        intReceiver();
        getDatas();
    }

    private void intReceiver() {
        receiver = new RefreshPayReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("disfresh");
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from inside this app.
        ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    private void intView() {
        binding.title.onclickLayoutRight.setText("确定");
        binding.title.actionbarText.setText("调度");
        AppUtils.initRecyclerView(this, binding.recyclerContain);
        binding.recyclerContain.setBackgroundColor(getResources().getColor(R.color.app_bg));
        binding.recyclerContain.addItemDecoration(new NormalItemDecoration());
    }

    private void addListener() {
        binding.title.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.onclickLayoutLeft:
                        finish();
                        break;
                    // The checks run in order: driver text, then car text, then at least one
                    // checked row. The first failing check shows a toast and nothing is sent. The
                    // checks look at the displayed text, not at driverBean or carbean.
                    case R.id.onclickLayoutRight:
                        if (AppUtils.isNull(binding.tvdriver.getText().toString().trim())) {
                            AppUtils.showToast("请选择调度司机", DispatchActivity.this);
                            return;
                        } else {
                            if (AppUtils.isNull(binding.tvcar.getText().toString().trim())) {
                                AppUtils.showToast("请选择调度车辆", DispatchActivity.this);
                                return;
                            } else {
                                if (adapter == null || !adapter.ifChecked()) {
                                    AppUtils.showToast("请先勾选调度单", DispatchActivity.this);
                                } else {
                                    GetNetDatasManagerNormal.saveDataDispatch(DispatchActivity.this, dispatchOrderJson(), adapter.dispatchOrderDetailJson());
                                }
                            }
                        }

                        break;
                }
            }
        });
        // Only the driver field reacts here; the car arrives together with the driver in the same
        // broadcast.
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.tvdriver) {
                    startActivity(new Intent(DispatchActivity.this, DriverActivity.class));
                }
            }
        });
    }

    /**
     * Builds userCode from the driver's code value, carCode from the car's code value, and the
     * transOrderCode from the launching intent. If either bean is still null it returns an empty
     * JSON object "{}".
     */
    private String dispatchOrderJson() {
        JSONObject jsonObj = new JSONObject();
        if (driverBean == null || carbean == null) {
            return jsonObj.toString();
        }
        try {
            jsonObj.put("userCode", driverBean.getCodeValue());
            jsonObj.put("carCode", carbean.getCodeValue());
            jsonObj.put("transOrderCode", transOrderCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObj.toString();
    }

    /**
     * Both keys go through setAdapter, so after a save the list is rebuilt from the data in the
     * save response.
     */
    private void intLiveData() {
        LiveDataBus.get().with("refresh_dispatch_carrier_plat", BaseEntity.class).observe(this, new Observer<BaseEntity>() {
            @Override
            public void onChanged(BaseEntity entity) {
                setAdapter(entity.getData());
            }
        });
        LiveDataBus.get().with("saveDataDispatch", BaseEntity.class).observe(this, new Observer<BaseEntity>() {
            @Override
            public void onChanged(BaseEntity entity) {
                setAdapter(entity.getData());
            }
        });
    }

    /**
     * A new adapter is built on each call, so any row check state from the previous adapter is
     * dropped.
     */
    private void setAdapter(List<NormalEntity> entityList) {
        listAll = entityList;
        adapter = new DispatchAdapter(this, listAll);
        binding.recyclerContain.setAdapter(adapter);
    }

    private void getDatas() {
        GetNetDatasManagerNormal.listDataDispatch(this, transOrderCode);
    }

    /**
     * The driver's codeKey is split on "|" and its second segment is shown. For example,
     * "001|name" shows "name", and a key with no "|" shows an empty field. The car field shows the
     * car's full codeKey.
     */
    class RefreshPayReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            driverBean = (DriverBean) intent.getSerializableExtra("driverbean");
            carbean = (DriverBean) intent.getSerializableExtra("carbean");
            String driver[] = driverBean.getCodeKey().split("\\|");
            if (driver.length > 1)
                binding.tvdriver.setText(driver[1]);
            else
                binding.tvdriver.setText("");
            binding.tvcar.setText(carbean.getCodeKey());
        }
    }
}
