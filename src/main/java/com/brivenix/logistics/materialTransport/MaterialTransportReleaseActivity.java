/*
 * Publishes one transport plan, for the item passed in the launching intent, to the people the
 * user picks. Picking goes through SelectAppointmentPersonActivity via startActivityForResult. The
 * reply is appended to persionList, shown by the adapter and joined into chooseUserCodes. Release
 * refuses to send while chooseUserCodes is empty, then sends a header object, a one-element detail
 * array and one clientCode entry per chosen person. On success it returns result code 111 to the
 * caller and closes.
 */
package com.brivenix.logistics.materialTransport;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivenix.logistics.R;
import com.brivenix.logistics.base.BaseActivity;
import com.brivenix.logistics.bean.BaseBean;
import com.brivenix.logistics.defaultView.MyToastView;
import com.brivenix.logistics.materialTransport.adapter.SelectAppointmentPersonAdapter;
import com.brivenix.logistics.materialTransport.bean.MaterialTransportBean;
import com.brivenix.logistics.materialTransport.bean.SelectAppointmentPersonBean;
import com.brivenix.logistics.net.HttpUtils;
import com.brivenix.logistics.util.AppUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MaterialTransportReleaseActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.actionbarText)
    TextView actionbarText;
    @BindView(R.id.onclickLayoutLeft)
    RelativeLayout onclickLayoutLeft;
    @BindView(R.id.onclickLayoutRight)
    Button onclickLayoutRight;
    @BindView(R.id.etItemPrice)
    EditText etItemPrice;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.btnRelease)
    Button btnRelease;
    /**
     * Item read from the intent in onCreate. publishPlan reads it directly, so the launching
     * intent must supply the extra under this key.
     */
    private MaterialTransportBean.DataDTO dataDt0;
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Chosen people. The same list object is given to the adapter, so changing it and notifying
     * updates the view, and publishPlan sends one entry per element.
     */
    private List<SelectAppointmentPersonBean.DataDTO> persionList = new ArrayList<>();
    private SelectAppointmentPersonAdapter selectAppointmentPersonAdapter;
    private String goodsBillCode;
    /**
     * Comma-joined userCodes of persionList, rebuilt on each accepted result. An empty value
     * blocks publishing, and the value is also passed to the picker screen.
     */
    String chooseUserCodes = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_transport_release);
        ButterKnife.bind(this);
        dataDt0 = (MaterialTransportBean.DataDTO) getIntent().getSerializableExtra("MaterialTransportBean.DataDTO");
        initView();
        // setAdapter runs in onCreate, so the adapter exists before any onActivityResult notifies
        // it.
        setAdapter();
    }

    private void initView() {
        actionbarText.setText("发布");
        onclickLayoutLeft.setOnClickListener(this);
        onclickLayoutRight.setOnClickListener(this);
        onclickLayoutRight.setText("选择预约人");
        btnRelease.setOnClickListener(this);
        AppUtils.initRecyclerView(MaterialTransportReleaseActivity.this, recyclerview);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.onclickLayoutLeft:
                finish();
                break;
            case R.id.onclickLayoutRight:
                Intent intent = new Intent(this, SelectAppointmentPersonActivity.class);
                // The picker gets the current codes as a comma-joined string; its reply must use
                // request and result code 10086 to be accepted.
                intent.putExtra("chooseUserCodes", chooseUserCodes);
                startActivityForResult(intent, 10086);
                break;
            case R.id.btnRelease:
                publishPlan();
                break;
        }
    }

    /**
     * Builds three JSON strings for HttpUtils.publishPlan: header fields from dataDt0, an
     * orderDetail array holding one object for this item, and comfirmData with one clientCode per
     * person in persionList. Example: with users a and b chosen, comfirmData is
     * [{"clientCode":"a"},{"clientCode":"b"}].
     */
    private void publishPlan() {
        // Empty codes mean no one has been picked, so nothing is sent.
        if (TextUtils.isEmpty(chooseUserCodes)) {
            MyToastView.showToast("请选择预约人");
            return;
        }
        JSONObject tJsonObject = new JSONObject();
        try {

            tJsonObject.put("itemSplit", dataDt0.getItemPriceType());
            tJsonObject.put("goodsOrderType", dataDt0.getGoodsOrderType());
            tJsonObject.put("billType", dataDt0.getBillType());
            tJsonObject.put("goodsOrderCode", dataDt0.getGoodsCode());
            tJsonObject.put("settlementMethod", dataDt0.getSettlementMethod());
            tJsonObject.put("itemPriceType", dataDt0.getItemPriceType());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONArray orderDetail = new JSONArray();
        JSONObject orderDetailJsonObject = new JSONObject();
        try {

            orderDetailJsonObject.put("goodsBillCode", dataDt0.getGoodsBillCode());
            orderDetailJsonObject.put("id", dataDt0.getId());
            orderDetailJsonObject.put("totalQuantity", dataDt0.getTotalQuantity());
            orderDetailJsonObject.put("totalWeight", dataDt0.getGoodsTotalWeight());
            orderDetailJsonObject.put("putGoodsPlace", dataDt0.getPutGoodsPlace());
            orderDetailJsonObject.put("targetPlace", dataDt0.getTargetPlace());
            orderDetail.put(orderDetailJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONArray comfirmData = new JSONArray();
        // Loops over persionList rather than splitting chooseUserCodes; both hold the same users
        // in the same order.
        for (int i = 0; i < persionList.size(); i++) {
            JSONObject comfirmDataJsonObject1 = new JSONObject();
            try {

                comfirmDataJsonObject1.put("clientCode", persionList.get(i).getUserCode());
                comfirmData.put(comfirmDataJsonObject1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        HttpUtils.publishPlan(orderDetail.toString(),tJsonObject.toString(),comfirmData.toString(), new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean baseBean) throws Exception {
                if ("0".equals(baseBean.getCode())) {
                    AppUtils.showToast(baseBean.getMsg(), MaterialTransportReleaseActivity.this);
                    Intent intent = new Intent(MaterialTransportReleaseActivity.this, MaterialTransportActivity.class);
                    // 111 tells the caller the plan was published; the intent carries no extras.
                    setResult(111, intent);
                    finish();
                } else {
                    AppUtils.showToast(baseBean.getMsg(), MaterialTransportReleaseActivity.this);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                AppUtils.showToast("请求失败：" + throwable.getMessage(), MaterialTransportReleaseActivity.this);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 10086. Any other result leaves the list unchanged but still reaches
        // the notify below.
        if (requestCode == 10086 && resultCode == 10086) {
            if (data != null) {
                // Appends rather than replaces, so users from an earlier pick stay in the list.
                persionList.addAll((List<SelectAppointmentPersonBean.DataDTO>) data.getSerializableExtra("data"));
                if (persionList.size() > 0) {
                    // Rebuilds the joined string over the whole list. Example: entries with codes
                    // a, b and c give "a,b,c".
                    for (int i = 0; i < persionList.size(); i++) {
                        if (i == 0) {
                            chooseUserCodes = persionList.get(i).getUserCode();
                        } else {
                            chooseUserCodes = chooseUserCodes + "," + persionList.get(i).getUserCode();
                        }
                    }
                }
            }
        }
        selectAppointmentPersonAdapter.notifyDataSetChanged();
    }


    /**
     * Passes persionList itself, so later addAll calls show in the adapter after a notify.
     */
    private void setAdapter() {
        selectAppointmentPersonAdapter = new SelectAppointmentPersonAdapter(this, persionList, "2");
        recyclerview.setAdapter(selectAppointmentPersonAdapter);
    }
}
