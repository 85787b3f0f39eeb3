/*
 * Shows one temporary vehicle's details. show puts a TemCarInfoBean into an Intent extra under
 * "itemBean", initBundle reads it back under the same key, and initData copies its fields into
 * twelve bound TextViews. getContentView and onCreate supply the layout and the fixed title.
 */
package com.brivenix.logistics.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.brivenix.logistics.R;
import com.brivenix.logistics.base.BaseBackActivity;
import com.brivenix.logistics.bean.TemCarInfoBean;
import com.brivenix.logistics.util.InitTopBar;

public class TemCarDetailActivity extends BaseBackActivity {

    @BindView(R.id.carManagerDept)
    TextView carManagerDept;
    @BindView(R.id.driverName)
    TextView driverName;
    @BindView(R.id.carType)
    TextView carType;
    @BindView(R.id.contractorDriverName)
    TextView contractorDriverName;
    @BindView(R.id.carModel)
    TextView carModel;
    @BindView(R.id.purchaseDate)
    TextView purchaseDate;
    @BindView(R.id.carFielType)
    TextView carFielType;
    @BindView(R.id.scrapDate)
    TextView scrapDate;
    @BindView(R.id.exhaustStageName)
    TextView exhaustStageName;
    @BindView(R.id.carNo)
    TextView carNo;
    @BindView(R.id.carStatusName)
    TextView carStatusName;
    @BindView(R.id.remark)
    TextView remark;

    /**
     * Assigned only by initBundle, from the "itemBean" extra. It is null when that extra is
     * absent.
     */
    private TemCarInfoBean itemBean;


    @Override
    protected int getContentView() {
        return R.layout.activity_temcar_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InitTopBar.initiTopText(this, "车辆管理详情");
    }

    /**
     * The bean travels as a Serializable extra, so the opened screen works on a deserialized copy.
     */
    public static void show(Context context, TemCarInfoBean itemBean) {
        Intent intent = new Intent(context, TemCarDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("itemBean", itemBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected boolean initBundle(Bundle bundle) {
        // This key must stay in step with the one written in show.
        itemBean = (TemCarInfoBean) bundle.getSerializable("itemBean");
        return super.initBundle(bundle);
    }

    @Override
    protected void initData() {
        // Every line below dereferences itemBean, so this method needs initBundle to have supplied
        // a bean.
        super.initData();

        carManagerDept.setText(itemBean.getCarManagerDept());
        driverName.setText(itemBean.getDriverName());
        carType.setText(itemBean.getCarType());
        contractorDriverName.setText(itemBean.getContractorDriverName());
        carModel.setText(itemBean.getCarModel());
        purchaseDate.setText(itemBean.getPurchaseDate());
        // The field, the id and the getter all use the spelling carFielType, so they must be
        // renamed together.
        carFielType.setText(itemBean.getCarFielType());
        scrapDate.setText(itemBean.getScrapDate());
        exhaustStageName.setText(itemBean.getExhaustStageName());
        carNo.setText(itemBean.getCarNo());
        carStatusName.setText(itemBean.getCarStatusName());
        remark.setText(itemBean.getRemark());

    }
}
