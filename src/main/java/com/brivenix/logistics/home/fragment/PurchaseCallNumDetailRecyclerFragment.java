/*
 * Shows a paged list of purchase call-number details for one goods name, which newInstance passes
 * in through the fragment arguments. A right-hand drawer filters the list by delivery code, car
 * number and a status picked from the "call_type" dictionary. getDatas reads the EditTexts
 * directly on every request, so any page load, including load-more, uses whatever is typed at that
 * moment. The status code is held in mStatusValue until it is reset. The adapter's close callback
 * and the drawer's confirm both reload page one.
 */
package com.brivenix.logistics.home.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivenix.logistics.R;
import com.brivenix.logistics.base.BaseRecyclerAdapter;
import com.brivenix.logistics.base.BaseRecyclerViewFragment;
import com.brivenix.logistics.bean.DictListBean;
import com.brivenix.logistics.bean.PurchaseCallNumDetailItemBean;
import com.brivenix.logistics.home.adapter.PurchaseCallNumDetailRecyclerAdapter;
import com.brivenix.logistics.net.ApiHttpUtils;
import com.brivenix.logistics.transport.adapter.DictAdapter;
import com.brivenix.logistics.transport.dictapi.DictApi;
import com.brivenix.logistics.transport.interfaceview.WordBookView;
import com.brivenix.logistics.util.AppUtils;
import com.brivenix.logistics.util.PickViewTimeCustom;
import com.brivenix.logistics.util.ScreenSizeUtil;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 采购叫号详情
 */
public class PurchaseCallNumDetailRecyclerFragment extends BaseRecyclerViewFragment<PurchaseCallNumDetailItemBean> implements WordBookView, PurchaseCallNumDetailRecyclerAdapter.OnButtonClickListener {

