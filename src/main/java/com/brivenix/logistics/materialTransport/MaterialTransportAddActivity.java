/*
 * Screen for entering one raw-material transfer record and posting it to the server. Tapping a
 * pickable field asks DictApi for choices, passing the view to fill. The list comes back through
 * getData and is shown in a bottom dialog, where the chosen label is written to that view and its
 * code to a matching field. The template button opens TemplateActivity, whose result prefills
 * warehouses, companies, goods and plan number. The end time comes from a dialog time picker.
 * save() checks the required labels, builds a header JSON plus a one-item goods array, sends both
 * through HttpUtils, and on code "0" sets result 333 and finishes.
 */
package com.brivenix.logistics.materialTransport;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.brivenix.logistics.R;
import com.brivenix.logistics.base.BaseActivity;
import com.brivenix.logistics.bean.BaseBean;
import com.brivenix.logistics.bean.DictListBean;
import com.brivenix.logistics.bean.ProductDetailBean;
import com.brivenix.logistics.defaultView.MyToastView;
import com.brivenix.logistics.net.HttpUtils;
import com.brivenix.logistics.transport.adapter.DictAdapter;
import com.brivenix.logistics.transport.dictapi.DictApi;
import com.brivenix.logistics.transport.interfaceview.WordBookView;
import com.brivenix.logistics.transportplan.activity.TemplateActivity;
import com.brivenix.logistics.util.AppUtils;
import com.brivenix.logistics.util.InputFilterDoubleMinMax;
import com.brivenix.logistics.util.ScreenSizeUtil;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener for every tappable view, and as the WordBookView that receives
 * dictionary lists for the bottom picker.
 */
public class MaterialTransportAddActivity extends BaseActivity implements View.OnClickListener, WordBookView {

    @BindView(R.id.onclickLayoutLeft)
    RelativeLayout onclickLayoutLeft;
    @BindView(R.id.actionbarText)
    TextView actionbarText;
    @BindView(R.id.onclickLayoutRight)
    Button onclickLayoutRight;

