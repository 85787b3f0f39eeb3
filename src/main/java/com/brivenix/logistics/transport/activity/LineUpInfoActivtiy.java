/*
 * Shows the user's queue information as a one-row, pull-to-refresh list. initData runs on open and
 * again on every pull refresh, sending an empty parameter map. A "0" response with a result shows
 * that result. Any other code with a result shows the row with every field blanked. Every response
 * and every failure stops the refresh indicator, and every response toasts the server message,
 * even on success.
 */
package com.brivenix.logistics.transport.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivenix.logistics.R;
import com.brivenix.logistics.base.BaseActivity;
import com.brivenix.logistics.bean.LineUpInfoBean;
import com.brivenix.logistics.defaultView.LoadingDialog;
import com.brivenix.logistics.defaultView.MyToastView;
import com.brivenix.logistics.net.HttpUtils;
import com.brivenix.logistics.transport.adapter.LineUpAdapter;
import com.brivenix.logistics.util.CommonUtils;
import com.brivenix.logistics.util.LoginUtils;
import com.brivenix.logistics.view.xlistview.XListView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LineUpInfoActivtiy extends BaseActivity implements XListView.IXListViewListener {

    @BindView(R.id.actionbarText)
    TextView actionbarText;
    @BindView(R.id.onclickLayoutLeft)
    RelativeLayout onclickLayoutLeft;
    @BindView(R.id.onclickLayoutRight)
    Button onclickLayoutRight;
    /**
     * Load-more is switched off in initView, so only pull-to-refresh reaches this screen.
     */
    @BindView(R.id.listView)
    XListView xListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lineup_info);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        if (CommonUtils.getNetworkRequest(this)) {
            // Final local so both callbacks can dismiss it; each refresh creates its own dialog.
            final LoadingDialog mLoadingDialog = LoginUtils.setDialog_wait(this, "10");
            HashMap<String, String> params = new HashMap<>();
            HttpUtils.getOrderNo(params, new Consumer<LineUpInfoBean>() {
                @Override
                public void accept(LineUpInfoBean bean) throws Exception {
                    mLoadingDialog.dismiss();
                    if ("0".equals(bean.getCode())) {
                        // A "0" response without a result leaves whatever row was shown before.
                        if (bean.getResult()!=null){
                            setView(bean);
                        }
                    } else if (bean.getResult() != null) {
                        bean.getResult().setCarNo("");
                        bean.getResult().setApplyTime("");
                        bean.getResult().setInName("");
                        bean.getResult().setOrderNo("");
                        bean.getResult().setOuterBillCode("");
                        bean.getResult().setStatus("");
                        bean.getResult().setWarehouse("");
                        setView(bean);
                    }
                    // Called on every response path so a pull-to-refresh always ends, whichever
                    // branch ran above.
                    xListView.stopRefresh();
                    MyToastView.showToast(bean.getMsg(), LineUpInfoActivtiy.this);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    mLoadingDialog.dismiss();
                    xListView.stopRefresh();
                }
            });
        } else {
            // With no network, only the refresh indicator is stopped, so a pull gesture does not
            // hang.
            xListView.stopRefresh();
        }

    }

    private void setView(LineUpInfoBean bean) {
        // Wraps the single result in a one-element list and builds a new adapter on each display.
        List<LineUpInfoBean.ResultBean> list = new ArrayList<>();
        list.add(bean.getResult());
        LineUpAdapter lineUpAdapter = new LineUpAdapter(this, list);
        xListView.setAdapter(lineUpAdapter);
    }

    private void initView() {
        actionbarText.setText("排队信息");
        // INVISIBLE keeps the button's space in the action bar, whereas GONE would collapse it.
        onclickLayoutRight.setVisibility(View.INVISIBLE);
        xListView.setPullLoadEnable(false);
        xListView.setXListViewListener(this);
    }

    @OnClick(R.id.onclickLayoutLeft)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onRefresh() {
        initData();
    }

    /**
     * Left empty because load-more is disabled in initView.
     */
    @Override
    public void onLoadMore() {

    }
}
