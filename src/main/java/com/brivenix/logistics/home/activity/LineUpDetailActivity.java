/*
 * Shows the queue detail for one delivery: the user's current position and the list of queue
 * entries. initView reads four intent extras, and getLineUpList sends them as the request. On
 * success, the reply's order fills the position text and its list is shown through
 * LineUpDetailAdapter. There is no refresh or paging, so page stays 1 and each reply replaces the
 * list.
 */
package com.brivenix.logistics.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivenix.logistics.R;
import com.brivenix.logistics.base.BaseActivity;
import com.brivenix.logistics.bean.BaseBean;
import com.brivenix.logistics.bean.LineUpBean;
import com.brivenix.logistics.bean.LineUpDetailBean;
import com.brivenix.logistics.defaultView.MyToastView;
import com.brivenix.logistics.home.adapter.LineUpDetailAdapter;
import com.brivenix.logistics.loginandreg.activity.LoginActivity;
import com.brivenix.logistics.net.HttpUtils;
import com.brivenix.logistics.util.AppUtils;
import com.brivenix.logistics.util.CommonUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LineUpDetailActivity extends BaseActivity {

    @BindView(R.id.actionbarText)
    TextView actionbarText;
    @BindView(R.id.onclickLayoutRight)
    Button onclickLayoutRight;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tvCurrentPosition)
    TextView tvCurrentPosition;

    /**
     * Never changed in this class, so every reply takes the first-page path.
     */
    private int page = 1;
    private HashMap<String, String> map = new HashMap<>();
    private LineUpDetailAdapter adapter;
    private List<LineUpBean> allList = new ArrayList<>();
    private List<LineUpBean> list = new ArrayList<>();
    /**
     * These four are filled from intent extras. An absent extra yields null, which is put into the
     * request map as it is.
     */
    private String billType = "";
    private String modelType = "";
    private String carCode = "";
    private String deliveryCode = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lineup_detail);
        ButterKnife.bind(this);

        initView();
        getLineUpList();

    }

    private void initView() {
        billType = getIntent().getStringExtra("billType");
        modelType = getIntent().getStringExtra("modelType");
        carCode = getIntent().getStringExtra("carCode");
        deliveryCode = getIntent().getStringExtra("deliveryCode");

        actionbarText.setText("排队序号详情");
        onclickLayoutRight.setVisibility(View.GONE);

        AppUtils.initRecyclerView(LineUpDetailActivity.this, recyclerview);
        // Gives the position label the blue text background.
        tvCurrentPosition.setBackground(getResources().getDrawable(R.drawable.text_back_blue));
    }

    @OnClick({R.id.onclickLayoutLeft})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.onclickLayoutLeft:
                finish();
                break;
        }
    }

    /**
     * 网络请求
     */

    private void getLineUpList() {
        if (CommonUtils.getNetworkRequest(LineUpDetailActivity.this)) {
            map.clear();
            map.put("deliveryCode", deliveryCode);
            map.put("carCode", carCode);
            map.put("billType", billType);
            map.put("modelType", modelType);

            HttpUtils.getLineUpDetailList(map, new Consumer<BaseBean<LineUpDetailBean>>() {
                @Override
                public void accept(BaseBean<LineUpDetailBean> returnData) throws Exception {
                    // The adapter is nulled so that the isAdapter call below builds a new one
                    // bound to the current allList.
                    if (page == 1) {
                        adapter = null;
                        allList.clear();
                    }
                    if ("0".equals(returnData.getCode())) {

                        // With a null result, neither the position text nor the list takes
                        // anything from this reply beyond the clearing above.
                        if (returnData.getResult() != null) {
                            // The label shows the returned order as the user's place in the queue.
                            tvCurrentPosition.setText("您当前在第" + returnData.getResult().getOrder() + "位");
                            list = returnData.getResult().getList();
                            if (list != null && list.size() > 0) {
                                if (1 == page) {
                                    allList = list;
                                    isAdapter();
                                } else {
                                    allList.addAll(list);
                                    isAdapter();
                                }
                            }
                        }
                        // Runs on every success, so the list always has an adapter. If one was
                        // just built above, this call only notifies it.
                        isAdapter();
                    } else if ("2".equals(returnData.getCode())) {
                        // Code 2 opens the login screen and leaves the adapter as it was.
                        AppUtils.launchActivity(LineUpDetailActivity.this, LoginActivity.class);
                    } else {
                        adapter = null;
                        isAdapter();
                        MyToastView.showToast(returnData.getMsg(), LineUpDetailActivity.this);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // Failures only show a toast; the list and the position text are unchanged.
                    MyToastView.showToast(getResources().getString(R.string.net_exception), LineUpDetailActivity.this);
                }
            });
        }
    }

    private void isAdapter() {
        if (null == adapter) {
            setAdapter();
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The adapter is given allList itself, so later changes to that same list show up after a
     * notify.
     */
    private void setAdapter() {
        adapter = new LineUpDetailAdapter(LineUpDetailActivity.this, allList);
        recyclerview.setAdapter(adapter);
    }
}
