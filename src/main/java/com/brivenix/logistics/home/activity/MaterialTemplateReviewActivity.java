/*
 * Shows a paged, filterable list of material templates in one of two modes taken from the
 * launching intent: "1" for review and "2" for assignment changes. Every list load goes through
 * getListAutoDataList, which sends the current page number and the filter values to HttpUtils.
 * Refresh, the drawer's confirm button, the refresh broadcast and a successful status update all
 * reset the shared page field to 1, and load more raises it by one. The response handler lowers
 * page again when a later page comes back empty or fails. Each filter field opens a dictionary
 * bottom dialog, and onClickFlag records which field's code the chosen entry should fill.
 */
package com.brivenix.logistics.home.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivenix.logistics.R;
import com.brivenix.logistics.base.BaseActivity;
import com.brivenix.logistics.bean.BaseBean;
import com.brivenix.logistics.bean.DictListBean;
import com.brivenix.logistics.bean.MaterialTemplateBean;
import com.brivenix.logistics.defaultView.LoadingDialog;
import com.brivenix.logistics.home.adapter.MaterialTemplateReviewAdapter;
import com.brivenix.logistics.loginandreg.activity.LoginActivity;
import com.brivenix.logistics.net.HttpUtils;
import com.brivenix.logistics.transport.adapter.DictAdapter;
import com.brivenix.logistics.transport.dictapi.DictApi;
import com.brivenix.logistics.transport.interfaceview.WordBookView;
import com.brivenix.logistics.util.AppUtils;
import com.brivenix.logistics.util.LoginUtils;
import com.brivenix.logistics.util.ScreenSizeUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * des:材料模板审核  材料模板审核材料模板指定
 */
public class MaterialTemplateReviewActivity extends BaseActivity implements OnRefreshLoadMoreListener, WordBookView {

