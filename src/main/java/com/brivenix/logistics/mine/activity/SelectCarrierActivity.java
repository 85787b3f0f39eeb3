/*
 * Lets the user pick a carrier from a paged, searchable list and returns the choice to the caller
 * as an activity result. getDate sends the trimmed search text as carrierName and the page number
 * as current to HttpUtils.getFilterDatas. The search button and pull-to-refresh reset to page 1,
 * while load-more advances it. Page-1 results replace the shown rows with a new adapter, later
 * pages are appended, and network failures step the page back. A tap on a row puts the carrier
 * code and name into the result intent with result code 1 and closes the screen.
 */
package com.brivenix.logistics.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivenix.logistics.R;
import com.brivenix.logistics.base.BaseActivity;
import com.brivenix.logistics.base.MyApplication;
import com.brivenix.logistics.bean.BaseBean;
import com.brivenix.logistics.bean.TransportDetailBean;
import com.brivenix.logistics.defaultView.LoadingDialog;
import com.brivenix.logistics.defaultView.MyToastView;
import com.brivenix.logistics.loginandreg.activity.LoginActivity;
import com.brivenix.logistics.mine.adapter.SelectCarrierAdapter;
import com.brivenix.logistics.net.HttpUtils;
import com.brivenix.logistics.transport.activity.DispatchInfoActivity;
import com.brivenix.logistics.util.CommonUtils;
import com.brivenix.logistics.util.LoginUtils;
import com.brivenix.logistics.view.xlistview.XListView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectCarrierActivity extends BaseActivity implements View.OnClickListener, XListView.IXListViewListener {
    @BindView(R.id.actionbarText)
    TextView actionbarText;
    @BindView(R.id.onclickLayoutLeft)
    RelativeLayout onclickLayoutLeft;
    @BindView(R.id.xl_list)
    XListView xl_list;
    @BindView(R.id.onclickLayoutRight)
    Button onclickLayoutRight;

    @BindView(R.id.tvSearch)
    Button tvSearch;
    @BindView(R.id.mjhyEdit)
    EditText mjhyEdit;
    private LoadingDialog mLoadingDialog;
    /**
     * Last page returned by the server; after a non-empty first page it is also the object held in
     * alllist.
     */
    private List<TransportDetailBean> list;
    /**
     * Static, so one map is shared by all instances of this activity; it is cleared and refilled
     * on each request.
     */
    private static HashMap<String,String> map=new HashMap<>();
    private SelectCarrierAdapter adapter;
    /**
     * pageInt and page carry the same page number, as an int and as the string sent; every change
     * updates both, except onLoadMore's empty-list branch, which sets only page.
     */
    private int pageInt = 1;
    private String page = "1";
    /**
     * Rows shown so far; after a non-empty first page it is the same object passed to the adapter,
     * so later pages are appended into it.
     */
    private List<TransportDetailBean> alllist = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_carrier);
        ButterKnife.bind(this);
        intView();
        // The first load runs with an empty search box, so carrierName is sent as an empty string.
        getDate();
    }
    /**
     * 初始化方法
     */
    private void intView() {
        actionbarText.setText("选择承运商");
        onclickLayoutLeft.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        onclickLayoutRight.setVisibility(View.GONE);
        xl_list.setPullLoadEnable(true);
        xl_list.setXListViewListener(this);
    }
    /**
     * 获取数据
     */
    private void getDate() {
        if (CommonUtils.getNetworkRequest(SelectCarrierActivity.this)) {
            if (mLoadingDialog == null) {
                mLoadingDialog = LoginUtils.setDialog_wait(SelectCarrierActivity.this, "10");
            } else {
                mLoadingDialog.show();
            }
            map.clear();
            // The search text is read when each request is built, so load-more pages use whatever
            // is in the box at that moment.
            String carrierInput = mjhyEdit.getText().toString().trim();
            map.put("carrierName", carrierInput);
            map.put("current", page);
            HttpUtils.getFilterDatas(map,
                    new Consumer<BaseBean<TransportDetailBean>>() {
                        @Override
                        public void accept(BaseBean<TransportDetailBean> baseBean) throws Exception {
                            mLoadingDialog.dismiss();
                            // The callbacks read page when the response arrives, not when it was
                            // sent. A first-page response clears the rows before the code is
                            // checked, so an error on a search or refresh leaves the list empty.
                            if ("1".equals(page)) {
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
                                        if (page.equals("1")) {
                                            // Example: page 1 returns 15 carriers, so alllist
                                            // becomes that list under a new adapter; page 2 then
                                            // returns 15 more, which are appended to the same
                                            // object for 30 rows.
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
                                        if ("1".equals(page)) {
                                            // An empty first page installs an adapter over the
                                            // empty list; alllist stays empty, so the next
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
                                // Code "2" opens LoginActivity and other non-"0" codes show the
                                // server's message; unlike the network-error path, neither steps
                                // the page back.
                                Intent intent = new Intent(SelectCarrierActivity.this, LoginActivity.class);
                                startActivity(intent);
                            } else {
                                MyToastView.showToast(baseBean.getMsg(), SelectCarrierActivity.this);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            MyToastView.showToast(getResources().getString(R.string.net_exception), SelectCarrierActivity.this);
                            mLoadingDialog.dismiss();
                            // Only a later page is stepped back. Example: a failure on page "3"
                            // leaves pageInt 2 and page "2", so the next load-more asks for page 3
                            // again.
                            if (!"1".equals(page)) {
                                pageInt = pageInt - 1;
                                page = String.valueOf(pageInt);
                            }
                        }
                    });
        } else if (!"1".equals(page)) {
            pageInt = pageInt - 1;
            page = String.valueOf(pageInt);
        }
    }

    /**
     * 设置适配器
     *
     * @param list
     */
    private void setAdapter(List<TransportDetailBean> list) {
        adapter = new SelectCarrierAdapter(SelectCarrierActivity.this, list);
        xl_list.setAdapter(adapter);
        //添加点击事件，位置减去列表头部
        xl_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int posit, long id) {
                Intent intent=new Intent(SelectCarrierActivity.this, DispatchInfoActivity.class);
                // Rows are read from the list given to this setAdapter call; example: the first
                // data row arrives as posit 1 and reads index 0.
                intent.putExtra("carriersCodeSelect",list.get(posit-1).getCarrierCode());
                intent.putExtra("carriersNameSelect",list.get(posit-1).getCarrierName());
                // Result code 1 carries the carrier code and name back to the caller under
                // carriersCodeSelect and carriersNameSelect.
                setResult(1,intent);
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
                // Search sends a new request with the current box text, starting again at page 1.
                pageInt = 1;
                page = "1";
                getDate();
                break;
        }
    }
    @Override
    public void onRefresh() {
        pageInt = 1;
        page = "1";
        getDate();
        // The refresh header is stopped after a fixed 2000 ms, whether or not the response has
        // arrived.
        MyApplication.mhandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                xl_list.stopRefresh();
            }
        }, 2000);
    }

    @Override
    public void onLoadMore() {
        // With no rows yet, load-more repeats page "1" instead of advancing, and pageInt is not
        // touched.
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
