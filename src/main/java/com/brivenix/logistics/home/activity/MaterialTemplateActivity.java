/*
 * Shows material template records a page at a time, with a right-side filter drawer,
 * pull-to-refresh and pull-up loading. getMaterialTemplateList builds a query from the current
 * page and the filter fields, sends it through HttpUtils, and merges each successful page into
 * allList, which the adapter displays. The filter text views start dictionary lookups through
 * DictApi, whose results come back through getData into a bottom dialog. Because onClickFlag is
 * set before each lookup, the chosen item fills the matching filter code. Row buttons open the
 * detail or edit screen, or run an apply or delete call after confirmation that reloads page one.
 * A "refreshMaterialList" broadcast also reloads page one; its receiver is registered in onCreate
 * and unregistered in onDestroy.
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
import com.brivenix.logistics.appinterface.DialogClickInterface;
import com.brivenix.logistics.base.BaseActivity;
import com.brivenix.logistics.bean.BaseBean;
import com.brivenix.logistics.bean.DictListBean;
import com.brivenix.logistics.bean.MaterialTemplateBean;
import com.brivenix.logistics.defaultView.LoadingDialog;
import com.brivenix.logistics.defaultView.MyToastView;
import com.brivenix.logistics.home.adapter.MaterialTemplateAdapter;
import com.brivenix.logistics.loginandreg.activity.LoginActivity;
import com.brivenix.logistics.net.HttpUtils;
import com.brivenix.logistics.transport.adapter.DictAdapter;
import com.brivenix.logistics.transport.dictapi.DictApi;
import com.brivenix.logistics.transport.interfaceview.WordBookView;
import com.brivenix.logistics.util.AppUtils;
import com.brivenix.logistics.util.DialogUtils;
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
 * 功    能：原燃模板维护
 */