    @BindView(R.id.tvTransType)
    TextView tvTransType;
    @BindView(R.id.tvTaskCode)
    TextView tvTaskCode;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R.id.tvSendWarehouse)
    TextView tvSendWarehouse;
    @BindView(R.id.tvReceiveWarehouse)
    TextView tvReceiveWarehouse;

    @BindView(R.id.tvSendCompany)
    TextView tvSendCompany;
    @BindView(R.id.tvReceiveCompany)
    TextView tvReceiveCompany;

    @BindView(R.id.tvGoodsCode)
    TextView tvGoodsCode;
    @BindView(R.id.tvGoodsName)
    TextView tvGoodsName;
    @BindView(R.id.tvGoodsType)
    TextView tvGoodsType;
    @BindView(R.id.etGoodsTotalWeight)
    EditText etGoodsTotalWeight;
    @BindView(R.id.tvMeteringType)
    TextView tvMeteringType;
    @BindView(R.id.tvIsItWeighed)
    TextView tvIsItWeighed;
    @BindView(R.id.tvSettlementMethod)
    TextView tvSettlementMethod;
    @BindView(R.id.etNotes)
    EditText etNotes;
    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.btnTemplate)
    Button btnTemplate;


    /**
     * Read from the "type" intent extra; only the value "2" changes the screen, switching the
     * title to edit mode.
     */
    private String type;
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Built once in initTimePicker from onCreate and reused for every end-time tap, which calls
     * show() on it.
     */
    private TimePickerView pvTime;
    /**
     * The picker callbacks write to tvEndTime only while this is 1, and the end-time tap is the
     * only place that sets it.
     */
    private int clickFlag = 1;//1是结束时间
    private DictApi dictApi;

    private String taskCode = "";
    /**
     * Records which code field the last tapped dictionary field maps to. Values: 1 goods code, 2 send
     * warehouse, 3 receive warehouse, 4 weighing, 5 metering type, 6 send company, 7 receive
     * company, 8 settlement method, 9 goods category. 0 means the last tap was not a dictionary field.
     */
    private int setFlag = 0;
    /**
     * These code fields run parallel to the shown labels: save() sends the labels from the views
     * and the codes from here, so each code must be changed together with its label. The ones
     * still empty stay empty strings until the dialog or a template fills them.
     */
    private String tvSendWarehouseCode = "";//发货库存编码
    private String tvReceiveWarehouseCode = "";//目标库存编码
    private String tvIsWhetherWeightCode = "";//是否需要称重编码
    /**
     * Starts as "1" to match the "单次" label that initView shows by default.
     */
    private String tvMeteringTypeCode = "1";//计量类型编码
    private String tvSettlementMethodCode = "";//结算方式编码
    private String sendDeptCode = "";//发货法人
    private String receiveDeptCode = "";//目标法人
    private String goodsCategoryCode = "";//货物类型

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, or the @BindView fields would find no
        // views.
        setContentView(R.layout.activity_material_transport_add);
        ButterKnife.bind(this);
        // May be null when the extra is absent; initView compares with "2".equals, so null simply
        // gives the add title.
        type = getIntent().getStringExtra("type");

        dictApi = new DictApi();
        initView();
        // Builds the picker after the views are bound, because the selection callback writes into
        // tvEndTime.
        initTimePicker();
    }

    private void initView() {
        if ("2".equals(type)) {
            actionbarText.setText("修改");
        } else {
            actionbarText.setText("添加");
        }

        tvTransType.setText("原料倒运");//倒运类型默认为原料倒运
        btnSave.setOnClickListener(this);
        onclickLayoutRight.setVisibility(View.GONE);
        onclickLayoutLeft.setOnClickListener(this);
        btnTemplate.setOnClickListener(this);

        tvEndTime.setOnClickListener(this);
        tvIsItWeighed.setOnClickListener(this);
        tvSettlementMethod.setOnClickListener(this);
        tvMeteringType.setOnClickListener(this);
        tvGoodsType.setOnClickListener(this);
        tvSendWarehouse.setOnClickListener(this);
        tvReceiveWarehouse.setOnClickListener(this);
        tvSendCompany.setOnClickListener(this);
        tvReceiveCompany.setOnClickListener(this);
        tvGoodsName.setOnClickListener(this);


        // Weighing, settlement and metering start with a label and matching code set together, so
        // these required fields pass the blank check in save() without any tap. For example,
        // settlement shows "单吨" and sends code "1".
        tvMeteringType.setText("");
        tvIsItWeighed.setText("是");
        tvIsWhetherWeightCode = "1";
        tvSettlementMethod.setText("单吨");
        tvSettlementMethodCode = "1";
        tvMeteringType.setText("单次");
        tvMeteringTypeCode = "1";


        // Replaces the weight field's filters with one InputFilterDoubleMinMax, whose bounds are
        // given as the strings "0" and a very large number.
        InputFilterDoubleMinMax filterDoubleMinMax = new InputFilterDoubleMinMax("0", "100000000000000000000000000");
        InputFilter[] filterArray1 = new InputFilter[1];
        filterArray1[0] = filterDoubleMinMax;
        etGoodsTotalWeight.setFilters(filterArray1);
    }


    @Override
    public void onClick(View v) {
        // Reset on every click so the flag only reflects the latest tap.
        setFlag = 0;
        switch (v.getId()) {
            case R.id.onclickLayoutLeft:
                finish();
                break;
            case R.id.btnSave:
                save();
                break;
            case R.id.btnTemplate:
                Intent intent = new Intent(this, TemplateActivity.class);
                // Request code 1 is the value onActivityResult checks before it reads a template.
                startActivityForResult(intent, 1);
                break;
            case R.id.tvEndTime: //结束时间
                // The flag is set before show() so the selection callback knows to write into
                // tvEndTime.
                clickFlag = 1;
                pvTime.show();
                break;

            case R.id.tvSendWarehouse: //发货库存
                setFlag = 2;
                // Both warehouse fields use the same factory list call. The view passed in is the
                // one getData receives, and showBottomDialog compares it by identity to decide
                // which code field gets the chosen value.
                DictApi.getFactoryList(this, this, tvSendWarehouse);
                break;
            case R.id.tvReceiveWarehouse: //目标库存
                setFlag = 3;
                DictApi.getFactoryList(this, this, tvReceiveWarehouse);
                break;

            case R.id.tvSendCompany: //发货法人
                setFlag = 6;
                DictApi.getSendCompanyList(this, this, tvSendCompany);
                break;
            case R.id.tvReceiveCompany: //目标法人
                setFlag = 7;
                DictApi.getReceiveCompanyList(this, this, tvReceiveCompany);
                break;

            case R.id.tvGoodsName: //货物名称
                setFlag = 1;
                DictApi.getMaterialCodeList(this, this, tvGoodsName);
                break;
            case R.id.tvGoodsType: //货物类型
                setFlag = 9;
                DictApi.getGoodsCategoryList(this, this, tvGoodsType);
                break;
            case R.id.tvIsItWeighed: //是否称重
                setFlag = 4;
                // The string names the dictionary to fetch; metering type and settlement method
                // below use the same call with their own keys.
                DictApi.sendResqus(this, this, "whether_weight", tvIsItWeighed);
                break;
            case R.id.tvMeteringType: //计量类型
                setFlag = 5;
                DictApi.sendResqus(this, this, "meterage_type", tvMeteringType);
                break;
            case R.id.tvSettlementMethod: //结算方式
                setFlag = 8;
                DictApi.sendResqus(this, this, "settlement_method", tvSettlementMethod);
                break;
        }

    }

    private void save() {
        // Ten label views must be non-blank after trimming; any one blank shows a single toast and
        // sends nothing. Weight, notes and the plan number are not checked.
        if (TextUtils.isEmpty(tvEndTime.getText().toString().trim()) ||
                TextUtils.isEmpty(tvIsItWeighed.getText().toString().trim()) ||
                TextUtils.isEmpty(tvSendWarehouse.getText().toString().trim()) ||
                TextUtils.isEmpty(tvReceiveWarehouse.getText().toString().trim()) ||
                TextUtils.isEmpty(tvSendCompany.getText().toString().trim()) ||
                TextUtils.isEmpty(tvReceiveCompany.getText().toString().trim()) ||
                TextUtils.isEmpty(tvSettlementMethod.getText().toString().trim()) ||
                TextUtils.isEmpty(tvGoodsName.getText().toString().trim()) ||
                TextUtils.isEmpty(tvGoodsType.getText().toString().trim()) ||
                TextUtils.isEmpty(tvMeteringType.getText().toString().trim())
        ) {
            MyToastView.showToast("必选项不能为空", this);
        } else {
            hashMap.clear();
            // rootJson holds the transfer header. result holds one goods entry, which is wrapped
            // in jsonArray because the request takes goods as an array.
            JSONObject rootJson = new JSONObject();
            JSONObject result = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            try {
                rootJson.put("sendCompany", tvSendCompany.getText().toString().trim());//发货法人
                rootJson.put("warehouseCode", tvSendWarehouseCode);//发货库存编号
                rootJson.put("putGoodsPlace", tvSendWarehouse.getText().toString().trim());//发货库存名称
                rootJson.put("receiveCompany", tvReceiveCompany.getText().toString().trim());//目标法人
                rootJson.put("warehouseCodeTp", tvReceiveWarehouseCode);//目标库存编号
                rootJson.put("targetPlace", tvReceiveWarehouse.getText().toString().trim());//目标库存名称
                rootJson.put("materialName", tvGoodsName.getText().toString().trim());//货物名称
                // The goods code is read from the tvGoodsCode view, not from a field, because both
                // the dialog and the template write it there.
                rootJson.put("materialCode", tvGoodsCode.getText().toString().trim());//货物名称Code
                rootJson.put("meterageType", tvMeteringTypeCode);//计量类型
                rootJson.put("deadline", tvEndTime.getText().toString().trim());//结束时间
                rootJson.put("whetherWeight", tvIsWhetherWeightCode);//是否称重
                rootJson.put("settlementMethod", tvSettlementMethodCode);//结算方式
                rootJson.put("sendDeptCode", sendDeptCode);//发货法人Code
                rootJson.put("receiveDeptCode", receiveDeptCode);//目标法人Code
                rootJson.put("goodsCategory", goodsCategoryCode);//货物类型Code
                // The plan number comes from the view, which only a template result fills, so it
                // may be sent as an empty string.
                rootJson.put("taskCode", tvTaskCode.getText().toString().trim());//计划号
                //货物要数组
                result.put("settlementMethod", tvSettlementMethodCode);//结算方式
                result.put("goodsCode", tvGoodsCode.getText().toString().trim());//货物名称Code
                result.put("goodsName", tvGoodsName.getText().toString().trim());//货物名称
                // A blank weight is sent as the string "0"; for example, an empty field gives "0"
                // and "12.5" gives "12.5". The value is always sent as a string, never as a
                // number.
                result.put("goodsTotalWeight", TextUtils.isEmpty(etGoodsTotalWeight.getText().toString().trim()) ? "0" : etGoodsTotalWeight.getText().toString().trim());//货物重量
                jsonArray.put(result);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The goods array and the header go as two separate JSON strings, array first.
            HttpUtils.saveMaterialTransportData(jsonArray.toString(), rootJson.toString(), new Consumer<BaseBean>() {
                @Override
                public void accept(BaseBean s) throws Exception {
                    // Only server code "0" counts as success; any other code shows the server
                    // message and leaves the form open for another try.
                    if ("0".equals(s.getCode())) {
                        AppUtils.showToast(s.getMsg(), MaterialTransportAddActivity.this);
                        Intent intent = new Intent(MaterialTransportAddActivity.this, MaterialTransportActivity.class);
                        // Result code 333 is what the launching screen receives. The intent names
                        // MaterialTransportActivity but carries no extras.
                        setResult(333, intent);
                        finish();
                    } else {
                        AppUtils.showToast(s.getMsg(), MaterialTransportAddActivity.this);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // Network or parse failures end here, and the form stays filled so it can be
                    // resent.
                    AppUtils.showToast("请求失败：" + throwable.getMessage(), MaterialTransportAddActivity.this);
                }
            });

        }
    }

    private void initTimePicker() {
        // The picker is created once. Its callbacks check clickFlag at selection time, so the same
        // instance could serve other fields if they set their own flag values.
        pvTime = new TimePickerBuilder(MaterialTransportAddActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if (clickFlag == 1) {
                    tvEndTime.setText(getTime(date));
                }
            }

            @Override
            public void onTimeempty(View v) {
                if (clickFlag == 1) {
                    tvEndTime.setText("");
                }
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {

                    }
                })
                .setType(new boolean[]{true, true, true, true, true, true})
                .isDialog(true)
                .build();

        // isDialog(true) makes the picker use a dialog; the null checks guard the layout changes
        // in case none was made.
        Dialog dialog = pvTime.getDialog();
        if (dialog != null) {
            // Stretches the picker container to full width with no side margins and pins it to the
            // bottom, so the dialog looks like a bottom sheet.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }

    private String getTime(Date date) {
        // A new formatter is made on each call and uses the device's default locale and time zone.
        // The output is the 19-character form that is sent as "deadline".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The three checks must all pass: request code 1 from the template launch, result code 1
        // from TemplateActivity, and a non-null intent. Goods type, weighing, metering, settlement
        // and end time are not in the template and keep their current values.
        if (requestCode == 1 && resultCode == 1 && data != null) {
            ProductDetailBean bean = (ProductDetailBean) data.getSerializableExtra("bean");
            tvSendWarehouse.setText(bean.getSendWarehouse());//发货库存名称
            tvReceiveWarehouse.setText(bean.getReceiveWarehouse());//目标库存名称
            tvSendWarehouseCode = bean.getSendWarehouseCode();//发货库存编号
            tvReceiveWarehouseCode = bean.getReceiveWarehouseCode();//目标库存编号
            tvTaskCode.setText(bean.getTaskCode());//计划号
            tvSendCompany.setText(bean.getSendCompany());//发货法人名称
            tvReceiveCompany.setText(bean.getReceiveCompany());//目标法人名称
            sendDeptCode = bean.getSendDeptCode();//发货法人Code
            receiveDeptCode = bean.getReceiveDeptCode();//目标法人Code
            tvGoodsCode.setText(bean.getMaterialCode());//货物名称Code
            tvGoodsName.setText(bean.getMaterialName());//货物名称
            // Stored separately from the view, although save() reads the plan number from
            // tvTaskCode.
            taskCode = bean.getTaskCode();
        }
    }

    @Override
    public void getData(List<DictListBean> data, final TextView textView) {
        showBottomDialog(data, textView);
    }

    /**
     * 底部弹窗dialog
     */
    private void showBottomDialog(final List<DictListBean> data, final TextView textView) {
        final Dialog dialog = new Dialog(this, R.style.dialog_bottom_style);
        View view = View.inflate(this, R.layout.bottom_dialog, null);
        // The shared bottom_dialog layout is set to list mode by hiding its type row and showing
        // the list.
        LinearLayout llType = view.findViewById(R.id.ll_type);
        llType.setVisibility(View.GONE);
        ListView mListView = view.findViewById(R.id.lv_list);
        mListView.setVisibility(View.VISIBLE);
        TextView mTvCancel = view.findViewById(R.id.tv_cancel);
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        DictAdapter mAdapter = new DictAdapter(this, data);
        mListView.setAdapter(mAdapter);

        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        double width = ScreenSizeUtil.getScreenWidth(this);
        // The dialog is 93% of the screen width, cut down to an int; for example, a
        // 1080-pixel-wide screen gives 1004.
        layoutParams.width = (int) (width * 0.93);
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_select_pic);
        dialog.show();

        // A tap on a row writes that row's data and then closes the dialog. Cancel, back or a
        // touch outside closes it without changing anything.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // codeKey is the shown label and always goes to the tapped view; codeValue goes to
                // the code field that belongs to that same view.
                textView.setText(data.get(position).getCodeKey());
                // The view is compared by identity, so at most one branch runs for each tap. Goods
                // name is the only case whose code goes into another view (tvGoodsCode) rather
                // than a string field.
                if (textView == tvGoodsName) {
                    tvGoodsCode.setText(data.get(position).getCodeValue());//返回货物编号
                }
                if (textView == tvSendWarehouse) {
                    tvSendWarehouseCode = data.get(position).getCodeValue();
                }
                if (textView == tvReceiveWarehouse) {
                    tvReceiveWarehouseCode = data.get(position).getCodeValue();
                }
                if (textView == tvIsItWeighed) {
                    tvIsWhetherWeightCode = data.get(position).getCodeValue();
                }
                if (textView == tvMeteringType) {
                    tvMeteringTypeCode = data.get(position).getCodeValue();
                }
                if (textView == tvSendCompany) {
                    sendDeptCode = data.get(position).getCodeValue();
                }
                if (textView == tvReceiveCompany) {
                    receiveDeptCode = data.get(position).getCodeValue();
                }
                if (textView == tvSettlementMethod) {
                    tvSettlementMethodCode = data.get(position).getCodeValue();
                }
                if (textView == tvGoodsType) {
                    goodsCategoryCode = data.get(position).getCodeValue();
                }
                dialog.dismiss();
            }
        });
    }
}
