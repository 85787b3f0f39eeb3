/*
 * Screen for creating or viewing a raw-material transport plan and saving it. onCreate reads type,
 * isAddFlag and goodsId from the intent. Unless isAddFlag is "add", initData fetches the plan and
 * setChangeView fills the form and seeds detaliList with its product. Taps go through
 * onViewClicked: the deadline opens a time picker, and the two place fields ask DictApi for a
 * warehouse list that returns through getData as a bottom list. The details button opens a child
 * screen whose list comes back through onActivityResult, and save checks the form before posting
 * the JSON built by goodsBillList. The map field is shared by the load and save requests and is
 * cleared before each.
 */
package com.brivenix.logistics.transportplan.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.brivenix.logistics.bean.ProductInfoBean;
import com.brivenix.logistics.bean.TransPlanRawBean;
import com.brivenix.logistics.defaultView.MyToastView;
import com.brivenix.logistics.loginandreg.activity.LoginActivity;
import com.brivenix.logistics.net.HttpUtils;
import com.brivenix.logistics.transport.adapter.DictAdapter;
import com.brivenix.logistics.transport.dictapi.DictApi;
import com.brivenix.logistics.transport.interfaceview.WordBookView;
import com.brivenix.logistics.util.AppUtils;
import com.brivenix.logistics.util.CommonUtils;
import com.brivenix.logistics.util.ScreenSizeUtil;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 原材料计划添加
 */
public class TransPlanAddRawActivity extends BaseActivity implements WordBookView {

