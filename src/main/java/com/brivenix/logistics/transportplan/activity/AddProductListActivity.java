/*
 * Screen that edits a product detail list limited to one row and hands the adapter's selected rows
 * back to its caller. initView reads the type and isAddFlag extras, may preload rows from the
 * detaliList extra, and wires the add-line button, while onViewClicked handles back, template
 * choice, delete and confirm. The list field is shared by reference with AddProductAdapter, so
 * every change is made on that list in place and then shown through setAdapter. Picking a template
 * replaces the rows with one row built from the returned ProductDetailBean.
 */
package com.brivenix.logistics.transportplan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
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
import com.brivenix.logistics.transportplan.adapter.AddProductAdapter;
import com.brivenix.logistics.util.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddProductListActivity extends BaseActivity {


    @BindView(R.id.actionbarText)
    TextView actionbarText;
    @BindView(R.id.onclickLayoutLeft)
    RelativeLayout onclickLayoutLeft;
    @BindView(R.id.onclickLayoutRight)
    Button onclickLayoutRight;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.btnAddLine)
    LinearLayout btnAddLine;
    @BindView(R.id.btnDelct)
    Button btnDelct;

    private AddProductAdapter adapter;
    /**
     * Backing rows for the adapter; once the adapter exists it holds this same object, so
     * reassigning the field afterwards would leave the adapter showing the old list.
     */
    private List<ProductInfoBean> list;
    private String type = "";
    private String isAddFlag = "";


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
        list = new ArrayList<>();
        type = getIntent().getStringExtra("type");
        isAddFlag = getIntent().getStringExtra("isAddFlag");
        // Only "4" shows the template button and "5" hides it; any other value, including a
        // missing extra, keeps the layout's own visibility.
        if ("4".equals(type)) {
            onclickLayoutRight.setVisibility(View.VISIBLE);
        } else if ("5".equals(type)) {
            onclickLayoutRight.setVisibility(View.GONE);
        }
        // A missing isAddFlag extra gives null, which is not "add", so the passed rows are loaded
        // then too; with "add" the list stays empty and no adapter exists until a row is added.
        if (!"add".equals(isAddFlag)) {
            list = (List<ProductInfoBean>) getIntent().getSerializableExtra("detaliList");
            if (list == null) list = new ArrayList<>();
            if (list != null && list.size() > 0) {
                setAdapter();
            }
        }
        // This listener replaces the one ButterKnife attached to btnAddLine during bind, so taps
        // arrive here and never reach onViewClicked. When a row is already present, for example
        // after a template pick, the add is refused.
        btnAddLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (list.size() > 0) {
                    AppUtils.showToast("只能添加一条明细", AddProductListActivity.this);
                    return;
                }
                setAddView();
            }
        });
    }

    @OnClick({R.id.onclickLayoutLeft, R.id.btnAddLine, R.id.btnDelct, R.id.btnSureAdd, R.id.onclickLayoutRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.onclickLayoutLeft:
                finish();
                break;
            case R.id.onclickLayoutRight:
                Intent intent = new Intent(this, TemplateActivity.class);
                startActivityForResult(intent, 1);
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
            adapter = new AddProductAdapter(AddProductListActivity.this, list);
            recyclerview.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request and result code 1 mark a template pick. The list is cleared and refilled in
        // place so the existing adapter keeps its reference, leaving exactly one row with the
        // template's material code and name.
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
