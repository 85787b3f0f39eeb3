/*
 * Shows a paged, filterable list of transport plans of one bill type, fetched from the server ten
 * rows at a time, and lets the user act on rows. selectData builds the query from the page counter
 * and the filter drawer's fields. Its callback either replaces the list (page 1) or appends to it,
 * then creates or refreshes the adapter. Pull-to-refresh, the drawer's confirm button, a
 * successful status change and the refreshTransPlan broadcast all reset page to 1 and reload.
 * Load-more increments page, and a failed load rolls it back. Row actions send status updates or
 * open detail and edit screens, and publish passes on the first checked row.
 */
package com.brivenix.logistics.transportplan.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.brivenix.logistics.R;
import com.brivenix.logistics.base.BaseActivity;
import com.brivenix.logistics.bean.BaseBean;
import com.brivenix.logistics.bean.DictListBean;
import com.brivenix.logistics.defaultView.LoadingDialog;
import com.brivenix.logistics.defaultView.MyToastView;
import com.brivenix.logistics.loginandreg.activity.LoginActivity;
import com.brivenix.logistics.net.HttpUtils;
import com.brivenix.logistics.transport.adapter.DictAdapter;
import com.brivenix.logistics.transport.dictapi.DictApi;
import com.brivenix.logistics.transport.interfaceview.WordBookView;
import com.brivenix.logistics.transportplan.adapter.TransPlanAdapter;
import com.brivenix.logistics.transportplan.entity.TransPlanEntity;
import com.brivenix.logistics.util.AppUtils;
import com.brivenix.logistics.util.CommonUtils;
import com.brivenix.logistics.util.LoginUtils;
import com.brivenix.logistics.util.ScreenSizeUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 倒运计划
 */
public class TransPlanActivity extends BaseActivity implements OnRefreshLoadMoreListener, WordBookView {

