/*
 * Shows a paged list of vehicles available for one goods bill. onCreate reads the bill code from
 * the intent, then getData sends it together with the page number and a page size of 10. The
 * success callback replaces the rows on page 1 or appends them on later pages, and setAdapter
 * shows them. Pull-to-refresh and load-more both change the shared page counter before calling
 * getData, and a failure stops the indicator and rolls back a load-more step.
 */
package com.brivenix.logistics.materialTransport;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivenix.logistics.R;
import com.brivenix.logistics.base.BaseActivity;
import com.brivenix.logistics.loginandreg.activity.LoginActivity;
import com.brivenix.logistics.materialTransport.adapter.SelectCarListAdapter;
import com.brivenix.logistics.materialTransport.bean.SelectCarListBean;
import com.brivenix.logistics.net.HttpUtils;
import com.brivenix.logistics.util.AppUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectCarListActivity extends BaseActivity implements View.OnClickListener, OnRefreshLoadMoreListener {

    @BindView(R.id.actionbarText)
    TextView actionbarText;
    @BindView(R.id.onclickLayoutRight)
    Button onclickLayoutRight;
    @BindView(R.id.onclickLayoutLeft)
    RelativeLayout onclickLayoutLeft;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * One-based page number shared by refresh, load-more and the failure rollback.
     */
    private int page = 1;
    private HashMap<String, String> hashMap = new HashMap<>();
    private List<SelectCarListBean.DataDTO> list = new ArrayList<>();
    private List<SelectCarListBean.DataDTO> alllist = new ArrayList<>();
    private SelectCarListAdapter selectCarListAdapter;
    /**
     * Bill code from the launching intent, sent unchanged with every request.
     */
    private String goodsBillCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_car_list);
        ButterKnife.bind(this);
        goodsBillCode = getIntent().getStringExtra("goodsBillCode");
        initView();
        getData();
    }

    private void initView() {
        actionbarText.setText("可调度车辆");
        onclickLayoutRight.setVisibility(View.GONE);
        onclickLayoutLeft.setOnClickListener(this);
        AppUtils.initRecyclerView(this, recyclerview);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The back button closes the screen; a tvSearch click reloads the current page, and
        // tvDetermine does nothing.
        if (id != R.id.onclickLayoutLeft) {
            if (id == R.id.tvDetermine) {
            } else if (id == R.id.tvSearch) {
                getData();
            }
        } else {
            finish();
        }
    }

    /**
     * 获取数据
     */
    private void getData() {
        hashMap.clear();
        hashMap.put("goodsBillCode", goodsBillCode);
        hashMap.put("current", page + "");
        hashMap.put("size", "10");
        HttpUtils.carList(hashMap, new Consumer<SelectCarListBean>() {
            @Override
            public void accept(SelectCarListBean response) throws Exception {
                // Code "0" is success, "2" sends the user to the login screen, and any other code
                // shows the server's message.
                if ("0".equals(response.getCode())) {
                    if (page == 1) {
                        selectCarListAdapter = null;
                        alllist.clear();
                    }
                    list = response.getData();
                    if (1 == page) {
                        // On page 1 the response list becomes the rows; later pages are appended
                        // to that same list, which the adapter also holds.
                        alllist = list;
                    } else {
                        alllist.addAll(list);
                    }
                    // The adapter is created on the first load after a reset and only redrawn
                    // afterwards.
                    setAdapter();
                    //加载完成
                    if (page == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                } else if ("2".equals(response.getCode())) {
                    finishFailed();
                    AppUtils.launchActivity(SelectCarListActivity.this, LoginActivity.class);
                } else {
                    finishFailed();
                    AppUtils.showToast(response.getMsg(), SelectCarListActivity.this);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                finishFailed();
                AppUtils.showToast("请求失败：" + e.getMessage(), SelectCarListActivity.this);
            }
        });
    }

    private void setAdapter() {
        if (selectCarListAdapter == null) {
            // The adapter is given the fixed type "3" and keeps the alllist reference, so later
            // appended pages show after a redraw.
            selectCarListAdapter = new SelectCarListAdapter(this, alllist, "3");
            recyclerview.setAdapter(selectCarListAdapter);
        } else {
            selectCarListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * If loading page 4 fails, page goes back to 3 and the next load-more asks for page 4 again; a
     * failed first page only stops the refresh.
     */
    private void finishFailed() {
        if (page == 1) {
            refreshLayout.finishRefresh();
        } else {
            page--;
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is raised before the request so getData asks for the next page and takes the
        // append branch.
        page++;
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Going back to page 1 makes getData drop the old rows and rebuild the adapter.
        page = 1;
        getData();
    }
}
