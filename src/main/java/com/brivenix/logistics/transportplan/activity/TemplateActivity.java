/*
 * Shows a paged list of templates fetched over HTTP, with a right-hand drawer of filters that
 * narrow the query. Tapping a filter field calls DictApi, and getData passes the returned choices
 * and TextView to showBottomDialog. A pick writes its label into that TextView and its code into
 * the matching field. getTemplateList sends the page, a page size, those codes and the material
 * name, then replaces or extends allList and refreshes the view through isAdapter. Refresh and
 * confirm set page to 1, load-more raises it, and an empty or failed later page steps it back.
 */
package com.brivenix.logistics.transportplan.activity;

import android.app.Dialog;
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

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivenix.logistics.R;
import com.brivenix.logistics.base.BaseActivity;
import com.brivenix.logistics.bean.BaseBean;
import com.brivenix.logistics.bean.DictListBean;
import com.brivenix.logistics.bean.ProductDetailBean;
import com.brivenix.logistics.defaultView.MyToastView;
import com.brivenix.logistics.loginandreg.activity.LoginActivity;
import com.brivenix.logistics.net.HttpUtils;
import com.brivenix.logistics.transport.adapter.DictAdapter;
import com.brivenix.logistics.transport.dictapi.DictApi;
import com.brivenix.logistics.transport.interfaceview.WordBookView;
import com.brivenix.logistics.transportplan.adapter.TemplateAdapter;
import com.brivenix.logistics.util.AppUtils;
import com.brivenix.logistics.util.CommonUtils;
import com.brivenix.logistics.util.ScreenSizeUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 模板管理里查询模板
 */
