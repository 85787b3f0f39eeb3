/*
 * Shows a paged list of entrusted-processing plans and lets the user assign a car to one of them.
 * getListData turns the filter drawer's fields into a query map and asks HttpUtils for page pageNo
 * with 10 rows. It then either replaces or appends the rows in both mData and the adapter;
 * pull-to-refresh, load-more and the drawer's confirm button all go through it. Dictionary filter
 * rows call DictApi, which answers through getData, and the chosen entry is stored in the target
 * TextView as display text plus a code tag that getTag later reads. A row button opens a dialog
 * that posts the car number for that row's plan through setEntrustProcess.
 */
package com.brivenix.logistics.home.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivenix.logistics.R;
import com.brivenix.logistics.base.BaseBackActivity;
import com.brivenix.logistics.bean.DictListBean;
import com.brivenix.logistics.bean.EntrustListBean;
import com.brivenix.logistics.defaultView.LoadingDialog;
import com.brivenix.logistics.home.adapter.EntrustProcessCarAdapter;
import com.brivenix.logistics.net.HttpUtils;
import com.brivenix.logistics.transport.adapter.DictAdapter;
import com.brivenix.logistics.transport.dictapi.DictApi;
import com.brivenix.logistics.transport.interfaceview.WordBookView;
import com.brivenix.logistics.util.AntiShakeUtils;
import com.brivenix.logistics.util.AppUtils;
import com.brivenix.logistics.util.EmptyView;
import com.brivenix.logistics.util.InitTopBar;
import com.brivenix.logistics.util.LoginUtils;
import com.brivenix.logistics.util.PickViewTimeCustom;
import com.brivenix.logistics.util.ScreenSizeUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements both the adapter's row-button callback and the WordBookView dictionary callback, so
 * the car-assignment flow and the filter-selection flow both come back into this activity.
 */
public class EntrustProcessCarActivity extends BaseBackActivity implements EntrustProcessCarAdapter.ButtonRecyclerClickListener,WordBookView {

