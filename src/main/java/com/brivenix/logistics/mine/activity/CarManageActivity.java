/*
 * Lists the user's own vehicles ten at a time, filtered by car number text and by a status picked
 * from a dictionary bottom sheet, and appends further pages as the list is scrolled. A search tap,
 * pull-to-refresh and a "carManageRefresh" broadcast each reset page to 1 and call getDate, while
 * load-more raises page first. getDate captures the page and a generation counter, so a reply to
 * an older page-1 request is ignored, and rollBackPage steps the page back when a later page fails
 * or comes back empty. Rows gather in alllist, which isAdapter either wraps in a new adapter or
 * redraws.
 */
package com.brivenix.logistics.mine.activity;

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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivenix.logistics.R;
import com.brivenix.logistics.base.BaseActivity;
import com.brivenix.logistics.bean.BaseBean;
import com.brivenix.logistics.bean.CarManageListBean;
import com.brivenix.logistics.bean.DictListBean;
import com.brivenix.logistics.defaultView.MyToastView;
import com.brivenix.logistics.loginandreg.activity.LoginActivity;
import com.brivenix.logistics.mine.adapter.CarManageListAdapter;
import com.brivenix.logistics.net.HttpUtils;
import com.brivenix.logistics.transport.adapter.DictAdapter;
import com.brivenix.logistics.transport.dictapi.DictApi;
import com.brivenix.logistics.transport.interfaceview.WordBookView;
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

public class CarManageActivity extends BaseActivity implements View.OnClickListener, OnRefreshLoadMoreListener,WordBookView {

