/*
 * Shows a paged, filterable list of material transport records and lets the user act on each row.
 * The "type" extra picks one of three HttpUtils list requests and decides which filter rows in the
 * right-hand drawer stay visible. Every list load goes through that same three-way choice with the
 * shared page counter: start-up, pull-to-refresh, load-more, the drawer's confirm button, a
 * successful row action or a screen returning with a result. Filter values are read from the
 * drawer's fields at request time; status and weighing are sent as dictionary codes picked in a
 * bottom-sheet dialog, and the two times come from one shared time picker. Rows accumulate in
 * alllist, which the adapter is built around on page 1 and which later pages extend in place.
 */
package com.brivenix.logistics.materialTransport;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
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
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.brivenix.logistics.R;
import com.brivenix.logistics.base.BaseActivity;
import com.brivenix.logistics.bean.BaseBean;
import com.brivenix.logistics.bean.DictListBean;
import com.brivenix.logistics.defaultView.LoadingDialog;
import com.brivenix.logistics.loginandreg.activity.LoginActivity;
import com.brivenix.logistics.materialTransport.adapter.MaterialTransportAdapter;
import com.brivenix.logistics.materialTransport.bean.MaterialTransportBean;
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

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * Acts as its own click handler for the action bar and drawer, as the WordBookView that receives
 * dictionary lists, and as the refresh/load-more listener of the SmartRefreshLayout.
 */
