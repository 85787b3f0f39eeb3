/*
 * Shows one record's bill code, goods name, plate and quantity from the launching intent, and lets
 * the user enter the actual piece count and loading time. On confirm it copies the screen values
 * into a shared map and sends it through HttpUtils.saveLoading. A response code of "0" sends a
 * broadcast and closes the screen, code "2" opens the login screen, and any other code or an error
 * only shows a message.
 */
package com.brivenix.logistics.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivenix.logistics.R;
import com.brivenix.logistics.base.BaseActivity;
import com.brivenix.logistics.base.MyApplication;
import com.brivenix.logistics.bean.BaseBean;
import com.brivenix.logistics.defaultView.LoadingDialog;
import com.brivenix.logistics.defaultView.MyToastView;
import com.brivenix.logistics.home.fragment.BilPurchaselRecyclerFragment;
import com.brivenix.logistics.loginandreg.activity.LoginActivity;
import com.brivenix.logistics.net.HttpUtils;
import com.brivenix.logistics.util.InitTopBar;
import com.brivenix.logistics.util.InputFilterDoubleMinMax;
import com.brivenix.logistics.util.PickViewTimeCustom;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

public class PiecesMaintainActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.onclickLayoutRight)
    Button onclickLayoutRight;//筛选按钮
    @BindView(R.id.btnYes)
    Button btnYes;
    @BindView(R.id.billCode)
    TextView billCode;//开票通知单
    @BindView(R.id.quantity)
    TextView quantity;
    @BindView(R.id.num)
    EditText num;//实际件数
    @BindView(R.id.actualTime)
    TextView actualTime;//装货时间
    @BindView(R.id.carNo)
    TextView carNo;//车牌
    @BindView(R.id.goodsName)
    TextView goodsName;//物料名称
    private LoadingDialog mLoadingDialog;
    /**
     * These empty defaults are overwritten in onCreate by getStringExtra, which returns null for
     * any extra the intent lacks.
     */
    private String id = "";
    private String goodsNamess = "";
    private String billCodess = "";
    private String carNoss = "";
    private String quantityss = "";

    private BilPurchaselRecyclerFragment mBilPurchaselRecyclerFragment;

    /**
     * Starts the screen without extras, so every value read in onCreate is null.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, PiecesMaintainActivity.class);
        context.startActivity(intent);
    }

    /**
     * The extra keys must match the ones read back in onCreate.
     */
    public static void show(Context context, String id, String goodsName, String billCode,
        String carNo, String quantity) {
        Intent intent = new Intent(context, PiecesMaintainActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("goodsName", goodsName);
        intent.putExtra("billCode", billCode);
        intent.putExtra("carNo", carNo);
        intent.putExtra("quantity", quantity);
        context.startActivity(intent);
    }

    private Bundle savedInstanceState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pieces_maintain);
        // Binding must come before intiView, which writes to the bound fields.
        ButterKnife.bind(this);
        // The picker is created before intiView installs the time label's listener, so a tap never
        // finds it unset.
        mPickViewTimeCustom = new PickViewTimeCustom(PiecesMaintainActivity.this, true, true);
        id = getIntent().getStringExtra("id");
        goodsNamess = getIntent().getStringExtra("goodsName");
        billCodess = getIntent().getStringExtra("billCode");
        carNoss = getIntent().getStringExtra("carNo");
        quantityss = getIntent().getStringExtra("quantity");
        intiView();
    }

    private void intiView() {
        InitTopBar.initiTopText(this, "件数维护");
        onclickLayoutRight.setText("筛选");
        // The filter button is hidden, so its branch in onViewClicked cannot be reached from the
        // screen.
        onclickLayoutRight.setVisibility(View.GONE);
        goodsName.setText(goodsNamess);
        billCode.setText(billCodess);
        carNo.setText(carNoss);
        quantity.setText(quantityss);
        // The time label uses this activity as its listener, so taps on it reach onClick and not
        // onViewClicked.
        actualTime.setOnClickListener(this);
        String time = getTime();
        actualTime.setText(time);
        // Input in the piece count field is filtered with the bounds "0" and the quantity string
        // passed in the intent.
        num.setFilters(new InputFilter[] {new InputFilterDoubleMinMax("0", quantityss)});
    }

    /**
     * 获取时间
     */
    private String getTime() {
        // Formats the local time to the second with a 24-hour clock.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //获取Calendar
        Calendar calendar = Calendar.getInstance();
        // Adding zero days leaves the calendar at the current instant.
        calendar.add(Calendar.DATE, 0);
        return simpleDateFormat.format(calendar.getTime());
    }

    @OnClick({R.id.btnYes, R.id.onclickLayoutRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnYes:
                saveLoading();
                break;
            case R.id.onclickLayoutRight:
                mBilPurchaselRecyclerFragment.openDrawer();
                break;
        }
    }

    /***
     * 装车请求参数
     */
    private final static HashMap<String, String> map = new HashMap<>();

    /**
     * 保存装车件数
     */
    private void saveLoading() {
        // Only an empty or whitespace-only count is rejected here, and the value is trimmed before
        // it is sent.
        if (TextUtils.isEmpty(num.getText().toString().trim())) {
            MyToastView.showToast("请输入装车件数");
            return;
        } else {
            // The id comes from the intent, while the other six values are read back from the
            // views as they are shown.
            map.put("id", id);
            map.put("billCode", billCode.getText().toString().trim());
            map.put("quantity", quantity.getText().toString().trim());
            map.put("num", num.getText().toString().trim());
            map.put("actualTime", actualTime.getText().toString().trim());
            map.put("carNo", carNo.getText().toString().trim());
            map.put("goodsName", goodsName.getText().toString().trim());
            HttpUtils.saveLoading(map, (Consumer<BaseBean>)baseBean -> {
                // Code "0" counts as success. Only this branch closes the screen, so after any
                // other result the entered values stay for a retry.
                if ("0".equals(baseBean.getCode())) {
                    MyToastView.showToast(baseBean.getMsg(), MyApplication.context);
                    Intent intent = new Intent();//创建Intent对象
                    // Receivers registered for the action "SaleBillRecyclerFragment" get this
                    // broadcast with no permission required.
                    intent.setAction("SaleBillRecyclerFragment");//设置广播的名称
                    MyApplication.context.sendBroadcast(intent, null);
                    PiecesMaintainActivity.this.finish();
                } else if ("2".equals(baseBean.getCode())) {
                    Intent intent = new Intent(MyApplication.context, LoginActivity.class);
                    // The flag is needed because the login screen is started from the application
                    // context and not from an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MyApplication.context.startActivity(intent);
                } else {
                    MyToastView.showToast(baseBean.getMsg(), MyApplication.context);
                }
            }, (Consumer<Throwable>)throwable -> {
                // Network or parse failures land here and show the throwable's message.
                MyToastView.showToast(throwable.getMessage(), MyApplication.context);
            });
        }
    }

    private PickViewTimeCustom mPickViewTimeCustom;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.actualTime:
                // Hands the time label to the picker, which it created with two true flags in
                // onCreate.
                mPickViewTimeCustom.setCurrentOpiont(actualTime);
                break;
        }
    }
}
