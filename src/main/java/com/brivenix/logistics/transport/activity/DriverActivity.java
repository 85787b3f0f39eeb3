/*
 * Shows a searchable list of drivers fetched from the server and hands the tapped driver to
 * CarActivity. onCreate binds the views, wires the listeners, then runs one fetch using whatever
 * text the name field holds. The search button repeats that fetch. Each successful response
 * replaces the shared list field, and the item click handler indexes into that same field by
 * position, so the field must always match the data given to the adapter. Response code "0" shows
 * the data, "2" opens the login screen, and any other code only shows the server message.
 */
package com.brivenix.logistics.transport.activity;

import android.content.Intent;
import android.os.Bundle;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DriverActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.actionbarText)
    TextView actionbarText;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.mjhyEdit)
    EditText mjhyEdit;
    @BindView(R.id.tvSearch)
    Button tvSearch;
    @BindView(R.id.onclickLayoutLeft)
    RelativeLayout onclickLayoutLeft;
    @BindView(R.id.onclickLayoutRight)
    Button onclickLayoutRight;
    @BindView(R.id.lvlist)
    ListView lvlist;
    /**
     * Reused for every request. It is cleared first so that only the codeName filter is sent.
     */
    private HashMap<String, String> map = new HashMap<>();
    /**
     * Holds the drivers currently shown. getData overwrites it with each "0" response, and the row
     * click reads from it by position.
     */
    private List<DriverBean> list = new ArrayList<>();
    private DriverAdapter adapter;
    private LoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver);
        // Must run before initview, because it fills the @BindView fields that initview
        // dereferences.
        ButterKnife.bind(this);
        initview();
        // First load, sending the edit's current text (trimmed) as the name filter.
        getData();
    }


    private void initview() {
        actionbarText.setText("选择司机");
        tvName.setText("司机姓名");
        mjhyEdit.setHint("请输入司机姓名");
        onclickLayoutLeft.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        onclickLayoutRight.setVisibility(View.GONE);

        lvlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                Intent intent = new Intent(DriverActivity.this, CarActivity.class);
                // The cast requires DriverBean to be Serializable. finish() then removes this
                // screen, so going back from CarActivity skips the driver list.
                intent.putExtra("driverbean", (Serializable) list.get(position));
                startActivity(intent);
                finish();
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
                getData();
                break;
        }
    }

    private void getData() {
        // Without a network the request is skipped entirely and no dialog or list update happens
        // here.
        if (CommonUtils.getNetworkRequest(DriverActivity.this)) {
            map.clear();
            map.put("codeName", mjhyEdit.getText().toString().trim());
            // Kept in a field so both callbacks can dismiss it. Each search replaces the reference
            // with a new dialog.
            mLoadingDialog = LoginUtils.setDialog_wait(this, "10");
            HttpUtils.driverlist(map, new Consumer<BaseBean<DriverBean>>() {
                @Override
                public void accept(BaseBean<DriverBean> bean) throws Exception {
                    mLoadingDialog.dismiss();
                    if ("0".equals(bean.getCode())) {
                        list = bean.getData();
                        // An empty or missing list still reaches setAdapter below, so results from
                        // an earlier search are cleared, not left on screen.
                        if (list != null && list.size() > 0) {
                            setAdapter(list);
                        } else {
                            MyToastView.showToast("无数据", DriverActivity.this);
                            setAdapter(list);
                        }
                    } else if ("2".equals(bean.getCode())) {
                        // Code "2" opens the login screen but leaves this screen open, and shows
                        // the server's message.
                        Intent intent = new Intent(DriverActivity.this, LoginActivity.class);
                        startActivity(intent);
                        MyToastView.showToast(bean.getMsg(), DriverActivity.this);
                    } else {
                        MyToastView.showToast(bean.getMsg(), DriverActivity.this);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // Covers both network and response-handling failures with the generic network
                    // message; the list keeps its previous contents.
                    MyToastView.showToast(getResources().getString(R.string.net_exception), DriverActivity.this);
                    mLoadingDialog.dismiss();
                }
            });
        }
    }

    private void setAdapter(List<DriverBean> data) {
        // A new adapter is built on every load rather than updating the old one.
        adapter = new DriverAdapter(this, data, 1);
        lvlist.setAdapter(adapter);
    }
}
