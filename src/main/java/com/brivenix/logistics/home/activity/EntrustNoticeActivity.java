/*
 * Shows a paged list of entrusted processing notices with a side drawer of filters, and lets the
 * user cancel a notice. initWidget sets up the adapter and loads page 1. Refresh, load-more and
 * the drawer's confirm button all change pageNo and then call getListData. getListData reads every
 * filter view into the query and either replaces or appends the results in both mData and the
 * adapter. Dictionary filters go through DictApi, which answers through getData and a bottom
 * picker that stores a code in the TextView's tag. A row button opens a confirm dialog, then a
 * cancel request updates that row in place.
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
import com.brivenix.logistics.appinterface.DialogClickInterface;
import com.brivenix.logistics.base.BaseBackActivity;
import com.brivenix.logistics.bean.DictListBean;
import com.brivenix.logistics.bean.EntrustListBean;
import com.brivenix.logistics.defaultView.LoadingDialog;
import com.brivenix.logistics.home.adapter.EntrustNoticeAdapter;
import com.brivenix.logistics.net.HttpUtils;
import com.brivenix.logistics.transport.adapter.DictAdapter;
import com.brivenix.logistics.transport.dictapi.DictApi;
import com.brivenix.logistics.transport.interfaceview.WordBookView;
import com.brivenix.logistics.util.AntiShakeUtils;
import com.brivenix.logistics.util.AppUtils;
import com.brivenix.logistics.util.DialogUtils;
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
import java.util.Map;

/**
 * 委托加工通知单列表
 */