    @BindView(R.id.onclickLayoutRight)
    Button onclickLayoutRight;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.editPlanNo)
    EditText editPlanNo;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.editMaterialName)
    EditText editMaterialName;
    @BindView(R.id.editLogisticsCompany)
    EditText editLogisticsCompany;
    @BindView(R.id.editStartCompany)
    EditText editStartCompany;
    @BindView(R.id.editEndCompany)
    EditText editEndCompany;
    @BindView(R.id.editSum)
    EditText editSum;
    @BindView(R.id.editStartAddress)
    EditText editStartAddress;
    @BindView(R.id.editEndAddress)
    EditText editEndAddress;
    @BindView(R.id.tvAllowArea)
    TextView tvAllowArea;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvCreateTimeStart)
    TextView tvCreateTimeStart;
    @BindView(R.id.tvCreateTimeEnd)
    TextView tvCreateTimeEnd;
    @BindView(R.id.drawerContentLayout)
    LinearLayout drawerContentLayout;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.drawerFilterLayout)
    NestedScrollView drawerFilterLayout;
    @BindView(R.id.tvStartTimeStart)
    TextView tvStartTimeStart;
    @BindView(R.id.tvStartTimeEnd)
    TextView tvStartTimeEnd;
    @BindView(R.id.tvEndTimeStart)
    TextView tvEndTimeStart;
    @BindView(R.id.tvEndTimeEnd)
    TextView tvEndTimeEnd;


    /**
     * One picker is shared by all six time filter rows; each row click only changes which TextView
     * it is pointed at.
     */
    private PickViewTimeCustom mPickViewTimeCustom;
    private EntrustProcessCarAdapter entrustProcessCarAdapter;
    /**
     * 1-based page number sent as "current". Refresh and confirm reset it to 1, load-more raises
     * it before the request, and a failed load lowers it again.
     */
    private int pageNo = 1;
    /**
     * 加载框
     */
    private LoadingDialog mLoadingDialog;
    /**
     * Holds the rows loaded so far in adapter order, so a position from the adapter's button
     * callback indexes the same plan here.
     */
    private ArrayList<EntrustListBean> mData=new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_entrust_process_car;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        InitTopBar.initiTopText(this, "委托加工配车");
        onclickLayoutRight.setText("筛选");
        onclickLayoutRight.setVisibility(View.VISIBLE);
        mPickViewTimeCustom = new PickViewTimeCustom(this, true, true);
        initAdapter();
        // The first load runs with every filter empty, so it asks for page 1 without restrictions.
        getListData();
    }

    private void initAdapter() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is raised before the request; getListData rolls it back if the request
                // fails.
                pageNo++;
                getListData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pageNo = 1;
                getListData();
            }
        });
        AppUtils.initRecyclerView(this, recyclerView);
        entrustProcessCarAdapter = new EntrustProcessCarAdapter(this);
        recyclerView.setAdapter(entrustProcessCarAdapter);
    }
    /**
     * Text filters are sent from their visible text. The type, allowed-gate and status filters are
     * sent from the code stored in their tag by getTag, so the display name never reaches the
     * server. Blank filters are sent as empty strings rather than left out.
     */
    private void getListData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("planId", editPlanNo.getText().toString().trim());
        map.put("type", getTag(tvType));
        map.put("materialName", editMaterialName.getText().toString().trim());
        map.put("carryDeptName", editLogisticsCompany.getText().toString().trim());
        map.put("sendDeptName", editStartCompany.getText().toString().trim());
        map.put("receiveDeptName", editEndCompany.getText().toString().trim());
        map.put("quantity", editSum.getText().toString().trim());
        map.put("startingPointName", editStartAddress.getText().toString().trim());
        map.put("endingPointName", editEndAddress.getText().toString().trim());
        map.put("allowedGate", getTag(tvAllowArea));
        map.put("status", getTag(tvStatus));
        map.put("createTimeStart", tvCreateTimeStart.getText().toString().trim());
        map.put("createTimeEnd", tvCreateTimeEnd.getText().toString().trim());
        map.put("planStartTimeStart", tvStartTimeStart.getText().toString().trim());
        map.put("planStartTimeEnd", tvStartTimeEnd.getText().toString().trim());
        map.put("planEndTimeStart", tvEndTimeStart.getText().toString().trim());
        map.put("planEndTimeEnd", tvEndTimeEnd.getText().toString().trim());
        map.put("current", "" + pageNo);
        map.put("limits", "10");
        // Each call creates a new wait dialog and overwrites this reference, so the callbacks
        // dismiss only the latest one.
        mLoadingDialog = LoginUtils.setDialog_wait(this, "10");
        HttpUtils.getEntrustProcessList(map, entrustProcessListBean -> {
            if ("0".equals(entrustProcessListBean.getCode())) {
                // Page 1 clears and refills mData and hands it to the adapter; later pages append
                // the same new rows to both, keeping positions aligned for showClickDialog.
                if(pageNo == 1){
                    mData.clear();
                    mData.addAll(entrustProcessListBean.getData());
                    entrustProcessCarAdapter.replaceData(mData);
                }else{
                    mData.addAll(entrustProcessListBean.getData());
                    entrustProcessCarAdapter.addData(entrustProcessListBean.getData());
                }
                finishLoadAnimation(refreshLayout, true);
                // The empty view is attached after every successful load, including when page 1
                // comes back with no rows.
                EmptyView.setEmptyViewToAdapter(this, R.mipmap.img_empty_no_info, "暂无数据",entrustProcessCarAdapter);
            } else {
                // Rolls the page back so the next load-more retries it. For example, if page 3
                // fails, pageNo goes from 3 to 2 and the next pull-up asks for 3 again; page 1 is
                // never lowered to 0.
                if (pageNo > 1)
                    pageNo--;
                finishLoadAnimation(refreshLayout, false);
                AppUtils.showToast(entrustProcessListBean.getMsg(), this);
            }
            if (mLoadingDialog != null)
                mLoadingDialog.dismiss();
        }, throwable -> {
            if (mLoadingDialog != null)
                mLoadingDialog.dismiss();
            if (pageNo > 1)
                pageNo--;
            finishLoadAnimation(refreshLayout, false);
            AppUtils.showToast("请求失败：" + throwable.getMessage(), EntrustProcessCarActivity.this);
        });
    }


    @OnClick(R.id.onclickLayoutRight)
    public void onViewClicked(View view) {
        // Rapid repeated taps are dropped so the drawer is not toggled twice.
        if (AntiShakeUtils.isFastClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.onclickLayoutRight:
                drawerLayout.openDrawer(drawerContentLayout);
                break;
        }
    }

    /**
     * One handler covers the drawer: dictionary rows, time rows, reset and confirm.
     */
    @OnClick({R.id.llFilterType,R.id.llFilterCreateTimeStart,R.id.llFilterCreateTimeEnd,R.id.llFilterStatus,R.id.llFilterStartTimeStart,R.id.llFilterStartTimeEnd,
            R.id.llFilterEndTimeStart,R.id.llFilterEndTimeEnd,R.id.llFilterAllowArea,R.id.confirmButton,R.id.resetButton})
    public void onFilterClicked(View view) {
        if (AntiShakeUtils.isFastClick(view)) {
            return;
        }
        switch (view.getId()) {
            //重置
            case R.id.resetButton:
                resetFilter(drawerFilterLayout);
                break;
            //确认
            case R.id.confirmButton:
                // Confirm closes the drawer and restarts from page 1, so the filtered result
                // replaces the list instead of being appended to it.
                drawerLayout.closeDrawer(drawerContentLayout);
                pageNo = 1;
                getListData();
                break;
            //类别
            case R.id.llFilterType:
                // The dictionary key selects which code list to fetch. tvType is passed along and
                // comes back in getData, so the choice is written to this field.
                DictApi.sendResqus(EntrustProcessCarActivity.this, this, "entrusted_processing_type", tvType);
                break;
            //状态
            case R.id.llFilterStatus:
                DictApi.sendResqus(EntrustProcessCarActivity.this, this, "entrusted_plan_status", tvStatus);
                break;
            //允许出厂
            case R.id.llFilterAllowArea:
                DictApi.sendResqus(EntrustProcessCarActivity.this, this, "factory_guard", tvAllowArea);
                break;
            //计划开始时间开始
            case R.id.llFilterStartTimeStart:
                // Each time row only passes its own TextView to the picker; getListData later
                // reads these time filters from their text, not their tag.
                mPickViewTimeCustom.setCurrentOpiont(tvStartTimeStart);
                break;
            //计划开始时间结束
            case R.id.llFilterStartTimeEnd:
                mPickViewTimeCustom.setCurrentOpiont(tvStartTimeEnd);
                break;
            //计划结束时间开始
            case R.id.llFilterEndTimeStart:
                mPickViewTimeCustom.setCurrentOpiont(tvEndTimeStart);
                break;
            //计划结束时间结束
            case R.id.llFilterEndTimeEnd:
                mPickViewTimeCustom.setCurrentOpiont(tvEndTimeEnd);
                break;
            //创建时间开始
            case R.id.llFilterCreateTimeStart:
                mPickViewTimeCustom.setCurrentOpiont(tvCreateTimeStart);
                break;
            //创建时间结束
            case R.id.llFilterCreateTimeEnd:
                mPickViewTimeCustom.setCurrentOpiont(tvCreateTimeEnd);
                break;

        }
    }
    @Override
    public void onBackPressed() {
        // Back closes an open filter drawer first and only leaves the screen when the drawer is
        // already closed.
        if (drawerLayout.isDrawerOpen(drawerContentLayout)) {
            drawerLayout.closeDrawer(drawerContentLayout);
        } else {
            super.onBackPressed();
        }
    }
    /**
     * 重置筛选
     */
    private void resetFilter(ViewGroup viewGroup) {
        // Walks the drawer's view tree recursively and clears the text and tag of every TextView
        // with an id (-1 is View.NO_ID). EditText is a TextView subclass, so typed filters are
        // cleared as well. Nothing is reloaded here; the user still has to press confirm.
        int count = viewGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = viewGroup.getChildAt(i);
            if (view instanceof ViewGroup) {
                resetFilter((ViewGroup) view);
            } else if (view instanceof TextView && view.getId() != -1) {
                TextView tv = (TextView) view;
                tv.setText("");
                tv.setTag(null);
            }
        }
    }

    @Override
    public void onButtonClick(int position, String buttonType) {
        // buttonType is ignored: every row button opens the same car-assignment dialog for that
        // position.
        showClickDialog(position);
    }

    /**
     * Builds a modal dialog for one plan. The car number is required and the quantity is optional;
     * the request uses the plan id and gate from the row itself.
     */
    private void showClickDialog(int position) {
        Dialog dialog = new Dialog(this, R.style.custom_dialog);
        dialog.setContentView(R.layout.dialog_entrust_process_layout);
        TextView tvSure = dialog.findViewById(R.id.tvSure);
        TextView tvCancel = dialog.findViewById(R.id.tvCancel);
        TextView editCarNo = dialog.findViewById(R.id.editCarNo);
        TextView tvAllowArea = dialog.findViewById(R.id.tvAllowArea);
        TextView editSum = dialog.findViewById(R.id.editSum);
        // Relies on mData matching the adapter's positions, which getListData maintains on both
        // replace and append.
        EntrustListBean bean=mData.get(position);
        // The gate is only displayed here; the request sends the row's gate code, not this text.
        tvAllowArea.setText(bean.getAllowedGateName());
        tvSure.setOnClickListener(v -> {
            String carNo=editCarNo.getText().toString().trim();
            String currentSum=editSum.getText().toString().trim();
            // A blank car number blocks the request, and the field's hint text is reused as the
            // toast message.
            if (TextUtils.isEmpty(carNo)){
                AppUtils.showToast(editCarNo.getHint().toString(), this);
                return;
            }
            HashMap<String, String> map = new HashMap<>();
            map.put("planId", bean.getPlanId());
            map.put("carNo", carNo);
            map.put("allowedGate", bean.getAllowedGate());
            // A blank quantity is left out of the map rather than sent as an empty string.
            if (!TextUtils.isEmpty(currentSum)) {
                map.put("quantity", currentSum);
            }
            setEntrustProcess(map);
            // The dialog closes as soon as the request is started; success or failure is reported
            // only through the toast in setEntrustProcess.
            dialog.cancel();
        });
        tvCancel.setOnClickListener(v -> {
            dialog.cancel();
        });
        // Back presses and outside touches cannot close this dialog; only the sure and cancel
        // buttons can.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Posts the car assignment and reports the outcome by toast, with code "0" meaning success.
     * The list is not reloaded afterwards, so changed rows show only after a refresh.
     */
    private void setEntrustProcess(HashMap<String, String> map) {
        // A local wait dialog is used here, so it does not clash with the list's mLoadingDialog.
        LoadingDialog loadingDialog = LoginUtils.setDialog_wait(EntrustProcessCarActivity.this, "10");
        HttpUtils.entrustProcessCar(map, bean -> {
            if (TextUtils.equals("0", bean.getCode())) {
                AppUtils.showToast("操作成功", this);
            } else {
                AppUtils.showToast(bean.getMsg(), this);
            }
            loadingDialog.dismiss();
        }, throwable -> {
            AppUtils.showToast(throwable.getMessage(), this);
            loadingDialog.dismiss();
        });
    }
    @Override
    public void getData(List<DictListBean> list, TextView textView) {
        // A null or empty dictionary shows nothing and gives no message, so the tapped filter
        // simply stays unchanged.
        if (list != null && !list.isEmpty()) {
            showBottomDialog(list, textView);
        }
    }

    /**
     * Bottom-sheet list of dictionary entries; the type section of the shared layout is hidden and
     * only the list is shown.
     */
    private void showBottomDialog(List<DictListBean> list, TextView textView) {
        Dialog bottomDialog = new Dialog(this, R.style.dialog_bottom_style);
        View contentView = View.inflate(this, R.layout.bottom_dialog, null);
        LinearLayout llType = contentView.findViewById(R.id.ll_type);
        llType.setVisibility(View.GONE);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(v -> bottomDialog.dismiss());
        ListView lvList = contentView.findViewById(R.id.lv_list);
        lvList.setVisibility(View.VISIBLE);
        bottomDialog.setContentView(contentView);
        bottomDialog.setCancelable(true);
        bottomDialog.setCanceledOnTouchOutside(true);
        Window window = bottomDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Width is 93% of the screen, truncated to int: a 1080 px screen gives 1004.4, so 1004 px.
        layoutParams.width = (int) (((double) ScreenSizeUtil.getScreenWidth(this)) * 0.93);
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_select_pic);
        lvList.setAdapter(new DictAdapter(this, list));
        // Picking an entry stores its code value in the tag and its code key as the visible text.
        // getTag later returns that tag, so the query carries the code while the user sees the
        // key.
        lvList.setOnItemClickListener((parent, view, position, id) -> {
            if (textView != null) {
                textView.setTag(list.get(position).getCodeValue());
                textView.setText(list.get(position).getCodeKey());
            }
            bottomDialog.dismiss();
        });
        bottomDialog.show();
    }
    /**
     * textview取tag
     */
    private String getTag(TextView textView) {
        // An unset tag gives "", so an unchosen dictionary filter is sent empty. Any other tag is
        // cast to String and would throw if a non-String value had been stored.
        Object tag = textView.getTag();
        if (tag == null) {
            return "";
        } else {
            return (String) tag;
        }
    }
}
