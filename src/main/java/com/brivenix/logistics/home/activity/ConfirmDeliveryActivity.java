/*
 * Shows one delivery record passed in the launching Intent and lets the user submit it in one of
 * two modes chosen by the "type" extra: "1" confirms an outbound shipment, and "2" records a move
 * between two warehouses. initView fills one of two panels from the DeliveryConfirmationBean.
 * onClick sends each tap either to a dictionary lookup through DictApi or to one of the two submit
 * methods. Lookup results come back through the WordBookView callback getData, which opens a
 * bottom list dialog; the onClickFlag set just before the lookup decides which warehouse code the
 * picked entry fills. On reply code "0" both submit paths broadcast "refreshDeliveryConfirmation"
 * and close the screen, and on "2" they open the login screen.
 */
package com.brivenix.logistics.home.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivenix.logistics.R;
import com.brivenix.logistics.base.BaseActivity;
import com.brivenix.logistics.base.MyApplication;
import com.brivenix.logistics.bean.BaseBean;
import com.brivenix.logistics.bean.DeliveryConfirmationBean;
import com.brivenix.logistics.bean.DictListBean;
import com.brivenix.logistics.defaultView.MyToastView;
import com.brivenix.logistics.loginandreg.activity.LoginActivity;
import com.brivenix.logistics.net.HttpUtils;
import com.brivenix.logistics.transport.adapter.DictAdapter;
import com.brivenix.logistics.transport.dictapi.DictApi;
import com.brivenix.logistics.transport.interfaceview.WordBookView;
import com.brivenix.logistics.util.AppUtils;
import com.brivenix.logistics.util.ScreenSizeUtil;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfirmDeliveryActivity extends BaseActivity implements View.OnClickListener, WordBookView {

    @BindView(R.id.actionbarText)
    TextView actionbarText;
    @BindView(R.id.onclickLayoutRight)
    Button onclickLayoutRight;
    @BindView(R.id.tvGoodsName)
    TextView tvGoodsName;
    @BindView(R.id.tvGoodsSpec)
    TextView tvGoodsSpec;
    @BindView(R.id.tvGoodsMaterial)
    TextView tvGoodsMaterial;
    @BindView(R.id.tvCarNo)
    TextView tvCarNo;
    @BindView(R.id.tvBillNo)
    TextView tvBillNo;
    @BindView(R.id.tvBillNumber)
    TextView tvBillNumber;
    @BindView(R.id.etOutNumber)
    EditText etOutNumber;
    @BindView(R.id.tvExWarehouse)
    TextView tvExWarehouse;
    @BindView(R.id.tvTransitCode)
    TextView tvTransitCode;
    @BindView(R.id.tvDriverName)
    TextView tvDriverName;
    @BindView(R.id.tvCarNo2)
    TextView tvCarNo2;
    @BindView(R.id.tvGoodsName2)
    TextView tvGoodsName2;
    @BindView(R.id.tvGoodsSpec2)
    TextView tvGoodsSpec2;
    @BindView(R.id.tvGoodsMaterial2)
    TextView tvGoodsMaterial2;
    @BindView(R.id.tvGoodsLength)
    TextView tvGoodsLength;
    @BindView(R.id.etTransitQuantity)
    EditText etTransitQuantity;
    @BindView(R.id.tvOriginatingWarehouse)
    TextView tvOriginatingWarehouse;
    @BindView(R.id.tvDestinationWarehouse)
    TextView tvDestinationWarehouse;
    @BindView(R.id.ivOriginatingWarehouse)
    ImageView ivOriginatingWarehouse;
    @BindView(R.id.ivDestinationWarehouse)
    ImageView ivDestinationWarehouse;
    @BindView(R.id.linear1)
    LinearLayout linear1;
    @BindView(R.id.linear2)
    LinearLayout linear2;
    @BindView(R.id.continueLayout)
    LinearLayout continueLayout;
    @BindView(R.id.btnCommit)
    TextView btnCommit;
    @BindView(R.id.onclickLayoutLeft)
    RelativeLayout onclickLayoutLeft;

    private String title;
    private String type;
    /**
     * Set once in initView from the "data" extra and read by both submit paths for the id, goods
     * code and bill code sent to the server.
     */
    private DeliveryConfirmationBean deliveryConfirmationBean;
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Filled only when a list entry is picked while onClickFlag is 1.
     */
    private String wearHouseCode;//仓库
    /**
     * Seeded from the bean in mode "2" and replaced only when an entry is picked while onClickFlag
     * is 2; sent as originatingWarehouseCode.
     */
    private String originatingWarehouseCode;//仓库
    /**
     * Seeded from the bean in mode "2" and replaced only when an entry is picked while onClickFlag
     * is 3; sent as destinationWarehouseCode.
     */
    private String destinationWarehouseCode;//仓库
    /**
     * Which field started the latest dictionary lookup: 1 outbound warehouse, 2 originating, 3
     * destination, and 0 before any lookup. It is read only when a list item is tapped, so the
     * lookup started last decides where the pick is stored.
     */
    private int onClickFlag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_delivery);
        // Binding has to follow setContentView so the @BindView fields resolve against the
        // inflated layout, and has to come before initView, which reads those fields.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Reads the Intent extras and shows exactly one of the two panels. For types "1" and "2" the
     * "data" extra must be present, because each branch reads from the bean; any other type leaves
     * panels and buttons as the layout declares them.
     */
    private void initView() {
        title = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("type");
        deliveryConfirmationBean = (DeliveryConfirmationBean) getIntent().getSerializableExtra("data");
        actionbarText.setText(title);
        onclickLayoutLeft.setOnClickListener(this);
        onclickLayoutRight.setVisibility(View.GONE);

        if ("1".equals(type)) {
            linear1.setVisibility(View.VISIBLE);
            linear2.setVisibility(View.GONE);
            tvGoodsName.setText(deliveryConfirmationBean.getGoodsName());
            tvGoodsSpec.setText(deliveryConfirmationBean.getGoodsSpec());
            tvGoodsMaterial.setText(deliveryConfirmationBean.getGoodsMaterial());
            tvCarNo.setText(deliveryConfirmationBean.getCarNo());
            tvBillNo.setText(deliveryConfirmationBean.getBillCode());
            // Concatenating with "" turns the quantity into text for setText. The same value
            // pre-fills the editable outbound count, so the full bill quantity is submitted unless
            // the user changes it.
            tvBillNumber.setText(deliveryConfirmationBean.getBillQuantity() + "");
            etOutNumber.setText(deliveryConfirmationBean.getBillQuantity() + "");
            tvExWarehouse.setText(deliveryConfirmationBean.getWarehouse());
            continueLayout.setVisibility(View.GONE);
            btnCommit.setVisibility(View.VISIBLE);
        } else if ("2".equals(type)) {
            linear1.setVisibility(View.GONE);
            linear2.setVisibility(View.VISIBLE);
            tvTransitCode.setText(deliveryConfirmationBean.getTransitCode());
            tvDriverName.setText(deliveryConfirmationBean.getDriverName());
            tvCarNo2.setText(deliveryConfirmationBean.getCarNo());
            tvGoodsName2.setText(deliveryConfirmationBean.getGoodsName());
            tvGoodsSpec2.setText(deliveryConfirmationBean.getGoodsSpec());
            tvGoodsMaterial2.setText(deliveryConfirmationBean.getGoodsMaterial());
            tvGoodsLength.setText(deliveryConfirmationBean.getGoodsLength());
            etTransitQuantity.setText(deliveryConfirmationBean.getTransitQuantity() + "");
            tvOriginatingWarehouse.setText(deliveryConfirmationBean.getOriginatingWarehouseName());
            tvDestinationWarehouse.setText(deliveryConfirmationBean.getDestinationWarehouseName());
            // The warehouse codes come from the bean because the pickers are disabled just below,
            // so in this mode these seeded codes are what transitWarehouse sends.
            originatingWarehouseCode = deliveryConfirmationBean.getOriginatingWarehouseCode();
            destinationWarehouseCode = deliveryConfirmationBean.getDestinationWarehouseCode();
            // A disabled view does not perform clicks, so the warehouse lookups in onClick cannot
            // start from these fields in mode "2".
            tvOriginatingWarehouse.setEnabled(false);
            tvDestinationWarehouse.setEnabled(false);
            ivOriginatingWarehouse.setVisibility(View.GONE);
            ivDestinationWarehouse.setVisibility(View.GONE);
            // Mode "2" offers the continue and finish buttons inside continueLayout instead of the
            // single commit button.
            continueLayout.setVisibility(View.VISIBLE);
            btnCommit.setVisibility(View.GONE);
        }
    }

    /**
     * Handles every bound click. Each lookup case sets onClickFlag before calling DictApi so the
     * later getData callback knows which code to store, and it passes the TextView so the chosen
     * label is written straight into it. The two transit buttons differ only in the isCreate flag,
     * and onclickLayoutRight has no case, so its taps do nothing.
     */
    @OnClick({R.id.onclickLayoutLeft, R.id.onclickLayoutRight, R.id.tvExWarehouse, R.id.tvOriginatingWarehouse, R.id.tvDestinationWarehouse,R.id.btnCommit, R.id.btnCommitContinue, R.id.btnCommitFinish})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.onclickLayoutLeft:
                finish();
                break;
            case R.id.tvExWarehouse:
                onClickFlag = 1;
                DictApi.getHouseNameList(this, this, tvExWarehouse);
                break;
            case R.id.tvOriginatingWarehouse:
                onClickFlag = 2;
                DictApi.getWarehouseFactoryList(this, this, tvOriginatingWarehouse);
                break;
            case R.id.tvDestinationWarehouse:
                onClickFlag = 3;
                DictApi.getWarehouseFactoryList(this, this, tvDestinationWarehouse);
                break;
            case R.id.btnCommit:
                deliveryConfirmation(deliveryConfirmationBean);
                break;
            case R.id.btnCommitContinue:
                transitWarehouse(deliveryConfirmationBean, true);
                break;
            case R.id.btnCommitFinish:
                transitWarehouse(deliveryConfirmationBean, false);
                break;
        }
    }


    /**
     * Checks the two inputs, builds the JSON body and posts it. Both checks trim first, so a field
     * holding only spaces counts as empty and no request is sent. "house" is the visible warehouse
     * label, and "quantity" is the trimmed text as typed, not a parsed number.
     */
    private void deliveryConfirmation(DeliveryConfirmationBean bean) {
        if (TextUtils.isEmpty(etOutNumber.getText().toString().trim())) {
            MyToastView.showToast("出库件数不能为空");
            return;
        }
        if (TextUtils.isEmpty(tvExWarehouse.getText().toString().trim())) {
            MyToastView.showToast("出库仓库不能为空");
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("goodsCode", bean.getGoodsCode());
            object.put("billCode", bean.getBillCode());
            object.put("house", tvExWarehouse.getText().toString().trim());
            object.put("quantity", etOutNumber.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Code "0" means success: a refresh broadcast goes to any receiver registered for that
        // action, the server message is shown, and the screen closes. Code "2" opens the login
        // screen and leaves this one open. Any other code only shows the message.
        HttpUtils.deliveryConfirmation(object.toString(), new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean baseBean) throws Exception {
                if ("0".equals(baseBean.getCode())) {
                    Intent intent = new Intent();
                    intent.setAction("refreshDeliveryConfirmation");
                    MyApplication.context.sendBroadcast(intent, null);
                    MyToastView.showToast(baseBean.getMsg(), ConfirmDeliveryActivity.this);
                    finish();
                } else if ("2".equals(baseBean.getCode())) {
                    AppUtils.launchActivity(ConfirmDeliveryActivity.this, LoginActivity.class);
                } else {
                    MyToastView.showToast(baseBean.getMsg(), ConfirmDeliveryActivity.this);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A transport failure shows the exception message after a fixed prefix and keeps
                // the screen open, so the user can submit again.
                AppUtils.showToast("请求失败：" + throwable.getMessage(), ConfirmDeliveryActivity.this);
            }
        });
    }

    /**
     * Submit path for mode "2". isCreate comes from the button pressed: btnCommitContinue sends
     * isCreateNextOrder "1" and btnCommitFinish sends "0". Each warehouse is sent as both its
     * stored code and its visible name, and the three checks stop the request on the first empty
     * field, in the order shown.
     */
    private void transitWarehouse(DeliveryConfirmationBean bean, boolean isCreate) {
        if (TextUtils.isEmpty(tvOriginatingWarehouse.getText().toString().trim())) {
            MyToastView.showToast("始发库不能为空");
            return;
        }
        if (TextUtils.isEmpty(tvDestinationWarehouse.getText().toString().trim())) {
            MyToastView.showToast("转到库不能为空");
            return;
        }
        if (TextUtils.isEmpty(etTransitQuantity.getText().toString().trim())) {
            MyToastView.showToast("转运件数不能为空");
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("id", bean.getId());
            object.put("isCreateNextOrder", isCreate ? "1" : "0");
            object.put("originatingWarehouseCode", originatingWarehouseCode);
            object.put("originatingWarehouseName", tvOriginatingWarehouse.getText().toString().trim());
            object.put("destinationWarehouseCode", destinationWarehouseCode);
            object.put("destinationWarehouseName", tvDestinationWarehouse.getText().toString().trim());
            object.put("transitQuantity", etTransitQuantity.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Replies are handled the same way as in deliveryConfirmation, with the same broadcast
        // action.
        HttpUtils.transitWarehouse(object.toString(), new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean baseBean) throws Exception {
                if ("0".equals(baseBean.getCode())) {
                    Intent intent = new Intent();
                    intent.setAction("refreshDeliveryConfirmation");
                    MyApplication.context.sendBroadcast(intent, null);
                    MyToastView.showToast(baseBean.getMsg(), ConfirmDeliveryActivity.this);
                    finish();
                } else if ("2".equals(baseBean.getCode())) {
                    AppUtils.launchActivity(ConfirmDeliveryActivity.this, LoginActivity.class);
                } else {
                    MyToastView.showToast(baseBean.getMsg(), ConfirmDeliveryActivity.this);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                AppUtils.showToast("请求失败：" + throwable.getMessage(), ConfirmDeliveryActivity.this);
            }
        });
    }

    /**
     * Callback from DictApi. textView is the view that was passed to the lookup in onClick, so the
     * dialog writes back to the field that started it.
     */
    @Override
    public void getData(List<DictListBean> list, TextView textView) {
        showBottomDialog(list, textView);
    }

    /**
     * Builds a new dialog on each call. The type row is hidden and only the list is shown, and a
     * tap on cancel or outside the dialog closes it without changing anything.
     */
    private void showBottomDialog(List<DictListBean> list, TextView textView) {
        final Dialog dialog = new Dialog(this, R.style.dialog_bottom_style);
        View inflate = View.inflate(this, R.layout.bottom_dialog, null);
        LinearLayout llType = (LinearLayout) inflate.findViewById(R.id.ll_type);
        llType.setVisibility(View.GONE);
        ListView lvList = (ListView) inflate.findViewById(R.id.lv_list);
        lvList.setVisibility(View.VISIBLE);
        TextView tvCancel = (TextView) inflate.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        DictAdapter adapter = new DictAdapter(this, list);
        lvList.setAdapter(adapter);
        dialog.setContentView(inflate);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is 93% of the screen width, cut down to an int: on a 1080-pixel-wide screen
        // that is 1004.4, so 1004 pixels.
        lp.width = (int) (ScreenSizeUtil.getScreenWidth(this) * 0.93);
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_select_pic);
        dialog.show();

        // A pick sets the item's codeKey as the visible label and stores its codeValue in the
        // field chosen by onClickFlag. For example, after tapping tvDestinationWarehouse the flag
        // is 3, so the picked codeValue goes to destinationWarehouseCode. With flag 0 only the
        // label changes.
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                textView.setText(list.get(position).getCodeKey());
                if (1 == onClickFlag) {
                    wearHouseCode = list.get(position).getCodeValue();
                } else if (2 == onClickFlag) {
                    originatingWarehouseCode = list.get(position).getCodeValue();
                } else if (3 == onClickFlag) {
                    destinationWarehouseCode = list.get(position).getCodeValue();
                }
                dialog.dismiss();
            }
        });
    }
}