    @BindView(R.id.onclickLayoutLeft)
    RelativeLayout onclickLayoutLeft;
    @BindView(R.id.actionbarText)
    TextView actionbarText;
    @BindView(R.id.onclickLayoutRight)
    Button onclickLayoutRight;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.btnAdd)
    Button btnAdd;
    @BindView(R.id.menu_right)
    LinearLayout menuRight;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    /**
     * Null means the next successful page-1 load builds a new adapter. After that, later pages
     * only notify this adapter of changes.
     */
    private MaterialTemplateReviewAdapter adapter;
    @BindView(R.id.etTransPlanNo)
    EditText etTransPlanNo;
    @BindView(R.id.tvForwardingUnit)
    TextView tvForwardingUnit;
    @BindView(R.id.tvSendStockyard)
    TextView tvSendStockyard;
    @BindView(R.id.tvReceiveUnit)
    TextView tvReceiveUnit;
    @BindView(R.id.tvReceiveStockyard)
    TextView tvReceiveStockyard;
    @BindView(R.id.tvMaterialName)
    TextView tvMaterialName;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.statusLinear)
    LinearLayout statusLinear;
    @BindView(R.id.resetButton)
    TextView resetButton;
    private LoadingDialog mLoadingDialog;
    /**
     * The list request and the status update both clear this one map and then refill it, so keys
     * from one request are not sent with the other.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * The 1-based page number, sent as "current" with a page size of 10.
     */
    private int page = 1;
    private String title;
    private String type;  //1:审核  2：指定修改
    private RefreshReceiver refreshReceiver;
    /**
     * The filter codes start empty and are set from the codeValue of a dictionary entry.
     * resetSearchView empties them again. They are sent in the list request exactly as they are.
     */
    private String statusCode = "";
    private String forwardingUnitCode = "";
    private String sendStockyardCode = "";
    private String receiveUnitCode = "";
    private String receiveStockyardCode = "";
    private String materialNameCode = "";
    /**
     * The rows the adapter was built from. A page-1 load replaces this reference with the response
     * data, and later pages append to it.
     */
    private List<MaterialTemplateBean> allList = new ArrayList<>();
    private List<MaterialTemplateBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_template);
        // The views must be bound before initView and the first request read them.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        type = intent.getStringExtra("type");
        // A broadcast with action "refreshMaterialReViewList" reloads page 1. It is registered
        // here and unregistered in onDestroy, and the two calls must stay paired.
        refreshReceiver = new RefreshReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("refreshMaterialReViewList");
        registerReceiver(refreshReceiver, filter);
        initView();
        getListAutoDataList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //注销刷新广播接收器
        unregisterReceiver(refreshReceiver);
    }

    /**
     * UI初始化
     */
    private void initView() {
        AppUtils.initRecyclerView(this, recyclerview);
        actionbarText.setText(title);
        onclickLayoutRight.setText("筛选");
        btnAdd.setVisibility(View.GONE);
        // Mode "2" hides the status filter row, so its code stays empty unless the mode changes.
        if ("2".equals(type)) {
            statusLinear.setVisibility(View.GONE);
        }
        refreshLayout.setOnRefreshLoadMoreListener(this);

    }

    /**
     * 获取列表原始数据
     */
    private void getListAutoDataList() {
        // Each request gets its own dialog. It is held in a final local so this request's
        // callbacks dismiss their own dialog even if mLoadingDialog is replaced by a later call.
        final LoadingDialog loadingDialog = LoginUtils.setDialog_wait(this, "10");
        mLoadingDialog = loadingDialog;
        // Clearing removes the "id" key that updateStatusData may have left in the shared map.
        hashMap.clear();
        hashMap.put("current", page + "");
        hashMap.put("size", "10");
        hashMap.put("taskCode", etTransPlanNo.getText().toString().trim());
        hashMap.put("sendDeptCode", forwardingUnitCode); //转发单位
        hashMap.put("sendWarehouseCode", sendStockyardCode);//发出堆场
        hashMap.put("receiveDeptCode", receiveUnitCode); //接收单位
        hashMap.put("receiveWarehouseCode", receiveStockyardCode);//接收堆场
        hashMap.put("materialCode", materialNameCode);//材料名称
        // The material name is sent from the displayed text, which is the codeKey of the chosen
        // dictionary entry.
        hashMap.put("materialName", tvMaterialName.getText().toString().trim());//材料名称
        hashMap.put("materialStatus", statusCode);//状态
        // Snapshot of the page this request asks for. Suppose page 3 is requested and the user
        // then refreshes before the reply arrives. The reply sees requestPage 3 while page is 1,
        // so it is dropped.
        final int requestPage = page;
        if ("1".equals(type)) {
            hashMap.put("type", "1");  //审核
        } else if ("2".equals(type)) {
            hashMap.put("type", "2");  //2：指定修改
        }
        HttpUtils.getListAutoDataList(hashMap, new Consumer<BaseBean<MaterialTemplateBean>>() {
            @Override
            public void accept(BaseBean<MaterialTemplateBean> baseBean) throws Exception {
                // A later page that lands after a reset to page 1 is dropped.
                if (requestPage > 1 && page == 1) {
                    loadingDialog.dismiss();
                    return;
                }
                // Page 1 with code "0" drops the old adapter and rows, so isAdapter builds a new
                // adapter; later pages keep both and append.
                if (page == 1 && "0".equals(baseBean.getCode())) {
                    adapter = null;
                    allList.clear();
                }
                if ("0".equals(baseBean.getCode())) {
                    list = baseBean.getData();
                    // A non-empty result either becomes the whole list (page 1) or is appended to
                    // it (later pages).
                    if (list != null && list.size() > 0) {
                        if (1 == page) {
                            allList = list;
                            isAdapter();
                        } else {
                            allList.addAll(list);
                            isAdapter();
                        }
                    } else {
                        // An empty later page moves page back by one, so the next load more asks
                        // for the same page again. Take an empty page 1: the rows were cleared and
                        // the adapter was set to null above, so isAdapter builds a new adapter
                        // over the empty list and the screen shows no rows.
                        if (page > 1) {
                            page--;
                        }
                        isAdapter();
                    }
                } else if ("2".equals(baseBean.getCode())) {
                    if (page > 1) {
                        page--;
                    }
                    AppUtils.launchActivity(MaterialTemplateReviewActivity.this, LoginActivity.class);
                } else {
                    if (page > 1) {
                        page--;
                    }
                    AppUtils.showToast(baseBean.getMsg(), MaterialTemplateReviewActivity.this);
                }
                // The dialog is dismissed once the code branches finish. The stale-page return
                // above also dismisses it.
                loadingDialog.dismiss();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                loadingDialog.dismiss();
                // The rollback happens only while page still equals the failed request's page. For
                // example, if a page 2 request fails after a refresh has already set page to 1,
                // page stays at 1.
                if (requestPage == page && page > 1) {
                    page--;
                }
                AppUtils.showToast("请求失败：" + throwable.getMessage(), MaterialTemplateReviewActivity.this);
            }
        });
    }

    /*刷新列表*/
    private void isAdapter() {
        // Builds the adapter the first time, or after a page-1 reset. Otherwise it just redraws
        // the existing one.
        if (adapter == null) {
            setAdapter();
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    private void setAdapter() {
        // A new adapter is created on each fresh page-1 load, so the button listener is attached
        // again each time.
        adapter = new MaterialTemplateReviewAdapter(this, allList);
        recyclerview.setAdapter(adapter);
        adapter.setOnButtonClickListener(new MaterialTemplateReviewAdapter.OnButtonClickListener() {
            @Override
            public void onApplyClick(MaterialTemplateBean status, String buttonName) {
                // The button name and the mode choose the action. Pass in mode "1" opens
                // PreliminaryReviewActivity with the row's id and meterage fields, and sends no
                // update here. Fail in mode "1" sends type "1". Pass in mode "2" sends "2", and
                // fail in mode "2" sends "3". Any other mode does nothing.
                if ("审核通过".equals(buttonName)) {
                    if ("1".equals(type)) {
                        Intent intent = new Intent(MaterialTemplateReviewActivity.this, PreliminaryReviewActivity.class);
                        intent.putExtra("id", status.getId());
                        intent.putExtra("meterageType", status.getMeterageType());
                        intent.putExtra("meterageTypeName", status.getMeterageTypeName());
                        startActivity(intent);
                    } else if ("2".equals(type)) { //指定通过
                        updateStatusData("2", status.getId());
                    }
                } else if ("审核不通过".equals(buttonName)) {
                    if ("1".equals(type)) {//审核不通过
                        updateStatusData("1", status.getId());
                    } else if ("2".equals(type)) { //指定不通过
                        updateStatusData("3", status.getId());
                    }
                }
            }
        });
    }

    /*指定通过 、 指定不通过  、审核不通过*/
    private void updateStatusData(String status, String materialId) {
        // This call replaces the field. The callbacks below dismiss whatever dialog the field
        // holds when they run.
        mLoadingDialog = LoginUtils.setDialog_wait(this, "10");
        // Clearing drops the list filters, so only "id" and "type" are sent.
        hashMap.clear();
        hashMap.put("id", materialId);
        hashMap.put("type", status);
        HttpUtils.updateStatusData(hashMap, new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean stringBaseBean) throws Exception {
                mLoadingDialog.dismiss();
                if ("0".equals(stringBaseBean.getCode())) {
                    AppUtils.showToast(stringBaseBean.getMsg(), MaterialTemplateReviewActivity.this);
                    // On success the list is reloaded from page 1, so the changed row shows its
                    // new state.
                    page = 1;
                    getListAutoDataList();
                } else {
                    AppUtils.showToast(stringBaseBean.getMsg(), MaterialTemplateReviewActivity.this);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mLoadingDialog.dismiss();
                AppUtils.showToast("请求失败：" + throwable.getMessage(), MaterialTemplateReviewActivity.this);
            }
        });
    }

    /**
     * Clears the displayed filter text and the codes without reloading. The list changes only when
     * confirm is pressed.
     */
    private void resetSearchView() {
        etTransPlanNo.setText("");
        tvForwardingUnit.setText("");
        tvSendStockyard.setText("");
        tvReceiveUnit.setText("");
        tvReceiveStockyard.setText("");
        tvMaterialName.setText("");
        tvStatus.setText("");
        statusCode = "";
        forwardingUnitCode = "";
        sendStockyardCode = "";
        receiveUnitCode = "";
        receiveStockyardCode = "";
        materialNameCode = "";
    }

    /**
     * 控件点击监听
     */
    @OnClick({R.id.onclickLayoutLeft, R.id.onclickLayoutRight, R.id.btnAdd, R.id.resetButton,
            R.id.confirmButton, R.id.tvForwardingUnit, R.id.tvSendStockyard, R.id.tvReceiveUnit,
            R.id.tvReceiveStockyard, R.id.tvMaterialName, R.id.tvStatus
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.onclickLayoutLeft:
                finish();
                break;

            case R.id.onclickLayoutRight:
                drawerLayout.openDrawer(menuRight);
                break;
            case R.id.btnAdd:
                AppUtils.launchActivity(this, AddMaterialTemplateActivity.class);
                break;
            case R.id.resetButton:
                resetSearchView();
                break;
            // Confirm restarts from page 1 with the current filters and closes the drawer.
            case R.id.confirmButton:
                page = 1;
                getListAutoDataList();
                drawerLayout.closeDrawer(menuRight);
                break;
            case R.id.tvForwardingUnit:
                // Each filter field first sets onClickFlag and then asks DictApi for entries,
                // passing this activity as the WordBookView. The entries come back through getData
                // along with the field. Both stockyard fields pass the same "1" argument.
                onClickFlag = 1;
                DictApi.getFactoryList(this, this, "3", tvForwardingUnit);
                break;
            case R.id.tvSendStockyard: //发出堆场
                onClickFlag = 2;
                DictApi.getFactoryList(this, this, "1", tvSendStockyard);
                break;
            case R.id.tvReceiveUnit:// 接收单位
                onClickFlag = 3;
                DictApi.getFactoryList(this, this, "4", tvReceiveUnit);
                break;
            case R.id.tvReceiveStockyard: //接收堆场
                onClickFlag = 4;
                DictApi.getFactoryList(this, this, "1", tvReceiveStockyard);
                break;
            case R.id.tvMaterialName: //材料名称
                onClickFlag = 5;
                DictApi.getFactoryList(this, this, "2", tvMaterialName);
                break;
            case R.id.tvStatus:  //状态
                onClickFlag = 6;
                DictApi.sendResqus(this, this, "material_status", tvStatus);
                break;
        }
    }

    /**
     * Stays 0 until a filter field is tapped. Values 1 to 6 select which code field the dialog
     * choice writes. The flag is only read when a dialog item is clicked.
     */
    private int onClickFlag = 0;

    @Override
    public void getData(List<DictListBean> data, TextView tv) {
        // Called back by DictApi with the entries and the field that asked for them. The entries
        // are shown in the bottom dialog.
        showBottomDialog(data, tv);
    }

    /**
     * 底部弹框
     */
    private void showBottomDialog(final List<DictListBean> data, final TextView tv) {
        // The dialog hides the type row and shows the list. It can be closed by cancel, by back,
        // or by touching outside.
        final Dialog dialog = new Dialog(this, R.style.dialog_bottom_style);
        View layout = View.inflate(this, R.layout.bottom_dialog, null);
        LinearLayout lltype = layout.findViewById(R.id.ll_type);
        lltype.setVisibility(View.GONE);
        ListView mListView = layout.findViewById(R.id.lv_list);
        mListView.setVisibility(View.VISIBLE);
        ((TextView) layout.findViewById(R.id.tv_cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        mListView.setAdapter(new DictAdapter(this, data));
        dialog.setContentView(layout);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog width is 93% of the screen width, truncated to an integer. A 1080 px screen
        // gives 1004 px.
        lp.width = (int) (ScreenSizeUtil.getScreenWidth(this) * 0.93);
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);   //底部显示
        window.setWindowAnimations(R.style.dialog_select_pic); //设置窗口弹出动画
        dialog.show();
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The field shows the entry's codeKey, while its codeValue goes into the code that
                // onClickFlag selects. A flag of 0 only sets the text.
                tv.setText(data.get(position).getCodeKey());
                if (onClickFlag == 1) {
                    forwardingUnitCode = data.get(position).getCodeValue();
                } else if (onClickFlag == 2) {
                    sendStockyardCode = data.get(position).getCodeValue();
                } else if (onClickFlag == 3) {
                    receiveUnitCode = data.get(position).getCodeValue();
                } else if (onClickFlag == 4) {
                    receiveStockyardCode = data.get(position).getCodeValue();
                } else if (onClickFlag == 5) {
                    materialNameCode = data.get(position).getCodeValue();
                } else if (onClickFlag == 6) {
                    statusCode = data.get(position).getCodeValue();
                }

                dialog.dismiss();
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is raised before the request. The load-more spinner stops at once, and the
        // loading dialog covers the wait for the reply.
        page++;
        getListAutoDataList();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh restarts at page 1, and the response handler then discards the old rows.
        page = 1;
        getListAutoDataList();
        refreshLayout.finishRefresh();
    }

    /*广播*/
    class RefreshReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Any broadcast received reloads from page 1 with the current filters.
            page = 1;
            getListAutoDataList();
        }
    }
}
