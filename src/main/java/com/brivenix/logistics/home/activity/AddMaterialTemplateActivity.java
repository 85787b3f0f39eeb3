/*
 * Edits a material template and saves it to the server; the template is either new or loaded from
 * a MaterialTemplateBean passed in the intent. Units, yards and the material are picked on
 * AddMaterialTemplateToSelectSome. Their results come back as a broadcast, and MyReceiver routes
 * each one by its tag into a code field and a visible name. The metering type comes from a
 * dictionary request answered in getData, and both times come from one shared picker. onClickFlag
 * is the shared state that tells the dialog and picker callbacks which field to fill. On commit,
 * the form is checked, turned into JSON and posted; on success a refresh is broadcast and the
 * screen closes.
 */
package com.brivenix.logistics.home.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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

import androidx.core.content.ContextCompat;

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
import com.brivenix.logistics.bean.MaterialTemplateBean;
import com.brivenix.logistics.defaultView.LoadingDialog;
import com.brivenix.logistics.defaultView.MyToastView;
import com.brivenix.logistics.loginandreg.activity.LoginActivity;
import com.brivenix.logistics.net.HttpUtils;
import com.brivenix.logistics.transport.adapter.DictAdapter;
import com.brivenix.logistics.transport.dictapi.DictApi;
import com.brivenix.logistics.transport.interfaceview.WordBookView;
import com.brivenix.logistics.util.AppUtils;
import com.brivenix.logistics.util.ScreenSizeUtil;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 物资模板新增修改
 */
