/*
 * Screen that edits a detail list with any number of rows and hands the adapter's selected rows
 * back to its caller. initView reads the type and isAdd extras and may preload rows from
 * detaliList, while onViewClicked handles back, template choice, add, delete and confirm. The list
 * field is shared by reference with AddRawAdapter, so rows are added or cleared in place and then
 * shown through setAdapter. A template pick replaces the rows with a single one built from the
 * returned ProductDetailBean.
 */
package com.brivenix.logistics.transportplan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivenix.logistics.R;
import com.brivenix.logistics.base.BaseActivity;
import com.brivenix.logistics.bean.ProductDetailBean;
import com.brivenix.logistics.bean.ProductInfoBean;
import com.brivenix.logistics.defaultView.MyToastView;
import com.brivenix.logistics.transportplan.adapter.AddRawAdapter;
import com.brivenix.logistics.util.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddRawListActivity extends BaseActivity {

    @BindView(R.id.actionbarText)
    TextView actionbarText;
    @BindView(R.id.onclickLayoutLeft)
    RelativeLayout onclickLayoutLeft;
    @BindView(R.id.onclickLayoutRight)
    Button onclickLayoutRight;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.btnAdd)
    Button btnAdd;
    @BindView(R.id.btnDelct)
    Button btnDelct;

    private AddRawAdapter adapter;
    /**
     * Starts as an empty list so an add works even when nothing is preloaded; the adapter later
     * holds this same object.
     */
    private List<ProductInfoBean> list = new ArrayList<>();
    private String type = "";
    private String isAddFlag = "";
    private String isAdd = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trans_plan_detail);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actionbarText.setText("产品明细");
        onclickLayoutRight.setText("选择模版");
        AppUtils.initRecyclerView(this, recyclerview);
        type = getIntent().getStringExtra("type");
        isAdd = getIntent().getStringExtra("isAdd");
        // Only "4" shows the template button and "5" hides it; any other value, including a
        // missing extra, keeps the layout's own visibility.
        if ("4".equals(type)) {
            onclickLayoutRight.setVisibility(View.VISIBLE);
        } else if ("5".equals(type)) {
            onclickLayoutRight.setVisibility(View.GONE);
        }
        // The mode comes from the "isAdd" extra. Unless it equals "add" (a missing extra counts as
        // not "add"), rows come from detaliList; a missing or empty one leaves an empty list and
        // no adapter yet.
        if (!"add".equals(isAdd)) {
            list = (List<ProductInfoBean>) getIntent().getSerializableExtra("detaliList");
            if (list == null) list = new ArrayList<>();
            if (list != null && list.size() > 0) {
                setAdapter();
            }
        }
    }

    @OnClick({R.id.onclickLayoutLeft, R.id.onclickLayoutRight, R.id.btnAdd, R.id.btnDelct, R.id.btnSureAdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.onclickLayoutLeft:
                finish();
                break;
            case R.id.onclickLayoutRight:
                Intent intent = new Intent(this, TemplateActivity.class);
                startActivityForResult(intent, 1);
                break;
            // Each tap appends another blank row; nothing here caps the count.
            case R.id.btnAdd:
                setAddView();
                break;
            case R.id.btnDelct:
                if (adapter != null) {
                    adapter.delectData();
                }
                break;
            // Confirm returns the adapter's selection under "detailBean" with result code 1; with
            // no adapter or an empty selection the screen stays open and shows a prompt.
            case R.id.btnSureAdd:
                if (adapter != null) {
                    List<ProductInfoBean> selectedata = adapter.selectData();
                    if (selectedata != null && selectedata.size() > 0) {
                        Intent in = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("detailBean", (Serializable) selectedata);
                        in.putExtras(bundle);
                        setResult(1, in);
                        finish();
                    } else {
                        MyToastView.showToast("请选择需要添加的数据", this);
                    }
                } else {
                    MyToastView.showToast("请选择需要添加的数据", this);
                }
                break;
        }
    }

    private void setAddView() {
        ProductInfoBean bean = new ProductInfoBean();
        list.add(bean);
        setAdapter();
    }

    /**
     * Builds the adapter on first use around the current list; later calls only refresh it, which
     * works because the list is always changed in place.
     */
    private void setAdapter() {
        if (adapter == null) {
            adapter = new AddRawAdapter(AddRawListActivity.this, list);
            recyclerview.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request and result code 1 mark a template pick. Clearing and refilling in place keeps
        // the adapter's reference valid and leaves exactly one row, with the template's material
        // code and name, whatever was added before.
        if (requestCode == 1 && resultCode == 1) {
            if (data != null) {
                list.clear();
                ProductDetailBean bean = (ProductDetailBean) data.getSerializableExtra("bean");
                ProductInfoBean goodBean = new ProductInfoBean();
                goodBean.setGoodsCode(bean.getMaterialCode());
                goodBean.setGoodsName(bean.getMaterialName());
                list.add(goodBean);
                setAdapter();
            }
        }
    }
}