    @BindView(R.id.actionbarText)
    TextView actionbarText;
    @BindView(R.id.onclickLayoutLeft)
    RelativeLayout onclickLayoutLeft;
    @BindView(R.id.onclickLayoutRight)
    Button onclickLayoutRight;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tvSearch)
    Button tvSearch;
    @BindView(R.id.etCarNo)
    EditText etCarNo;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Static, so every instance shares one map; it is cleared before each request so that no key
     * from an earlier search is left over.
     */
    private static HashMap<String, String> map = new HashMap<>();

    private int page = 1;
    private List<CarManageListBean.CarBean> list = new ArrayList<>();
    private List<CarManageListBean.CarBean> alllist = new ArrayList<>();
    private Dialog dialog;
    private DictApi dictApi;
    /**
     * Sent as the status filter; it changes only when an entry is picked in the bottom sheet, and
     * it takes effect on the next search or refresh.
     */
    private String carStatus = "";
    /**
     * Raised on every page-1 request, so responses sent before it are dropped.
     */
    private int loadGeneration = 0;
    /**
     * Set to null whenever the list must be rebound to a different list object; isAdapter then
     * builds a fresh one.
     */
    private CarManageListAdapter adapter;
    private RefreshReceiver refreshReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carlist_manage);
        ButterKnife.bind(this);
        refreshReceiver = new RefreshReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("carManageRefresh");
        // Registered here and unregistered in onDestroy; the two calls must stay paired.
        registerReceiver(refreshReceiver, intentFilter);
        initview();
        getDate();
    }

    private void initview() {
        dictApi = new DictApi();
        actionbarText.setText("自营车辆管理");
        onclickLayoutLeft.setOnClickListener(this);
        onclickLayoutRight.setText("添加");
        onclickLayoutRight.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        tvStatus.setOnClickListener(this);

        AppUtils.initRecyclerView(CarManageActivity.this,recyclerview);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.onclickLayoutLeft:
                finish();
                break;
            case R.id.onclickLayoutRight:
                Intent addCarIntent = new Intent(CarManageActivity.this, ChangeCarInfoActivity.class);
                startActivity(addCarIntent);
                break;
            case R.id.tvSearch:
                page = 1;
                // Resetting page first makes getDate raise the generation and replace the list
                // rather than append to it.
                getDate();
                break;
            case R.id.tvStatus:
                /**
                 * 获取字典数据
                 */
                dictApi.sendResqus(CarManageActivity.this,CarManageActivity.this,"car_status",tvStatus);
                break;
        }
    }

    /**
     * 请求数据
     */
    private void getDate() {
        String carNo = etCarNo.getText().toString().trim();
        // The page is captured before the asynchronous call, because a later load-more or refresh
        // can change the page field before the reply arrives.
        final int reqPage = page;
        if (reqPage == 1) {
            loadGeneration++;
        }
        // Example: refresh A takes generation 3, refresh B takes 4; A's late reply sees 3 != 4 and
        // is dropped. Load-more keeps the generation, so its reply counts unless a page-1 request
        // was sent after it.
        final int gen = loadGeneration;
        // Without network nothing is sent, and a load-more page number is stepped back.
        if (CommonUtils.getNetworkRequest(CarManageActivity.this)) {
            map.clear();
            // At this point page still equals reqPage, because nothing has run since the capture.
            map.put("current", page + "");
            map.put("limits", "10");
            map.put("carNo", carNo);
            map.put("status", carStatus);
            HttpUtils.carManageList(map, new Consumer<BaseBean<CarManageListBean.CarBean>>() {
                @Override
                public void accept(BaseBean<CarManageListBean.CarBean> baseBean) throws Exception {
                    // On page 1 with code "0" the adapter is dropped and the list cleared, so the
                    // list is rebuilt from scratch.
                    if (gen != loadGeneration) {
                        return;
                    }
                    if (reqPage == 1 && "0".equals(baseBean.getCode())) {
                        // alllist is replaced below by the returned list object, so the old
                        // adapter would keep showing the previous list; nulling it makes isAdapter
                        // create an adapter over the new one.
                        adapter = null;
                        alllist.clear();
                    }
                    if ("0".equals(baseBean.getCode())) {
                        list = baseBean.getData();
                        if (list != null && list.size() > 0) {
                            if (1 == reqPage) {
                                // 刷新添加内容
                                alllist = list;
                                isAdapter();
                            } else {
                                // 给数据集合添加内容
                                alllist.addAll(list);
                                // 更新适配器
                                isAdapter();
                            }
                        } else {
                            // An empty page 1 still reaches isAdapter, which binds a new adapter
                            // over the cleared list, so old rows disappear; an empty later page
                            // only steps the page back.
                            rollBackPage(reqPage, gen);
                            isAdapter();
                        }
                    } else if ("2".equals(baseBean.getCode())) {
                        // Code "2" sends the user to the login screen without touching the list.
                        rollBackPage(reqPage, gen);
                        AppUtils.launchActivity(CarManageActivity.this, LoginActivity.class);
                    } else {
                        rollBackPage(reqPage, gen);
                        // Any other code rebinds an adapter over the current alllist and shows the
                        // server's message.
                        adapter = null;
                        isAdapter();
                        MyToastView.showToast(baseBean.getMsg(), CarManageActivity.this);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    rollBackPage(reqPage, gen);
                    MyToastView.showToast(getResources().getString(R.string.net_exception), CarManageActivity.this);
                }
            });
        } else {
            rollBackPage(reqPage, gen);
        }
    }

    private void rollBackPage(int reqPage, int gen) {
        // Steps back only when the reply is from the current generation, was for a later page, and
        // no further load-more has moved page since. Example: page 3 fails while page is 3, so
        // page becomes 2 and the next load-more asks for 3 again. If a refresh came in between,
        // nothing changes.
        if (gen == loadGeneration && reqPage > 1 && page == reqPage) {
            page = reqPage - 1;
        }
    }

    /**
     * 更新适配器
     */
    private void isAdapter() {
        // A null adapter means the list object changed, so a new adapter is bound; otherwise the
        // existing one is told to redraw the same list.
        if (adapter == null) {
            setAdapter();
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置适配器
     */
    private void setAdapter() {
        adapter = new CarManageListAdapter(CarManageActivity.this, alllist);
        recyclerview.setAdapter(adapter);
    }

    /**
     * 获取字典表+控件
     * @param list
     * @param textView
     */
    @Override
    public void getData(List<DictListBean> list, TextView textView) {
        // Called back with the dictionary entries and the view to fill; it opens the picker over
        // them.
        showBottomDialog(list, textView);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page = page + 1;
        getDate();
        // The indicator is closed as soon as the request is sent, not when the reply arrives.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Page 1 makes getDate raise the generation, so replies to any earlier load-more are
        // ignored.
        page = 1;
        getDate();
        refreshLayout.finishRefresh();
    }

    private void showBottomDialog(List<DictListBean> list, TextView textView) {
        // Each call builds a new dialog and stores it in the field, so the cancel and item
        // handlers dismiss the latest one.
        dialog = new Dialog(CarManageActivity.this, R.style.dialog_bottom_style);
        View view = View.inflate(CarManageActivity.this, R.layout.bottom_dialog, null);
        LinearLayout ll_type = (LinearLayout) view.findViewById(R.id.ll_type);
        // Hides the type section of the shared bottom_dialog layout and shows only its list.
        ll_type.setVisibility(View.GONE);
        ListView listView = (ListView) view.findViewById(R.id.lv_list);
        listView.setVisibility(View.VISIBLE);
        TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        DictAdapter dictAdapter = new DictAdapter(CarManageActivity.this, list);
        listView.setAdapter(dictAdapter);

        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // Width is 93 percent of the screen, truncated; for example 1080 × 0.93 = 1004.4 gives
        // 1004 pixels.
        wl.width = (int) (ScreenSizeUtil.getScreenWidth(CarManageActivity.this) * 0.93);
        window.setAttributes(wl);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_select_pic);
        dialog.show();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Shows the entry's codeKey but stores its codeValue as the filter, so the label
                // and the value sent can differ.
                textView.setText(list.get(position).getCodeKey());
                carStatus = list.get(position).getCodeValue();
                dialog.dismiss();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(refreshReceiver);
    }

    /**
     * Any broadcast with the "carManageRefresh" action reloads page 1, replacing the list.
     */
    class RefreshReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            page = 1;
            getDate();
        }
    }
}