public class AddMaterialTemplateActivity extends BaseActivity implements WordBookView {
    @BindView(R.id.actionbarText)
    TextView actionbarText;
    @BindView(R.id.onclickLayoutRight)
    Button onclickLayoutRight;
    @BindView(R.id.onclickLayoutLeft)
    RelativeLayout onclickLayoutLeft;
    @BindView(R.id.tvSendUnit)
    TextView tvSendUnit;
    @BindView(R.id.tvMaterialCode)
    TextView tvMaterialCode;
    @BindView(R.id.tvMaterialName)
    TextView tvMaterialName;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R.id.btnCommit)
    Button btnCommit;
    @BindView(R.id.tvReceiveMaterial)
    TextView tvReceiveMaterial;
    @BindView(R.id.tvSendMaterial)
    TextView tvSendMaterial;
    @BindView(R.id.tvReceiveUnit)
    TextView tvReceiveUnit;
    @BindView(R.id.tvMeteringType)
    TextView tvMeteringType;
    @BindView(R.id.etCarrierName)
    EditText etCarrierName;
    /**
     * Set only when editing; it stays null for a new template.
     */
    private MaterialTemplateBean materialBean;
    private TimePickerView pvTime;
    private String title;
    private MyReceiver myReceiver;
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Set just before the dictionary dialog or the time picker opens, and read in their callbacks
     * to choose the target field. In this class, onClick sets it to 6, 7 or 9.
     */
    private int onClickFlag = 1; //1-发货单位 2-发出料场 3-接收单位 4-接收料场  5-物质名称 6-开始时间 7-结束时间 9-计量方式
    /**
     * The code fields hold the values sent to the server, while the text views show names. They
     * start empty, so a new template posts an empty id and taskCode.
     */
    private String id = "";
    private String taskCode = "";
    private String sendDeptCode = "";
    private String sendWarehouseCode = "";
    private String receiveCompanyCode = "";
    private String receiveWarehouseCode = "";
    private String materialCode = "";
    private String MeteringCode = "";
    private LoadingDialog mLoadingDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_material_template);
        ButterKnife.bind(this);

        title = getIntent().getStringExtra("title");

        initView();
        //注册广播接收器
        myReceiver = new MyReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("addMaterialTemplateActivity");
        // Registered here and unregistered in onDestroy, so selection results arrive for the whole
        // life of the screen. Because it is not exported, only broadcasts from this app reach it.
        ContextCompat.registerReceiver(this, myReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        initTimePicker();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate; unregistering a receiver that was never
        // registered throws.
        unregisterReceiver(myReceiver);
        super.onDestroy();
    }

    private void initView() {
        actionbarText.setText(title);
        onclickLayoutRight.setVisibility(View.GONE);
        // Default carrier. setView runs after this and overwrites it when a bean was passed.
        etCarrierName.setText("物流中心");//默认

        materialBean = (MaterialTemplateBean) getIntent().getSerializableExtra("materialBean");
        if (materialBean != null) {
            setView();
        }
    }

    private void setView() {
        tvSendUnit.setText(materialBean.getSendCompany());
        tvReceiveUnit.setText(materialBean.getReceiveCompany());
        tvSendMaterial.setText(materialBean.getSendWarehouse());
        tvReceiveMaterial.setText(materialBean.getReceiveWarehouse());
        // The material code goes only into tvMaterialCode, and getInfoJson reads it back from that
        // view.
        tvMaterialCode.setText(materialBean.getMaterialCode());
        tvMaterialName.setText(materialBean.getMaterialName());
        tvMeteringType.setText(materialBean.getMeterageTypeName());
        etCarrierName.setText(materialBean.getTransCompany());
        tvStartTime.setText(materialBean.getTemplateBeginTime());
        tvEndTime.setText(materialBean.getTemplateEndTime());

        //编码只拿出来，不显示
        id = materialBean.getId();
        taskCode = materialBean.getTaskCode();
        sendDeptCode = materialBean.getSendDeptCode();
        sendWarehouseCode = materialBean.getSendWarehouseCode();
        receiveCompanyCode = materialBean.getReceiveCompanyCode();
        receiveWarehouseCode = materialBean.getReceiveWarehouseCode();
        // The metering type's name is shown, and its code is kept for the JSON.
        MeteringCode = materialBean.getMeterageType();
    }

    //点击事件
    @OnClick({R.id.onclickLayoutLeft, R.id.tvSendUnit, R.id.tvReceiveUnit, R.id.tvSendMaterial, R.id.tvReceiveMaterial, R.id.tvMaterialName, R.id.tvMeteringType, R.id.btnCommit,
            R.id.tvStartTime, R.id.tvEndTime})
    public void onClick(View view) {
        // Built on every click but started only in the five selection cases.
        final Intent it = new Intent(this, AddMaterialTemplateToSelectSome.class);

        switch (view.getId()) {
            case R.id.onclickLayoutLeft:
                finish();
                break;
            case R.id.tvSendUnit://发货单位
                it.putExtra("title", "选择发货单位");
                // tag tells MyReceiver which field a result fills: 1 send unit, 2 send yard, 3
                // receive unit, 4 receive yard, 5 material. flag picks the kind of list. Both yard
                // cases send flag "1", so only tag tells them apart. For example, tapping
                // tvReceiveMaterial sends tag "4", and a result with tag "4" sets
                // receiveWarehouseCode and tvReceiveMaterial.
                it.putExtra("tag", "1");
                it.putExtra("flag", "3"); //3-发货单位
                startActivity(it);
                break;
            case R.id.tvReceiveUnit://接收单位
                it.putExtra("title", "选择接收单位");
                it.putExtra("tag", "3");
                it.putExtra("flag", "4"); //4-接收单位
                startActivity(it);
                break;
            case R.id.tvSendMaterial://发出料场
                it.putExtra("title", "选择发出料场");
                it.putExtra("tag", "2");
                it.putExtra("flag", "1"); //1-料场
                startActivity(it);
                break;
            case R.id.tvReceiveMaterial://接收料场
                it.putExtra("title", "选择接收料场");
                it.putExtra("tag", "4");
                it.putExtra("flag", "1"); //1-料场
                startActivity(it);
                break;
            case R.id.tvMaterialName://物资名称
                it.putExtra("title", "选择物资名称");
                it.putExtra("tag", "5");
                it.putExtra("flag", "2"); //2-物资名称
                startActivity(it);
                break;
            case R.id.tvMeteringType://计量方式（字典）
                onClickFlag = 9;
                // The list comes back through getData with tvMeteringType as the target. Flag 9
                // sends the chosen code to MeteringCode.
                DictApi.sendResqus(this, this, "meterage_type", tvMeteringType);
                break;
            case R.id.tvStartTime://开始时间
                onClickFlag = 6;
                // One picker serves both times; the flag set just above decides which view the
                // chosen date fills.
                pvTime.show();
                break;
            case R.id.tvEndTime://结束时间
                onClickFlag = 7;
                pvTime.show();
                break;
            case R.id.btnCommit://提交
                // isNull returns true only when all checked fields have text, so the upload runs
                // only then.
                if (isNull()) {
                    uploadInfo();
                }
                break;
        }
    }

    //保存数据
    private void uploadInfo() {
        // Cleared each time, so the request carries only materialInfo, which holds the whole form
        // as one JSON string.
        hashMap.clear();
        hashMap.put("materialInfo", getInfoJson());

        HttpUtils.saveMaterialTemplateData(hashMap, new io.reactivex.functions.Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean baseBean) throws Exception {
                //0-成功；2-未授权
                if ("0".equals(baseBean.getCode())) {
                    // Code "0": broadcast refreshMaterialList, then close this form.
                    Intent it = new Intent();
                    it.setAction("refreshMaterialList");
                    sendBroadcast(it, null);

                    finish();

                } else if ("2".equals(baseBean.getCode())) {
                    // Code "2" opens the login screen; this activity is not finished here.
                    AppUtils.launchActivity(AddMaterialTemplateActivity.this, LoginActivity.class);
                } else {
                    // Any other code shows the server's message.
                    MyToastView.showToast(baseBean.getMsg(), AddMaterialTemplateActivity.this);
                }

            }
        }, new io.reactivex.functions.Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // On request failure, only the error text is shown, and the form keeps its values
                // for another try.
                AppUtils.showToast("请求失败：" + throwable.getMessage(), AddMaterialTemplateActivity.this);
            }
        });
    }

    /**
     * Builds the request body: codes come from the fields, and names, material code, carrier and
     * times come from the trimmed view text.
     */
    private String getInfoJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("taskCode", taskCode);
            jsonObject.put("sendDeptCode", sendDeptCode);//发货单位
            jsonObject.put("sendWarehouseCode", sendWarehouseCode);//发货料场

            // Held as receiveCompanyCode but sent under the key receiveDeptCode.
            jsonObject.put("receiveDeptCode", receiveCompanyCode);//接收单位
            jsonObject.put("receiveWarehouseCode", receiveWarehouseCode);//接收料场

            jsonObject.put("materialName", tvMaterialName.getText().toString().trim());//物资名称
            jsonObject.put("meterageType", MeteringCode);//计量方式
            jsonObject.put("materialCode", tvMaterialCode.getText().toString().trim());//物料编码

            jsonObject.put("transCompany", etCarrierName.getText().toString().trim());//承运单位
            jsonObject.put("templateBeginTime", tvStartTime.getText().toString().trim());//起始时间
            jsonObject.put("templateEndTime", tvEndTime.getText().toString().trim());//结束时间
        } catch (JSONException e) {
            // If put throws, the keys added so far are still returned as JSON.
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Despite its name, returns true when every checked field has text. Checks run top to bottom
     * and stop at the first empty one, showing its message. For example, if both units are empty,
     * only the send unit message appears. Only the visible text is checked, not the code fields.
     * The metering type is not checked, so MeteringCode may be sent as an empty string.
     */
    private boolean isNull() {
        if (TextUtils.isEmpty(tvSendUnit.getText().toString().trim())) {
            MyToastView.showToast("发货单位不能为空");
            return false;
        }
        if (TextUtils.isEmpty(tvReceiveUnit.getText().toString().trim())) {
            MyToastView.showToast("接收单位不能为空");
            return false;
        }
        if (TextUtils.isEmpty(tvSendMaterial.getText().toString().trim())) {
            MyToastView.showToast("发出料场不能为空");
            return false;
        }
        if (TextUtils.isEmpty(tvReceiveMaterial.getText().toString().trim())) {
            MyToastView.showToast("接收料场不能为空");
            return false;
        }
        if (TextUtils.isEmpty(tvMaterialCode.getText().toString().trim())) {
            MyToastView.showToast("物料编码不能为空");
            return false;
        }
        if (TextUtils.isEmpty(tvMaterialName.getText().toString().trim())) {
            MyToastView.showToast("物料名称不能为空");
            return false;
        }
        if (TextUtils.isEmpty(etCarrierName.getText().toString().trim())) {
            MyToastView.showToast("承运单位不能为空");
            return false;
        }
        if (TextUtils.isEmpty(tvStartTime.getText().toString().trim())) {
            MyToastView.showToast("开始时间不能为空");
            return false;
        }
        if (TextUtils.isEmpty(tvEndTime.getText().toString().trim())) {
            MyToastView.showToast("结束时间不能为空");
            return false;
        }
        return true;
    }

    @Override
    public void getData(List<DictListBean> listBeans, TextView textView) {
        // Callback from DictApi carrying the dictionary list and the view that asked for it.
        showBottomDialog(listBeans, textView);
    }

    //自定义dialog
    private void showBottomDialog(final List<DictListBean> listBeans, final TextView textView) {
        // Bottom sheet dialog listing the dictionary entries.
        final Dialog dialog = new Dialog(this, R.style.dialog_bottom_style);
        View inflate = View.inflate(this, R.layout.bottom_dialog, null);
        LinearLayout ll_type = (LinearLayout) inflate.findViewById(R.id.ll_type);
        // In the shared bottom_dialog layout, the type row is hidden and the list is shown.
        ll_type.setVisibility(View.GONE);
        ListView lv_list = (ListView) inflate.findViewById(R.id.lv_list);
        lv_list.setVisibility(View.VISIBLE);
        TextView btn_cancel = (TextView) inflate.findViewById(R.id.tv_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        DictAdapter adapter = new DictAdapter(this, listBeans);
        lv_list.setAdapter(adapter);

        dialog.setContentView(inflate);
        //设置对话框能否点击外部取消
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        int screenWidth = ScreenSizeUtil.getScreenWidth(this);
        // 93% of screen width, truncated by the int cast: 1080 px gives 1004.
        lp.width = (int) (screenWidth * 0.93);
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_select_pic);
        dialog.show();

        //监听
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The view shows the entry's codeKey, and codeValue is stored according to
                // onClickFlag.
                textView.setText(listBeans.get(position).getCodeKey());

                // For the metering type, onClickFlag is 9, so codeValue goes to MeteringCode.
                if (onClickFlag == 1) {
                    sendDeptCode = listBeans.get(position).getCodeValue();
                } else if (onClickFlag == 2) {
                    sendWarehouseCode = listBeans.get(position).getCodeValue();
                } else if (onClickFlag == 3) {
                    receiveCompanyCode = listBeans.get(position).getCodeValue();
                } else if (onClickFlag == 4) {
                    receiveWarehouseCode = listBeans.get(position).getCodeValue();
                } else if (onClickFlag == 5) {
                    tvMaterialCode.setText(listBeans.get(position).getCodeValue());
                } else if (onClickFlag == 9) {
                    MeteringCode = listBeans.get(position).getCodeValue();
                }

                dialog.dismiss();
            }
        });
    }

    private void initTimePicker() {
        // One picker shared by both time fields; its callbacks read onClickFlag to choose which to
        // fill.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (onClickFlag == 6) {
                    tvStartTime.setText(getTime(date));
                } else if (onClickFlag == 7) {
                    tvEndTime.setText(getTime(date));
                }
            }

            @Override
            public void onTimeempty(View v) {
                // An empty choice clears the chosen time field, and isNull then stops the commit.
                if (onClickFlag == 6) {
                    tvStartTime.setText("");
                } else if (onClickFlag == 7) {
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
                .isDialog(true) //默认设置false ，内部实现将DecorView 作为它的父控件。
                .build();
        //dialog 底部显示
        Dialog dialog = pvTime.getDialog();
        // Only adjusts the layout when the picker has a dialog.
        if (dialog != null) {
            // Full width and content height, pinned to the bottom of the dialog.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
            }
        }
    }

    private String getTime(Date date) {
        // A new formatter on each call, using the default time zone, with precision to the second.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return dateFormat.format(date);
    }

    /**
     * Handles selection results: tag picks the field, code goes to the value sent to the server
     * and text to the visible view. For tag 5, the code is put into tvMaterialCode instead of a
     * field. A missing or unknown tag changes nothing.
     */
    class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String text = intent.getStringExtra("text");
            String code = intent.getStringExtra("code");
            String flag = intent.getStringExtra("tag");
            if ("1".equals(flag)) { //1-发货单位
                sendDeptCode = code;
                tvSendUnit.setText(text);
            } else if ("3".equals(flag)) { //接收单位
                receiveCompanyCode = code;
                tvReceiveUnit.setText(text);
            } else if ("2".equals(flag)) { //发出料场
                sendWarehouseCode = code;
                tvSendMaterial.setText(text);
            } else if ("4".equals(flag)) { //接收料场
                receiveWarehouseCode = code;
                tvReceiveMaterial.setText(text);
            } else if ("5".equals(flag)) { //物质名称
                tvMaterialCode.setText(code);
                tvMaterialName.setText(text);
            }
        }
    }
}