    /**
     * Filled by ButterKnife.bind in onCreate; these fields are null until then.
     */
    @BindView(R.id.actionbarText)
    TextView actionbarText;
    @BindView(R.id.onclickLayoutRight)
    Button onclickLayoutRight;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.btnAdd)
    Button btnAdd;
    @BindView(R.id.btnPublish)
    Button btnPublish;
    @BindView(R.id.bottom_bar_slide)
    LinearLayout bottomBarSlide;
    @BindView(R.id.onclickLayoutLeft)
    RelativeLayout onclickLayoutLeft;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.menu_right)
    LinearLayout menuRight;
    @BindView(R.id.etTransPlanNo)
    EditText etTransPlanNo;
    @BindView(R.id.etItemName)
    EditText etItemName;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R.id.resetButton)
    TextView resetButton;
    @BindView(R.id.confirmButton)
    TextView confirmButton;

    /**
     * Registered in onCreate and unregistered in onDestroy; each broadcast it receives reloads
     * page one.
     */
    private RefreshReceiver refreshReceiver; //广播接受者

    private String title = "";
    /**
     * Bill type from the launching intent. "4" and "5" choose which add or edit screen opens, and
     * the value is sent as billType in every list query.
     */
    private String type = "";
    /**
     * Code value of the status picked in the dictionary dialog, sent as status. The label shown in
     * tvStatus is kept separately, and reset clears both.
     */
    private String statusCode = "";
    /**
     * 1-based page sent as current. Page 1 replaces the list, and higher pages append to it.
     */
    private int page = 1;
    /**
     * Shared by list queries and status updates; each request clears it before filling, so it
     * holds only the latest request's parameters.
     */
    private HashMap<String, String> hashMap;
    private TransPlanAdapter transPlanAdapter;
    private LoadingDialog mLoadingDialog;
    /**
     * Rows from the most recent response only.
     */
    private List<TransPlanEntity.DataBean> list = new ArrayList<>();
    /**
     * All rows the adapter shows. On page 1 it becomes the response's own list object, and later
     * pages are appended to it.
     */
    private List<TransPlanEntity.DataBean> alllist = new ArrayList<>();
    private TimePickerView pvTime; //底部时间选择框

    /**
     * Read by the time picker callbacks to decide which text view receives the chosen or cleared
     * time.
     */
    private int clickFlag = 0; //0：没点击；1：代表点击起始时间；2：代表点击结束时间
    private DictApi dictApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bind so the annotated views can be found.
        setContentView(R.layout.activity_trans_plan);
        ButterKnife.bind(this);
        hashMap = new HashMap<>();

        title = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("type");
        refreshReceiver = new RefreshReceiver();
        IntentFilter intentFilter = new IntentFilter();
        //设置拦截的广播类型
        intentFilter.addAction("refreshTransPlan");
        //注册广播
        this.registerReceiver(refreshReceiver,intentFilter);
        // initView sets the title and installs the refresh listener before selectData fires the
        // first load with page 1 and empty filters.
        initView();
        initTimePicker();
        initDictData();
        selectData();

    }

    private void initDictData() {
        dictApi = new DictApi();
    }

    private void selectData() {
        // A new waiting dialog is created for every request and dismissed in both the success and
        // error callbacks.
        mLoadingDialog = LoginUtils.setDialog_wait(this, "10");
        hashMap.clear();
        // Example: after two load-mores page is 3, so current=3 with size=10 requests the third
        // page of ten.
        hashMap.put("current", page + "");
        hashMap.put("size", "10");
        hashMap.put("goodsBillCode", etTransPlanNo.getText().toString().trim());
        hashMap.put("goodsName", etItemName.getText().toString().trim());
        hashMap.put("status", statusCode);
        hashMap.put("billType", type);
        // Times are sent as shown: either formatted by getTime or empty when unset.
        hashMap.put("beginTime", tvStartTime.getText().toString().trim());
        hashMap.put("endTime", tvEndTime.getText().toString().trim());

        HttpUtils.selectTransPLan(hashMap, new Consumer<TransPlanEntity>() {
            @Override
            public void accept(TransPlanEntity transPlanEntity) throws Exception {
                // Code "0" is success, and "2" opens the login screen. Any other code shows the
                // server message. Every branch then dismisses the dialog.
                if ("0".equals(transPlanEntity.getCode())) {
                    if (page == 1) {
                        // Dropping the adapter makes setAdapter build a new one bound to the new
                        // list, since alllist is about to be replaced by another object.
                        transPlanAdapter = null;
                        alllist.clear();
                    }
                    list = transPlanEntity.getData();
                    if (1 == page) {
                        alllist = list;
                    } else {
                        // Example: page 2 returns 10 rows, so a 10-row list grows to 20 and the
                        // existing adapter is notified.
                        alllist.addAll(list);
                    }
                    setAdapter();
                    // Stops whichever indicator this load started: refresh for page 1, load-more
                    // otherwise.
                    if (page == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                } else if ("2".equals(transPlanEntity.getCode())) {
                    finishFailedLoad();
                    AppUtils.launchActivity(TransPlanActivity.this, LoginActivity.class);
                } else {
                    finishFailedLoad();
                    AppUtils.showToast(transPlanEntity.getMsg(), TransPlanActivity.this);
                }
                mLoadingDialog.dismiss();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mLoadingDialog.dismiss();
                finishFailedLoad();
                AppUtils.showToast("请求失败：" + throwable.getMessage(), TransPlanActivity.this);
            }
        });
    }

    /**
     * On failure, page 1 just ends the refresh. For later pages, page is stepped back so the next
     * load-more retries the same page. For example, a failed page 3 leaves page at 2, and the next
     * pull asks for 3 again.
     */
    private void finishFailedLoad() {
        if (page == 1) {
            refreshLayout.finishRefresh();
        } else {
            page--;
            refreshLayout.finishLoadMore();
        }
    }

    private void setAdapter() {
        // The adapter and its three listeners are created once per page-1 load. Later pages only
        // notify, and the listeners index alllist, which grows in place.
        if (transPlanAdapter == null) {
            transPlanAdapter = new TransPlanAdapter(this, alllist);
            recyclerview.setAdapter(transPlanAdapter);
            transPlanAdapter.setOnItemDetialsClickListener(new TransPlanAdapter.OnItemDetialsClickListener() {
                @Override
                public void onItemDetialsClick(int position) {
                    Intent intent = new Intent(TransPlanActivity.this, TransPlanDetailActivity.class);
                    // The position indexes alllist, the same list the adapter displays.
                    intent.putExtra("goodsBillCode",alllist.get(position).getGoodsBillCode());
                    startActivity(intent);
                }
            });

            transPlanAdapter.setOnItemOpListener(new TransPlanAdapter.OnItemOpListener() {
                @Override
                public void onItemOp(int position, String op) {
                    // Maps each op label to a status code. The last two labels also send
                    // reviewStatus "1" and "0", and any other label does nothing.
                    if ("作废".equals(op)) {
                        setUpdateStatus(alllist.get(position).getId(), "4", "");
                    } else if ("申请".equals(op)) {
                        setUpdateStatus(alllist.get(position).getId(), "1", "");
                    } else if ("审核通过".equals(op)) {
                        setUpdateStatus(alllist.get(position).getId(), "2", "1");
                    } else if ("不通过".equals(op)) {
                        setUpdateStatus(alllist.get(position).getId(), "3", "0");
                    }
                }
            });

            transPlanAdapter.setOnItemUpdateListener(new TransPlanAdapter.OnItemUpdateListener() {
                @Override
                public void onItemUpdate(int position) {
                    Intent intent = null;
                    // Edit mode is signalled by an empty isAddFlag plus the row id as goodsId;
                    // type picks the raw or product screen.
                    if ("4".equals(type)) {
                        intent = new Intent(TransPlanActivity.this, TransPlanAddRawActivity.class);
                        intent.putExtra("type", type);
                        intent.putExtra("isAddFlag", "");
                        intent.putExtra("goodsId",alllist.get(position).getId());
                    } else if ("5".equals(type)) {
                        intent = new Intent(TransPlanActivity.this, TransPlanAddProductActivity.class);
                        intent.putExtra("type",type);
                        intent.putExtra("isAddFlag", "");
                        intent.putExtra("goodsId",alllist.get(position).getId());
                    }
                    startActivity(intent);
                }
            });
        } else {
            // Same adapter instance, because alllist has been appended to in place.
            transPlanAdapter.notifyDataSetChanged();
        }
    }

    private void initView() {
        actionbarText.setText(title);
        AppUtils.initRecyclerView(this, recyclerview);
        onclickLayoutRight.setText("筛选");

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    /**
     * Sends the chosen status for one row, but only when CommonUtils reports a usable network.
     * reviewStatus is omitted when empty. On success the list reloads from page 1 so the row shows
     * its new state.
     */
    private void setUpdateStatus(String id, String status, String reviewStatus) {
        if (CommonUtils.getNetworkRequest(TransPlanActivity.this)) {
            // Clearing drops the list-query keys left over from selectData.
            hashMap.clear();
            hashMap.put("id", id);
            hashMap.put("status", status); //String
            if (!TextUtils.isEmpty(reviewStatus)) {
                hashMap.put("reviewStatus", reviewStatus); //String
            }
            HttpUtils.setUpdateStatus(hashMap, new Consumer<BaseBean>() {
                @Override
                public void accept(BaseBean baseBean) throws Exception {
                    if ("0".equals(baseBean.getCode())) {
                        //根据状态更新列表
                        page = 1;
                        selectData();
                    } else if ("2".equals(baseBean.getCode())) {
                        AppUtils.launchActivity(TransPlanActivity.this, LoginActivity.class);
                    } else {
                        MyToastView.showToast(baseBean.getMsg(), TransPlanActivity.this);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // Transport errors show a generic network message instead of the exception
                    // text.
                    MyToastView.showToast(getResources().getString(R.string.net_exception), TransPlanActivity.this);
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; Android throws if a receiver that is not
        // registered is unregistered.
        unregisterReceiver(refreshReceiver); //销毁的时候注销广播
    }

    @OnClick({R.id.onclickLayoutLeft, R.id.onclickLayoutRight, R.id.btnAdd, R.id.btnPublish,
            R.id.tvStatus, R.id.tvStartTime,R.id.tvEndTime, R.id.resetButton, R.id.confirmButton
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.onclickLayoutLeft: //返回
                finish();
                break;
            case R.id.onclickLayoutRight: //筛选
                drawerLayout.openDrawer(menuRight);
                break;
            case R.id.confirmButton: //确定
                drawerLayout.closeDrawer(menuRight);
                // Applies the filters by reloading page 1 with the drawer's current values.
                onRefresh(refreshLayout);
                break;
            case R.id.resetButton: //重置
                // Only clears the fields; the list is not reloaded until confirm is pressed.
                resetSearchView();
                break;
            case R.id.btnAdd: //添加
                Intent intent = null;
                // New plans use isAddFlag "add", whereas edit uses an empty flag.
                if ("4".equals(type)) {
                    intent = new Intent(TransPlanActivity.this, TransPlanAddRawActivity.class);
                    intent.putExtra("isAddFlag", "add");
                } else if ("5".equals(type)) {
                    intent = new Intent(TransPlanActivity.this, TransPlanAddProductActivity.class);
                    intent.putExtra("isAddFlag", "add");
                }
                intent.putExtra("type", type);
                startActivity(intent);
                break;
            case R.id.btnPublish: //发布
                //判断是否选择了
                if (transPlanAdapter == null || transPlanAdapter.getCheckList().size() == 0) {
                    AppUtils.showToast("请选择倒运计划", this);
                    return;
                }
                //选中了，要求必须是状态为2：已生效的记录
                if (!transPlanAdapter.getCheckList().get(0).getStatus().equals("2")) {
                    AppUtils.showToast("请选择已生效的单据进行发布", this);
                    return;
                }
                // Only the first checked row is sent, as a Serializable extra, even when more rows
                // are checked.
                Intent intent1 = new Intent(TransPlanActivity.this, TransPlanPublishActivity.class);
                intent1.putExtra("data", (Serializable) transPlanAdapter.getCheckList().get(0));
                intent1.putExtra("type", type);
                startActivity(intent1);
                break;
            case R.id.tvStatus:
                // Requests the goodsbill_status dictionary. The result arrives through getData,
                // which opens the picker dialog that fills tvStatus.
                dictApi.sendResqus(this,this,"goodsbill_status",tvStatus);
                break;
            case R.id.tvStartTime: //起始时间
                // clickFlag tells the shared picker which field to fill.
                clickFlag = 1;
                pvTime.show();
                break;
            case R.id.tvEndTime: //结束时间
                clickFlag = 2;
                pvTime.show();
                break;
        }
    }

    private void resetSearchView() {
        etTransPlanNo.setText("");
        etItemName.setText("");
        tvStatus.setText("");
        tvStartTime.setText("");
        tvEndTime.setText("");
        statusCode = "";
    }

    @Override
    public void getData(List<DictListBean> list, TextView textView) {
        // Called back by DictApi with the fetched entries and the text view that asked for them.
        showBottomDialog(list, textView);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // 上拉加载更多
        page++;
        selectData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // 刷新
        page = 1;
        selectData();
    }

    //单个字典的底部弹框
    private void showBottomDialog(final List<DictListBean> list, final TextView textView) {
        final Dialog dialog = new Dialog(this, R.style.dialog_bottom_style);
        View dialog_view = View.inflate(this, R.layout.bottom_dialog, null);
        LinearLayout ll_type = dialog_view.findViewById(R.id.ll_type);
        // Hides the type section and shows the list section of the shared bottom_dialog layout.
        ll_type.setVisibility(View.GONE);
        ListView lv_list = dialog_view.findViewById(R.id.lv_list);
        lv_list.setVisibility(View.VISIBLE);
        TextView tv_cancel = dialog_view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        DictAdapter dictAdapter = new DictAdapter(this, list);
        lv_list.setAdapter(dictAdapter);
        dialog.setContentView(dialog_view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog is 93% of screen width; for example, 1080 px gives (int) 1004.4 = 1004.
        lp.width = (int) (ScreenSizeUtil.getScreenWidth(this) * 0.93);
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_select_pic);
        dialog.show();
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The label is shown while the code value is kept in statusCode for the query.
                textView.setText(list.get(i).getCodeKey());
                statusCode = list.get(i).getCodeValue();
                dialog.dismiss();
            }
        });
    }

    private void initTimePicker() {
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // A clickFlag of 0 leaves both fields unchanged.
                if (clickFlag == 1) { //点击开始时间
                    tvStartTime.setText(getTime(date));
                } else if (clickFlag == 2) { //点击结束时间
                    tvEndTime.setText(getTime(date));
                }
            }

            @Override
            public void onTimeempty(View view) {
                // The picker's empty action clears whichever field opened it, so that bound is
                // dropped from the query.
                if (clickFlag == 1) { //点击开始时间
                    tvStartTime.setText("");
                } else if (clickFlag == 2) { //点击结束时间
                    tvEndTime.setText("");
                }
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                    }
                })
                .setType(new boolean[]{true, true, true, true, true, true})
                .isDialog(true)
                .build();

        // Only present when built as a dialog. The container is then made full width and pinned to
        // the bottom.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }

    /**
     * 获取选中的时间
     */
    private String getTime(Date date) {
        // A new formatter is built per call. It uses the default locale and time zone, and its
        // text is sent unchanged as beginTime or endTime.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    /**
     * 广播接收器
     */
    class RefreshReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Any refreshTransPlan broadcast reloads from page 1 with the current filter values.
            page = 1;
            selectData();
        }
    }
}
