/*
 * Shows a paged list of purchase orders with a right-hand drawer of filter fields. Confirming the
 * drawer copies its date and free-text fields into one PurchaseBillFilterBean, and getDatas then
 * serialises that bean to JSON with Gson and reloads from page one. The dictionary fields open a
 * bottom dialog filled from DictApi; a pick writes a display label to the TextView and a code
 * value to the filter bean. Request parameters go through a static map to
 * ApiHttpUtils.purchaseOrderList together with the base class's success and error consumers.
 * initData creates the filter bean, dictionary API and date picker, so it must run before the
 * drawer is used.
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
import com.brivenix.logistics.bean.PurchaseBillFilterBean;
import com.brivenix.logistics.bean.PurchaseOrderItemBean;
import com.brivenix.logistics.home.adapter.PurchaseBillRecyclerAdapter;
import com.brivenix.logistics.net.ApiHttpUtils;
import com.brivenix.logistics.transport.adapter.DictAdapter;
import com.brivenix.logistics.transport.dictapi.DictApi;
import com.brivenix.logistics.transport.interfaceview.WordBookView;
import com.brivenix.logistics.util.AppUtils;
import com.brivenix.logistics.util.PickViewTimeCustom;
import com.brivenix.logistics.util.ScreenSizeUtil;

import java.util.HashMap;
import java.util.List;

public class BilPurchaselRecyclerFragment extends BaseRecyclerViewFragment<PurchaseOrderItemBean> implements WordBookView, PurchaseBillRecyclerAdapter.OnButtonClickListener{

    /**
     * Static, so every instance of this fragment shares it; each load clears it first, so only
     * what that load puts back is sent.
     */
    private static HashMap<String,String> map = new HashMap<>();
    @BindView(R.id.menu_right)              LinearLayout menuRight;
    @BindView(R.id.drawerLayout)            DrawerLayout drawerLayout;
