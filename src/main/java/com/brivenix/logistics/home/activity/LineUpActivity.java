/*
 * Shows the logged-in driver's queue entries in a list. On creation it reads the stored login
 * name, sets up the bar and list, and requests the queue for that driver phone. The reply callback
 * either rebuilds the adapter over allList or tells it that allList changed. Pull-down refresh
 * resets page to 1 and requests again. The request sends no page, so page only decides whether a
 * reply replaces the list or is appended to it.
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
import com.brivenix.logistics.defaultView.MyToastView;
import com.brivenix.logistics.home.adapter.LineUpAdapter;
import com.brivenix.logistics.loginandreg.activity.LoginActivity;
import com.brivenix.logistics.net.HttpUtils;
import com.brivenix.logistics.util.AppUtils;
import com.brivenix.logistics.util.CommonUtils;
import com.brivenix.logistics.util.PreforenceUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LineUpActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.actionbarText)
    TextView actionbarText;
    @BindView(R.id.onclickLayoutRight)
    Button onclickLayoutRight;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Driver phone sent with each request, read once from the saved login info in initView.
     */
    private String loginName = "";
    /**
     * 1 means the next reply replaces the list, and higher values append to it. Only onLoadMore
     * raises it, and load-more is turned off in initView.
     */
    private int page = 1;
    private HashMap<String, String> map = new HashMap<>();
    private LineUpAdapter adapter;
    /**
     * Backing list the adapter shows. A first-page reply swaps in a different list object, which
     * is why the adapter is rebuilt on that path.
     */
    private List<LineUpBean> allList = new ArrayList<>();
    private List<LineUpBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lineup);
        ButterKnife.bind(this);

        initView();
        getLineUpList();

    }

    private void initView() {
        loginName = PreforenceUtils.getStringData("loginInfo", "loginName");
        actionbarText.setText("排队信息");
        onclickLayoutRight.setVisibility(View.GONE);

        AppUtils.initRecyclerView(LineUpActivity.this, recyclerview);
        // Pull-down reloads the queue. The request carries no page, so there is no more to load.
        SmartRefreshLayout refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnableLoadMore(false);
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
        // With no network nothing is sent and the list on screen stays as it is.
        if (CommonUtils.getNetworkRequest(LineUpActivity.this)) {
            // The map is reused across requests, so it is cleared first and then holds only the
            // phone key.
            map.clear();
            map.put("driverPhone", loginName);

            HttpUtils.getLineUpList(map, new Consumer<BaseBean<LineUpBean>>() {
                @Override
                public void accept(BaseBean<LineUpBean> returnData) throws Exception {
                    // On the first page the adapter is dropped before the code is checked, so
                    // whichever branch runs builds a fresh one. For example, a reply of 3 items
                    // leaves allList as those 3 under a new adapter, and an empty reply leaves an
                    // empty list on screen.
                    if (page == 1) {
                        adapter = null;
                        allList.clear();
                    }
                    if ("0".equals(returnData.getCode())) {
                        list = returnData.getData();
                        if (list != null && list.size() > 0) {
                            if (1 == page) {
                                allList = list;
                                isAdapter();
                            } else {
                                // Appending changes the same list the current adapter already
                                // holds, so notifying it is enough.
                                allList.addAll(list);
                                isAdapter();
                            }
                        } else {
                            isAdapter();
                        }
                    } else if ("2".equals(returnData.getCode())) {
                        // Code "2" sends the user to the login screen; the list is shown as it now
                        // stands.
                        isAdapter();
                        AppUtils.launchActivity(LineUpActivity.this, LoginActivity.class);
                    } else {
                        // Other codes build a new adapter over allList, which on page 1 was just
                        // cleared, and then show the server's message.
                        adapter = null;
                        isAdapter();
                        MyToastView.showToast(returnData.getMsg(), LineUpActivity.this);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // Failures only show a toast; the adapter and the list are left unchanged.
                    MyToastView.showToast(getResources().getString(R.string.net_exception), LineUpActivity.this);
                }
            });
        }
    }

    /**
     * Builds the adapter when none exists, otherwise tells the existing one that its data changed.
     */
    private void isAdapter() {
        if (null == adapter) {
            setAdapter();
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    private void setAdapter() {
        adapter = new LineUpAdapter(LineUpActivity.this, allList);
        recyclerview.setAdapter(adapter);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        page++;
        getLineUpList();
        // finishLoadMore here, like finishRefresh below, runs as soon as getLineUpList returns,
        // not when the reply arrives.
        refreshlayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        getLineUpList();
        refreshlayout.finishRefresh();
    }
}
