/*
 * Fetches one bill's printable transport document and shows it as plain text in a single TextView.
 * onCreate reads the id and billCode extras. printBill then sends them through HttpUtils.printBill
 * behind a loading dialog. On code "0", billText flattens the reply's data list; on "2", the login
 * screen opens; any other code toasts the server message. The back button only finishes the
 * screen, and the right action-bar button is hidden.
 */
package com.brivenix.logistics.transport.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivenix.logistics.R;
import com.brivenix.logistics.base.BaseActivity;
import com.brivenix.logistics.bean.BaseBean;
import com.brivenix.logistics.defaultView.LoadingDialog;
import com.brivenix.logistics.defaultView.MyToastView;
import com.brivenix.logistics.loginandreg.activity.LoginActivity;
import com.brivenix.logistics.net.HttpUtils;
import com.brivenix.logistics.util.AppUtils;
import com.brivenix.logistics.util.LoginUtils;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 打印预览：按提单的 "id" 和 "billCode" 取回打印的运输单并显示。
 * The reply has no bean of its own, so each record in data is shown as "名称：值" lines in the
 * order the server sent them.
 */
public class PreviewActivity extends BaseActivity {
    @BindView(R.id.actionbarText)
    TextView actionbarText;
    @BindView(R.id.onclickLayoutRight)
    Button onclickLayoutRight;
    @BindView(R.id.tvBill)
    TextView tvBill;

    private String id;
    private String billCode;
    /**
     * Reused for each request and cleared first, so no earlier key is sent along.
     */
    private HashMap<String, String> map = new HashMap<>();
    private LoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_print_preview);
        ButterKnife.bind(this);

        // Either extra may be missing; both pass through AppUtils.ifNullreturnValue before going
        // into the request.
        id = getIntent().getStringExtra("id");
        billCode = getIntent().getStringExtra("billCode");

        actionbarText.setText("打印预览");
        onclickLayoutRight.setVisibility(View.GONE);

        printBill();
    }

    @OnClick({R.id.onclickLayoutLeft})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.onclickLayoutLeft:
                finish();
                break;
        }
    }

    /**
     * 获取打印的运输单
     */
    private void printBill() {
        map.clear();
        map.put("id", AppUtils.ifNullreturnValue(id));
        map.put("billCode", AppUtils.ifNullreturnValue(billCode));
        mLoadingDialog = LoginUtils.setDialog_wait(this, "8");
        HttpUtils.printBill(map, new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean baseBean) throws Exception {
                // Both callbacks dismiss the dialog first, so it never outlives the request.
                mLoadingDialog.dismiss();
                //0-成功；2-未授权
                if ("0".equals(baseBean.getCode())) {
                    tvBill.setText(billText(baseBean.getData()));
                } else if ("2".equals(baseBean.getCode())) {
                    // The preview stays open underneath the login screen.
                    AppUtils.launchActivity(PreviewActivity.this, LoginActivity.class);
                } else {
                    MyToastView.showToast(baseBean.getMsg(), PreviewActivity.this);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mLoadingDialog.dismiss();
                MyToastView.showToast(getResources().getString(R.string.net_exception), PreviewActivity.this);
            }
        });
    }

    /**
     * Each record is a JSON object, which Gson hands over as a Map. Records are separated by a
     * blank line; an empty reply shows "暂无数据".
     */
    private String billText(List<?> data) {
        // Null and an empty list both show the no-data string.
        if (data == null || data.isEmpty()) {
            return getResources().getString(R.string.nodatestring);
        }
        StringBuilder builder = new StringBuilder();
        for (Object record : data) {
            // The previous record already ends with a newline, so this extra one leaves a blank
            // line; for [{a=1, b=2}, {c=3}] the text is "a：1\nb：2\n\nc：3\n".
            if (builder.length() > 0) {
                builder.append("\n");
            }
            if (record instanceof Map) {
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) record).entrySet()) {
                    builder.append(entry.getKey()).append("：").append(entry.getValue()).append("\n");
                }
            } else {
                // A record that isn't an object, such as a bare string or number, is shown by its
                // toString.
                builder.append(record).append("\n");
            }
        }
        return builder.toString();
    }
}