public class MaterialTransportActivity extends BaseActivity implements View.OnClickListener, WordBookView, OnRefreshLoadMoreListener {
    @BindView(R.id.actionbarText)
    TextView actionbarText;
    @BindView(R.id.onclickLayoutLeft)
    RelativeLayout onclickLayoutLeft;
    @BindView(R.id.onclickLayoutRight)
    Button onclickLayoutRight;
    @BindView(R.id.etTransPlanNo)
    EditText etTransPlanNo;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.linearStatus)
    LinearLayout linearStatus;
    @BindView(R.id.linearIsItWeighed)
    LinearLayout linearIsItWeighed;
    @BindView(R.id.tvIsItWeighed)
    TextView tvIsItWeighed;
    @BindView(R.id.etTaskCode)
    EditText etTaskCode;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.tvMaterialName)
    EditText tvMaterialName;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R.id.resetButton)
    TextView resetButton;
    @BindView(R.id.confirmButton)
    TextView confirmButton;
    @BindView(R.id.menu_right)
    LinearLayout menuRight;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;

    @BindView(R.id.linearStatusline)
    View linearStatusline;

    /**
     * Action bar text, taken from the "title" intent extra.
     */
    private String title;
    /**
     * From the "type" intent extra; "1", "2" and "3" each select a list request, and any other
     * value, including null, loads nothing.
     */
    private String type;
    private LoadingDialog mLoadingDialog;
    /**
     * One map reused for every request, list and row action alike; each method clears it first so
     * keys from an earlier request are not sent again.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private MaterialTransportAdapter materialTransportAdapter;
    /**
     * The rows returned by the latest list response, before they are merged into alllist.
     */
    private List<MaterialTransportBean.DataDTO> list = new ArrayList<>();

    /**
     * One-based page number sent as "current"; load-more raises it before the request, and refresh
     * and filtering reset it to 1.
     */
    private int page = 1;
    /**
     * All rows shown so far, and the list the adapter was built with; adapter positions index into
     * it.
     */
    private List<MaterialTransportBean.DataDTO> alllist = new ArrayList<>();
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private DictApi dictApi;
    private List<MaterialTransportBean.DataDTO> linkList = new LinkedList<>();

    @BindView(R.id.btnAdd)
    Button btnAdd;
    @BindView(R.id.bottomLinear)
    LinearLayout bottomLinear;
    /**
     * Dictionary code chosen for the status filter, sent as "status" only by the type "1" request;
     * empty means no status filter.
     */
    private String statusCode = "";
    /**
     * Dictionary code chosen for the weighing filter, sent as "whetherWeight" by the type "1" and
     * "3" requests; empty means no filter.
     */
    private String isItWeighedCode = "";
    /**
     * Tells the time picker which field to fill, and records the last tap. 1 is start time, 2
     * is end time, 3 is status, 4 is weighing. The dictionary dialog follows its TextView instead.
     */
    private int clickFlag = 0;

    /**
     * ButterKnife.bind must run before initView and the first request, since both read the bound
     * views. The first load uses page 1 and whatever the empty filter fields hold.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_transport);
        ButterKnife.bind(this);
        title = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("type");
        dictApi = new DictApi();
        initTimePicker();
        initView();
        // Same type dispatch as every later reload; an unknown type leaves the list empty and the
        // refresh layout idle.
        if ("1".equals(type)) {
            getPlanData();
        } else if ("2".equals(type)) {
            getPlanBindingData();
        } else if ("3".equals(type)) {
            getReservationData();
        }
    }

    /**
     * Lists rows through HttpUtils.planBindingListData. The page size key here is "limits", not
     * the "size" the other two requests use, and no status or weighing filter is sent.
     */
    private void getPlanBindingData() {
        // The wait dialog is stored in a field so the response callbacks can dismiss it.
        mLoadingDialog = LoginUtils.setDialog_wait(this, "10");
        hashMap.clear();
        hashMap.put("current", page + "");
        hashMap.put("limits", "10");
        hashMap.put("goodsBillCode", etTransPlanNo.getText().toString().trim());
        hashMap.put("taskCode", etTaskCode.getText().toString().trim());
        hashMap.put("goodsName", tvMaterialName.getText().toString().trim());
        // Times are the picker's formatted text, or empty when the field was never set or was
        // cleared.
        hashMap.put("beginTime", tvStartTime.getText().toString().trim());
        hashMap.put("endTime", tvEndTime.getText().toString().trim());
        HttpUtils.planBindingListData(hashMap, new Consumer<MaterialTransportBean>() {
            @Override
            public void accept(MaterialTransportBean bean) throws Exception {
                mLoadingDialog.dismiss();
                // A code of "0" is success; any other code goes to finishFailed so the refresh or
                // load-more spinner stops.
                if ("0".equals(bean.getCode())) {
                    // On page 1 the adapter reference is dropped so setAdapter builds a new one
                    // around the fresh list instead of notifying the old one.
                    if (page == 1) {
                        materialTransportAdapter = null;
                        alllist.clear();
                    }
                    list = bean.getData();
                    if (1 == page) {
                        // Page 1 takes the response list object itself as alllist. Later pages
                        // append into that same object, which the adapter holds, so a
                        // notifyDataSetChanged is enough to show them.
                        alllist = list;
                    } else {
                        alllist.addAll(list);
                    }
                    setAdapter();
                    if (page == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    finishFailed();
                    // Code "2" opens LoginActivity; other failure codes show the server message.
                    if ("2".equals(bean.getCode())) {
                        AppUtils.launchActivity(MaterialTransportActivity.this, LoginActivity.class);
                    } else {
                        AppUtils.showToast(bean.getMsg(), MaterialTransportActivity.this);
                    }

                }
                mLoadingDialog.dismiss();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                mLoadingDialog.dismiss();
                finishFailed();
                AppUtils.showToast("请求失败：" + e.getMessage(), MaterialTransportActivity.this);
            }
        });
    }

    /**
     * Lists rows through HttpUtils.reservationListData, with the weighing filter but no status
     * filter, matching initView, which hides only the status row for this type.
     */
    private void getReservationData() {
        mLoadingDialog = LoginUtils.setDialog_wait(this, "10");
        hashMap.clear();
        hashMap.put("current", page + "");
        hashMap.put("size", "10");
        hashMap.put("goodsBillCode", etTransPlanNo.getText().toString().trim());
        hashMap.put("taskCode", etTaskCode.getText().toString().trim());
        hashMap.put("goodsName", tvMaterialName.getText().toString().trim());
        hashMap.put("beginTime", tvStartTime.getText().toString().trim());
        hashMap.put("endTime", tvEndTime.getText().toString().trim());
        // Empty when no weighing value has been picked or after a reset.
        hashMap.put("whetherWeight", isItWeighedCode);
        HttpUtils.reservationListData(hashMap, new Consumer<MaterialTransportBean>() {
            @Override
            public void accept(MaterialTransportBean bean) throws Exception {
                mLoadingDialog.dismiss();
                if ("0".equals(bean.getCode())) {
                    if (page == 1) {
                        materialTransportAdapter = null;
                        alllist.clear();
                    }
                    list = bean.getData();
                    if (1 == page) {
                        alllist = list;
                    } else {
                        alllist.addAll(list);
                    }
                    setAdapter();
                    if (page == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    finishFailed();
                    if ("2".equals(bean.getCode())) {
                        AppUtils.launchActivity(MaterialTransportActivity.this, LoginActivity.class);
                    } else {
                        AppUtils.showToast(bean.getMsg(), MaterialTransportActivity.this);
                    }

                }
                mLoadingDialog.dismiss();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                mLoadingDialog.dismiss();
                finishFailed();
                AppUtils.showToast("请求失败：" + e.getMessage(), MaterialTransportActivity.this);
            }
        });
    }

    /**
     * Lists rows through HttpUtils.listData with every filter the drawer offers, including status
     * and weighing codes.
     */
    private void getPlanData() {
        mLoadingDialog = LoginUtils.setDialog_wait(this, "10");
        hashMap.clear();
        hashMap.put("current", page + "");
        hashMap.put("size", "10");
        hashMap.put("goodsBillCode", etTransPlanNo.getText().toString().trim());
        hashMap.put("taskCode", etTaskCode.getText().toString().trim());
        // The status field's displayed text is a label; its code is what is sent here.
        hashMap.put("status", statusCode);
        hashMap.put("beginTime", tvStartTime.getText().toString().trim());
        hashMap.put("endTime", tvEndTime.getText().toString().trim());
        hashMap.put("goodsName", tvMaterialName.getText().toString().trim());
        hashMap.put("whetherWeight", isItWeighedCode);
        HttpUtils.listData(hashMap, new Consumer<MaterialTransportBean>() {
            @Override
            public void accept(MaterialTransportBean bean) throws Exception {
                mLoadingDialog.dismiss();
                if ("0".equals(bean.getCode())) {
                    if (page == 1) {
                        materialTransportAdapter = null;
                        alllist.clear();
                    }
                    list = bean.getData();
                    if (1 == page) {
                        alllist = list;
                    } else {
                        alllist.addAll(list);
                    }
                    setAdapter();
                    if (page == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    finishFailed();
                    if ("2".equals(bean.getCode())) {
                        AppUtils.launchActivity(MaterialTransportActivity.this, LoginActivity.class);
                    } else {
                        AppUtils.showToast(bean.getMsg(), MaterialTransportActivity.this);
                    }

                }
                mLoadingDialog.dismiss();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                mLoadingDialog.dismiss();
                finishFailed();
                AppUtils.showToast("请求失败：" + e.getMessage(), MaterialTransportActivity.this);
            }
        });
    }

    /**
     * Ends the refresh or load-more of a failed list request; a failed later page is stepped back
     * so the next load-more asks for it again.
     */
    private void finishFailed() {
        if (page == 1) {
            refreshLayout.finishRefresh();
        } else {
            page--;
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * First call after a page-1 load creates the adapter and wires all row callbacks; later calls
     * only notify it of appended rows. Each callback looks rows up in alllist by position, so it
     * relies on alllist matching the adapter's contents.
     */
    private void setAdapter() {
        if (materialTransportAdapter == null) {
            materialTransportAdapter = new MaterialTransportAdapter(this, alllist, type);
            recyclerview.setAdapter(materialTransportAdapter);
            materialTransportAdapter.setOnItemDetialsClickListener(new MaterialTransportAdapter.OnItemDetialsClickListener() {
                @Override
                public void onItemDetialsClick(int position) {
                    // Opens the detail screen with the tapped row object.
                    MaterialTransportDetailActivity.show(MaterialTransportActivity.this, alllist.get(position));
                }
            });
            materialTransportAdapter.setOnItemOpListener(new MaterialTransportAdapter.OnItemOpListener() {
                @Override
                public void onItemOp(int position, String status) {
                    // The adapter reports which operation was tapped by its label: "申请" applies,
                    // "作废" voids, "绑定" binds and "解绑" unbinds.
                    if ("审核".equals(status)) {

                    } else if ("申请".equals(status)) {
                        applyPlan(position);
                    } else if ("作废".equals(status)) {
                        cancellationPlan(position);
                    } else if ("绑定".equals(status)) {
                        binding(position);
                    } else if ("解绑".equals(status)) {
                        unBundle(position);
                    }
                }
            });
            materialTransportAdapter.setOnItemUpdateListener(new MaterialTransportAdapter.OnItemUpdateListener() {
                @Override
                public void onItemUpdate(int position) {
                    // Request code 111 makes onActivityResult reload the list after a save.
                    Intent intent = new Intent(MaterialTransportActivity.this, MaterialTransportAddActivity.class);
                    intent.putExtra("type", "2");
                    startActivityForResult(intent, 111);
                }
            });
            materialTransportAdapter.setOnItemReleaseListener(new MaterialTransportAdapter.OnItemReleaseListener() {
                @Override
                public void onItemRelease(int position) {
                    Intent intent = new Intent(MaterialTransportActivity.this, MaterialTransportReleaseActivity.class);
                    // The whole row is passed under the key "MaterialTransportBean.DataDTO" as a
                    // Serializable extra, and request code 111 reloads the list when the screen
                    // returns a result.
                    intent.putExtra("MaterialTransportBean.DataDTO", (Serializable) alllist.get(position));
                    startActivityForResult(intent, 111);
                }
            });
            materialTransportAdapter.setOnItemDispatchListener(new MaterialTransportAdapter.OnItemDispatchListener() {
                @Override
                public void onItemDispatch(int position) {
                    Intent intent = new Intent(MaterialTransportActivity.this, SelectCarListActivity.class);
                    // Only the bill code is passed, and startActivity is used, so returning from
                    // car selection does not reload the list.
                    intent.putExtra("goodsBillCode", alllist.get(position).getGoodsBillCode());
                    startActivity(intent);
                }
            });
            materialTransportAdapter.setOnItemAppointmentListener(new MaterialTransportAdapter.OnItemAppointmentListener() {
                @Override
                public void onItemAppointment(int position) {
                    Intent intent = new Intent(MaterialTransportActivity.this, MaterialTransportAppointmentActivity.class);
                    intent.putExtra("goodsBillCode", alllist.get(position).getGoodsBillCode());
                    startActivityForResult(intent, 111);
                }
            });
        } else {
            materialTransportAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Sends the row's id with status "1" through HttpUtils.applyPlan; on success the list reloads
     * from page 1, on failure the message is shown and the list is left as is.
     */
    private void applyPlan(int position) {
        mLoadingDialog = LoginUtils.setDialog_wait(this, "10");
        hashMap.clear();
        hashMap.put("id", alllist.get(position).getId());
        hashMap.put("status", "1");
        HttpUtils.applyPlan(hashMap, new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean bean) throws Exception {
                mLoadingDialog.dismiss();
                if ("0".equals(bean.getCode())) {
                    AppUtils.showToast(bean.getMsg(), MaterialTransportActivity.this);
                    // After a successful action the list is reloaded from page 1 for the current
                    // type, replacing the shown rows.
                    page = 1;
                    if ("1".equals(type)) {
                        getPlanData();
                    } else if ("2".equals(type)) {
                        getPlanBindingData();
                    } else if ("3".equals(type)) {
                        getReservationData();
                    }
                } else
                    AppUtils.showToast(bean.getMsg(), MaterialTransportActivity.this);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                mLoadingDialog.dismiss();
                AppUtils.showToast("请求失败：" + e.getMessage(), MaterialTransportActivity.this);
            }
        });


    }

    private void cancellationPlan(int position) {
        mLoadingDialog = LoginUtils.setDialog_wait(this, "10");
        hashMap.clear();
        hashMap.put("id", alllist.get(position).getId());
        // Same endpoint as applyPlan, told status "4" for this row's id.
        hashMap.put("status", "4");
        HttpUtils.applyPlan(hashMap, new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean bean) throws Exception {
                mLoadingDialog.dismiss();
                if ("0".equals(bean.getCode())) {
                    page = 1;
                    AppUtils.showToast(bean.getMsg(), MaterialTransportActivity.this);
                    if ("1".equals(type)) {
                        getPlanData();
                    } else if ("2".equals(type)) {
                        getPlanBindingData();
                    } else if ("3".equals(type)) {
                        getReservationData();
                    }
                } else
                    AppUtils.showToast(bean.getMsg(), MaterialTransportActivity.this);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                mLoadingDialog.dismiss();
                AppUtils.showToast("请求失败：" + e.getMessage(), MaterialTransportActivity.this);
            }
        });
    }


    /**
     * Binds by the row's goodsOrderCode through HttpUtils.binding, then reloads from page 1 on
     * success.
     */
    private void binding(int position) {
        mLoadingDialog = LoginUtils.setDialog_wait(this, "10");
        hashMap.clear();
        hashMap.put("goodsOrderCode", alllist.get(position).getGoodsOrderCode());
        HttpUtils.binding(hashMap, new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean bean) throws Exception {
                mLoadingDialog.dismiss();
                if ("0".equals(bean.getCode())) {
                    page = 1;
                    AppUtils.showToast(bean.getMsg(), MaterialTransportActivity.this);
                    if ("1".equals(type)) {
                        getPlanData();
                    } else if ("2".equals(type)) {
                        getPlanBindingData();
                    } else if ("3".equals(type)) {
                        getReservationData();
                    }
                } else
                    AppUtils.showToast(bean.getMsg(), MaterialTransportActivity.this);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                mLoadingDialog.dismiss();
                AppUtils.showToast("请求失败：" + e.getMessage(), MaterialTransportActivity.this);
            }
        });
    }


    private void unBundle(int position) {
        mLoadingDialog = LoginUtils.setDialog_wait(this, "10");
        hashMap.clear();
        // Unbinding is keyed by the row's goodsBillCode, not by id or order code.
        hashMap.put("goodsBillCode", alllist.get(position).getGoodsBillCode());
        HttpUtils.unbundle(hashMap, new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean bean) throws Exception {
                mLoadingDialog.dismiss();
                if ("0".equals(bean.getCode())) {
                    page = 1;
                    AppUtils.showToast(bean.getMsg(), MaterialTransportActivity.this);
                    if ("1".equals(type)) {
                        getPlanData();
                    } else if ("2".equals(type)) {
                        getPlanBindingData();
                    } else if ("3".equals(type)) {
                        getReservationData();
                    }
                } else
                    AppUtils.showToast(bean.getMsg(), MaterialTransportActivity.this);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                mLoadingDialog.dismiss();
                AppUtils.showToast("请求失败：" + e.getMessage(), MaterialTransportActivity.this);
            }
        });
    }

    /**
     * Sets up the filter drawer and list for the current type and registers this activity as the
     * listener for every tappable view.
     */
    private void initView() {
        // Only type "1" keeps the bottom bar and the status filter row; the other types' requests
        // do not send a status.
        if (!"1".equals(type)) {
            bottomLinear.setVisibility(View.GONE);
            linearStatusline.setVisibility(View.GONE);
            linearStatus.setVisibility(View.GONE);
        }
        // Type "2" also hides the weighing row, since its request does not send "whetherWeight".
        if ("2".equals(type)) {
            linearIsItWeighed.setVisibility(View.GONE);
        }
        actionbarText.setText(title);
        // The right action-bar button reads "筛选" (filter) and opens the drawer.
        onclickLayoutRight.setText("筛选");
        onclickLayoutLeft.setOnClickListener(this);
        onclickLayoutRight.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        tvStatus.setOnClickListener(this);
        tvStartTime.setOnClickListener(this);
        tvEndTime.setOnClickListener(this);
        tvIsItWeighed.setOnClickListener(this);
        btnAdd.setOnClickListener(this);
        AppUtils.initRecyclerView(this, recyclerview);

        // Both gestures are on; their callbacks are onRefresh and onLoadMore below.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onClick(View view) {
        // Drawer fields only change filter values; nothing is requested until the confirm button
        // is pressed.
        switch (view.getId()) {
            case R.id.onclickLayoutLeft:
                finish();
                break;
            case R.id.onclickLayoutRight:
                drawerLayout.openDrawer(menuRight);
                break;
            case R.id.btnAdd:
                // Add screen opened with type "1"; the row update callback opens the same screen
                // with type "2".
                Intent intent = new Intent(this, MaterialTransportAddActivity.class);
                intent.putExtra("type", "1");
                startActivityForResult(intent, 111);
                break;
            case R.id.resetButton:
                resetSearchView();
                break;
            case R.id.confirmButton:
                drawerLayout.closeDrawer(menuRight);
                // Filters apply from the first page, so confirming replaces the rows rather than
                // appending.
                page = 1;
                if ("1".equals(type)) {
                    getPlanData();
                } else if ("2".equals(type)) {
                    getPlanBindingData();
                } else if ("3".equals(type)) {
                    getReservationData();
                }
                break;
            case R.id.tvStartTime:
                // Records which field the shared time picker should write to when a time is chosen
                // or cleared.
                clickFlag = 1;
                pvTime.show();
                break;
            case R.id.tvEndTime:
                clickFlag = 2;
                pvTime.show();
                break;
            case R.id.tvStatus:
                clickFlag = 3;
                // Asks DictApi for the "goodsbill_status" list. The chosen item later reaches
                // showBottomDialog with tvStatus as its target, which is how the code is stored.
                DictApi.sendResqus(this, this, "goodsbill_status", tvStatus);
                break;
            case R.id.tvIsItWeighed:
                clickFlag = 4;
                DictApi.sendResqus(this, this, "whether_weight", tvIsItWeighed);
                break;
        }
    }

    /**
     * Clears every filter field and both stored codes without reloading; the next confirm or
     * refresh then requests with no filters.
     */
    private void resetSearchView() {
        etTransPlanNo.setText("");
        etTaskCode.setText("");
        tvMaterialName.setText("");
        tvStatus.setText("");
        tvStartTime.setText("");
        tvEndTime.setText("");
        tvIsItWeighed.setText("");
        statusCode = "";
        isItWeighedCode = "";
    }

    /**
     * Receives a dictionary list for the given TextView and shows it as a pick list.
     */
    @Override
    public void getData(List<DictListBean> list, TextView textView) {
        showBottomDialog(list, textView);
    }

    /**
     * Builds a bottom-anchored dialog listing the dictionary entries. Picking one writes its label
     * to the target view and, for the two coded filters, keeps its code; cancel or an outside tap
     * closes it without changes.
     */
    private void showBottomDialog(List<DictListBean> list, TextView route_style) {
        final Dialog dialog = new Dialog(this, R.style.dialog_bottom_style);
        View model = View.inflate(this, R.layout.bottom_dialog, null);
        LinearLayout ll_type = (LinearLayout) model.findViewById(R.id.ll_type);
        ll_type.setVisibility(View.GONE);
        ListView lv_list = (ListView) model.findViewById(R.id.lv_list);
        lv_list.setVisibility(View.VISIBLE);
        TextView tv_cancel = (TextView) model.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        DictAdapter dictAdapter = new DictAdapter(this, list);
        lv_list.setAdapter(dictAdapter);
        dialog.setContentView(model);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is 93% of the screen, truncated; a 1080 px wide screen gives (int) 1004.4 = 1004
        // px.
        lp.width = (int) (ScreenSizeUtil.getScreenWidth(this) * 0.93);
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_select_pic);
        dialog.show();
        //条目点击事件
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The view shows getCodeKey, the readable label, while getCodeValue is what the
                // requests send.
                route_style.setText(list.get(i).getCodeKey());
                // tvStatus and tvIsItWeighed store a code. Any other view only sets the text.
                if (route_style == tvStatus) {
                    // Picking a new status replaces the earlier code; reset clears it back to
                    // empty.
                    statusCode = list.get(i).getCodeValue();
                }
                if (route_style == tvIsItWeighed) {
                    isItWeighedCode = list.get(i).getCodeValue();
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Built once in initTimePicker and reused for both the start and end time fields.
     */
    private TimePickerView pvTime;

    /**
     * Configures the picker as a dialog with all six setType flags true, so no column is hidden.
     * Its callbacks write to the field that clickFlag selects.
     */
    private void initTimePicker() {
        //时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // clickFlag 3 and 4 come from the dictionary fields, which never open the picker,
                // so only 1 and 2 are handled.
                if (clickFlag == 1) {
                    tvStartTime.setText(getTime(date));
                    return;
                }
                if (clickFlag == 2) {
                    tvEndTime.setText(getTime(date));
                    return;
                }
            }

            @Override
            public void onTimeempty(View v) {
                // The picker's empty action clears the chosen field, which sends an empty time in
                // the next request.
                if (clickFlag == 1) {
                    tvStartTime.setText("");
                    return;
                }
                if (clickFlag == 2) {
                    tvEndTime.setText("");
                    return;
                }
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {

            }
        })
                .setType(new boolean[]{true, true, true, true, true, true})// 默认全部显示
                .isDialog(true)//是否显示为对话框样式
                .build();

        // Makes the dialog's content span the full width at the bottom, with no side margins, and
        // slide in from the bottom.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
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
     * Formats a chosen time as "yyyy-MM-dd HH:mm:ss" with the device's default locale and time
     * zone; 9:05:03 in the morning becomes "09:05:03" in the time part.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number rises before the request; if it fails, finishFailed steps it back. An
        // empty successful page keeps the raised number.
        page++;
        if ("1".equals(type)) {
            getPlanData();
        } else if ("2".equals(type)) {
            getPlanBindingData();
        } else if ("3".equals(type)) {
            getReservationData();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh restarts from page 1 with the current filter values, so the response replaces
        // alllist.
        page = 1;
        if ("1".equals(type)) {
            getPlanData();
        } else if ("2".equals(type)) {
            getPlanBindingData();
        } else if ("3".equals(type)) {
            getReservationData();
        }
    }

    /**
     * Every screen started for a result here uses request code 111, which reloads the list from
     * page 1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 111) {
            // RESULT_CANCELED is 0, so backing out without a result leaves the list as is, while
            // RESULT_OK (-1) or any custom code reloads it.
            if (resultCode != 0) {
                page = 1;
                if ("1".equals(type)) {
                    getPlanData();
                } else if ("2".equals(type)) {
                    getPlanBindingData();
                } else if ("3".equals(type)) {
                    getReservationData();
                }
            }
        }
    }
}
