/*
 * Shows one transport order: a header filled from the TranSportBean passed in the intent under
 * "bean", and rows of supply details fetched from the server by goods order code. onCreate sets
 * the layout, binds views, builds the header and then requests the rows, so the bean is read in
 * initview before getDate uses its goods order code. The request's success callback routes on the
 * response code, and both callbacks close the loading dialog. The left action-bar area closes the
 * screen.
 */
package com.brivenix.logistics.transport.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivenix.logistics.R;
import com.brivenix.logistics.base.BaseActivity;
import com.brivenix.logistics.bean.BaseBean;
import com.brivenix.logistics.bean.NewSupplyDetailBean;
import com.brivenix.logistics.bean.TranSportBean;
import com.brivenix.logistics.defaultView.LoadingDialog;
import com.brivenix.logistics.defaultView.MyToastView;
import com.brivenix.logistics.loginandreg.activity.LoginActivity;
import com.brivenix.logistics.net.HttpUtils;
import com.brivenix.logistics.util.CommonUtils;
import com.brivenix.logistics.util.LoginUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import com.brivenix.logistics.bean.DispatchDetailBean;
import com.brivenix.logistics.transport.adapter.DispatchdetailAdapter;
import java.util.HashMap;
import java.util.List;

public class TransportDetailActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.actionbarText)
    TextView actionbarText;
    @BindView(R.id.onclickLayoutRight)
    Button onclickLayoutRight;
    @BindView(R.id.onclickLayoutLeft)
    RelativeLayout onclickLayoutLeft;
    @BindView(R.id.lv_list)
    ListView lv_list;
    /**
     * Header row inflated once in initview and added to the list before any adapter is set.
     */
    private View headview;
    private LoadingDialog mLoadingDialog;
    /**
     * Request parameters, cleared before each request so only goodsOrderCode is sent.
     */
    private HashMap<String, String> map = new HashMap<>();
    private LinearLayout ll_corpName, ll_residue;
    private TextView tvNumber, tv_contract_number, tvGoodsNo, tv_customer, tv_targetPlace, tv_targetname, tv_targetphone, tv_putGoodsPlace, tv_putgoodname, tv_putgoodphone, tv_allweight, tv_sendform,
            tv_privcetype, tv_transportprice, tv_creattime, tv_allprice, tv_residueweight, state;
    private TextView tv_allquantity, tv_residuequantity;
    private TranSportBean tranSportBean;
    /**
     * Replaced wholesale by the response data when the request succeeds.
     */
    private List<NewSupplyDetailBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transportdetail);
        ButterKnife.bind(this);
        initview();
        getDate();
    }

    private void initview() {
        // getSerializableExtra yields null when the intent has no "bean" extra; the header fill in
        // initheadview checks for that case.
        tranSportBean = (TranSportBean) getIntent().getSerializableExtra("bean");
        actionbarText.setText("货物详情");
        onclickLayoutLeft.setOnClickListener(this);
        onclickLayoutRight.setVisibility(View.GONE);
        // Inflated without a parent; addHeaderView makes it the list's first row, ahead of the
        // rows from setAdapter.
        headview = LayoutInflater.from(this).inflate(R.layout.supplydetail_headlayout, null);
        lv_list.addHeaderView(headview);
        ll_corpName = (LinearLayout) headview.findViewById(R.id.ll_corpName);
        ll_residue = (LinearLayout) headview.findViewById(R.id.ll_residue);
        // The header layout has both a corporate-name row and a remaining-amount row; this screen
        // hides the first and shows the second.
        ll_corpName.setVisibility(View.GONE);
        ll_residue.setVisibility(View.VISIBLE);
        initheadview();
    }

    private void initheadview() {
        tvNumber = (TextView) headview.findViewById(R.id.tvNumber);
        tv_contract_number = (TextView) headview.findViewById(R.id.tv_contract_number);
        tvGoodsNo = (TextView) headview.findViewById(R.id.tvGoodsNo);
        tv_customer = (TextView) headview.findViewById(R.id.tv_customer);
        tv_targetPlace = (TextView) headview.findViewById(R.id.tv_targetPlace);
        tv_targetname = (TextView) headview.findViewById(R.id.tv_targetname);
        tv_targetphone = (TextView) headview.findViewById(R.id.tv_targetphone);
        tv_putGoodsPlace = (TextView) headview.findViewById(R.id.tv_putGoodsPlace);
        tv_putgoodname = (TextView) headview.findViewById(R.id.tv_putgoodname);
        tv_putgoodphone = (TextView) headview.findViewById(R.id.tv_putgoodphone);
        tv_allweight = (TextView) headview.findViewById(R.id.tv_allweight);
        tv_sendform = (TextView) headview.findViewById(R.id.tv_sendform);
        tv_privcetype = (TextView) headview.findViewById(R.id.tv_privcetype);
        tv_transportprice = (TextView) headview.findViewById(R.id.tv_transportprice);
        tv_creattime = (TextView) headview.findViewById(R.id.tv_creattime);
        tv_allprice = (TextView) headview.findViewById(R.id.tv_allprice);
        tv_residueweight = (TextView) headview.findViewById(R.id.tv_residueweight);
        state = (TextView) headview.findViewById(R.id.state);
        // The status label is made visible here and filled from the bean's status name below.
        state.setVisibility(View.VISIBLE);
        // Relabels the first header row, whose value field receives the transport order code.
        tvNumber.setText("运输单号：");
        if (tranSportBean != null) {
            tv_contract_number.setText(tranSportBean.getTransOrderCode());
            tvGoodsNo.setText(tranSportBean.getGoodsOrderCode());
            tv_customer.setText(tranSportBean.getCustomerName());
            tv_targetPlace.setText(tranSportBean.getTargetPlace());
            tv_putGoodsPlace.setText(tranSportBean.getPutGoodsPlace());
            tv_targetname.setText(tranSportBean.getLinkmanTp());
            tv_targetphone.setText(tranSportBean.getLinkmanMobileTp());
            tv_putgoodname.setText(tranSportBean.getLinkman());
            tv_putgoodphone.setText(tranSportBean.getLinkmanMobile());
            // Weight and quantity are joined into one string with unit suffixes and a slash, e.g.
            // a total weight of 12.5 and quantity of 30 shows as "12.5吨/30件".
            tv_allweight.setText(tranSportBean.getTotalWeight() + "吨/" + tranSportBean.getTotalQuantity() + "件");
            tv_sendform.setText(tranSportBean.getGoodsOrderType());
            tv_privcetype.setText(tranSportBean.getItemPriceType());
            tv_transportprice.setText(tranSportBean.getItemPrice());
            tv_allprice.setText(tranSportBean.getTotalFare());
            tv_creattime.setText(tranSportBean.getCreateTime());
            // Same format as the total, using the remaining weight and quantity.
            tv_residueweight.setText(tranSportBean.getLeftWeight() + "吨/" + tranSportBean.getLeftQuantity() + "件");
            state.setText(tranSportBean.getStatusName());
        }

    }

    @Override
    public void onClick(View v) {
        // Only the left action-bar area is handled; clicks from any other id fall through and do
        // nothing.
        switch (v.getId()) {
            case R.id.onclickLayoutLeft:
                finish();
                break;
        }
    }

    private void getDate() {
        // The request runs only when getNetworkRequest returns true; otherwise no dialog appears
        // and the list shows just the header.
        if (CommonUtils.getNetworkRequest(this) == true) {
            map.clear();
            map.put("goodsOrderCode", tranSportBean.getGoodsOrderCode());
            // Created before the request so each callback can dismiss it when the response or
            // error arrives.
            mLoadingDialog = LoginUtils.setDialog_wait(this, "10");
            HttpUtils.newsupplydetail(map, new Consumer<BaseBean<NewSupplyDetailBean>>() {
                @Override
                public void accept(BaseBean<NewSupplyDetailBean> floginBean) throws Exception {
                    mLoadingDialog.dismiss();
                    // Code "0" replaces the list with the response data and shows it; "2" opens
                    // LoginActivity and shows the message without finishing this screen; any other
                    // code, including null, only shows the message.
                    if ("0".equals(floginBean.getCode())) {
                        list = floginBean.getData();
                        setAdapter(list);
                    } else if ("2".equals(floginBean.getCode())) {
                        Intent intent = new Intent(TransportDetailActivity.this, LoginActivity.class);
                        startActivity(intent);
                        MyToastView.showToast(floginBean.getMsg(), TransportDetailActivity.this);
                    } else {
                        MyToastView.showToast(floginBean.getMsg(), TransportDetailActivity.this);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // On a request error the network-failure string is shown and the loading
                    // dialog is closed.
                    MyToastView.showToast(getResources().getString(R.string.net_exception), TransportDetailActivity.this);
                    mLoadingDialog.dismiss();
                    mLoadingDialog.dismiss();
                }
            });
        }
    }

    private void setAdapter(List<NewSupplyDetailBean> list) {
        // Builds a new adapter on each call from a copy of the given list, so later changes to the
        // field do not reach the shown rows.
        lv_list.setAdapter(new DispatchdetailAdapter(this, new ArrayList<DispatchDetailBean>(list)));
    }
}
