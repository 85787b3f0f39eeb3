/*
 * Shows the cars linked to one driver and lets the user filter them by plate number. The driver's
 * userCode and a starting carNo come from the launching intent. The first query runs at once with
 * that carNo, and each search tap queries again with the typed text. Every successful result,
 * including an empty one, replaces the list adapter. Requests share a static parameter map and a
 * loading dialog that is created on first use.
 */
package com.brivenix.logistics.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.brivenix.logistics.bean.SeeCarBean;
import com.brivenix.logistics.defaultView.LoadingDialog;
import com.brivenix.logistics.defaultView.MyToastView;
import com.brivenix.logistics.loginandreg.activity.LoginActivity;
import com.brivenix.logistics.net.HttpUtils;
import com.brivenix.logistics.transport.adapter.SeeCarAdapter;
import com.brivenix.logistics.util.CommonUtils;
import com.brivenix.logistics.util.LoginUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AdmissionDriverSeeCarActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.actionbarText)
    TextView actionbarText;
    @BindView(R.id.onclickLayoutLeft)
    RelativeLayout onclickLayoutLeft;
    @BindView(R.id.onclickLayoutRight)
    Button onclickLayoutRight;
    @BindView(R.id.mjhyEdit)
    EditText mjhyEdit;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.lvList)
    ListView lvList;

    private LoadingDialog mLoadingDialog;
    /**
     * Static and shared by all instances of this activity; getDate clears it before each request.
     */
    private static HashMap<String, String> map = new HashMap<String, String>();
    SeeCarAdapter adapter;
    /**
     * Read from the intent in initview and sent with every query, so searching never changes which
     * driver is shown.
     */
    String userCode = "";
    String carNo = "";
    private List<SeeCarBean> list = new ArrayList<SeeCarBean>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admission_driver_seecar);
        ButterKnife.bind(this);
        initview();
    }

    private void initview() {
        // If the extras are missing these become null, and getDate sends them as they are.
        userCode = getIntent().getStringExtra("userCode");
        carNo = getIntent().getStringExtra("carNo");
        actionbarText.setText("查看车辆");
        onclickLayoutLeft.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        // The right-hand button has no action on this screen, so it is hidden.
        onclickLayoutRight.setVisibility(View.GONE);
        // Loads the list once on open, filtered by the carNo passed in.
        getDate(carNo);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.onclickLayoutLeft://返回
                finish();
                break;
            case R.id.tvSearch:
                // An empty box sends an empty carNo rather than falling back to the intent's
                // value.
                String carNo = !TextUtils.isEmpty(mjhyEdit.getText().toString().trim()) ? mjhyEdit.getText().toString().trim() : "";
                getDate(carNo);
                break;
        }
    }

    /**
     * 查看车辆
     */
    private void getDate(String carNo) {

        //判断是否有网络
        if (CommonUtils.getNetworkRequest(AdmissionDriverSeeCarActivity.this)) {
            if (mLoadingDialog == null) {
                mLoadingDialog = LoginUtils.setDialog_wait(AdmissionDriverSeeCarActivity.this, "10");
            } else {
                mLoadingDialog.show();
            }
            map.clear();
            map.put("userCode", userCode);
            map.put("carNo", carNo);
            HttpUtils.seeCarListAll(map, new Consumer<BaseBean<SeeCarBean>>() {
                @Override
                public void accept(BaseBean<SeeCarBean> baseBean) throws Exception {
                    mLoadingDialog.dismiss();

                    // Code "0" is success, "2" opens login, and any other code shows the server
                    // message.
                    if ("0".equals(baseBean.getCode())) {
                        list = baseBean.getData();


                        if (list != null && list.size() > 0) {
                            setAdapter(list);
                        } else {
                            // The adapter is set even for an empty or null result, so rows from
                            // the previous search are replaced; a toast then reports no data.
                            setAdapter(list);
                            MyToastView.showToast(getResources().getString(R.string.nodatestring), AdmissionDriverSeeCarActivity.this);
                        }
                    } else if ("2".equals(baseBean.getCode())) {
                        Intent intent = new Intent(AdmissionDriverSeeCarActivity.this, LoginActivity.class);
                        startActivity(intent);
                    } else {
                        MyToastView.showToast(baseBean.getMsg(), AdmissionDriverSeeCarActivity.this);
                    }

                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // 异常处理
                    MyToastView.showToast(getResources().getString(R.string.net_exception), AdmissionDriverSeeCarActivity.this);
                    // The dialog is dismissed on failure as well, so a failed request does not
                    // leave it on screen.
                    mLoadingDialog.dismiss();
                }
            });
        }

    }
    /**
     * 查看车辆 适配器
     */
    private void setAdapter(List<SeeCarBean> list) {
        // A fresh adapter is built for each result; the old one is dropped rather than updated.
        adapter = new SeeCarAdapter(AdmissionDriverSeeCarActivity.this, list);
        lvList.setAdapter(adapter);
    }
}
