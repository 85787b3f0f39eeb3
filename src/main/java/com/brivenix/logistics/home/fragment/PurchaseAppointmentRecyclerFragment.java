/*
 * Shows a paged list of purchase appointment items, with a right-hand drawer of filter fields.
 * Confirming the drawer copies its text into a filter bean and reloads from page one. getDatas
 * turns that bean into JSON and builds the paging map, then hands both to ApiHttpUtils with the
 * base class's success and error consumers. The measure-type and bill-status pickers ask DictApi
 * for a dictionary list, which comes back through getData and is shown in a bottom dialog; the
 * chosen entry's code value goes into the bean. Tapping apply on a row posts orderApply and then
 * reloads the list.
 */
package com.brivenix.logistics.home.fragment;

import android.app.Dialog;
import android.text.TextUtils;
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
import com.brivenix.logistics.bean.NormalResultBean;
import com.brivenix.logistics.bean.PurchaseAppointmentFilterBean;
import com.brivenix.logistics.bean.PurchaseAppointmentItemBean;
import com.brivenix.logistics.home.adapter.PurchaseAppointmentRecyclerAdapter;
import com.brivenix.logistics.net.ApiHttpUtils;
import com.brivenix.logistics.transport.adapter.DictAdapter;
import com.brivenix.logistics.transport.dictapi.DictApi;
import com.brivenix.logistics.transport.interfaceview.WordBookView;
import com.brivenix.logistics.util.AppUtils;
import com.brivenix.logistics.util.PickViewTimeCustom;
import com.brivenix.logistics.util.ScreenSizeUtil;
import com.brivenix.logistics.util.SimplexToast;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

/**
 * 采购预约
 */
public class PurchaseAppointmentRecyclerFragment extends BaseRecyclerViewFragment<PurchaseAppointmentItemBean> implements WordBookView, PurchaseAppointmentRecyclerAdapter.OnButtonClickListener {