//    侧边栏控件
    @BindView(R.id.tvCreateTimeStr)         TextView tvCreateTimeStr;
    @BindView(R.id.tvCreateTimeEnd)         TextView tvCreateTimeEnd;
    @BindView(R.id.tvTakeTimeStr)           TextView tvTakeTimeStr;
    @BindView(R.id.tvTakeTimeEnd)           TextView tvTakeTimeEnd;
    @BindView(R.id.etContractNum)           EditText etContractNum;
    @BindView(R.id.etProductName)           EditText etProductName;
    @BindView(R.id.tvContractType)          TextView tvContractType;
    @BindView(R.id.etSupplyer)              EditText etSupplyer;
    @BindView(R.id.etPurcharser)            EditText etPurcharser;
    @BindView(R.id.tvBillStatus)            TextView tvBillStatus;
    @BindView(R.id.etTakeGoodsNum)          EditText etTakeGoodsNum;
    @BindView(R.id.tvDeliveryType)          TextView tvDeliveryType;
    @BindView(R.id.etCarNo)                 EditText etCarNo;
    @BindView(R.id.tvBillType)              TextView tvBillType;
    @BindView(R.id.confirmButton)           TextView confirmButton;
    @BindView(R.id.resetButton)             TextView resetButton;

    private DictApi               dictApi;
    /**
     * Records which dictionary field was tapped last: 1 purchase type, 2 bill status, 3 contract
     * source, 4 dispatch type. A pick goes by the TextView handed back, not by this flag.
     */
    private int                   clickFlag         = 0 ;
    private Dialog                dialog;
    /**
     * Created empty in initData, filled field by field through confirms and dictionary picks,
     * cleared by resetData, and serialised on every load.
     */
    private PurchaseBillFilterBean mFilterBean;
    private PickViewTimeCustom    mPickViewTimeCustom;

    @Override
    protected void getDatas() {
        // Stays empty only while mFilterBean is null; once the bean exists Gson always yields a
        // non-empty JSON string, so purchaseOrderJson is sent on every later load.
        String filterJson = "";

        if(mFilterBean != null){
            filterJson = AppUtils.getGson().toJson(mFilterBean,PurchaseBillFilterBean.class);
        }

        if (isRefresh) {
            currPage = 1;
            map.clear();
            map.put("current", "1");
            map.put("size", "10");
        } else {
            // The next page comes from the rows already loaded, with a page size of 10. Example:
            // 20 loaded rows gives 20 / 10 + 1 = 3; integer division makes 20 through 29 rows all
            // give 3.
            currPage = mAdapter.getCount() / 10 + 1;
            map.clear();
            map.put("current", currPage + "");
            map.put("size", "10");
        }
        if(!TextUtils.isEmpty(filterJson)){
            map.put("purchaseOrderJson",filterJson);
        }

        ApiHttpUtils.purchaseOrderList(map, mSuccessConsumer, mErrorConsumer);
    }

    public void  getFilterDate(){
        // Forces a first-page load and shows a wait dialog, kept in mLoadingDialog, before the
        // request goes out.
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
        PurchaseBillRecyclerAdapter purchaseBillRecyclerAdapter = new PurchaseBillRecyclerAdapter(mContext,2);
        // Registering this fragment lets the adapter's button callback reach onReceiveClick.
        purchaseBillRecyclerAdapter.setOnButtonClickListener(this);
        return purchaseBillRecyclerAdapter;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false);
    }

    @Override
    public void onReceiveClick() {
        // Reloads with isRefresh and the filter as they stand; it does not reset to page one
        // itself.
        getDatas();
    }

    @Override
    protected void initData() {
        super.initData();
        dictApi = new DictApi();
        mFilterBean = new PurchaseBillFilterBean();
        mPickViewTimeCustom = new PickViewTimeCustom(mContext, true, false);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_recycler_drawer_purchase;
    }

    @OnClick({R.id.confirmButton, R.id.resetButton ,R.id.tvBillStatus,R.id.tvBillType,R.id.tvContractType,
            R.id.tvCreateTimeEnd,R.id.tvCreateTimeStr,R.id.tvDeliveryType,R.id.tvTakeTimeEnd,R.id.tvTakeTimeStr})
    public void onViewClicked(View view) {
        // Dictionary fields set clickFlag and ask DictApi for one dictionary type, passing along
        // the TextView that the pick later writes into. Date fields only hand their TextView to
        // mPickViewTimeCustom.
        switch (view.getId()) {
            case R.id.confirmButton:
                doConfirm();
                break;
            case R.id.resetButton:
                FiltReset();
                break;
            case R.id.tvBillStatus:    //单据状态
                clickFlag = 2 ;
                dictApi.sendResqus(getActivity(),this,"purchase_order_status",tvBillStatus);
                break;
            case R.id.tvBillType:      //合同主体
                clickFlag = 3 ;
                dictApi.sendResqus(getActivity(),this,"contract_source",tvBillType);
                break;
            case R.id.tvContractType:     //采购类型
                clickFlag = 1 ;
                dictApi.sendResqus(getActivity(),this,"purchase_type",tvContractType);
                break;
            case R.id.tvCreateTimeEnd:     //创建日期结束
                mPickViewTimeCustom.setCurrentOpiont(tvCreateTimeEnd);
                break;
            case R.id.tvCreateTimeStr:     //创建日期开始
                mPickViewTimeCustom.setCurrentOpiont(tvCreateTimeStr);
                break;
            case R.id.tvDeliveryType:     //发运方式
                dictApi.sendResqus(getActivity(),this,"dispatch_type",tvDeliveryType);
                clickFlag = 4 ;
                break;
            case R.id.tvTakeTimeEnd:     //提货时间结束
                mPickViewTimeCustom.setCurrentOpiont(tvTakeTimeEnd);
                break;
            case R.id.tvTakeTimeStr:     //提货时间开始
                mPickViewTimeCustom.setCurrentOpiont(tvTakeTimeStr);
                break;
        }
    }

    /**
     * The four dictionary fields are not read here because their codes are stored in the bean at
     * the moment they are picked; only the date and free-text fields are copied, trimmed.
     */
    private void doConfirm() {
        drawerLayout.closeDrawers();
//      开始时间
        mFilterBean.setBeginTime(tvCreateTimeStr.getText().toString().trim());
//      结束时间
        mFilterBean.setEndTime(tvCreateTimeEnd.getText().toString().trim());
//      提货时间开始
        mFilterBean.setActualBeginTime(tvTakeTimeStr.getText().toString().trim());
//      提货时间结束
        mFilterBean.setActualEndTime(tvTakeTimeEnd.getText().toString().trim());
//      合同号
        mFilterBean.setContractCode(etContractNum.getText().toString().trim());
//      货物名称
        mFilterBean.setGoodsName(etProductName.getText().toString().trim());
//      供货单位
        mFilterBean.setSupplierName(etSupplyer.getText().toString().trim());
//      采购单位
        mFilterBean.setSenderName(etPurcharser.getText().toString().trim());
//      车牌号
        mFilterBean.setCarNo(etCarNo.getText().toString().trim());
//      采购单号
        mFilterBean.setPurchaseCode(etTakeGoodsNum.getText().toString().trim());

        getFilterDate();
    }

    /**
     * Clears every drawer field and the bean but does not reload, so the list keeps its current
     * results until the next confirm.
     */
    private void FiltReset() {
        tvCreateTimeStr.setText("");
        etCarNo.setText("");
        tvCreateTimeEnd.setText("");
        tvTakeTimeStr.setText("");
        tvTakeTimeEnd.setText("");
        etContractNum.setText("");
        etProductName.setText("");
        tvContractType.setText("");
        etSupplyer.setText("");
        etPurcharser.setText("");
        tvBillStatus.setText("");
        tvBillType.setText("");
        etTakeGoodsNum.setText("");
        tvDeliveryType.setText("");
        mFilterBean.resetData();
    }

    @Override
    public void getData(List<DictListBean> list, TextView view) {
        showBottomDialog(list,view);
    }

    /**
     * Builds a bottom sheet of dictionary entries with the tab strip hidden and the list shown. A
     * tap writes codeKey to the TextView as display text, stores codeValue in the matching bean
     * field, then dismisses. The dialog is kept in a field so the cancel and item listeners can
     * both dismiss it.
     */
    private void showBottomDialog(final List<DictListBean> list, final TextView textView) {
        //1、使用Dialog、设置style
        dialog = new Dialog(mContext, R.style.dialog_bottom_style);
        //2、设置布局
        View view = View.inflate(mContext, R.layout.bottom_dialog, null);

        LinearLayout tabLayout = (LinearLayout) view.findViewById(R.id.ll_type);
        tabLayout.setVisibility(View.GONE);
        final ListView lv_list = (ListView) view.findViewById(R.id.lv_list);
        lv_list.setVisibility(View.VISIBLE);

        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消
                dialog.dismiss();
            }
        });

        DictAdapter adapter = new DictAdapter(mContext,list);
        lv_list.setAdapter(adapter);

        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); //获取对话框当前的参数值

        // Width is 93% of the screen width, truncated; for example, a 1080-pixel screen gives
        // (int) 1004.4 = 1004.
        lp.width = (int) (ScreenSizeUtil.getScreenWidth(mContext) * 0.93);
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialog_select_pic);  //添加动画
        dialog.show();

        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            textView.setText(list.get(position).getCodeKey());
            // Example: a pick in the dialog opened from tvBillStatus yields 2 and sets status,
            // whatever clickFlag holds by then; clickFlag is used only when the TextView is none
            // of the four.
            switch (textView == tvContractType ? 1 : (textView == tvBillStatus ? 2 : (textView == tvBillType ? 3 : (textView == tvDeliveryType ? 4 : clickFlag)))){
//            采购类型
                case 1:
                    mFilterBean.setContractType(list.get(position).getCodeValue());
                    break;
//                单据状态
                case 2:
                    mFilterBean.setStatus(list.get(position).getCodeValue());
                    break;
//                合同主体
                case 3:
                    mFilterBean.setSource(list.get(position).getCodeValue());
                    break;
//                发运方式
                case 4:
                    mFilterBean.setDispatchType(list.get(position).getCodeValue());
                    break;
                default:break;
            }
                dialog.dismiss();
            }
        });
    }

    /**
     * Opens the filter drawer; menuRight must be a drawer child of drawerLayout, or
     * DrawerLayout.openDrawer throws.
     */
    public void  openDrawer(){
        drawerLayout.openDrawer(menuRight);
    }

}
