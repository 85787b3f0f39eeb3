/*
 * Lets a user publish a transport plan that arrives in the launching Intent, after filling in a
 * freight price, split rule, task category, contact number, validity time and optionally carriers
 * and a car count. onCreate binds the views, fills the read-only plan fields and the type flag
 * from the Intent, wires the price watcher and builds the date picker. Dictionary choices come
 * back through getData, which opens a bottom list dialog and stores the picked code in itemSplit
 * or taskType. Carriers come back from SelectCompanyActivity into carrierList. On publish, the
 * inputs are validated, serialized by getparameter into one JSON string and posted through
 * HttpUtils.
 */
package com.brivenix.logistics.transportplan.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.brivenix.logistics.R;
import com.brivenix.logistics.base.BaseActivity;
import com.brivenix.logistics.bean.BaseBean;
import com.brivenix.logistics.bean.DictListBean;
import com.brivenix.logistics.defaultView.MyToastView;
import com.brivenix.logistics.loginandreg.activity.LoginActivity;
import com.brivenix.logistics.net.HttpUtils;
import com.brivenix.logistics.transport.adapter.DictAdapter;
import com.brivenix.logistics.transport.dictapi.DictApi;
import com.brivenix.logistics.transport.interfaceview.WordBookView;
import com.brivenix.logistics.transportplan.entity.CarrierEntity;
import com.brivenix.logistics.transportplan.entity.TransPlanEntity;
import com.brivenix.logistics.util.AppUtils;
import com.brivenix.logistics.util.Arith;
import com.brivenix.logistics.util.DecimalDigitsInputFilter;
import com.brivenix.logistics.util.ScreenSizeUtil;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 运输计划--》发布
 */
public class TransPlanPublishActivity extends BaseActivity implements WordBookView {


    @BindView(R.id.onclickLayoutLeft)
    RelativeLayout onclickLayoutLeft;
    @BindView(R.id.actionbarText)
    TextView actionbarText;
    @BindView(R.id.onclickLayoutRight)
    Button onclickLayoutRight;
    @BindView(R.id.tvTransplanNo)
    TextView tvTransplanNo;//运输计划单号
    @BindView(R.id.tvTargetPlace)
    TextView tvTargetPlace;//目的地
    @BindView(R.id.tvTotalQuantity)
    TextView tvTotalQuantity;//商品总件数
    @BindView(R.id.tvTotalWeight)
    TextView tvTotalWeight;//商品总重量
    @BindView(R.id.tvRemark)
    TextView tvRemark;//备注
    @BindView(R.id.tvGoodsOrderType)
    TextView tvGoodsOrderType;//计划单类型
    @BindView(R.id.tvItemPriceType)
    TextView tvItemPriceType;//运费类型
    @BindView(R.id.etItemPrice)
    EditText etItemPrice;//运费
    @BindView(R.id.tvItemTotalPrice)
    TextView tvItemTotalPrice;//运费总价
    @BindView(R.id.tvItemSplit)
    TextView tvItemSplit;//是否可拆
    @BindView(R.id.etLinkmanMobile)
    EditText etLinkmanMobile;//联系方式
    @BindView(R.id.tvValidTime)
    TextView tvValidTime;//有效时间
    @BindView(R.id.etNotes)
    EditText etNotes;//备注
    @BindView(R.id.tvTaskType)
    TextView tvTaskType;//类别
    @BindView(R.id.etCarNum)
    EditText etCarNum;//需求车数
    @BindView(R.id.btnPublish)
    Button btnPublish;//发布
    @BindView(R.id.llCompanyLayout)
    LinearLayout llCompanyLayout;
    @BindView(R.id.btnCom)
    Button btnCom;//选择货运公司
    @BindView(R.id.llCar)
    LinearLayout llCar;
    @BindView(R.id.llProduct)
    LinearLayout llProduct;
    @BindView(R.id.llGrabbingOrders)
    LinearLayout llGrabbingOrders;

    /**
     * Plan passed in under the "data" extra; null when the extra is absent, in which case the plan
     * TextViews stay empty and the price watcher always shows 0.00.
     */
    private TransPlanEntity.DataBean dataBean;
    /**
     * Entry flag from the "type" extra; only the value "5" shows the car-count row and makes the
     * car count required on publish.
     */
    private String type = "";//来自哪个入口