    @BindView(R.id.onclickLayoutLeft)
    RelativeLayout onclickLayoutLeft;
    @BindView(R.id.actionbarText)
    TextView actionbarText;
    @BindView(R.id.onclickLayoutRight)
    Button onclickLayoutRight;
    @BindView(R.id.tvTransplanNo)
    TextView tvTransplanNo;
    @BindView(R.id.tvTransType)
    TextView tvTransType;
    @BindView(R.id.tvValidTime)
    TextView tvValidTime;
    @BindView(R.id.tvPutGoodsPlace)
    TextView tvPutGoodsPlace;
    @BindView(R.id.etPutGoodsAddress)
    EditText etPutGoodsAddress;
    @BindView(R.id.llPut)
    LinearLayout llPut;
    @BindView(R.id.tvUnloadPlace)
    TextView tvUnloadPlace;
    @BindView(R.id.etUnloadAddress)
    EditText etUnloadAddress;
    @BindView(R.id.llUnload)
    LinearLayout llUnload;
    @BindView(R.id.etSettlementMethod)
    TextView etSettlementMethod;
    @BindView(R.id.etNotes)
    EditText etNotes;
    @BindView(R.id.llCompanyLayout)
    LinearLayout llCompanyLayout;
    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.btnDetails)
    Button btnDetails;


    /**
     * Built once in onCreate by initTimePicker and shown again on every deadline tap.
     */
    private TimePickerView pvTime;

    private String type = "";               //  计划类型
    private int clickFlag = 0;              //  点击标记 为1时是截止时间  为2时是发货地  为3时是卸货地
    private String unloadPlaceCode = "";    //  卸货地编码
    private String putGoodsPlaceCode = "";  //  发货地编码
    private String isAddFlag = "";          //  区分添加和查看的标记 add时表示添加
    /**
     * Request parameters shared by initData and setPublishData; each clears it first so no key
     * from the other request is sent.
     */
    private HashMap<String, String> map = new HashMap<>();
    /**
     * Id of the plan to load; it is sent only by initData, so in add mode it is never used.
     */
    private String goodsId = "";

    //  服务器返回的详细的产品的信息
    TransPlanRawBean.TransPlanRawDetailBean rawDetailBean;

    //  原材料 明细
    List<ProductInfoBean> detaliList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transplan_add);
        // Views must be bound before initView and initTimePicker touch them.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        // getStringExtra gives null when the extra is absent, and "add".equals(null) is false, so
        // a caller that omits the flag gets the load-and-show path.
        isAddFlag = intent.getStringExtra("isAddFlag");
        goodsId = intent.getStringExtra("goodsId");

        initView();

        initTimePicker();
    }

    private void initView() {
        actionbarText.setText("添加");
        onclickLayoutRight.setVisibility(View.GONE);

        //  隐藏发货和卸货的布局
        llPut.setVisibility(View.GONE);
        llUnload.setVisibility(View.GONE);

        // Default type name for a new plan; in view mode setChangeView replaces it with the
        // server's name, and goodsBillList sends whatever is shown as billTypeName.
        tvTransType.setText("原料内倒");
        // Created before initData runs, so the product that setChangeView appends has a list to
        // land in.
        detaliList = new ArrayList<>();

        if (!"add".equals(isAddFlag)) {
            //  如果不是添加  则进行加载数据
            initData();
        }
    }

    @OnClick({R.id.btnDetails, R.id.tvPutGoodsPlace, R.id.onclickLayoutLeft, R.id.tvUnloadPlace, R.id.tvValidTime, R.id.btnSave})
    public void onViewClicked(View view) {
        Intent int_product;
        switch (view.getId()) {
            case R.id.btnDetails: //  进入 产品的明细
                int_product = new Intent(TransPlanAddRawActivity.this, AddRawListActivity.class);

                int_product.putExtra("type", type);
                // The child screen gets the add/view flag under the key "isAdd", not "isAddFlag".
                int_product.putExtra("isAdd", isAddFlag);

                Bundle bundle = new Bundle();
                // The list is attached only when it has entries, so for a new plan the child
                // screen receives no "detaliList" extra at all.
                if (detaliList.size() > 0) {
                    bundle.putSerializable("detaliList", (Serializable) detaliList);
                    int_product.putExtras(bundle);
                }
                // Request code 1 is the one onActivityResult checks for.
                startActivityForResult(int_product, 1);
                break;
            case R.id.onclickLayoutLeft: //  返回
                finish();
                break;
            case R.id.tvValidTime: // 截止时间
                // clickFlag records which field was tapped last. The time picker reads it to decide
                // what to store; the list callback goes by the TextView handed back.
                this.clickFlag = 1;
                pvTime.show();
                break;
            case R.id.tvPutGoodsPlace:  //  发货地
                this.clickFlag = 2;
                // The TextView passed here comes back in getData, which is how the picked entry
                // reaches the right field.
                DictApi.sendResqus(this, TransPlanAddRawActivity.this, "warehouse_list", tvPutGoodsPlace);
                break;
            case R.id.tvUnloadPlace:  //  卸货地
                this.clickFlag = 3;
                DictApi.sendResqus(this, TransPlanAddRawActivity.this, "warehouse_list", tvUnloadPlace);
                break;
            case R.id.btnSave:  //  保存
                // Checks run in this order and the first empty one shows its toast and stops the
                // save; the two addresses and the notes are optional.
                if (TextUtils.isEmpty(tvValidTime.getText().toString().trim())) {
                    MyToastView.showToast("截止时间不能为空", this);
                    return;

                } else if (TextUtils.isEmpty(tvPutGoodsPlace.getText().toString().trim())) {
                    MyToastView.showToast("发货地不能为空", this);
                    return;

                } else if (TextUtils.isEmpty(tvUnloadPlace.getText().toString().trim())) {
                    MyToastView.showToast("卸货地不能为空", this);
                    return;
                } else if (TextUtils.isEmpty(etSettlementMethod.getText().toString().trim())) {
                    MyToastView.showToast("运费结算方式不能为空", this);
                    return;
                } else if (detaliList.size() == 0) {
                    MyToastView.showToast("产品明细不能为空", this);
                    return;
                }

                setPublishData();
                break;
            default:
                break;

        }
    }

    /**
     * 获取数据，如果是添加的话则不加
     */
    private void initData() {
        // When this check returns false, no request is made and the form stays empty.
        if (CommonUtils.getNetworkRequest(this)) {
            map.clear();
            map.put("id", goodsId);
            map.put("billType", type);
            HttpUtils.getChangeData(map, new Consumer<BaseBean<TransPlanRawBean>>() {
                @Override
                public void accept(BaseBean<TransPlanRawBean> bean) throws Exception {
                    // Code "0" is success, "2" sends the user to the login screen, and any other
                    // code shows the server's message.
                    if ("0".equals(bean.getCode())) {
                        // The form is filled only when both the result and its goodsBill are
                        // present; otherwise nothing changes.
                        if (bean.getResult() != null && bean.getResult().getGoodsBill() != null) {
                            rawDetailBean = bean.getResult().getGoodsBill();
                            setChangeView(rawDetailBean);
                        }
                    } else if ("2".equals(bean.getCode())) {
                        AppUtils.launchActivity(TransPlanAddRawActivity.this, LoginActivity.class);
                    } else {
                        MyToastView.showToast(bean.getMsg(), TransPlanAddRawActivity.this);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // Any request error shows the generic network-error string, not the exception
                    // text.
                    MyToastView.showToast(getResources().getString(R.string.net_exception), TransPlanAddRawActivity.this);
                }
            });
        }
    }

    /**
     * Copies the loaded plan into the form and turns its single set of product fields into one
     * ProductInfoBean, so the details screen can show it like a list entry.
     */
    private void setChangeView(TransPlanRawBean.TransPlanRawDetailBean rawDetailBean) {
        tvTransplanNo.setText(rawDetailBean.getGoodsBillCode());//        运输计划编号
        tvTransType.setText(rawDetailBean.getBillTypeName());//        运输类型名称
        tvValidTime.setText(rawDetailBean.getDeadline());
        tvPutGoodsPlace.setText(rawDetailBean.getPutGoodsPlace());          //发货地
        etPutGoodsAddress.setText(rawDetailBean.getAddress());          //发货地址
        tvUnloadPlace.setText(rawDetailBean.getTargetPlace());              //卸货地
        // The warehouse codes are kept, so a save without a new pick sends the loaded codes back
        // unchanged.
        putGoodsPlaceCode = rawDetailBean.getWarehouseCode();               //发货地编码
        unloadPlaceCode = rawDetailBean.getWarehouseCodeTp();               //卸货地编码
        etUnloadAddress.setText(rawDetailBean.getAddressTp());              //卸货地址
        etSettlementMethod.setText(rawDetailBean.getSettlementMethod());  //  运费结算方式
        etNotes.setText((rawDetailBean.getNotes()));

        //  需要进行商品的明细数据的列表展示  所以这边在集合中添加值
        ProductInfoBean productBean = new ProductInfoBean();
        productBean.setGoodsName(rawDetailBean.getGoodsName());
        productBean.setGoodsCode(rawDetailBean.getGoodsCode());
        productBean.setGoodsMaterial(rawDetailBean.getGoodsMaterial());
        productBean.setGoodsSpec(rawDetailBean.getGoodsSpec());
        productBean.setGoodsLength(rawDetailBean.getGoodsLength());
        productBean.setGoodsTotalQuantity(rawDetailBean.getGoodsTotalQuantity());
        productBean.setGoodsTotalWeight(rawDetailBean.getGoodsTotalWeight());

        // Appended, not set: calling this twice would leave two entries.
        detaliList.add(productBean);

    }

    /**
     * 保存时  走的接口
     */
    private void setPublishData() {
        map.clear();
        // The whole plan goes as one JSON string under a single key.
        map.put("goodsBillJson", goodsBillList());

        HttpUtils.setSaveRawAndProductData(map, new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean bean) throws Exception {
                // On success a "refreshTransPlan" broadcast is sent so listening screens can
                // reload, and then this screen closes.
                if ("0".equals(bean.getCode())) {
                    Intent int_brodup = new Intent();
                    int_brodup.setAction("refreshTransPlan");
                    TransPlanAddRawActivity.this.sendBroadcast(int_brodup, null);
                    finish();
                } else if ("2".equals(bean.getCode())) {
                    AppUtils.launchActivity(TransPlanAddRawActivity.this, LoginActivity.class);
                } else {
                    MyToastView.showToast(bean.getMsg(), TransPlanAddRawActivity.this);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Unlike initData, a failed save shows the exception's own message after the
                // prefix.
                AppUtils.showToast("请求失败：" + throwable.getMessage(), TransPlanAddRawActivity.this);
            }
        });
    }

    /**
     * 原材料运输计划
     */
    private String goodsBillList() {
        // Builds the plan JSON from the current form text, the stored codes and detaliList; if a
        // JSONException is thrown, it is printed and whatever was put so far is still returned.
        JSONObject jb = new JSONObject();
        try {
            jb.put("billType", type); //  必填  计划类型

            jb.put("billTypeName", tvTransType.getText().toString().trim()); //  必填  计划类型名称
            // rawDetailBean is set only after a load, so a new plan omits the code, detail code
            // and id, and an edited plan carries them.
            if (rawDetailBean != null) {
                jb.put("goodsBillCode", rawDetailBean.getGoodsBillCode()); //  编辑时  非空
                jb.put("goodsBillDetailCode", rawDetailBean.getGoodsBillDetailCode()); //  编辑时  非空
                jb.put("id", rawDetailBean.getId()); //  编辑时  非空
            }

            jb.put("deadline", tvValidTime.getText().toString().trim()); // 截止时间
            jb.put("notes", etNotes.getText().toString().trim());      // 备注
            jb.put("settlementMethod", etSettlementMethod.getText().toString().trim());//  结算方式
            jb.put("putGoodsPlace", tvPutGoodsPlace.getText().toString().trim()); //  发货地
            jb.put("targetPlace", tvUnloadPlace.getText().toString().trim());   //   卸货地
            // These codes come from the loaded plan (setChangeView) or from a dictionary pick.
            jb.put("warehouseCode", putGoodsPlaceCode); //  发货地编码
            jb.put("warehouseCodeTp", unloadPlaceCode); //  卸货地编码

            jb.put("address", etPutGoodsAddress.getText().toString().trim());
            jb.put("addressTp", etUnloadAddress.getText().toString().trim());

            JSONArray array = new JSONArray();

            // Each product becomes one object in the array; with two products in detaliList,
            // goodsBillDetailList holds two objects in list order.
            if (detaliList != null && detaliList.size() > 0) {
                for (int i = 0; i < detaliList.size(); i++) {
                    JSONObject json = new JSONObject();
                    json.put("goodsCode", detaliList.get(i).getGoodsCode()); //必填   产品编码
                    json.put("goodsLength", detaliList.get(i).getGoodsLength()); //必填   长度
                    json.put("goodsMaterial", detaliList.get(i).getGoodsMaterial()); //必填   材质
                    json.put("goodsName", detaliList.get(i).getGoodsName()); //必填   货名
                    json.put("goodsSpec", detaliList.get(i).getGoodsSpec()); //必填   规格
                    json.put("goodsTotalQuantity", detaliList.get(i).getGoodsTotalQuantity()); //必填   数量
                    json.put("goodsTotalWeight", detaliList.get(i).getGoodsTotalWeight()); //必填   重量
                    array.put(json);
                }
            }

            // Always present, even if empty, though the save checks keep the list from being empty
            // here.
            jb.put("goodsBillDetailList", array);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jb.toString();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and a result code of 1 must match; any other result, such as
        // backing out, leaves the current list as it is.
        if (requestCode == 1 && resultCode == 1) {
            //  返回明细列表的数据
            if (data != null) {
                // Replaces the whole list, including any product that setChangeView added, with
                // the child screen's list.
                detaliList = (List<ProductInfoBean>) data.getSerializableExtra("detailBean");
            }
        }
    }

    @Override
    public void getData(List<DictListBean> dictListBeans, TextView tvView) {
        // A null or empty dictionary shows no dialog, so the tap has no visible effect.
        if (dictListBeans != null && dictListBeans.size() > 0) {
            showBottomDialog(dictListBeans, tvView);
        }
    }

    /**
     * Shows the dictionary entries as a list in a bottom dialog and writes the tapped entry into
     * tvView.
     */
    private void showBottomDialog(List<DictListBean> dictListBeans, TextView tvView) {
        final Dialog dialog = new Dialog(TransPlanAddRawActivity.this, R.style.dialog_bottom_style);
        View view = View.inflate(this, R.layout.bottom_dialog, null);

        LinearLayout ll_type = view.findViewById(R.id.ll_type);
        // The dialog layout is shared, so the type row is hidden and the list is shown for this
        // use.
        ll_type.setVisibility(View.GONE);

        ListView lv_list = view.findViewById(R.id.lv_list);
        lv_list.setVisibility(View.VISIBLE);

        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        DictAdapter dictAdapter = new DictAdapter(TransPlanAddRawActivity.this, dictListBeans);
        lv_list.setAdapter(dictAdapter);

        dialog.setContentView(view);
        dialog.setCancelable(true);
        // The dialog closes on back, on an outside touch, on cancel, or after an item is picked.
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // 93% of the screen width, cut down to whole pixels; for example, 1080 × 0.93 = 1004.4
        // becomes 1004.
        params.width = (int) (ScreenSizeUtil.getScreenWidth(TransPlanAddRawActivity.this) * 0.93);
        window.setAttributes(params);

        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_select_pic);
        dialog.show();

        // Set after show(), which still works because picks only arrive once the user taps.
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The label shown is codeKey and the value kept is codeValue; tvView is compared
                // by identity to decide which warehouse code the pick sets.
                tvView.setText(dictListBeans.get(i).getCodeKey());
                if (tvView == tvPutGoodsPlace) {
                    putGoodsPlaceCode = dictListBeans.get(i).getCodeValue();
                } else if (tvView == tvUnloadPlace) {
                    unloadPlaceCode = dictListBeans.get(i).getCodeValue();
                }
                dialog.dismiss();
            }
        });
    }

    /*
       时间选择器
       */
    private void initTimePicker() {
        //时间选择器
        pvTime = new TimePickerBuilder(TransPlanAddRawActivity.this, new OnTimeSelectListener() {
            // Writes the picked time only when clickFlag is 1, so a selection is ignored unless
            // the deadline was the last field tapped.
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                //这里回调过来的v,就是show()方法里面所添加的 View 参数，如果show的时候没有添加参数，v则为null
                if (clickFlag == 1) {
                    tvValidTime.setText(getTime(date));
                }
            }

            @Override
            public void onTimeempty(View v) {
                if (clickFlag == 1) {
                    tvValidTime.setText("");
                }
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    // No live update while the wheels move; only the final selection is used.
                    @Override
                    public void onTimeSelectChanged(Date date) {

                    }
                })
                .setType(new boolean[]{true, true, true, true, true, true})
                .isDialog(true)
                .build();

        // The picker is built in dialog mode, and its container and window are changed only when a
        // dialog exists.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            // Makes the picker content full width, with no side margins, and pinned to the bottom
            // of its container.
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

    //  获取时间的方法
    private String getTime(Date date) {//可根据需要自行截取数据显示
        // Formats with the default locale and time zone, zero-padding each field; for example,
        // hour 14, minute 5 and second 9 end in "14:05:09". This matches the deadline text that
        // the server sent and that the save posts.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String time = sdf.format(date);

        return time;
    }
}