    @BindView(R.id.tvCreateTimeStr)
    TextView tvCreateTimeStr;
    @BindView(R.id.tvCreateTimeEnd)
    TextView tvCreateTimeEnd;
    @BindView(R.id.etSupplier)
    EditText etSupplier;
    @BindView(R.id.etTexture)
    EditText etTexture;
    @BindView(R.id.etTakePlace)
    EditText etTakePlace;
    @BindView(R.id.etUnloadPlace)
    EditText etUnloadPlace;
    @BindView(R.id.etCarNum)
    EditText etCarNum;
    @BindView(R.id.tvMeasuerType)
    TextView tvMeasuerType;
    @BindView(R.id.etDutyOrderNum)
    EditText etDutyOrderNum;
    @BindView(R.id.tvBillStatus)
    TextView tvBillStatus;
    @BindView(R.id.resetButton)
    TextView resetButton;
    @BindView(R.id.confirmButton)
    TextView confirmButton;
    @BindView(R.id.etSendGoodsNum)
    EditText etSendGoodsNum;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.menu_right)
    LinearLayout menuRight;

    /**
     * The map is static, so every instance of this fragment shares it; each getDatas call clears
     * it before filling it again.
     */
    private static HashMap<String, String> map = new HashMap<>();
    private DictApi dictApi;
    private Dialog dialog;
    private int clickFlag = 0; //1: 计量方式  2:单据状态
    private PurchaseAppointmentFilterBean mFilterBean;
    private PickViewTimeCustom mPickViewTimeCustom;

    @Override
    protected void getDatas() {
        // If mFilterBean has not been created yet, filterJson stays empty and no billOrderJson key
        // is sent.
        String filterJson = "";
        if (mFilterBean != null){
            filterJson = AppUtils.getGson().toJson(mFilterBean, PurchaseAppointmentFilterBean.class);
        }
        // A refresh always asks for page 1. Otherwise the page is worked out from the rows already
        // held, in fixed pages of 10.
        if (isRefresh) {
            currPage = 1;
            map.clear();
            map.put("current", "1");
            map.put("size", "10");
        } else {
            // Integer division of the adapter count: with 20 rows loaded, 20 / 10 + 1 = 3, so page
            // 3 is requested next.
            currPage = mAdapter.getCount() / 10 + 1;
            map.clear();
            map.put("current", currPage + "");
            map.put("size", "10");
        }
        if (!TextUtils.isEmpty(filterJson)){
            map.put("billOrderJson", filterJson);
        }
        // The reply is handled by the base class's shared consumers, which fill or append the list
        // depending on isRefresh.
        ApiHttpUtils.purchaseAppointmentList(map, mSuccessConsumer, mErrorConsumer);

    }

    /**
     * Forces a first-page reload with the current filter and shows a wait dialog, which is stored
     * in the base class's mLoadingDialog.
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
        // Registering this fragment as the button listener is what routes row apply taps to
        // onApplyClick.
        PurchaseAppointmentRecyclerAdapter adapter = new PurchaseAppointmentRecyclerAdapter(mContext, 2);
        adapter.setOnButtonClickListener(this);
        return adapter;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
    }

    @Override
    public void onApplyClick(PurchaseAppointmentItemBean item) {
        // Sends only the row's id. On success it shows the server's message and reloads page 1, so
        // the row's new state shows up; failures go to the shared error consumer.
        ApiHttpUtils.orderApply(item.getId(), new Consumer<NormalResultBean>() {
            @Override
            public void accept(NormalResultBean bean) throws Exception {
                SimplexToast.show(mContext, bean.getMsg());
                getFilterDate();
            }
        }, mErrorConsumer);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_recycler_drawer_purchase_appoint;
    }

    @Override
    protected void initData() {
        super.initData();
        // DictApi, the filter bean and the time picker are all created here, so the click handlers
        // and getDatas depend on initData having run.
        dictApi = new DictApi();
        mFilterBean = new PurchaseAppointmentFilterBean();
        mPickViewTimeCustom = new PickViewTimeCustom(mContext, true, false);
    }

    @OnClick({R.id.tvCreateTimeStr, R.id.tvCreateTimeEnd, R.id.tvMeasuerType, R.id.tvBillStatus, R.id.resetButton, R.id.confirmButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCreateTimeStr:
                // Points the time picker at this TextView; doConfirm later reads the begin and end
                // times back from the text of these views.
                mPickViewTimeCustom.setCurrentOpiont(tvCreateTimeStr);
                break;
            case R.id.tvCreateTimeEnd:
                mPickViewTimeCustom.setCurrentOpiont(tvCreateTimeEnd);
                break;
            case R.id.tvMeasuerType:
                // Set before the dictionary request; the list selection in showBottomDialog picks
                // the bean field for the code value from the TextView handed back.
                clickFlag = 1;
                // The dictionary request passes the TextView along, and DictApi returns it to
                // getData with the list, so the dialog knows which field to fill.
                dictApi.sendResqus(getActivity(), this, "measure_type", tvMeasuerType);
                break;
            case R.id.tvBillStatus:
                clickFlag = 2;
                dictApi.sendResqus(getActivity(), this, "sale_bill_status", tvBillStatus);
                break;
            case R.id.resetButton:
                //清理抽屉里面的数据

                FiltReset();
                break;
            case R.id.confirmButton:
                //按条件筛选
                doConfirm();
                break;
        }
    }

    /**
     * Only the typed fields are copied here. Measure type and status were already written into the
     * bean when an entry was picked in the dialog. Blank fields are stored as empty strings after
     * trimming.
     */
    private void doConfirm() {
        drawerLayout.closeDrawers();
        mFilterBean.setBeginTime(tvCreateTimeStr.getText().toString().trim());
        mFilterBean.setEndTime(tvCreateTimeEnd.getText().toString().trim());
        mFilterBean.setTaskBillOrder(etDutyOrderNum.getText().toString().trim());
        mFilterBean.setCarNo(etCarNum.getText().toString().trim());
        mFilterBean.setBuyerUser(etSupplier.getText().toString().trim());
        mFilterBean.setGoodsName(etTexture.getText().toString().trim());
        mFilterBean.setAddressDetail(etTakePlace.getText().toString().trim());
        mFilterBean.setAddressDetailTp(etUnloadPlace.getText().toString().trim());
        mFilterBean.setDeliveryCode(etSendGoodsNum.getText().toString().trim());

        // Reloads from page 1, so the filtered results replace the current list instead of being
        // appended.
        getFilterDate();
    }

    /**
     * Clears both the drawer views and the bean but does not reload, so the list keeps showing the
     * old results until the next confirm or refresh.
     */
    private void FiltReset() {
        tvCreateTimeStr.setText("");
        tvCreateTimeEnd.setText("");
        tvMeasuerType.setText("");
        tvBillStatus.setText("");
        etSupplier.setText("");
        etTexture.setText("");
        etTakePlace.setText("");
        etUnloadPlace.setText("");
        etCarNum.setText("");
        etDutyOrderNum.setText("");
        etSendGoodsNum.setText("");

        mFilterBean.resetData();
    }

    @Override
    public void getData(final List<DictListBean> list, final TextView textView) {

        // WordBookView callback from DictApi, carrying the dictionary entries and the TextView
        // that started the request.
        showBottomDialog(list, textView);
    }

    /**
     * Builds a new Dialog on every call and replaces the dialog field, which the cancel and item
     * handlers use to dismiss it.
     */
    private void showBottomDialog(final List<DictListBean> list, final TextView textView) {
        dialog = new Dialog(mContext, R.style.dialog_bottom_style);
        View dialog_view = View.inflate(mContext, R.layout.bottom_dialog, null);
        LinearLayout ll_type = dialog_view.findViewById(R.id.ll_type);
        // The shared bottom_dialog layout is put into list mode: the type row is hidden and the
        // list is shown.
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
        // The width is 93% of the screen, cut down to an int: on a 1080 px screen, 1080 × 0.93 =
        // 1004.4, which gives 1004.
        wl.width = (int) (ScreenSizeUtil.getScreenWidth(mContext) * 0.93);
        window.setAttributes(wl);
        dialog.show();
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // The readable key is shown in the field, while the code value goes into the bean.
                textView.setText(list.get(position).getCodeKey());
                // The bean field is picked by which TextView came back, and clickFlag is used only
                // if it is neither. For example, a bill-status pick returns tvBillStatus, so case
                // 2 runs and setStatus is called. Any other value changes only the text.
                switch (textView == tvMeasuerType ? 1 : (textView == tvBillStatus ? 2 : clickFlag)){
                    case 1:
                        mFilterBean.setMeasureType(list.get(position).getCodeValue());
                        break;
                    case 2:
                        mFilterBean.setStatus(list.get(position).getCodeValue());
                        break;
                }
                dialog.dismiss();
            }
        });

    }

    /**
     * Public so the host screen can slide the filter drawer open.
     */
    public void openDrawer(){
        drawerLayout.openDrawer(menuRight);
    }
}
