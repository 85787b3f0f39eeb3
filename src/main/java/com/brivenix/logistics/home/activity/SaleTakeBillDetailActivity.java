/*
 * Shows one sale bill's details. show packs a SaleBillItemBean into an Intent extra under
 * "itemBean" and starts the screen. initBundle reads the bean back under the same key, and
 * initData copies its fields into the bound TextViews. getContentView names the layout that holds
 * those views, and onCreate sets the fixed top bar title after the base class's onCreate. If no
 * bean arrives, the views keep their layout defaults.
 */
package com.brivenix.logistics.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.brivenix.logistics.R;
import com.brivenix.logistics.base.BaseBackActivity;
import com.brivenix.logistics.bean.SaleBillItemBean;
import com.brivenix.logistics.util.InitTopBar;

/**
 * The BindView fields are assigned by SaleTakeBillDetailActivity_ViewBinding and must be non-null
 * by the time initData writes text into them.
 */
public class SaleTakeBillDetailActivity extends BaseBackActivity {

    @BindView(R.id.billCode)
    TextView billCode;
    @BindView(R.id.buyer)
    TextView buyer;
    @BindView(R.id.contractCode)
    TextView contractCode;
    @BindView(R.id.blNo)
    TextView blNo;
    @BindView(R.id.erpContractNo)
    TextView erpContractNo;
    @BindView(R.id.erpBillNo)
    TextView erpBillNo;
    @BindView(R.id.createUser)
    TextView createUser;
    @BindView(R.id.contractTypeName)
    TextView contractTypeName;
    @BindView(R.id.source)
    TextView source;
    @BindView(R.id.addressDetail)
    TextView addressDetail;
    @BindView(R.id.linkman)
    TextView linkman;
    @BindView(R.id.statusName)
    TextView statusName;
    @BindView(R.id.carrierName)
    TextView carrierName;
    @BindView(R.id.joinCarNo)
    TextView joinCarNo;
    @BindView(R.id.driverName)
    TextView driverName;
    @BindView(R.id.driverPhone)
    TextView driverPhone;
    @BindView(R.id.goodsName)
    TextView goodsName;
    @BindView(R.id.goodsMaterial)
    TextView goodsMaterial;
    @BindView(R.id.goodsSpec)
    TextView goodsSpec;
    @BindView(R.id.goodsLength)
    TextView goodsLength;
    @BindView(R.id.totalQuantity_totalWeight)
    TextView totalQuantityTotalWeight;
    @BindView(R.id.measure)
    TextView measure;
    @BindView(R.id.warehouse)
    TextView warehouse;
    @BindView(R.id.goodsPrice)
    TextView goodsPrice;
    @BindView(R.id.freight)
    TextView freight;
    /**
     * The bean passed in through the "itemBean" extra. It stays null if that extra is missing.
     */
    private SaleBillItemBean itemBean;


    @Override
    protected int getContentView() {
        return R.layout.activity_sale_bill_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title is applied only after the base class's onCreate has finished its setup.
        InitTopBar.initiTopText(this, "销售提单详情");
    }

    /**
     * The bean goes into the Bundle as a Serializable, so the opened activity receives a
     * deserialized copy, not this instance.
     */
    public static void show(Context context, SaleBillItemBean itemBean) {
        Intent intent = new Intent(context, SaleTakeBillDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("itemBean", itemBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected boolean initBundle(Bundle bundle) {
        // The key must match the one used in show. getSerializable returns null when the key is
        // absent, and initData checks for that case.
        itemBean = (SaleBillItemBean) bundle.getSerializable("itemBean");
        return super.initBundle(bundle);
    }

    @Override
    protected void initData() {
        super.initData();
        // Without a bean there is nothing to show, so returning early leaves every view with its
        // layout text.
        if (itemBean == null) {
            return;
        }
        billCode.setText(itemBean.getBillCode());
        buyer.setText(itemBean.getBuyer());
        contractCode.setText(itemBean.getContractCode());
        blNo.setText(itemBean.getBlNo());
        erpContractNo.setText(itemBean.getErpContractNo());
        erpBillNo.setText(itemBean.getErpBillNo());
        createUser.setText(itemBean.getCreateUser());
        contractTypeName.setText(itemBean.getContractTypeName());
        // The source view shows the bean's source name, and the joinCarNo view below shows its car
        // number, so these field names differ from their getters.
        source.setText(itemBean.getSourceName());
        addressDetail.setText(itemBean.getAddressDetail());
        linkman.setText(itemBean.getLinkman());
        statusName.setText(itemBean.getStatusName());

        carrierName.setText(itemBean.getCarrierName());
        joinCarNo.setText(itemBean.getCarNo());
        driverName.setText(itemBean.getDriverName());
        driverPhone.setText(itemBean.getDriverPhone());
        goodsName.setText(itemBean.getGoodsName());
        goodsMaterial.setText(itemBean.getGoodsMaterial());
        goodsSpec.setText(itemBean.getGoodsSpec());
        goodsLength.setText(itemBean.getGoodsLength());
        // Quantity and weight share one view, joined by a slash. For example, a quantity of 10 and
        // a weight of 25.5 display as "10/25.5". If either getter returns null, the literal text
        // "null" appears in its place.
        totalQuantityTotalWeight.setText(itemBean.getQuantity() + "/" + itemBean.getWeight());
        measure.setText(itemBean.getMeasure());
        warehouse.setText(itemBean.getWarehouse());
        goodsPrice.setText(itemBean.getGoodsPrice());
        freight.setText(itemBean.getFreight());
    }
}