    @BindView(R.id.etPickGoods)
    EditText etPickGoods;
    @BindView(R.id.etCarNo)
    EditText etCarNo;
    @BindView(R.id.resetButton)
    TextView resetButton;
    @BindView(R.id.confirmButton)
    TextView confirmButton;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.menu_right)
    LinearLayout menuRight;
    @BindView(R.id.tvStatus)
    TextView tvStatus;

    /**
     * Static, so every instance of this fragment shares the map; it is cleared at the start of
     * each request.
     */
    private static HashMap<String, String> map = new HashMap<>();
    private DictApi dictApi;
    private Dialog dialog;
    private PickViewTimeCustom mPickViewTimeCustom;
    private String goodsName;
    /**
     * Null until a status is picked and set to "" by reset; getDatas passes it through
     * AppUtils.ifNullreturnValue.
     */
    private String mStatusValue;
    /**
     * Stores goodsName in the arguments bundle; initBundle reads it back under the same
     * "goodsName" key.
     */
    public static PurchaseCallNumDetailRecyclerFragment newInstance(String goodsName){
        PurchaseCallNumDetailRecyclerFragment fragment = new PurchaseCallNumDetailRecyclerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("goodsName",goodsName);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // Bundle.getString returns null for a missing key. Putting null into an org.json
        // JSONObject removes the key, so no goodsName would be sent.
        goodsName = bundle.getString("goodsName");
    }

    @Override
    protected void getDatas() {
        // billType is always "1". The other values are read live from the views, not from a saved
        // filter.
        JSONObject obj = new JSONObject();
        try {
            obj.put("billType", "1");
            obj.put("goodsName", goodsName);
            obj.put("deliveryCode", etPickGoods.getText().toString().trim());
            obj.put("carCode", etCarNo.getText().toString().trim());
            obj.put("status", AppUtils.ifNullreturnValue(mStatusValue));
        } catch (JSONException e) {
            // The exception is only printed, and whatever was put before the failure is still
            // sent.
            e.printStackTrace();
        }
        if (isRefresh) {
            currPage = 1;
            map.clear();
            map.put("current", "1");
            map.put("size", "10");
        } else {
            // Integer division gives the next page: with 30 rows loaded, 30 / 10 + 1 = 4.
            currPage = mAdapter.getCount() / 10 + 1;
            map.clear();
            map.put("current", currPage + "");
            map.put("size", "10");
        }
        // Unlike the appointment list, billOrderJson is sent on every request, even when all
        // filters are blank.
        map.put("billOrderJson", obj.toString());
        ApiHttpUtils.purchaseDeatilData(map, mSuccessConsumer, mErrorConsumer);
    }

    /**
     * Forces a first-page reload and stores the wait dialog in the base class's mLoadingDialog.
     */
    public void getFilterDate() {
        isRefresh = true;
        mLoadingDialog = AppUtils.setDialog_wait(mContext, "1");
        getDatas();
    }

    @Override
    public void onItemClick(int position, long id) {
        super.onItemClick(position, id);

    }

    @Override
    protected BaseRecyclerAdapter getRecyclerAdapter() {
        // The adapter reports row button taps to this fragment, which is how onCloseClick is
        // reached.
        PurchaseCallNumDetailRecyclerAdapter adapter = new PurchaseCallNumDetailRecyclerAdapter(mContext, 0);
        adapter.setOnButtonClickListener(this);
        return adapter;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.detail_recycler_drawer_purchase_callnum;
    }

    @Override
    protected void initData() {
        super.initData();
        dictApi = new DictApi();
        mPickViewTimeCustom = new PickViewTimeCustom(mContext, true, false);
    }

    @OnClick({R.id.tvStatus, R.id.resetButton, R.id.confirmButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvStatus:
                // The TextView goes to DictApi and comes back in getData, so the chosen key is
                // shown in tvStatus.
                dictApi.sendResqus(getActivity(), this, "call_type",tvStatus);
                break;
            case R.id.resetButton:
                FiltReset();
                break;
            case R.id.confirmButton:
                //按条件筛选
                doConfirm();
                break;
        }
    }
    /**
     * Nothing has to be copied here, because getDatas reads the fields itself; closing the drawer
     * and reloading page 1 is enough.
     */
    private void doConfirm() {
        drawerLayout.closeDrawers();
        getFilterDate();
    }
    /**
     * Clears the filter inputs and the status code but does not reload; the next request sends the
     * blank values.
     */
    private void FiltReset() {
        etPickGoods.setText("");
        etCarNo.setText("");
        tvStatus.setText("");
        mStatusValue = "";
    }

    @Override
    public void getData(final List<DictListBean> list, final TextView textView) {
            // WordBookView callback; "call_type" is the only dictionary this fragment asks for, so
            // the result is always a status list.
            showBottomDialog(list, textView);
    }

    private void showBottomDialog(final List<DictListBean> list, final TextView textView) {
        // A new Dialog is built on every call and replaces the field that the cancel and item
        // handlers dismiss.
        dialog = new Dialog(mContext, R.style.dialog_bottom_style);
        View dialog_view = View.inflate(mContext, R.layout.bottom_dialog, null);
        LinearLayout ll_type = dialog_view.findViewById(R.id.ll_type);
        ll_type.setVisibility(View.GONE);
        ListView lv_list = dialog_view.findViewById(R.id.lv_list);
        lv_list.setVisibility(View.VISIBLE);

        TextView tv_cancel = dialog_view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        DictAdapter adapter = new DictAdapter(mContext, list);
        lv_list.setAdapter(adapter);

        dialog.setContentView(dialog_view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        //设置弹出动画
        window.setWindowAnimations(R.style.dialog_select_pic);
        //设置对齐方式
        window.setGravity(Gravity.BOTTOM);
        //设置宽度
        WindowManager.LayoutParams wl = window.getAttributes();
        // The width is 93% of the screen, cut down to an int: 720 px × 0.93 = 669.6, which gives
        // 669.
        wl.width = (int) (ScreenSizeUtil.getScreenWidth(mContext) * 0.93);
        window.setAttributes(wl);
        dialog.show();
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                textView.setText(list.get(position).getCodeKey());
                // The readable key is shown, while the code value is kept for the next getDatas
                // call.
                mStatusValue = list.get(position).getCodeValue();
                dialog.dismiss();
            }
        });

    }

    public void openDrawer(){
        drawerLayout.openDrawer(menuRight);
    }

    /**
     * Called by the adapter's close button. It reloads page 1 with the current filters, without
     * the wait dialog that getFilterDate shows.
     */
    @Override
    public void onCloseClick() {
        isRefresh = true;
        getDatas();

    }
}
