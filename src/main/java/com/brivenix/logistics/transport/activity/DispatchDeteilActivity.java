/*
 * Shows the detail screen for one dispatch order passed in the launching Intent under "bean".
 * onCreate binds the views, then initview inflates a header into the first list and fills it from
 * that object. getSecondDate then asks the server for two detail lists keyed by the order's
 * dispatch code. On success, setAdapter puts one list under the header in lv_list and the other in
 * lv_list_bill; any other reply only shows a toast, and code "2" also opens the login screen.
 */
package com.brivenix.logistics.transport.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivenix.logistics.R;
import com.brivenix.logistics.base.BaseActivity;
import com.brivenix.logistics.bean.BaseBean;
import com.brivenix.logistics.bean.DispatchDetailBean;
import com.brivenix.logistics.bean.DispatchInfoBean;
import com.brivenix.logistics.bean.LocationListBean;
import com.brivenix.logistics.defaultView.LoadingDialog;
import com.brivenix.logistics.defaultView.MyToastView;
import com.brivenix.logistics.loginandreg.activity.LoginActivity;
import com.brivenix.logistics.net.HttpUtils;
import com.brivenix.logistics.transport.adapter.DispatchdetailAdapter;
import com.brivenix.logistics.transport.adapter.DispatchdetailSecondAdapter;
import com.brivenix.logistics.util.CommonUtils;
import com.brivenix.logistics.util.LoginUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DispatchDeteilActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.actionbarText)
    TextView actionbarText;
    @BindView(R.id.onclickLayoutLeft)
    RelativeLayout onclickLayoutLeft;
    @BindView(R.id.onclickLayoutRight)
    Button onclickLayoutRight;
    @BindView(R.id.lv_list)
    ListView lv_list;
    @BindView(R.id.lv_list_bill)
    ListView lv_list_bill;
    private DispatchdetailAdapter adapter;
    private DispatchdetailSecondAdapter secondadapter;
    /**
     * Request parameters, reused across requests and cleared before each one.
     */
    private HashMap<String,String> map=new HashMap<>();
    private DispatchInfoBean dispatchInfoBean;
    private TextView tvdispatchnumber,state,tvtransportcode,tvcarno,tvdrivername,tvdriverphone
    ,tvcarriername,tvcarrierphone,tvputgoodaddress,tvputgoodname,tvputgoodphone, tvallweight
    ,tvresidueweight,tvcreattime,tvallquantity,tvresiduequantity;
    private View headview;
    private LoadingDialog mLoadingDialog;
    /**
     * Both lists start empty and are replaced, not filled, by the server's lists on success.
     */
    private List<DispatchDetailBean> list=new ArrayList<>();
    private List<DispatchDetailBean> listSecond=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dispatchdetail);
        // Binding must come before initview, which uses the bound views right away.
        ButterKnife.bind(this);
        initview();
    }

    private void initview() {
        // Null when the extra is absent; the header fill below checks for that.
        dispatchInfoBean= (DispatchInfoBean) getIntent().getSerializableExtra("bean");
        actionbarText.setText("货物详情");
        onclickLayoutLeft.setOnClickListener(this);
        onclickLayoutRight.setVisibility(View.GONE);
        headview= LayoutInflater.from(this).inflate(R.layout.dispatchdetail_headlayout,null);
        // The header is added before any adapter is set, as ListView required on older platform
        // versions, so it stays above the detail rows in lv_list.
        lv_list.addHeaderView(headview);
        // Runs after the header is attached; the fields it fills are found inside headview.
        initheadview();
        getSecondDate();
    }

    private void initheadview() {
        tvdispatchnumber=headview.findViewById(R.id.tvdispatchnumber);
        state=headview.findViewById(R.id.state);
        tvtransportcode=headview.findViewById(R.id.tvtransportcode);
        tvcarno=headview.findViewById(R.id.tvcarno);
        tvdrivername=headview.findViewById(R.id.tvdrivername);
        tvdriverphone=headview.findViewById(R.id.tvdriverphone);
        tvcarriername=headview.findViewById(R.id.tvcarriername);
        tvcarrierphone=headview.findViewById(R.id.tvcarrierphone);
        tvputgoodaddress=headview.findViewById(R.id.tvputgoodaddress);
        tvputgoodname=headview.findViewById(R.id.tvputgoodname);
        tvputgoodphone=headview.findViewById(R.id.tvputgoodphone);
        tvallweight=headview.findViewById(R.id.tvallweight);
        tvresidueweight=headview.findViewById(R.id.tvresidueweight);
        tvcreattime=headview.findViewById(R.id.tvcreattime);
        if(dispatchInfoBean!=null){
            tvdispatchnumber.setText(dispatchInfoBean.getDispatchOrderCode());
            state.setText(dispatchInfoBean.getStatusName());
            tvtransportcode.setText(dispatchInfoBean.getTransOrderCode());
            tvcarno.setText(dispatchInfoBean.getCarNo());
            tvdrivername.setText(dispatchInfoBean.getUserName());
            tvdriverphone.setText(dispatchInfoBean.getPhone());
            tvcarriername.setText(dispatchInfoBean.getCorpName());
            tvcarrierphone.setText(dispatchInfoBean.getCorpMobile());
            tvputgoodaddress.setText(dispatchInfoBean.getPutGoodsPlace());
            tvputgoodname.setText(dispatchInfoBean.getLinkman());
            tvputgoodphone.setText(dispatchInfoBean.getLinkmanMobile());
            // Joins weight and count into one label with unit suffixes, for example weight 12.5
            // and quantity 40 give "12.5吨/40件"; the remaining amounts below use the same form.
            tvallweight.setText(dispatchInfoBean.getTotalWeight()+"吨/"+dispatchInfoBean.getTotalQuantity()+"件");
            tvresidueweight.setText(dispatchInfoBean.getLeftWeight()+"吨/"+dispatchInfoBean.getLeftQuantity()+"件");
            tvcreattime.setText(dispatchInfoBean.getCreateTime());
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.onclickLayoutLeft:
                finish();
                break;
            default:
                break;
        }
    }
    private void getSecondDate() {
        // Returns early, with no request and no loading dialog, when CommonUtils reports no usable
        // network, so both lists stay empty.
        if(!CommonUtils.getNetworkRequest(this)){
            return;
        }
        map.clear();
        map.put("dispatchOrderCode",dispatchInfoBean.getDispatchOrderCode());
        // The dialog is shown before the call and dismissed in both callbacks, so every outcome
        // closes it.
        mLoadingDialog = LoginUtils.setDialog_wait(this, "10");
        HttpUtils.dispatchDetailSecondList(map,
                new Consumer<BaseBean<LocationListBean>>() {
                    @Override
                    public void accept(BaseBean<LocationListBean> bean) throws Exception {
                        mLoadingDialog.dismiss();
                        // Code "0" is success here, and both lists come from the same result
                        // object.
                        if ("0".equals(bean.getCode())) {
                            list=bean.getResult().getOrderDetail();
                            listSecond=bean.getResult().getOrderActual();
                            setAdapter();
                        } else if ("2".equals(bean.getCode())) {
                            Intent it = new Intent(DispatchDeteilActivity.this,
                                    LoginActivity.class);
                            startActivity(it);
                            MyToastView.showToast(bean.getMsg(), DispatchDeteilActivity.this);
                        }else {
                            MyToastView.showToast(bean.getMsg(), DispatchDeteilActivity.this);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MyToastView.showToast(
                                getResources().getString(R.string.net_exception),
                                DispatchDeteilActivity.this);
                        mLoadingDialog.dismiss();
                    }
                });

    }

    private void setAdapter() {
        // New adapters are built from the latest lists on each call, so a repeat call replaces the
        // rows instead of appending to them.
        adapter=new DispatchdetailAdapter(this,list);
        lv_list.setAdapter(adapter);
        // lv_list_bill has no header; its rows come from the result's actual-order list.
        secondadapter=new DispatchdetailSecondAdapter(this,listSecond);
        lv_list_bill.setAdapter(secondadapter);
    }
}
