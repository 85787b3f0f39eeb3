/*
 * Lets the user book a vehicle against one goods bill. It loads the cars for the bill, lets the
 * user pick a car by plate or by internal code, picks the gate-access and weighing options from
 * dictionary lists, and submits the booking. onCreate reads goodsBillCode from the intent and
 * starts the car-list request, whose result fills list for the car pickers. Dictionary entries
 * arrive through getData and are shown by showBottomDialog, which writes the label into the
 * TextView and keeps the code in inAndOutCode or isWeighCode. saveData sends those codes with the
 * form text and, on success, returns result code 222 and closes.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivenix.logistics.R;
import com.brivenix.logistics.base.BaseActivity;
import com.brivenix.logistics.bean.BaseBean;
import com.brivenix.logistics.bean.DictListBean;
import com.brivenix.logistics.defaultView.LoadingDialog;
import com.brivenix.logistics.defaultView.MyToastView;
import com.brivenix.logistics.loginandreg.activity.LoginActivity;
import com.brivenix.logistics.materialTransport.adapter.CarListAdapter;
import com.brivenix.logistics.materialTransport.bean.SelectCarListBean;
import com.brivenix.logistics.net.HttpUtils;
import com.brivenix.logistics.transport.adapter.DictAdapter;
import com.brivenix.logistics.transport.dictapi.DictApi;
import com.brivenix.logistics.transport.interfaceview.WordBookView;
import com.brivenix.logistics.util.AppUtils;
import com.brivenix.logistics.util.InputFilterDoubleMinMax;
import com.brivenix.logistics.util.LoginUtils;
import com.brivenix.logistics.util.ScreenSizeUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MaterialTransportAppointmentActivity extends BaseActivity implements View.OnClickListener, WordBookView {

    @BindView(R.id.actionbarText)
    TextView actionbarText;
    @BindView(R.id.onclickLayoutLeft)
    RelativeLayout onclickLayoutLeft;
    @BindView(R.id.onclickLayoutRight)
    Button onclickLayoutRight;
    @BindView(R.id.tvCarNo)
    TextView tvCarNo;
    @BindView(R.id.tvInsideNo)
    TextView tvInsideNo;
    @BindView(R.id.tvInAndOut)
    TextView tvInAndOut;
    @BindView(R.id.tvDetermine)
    TextView tvDetermine;
    @BindView(R.id.tvIsWeigh)
    TextView tvIsWeigh;
    @BindView(R.id.etDriverName)
    TextView etDriverName;
    @BindView(R.id.etDriverPhone)
    TextView etDriverPhone;
    @BindView(R.id.etWeight)
    EditText etWeight;

    private DictApi dictApi;
    /**
     * The goods bill the booking belongs to, sent with both the car-list query and the save
     * request. It is null if the starting intent lacks the extra.
     */
    private String goodsBillCode;
    /**
     * Request parameters shared by getCarList and saveData. Each method clears the map before
     * filling it, so keys from one request do not end up in the other.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    private List<SelectCarListBean.DataDTO> alllist = new ArrayList<>();
    /**
     * Cars returned for this bill. The list is empty until the car-list request succeeds, so a car
     * picker opened earlier shows no rows. On success the list is replaced, not appended to.
     */
    private List<SelectCarListBean.DataDTO> list = new ArrayList<>();
    /**
     * Code of the chosen gate-access entry. It stays empty until a row is picked in the dictionary
     * picker for tvInAndOut, and the submit check requires tvInAndOut to have text.
     */
    private String inAndOutCode = "";
    /**
     * Weighing code sent on save. It starts as "1", paired with the 是 label that initView puts in
     * tvIsWeigh, so the weighing field counts as set without opening its picker.
     */
    private String isWeighCode = "1";
    /**
     * Wait dialog for the save request. Both save callbacks dismiss it.
     */
    private LoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_transport_appointment);
        ButterKnife.bind(this);
        goodsBillCode = getIntent().getStringExtra("goodsBillCode");
        dictApi = new DictApi();
        initView();
        // The car list is fetched only here, once per onCreate. Nothing in this class refreshes it
        // later.
        getCarList();

    }

    private void initView() {
        actionbarText.setText("预约");
        onclickLayoutLeft.setOnClickListener(this);
        tvCarNo.setOnClickListener(this);
        tvInsideNo.setOnClickListener(this);
        tvInAndOut.setOnClickListener(this);
        tvDetermine.setOnClickListener(this);
        tvIsWeigh.setOnClickListener(this);
        tvIsWeigh.setText("是");
        onclickLayoutRight.setVisibility(View.GONE);
        etWeight.setFilters(new InputFilter[]{new InputFilterDoubleMinMax("0", "999999")});

    }

    /**
     * Records which field opened the current picker: 1 is plate, 2 is internal code, 3 is gate
     * access, 4 is weighing, and 0 is none. It is reset on every click. The car picker's row
     * handler reads it when a row is tapped to decide how to fill the fields.
     */
    private int setFlag;

    @Override
    public void onClick(View view) {
        setFlag = 0;
        switch (view.getId()) {
            case R.id.onclickLayoutLeft:
                finish();
                break;
            case R.id.tvCarNo:
                setFlag = 1;
                // Both car pickers show the same list. Only setFlag and the target TextView differ
                // between them.
                showCarlISTDialog(list, tvCarNo);
                break;
            case R.id.tvInsideNo:
                setFlag = 2;
                showCarlISTDialog(list, tvInsideNo);
                break;
            case R.id.tvInAndOut:
                setFlag = 3;
                // The dictionary type name selects which entries are requested. This activity is
                // passed both as context and as the WordBookView whose getData shows the entries
                // for tvInAndOut.
                dictApi.sendResqus(this, this, "factory_guard", tvInAndOut);
                break;
            case R.id.tvIsWeigh:
                setFlag = 4;
                dictApi.sendResqus(this, this, "whether_weight", tvIsWeigh);
                break;
            case R.id.tvDetermine:
                // Checks run in this order and stop at the first failure: plate, internal code,
                // gate access, weight. Driver name and phone are not checked and may be sent
                // empty.
                if (TextUtils.isEmpty(tvCarNo.getText().toString().trim())) {
                    MyToastView.showToast("车牌不能为空", this);
                    return;
                }
                if (TextUtils.isEmpty(tvInsideNo.getText().toString().trim())) {
                    MyToastView.showToast("内部编码不能为空", this);
                    return;
                }
                if (TextUtils.isEmpty(tvInAndOut.getText().toString().trim())) {
                    MyToastView.showToast("请选择是否允许进出", this);
                    return;
                }
                if (TextUtils.isEmpty(etWeight.getText().toString().trim())) {
                    MyToastView.showToast("装车重量不能为空", this);
                    return;
                }
                saveData();
                break;
        }
    }

    /**
     * 查区所有车辆列表
     */
    private void getCarList() {
        hashMap.clear();
        hashMap.put("goodsBillCode", goodsBillCode);
        hashMap.put("size", "1000");
        HttpUtils.carList(hashMap, new Consumer<SelectCarListBean>() {
            @Override
            public void accept(SelectCarListBean commonBean) throws Exception {
                // Code "0" means the data is usable, "2" opens the login screen, and any other
                // code shows the server message. In each non-"0" case, list keeps its previous
                // contents.
                if ("0".equals(commonBean.getCode())) {
                    list = commonBean.getData();
                } else if ("2".equals(commonBean.getCode())) {
                    AppUtils.launchActivity(MaterialTransportAppointmentActivity.this, LoginActivity.class);
                } else {
                    AppUtils.showToast(commonBean.getMsg(), MaterialTransportAppointmentActivity.this);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A failed request only shows a toast with the error message, and list stays as it
                // was.
                AppUtils.showToast("请求失败：" + throwable.getMessage(), MaterialTransportAppointmentActivity.this);
            }
        });
    }

    private void saveData() {
        // The wait dialog is shown before the request and dismissed in both callbacks, so it stays
        // up for the whole round trip.
        mLoadingDialog = LoginUtils.setDialog_wait(this, "10");
        hashMap.clear();
        // Form values are trimmed. whetherWeight and factoryGuard take the stored codes, not the
        // labels shown on screen.
        hashMap.put("carNo", tvCarNo.getText().toString().trim());
        hashMap.put("carInternalCode", tvInsideNo.getText().toString().trim());
        hashMap.put("driverName", etDriverName.getText().toString().trim());
        hashMap.put("driverPhone", etDriverPhone.getText().toString().trim());
        hashMap.put("whetherWeight", isWeighCode);
        hashMap.put("loadingWeight", etWeight.getText().toString().trim());
        hashMap.put("factoryGuard", inAndOutCode);
        hashMap.put("goodsBillCode", goodsBillCode);
        HttpUtils.AppointmentSaveData(hashMap, new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean baseBean) throws Exception {
                mLoadingDialog.dismiss();
                // On code "0", the server message is shown, result code 222 is set and the screen
                // closes. The intent carries no extras, so the caller learns only that a booking
                // was saved. Any other code leaves the form open for another try.
                if ("0".equals(baseBean.getCode())) {
                    AppUtils.showToast(baseBean.getMsg(), MaterialTransportAppointmentActivity.this);
                    Intent intent = new Intent(MaterialTransportAppointmentActivity.this, MaterialTransportActivity.class);
                    setResult(222, intent);
                    finish();
                } else {
                    AppUtils.showToast(baseBean.getMsg(), MaterialTransportAppointmentActivity.this);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mLoadingDialog.dismiss();
                AppUtils.showToast("请求失败：" + throwable.getMessage(), MaterialTransportAppointmentActivity.this);
            }
        });
    }

    /**
     * 字典表返回数据
     */
    @Override
    public void getData(List<DictListBean> list, TextView tv) {
        // The entries arrive together with the TextView that asked for them, and the picker later
        // writes the choice into that view.
        showBottomDialog(list, tv);
    }

    /**
     * 字典选项弹窗（是否允许进出、是否过磅）
     */
    private void showBottomDialog(List<DictListBean> list, TextView tv) {
        // Uses the same bottom_dialog layout as the car picker, with the ll_type section hidden
        // and the list shown.
        final Dialog dialog = new Dialog(this, R.style.dialog_bottom_style);
        View view = View.inflate(this, R.layout.bottom_dialog, null);
        LinearLayout ll_type = view.findViewById(R.id.ll_type);
        ll_type.setVisibility(View.GONE);

        ListView listview = view.findViewById(R.id.lv_list);
        listview.setVisibility(View.VISIBLE);

        TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        DictAdapter dictAdapter = new DictAdapter(MaterialTransportAppointmentActivity.this, list);
        listview.setAdapter(dictAdapter);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Dialog width is 93% of the screen width, truncated to int. On a 1080-pixel-wide screen,
        // 1080 * 0.93 = 1004.4, which gives 1004.
        lp.width = (int) (ScreenSizeUtil.getScreenWidth(this) * 0.93);

        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_select_pic);
        dialog.show();


        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The label always goes into the TextView. The code is stored for the field whose
                // TextView opened this picker.
                tv.setText(list.get(position).getCodeKey());
                // Fields are told apart by reference, so only tvInAndOut and tvIsWeigh keep a
                // code. Any other TextView would get only the label.
                if (tv == tvInAndOut) {
                    inAndOutCode = list.get(position).getCodeValue();
                } else if (tv == tvIsWeigh) {
                    isWeighCode = list.get(position).getCodeValue();
                }

                dialog.dismiss();
            }
        });
    }

    /**
     * 车辆列表弹窗
     */
    private void showCarlISTDialog(List<SelectCarListBean.DataDTO> list, TextView tv) {
        final Dialog dialog = new Dialog(this, R.style.dialog_bottom_style);
        View view = View.inflate(this, R.layout.bottom_dialog, null);
        LinearLayout ll_type = view.findViewById(R.id.ll_type);
        ll_type.setVisibility(View.GONE);

        ListView listview = view.findViewById(R.id.lv_list);
        listview.setVisibility(View.VISIBLE);

        TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The adapter also receives setFlag, with the value it had when the picker opened.
        CarListAdapter carListAdapter = new CarListAdapter(MaterialTransportAppointmentActivity.this, list,setFlag);
        listview.setAdapter(carListAdapter);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (ScreenSizeUtil.getScreenWidth(this) * 0.93);

        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_select_pic);
        dialog.show();


        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Either car picker fills both the plate and the internal code from the same row,
                // plus driver name and phone from the owner fields, so these four values come from
                // one car. With setFlag 2, tv is tvInsideNo; with 1, it is tvCarNo. Any other
                // value only closes the dialog.
                if (setFlag == 2) {
                    tv.setText(list.get(position).getInternalCode());
                    tvCarNo.setText(list.get(position).getCarNo());
                    etDriverName.setText(list.get(position).getCarOwnerName());
                    etDriverPhone.setText(list.get(position).getCarOwnerMobile());
                } else if (setFlag == 1) {
                    tv.setText(list.get(position).getCarNo());
                    tvInsideNo.setText(list.get(position).getInternalCode());
                    etDriverName.setText(list.get(position).getCarOwnerName());
                    etDriverPhone.setText(list.get(position).getCarOwnerMobile());
                }
                dialog.dismiss();
            }
        });
    }

}