public class MaterialTemplateActivity extends BaseActivity implements OnRefreshLoadMoreListener,WordBookView {
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.menu_right)
    LinearLayout menuRight;
    @BindView(R.id.actionbarText)
    TextView actionbarText;
    @BindView(R.id.onclickLayoutRight)
    Button onclickLayoutRight;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.btnAdd)
    Button btnAdd;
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
    @BindView(R.id.resetButton)
    TextView resetButton;
    @BindView(R.id.onclickLayoutLeft)
    RelativeLayout onclickLayoutLeft;

    /**
     * Request parameters shared by the list query and the apply/delete call; each request clears
     * the map before filling it, so keys from one never leak into the other.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * One-based page index sent as "current". Load-more raises it before the request, and failure
     * paths lower it again.
     */
    private int page = 1;

    private MaterialTemplateAdapter adapter;
    /**
     * Keeps the most recent wait dialog, but each request's callbacks dismiss their own local
     * dialog rather than this field.
     */
    private LoadingDialog mLoadingDialog;
    private RefreshReceiver refreshReceiver;

    //筛选值
    private String statusCode = "";//状态
    private String forwardingUnitCode = "";//发送单位
    private String sendStockyardCode = "";//发送料场
    private String receiveUnitCode = "";//接收单位
    private String receiveStockyardCode = "";//接收料场
    private String materialNameCode = "";//物料名称
    /**
     * Rows shown by the adapter; page one replaces it, and later pages append to it.
     */
    private List<MaterialTemplateBean> allList = new ArrayList<>();//总数据
    private List<MaterialTemplateBean> list = new ArrayList<>();//接口数据
    /**
     * Which filter picker was tapped last: 1 forwarding unit, 2 send stockyard, 3 receive unit, 4
     * receive stockyard, 5 material name, 6 status; read when a dialog row is chosen.
     */
    private int onClickFlag = 0;
    /**
     * Operation flag passed to setApplyMaterial: "2" for delete, "1" for apply; it is set just
     * before the confirm dialog opens and read when the user confirms.
     */
    private String finalFlag = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_template);
        ButterKnife.bind(this);
        //注册刷新广播接收器
        refreshReceiver = new RefreshReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("refreshMaterialList");
        // The receiver must be registered before any refresh broadcast can arrive, and onDestroy
        // must unregister it, or the activity leaks.
        registerReceiver(refreshReceiver, filter);
        initView();
        getMaterialTemplateList();
    }

    private void initView() {
        AppUtils.initRecyclerView(this, recyclerview);
        actionbarText.setText("原燃模板维护");
        onclickLayoutRight.setText("筛选");
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    private void getMaterialTemplateList() {
        // A new wait dialog is created for every request. Both the success and error paths dismiss
        // the one made for their own request.
        final LoadingDialog loadingDialog = LoginUtils.setDialog_wait(this, "10");
        mLoadingDialog = loadingDialog;
        // The map is cleared first because applyMaterialInfo reuses it with only a taskCode.
        hashMap.clear();
        // Pages are fixed at ten rows; for example, page 3 asks for rows 21 to 30.
        hashMap.put("current", "" + page);
        hashMap.put("size", "10");

        // Unchosen filters are sent as empty strings, because reset and the field defaults use "".
        // The material name is also sent as the label shown in tvMaterialName, next to its code.
        hashMap.put("taskCode", etTransPlanNo.getText().toString().trim());
        hashMap.put("sendDeptCode", forwardingUnitCode);
        hashMap.put("sendWarehouseCode", sendStockyardCode);
        hashMap.put("receiveDeptCode", receiveUnitCode);
        hashMap.put("receiveWarehouseCode", receiveStockyardCode);
        hashMap.put("materialCode", materialNameCode);
        hashMap.put("materialName", tvMaterialName.getText().toString().trim());
        hashMap.put("materialStatus", statusCode);
        HttpUtils.getMaterialTemplateList(hashMap, new Consumer<BaseBean<MaterialTemplateBean>>() {
            @Override
            public void accept(BaseBean<MaterialTemplateBean> bean) throws Exception {
                // On a successful first page, the adapter is dropped, so that isAdapter builds a
                // new one over whatever allList refers to after the reassignment below.
                if (page == 1 && "0".equals(bean.getCode())) {
                    adapter = null;
                    allList.clear();
                }
                if ("0".equals(bean.getCode())) {
                    list = bean.getData();
                    if (list != null && list.size() > 0 ) {
                        if (1 == page) {
                            //下拉刷新获取新的数据添加到列表
                            allList = list;
                            isAdapter();
                        } else {
                            //上拉加载更多添加到原有的数据
                            allList.addAll(list);
                            isAdapter();
                        }
                    }else{
                        // An empty result still updates the view; on page one, allList was just
                        // cleared and the adapter reset, so the old rows disappear.
                        isAdapter();
                    }
                } else if ("2".equals(bean.getCode())) {
                    // Code "2" sends the user to the login screen; no rows change.
                    AppUtils.launchActivity(MaterialTemplateActivity.this, LoginActivity.class);
                } else {
                    AppUtils.showToast(bean.getMsg(), MaterialTemplateActivity.this);
                }
                // Rolls back a load-more that the server rejected. For example, a request for page
                // 3 that returns code "1" sets page to 2, so the next pull-up asks for 3 again.
                // Page one is never lowered, so page stays at least 1.
                if (!"0".equals(bean.getCode()) && page > 1) {
                    page--;
                }
                loadingDialog.dismiss();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                // A network or parsing failure rolls back load-more the same way as a rejected
                // response.
                if (page > 1) {
                    page--;
                }
                loadingDialog.dismiss();
                AppUtils.showToast("请求失败：" + e.getMessage(), MaterialTemplateActivity.this);
            }
        });
    }

    /**
     * Creates the adapter on first use or after a page-one reload; otherwise it only redraws the
     * existing rows.
     */
    private void isAdapter() {
        if (adapter == null) {
            setAdapter();
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    //设置适配器
    private void setAdapter() {
        adapter = new MaterialTemplateAdapter(this, allList);
        recyclerview.setAdapter(adapter);

        // mstate is the label of the tapped row button; a label not matched below does nothing.
        adapter.setOnButtonClickListener(new MaterialTemplateAdapter.OnButtonClickListener() {
            @Override
            public void onApplyClick(final MaterialTemplateBean item, String mstate) {
                if ("查看详情".equals(mstate)) {
                    Intent intent = new Intent(MaterialTemplateActivity.this, MaterialTemplateDetailActivity.class);
                    intent.putExtra("taskCode", item.getTaskCode());
                    startActivity(intent);
                } else if ("修改".equals(mstate)) {
                    Intent intent = new Intent(MaterialTemplateActivity.this, AddMaterialTemplateActivity.class);
                    intent.putExtra("materialBean",item);
                    intent.putExtra("title","原燃模板维护-修改");
                    startActivity(intent);
                } else if ("申请".equals(mstate) || "删除".equals(mstate)) {
                    // Apply and delete share one confirmation path, and only the flag and the
                    // prompt text differ.
                    String title="";
                    if ("删除".equals(mstate)){
                        finalFlag="2";
                        title="确定进行删除操作吗？";
                    }else{
                        finalFlag="1";
                        title="确定进行申请操作吗？";
                    }
                    DialogUtils.showDialog(MaterialTemplateActivity.this, "提示", title, false, true, new DialogClickInterface() {
                        @Override
                        public void onClick() {
                            // Uses the tapped row's taskCode, and the finalFlag field as it stands
                            // at confirm time.
                            applyMaterialInfo(item.getTaskCode(), finalFlag);
                        }

                        @Override
                        public void negativeOnClick() {

                        }
                    });
                }
            }
        });
    }

    /**
     * Clears both the shown labels and the codes sent to the server, but does not reload; the list
     * changes only when confirm is pressed.
     */
    private void resetSearchView() {
        etTransPlanNo.setText("");
        tvForwardingUnit.setText("");
        tvSendStockyard.setText("");
        tvReceiveUnit.setText("");
        tvReceiveStockyard.setText("");
        tvMaterialName.setText("");
        tvStatus.setText("");
        //清空筛选值
        statusCode = "";
        forwardingUnitCode = "";
        sendStockyardCode = "";
        receiveUnitCode = "";
        receiveStockyardCode = "";
        materialNameCode = "";
    }

    @OnClick({R.id.btnAdd, R.id.confirmButton, R.id.onclickLayoutLeft, R.id.onclickLayoutRight, R.id.resetButton, R.id.tvForwardingUnit,
            R.id.tvSendStockyard,R.id.tvReceiveUnit, R.id.tvReceiveStockyard, R.id.tvMaterialName, R.id.tvStatus})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnAdd:
                Intent intent = new Intent(MaterialTemplateActivity.this, AddMaterialTemplateActivity.class);
                intent.putExtra("title","原燃模板维护-添加");
                startActivity(intent);
                break;
            // Confirm restarts from page one, so the filtered results replace the list instead of
            // being appended.
            case R.id.confirmButton:
                page = 1;
                getMaterialTemplateList();
                drawerLayout.closeDrawer(menuRight);
                break;
            case R.id.onclickLayoutLeft:
                finish();
                break;
            case R.id.onclickLayoutRight:
                drawerLayout.openDrawer(menuRight);
                break;
            case R.id.resetButton:
                resetSearchView();
                break;
            case R.id.tvForwardingUnit:
                // Each picker sets onClickFlag before its lookup so the dialog row handler knows
                // which code field to fill. Both stockyard pickers pass the same type argument and
                // differ only in flag and target view.
                onClickFlag = 1;
                DictApi.getFactoryList(this, this, "3", tvForwardingUnit);
                break;
             case R.id.tvSendStockyard:
                onClickFlag = 2;
                DictApi.getFactoryList(this, this, "1", tvSendStockyard);
                break;
             case R.id.tvReceiveUnit:
                onClickFlag = 3;
                DictApi.getFactoryList(this, this, "4", tvReceiveUnit);
                break;
            case R.id.tvReceiveStockyard:
                onClickFlag = 4;
                DictApi.getFactoryList(this, this, "1", tvReceiveStockyard);
                break;
            case R.id.tvMaterialName:
                onClickFlag = 5;
                DictApi.getFactoryList(this, this, "2", tvMaterialName);
                break;
                case R.id.tvStatus:
                onClickFlag = 6;
                // Status values come from a separate dictionary request keyed by "material_status"
                // instead of the factory list.
                DictApi.sendResqus(this, this, "material_status", tvStatus);
                break;
        }
    }

    @Override
    public void getData(List<DictListBean> materialList, TextView textView) {
        showBottomDialog(materialList, textView);
    }

    private void showBottomDialog(final List<DictListBean> list, final TextView textView) {
        final Dialog bottomDialog = new Dialog(this, R.style.dialog_bottom_style);
        View dialogViews = View.inflate(this, R.layout.bottom_dialog, null);
        LinearLayout ll_type = (LinearLayout) dialogViews.findViewById(R.id.ll_type);
        ll_type.setVisibility(View.GONE);
        ListView lv_list = (ListView) dialogViews.findViewById(R.id.lv_list);
        lv_list.setVisibility(View.VISIBLE);
        TextView tv_cancel = (TextView) dialogViews.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        DictAdapter adapter = new DictAdapter(this, list);
        lv_list.setAdapter(adapter);
        bottomDialog.setContentView(dialogViews);
        bottomDialog.setCancelable(true);
        bottomDialog.setCanceledOnTouchOutside(true);
        Window window = bottomDialog.getWindow();

        WindowManager.LayoutParams wl = window.getAttributes();
        int screenWidth = ScreenSizeUtil.getScreenWidth(this);
        // The dialog spans 93% of the screen width, truncated to an int; for example, a 1080 px
        // screen gives 1004 px.
        wl.width = (int) (screenWidth * 0.93);
        window.setAttributes(wl);
        // The dialog sits at the bottom with its own window animation; these attributes are set on
        // its window.
        window.setGravity(Gravity.BOTTOM);
        //设置动画效果
        window.setWindowAnimations(R.style.dialog_select_pic);
        bottomDialog.show();
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row's codeKey becomes the visible label, and its codeValue is stored as the
                // filter code sent in the next query.
                textView.setText(list.get(position).getCodeKey());
                // Flags outside 1 to 6, including the initial 0, only update the label.
                if(onClickFlag==1) {
                    forwardingUnitCode = list.get(position).getCodeValue();
                }else if(onClickFlag==2){
                    sendStockyardCode = list.get(position).getCodeValue();
                }else if(onClickFlag==3){
                    receiveUnitCode = list.get(position).getCodeValue();
                }else if(onClickFlag==4){
                    receiveStockyardCode = list.get(position).getCodeValue();
                }else if(onClickFlag==5){
                    materialNameCode = list.get(position).getCodeValue();
                }else if(onClickFlag==6) {
                    statusCode = list.get(position).getCodeValue();
                }
                bottomDialog.dismiss();
            }
        });
    }


    //申请和删除原燃信息
    private void applyMaterialInfo(String taskCode, String finalFlag) {
        // Clearing the shared map drops the list query's paging and filter keys before the
        // taskCode is added.
        hashMap.clear();
        hashMap.put("taskCode", taskCode);
        HttpUtils.setApplyMaterial(finalFlag,hashMap, new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean bean) throws Exception {
                // On success, the list reloads from page one so the changed record shows its new
                // state.
                if ("0".equals(bean.getCode())) {
                    page=1;
                    getMaterialTemplateList();
                } else if ("2".equals(bean.getCode())) {
                    AppUtils.launchActivity(MaterialTemplateActivity.this, LoginActivity.class);
                } else {
                    MyToastView.showToast(bean.getMsg(), MaterialTemplateActivity.this);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                AppUtils.showToast("请求失败：" + e.getMessage(), MaterialTemplateActivity.this);
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is raised before the request; the error and non-"0" paths in
        // getMaterialTemplateList lower it again.
        page++;
        getMaterialTemplateList();
        // The load-more indicator stops as soon as the request is sent, not when its response
        // arrives.
        refreshLayout.finishLoadMore();//加载完成
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pulling down always restarts at page one, so the reply replaces allList instead of
        // appending to it.
        page = 1;
        getMaterialTemplateList();
        refreshLayout.finishRefresh();//加载完成
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //注销刷新广播接收器
        if (refreshReceiver != null) {
            unregisterReceiver(refreshReceiver);
            refreshReceiver = null;
        }
    }

    /**
     * Any "refreshMaterialList" broadcast reloads from page one with the current filters kept.
     */
    class RefreshReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            page = 1;
            getMaterialTemplateList();
        }
    }

}