public class EntrustNoticeActivity extends BaseBackActivity implements EntrustNoticeAdapter.ButtonRecyclerClickListener, WordBookView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;//根布局
    @BindView(R.id.drawerContentLayout)
    LinearLayout drawerContentLayout;//抽屉内容
    @BindView(R.id.drawerFilterLayout)
    NestedScrollView drawerFilterLayout;//筛选布局
    @BindView(R.id.onclickLayoutRight)
    Button onclickLayoutRight;//右侧按钮

    /**
     * Filter inputs inside the drawer. Typed fields and the six time fields are sent as their
     * trimmed text. tvType, tvAllowArea and tvStatus are sent as their tag, which holds the picked
     * dictionary code, not the label shown.
     */
    @BindView(R.id.editCarNo)
    EditText editCarNo;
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
    @BindView(R.id.editNoticeNo)
    EditText editNoticeNo;
    @BindView(R.id.editPlanNo)
    EditText editPlanNo;
    @BindView(R.id.tvCreateTimeStart)
    TextView tvCreateTimeStart;
    @BindView(R.id.tvCreateTimeEnd)
    TextView tvCreateTimeEnd;
    @BindView(R.id.tvStartTimeStart)
    TextView tvStartTimeStart;
    @BindView(R.id.tvStartTimeEnd)
    TextView tvStartTimeEnd;
    @BindView(R.id.tvEndTimeStart)
    TextView tvEndTimeStart;
    @BindView(R.id.tvEndTimeEnd)
    TextView tvEndTimeEnd;


    private EntrustNoticeAdapter entrustNoticeAdapter;
    /**
     * This is a 1-based page index. It is raised before a load-more request and lowered again if
     * that request fails, so the next load-more asks for the same page again.
     */
    private int pageNo = 1;//加载页数
    private PickViewTimeCustom mPickViewTimeCustom;//时间选择弹窗
    private LoadingDialog mLoadingDialog;

    /**
     * Holds the same rows in the same order as the adapter, so an adapter position can index
     * straight into this list in setEntrustCancel.
     */
    private final ArrayList<EntrustListBean> mData = new ArrayList<>();

    @Override
    protected void initWidget() {
        super.initWidget();
        InitTopBar.initiTopText(this, "委托加工通知单");
        onclickLayoutRight.setText("筛选");
        onclickLayoutRight.setVisibility(View.VISIBLE);
        // The same picker instance serves all six time filters; onFilterClicked points it at the
        // TextView to fill.
        mPickViewTimeCustom = new PickViewTimeCustom(this, true, true);

        // The adapter must exist before the first request, because the response callback writes
        // into entrustNoticeAdapter.
        initAdapter();
        getListData();

    }

    private void initAdapter() {
        //添加上拉加载和下拉刷新
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advancing first makes the request ask for the next page. For example, after page
                // 1 has loaded, this asks for page 2.
                pageNo += 1;
                getListData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes the success branch clear mData and replace the
                // adapter contents instead of appending.
                pageNo = 1;
                getListData();
            }
        });

        AppUtils.initRecyclerView(this, recyclerView);
        entrustNoticeAdapter = new EntrustNoticeAdapter(this);
        recyclerView.setAdapter(entrustNoticeAdapter);
    }

    /**
     * 获取列表数据
     */
    private void getListData() {

        // Every filter key is always sent. A blank input gives an empty string, so the server gets
        // the full set of keys on every request.
        HashMap<String, String> map = new HashMap<>();
        map.put("noticeId", editNoticeNo.getText().toString().trim());
        map.put("planId", editPlanNo.getText().toString().trim());
        map.put("carNo", editCarNo.getText().toString().trim());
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

        //添加分页参数
        map.put("current", "" + pageNo);
        map.put("limits", "10");

        // A wait dialog is shown for each request. Both the success and error callbacks dismiss
        // it.
        mLoadingDialog = LoginUtils.setDialog_wait(EntrustNoticeActivity.this, "10");
        HttpUtils.getEntrustNoticeList(map,
                baseStringBean -> {
                    // A code of "0" means success. Any other code is handled as a failed page load
                    // and its message is shown to the user.
                    if ("0".equals(baseStringBean.getCode())) {

                        // Page 1 replaces the list and refills mData. Later pages are appended to
                        // both, so mData holds every row the adapter shows.
                        if (pageNo == 1) {
                            mData.clear();
                            mData.addAll(baseStringBean.getData());
                            entrustNoticeAdapter.replaceData(mData);
                        } else {
                            mData.addAll(baseStringBean.getData());
                            entrustNoticeAdapter.addData(baseStringBean.getData());
                        }
                        finishLoadAnimation(refreshLayout, true);
                        // The empty view is attached after the data is set, so an empty first page
                        // shows the no-data placeholder.
                        EmptyView.setEmptyViewToAdapter(this, R.mipmap.img_empty_no_info, "暂无数据", entrustNoticeAdapter);
                    } else {
                        // A failed page is undone only past page 1. For example, a failed page 3
                        // puts pageNo back to 2, while a failed page 1 leaves it at 1.
                        if (pageNo > 1) {
                            pageNo -= 1;
                        }
                        finishLoadAnimation(refreshLayout, false);
                        AppUtils.showToast(baseStringBean.getMsg(), this);
                    }
                    if (mLoadingDialog != null) {
                        mLoadingDialog.dismiss();
                    }
                }, throwable -> {
                    if (mLoadingDialog != null) {
                        mLoadingDialog.dismiss();
                    }
                    // Same rollback for network errors, so pageNo always points at the last page
                    // that loaded.
                    if (pageNo > 1) {
                        pageNo -= 1;
                    }
                    finishLoadAnimation(refreshLayout, false);
                    AppUtils.showToast("请求失败：" + throwable.getMessage(), this);
                });
    }


    @OnClick({R.id.onclickLayoutRight})
    public void onViewClicked(View view) {
        // Quick repeated taps are ignored, so the drawer is not opened twice.
        if (AntiShakeUtils.isFastClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.onclickLayoutRight:
                drawerLayout.openDrawer(drawerContentLayout);
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_entrust_notice;
    }

    @OnClick({R.id.llFilterAllowArea, R.id.llFilterStatus, R.id.llFilterCreateTimeStart, R.id.llFilterCreateTimeEnd, R.id.llFilterStartTimeStart, R.id.llFilterStartTimeEnd, R.id.llFilterEndTimeStart, R.id.llFilterEndTimeEnd, R.id.confirmButton, R.id.llFilterType, R.id.resetButton})
    public void onFilterClicked(View view) {
        if (AntiShakeUtils.isFastClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.confirmButton:
                // Confirming closes the drawer and starts again from page 1, so the filtered
                // results replace the current list.
                drawerLayout.closeDrawer(drawerContentLayout);
                pageNo = 1;
                getListData();
                break;
            case R.id.resetButton:
                // Reset only clears the filter views. The list is not reloaded until confirm is
                // pressed.
                resetFilter(drawerFilterLayout);
                break;
            case R.id.llFilterAllowArea:
                // Asks for the dictionary list for this key. The reply comes back through getData
                // with tvAllowArea as the target.
                DictApi.sendResqus(this, this, "factory_guard", tvAllowArea);
                break;
            case R.id.llFilterStatus:
                DictApi.sendResqus(this, this, "entrusted_notice_status", tvStatus);
                break;
            case R.id.llFilterCreateTimeStart:
                mPickViewTimeCustom.setCurrentOpiont(tvCreateTimeStart);
                break;
            case R.id.llFilterCreateTimeEnd:
                mPickViewTimeCustom.setCurrentOpiont(tvCreateTimeEnd);
                break;
            case R.id.llFilterStartTimeStart:
                mPickViewTimeCustom.setCurrentOpiont(tvStartTimeStart);
                break;
            case R.id.llFilterStartTimeEnd:
                mPickViewTimeCustom.setCurrentOpiont(tvStartTimeEnd);
                break;
            case R.id.llFilterEndTimeStart:
                mPickViewTimeCustom.setCurrentOpiont(tvEndTimeStart);
                break;
            case R.id.llFilterEndTimeEnd:
                mPickViewTimeCustom.setCurrentOpiont(tvEndTimeEnd);
                break;
            case R.id.llFilterType:
                DictApi.sendResqus(this, this, "entrusted_processing_type", tvType);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // If the filter drawer is open, back closes it instead of leaving the screen.
        if (drawerLayout.isDrawerOpen(drawerContentLayout)) {
            drawerLayout.closeDrawer(drawerContentLayout);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Walks the drawer's view tree recursively. It clears the text and tag of every TextView that
     * has an id, which includes EditTexts. Clearing the tag matters because getTag sends the tag
     * for the dictionary filters. Views without an id, such as plain labels, keep their text.
     */
    private void resetFilter(ViewGroup viewGroup) {
        int count = viewGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = viewGroup.getChildAt(i);
            if (view instanceof ViewGroup) {
                resetFilter((ViewGroup) view);
            } else if (view instanceof TextView && view.getId() != View.NO_ID) {
                TextView textView = (TextView) view;
                textView.setText("");
                textView.setTag(null);
            }
        }
    }

    @Override
    public void onButtonClick(int position, String btnName) {
        //撤销
        DialogUtils.showDialog(this, "提示", "是否确认撤销", false, true, new DialogClickInterface() {
            @Override
            public void onClick() {
                setEntrustCancel(position);
            }

            @Override
            public void negativeOnClick() {

            }
        });
    }

    private void setEntrustCancel(int position) {

        LoadingDialog loadingDialog = LoginUtils.setDialog_wait(EntrustNoticeActivity.this, "10");

        // The row is taken from mData by adapter position. This works only because mData is kept
        // in the same order as the adapter.
        EntrustListBean entrustListBean = mData.get(position);

        HttpUtils.entrustNoticeCancel(entrustListBean.getNoticeId(), dictList -> {
            if (TextUtils.equals("0", dictList.getCode())) {

                // On success the row is changed locally, with status "4", a new status label and
                // no buttons, and only that row is redrawn. The list is not fetched again.
                entrustListBean.setStatus("4");
                entrustListBean.setStatusName("已撤销");
                entrustListBean.setButtons("");
                entrustNoticeAdapter.setData(position, entrustListBean);
            } else {
                AppUtils.showToast(dictList.getMsg(), EntrustNoticeActivity.this);
            }
            // The wait dialog is dismissed on every outcome, whether success, error code or
            // network error.
            loadingDialog.dismiss();
        }, throwable -> {
            AppUtils.showToast(throwable.getMessage(), EntrustNoticeActivity.this);
            loadingDialog.dismiss();
        });

    }

    @Override
    public void getData(List<DictListBean> data, TextView textView) {
        // A null or empty dictionary list opens no picker, so the tap has no visible effect.
        if (data != null && !data.isEmpty()) {
            showBottomDialog(data, textView);
        }
    }

    private void showBottomDialog(List<DictListBean> data, TextView textView) {
        //底部弹出dialog
        Dialog bottomDialog = new Dialog(this, R.style.dialog_bottom_style);
        View contentView = View.inflate(this, R.layout.bottom_dialog, null);
        LinearLayout llType = contentView.findViewById(R.id.ll_type);
        llType.setVisibility(View.GONE);

        TextView textViewCancel = contentView.findViewById(R.id.tv_cancel);
        textViewCancel.setOnClickListener(v -> bottomDialog.dismiss());

        ListView lvList = contentView.findViewById(R.id.lv_list);
        lvList.setVisibility(View.VISIBLE);

        bottomDialog.setContentView(contentView);
        bottomDialog.setCancelable(true);
        bottomDialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = bottomDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 获取屏幕宽度
        int screenWidth = ScreenSizeUtil.getScreenWidth(this);
        // The dialog is 93% of the screen width. For example, a 1080-pixel-wide screen gives (int)
        // 1004.4, which is 1004 pixels.
        lp.width = (int) (screenWidth * 0.93);
        dialogWindow.setAttributes(lp);
        // 设置dialog位置底部
        dialogWindow.setGravity(Gravity.BOTTOM);
        // 设置动画
        dialogWindow.setWindowAnimations(R.style.dialog_select_pic);

        DictAdapter dictAdapter = new DictAdapter(this, data);
        lvList.setAdapter(dictAdapter);
        lvList.setOnItemClickListener((parent, view, position, id) -> {
            if (textView != null) {
                // The code value goes into the tag and is sent to the server. The code key is
                // shown as the label.
                textView.setTag(data.get(position).getCodeValue());
                textView.setText(data.get(position).getCodeKey());
            }
            bottomDialog.dismiss();
        });

        // 显示dialog
        bottomDialog.show();
    }

    /**
     * Returns an empty string when no code has been picked or the filter was reset. Otherwise the
     * tag is cast to String, which holds because this class only ever sets a codeValue or null as
     * the tag.
     */
    private String getTag(TextView textView) {
        Object tag = textView.getTag();
        return tag == null ? "" : (String) tag;
    }
}