    private TimePickerView pvTime;// 时间选择器
    private int clickFlag = 0;// 判断点击哪个TextView选择数据
    /**
     * Defaults of "1" here and below are sent only when no plan was passed in, since initData
     * overwrites both from the plan.
     */
    private String goodsOrderType = "1";//计划单类型
    private String itemPriceType = "1";//运费类型
    private String taskType = "";//类别
    private String itemSplit = "";//是否可拆
    private DictApi dictApi;
    /**
     * Carriers chosen in SelectCompanyActivity; it is sent back to that screen so earlier choices
     * can be shown, and whether it is empty decides isOrient.
     */
    private List<CarrierEntity> carrierList = new ArrayList<>();//公司列表
    /**
     * Request parameters for publishing; reused and cleared on each publish so no key from an
     * earlier attempt is left over.
     */
    private HashMap<String, String> map = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transplan_publish);
        // Binding must come before initData and initView, because both write to the bound views.
        // initData must also run before initView, which reads the type it sets. The picker is
        // built here so that pvTime is not null before a click on the validity time can show it.
        ButterKnife.bind(this);
        initData();
        initView();
        initTimePicker();
    }

    private void initData() {
        dataBean = (TransPlanEntity.DataBean) getIntent().getSerializableExtra("data");
        type = getIntent().getStringExtra("type");
        if (dataBean != null) {
            tvTransplanNo.setText(dataBean.getGoodsBillCode());//运输计划单号
            tvTargetPlace.setText(dataBean.getTargetPlace());//目的地
            tvTotalQuantity.setText(dataBean.getGoodsTotalQuantity());//商品总件数
            tvTotalWeight.setText(dataBean.getGoodsTotalWeight());//商品总重量
            tvRemark.setText(dataBean.getNotes());//备注
            tvGoodsOrderType.setText(dataBean.getGoodsOrderTypeName());//计划单类型
            tvItemPriceType.setText(dataBean.getItemPriceTypeName());//运费类型

            goodsOrderType = dataBean.getGoodsOrderType();//计划单类型
            itemPriceType = dataBean.getItemPriceType();//运费类型
            // The layout is shown or hidden by the display name, not by the goodsOrderType code.
            // When no plan is passed in, it keeps the visibility set in the layout file.
            if ("抢单".equals(dataBean.getGoodsOrderTypeName())) {
                //抢单类型才显示抢单相关布局
                llGrabbingOrders.setVisibility(View.VISIBLE);
            } else {
                llGrabbingOrders.setVisibility(View.GONE);
            }
        }
    }

    private void initView() {
        actionbarText.setText("发布");
        onclickLayoutRight.setVisibility(View.GONE);
        if ("5".equals(type)) {
            llCar.setVisibility(View.VISIBLE);
        } else {
            llCar.setVisibility(View.GONE);
        }
        dictApi = new DictApi();

        // The filter limits how many decimals can be typed. The watcher below recomputes the total
        // each time the text changes.
        etItemPrice.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});//最多输入2位小数
        etItemPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    if ("".equals(s)) {
                        tvItemTotalPrice.setText("0.00");
                    } else {
                        // The total is the unit price times the plan's total weight as parsed from
                        // its text. Parsing fails when the field is cleared or the weight is not a
                        // number, and a null plan throws too. Every such failure falls to the
                        // catch and shows 0.00.
                        double money = Arith.mul(Double.parseDouble(s.toString()), Double.parseDouble(dataBean.getGoodsTotalWeight()));
                        double round = Arith.round(money, 2);//四舍五入运算保留两个小数点

                        // The pattern always writes exactly two decimals, so a rounded 40.0 is
                        // shown as 40.00.
                        DecimalFormat df = new DecimalFormat("#.00");
                        String p = df.format(round);
                        tvItemTotalPrice.setText(p);
                    }
                } catch (Exception e) {

                    tvItemTotalPrice.setText("0.00");
                    e.printStackTrace();
                }
            }
        });
    }

    @OnClick({R.id.onclickLayoutLeft, R.id.tvItemSplit, R.id.tvTaskType, R.id.tvValidTime, R.id.btnPublish, R.id.btnCom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.onclickLayoutLeft:
                finish();
                break;
            case R.id.tvItemSplit:
                // clickFlag records which dictionary was asked for last. The item-click handler in
                // showBottomDialog uses the TextView handed back to decide whether the chosen code
                // goes into itemSplit or taskType.
                clickFlag = 1;
                // DictApi is given this activity as the WordBookView and the TextView to fill. The
                // list it fetches reaches getData below.
                dictApi.sendResqus(this, this, "goodsOrder_itemSplit", tvItemSplit);
                break;
            case R.id.tvTaskType:
                clickFlag = 2;
                dictApi.sendResqus(this, this, "taskType", tvTaskType);
                break;
            case R.id.tvValidTime:
                pvTime.show();
                break;
            case R.id.btnCom: // 选择货运公司
                Intent intent = new Intent();
                intent.setClass(this, SelectCompanyActivity.class);
                // Passes the current selection so the company screen starts from it. The reply is
                // matched in onActivityResult by the same 10086 code.
                intent.putExtra("data", (Serializable) carrierList);
                startActivityForResult(intent, 10086);
                break;
            case R.id.btnPublish:
                // The checks run in screen order and stop at the first empty field with a toast.
                // The task category is not checked, so taskType goes out as an empty string if it
                // was never picked.
                if (TextUtils.isEmpty(etItemPrice.getText().toString().trim())) {
                    MyToastView.showToast("运输单价不能为空", this);
                    return;
                }
                if (TextUtils.isEmpty(tvItemTotalPrice.getText().toString().trim())) {
                    MyToastView.showToast("运输总价不能为空", this);
                    return;
                }
                // Checks the label text, which is only set when a dictionary item is picked, so it
                // also ensures itemSplit holds a code.
                if (TextUtils.isEmpty(tvItemSplit.getText().toString().trim())) {
                    MyToastView.showToast("是否可拆不能为空", this);
                    return;
                }
                if (TextUtils.isEmpty(etLinkmanMobile.getText().toString().trim())) {
                    MyToastView.showToast("联系方式不能为空", this);
                    return;
                }

                // The validity time can only be filled by the picker, and clearing it there
                // empties the field, which stops the publish here.
                if (TextUtils.isEmpty(tvValidTime.getText().toString().trim())) {
                    MyToastView.showToast("有效时间不能为空", this);
                    return;
                }
                if ("5".equals(type)) {
                    if (TextUtils.isEmpty(etCarNum.getText().toString().trim())) {
                        MyToastView.showToast("请填写需求车数", this);
                        return;
                    }
                    // Rejects counts made only of zeros, such as "0" or "000". Values such as "05"
                    // pass, and digits-only input is left to the field's own settings.
                    if (etCarNum.getText().toString().trim().matches("0+")) {
                        MyToastView.showToast("需求车数不能为0", this);
                        return;
                    }
                }
                setPublishData();
                break;
            default:
                break;
        }
    }

    /**
     * 发布运输计划
     */
    private void setPublishData() {
        map.clear();
        // The whole payload goes in as a single JSON string under one key. It is built from the
        // current view state at the moment of publishing.
        map.put("dataModelJson", getparameter());

        HttpUtils.setPublishData(map, new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean bean) throws Exception {
                // Code "0" is success: a "refreshTransPlan" broadcast tells listeners to reload
                // plans before this screen closes. Code "2" sends the user to the login screen and
                // leaves this one open. Any other code shows the server's message.
                if ("0".equals(bean.getCode())) {
                    Intent intent = new Intent();
                    intent.setAction("refreshTransPlan");
                    sendBroadcast(intent, null);
                    finish();
                } else if ("2".equals(bean.getCode())) {
                    AppUtils.launchActivity(TransPlanPublishActivity.this, LoginActivity.class);
                } else {
                    MyToastView.showToast(bean.getMsg(), TransPlanPublishActivity.this);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Network or parsing failures only show a toast, so the form stays filled and the
                // user can publish again.
                AppUtils.showToast("请求失败：" + throwable.getMessage(), TransPlanPublishActivity.this);
            }
        });
    }

    private String getparameter() {
        JSONObject object = new JSONObject();
        try {
            //运输计划单信息
            JSONObject goodsOrder = new JSONObject();
            // Codes are sent, not display names. goodsOrderType and itemPriceType come from the
            // plan, while itemSplit and taskType come from the dictionary dialogs.
            goodsOrder.put("goodsOrderType", goodsOrderType);
            goodsOrder.put("itemPriceType", itemPriceType);//运费类型
            goodsOrder.put("itemPrice", AppUtils.ifNullreturnValue(etItemPrice.getText().toString().trim()));//运费
            goodsOrder.put("itemSplit", itemSplit);//是否可拆
            goodsOrder.put("taskType", taskType);//类别
            goodsOrder.put("linkmanMobile", AppUtils.ifNullreturnValue(etLinkmanMobile.getText().toString().trim()));//联系方式
            goodsOrder.put("validTime", AppUtils.ifNullreturnValue(tvValidTime.getText().toString().trim()));//有效时间
            goodsOrder.put("notes", AppUtils.ifNullreturnValue(etNotes.getText().toString().trim()));//备注
            // The publish counts as directed when at least one carrier was picked, and its codes
            // then fill goodsOrderClientList below.
            if (carrierList.size() > 0) {
                goodsOrder.put("isOrient", "Y");//是否定向发布
            } else {
                goodsOrder.put("isOrient", "N");
            }
            goodsOrder.put("carNum", AppUtils.ifNullreturnValue(etCarNum.getText().toString().trim()));//需求车数

            //运输计划单对应的商品集合
            JSONArray goodsBillList = new JSONArray();
            // The plan is sent as a one-element goods list, carrying the computed total price
            // together with the plan's own quantity and weight.
            JSONObject goods = new JSONObject();
            goods.put("goodsBillCode", dataBean.getGoodsBillCode());
            goods.put("id", dataBean.getId());
            goods.put("totalPrice", AppUtils.ifNullreturnValue(tvItemTotalPrice.getText().toString().trim()));//运输总价
            goods.put("totalQuantity", dataBean.getGoodsTotalQuantity());//件数
            goods.put("totalWeight", dataBean.getGoodsTotalWeight());//总重量
            goodsBillList.put(goods);

            //货运公司列表
            JSONArray goodsOrderClientList = new JSONArray();
            if (carrierList.size() > 0) {
                try {
                    for (int i = 0; i < carrierList.size(); i++) {
                        JSONObject goodsOrderClient = new JSONObject();
                        // Each carrier goes in as its corp code under clientCode, one object per
                        // carrier in list order.
                        goodsOrderClient.put("clientCode", carrierList.get(i).getCorpCode());
                        goodsOrderClientList.put(goodsOrderClient);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            object.put("goodsBillList", goodsBillList);//运输计划单对应的商品集合
            object.put("goodsOrder", goodsOrder);//运输计划单信息
            object.put("goodsOrderClientList", goodsOrderClientList);//货运公司列表
            object.put("isPublish", "yes");//是否发布


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    /**
     * Builds the same order fields as the goodsOrder object in getparameter, as a standalone JSON
     * string without goods or carriers.
     */
    private String goodsBillList() {
        JSONObject object = new JSONObject();
        try {
            object.put("goodsOrderType", goodsOrderType);
            object.put("itemPriceType", itemPriceType);//运费类型
            object.put("itemPrice", AppUtils.ifNullreturnValue(etItemPrice.getText().toString().trim()));//运费
            object.put("itemSplit", itemSplit);//是否可拆
            object.put("taskType", taskType);//类别
            object.put("linkmanMobile", AppUtils.ifNullreturnValue(etLinkmanMobile.getText().toString().trim()));//联系方式
            object.put("validTime", AppUtils.ifNullreturnValue(tvValidTime.getText().toString().trim()));//有效时间
            object.put("notes", AppUtils.ifNullreturnValue(etNotes.getText().toString().trim()));//备注
            if (carrierList.size() > 0) {
                object.put("isOrient", "Y");//是否定向发布
            } else {
                object.put("isOrient", "N");
            }
            object.put("carNum", AppUtils.ifNullreturnValue(etCarNum.getText().toString().trim()));//需求车数
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    /**
     * Returns a JSON array string holding one goods object for the current plan, or "[]" when no
     * plan was passed in.
     */
    public String getOrderInfo() {
        JSONArray goodsOrderInfoRequestBeans = new JSONArray();
        if (dataBean != null) {
            JSONObject goodsOrderInfoRequestBean = new JSONObject();
            try {
                goodsOrderInfoRequestBean.put("goodsBillCode", dataBean.getGoodsBillCode());
                goodsOrderInfoRequestBean.put("id", dataBean.getId());
                goodsOrderInfoRequestBean.put("totalPrice", AppUtils.ifNullreturnValue(tvItemTotalPrice.getText().toString().trim()));//运输总价
                goodsOrderInfoRequestBean.put("totalQuantity", dataBean.getGoodsTotalQuantity());//件数
                goodsOrderInfoRequestBean.put("totalWeight", dataBean.getGoodsTotalWeight());//总重量
            } catch (JSONException e) {
                e.printStackTrace();
            }
            goodsOrderInfoRequestBeans.put(goodsOrderInfoRequestBean);
        }
        return goodsOrderInfoRequestBeans.toString();
    }


    /**
     * When at least one carrier is chosen, returns a one-element array with the plan's bill code,
     * id, total price, quantity and weight. Otherwise it returns "[]". The local named dataBean
     * hides the field, so the field is reached through this.
     */
    public String getGoodsOrderClientList() {
        JSONArray goodsOrderClientList = new JSONArray();
        if (carrierList.size() > 0) {
            JSONObject dataBean = new JSONObject();
            try {
                dataBean.put("goodsBillCode", this.dataBean.getGoodsBillCode());
                dataBean.put("id", this.dataBean.getId());
                dataBean.put("totalPrice", AppUtils.ifNullreturnValue(tvItemTotalPrice.getText().toString().trim()));//运输总价
                dataBean.put("totalQuantity", this.dataBean.getGoodsTotalQuantity());//件数
                dataBean.put("totalWeight", this.dataBean.getGoodsTotalWeight());//总重量
            } catch (JSONException e) {
                e.printStackTrace();
            }
            goodsOrderClientList.put(dataBean);
        }
        return goodsOrderClientList.toString();
    }


    /**
     * 时间选择器设置
     */
    private void initTimePicker() {//Dialog 模式下，在底部弹出
        // The select callback writes the formatted date. The empty callback clears the field,
        // which makes the publish validation fail until a time is chosen again.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tvValidTime.setText(getTime(date));
            }

            @Override
            public void onTimeempty(View view) {
                tvValidTime.setText("");
            }
        })// 日期选择
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                    }
                }).setType(new boolean[]{true, true, true, true, true, true})
                .isDialog(true)//是否显示为对话框样式
                .build();
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            // Stretches the picker's container to full width at the bottom of its dialog. The
            // window gravity and animation below make it slide up from the bottom of the screen.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request and result codes must be 10086 and data must be present. Otherwise the
        // earlier selection is kept, so backing out of the company screen changes nothing.
        if (requestCode == 10086 && resultCode == 10086 && data != null) {// 选择货运公司
            // The old list is replaced, not merged, so carriers removed on the company screen drop
            // out here too.
            carrierList.clear();
            carrierList.addAll((List<CarrierEntity>) data.getSerializableExtra("data"));
        }
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        // A new formatter per call uses the device's default locale and time zone. The yyyy-MM-dd
        // HH:mm:ss text is sent as validTime exactly as shown.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    @Override
    public void getData(List<DictListBean> dictList, TextView textView) {
        showBottomDialog(dictList, textView);
    }

    /**
     * 数据字典选择器
     *
     * @param list
     * @param textView
     */
    private void showBottomDialog(final List<DictListBean> list, final TextView textView) {

        // A new dialog is built on every call, so each dictionary request shows a fresh list bound
        // to the TextView passed in.
        final Dialog dialog = new Dialog(this, R.style.dialog_bottom_style);
        View view = View.inflate(this, R.layout.bottom_dialog, null);

        LinearLayout ll_type = (LinearLayout) view.findViewById(R.id.ll_type);
        // The shared bottom_dialog layout also has a type section, which is hidden here so that
        // only the list shows.
        ll_type.setVisibility(View.GONE);
        final ListView lv_list = (ListView) view.findViewById(R.id.lv_list);
        lv_list.setVisibility(View.VISIBLE);

        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        DictAdapter typeAdapter = new DictAdapter(this, list);
        lv_list.setAdapter(typeAdapter);

        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is 93% of the screen and the cast drops the fraction: a 1080-pixel screen
        // gives 1004.4, so the dialog is 1004 pixels wide.
        lp.width = (int) (ScreenSizeUtil.getScreenWidth(this) * 0.93);
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);//底部显示
        window.setWindowAnimations(R.style.dialog_select_pic);//设置动画
        dialog.show();

        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int arg2, long id) {
                // The label shows the entry's codeKey, while the codeValue picked next is what
                // gets sent.
                textView.setText(list.get(arg2).getCodeKey());//设置选择内容
                // The target is chosen by comparing the TextView reference, not clickFlag. A
                // TextView other than these two only gets its label set, and neither code field
                // changes.
                if (textView == tvItemSplit) {//判断为哪个数据字典
                    itemSplit = list.get(arg2).getCodeValue();//选择是否可拆
                } else if (textView == tvTaskType) {
                    taskType = list.get(arg2).getCodeValue();//选择类别
                }
                dialog.dismiss();
            }
        });
    }

}
