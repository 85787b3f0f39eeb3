/*
 * Shows a paged list of dispatch records, filtered by fields in a right-side drawer, and lets each
 * row be cancelled. getData builds one page request from the drawer fields, statusCode and page.
 * On success it either replaces the list (page 1) or appends to it. Refresh, load-more and the
 * drawer's confirm button all feed it by setting page first. Picker text views ask DictApi for
 * choices, which come back through the getData(List, TextView) overload and are shown in a bottom
 * dialog. After a page-1 load, the adapter and revocation work on the same list object, so
 * removing a row and notifying the adapter keeps them in step.
 */
package com.brivenix.logistics.materialTransport;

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
import com.brivenix.logistics.defaultView.LoadingDialog;
import com.brivenix.logistics.loginandreg.activity.LoginActivity;
import com.brivenix.logistics.materialTransport.adapter.MaterialTransportDispatchAdapter;
import com.brivenix.logistics.materialTransport.bean.MaterialTransportDispatchBean;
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
 * Implements WordBookView so dictionary replies for the picker text views arrive in getData(List,
 * TextView), and OnRefreshLoadMoreListener so pull gestures drive page.
 */
public class MaterialTransportDispatchActivity extends BaseActivity implements View.OnClickListener, WordBookView, OnRefreshLoadMoreListener {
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
    LinearLayout menuRight;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.confirmButton)
    TextView confirmButton;
    @BindView(R.id.resetButton)
    TextView resetButton;
    /**
     * Replaced by each request and dismissed in both its success and error callbacks.
     */
    private LoadingDialog mLoadingDialog;
    /**
     * 1-based page index sent as current. Page 1 means replace the list and a higher value means
     * append; finishFailed steps it back after a failed load-more.
     */
    private int page = 1;
    /**
     * Request parameter map shared by getData and revocation. Each clears it before filling, so
     * neither request carries the other's keys.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Holds the latest page from the server. On page 1 it becomes alllist and is the list handed
     * to a new adapter; rows from later pages are copied into alllist rather than shown from here.
     */
    private List<MaterialTransportDispatchBean.DataDTO> list = new ArrayList<>();
    private MaterialTransportDispatchAdapter materialTransportDispatchAdapter;
    /**
     * Everything loaded so far. After any page-1 reply it is the same object the adapter displays,
     * and revocation indexes and removes from it by row position.
     */
    private List<MaterialTransportDispatchBean.DataDTO> alllist = new ArrayList<>();
    private DictApi dictApi;

    /**
     *   6：状态
     */
    private int onClickFlag;
    /**
     * Code sent as status; empty means no status filter. Only the status picker sets it and
     * resetSearchView clears it, while tvStatusName shows only the matching label.
     */
    private String statusCode = "";
    @BindView(R.id.etOrderCode)
    EditText etOrderCode;
    @BindView(R.id.etCarNo)
    EditText etCarNo;
    @BindView(R.id.etTaskCode)
    EditText etTaskCode;
    @BindView(R.id.etGoodsName)
    EditText etGoodsName;
    @BindView(R.id.tvPutGoodsPlace)
    TextView tvPutGoodsPlace;
    @BindView(R.id.tvTargetPlace)
    TextView tvTargetPlace;
    @BindView(R.id.tvStatusName)
    TextView tvStatusName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_transport_dispatch);
        ButterKnife.bind(this);
        dictApi = new DictApi();
        initView();
        getData();
    }

    /**
     * Sends one page request built from the drawer fields. Example: a load-more from page 1 makes
     * page 2, so the request carries current=2 and limits=10 and the reply is appended; if it
     * fails, page goes back to 1.
     */
    private void getData() {
        mLoadingDialog = LoginUtils.setDialog_wait(this,"10");
        hashMap.clear();
        hashMap.put("current",page + "");
        hashMap.put("limits","10");
        hashMap.put("orderCode",etOrderCode.getText().toString().trim());
        hashMap.put("carNo",etCarNo.getText().toString().trim());
        hashMap.put("taskCode",etTaskCode.getText().toString().trim());
        hashMap.put("goodsName",etGoodsName.getText().toString().trim());
        // Place filters are sent as the text shown by the picker, not as a code.
        hashMap.put("putGoodsPlace",tvPutGoodsPlace.getText().toString().trim());
        hashMap.put("targetPlace",tvTargetPlace.getText().toString().trim());
        hashMap.put("status",statusCode);
        HttpUtils.listDataPlan(hashMap, new Consumer<MaterialTransportDispatchBean>() {
            @Override
            public void accept(MaterialTransportDispatchBean materialTransportDispatchBean) throws Exception {
                if ("0".equals(materialTransportDispatchBean.getCode())) {
                    // Dropping the adapter makes setAdapter build a new one over the fresh list,
                    // instead of notifying an adapter bound to the previous list.
                    if (page == 1) {
                        materialTransportDispatchAdapter = null;
                        alllist.clear();
                    }
                    list = materialTransportDispatchBean.getData();
                    // On page 1 alllist becomes the same object as list, so the new adapter and
                    // alllist share it. Later pages are appended to that shared object, which is
                    // why notifyDataSetChanged alone refreshes the view.
                    if (1 == page) {
                        alllist = list;
                    } else {
                        alllist.addAll(list);
                    }
                    setAdapter();
                    // Ends the refresh or load-more indicator to match the gesture that started
                    // this request.
                    if (page == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                } else if ("2".equals(materialTransportDispatchBean.getCode())) {
                    // This code sends the user to LoginActivity and leaves the loaded rows as they
                    // were.
                    finishFailed();
                    AppUtils.launchActivity(MaterialTransportDispatchActivity.this, LoginActivity.class);
                } else {
                    // Any other code shows the server's message.
                    finishFailed();
                    AppUtils.showToast(materialTransportDispatchBean.getMsg(), MaterialTransportDispatchActivity.this);
                }
                // Reached after every branch of the success callback.
                mLoadingDialog.dismiss();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Network or parse errors roll page back the same way a server error does.
                finishFailed();
                mLoadingDialog.dismiss();
                AppUtils.showToast("请求失败："+throwable.getMessage(),MaterialTransportDispatchActivity.this);
            }
        });
    }

    /**
     * Stops the active indicator in its failed state. On a load-more failure page is decremented,
     * so the next load-more asks for the same page again; a page-1 failure keeps page at 1.
     */
    private void finishFailed() {
        if (page == 1) {
            refreshLayout.finishRefresh(false);
        } else {
            page = page - 1;
            refreshLayout.finishLoadMore(false);
        }
    }

    /**
     * Builds an adapter only when there is none (first load, or after a page-1 reply cleared it)
     * and wires its cancel callback to revocation. Otherwise the adapter's list already holds the
     * new rows and only needs a notify.
     */
    private void setAdapter() {
        if (materialTransportDispatchAdapter == null){
            materialTransportDispatchAdapter = new MaterialTransportDispatchAdapter(this,list);
            recyclerview.setAdapter(materialTransportDispatchAdapter);
            materialTransportDispatchAdapter.setOnCancelAppointmenLisition(new MaterialTransportDispatchAdapter.OnCancelAppointmenLisition() {
                @Override
                public void onCancleAppoinmentClick(int po) {
                    // po is the adapter row position, used as an index into alllist.
                    revocation(po);
                }
            });
        }else {
            materialTransportDispatchAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sends the cancel for the row at po. Success removes the row and shows the server message;
     * failure only shows the message.
     */
    private void revocation(final int po) {
        mLoadingDialog = LoginUtils.setDialog_wait(this,"10");
        hashMap.clear();
        // The row's orderCode is the only parameter; clearing first drops the filter keys left by
        // getData.
        hashMap.put("orderCode",alllist.get(po).getOrderCode());
        HttpUtils.revocation(hashMap, new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean baseBean) throws Exception {
                mLoadingDialog.dismiss();
                if ("0".equals(baseBean.getCode())) {
                    // Removing from alllist also removes the row from the adapter's list, since
                    // after a page-1 load both are the same object.
                    alllist.remove(po);
                    materialTransportDispatchAdapter.notifyDataSetChanged();
                    AppUtils.showToast(baseBean.getMsg(),MaterialTransportDispatchActivity.this);
                }else {
                    AppUtils.showToast(baseBean.getMsg(),MaterialTransportDispatchActivity.this);

                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mLoadingDialog.dismiss();
                AppUtils.showToast("请求失败："+throwable.getMessage(),MaterialTransportDispatchActivity.this);
            }
        });
    }

    /**
     * Wires every clickable view to onClick and turns on both pull-to-refresh and load-more, which
     * reach onRefresh and onLoadMore.
     */
    private void initView() {
        actionbarText.setText("原燃调度管理");
        onclickLayoutLeft.setOnClickListener(this);
        onclickLayoutRight.setText("筛选");
        onclickLayoutRight.setOnClickListener(this);
        tvPutGoodsPlace.setOnClickListener(this);
        tvTargetPlace.setOnClickListener(this);
        tvStatusName.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        AppUtils.initRecyclerView(MaterialTransportDispatchActivity.this, recyclerview);

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onClick(View view) {
        // Reset on every click so the flag only reflects the latest tap. Only a pick from the
        // tvStatusName reply writes statusCode; the place pickers only set their own text view.
        onClickFlag = 0;
        switch (view.getId()) {
            case R.id.onclickLayoutLeft:
                finish();
                break;
            case R.id.onclickLayoutRight:
                // The drawer holds the filter fields; nothing is sent until confirmButton.
                drawerLayout.openDrawer(menuRight);
                break;
            case R.id.tvStatusName:
                onClickFlag = 6;
                // The reply arrives in getData(List, TextView) with tvStatusName as the target.
                dictApi.sendResqus(this, this, "inside_order_status", tvStatusName);
                break;
            case R.id.confirmButton:
                drawerLayout.closeDrawer(menuRight);
                // Applying filters always restarts at page 1, so the list is replaced rather than
                // appended to.
                page = 1;
                getData();
                break;
            case R.id.resetButton:
                // Reset only clears the fields; the shown list keeps its old filter until confirm
                // or refresh.
                resetSearchView();
                break;
            case R.id.tvPutGoodsPlace:
                // Both place pickers request the same factory list; the TextView passed in decides
                // which field receives the pick.
                dictApi.getFactoryList(this,this,tvPutGoodsPlace);
                break;
            case R.id.tvTargetPlace:
                dictApi.getFactoryList(this,this,tvTargetPlace);
                break;

        }
    }

    /**
     * Clears every filter, including statusCode, which tvStatusName's text only labels.
     */
    private void resetSearchView() {
        etOrderCode.setText("");
        etCarNo.setText("");
        etTaskCode.setText("");
        etGoodsName.setText("");
        statusCode = "";
        tvTargetPlace.setText("");
        tvStatusName.setText("");
        tvPutGoodsPlace.setText("");
    }

    /**
     * Receives DictApi replies; it overloads the private getData() by signature.
     */
    @Override
    public void getData(List<DictListBean> list, TextView tv) {
        showBottomDialog(list,tv);

    }
    /**
     * Shows the choices in a bottom-anchored dialog about 93% of screen width. Example: on a
     * 1080-pixel-wide screen lp.width is (int)(1080 * 0.93) = 1004. Picking a row writes its
     * codeKey into textView and closes the dialog.
     */
    private void showBottomDialog(final List<DictListBean> list, final TextView textView) {
        final Dialog dialog = new Dialog(this, R.style.dialog_bottom_style);
        View root = View.inflate(this, R.layout.bottom_dialog, null);
        LinearLayout ll_type = (LinearLayout) root.findViewById(R.id.ll_type);
        // Only the list part of the bottom_dialog layout is used here.
        ll_type.setVisibility(View.GONE);
        final ListView listView = (ListView) root.findViewById(R.id.lv_list);
        listView.setVisibility(View.VISIBLE);
        TextView textCancel = (TextView) root.findViewById(R.id.tv_cancel);
        textCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        DictAdapter dictAdapter = new DictAdapter(this,list);
        listView.setAdapter(dictAdapter);
        dialog.setContentView(root);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int)(ScreenSizeUtil.getScreenWidth(this) * 0.93); // 宽度
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM); //底部显示
        dialogWindow.setWindowAnimations(R.style.dialog_select_pic);
        dialog.show();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                DictListBean wordBookBean = list.get(position);
                textView.setText(wordBookBean.getCodeKey());
                // Identity check: only the status view stores a code, and the place views keep
                // just the shown key text.
                if (textView == tvStatusName) {
                    statusCode = wordBookBean.getCodeValue();
                }
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request; finishFailed undoes this if the page fails.
        page = page + 1;
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh restarts from page 1 and keeps the current filters.
        page = 1;
        getData();
    }
}
