/*
 * Shows a form for approving a review: the user enters a weight and picks a metering type, and
 * both are posted with the record id. onCreate reads the id, the type's display name and the type
 * code from intent extras. Tapping the type field asks DictApi for the "meterage_type" dictionary,
 * which answers through getData; that call opens a bottom list dialog whose pick replaces both the
 * shown name and the stored code. Submitting checks both fields, then sends a JSON body through
 * HttpUtils.getAutoSaveData. On code "0" it broadcasts "refreshMaterialReViewList" and closes the
 * screen.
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

/**
 * Implements WordBookView so that DictApi can hand the fetched dictionary list back through
 * getData.
 */
public class PreliminaryReviewActivity extends BaseActivity implements View.OnClickListener, WordBookView {


    @BindView(R.id.actionbarText)
    TextView actionbarText;
    @BindView(R.id.onclickLayoutLeft)
    RelativeLayout onclickLayoutLeft;
    @BindView(R.id.onclickLayoutRight)
    Button onclickLayoutRight;
    @BindView(R.id.tvMeteringType)
    TextView tvMeteringType;
    @BindView(R.id.etWeight)
    EditText etWeight;
    @BindView(R.id.btnCommit)
    Button btnCommit;
    private HashMap<String, String> hashMap = new HashMap<>();
    private String id = "";
    private String meterageTypeName = "";
    /**
     * Code sent as "meterageType". It starts as the intent extra and is overwritten by each list
     * pick. The validation in onClick checks only the shown name, not this code.
     */
    private String meteringTypeCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preliminary_review2);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // getStringExtra returns null when the extra is absent, so a missing extra replaces the ""
        // default with null.
        id = intent.getStringExtra("id");
        meterageTypeName = intent.getStringExtra("meterageTypeName");
        meteringTypeCode = intent.getStringExtra("meterageType");

        // initView touches the bound views, so it must run after ButterKnife.bind.
        initView();
    }

    private void initView() {
        actionbarText.setText("原燃初级审核-审核通过");
        onclickLayoutLeft.setOnClickListener(this);
        onclickLayoutRight.setVisibility(View.GONE);
        tvMeteringType.setOnClickListener(this);
        btnCommit.setOnClickListener(this);
        // Showing the passed-in name means the type check on submit passes even if the user never
        // opens the picker.
        tvMeteringType.setText(meterageTypeName);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.onclickLayoutLeft:
                finish();
                break;
            case R.id.tvMeteringType:
                //计量类型
                DictApi.sendResqus(this, this, "meterage_type", tvMeteringType);
                break;
            case R.id.btnCommit:
                // The weight is checked first, then the type, and each is trimmed first. Only when
                // both are non-blank is the request sent, so at most one toast shows per tap.
                if (TextUtils.isEmpty(etWeight.getText().toString().trim())) {
                    MyToastView.showToast("称重地磅不能为空", this);
                } else if (TextUtils.isEmpty(tvMeteringType.getText().toString().trim())) {
                    MyToastView.showToast("计量类型不能为空", this);
                } else {
                    getAutoSaveData();
                }

                break;
        }
    }


    /**
     * 自动保存原燃初级审核-审核通过
     */
    private void getAutoSaveData() {
        JSONObject object = new JSONObject();
        try {
            // When a value is null, Android's JSONObject.put removes the key, so a missing id or
            // code leaves that key out of the body.
            object.put("id", id);
            object.put("meterageType", meteringTypeCode);
            object.put("callWeight", etWeight.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The server reply's code decides the outcome: "0" is success, "2" sends the user to
        // login, and anything else shows the server message.
        HttpUtils.getAutoSaveData(object.toString(), new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean baseBean) throws Exception {
                String code = baseBean.getCode();
                if ("0".equals(code)) {
                    Intent intent = new Intent();
                    // The broadcast lets a listing screen reload after an approval. No permission
                    // is given, so any registered receiver for this action gets it.
                    intent.setAction("refreshMaterialReViewList");
                    sendBroadcast(intent, null);
                    finish();
                } else if ("2".equals(code)) {
                    // The review screen is not finished here, so the user comes back to the filled
                    // form after logging in.
                    AppUtils.launchActivity(PreliminaryReviewActivity.this, LoginActivity.class);
                } else {
                    MyToastView.showToast(baseBean.getMsg(), PreliminaryReviewActivity.this);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // On a transport failure the form stays open with its inputs kept, so the user can
                // tap submit again.
                AppUtils.showToast("请求失败：" + throwable.getMessage(), PreliminaryReviewActivity.this);
            }
        });
    }

    @Override
    public void getData(List<DictListBean> list, TextView textView) {
        // Called back by DictApi with the dictionary entries and the TextView that started the
        // lookup.
        showBottomDialog(list, textView);
    }


    /**
     * 底部弹出dialog
     */
    private void showBottomDialog(List<DictListBean> data, TextView textView) {
        // A new dialog and adapter are built on each call, so each tap on the type field shows the
        // latest list.
        final Dialog bottomDialog = new Dialog(this, R.style.dialog_bottom_style);
        View contentView = View.inflate(this, R.layout.bottom_dialog, null);
        LinearLayout ll_type = (LinearLayout) contentView.findViewById(R.id.ll_type);
        // The shared bottom_dialog layout has both a type row and a list; this screen hides the
        // row and shows only the list.
        ll_type.setVisibility(View.GONE);
        ListView lv_list = (ListView) contentView.findViewById(R.id.lv_list);
        lv_list.setVisibility(View.VISIBLE);
        TextView tv_cancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });
        lv_list.setAdapter(new DictAdapter(PreliminaryReviewActivity.this, data));
        bottomDialog.setContentView(contentView);
        bottomDialog.setCancelable(true);
        bottomDialog.setCanceledOnTouchOutside(true);
        Window window = bottomDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog is 93% of the screen width, truncated to int: on a 1080 px wide screen, 1080
        // × 0.93 = 1004.4 gives 1004 px.
        lp.width = (int) (ScreenSizeUtil.getScreenWidth(this) * 0.93);
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_select_pic);
        bottomDialog.show();
        /*选择计量类型*/
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // An entry's codeKey becomes the visible label and its codeValue becomes the code
                // that is submitted; the two stay paired by position.
                textView.setText(data.get(position).getCodeKey());
                meteringTypeCode = data.get(position).getCodeValue();
                bottomDialog.dismiss();
            }
        });
    }
}
