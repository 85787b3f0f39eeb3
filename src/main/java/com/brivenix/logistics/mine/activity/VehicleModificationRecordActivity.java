/*
 * Shows a paged, searchable list of vehicle modification records. onCreate binds the views and
 * loads page 1. Search, pull-to-refresh and load-more each set the page field and call getData,
 * which sends the driver-name and car-number filters with that page to HttpUtils.modifyRecordList.
 * The success callback either replaces the accumulated rows (page 1) or appends to them. Success,
 * failure and no-network paths all end the list's refresh or load-more state, and when a later
 * page fails they step page back so that page is requested again.
 */
package com.brivenix.logistics.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.brivenix.logistics.mine.adapter.VehicleModificationRecordAdapter;
import com.brivenix.logistics.net.HttpUtils;
import com.brivenix.logistics.util.CommonUtils;
import com.brivenix.logistics.util.LoginUtils;
import com.brivenix.logistics.view.xlistview.XListView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 车辆修改记录
 */
public class VehicleModificationRecordActivity extends BaseActivity implements View.OnClickListener, XListView.IXListViewListener {

    @BindView(R.id.xl_list)
    XListView xl_list;
    //返回键
    @BindView(R.id.onclickLayoutLeft)
    RelativeLayout onclickLayoutLeft;
    //actionbar文字
    @BindView(R.id.actionbarText)
    TextView actionbarText;
    //actionbar 右侧按钮
    @BindView(R.id.onclickLayoutRight)
    Button onclickLayoutRight;
    @BindView(R.id.etDriverName)
    EditText etDriverName;
    @BindView(R.id.etCarNo)
    EditText etCarNo;
    @BindView(R.id.tvSelect)
    Button tvSelect;


    /**
     * Request parameters, reused by every request and cleared before each one.
     */
    private HashMap<String, String> map = new HashMap<>();
    private LoadingDialog mLoadingDialog;
    private VehicleModificationRecordAdapter adapter;
    /**
     * The last page as returned in the response; after a non-empty page 1 it is also the object
     * held in alllist.
     */
    private List<DriverBean> list;
    /**
     * 1-based page number, sent as current; onLoadMore raises it before the request and the
     * failure paths lower it again.
     */
    private int page = 1;
    /**
     * Rows gathered so far: replaced by page 1 data and extended by later pages.
     */
    private List<DriverBean> alllist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_modification_record);
        ButterKnife.bind(this);
        initview();
        getData();
    }


    private void initview() {
        actionbarText.setText("车辆修改记录");
        onclickLayoutLeft.setOnClickListener(this);
        tvSelect.setOnClickListener(this);
        onclickLayoutRight.setVisibility(View.GONE);
        // Turns on the load-more gesture; the onRefresh and onLoadMore callbacks below drive
        // further requests.
        xl_list.setPullLoadEnable(true);
        xl_list.setXListViewListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.onclickLayoutLeft:
                finish();
                break;

            // Search re-sends the request from page 1 with the current contents of both text
            // fields.
            case R.id.tvSelect:
                page = 1;
                getData();
                break;

        }
    }

    /**
     * 获取数据
     */
    private void getData() {
        if (CommonUtils.getNetworkRequest(this)) {
            // The dialog is made on the first request and shown again on later ones; both
            // callbacks call dismiss on it and rely on it having been created here before the
            // request starts.
            if (mLoadingDialog == null) {
                mLoadingDialog = LoginUtils.setDialog_wait(this, "10");
            } else {
                mLoadingDialog.show();
            }
            map.clear();
            String name = etDriverName.getText().toString().trim();
            String carNo = etCarNo.getText().toString().trim();
            // Both keys are put on every request, so empty fields are sent as empty strings rather
            // than left out.
            map.put("userName",name);
            map.put("carNo",carNo);
            //页数
            map.put("current", page + "");
            HttpUtils.modifyRecordList(map, new Consumer<BaseBean<DriverBean>>() {
                @Override
                public void accept(BaseBean<DriverBean> baseBean) throws Exception {
                    mLoadingDialog.dismiss();
                    // On page 1, alllist is emptied and the adapter is notified before the code is
                    // checked, so this happens for failure codes too.
                    if (page == 1) {
                        alllist.clear();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                    if ("0".equals(baseBean.getCode())) {//请求成功
                        list = baseBean.getData();
                        if (list != null) {
                            // An empty page 1 gets a new adapter over the empty list, while an
                            // empty later page only redraws and keeps page at its raised value.
                            if (list.size() == 0) {
                                if (page == 1) {
                                    setAdapter(list);
                                } else {
                                    if (adapter != null) {
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            } else {
                                if (page == 1) {
                                    // alllist takes the returned list object itself rather than a
                                    // copy, so later pages append into the list that getData
                                    // returned.
                                    alllist = list;
                                    setAdapter(alllist);
                                } else {
                                    if (adapter != null) {
                                        // Later pages are appended only when an adapter already
                                        // exists; otherwise their rows are not kept.
                                        alllist.addAll(list);
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                    } else if ("2".equals(baseBean.getCode())) {//登录过期
                        Intent intent2 = new Intent(VehicleModificationRecordActivity.this, LoginActivity.class);
                        startActivity(intent2);
                    } else {
                        MyToastView.showToast(baseBean.getMsg(), VehicleModificationRecordActivity.this);
                    }

                    // Example: if load-more raised page from 2 to 3 and the code is not 0, page
                    // falls back to 2, so the next load-more asks for page 3 again.
                    if (page == 1) {
                        xl_list.stopRefresh();
                    } else {
                        xl_list.stopLoadMore();
                        if (!"0".equals(baseBean.getCode())) {
                            page--;
                        }
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // A transport error shows the network message and follows the same
                    // stop-and-step-back rule as a bad code.
                    MyToastView.showToast(VehicleModificationRecordActivity.this.getResources().getString(R.string.net_exception), VehicleModificationRecordActivity.this);
                    mLoadingDialog.dismiss();
                    if (page == 1) {
                        xl_list.stopRefresh();
                    } else {
                        xl_list.stopLoadMore();
                        page--;
                    }
                }
            });
        } else {
            // With no network nothing is sent and no message is shown; only the list's pull state
            // is reset.
            if (page == 1) {
                xl_list.stopRefresh();
            } else {
                xl_list.stopLoadMore();
                page--;
            }
        }
    }

    private void setAdapter(List<DriverBean> alllist) {
        // Each call builds a new adapter over the given list object, and later
        // notifyDataSetChanged calls show whatever that object holds.
        adapter = new VehicleModificationRecordAdapter(this, alllist);
        xl_list.setAdapter(adapter);
    }


    @Override
    public void onRefresh() {
        // Restarting at page 1 makes the success callback clear the old rows before it shows new
        // ones.
        page = 1;
        getData();
    }

    @Override
    public void onLoadMore() {
        page = page + 1;
        getData();
    }
}
