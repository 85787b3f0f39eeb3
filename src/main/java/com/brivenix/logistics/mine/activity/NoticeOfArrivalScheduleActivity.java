/*
 * Shows a paged, pull-to-refresh list of arrival schedule notices for the logged-in supplier.
 * onCreate reads the corp code and sends the first request. onRefresh and onLoadMore adjust the
 * page counter and call getDate, which sends supplierCode and current to
 * HttpUtils.noticeOfArrivalSchedule. A page-1 success replaces alllist and builds a new adapter, a
 * later page is appended, and failures step the page back through rollbackPage. requestGeneration
 * is bumped only by onRefresh, so callbacks from requests sent before the latest refresh are
 * dropped.
 */
package com.brivenix.logistics.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivenix.logistics.R;
import com.brivenix.logistics.base.BaseActivity;
import com.brivenix.logistics.base.MyApplication;
import com.brivenix.logistics.bean.AdmissionDriverBean;
import com.brivenix.logistics.bean.BaseBean;
import com.brivenix.logistics.defaultView.LoadingDialog;
import com.brivenix.logistics.defaultView.MyToastView;
import com.brivenix.logistics.loginandreg.activity.LoginActivity;
import com.brivenix.logistics.mine.adapter.NoticeOfArrivalScheduleAdapter;
import com.brivenix.logistics.net.HttpUtils;
import com.brivenix.logistics.util.CommonUtils;
import com.brivenix.logistics.util.LoginUtils;
import com.brivenix.logistics.util.PreforenceUtils;
import com.brivenix.logistics.view.xlistview.XListView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NoticeOfArrivalScheduleActivity extends BaseActivity implements View.OnClickListener, XListView.IXListViewListener {
    @BindView(R.id.actionbarText)
    TextView actionbarText;
    @BindView(R.id.onclickLayoutLeft)
    RelativeLayout onclickLayoutLeft;
    @BindView(R.id.xl_list)
    XListView xl_list;
    @BindView(R.id.onclickLayoutRight)
    Button onclickLayoutRight;

    private LoadingDialog mLoadingDialog;
    private List<AdmissionDriverBean> list = new ArrayList<>();
    /**
     * Static, so one map is shared by every instance of this activity; getDate clears and refills
     * it before each request.
     */
    private static HashMap<String,String> map=new HashMap<>();
    private NoticeOfArrivalScheduleAdapter adapter;
    /**
     * pageInt and page hold the same page number, as an int and as the string sent to the server;
     * every change updates both, except onLoadMore's empty-list branch, which sets only page.
     */
    private int pageInt = 1;
    private String page = "1";
    private String corpCode;
    /**
     * Incremented on each pull-to-refresh; a request captures the value when it is sent, and its
     * result is ignored if the value has moved on since.
     */
    private int requestGeneration = 0;
    /**
     * Rows shown so far; after a non-empty first page it is the very list object handed to the
     * adapter, so later pages are appended to that object.
     */
    private List<AdmissionDriverBean> alllist = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_arrival_schedule);
        ButterKnife.bind(this);
        // Read once at creation and sent as supplierCode with every request.
        corpCode=PreforenceUtils.getStringData("loginInfo","corpCode");
        intView();
        // The first load runs with page "1".
        getDate();
    }

    /**
     * 初始化方法
     */
    private void intView() {
        actionbarText.setText("到货计划通知");
        onclickLayoutLeft.setOnClickListener(this);
        onclickLayoutRight.setVisibility(View.GONE);
        // Enables the load-more footer; pull-to-refresh and load-more both report back to this
        // activity through the listener.
        xl_list.setPullLoadEnable(true);
        xl_list.setXListViewListener(this);
    }
    /**
     * 获取数据
     */
    private void getDate() {
        // When CommonUtils.getNetworkRequest returns false no request is sent, and the else branch
        // undoes any page advance.
        if (CommonUtils.getNetworkRequest(NoticeOfArrivalScheduleActivity.this)) {
            if (mLoadingDialog == null) {
                // The wait dialog is created on the first request and re-shown on later ones.
                mLoadingDialog = LoginUtils.setDialog_wait(NoticeOfArrivalScheduleActivity.this, "10");
            } else {
                mLoadingDialog.show();
            }
            map.clear();
            map.put("supplierCode",corpCode);
            map.put("current", page);
            // Page and generation are captured here because a refresh or another load-more can
            // change the fields before the response arrives.
            final String requestPage = page;
            final int generation = requestGeneration;
            HttpUtils.noticeOfArrivalSchedule(map,
                    new Consumer<BaseBean<AdmissionDriverBean>>() {
                        @Override
                        public void accept(BaseBean<AdmissionDriverBean> baseBean) throws Exception {
                            // The dialog is dismissed even for a stale response, before the
                            // generation check.
                            mLoadingDialog.dismiss();
                            if (generation != requestGeneration) {
                                return;
                            }
                            // A first-page response clears the rows before the result code is
                            // checked, so a failed refresh still leaves the list empty.
                            if ("1".equals(requestPage)) {
                                //下拉刷新的时候清空数据
                                alllist.clear();
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                            }
                            if ("0".equals(baseBean.getCode())) {
                                list = baseBean.getData();
                                if (list != null) {
                                    if (list.size() != 0) {
                                        if (requestPage.equals("1")) {
                                            // Example: page 1 returns 10 rows, so alllist becomes
                                            // that list and a new adapter is built over it; page 2
                                            // then returns 10 more, which are appended to the same
                                            // object for 20.
                                            alllist = list;
                                            setAdapter(alllist);
                                        } else {
                                            if (adapter != null) {
                                                alllist.addAll(list);
                                                adapter.notifyDataSetChanged();
                                                xl_list.stopLoadMore();
                                            }
                                        }
                                    } else {
                                        if ("1".equals(requestPage)) {
                                            // An empty first page installs an adapter over the
                                            // empty result; alllist stays empty, so the next
                                            // load-more asks for page "1" again.
                                            setAdapter(list);
                                        } else {
                                            if (adapter != null) {
                                                adapter.notifyDataSetChanged();
                                            }
                                        }
                                    }
                                }
                            } else if ("2".equals(baseBean.getCode())) {
                                // Result code "2" opens LoginActivity and any other non-"0" code
                                // shows the server's message; both undo the page advance.
                                rollbackPage(requestPage);
                                Intent intent = new Intent(NoticeOfArrivalScheduleActivity.this, LoginActivity.class);
                                startActivity(intent);
                            } else {
                                rollbackPage(requestPage);
                                MyToastView.showToast(baseBean.getMsg(), NoticeOfArrivalScheduleActivity.this);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            MyToastView.showToast(getResources().getString(R.string.net_exception), NoticeOfArrivalScheduleActivity.this);
                            mLoadingDialog.dismiss();
                            // A stale failure must not roll the page back, because onRefresh has
                            // already reset it.
                            if (generation == requestGeneration) {
                                rollbackPage(requestPage);
                            }
                        }
                    });
        } else {
            rollbackPage(page);
        }
    }

    /**
     * Steps the page back by one only when the failed request was not page 1 and page has not
     * moved since. Example: page is "3" and the request for "3" fails, so pageInt becomes 2 and
     * page "2"; if another load-more has already set page to "4", the failed "3" changes nothing.
     */
    private void rollbackPage(String requestPage) {
        if (!"1".equals(requestPage) && requestPage.equals(page)) {
            pageInt = pageInt - 1;
            page = String.valueOf(pageInt);
        }
    }
    /**
     * 设置适配器
     *
     * @param list
     */
    private void setAdapter(List<AdmissionDriverBean> list) {
        // Each call replaces the adapter, so the list view shows only the list passed here.
        adapter = new NoticeOfArrivalScheduleAdapter(NoticeOfArrivalScheduleActivity.this, list);
        xl_list.setAdapter(adapter);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.onclickLayoutLeft:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Bumping the generation first makes any response still in flight from earlier requests be
        // ignored.
        requestGeneration++;
        pageInt = 1;
        page = "1";
        getDate();
        // The refresh header is stopped after a fixed 2000 ms on MyApplication.mhandler, whether
        // or not the response has come back.
        MyApplication.mhandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                xl_list.stopRefresh();
            }
        }, 2000);
    }

    @Override
    public void onLoadMore() {
        // With no rows yet, load-more asks for page "1" again instead of advancing, and pageInt is
        // left as it was.
        if (alllist.size() == 0) {
            page = "1";
        } else {
            pageInt = pageInt + 1;
            page = String.valueOf(pageInt);
        }
        getDate();
        // The footer is stopped as soon as the request is sent, not when it completes.
        xl_list.stopLoadMore();
    }
}
