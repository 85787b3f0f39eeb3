/*
 * A paged list fragment that shows sale call-number detail rows and filters them through a
 * right-hand drawer. newInstance stores goodsCode, isTop and originPlace as arguments, and
 * initBundle reads them back. getDatas merges those values with the drawer inputs and a page
 * number into a query map and passes it to ApiHttpUtils.saleDetailData, together with the base
 * class's consumers. Tapping the status field requests the "call_type" dictionary, whose result
 * returns through getData and opens a bottom dialog; the chosen entry sets the label and
 * mStatusValue. Confirm closes the drawer and reloads from page 1, and the adapter's close
 * callback also reloads.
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
import com.brivenix.logistics.bean.SaleCallNumDetailItemBean;
import com.brivenix.logistics.home.adapter.SaleCallNumDetailRecyclerAdapter;
import com.brivenix.logistics.net.ApiHttpUtils;
import com.brivenix.logistics.transport.adapter.DictAdapter;
import com.brivenix.logistics.transport.dictapi.DictApi;
import com.brivenix.logistics.transport.interfaceview.WordBookView;
import com.brivenix.logistics.util.AppUtils;
import com.brivenix.logistics.util.PickViewTimeCustom;
import com.brivenix.logistics.util.ScreenSizeUtil;

import java.util.HashMap;
import java.util.List;

public class SaleCallNumDetailRecyclerFragment extends BaseRecyclerViewFragment<SaleCallNumDetailItemBean> implements WordBookView, SaleCallNumDetailRecyclerAdapter.OnButtonClickListener {

    /**
     * Static, so a single map is shared by every instance of this fragment, and getDatas clears
     * and refills it on each call.
     */
    private static HashMap<String, String> map = new HashMap<>();

    private String goodsCode;
    private String isTop;
    private String originPlace;

    /**
     * Holds the dictionary code value of the chosen status, while tvStatus shows the key. It is
     * null until a choice is made and "" after a reset.
     */
    private String mStatusValue;

    @BindView(R.id.etPickGoods)
    EditText etPickGoods;
    @BindView(R.id.etCarNo)
    EditText etCarNo;

    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.resetButton)
    TextView resetButton;
    @BindView(R.id.confirmButton)
    TextView confirmButton;

    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;

    @BindView(R.id.menu_right)
    LinearLayout menuRight;
    private PickViewTimeCustom mPickViewTimeCustom;
    private DictApi dictApi;
    private Dialog dialog;

    /**
     * Storing the values in the arguments Bundle lets them be restored when the fragment is
     * recreated, and initBundle reads them back under the same keys.
     */
    public static SaleCallNumDetailRecyclerFragment newInstance(String goodsCode, String isTop, String originPlace) {
        SaleCallNumDetailRecyclerFragment fragment = new SaleCallNumDetailRecyclerFragment();
        Bundle args = new Bundle();
        args.putString("goodsCode", goodsCode);
        args.putString("isTop", isTop);
        args.putString("originPlace", originPlace);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // Each key must match newInstance, and a missing key yields null.
        goodsCode = bundle.getString("goodsCode");
        isTop = bundle.getString("isTop");
        originPlace = bundle.getString("originPlace");
    }

    @Override
    protected void getDatas() {


        if (isRefresh) {
            currPage = 1;
            map.clear();
            map.put("current", "1");
            map.put("size", "10");
        } else {
            // The next page is derived from the rows already held, assuming pages of 10. For
            // example, 20 rows give 20/10+1 = 3, so this 10 must stay equal to the "size" value
            // below.
            currPage = mAdapter.getCount() / 10 + 1;
            map.clear();
            map.put("current", currPage + "");
            map.put("size", "10");
        }

        map.put("goodsCode", goodsCode);
        // Filters are read from the drawer inputs on every call, so a load-more also applies any
        // edits the user has typed into the drawer since the last confirm.
        map.put("pickGoods", etPickGoods.getText().toString().trim());
        map.put("carNo", etCarNo.getText().toString().trim());
        map.put("status", AppUtils.ifNullreturnValue(mStatusValue));
        // Either may be absent from the row, and a query map takes no null values.
        map.put("isTop",AppUtils.ifNullreturnValue(isTop));
        map.put("originPlace",AppUtils.ifNullreturnValue(originPlace));

        // Results and errors go to mSuccessConsumer and mErrorConsumer, which are inherited from
        // the base fragment.
        ApiHttpUtils.saleDetailData(map, mSuccessConsumer, mErrorConsumer);


    }

    public void getFilterDate() {
        isRefresh = true;
        // The wait dialog is kept in the inherited mLoadingDialog field.
        mLoadingDialog = AppUtils.setDialog_wait(mContext, "1");
        getDatas();
    }


    public void onItemClick(int position, long id) {
        super.onItemClick(position, id);

    }

    @Override
    protected BaseRecyclerAdapter getRecyclerAdapter() {

        SaleCallNumDetailRecyclerAdapter adapter = new SaleCallNumDetailRecyclerAdapter(mContext, 0);
        // Registering the fragment here is what routes the adapter's button callback to
        // onCloseClick.
        adapter.setOnButtonClickListener(this);
        return adapter;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
    }

    protected void initData() {
        super.initData();
        dictApi = new DictApi();
        mPickViewTimeCustom = new PickViewTimeCustom(mContext, true, false);
    }

    @OnClick({R.id.tvStatus, R.id.resetButton, R.id.confirmButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvStatus:
                // tvStatus is passed along so that the dictionary result returned through getData
                // knows which field to fill.
                DictApi.sendResqus(getActivity(), this, "call_type", tvStatus);
                break;
            case R.id.resetButton:
                // Reset only clears the filters, and the list keeps its rows until confirm reloads
                // it.
                FiltReset();
                break;
            case R.id.confirmButton:
                doConfirm();
                break;
        }
    }

    private void doConfirm() {
        // The drawer closes before the reload starts.
        drawerLayout.closeDrawers();
        getFilterDate();
    }

    private void FiltReset() {
        etPickGoods.setText("");
        etCarNo.setText("");
        tvStatus.setText("");

        mStatusValue="";
    }

    @Override
    public void getData(List<DictListBean> dictListBeans, TextView tv) {
        // This is the WordBookView callback, and tv is the TextView that was handed to sendResqus.
        showBottomDialog(dictListBeans, tv);
    }

    private void showBottomDialog(final List<DictListBean> list, final TextView tv) {
        // The field lets the anonymous cancel and item listeners below reach the dialog in order
        // to dismiss it.
        dialog = new Dialog(mContext, R.style.dialog_bottom_style);
        View view = View.inflate(mContext, R.layout.bottom_dialog, null);
        LinearLayout lltypes = (LinearLayout) view.findViewById(R.id.ll_type);
        // The shared bottom_dialog layout has two sections; this use hides the type row and shows
        // the list instead.
        lltypes.setVisibility(View.GONE);
        ListView lv_list = (ListView) view.findViewById(R.id.lv_list);
        lv_list.setVisibility(View.VISIBLE);
        ((TextView) view.findViewById(R.id.tv_cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        lv_list.setAdapter(new DictAdapter(mContext, list));
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Sets the dialog to 93% of the screen width; for example, 1080 px × 0.93 = 1004.4, which
        // the cast truncates to 1004.
        lp.width = (int) (ScreenSizeUtil.getScreenWidth(mContext) * 0.93); //设置宽度
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_select_pic);
        dialog.show();
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same list that was given to DictAdapter, so the shown key
                // and the stored value come from one entry.
                tv.setText(list.get(position).getCodeKey());

                    // Only stored for the next getDatas call; choosing a status does not trigger a
                    // reload by itself.
                    mStatusValue = list.get(position).getCodeValue();

                dialog.dismiss();
            }
        });
    }


    public void openDrawer() {
        // Opens the right-hand filter menu.
        drawerLayout.openDrawer(menuRight);
    }

    @Override
    public void onCloseClick() {
        // Reloads from page 1 using whatever the drawer inputs currently hold.
        isRefresh = true;
        getDatas();
    }

    @Override
    protected int getContentViewId() {
        // This layout must contain every id that the ViewBinding looks up, or binding throws when
        // the view is created.
        return R.layout.detail_recycler_drawer_sale_callnum;
    }


}
