/*
 * Lets the user pick one or more appointment persons from a paged, server-filtered list and hands
 * the chosen ones back to the caller. onCreate reads the already chosen user codes, then getData
 * sends page, page size, department code, typed name and those codes. The success callback
 * rebuilds the list on page 1 or appends on later pages, and setAdapter shows it. Pull-to-refresh,
 * load-more and the search button all go through getData with the shared page counter. Tapping the
 * department label loads a department list into a bottom dialog, and the choice changes the
 * department code for the next request.
 */
package com.brivenix.logistics.materialTransport;

import android.app.Dialog;
import android.content.Intent;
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivenix.logistics.R;
import com.brivenix.logistics.base.BaseActivity;
import com.brivenix.logistics.bean.DictListBean;
import com.brivenix.logistics.defaultView.MyToastView;
import com.brivenix.logistics.loginandreg.activity.LoginActivity;
import com.brivenix.logistics.materialTransport.adapter.SelectAppointmentPersonAdapter;
import com.brivenix.logistics.materialTransport.bean.SelectAppointmentPersonBean;
import com.brivenix.logistics.net.HttpUtils;
import com.brivenix.logistics.transport.adapter.DictAdapter;
import com.brivenix.logistics.transport.dictapi.DictApi;
import com.brivenix.logistics.transport.interfaceview.WordBookView;
import com.brivenix.logistics.util.AppUtils;
import com.brivenix.logistics.util.ScreenSizeUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectAppointmentPersonActivity extends BaseActivity implements View.OnClickListener, WordBookView, OnRefreshLoadMoreListener {

    @BindView(R.id.actionbarText)
    TextView actionbarText;
    @BindView(R.id.onclickLayoutRight)
    Button onclickLayoutRight;
    @BindView(R.id.onclickLayoutLeft)
    RelativeLayout onclickLayoutLeft;
    @BindView(R.id.buttomLayout)
    LinearLayout buttomLayout;
    @BindView(R.id.linear_mjhy_edit)
    LinearLayout linear_mjhy_edit;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.tvDetermine)
    TextView tvDetermine;
    @BindView(R.id.tvDeptName)
    TextView tvDeptName;
    @BindView(R.id.etUsetName)
    EditText etUsetName;
    /**
     * Reused for every request and cleared first, so no key from an earlier call is carried over.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    private String title = "";//标题
    private String type = "";
    private List<SelectAppointmentPersonBean.DataDTO> list = new ArrayList<>();
    /**
     * Holds every row shown so far, and the adapter reads it; after a first-page response it is
     * the very list the response returned.
     */
    private List<SelectAppointmentPersonBean.DataDTO> alllist = new ArrayList<>();
    private DictApi dictApi;
    /**
     * Department code sent with each request; it starts matching the label set in initView and is
     * replaced by a pick in the department dialog.
     */
    private String deprCode = "10005";//默认物流中心

    /**
     * Taken from the launching intent and sent unchanged with every request; null if the caller
     * passed no such extra.
     */
    private String chooseUserCodes = "";
    private SelectAppointmentPersonAdapter selectAppointmentPersonAdapter;
    /**
     * One-based page number, raised by load-more and lowered again when that load fails.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_appointment_person);
        ButterKnife.bind(this);
        // Read before getData runs, because the very first request already includes it.
        chooseUserCodes = getIntent().getStringExtra("chooseUserCodes");
        dictApi = new DictApi();
        initView();
        getData();


    }


    private void initView() {
        tvDetermine.setFocusable(true);
        tvDetermine.hasFocus();
        actionbarText.setText("选择预约人");
        tvDeptName.setText("物流中心");
        onclickLayoutRight.setVisibility(View.GONE);
        onclickLayoutLeft.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        tvDeptName.setOnClickListener(this);
        tvDetermine.setOnClickListener(this);
        AppUtils.initRecyclerView(this, recyclerview);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshLoadMoreListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.onclickLayoutLeft:
                finish();
                break;
            case R.id.tvSearch:
                // The old adapter is dropped and the rows cleared so setAdapter builds a fresh
                // adapter on the search results, and the page is reset so the search starts from
                // the first page with the current name and department.
                if (selectAppointmentPersonAdapter != null) {
                    selectAppointmentPersonAdapter.notifyDataSetChanged();
                }
                selectAppointmentPersonAdapter = null;
                alllist.clear();
                page = 1;
                getData();
                break;
            case R.id.tvDetermine:
                saveSubscribe();
                break;
            case R.id.tvDeptName:
                // The department list arrives through the WordBookView callback getData(List,
                // TextView), which opens the picker dialog.
                dictApi.getDeptList(this, this, tvDeptName);
                break;
        }
    }

    private void saveSubscribe() {
        if(selectAppointmentPersonAdapter!=null){
            // Only rows marked as selected in the adapter are returned; no adapter or an empty
            // selection shows a toast and keeps the screen open.
            List<SelectAppointmentPersonBean.DataDTO> list = selectAppointmentPersonAdapter.selectData();
            if(list!=null&&list.size()>0){
                Intent intent = new Intent(SelectAppointmentPersonActivity.this, MaterialTransportReleaseActivity.class);
                // Passed as a Serializable extra under "data", so the list and its elements must
                // be serializable.
                intent.putExtra("data", (Serializable) list);
                // The caller tells this result apart by result code 10086.
                setResult(10086, intent);
                finish();
            }else {
                MyToastView.showToast("请选择预约人", SelectAppointmentPersonActivity.this);
            }
        }else {
            MyToastView.showToast("请选择预约人", SelectAppointmentPersonActivity.this);
        }
    }

    private void getData() {
        hashMap.clear();
        hashMap.put("current", page + "");
        hashMap.put("size", "10");
        hashMap.put("deptCode", deprCode);
        // The typed name is trimmed, so an all-blank field sends an empty string.
        hashMap.put("userName",etUsetName.getText().toString().trim());
        hashMap.put("chooseUserCodes",chooseUserCodes);
        HttpUtils.subscribeList(hashMap, new Consumer<SelectAppointmentPersonBean>() {
            @Override
            public void accept(SelectAppointmentPersonBean response) throws Exception {
                // Code "0" is success, "2" sends the user to the login screen, and any other code
                // shows the server's message.
                if ("0".equals(response.getCode())) {
                    if (page == 1) {
                        selectAppointmentPersonAdapter = null;
                        alllist.clear();
                    }
                    list = response.getData();
                    if (1 == page) {
                        // On page 1 the response list replaces the rows; later pages are appended
                        // to that same list.
                        alllist = list;
                    } else {
                        alllist.addAll(list);
                    }
                    // Creates the adapter on the first load and only tells it to redraw
                    // afterwards.
                    setAdapter();
                    //加载完成
                    if (page == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                } else if ("2".equals(response.getCode())) {
                    finishLoadFailed();
                    AppUtils.launchActivity(SelectAppointmentPersonActivity.this, LoginActivity.class);
                } else {
                    finishLoadFailed();
                    AppUtils.showToast(response.getMsg(), SelectAppointmentPersonActivity.this);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                finishLoadFailed();
                AppUtils.showToast("请求失败：" + e.getMessage(), SelectAppointmentPersonActivity.this);
            }
        });
    }

    /**
     * A failed later page gives back the increment from onLoadMore: if loading page 3 fails, page
     * returns to 2 and the next pull asks for page 3 again; a failed first page only stops the
     * refresh.
     */
    private void finishLoadFailed() {
        if (page == 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
            page--;
        }
    }

    private void setAdapter() {
        if (selectAppointmentPersonAdapter == null) {
            // The adapter keeps the alllist reference, so appended pages appear after
            // notifyDataSetChanged without rebuilding it.
            selectAppointmentPersonAdapter = new SelectAppointmentPersonAdapter(this, alllist, type);
            recyclerview.setAdapter(selectAppointmentPersonAdapter);
        } else {
            selectAppointmentPersonAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void getData(List<DictListBean> list, TextView tvSel) {
        showBottomDialog(list, tvSel);
    }

    private void showBottomDialog(List<DictListBean> list, TextView tvSel) {
        final Dialog bottomDialog = new Dialog(this, R.style.dialog_bottom_style);
        View contentView = View.inflate(this, R.layout.bottom_dialog, null);
        ((LinearLayout) contentView.findViewById(R.id.ll_type)).setVisibility(View.GONE);
        ListView listView = contentView.findViewById(R.id.lv_list);
        listView.setVisibility(View.VISIBLE);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        listView.setAdapter(new DictAdapter(this, list));
        bottomDialog.setContentView(contentView);
        bottomDialog.setCancelable(true);
        bottomDialog.setCanceledOnTouchOutside(true);
        Window window = bottomDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The dialog is 93% of the screen width, truncated to whole pixels: a 1080-pixel-wide
        // screen gives 1004.
        layoutParams.width = (int) (ScreenSizeUtil.getScreenWidth(this) * 0.93);
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_select_pic);
        bottomDialog.show();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The key is shown on the label and the value becomes the department code; picking
                // does not reload the list, so the new department applies on the next search,
                // refresh or load.
                tvSel.setText(list.get(position).getCodeKey());
                deprCode = list.get(position).getCodeValue();
                bottomDialog.dismiss();
            }
        });
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Moves to the next page first so getData requests it and the append branch runs.
        page++;
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to page 1 makes getData clear the old rows and rebuild the adapter.
        page = 1;
        getData();
    }
}
