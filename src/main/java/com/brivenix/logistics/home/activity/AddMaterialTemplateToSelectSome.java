/*
 * onCreate reads the extras, binds the views, installs the row-click handler and runs the first
 * getList with the empty search box. getList shows a wait dialog and requests the list for flag
 * and the trimmed search text; success replaces both list and the adapter, code 2 opens
 * LoginActivity, any other code or a failure shows a toast. The row-click handler indexes the same
 * list the adapter was given, so positions always line up.
 */
package com.brivenix.logistics.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivenix.logistics.R;
import com.brivenix.logistics.base.BaseActivity;
import com.brivenix.logistics.bean.BaseBean;
import com.brivenix.logistics.bean.DictListBean;
import com.brivenix.logistics.defaultView.LoadingDialog;
import com.brivenix.logistics.defaultView.MyToastView;
import com.brivenix.logistics.loginandreg.activity.LoginActivity;
import com.brivenix.logistics.net.HttpUtils;
import com.brivenix.logistics.transport.adapter.DictAdapter;
import com.brivenix.logistics.util.AppUtils;
import com.brivenix.logistics.util.LoginUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 物资模板新增修改 - 选择发货单位、接收单位、料场或物资名称。
 * Started by AddMaterialTemplateActivity with the extras "title", "tag" and "flag". "flag" picks
 * the list (1 料场 2 物资名称 3 发货单位 4 接收单位), the search box filters it by name, and the
 * picked row goes back as the broadcast "addMaterialTemplateActivity" with "text", "code" and the
 * unchanged "tag".
 */
public class AddMaterialTemplateToSelectSome extends BaseActivity {
    @BindView(R.id.actionbarText)
    TextView actionbarText;
    @BindView(R.id.onclickLayoutRight)
    Button onclickLayoutRight;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.lvList)
    ListView lvList;

    /**
     * tag is never read here; it is only echoed back in the result broadcast.
     */
    private String title;
    private String tag;
    private String flag;
    /**
     * Starts empty and is replaced on each successful load.
     */
    private List<DictListBean> list = new ArrayList<>();
    private LoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_material_template_select);
        ButterKnife.bind(this);

        // A missing extra comes back as null; flag is passed to the request unchanged.
        title = getIntent().getStringExtra("title");
        tag = getIntent().getStringExtra("tag");
        flag = getIntent().getStringExtra("flag");

        actionbarText.setText(title);
        // This screen has no right-hand action, so the shared button is hidden.
        onclickLayoutRight.setVisibility(View.GONE);

        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // codeKey is the label shown; codeValue is the code stored by the caller.
                Intent it = new Intent();
                // Only a receiver registered for this action gets the picked row.
                it.setAction("addMaterialTemplateActivity");
                it.putExtra("text", list.get(position).getCodeKey());
                it.putExtra("code", list.get(position).getCodeValue());
                it.putExtra("tag", tag);
                sendBroadcast(it);
                // The screen closes right after sending, so one pick ends the selection.
                finish();
            }
        });

        // The search box is empty here, so the first load asks for the full list.
        getList();
    }

    @OnClick({R.id.onclickLayoutLeft, R.id.tvSearch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.onclickLayoutLeft:
                finish();
                break;
            // Searching reruns the same request with whatever text the box now holds.
            case R.id.tvSearch://搜索
                getList();
                break;
        }
    }

    /**
     * 按名称搜索列表，搜索框为空时显示全部
     */
    private void getList() {
        // A new wait dialog is created for each request.
        mLoadingDialog = LoginUtils.setDialog_wait(this, "8");
        // Trimming means a query of only spaces is sent as an empty string.
        HttpUtils.getFactoryList(flag, etSearch.getText().toString().trim(), new Consumer<BaseBean<DictListBean>>() {
            @Override
            public void accept(BaseBean<DictListBean> baseBean) throws Exception {
                // The dialog is dismissed first so it closes on every server answer.
                mLoadingDialog.dismiss();
                //0-成功；2-未授权
                if ("0".equals(baseBean.getCode())) {
                    // Null data becomes an empty list, so the adapter shows no rows.
                    list = baseBean.getData() == null ? new ArrayList<DictListBean>() : baseBean.getData();
                    lvList.setAdapter(new DictAdapter(AddMaterialTemplateToSelectSome.this, list));
                } else if ("2".equals(baseBean.getCode())) {
                    AppUtils.launchActivity(AddMaterialTemplateToSelectSome.this, LoginActivity.class);
                } else {
                    MyToastView.showToast(baseBean.getMsg(), AddMaterialTemplateToSelectSome.this);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The error path also closes the dialog before showing the network message.
                mLoadingDialog.dismiss();
                MyToastView.showToast(getResources().getString(R.string.net_exception), AddMaterialTemplateToSelectSome.this);
            }
        });
    }
}
