/*
 * Fetches the pictures for the record given by the "id" extra and lists them in a RecyclerView.
 * onCreate binds the views, reads the id, prepares the list and makes one request through
 * getPreviewList. That request shows a loading dialog, posts carApplyId with
 * HttpUtils.uploadCarApplyData, and on code "0" puts the returned items into allList. isAdapter
 * then builds a PreviewAdapter or refreshes the existing one. The dialog is dismissed in both the
 * success and the failure callback.
 */
package com.brivenix.logistics.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivenix.logistics.R;
import com.brivenix.logistics.base.BaseActivity;
import com.brivenix.logistics.bean.BaseBean;
import com.brivenix.logistics.bean.PreviewBean;
import com.brivenix.logistics.defaultView.LoadingDialog;
import com.brivenix.logistics.home.adapter.PreviewAdapter;
import com.brivenix.logistics.loginandreg.activity.LoginActivity;
import com.brivenix.logistics.net.HttpUtils;
import com.brivenix.logistics.util.AppUtils;
import com.brivenix.logistics.util.LoginUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PreviewListActivity extends BaseActivity {
    @BindView(R.id.actionbarText)
    TextView actionbarText;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.onclickLayoutRight)
    Button onclickLayoutRight;
    @BindView(R.id.onclickLayoutLeft)
    RelativeLayout onclickLayoutLeft;
    private HashMap<String, String> hashMap = new HashMap<>();
    private LoadingDialog mLoadingDialog;
    private PreviewAdapter adapter;
    /**
     * page is 1 when the screen starts, which selects the branch that resets the adapter and
     * replaces the list.
     */
    private int page = 1;
    private String id = "";
    private List<PreviewBean> allList = new ArrayList<>();
    private List<PreviewBean> list = new ArrayList<PreviewBean>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        ButterKnife.bind(this);
        initView();
        getPreviewList();
    }

    private void initView() {
        id = getIntent().getStringExtra("id");
        AppUtils.initRecyclerView(this, recyclerview);
        actionbarText.setText("预览图片");
        onclickLayoutRight.setVisibility(View.GONE);
    }


    /**
     * 获取车辆图片接口
     */
    private void getPreviewList() {
        // The loading dialog is stored in a field so that both callbacks can dismiss it.
        mLoadingDialog = LoginUtils.setDialog_wait(PreviewListActivity.this, "10");
        // hashMap is reused, so it is cleared to make sure only carApplyId is sent.
        hashMap.clear();
        hashMap.put("carApplyId", id);
        HttpUtils.uploadCarApplyData(hashMap, new Consumer<BaseBean<PreviewBean>>() {
            @Override
            public void accept(BaseBean<PreviewBean> baseBean) throws Exception {
                // On the first page the adapter is dropped and allList is emptied, so the
                // isAdapter call below builds a fresh adapter over the new data.
                if (page == 1) {
                    adapter = null;
                    allList.clear();
                }
                String code = baseBean.getCode();
                if ("0".equals(code)) {
                    list = baseBean.getData();
                    if (null != list && list.size() > 0) {
                        if (1 == page) {
                            // allList takes the returned list by reference, and setAdapter then
                            // hands that same list to PreviewAdapter.
                            allList = list;
                            isAdapter();
                        } else {
                            allList.addAll(list);
                            isAdapter();
                        }
                    } else {
                        // With null or empty data, isAdapter still runs and builds an adapter over
                        // the cleared allList, so the screen shows an empty list.
                        isAdapter();
                    }
                } else if ("2".equals(code)) {
                    AppUtils.launchActivity(PreviewListActivity.this, LoginActivity.class);
                } else {
                    AppUtils.showToast(baseBean.getMsg(), PreviewListActivity.this);
                }
                // Runs after every code, including "2", so the loading dialog never stays up over
                // the login screen.
                mLoadingDialog.dismiss();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mLoadingDialog.dismiss();
                AppUtils.showToast("请求失败：" + throwable.getMessage(), PreviewListActivity.this);
            }
        });
    }

    /**
     * Creates the adapter only when none exists; otherwise it calls notifyDataSetChanged so the
     * adapter re-reads the list it already holds.
     */
    private void isAdapter() {
        if (adapter == null) {
            setAdapter();
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    private void setAdapter() {
        // The adapter keeps this allList reference. If allList is reassigned later, this adapter
        // keeps showing the old list until a new adapter is made, which is why page 1 nulls
        // adapter first.
        adapter = new PreviewAdapter(this, allList);
        recyclerview.setAdapter(adapter);
    }

    @OnClick({R.id.onclickLayoutLeft})
    public void onClick(View view) {
        // R.id.onclickLayoutLeft
        if (view.getId() == R.id.onclickLayoutLeft) {
            finish();
        }
    }

}