public class TemplateActivity extends BaseActivity implements OnRefreshLoadMoreListener, WordBookView, View.OnClickListener {
    @BindView(R.id.actionbarText)
    TextView actionbarText;
    @BindView(R.id.onclickLayoutLeft)
    RelativeLayout onclickLayoutLeft;
    @BindView(R.id.onclickLayoutRight)
    Button onclickLayoutRight;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.menu_right)
    LinearLayout menu_right;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.tvDeliveryCompany)
    TextView tvDeliveryCompany;
    @BindView(R.id.tvDeliveryYard)
    TextView tvDeliveryYard;
    @BindView(R.id.tvReceiveCompany)
    TextView tvReceiveCompany;
    @BindView(R.id.tvReceiveYard)
    TextView tvReceiveYard;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.etMaterialName)
    EditText etMaterialName;
    @BindView(R.id.resetButton)
    TextView resetButton;
    @BindView(R.id.confirmButton)
    TextView confirmButton;
    /**
     * Set to null when a reply should get a freshly built adapter on the next isAdapter call.
     */
    private TemplateAdapter adapter;
    /**
     * The rows of the latest reply only.
     */
    private List<ProductDetailBean> list;
    /**
     * The rows on screen. A first-page reply may swap in the reply's own list object, and later
     * pages append to whatever object it holds then.
     */
    private List<ProductDetailBean> allList;
    /**
     * Reused for every request and cleared at the start of each one.
     */
    private HashMap<String, String> map = new HashMap<>();
    private int page = 1;
    /**
     * The values 1 to 4 and 6 record the picker tapped last. showBottomDialog does not use it; it
     * fills the code field that belongs to the TextView handed back.
     */
    private int onClickFlag = 0;//点击的编辑框
    /**
     * These codes start empty and return to empty on reset; each is sent as it stands with every
     * request.
     */
    private String forwardingUnitCode = "";
    private String sendStockyardCode = "";
    private String receiveUnitCode = "";
    private String receiveStockyardCode = "";
    private String statusCode = "";//物资状态

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_template);
        ButterKnife.bind(this);
        initView();
        getTemplateList();
    }

    /**
     * The lists are created here, before the first request in onCreate, because the reply callback
     * writes into them.
     */
    private void initView() {
        list = new ArrayList<>();
        allList = new ArrayList<>();
        //标题
        actionbarText.setText("选择模板");
        //筛选
        onclickLayoutRight.setText("筛选");
        //recyclerview
        AppUtils.initRecyclerView(TemplateActivity.this, recyclerview);
        //上拉加载，下拉刷新
        refreshLayout.setEnableLoadMore(true);
        // The activity itself handles both pull-to-refresh and load-more.
        refreshLayout.setOnRefreshLoadMoreListener(TemplateActivity.this);
        //给编辑文本控件添加点击事件
        tvDeliveryCompany.setOnClickListener(this);
        tvDeliveryYard.setOnClickListener(this);
        tvReceiveCompany.setOnClickListener(this);
        tvReceiveYard.setOnClickListener(this);
        tvStatus.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        onclickLayoutLeft.setOnClickListener(this);
        onclickLayoutRight.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvDeliveryCompany:
                //打开底部单选框
                onClickFlag = 1;
                // The delivery yard and the receiving yard both ask for type "1", so only the
                // TextView handed back tells them apart.
                DictApi.getFactoryList(TemplateActivity.this, this, "3", tvDeliveryCompany);
                break;
            case R.id.tvDeliveryYard:
                //打开底部单选框
                onClickFlag = 2;
                DictApi.getFactoryList(TemplateActivity.this, this, "1", tvDeliveryYard);
                break;
            case R.id.tvReceiveCompany:
                //打开底部单选框
                onClickFlag = 3;
                DictApi.getFactoryList(TemplateActivity.this, this, "4", tvReceiveCompany);
                break;
            case R.id.tvReceiveYard:
                //打开底部单选框
                onClickFlag = 4;
                DictApi.getFactoryList(TemplateActivity.this, this, "1", tvReceiveYard);
                break;
            case R.id.tvStatus:
                //打开底部单选框
                onClickFlag = 6;
                // Status choices come from a different DictApi call, keyed by "material_status",
                // and arrive through the same getData callback.
                DictApi.sendResqus(TemplateActivity.this, this, "material_status", tvStatus);
                break;
            case R.id.resetButton:
                //重置
                resetSearchView();
                break;
            case R.id.confirmButton:
                //确定
                page = 1;
                getTemplateList();
                drawerLayout.closeDrawer(menu_right);
                break;
            case R.id.onclickLayoutLeft:
                //左侧返回按钮
                finish();
                break;
            case R.id.onclickLayoutRight:
                //筛选
                drawerLayout.openDrawer(menu_right);
                break;
        }
    }

    /**
     * Clears each filter label, its matching code and the material name together, so no stale code
     * is sent with an empty label.
     */
    private void resetSearchView() {
        tvDeliveryCompany.setText("");
        tvDeliveryYard.setText("");
        tvReceiveCompany.setText("");
        tvReceiveYard.setText("");
        tvStatus.setText("");
        forwardingUnitCode = "";
        sendStockyardCode = "";
        receiveUnitCode = "";
        receiveStockyardCode = "";
        statusCode = "";
        etMaterialName.setText("");
    }

    //获取模板列表
    private void getTemplateList() {
        // When this check fails, nothing is sent and page keeps whatever value the caller set.
        if (CommonUtils.getNetworkRequest(TemplateActivity.this)) {
            map.clear();
            // Both are sent as strings: page 3 sends current "3" with limits "10".
            map.put("current", page + "");
            map.put("limits", "10");
            map.put("sendDeptCode", forwardingUnitCode);
            map.put("sendWarehouseCode", sendStockyardCode);
            map.put("receiveDeptCode", receiveUnitCode);
            map.put("receiveWarehouseCode", receiveStockyardCode);
            map.put("materialName", etMaterialName.getText().toString().trim());
            map.put("materialStatus", statusCode);
            HttpUtils.getTemplateList(map, new Consumer<BaseBean<ProductDetailBean>>() {
                @Override
                public void accept(BaseBean<ProductDetailBean> value) throws Exception {
                    // Runs before the reply code is read, so every branch for page 1 starts from
                    // an empty list and a new adapter.
                    if (page == 1) {
                        adapter = null;
                        allList.clear();
                    }
                    if ("0".equals(value.getCode())) {
                        list = value.getData();
                        if (list != null && list.size() > 0) {
                            if (1 == page) {
                                // allList now refers to the reply's list, and the adapter built
                                // next is bound to that object.
                                allList = list;
                                isAdapter();
                            } else {
                                allList.addAll(list);
                                isAdapter();
                            }
                        } else {
                            // An empty later page steps back. If page 4 comes back empty, page
                            // returns to 3, so the next load-more asks for 4 again.
                            if (page > 1) {
                                page--;
                            }
                            // Still called so an empty first page shows an empty list through a
                            // new adapter.
                            isAdapter();
                        }
                    } else if ("2".equals(value.getCode())) {
                        // Code "2" sends the user to the login screen, and the adapter is brought
                        // in line with the current list.
                        if (page > 1) {
                            page--;
                        }
                        isAdapter();
                        AppUtils.launchActivity(TemplateActivity.this, LoginActivity.class);
                    } else {
                        if (page > 1) {
                            page--;
                        }
                        // Any other code rebuilds the adapter on allList and shows the server's
                        // message.
                        adapter = null;
                        isAdapter();
                        MyToastView.showToast(value.getMsg(), TemplateActivity.this);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // A failed request shows a toast; allList is not touched and a later page is
                    // stepped back so it can be asked for again.
                    if (page > 1) {
                        page--;
                    }
                    MyToastView.showToast(getResources().getString(R.string.net_exception), TemplateActivity.this);
                }
            });
        }
    }

    /**
     * Builds an adapter when none exists; otherwise it only notifies the current one, which
     * assumes allList is still the object that adapter holds.
     */
    private void isAdapter() {
        if (adapter == null) {
            setAdapter();
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Binds the adapter to whatever object allList refers to right now.
     */
    private void setAdapter() {
        adapter = new TemplateAdapter(TemplateActivity.this, allList);
        recyclerview.setAdapter(adapter);
    }

    /**
     * The animation is ended right after the request is sent; the rows are added later, when the
     * reply arrives.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        //上啦加载
        page++;
        getTemplateList();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets to the first page with the current filter values.
        page = 1;
        getTemplateList();
        refreshLayout.finishRefresh();
    }

    /**
     * Callback from DictApi with the choices to show and the TextView that should receive the
     * pick.
     */
    @Override
    public void getData(List<DictListBean> list, TextView tv) {
        showBottomDialog(list, tv);
    }

    /**
     * Builds a bottom sheet in which only the list section is visible and the type row is hidden.
     * It can be closed by cancel, back or a tap outside.
     */
    private void showBottomDialog(List<DictListBean> list, TextView tv) {
        final Dialog dialog = new Dialog(this, R.style.dialog_bottom_style);
        View dialogView = View.inflate(this, R.layout.bottom_dialog, null);
        LinearLayout ll_type = dialogView.findViewById(R.id.ll_type);
        ll_type.setVisibility(View.GONE);
        ListView lv_list = dialogView.findViewById(R.id.lv_list);
        lv_list.setVisibility(View.VISIBLE);
        TextView tv_cancel = (TextView) dialogView.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        lv_list.setAdapter(new DictAdapter(this, list));
        dialog.setContentView(dialogView);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window win = dialog.getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        // The sheet takes 93% of the screen width, truncated: a 1080-pixel screen gives 1004.
        lp.width = (int) (ScreenSizeUtil.getScreenWidth(this) * 0.93);
        win.setAttributes(lp);

        win.setGravity(Gravity.BOTTOM);
        win.setWindowAnimations(R.style.dialog_select_pic);  //添加动画
        dialog.show();
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The label shows codeKey, while the field belonging to tv keeps codeValue,
                // and that value is what getTemplateList sends.
                tv.setText(list.get(position).getCodeKey());
                // Compares by identity with the bound fields to pick the code field. A TextView
                // matching none of them gets only the label.
                if (tv == tvDeliveryCompany) {
                    forwardingUnitCode = list.get(position).getCodeValue();

                } else if (tv == tvDeliveryYard) {
                    sendStockyardCode = list.get(position).getCodeValue();
                } else if (tv == tvReceiveCompany) {
                    receiveUnitCode = list.get(position).getCodeValue();
                } else if (tv == tvReceiveYard) {
                    receiveStockyardCode = list.get(position).getCodeValue();
                } else if (tv == tvStatus) {
                    statusCode = list.get(position).getCodeValue();
                }
                dialog.dismiss();
            }
        });
    }
}
