/*
 * Shows the details of one material-transport order on a screen titled 查看详情. Callers open it
 * through show, which puts the order into the intent extras under "itemBean". initBundle reads it
 * back under the same key into itemBean, and getContentView supplies the layout.
 */
package com.brivenix.logistics.materialTransport;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brivenix.logistics.R;
import com.brivenix.logistics.base.BaseBackActivity;
import com.brivenix.logistics.materialTransport.bean.MaterialTransportBean;
import com.brivenix.logistics.util.InitTopBar;

public class MaterialTransportDetailActivity extends BaseBackActivity {


    //订单列表每条数据
    private MaterialTransportBean.DataDTO itemBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InitTopBar.initiTopText(this, "查看详情");
    }

    /**
     * putSerializable requires the bean type to be Serializable.
     */
    public static void show(Context context, MaterialTransportBean.DataDTO itemBean) {
        Intent intent = new Intent(context, MaterialTransportDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("itemBean", itemBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected boolean initBundle(Bundle bundle) {

        // itemBean is null if the extras lack "itemBean", so this key must match the one used in
        // show.
        itemBean = (MaterialTransportBean.DataDTO) bundle.getSerializable("itemBean");
        return super.initBundle(bundle);
    }

    @Override
    protected void initData() {
        super.initData();
        if (itemBean == null) {
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_material_transport_detail;
    }


}
