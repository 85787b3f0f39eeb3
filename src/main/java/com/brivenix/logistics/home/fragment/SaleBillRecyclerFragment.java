/*
 * Shows a paged list of sale bills with a right-hand drawer of filter fields, and reloads the list
 * when the filter is confirmed, an adapter button reports a close, or a broadcast arrives.
 * getDatas builds the request map from the current page and the JSON form of mFilterBean. Its
 * results go to the base class's success and error consumers. doConfirm copies the drawer's text
 * fields into mFilterBean and reloads from page 1. The four dictionary fields are filled
 * differently: DictApi calls back getData, and the bottom dialog it opens writes the chosen code
 * into mFilterBean right away. initData must run before the drawer is used, since it creates
 * mFilterBean and the time picker.
 */
package com.brivenix.logistics.home.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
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
import com.brivenix.logistics.bean.SaleBillFilterBean;
import com.brivenix.logistics.bean.SaleBillItemBean;
import com.brivenix.logistics.home.activity.SaleTakeBillDetailActivity;
import com.brivenix.logistics.home.adapter.SaleBillRecyclerAdapter;
import com.brivenix.logistics.net.ApiHttpUtils;
import com.brivenix.logistics.transport.adapter.DictAdapter;
import com.brivenix.logistics.transport.dictapi.DictApi;
import com.brivenix.logistics.transport.interfaceview.WordBookView;
import com.brivenix.logistics.util.AppUtils;
import com.brivenix.logistics.util.PickViewTimeCustom;
import com.brivenix.logistics.util.ScreenSizeUtil;

import java.util.HashMap;
import java.util.List;

/**
 * 销售台账列表fragment
 */
public class SaleBillRecyclerFragment extends BaseRecyclerViewFragment<SaleBillItemBean> implements
        WordBookView, SaleBillRecyclerAdapter.OnButtonClickListener {

    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.confirmButton)
    TextView confirmButton;
    @BindView(R.id.etCarNo)
    EditText etCarNo;
    @BindView(R.id.etTakeGoodsNum)
    EditText etTakeGoodsNum;
    @BindView(R.id.etOutTakeNum)
    EditText etOutTakeNum;
    @BindView(R.id.etOutContNum)
    EditText etOutContNum;
    @BindView(R.id.etSpecification)
    EditText etSpecification;
    @BindView(R.id.etTexture)
    EditText etTexture;
    @BindView(R.id.etLength)
    EditText etLength;
    @BindView(R.id.etBillPerson)
    EditText etBillPerson;
    @BindView(R.id.etBuyer)
    EditText etBuyer;
    @BindView(R.id.etProductName)
    EditText etProductName;
    @BindView(R.id.menu_right)
    LinearLayout menuRight;
    @BindView(R.id.tvCreateTimeStr)
    TextView tvCreateTimeStr;
    @BindView(R.id.tvCreateTimeEnd)
    TextView tvCreateTimeEnd;
    @BindView(R.id.tvTakeTimeStr)
    TextView tvTakeTimeStr;
    @BindView(R.id.tvTakeTimeEnd)
    TextView tvTakeTimeEnd;
    @BindView(R.id.tvContractType)
    TextView tvContractType;
    @BindView(R.id.tvTransType)
    TextView tvTransType;
    @BindView(R.id.tvBillStatus)
    TextView tvBillStatus;
    @BindView(R.id.tvBillType)
    TextView tvBillType;
    @BindView(R.id.resetButton)
    TextView resetButton;

    /**
     * Static, so it is shared by every instance; it is cleared and refilled on each getDatas call
     * so keys such as saleBillJson from an earlier request never carry over.
     */
    private static HashMap<String, String> map = new HashMap<>();

    /**
     * Registered in initBundle against the host activity and unregistered in onDestroy.
     */
    private RefreshReceiver refreshReceiver;
    private DictApi dictApi;
    private PickViewTimeCustom mPickViewTimeCustom;
    private Dialog dialog;
    /**
     * Built in initData and filled both by doConfirm and by dialog choices; serialized whole into
     * the saleBillJson request parameter.
     */
    private SaleBillFilterBean mFilterBean;
    /**
     * Records which dictionary field was tapped last: 1 contract type, 2 transport mode, 3
     * document status, 4 contract source. The dialog's item click picks the filter setter from
     * the TextView handed back, not from this flag.
     */
    private int clickFlag = 0;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_recycler_drawer_sale;
    }

    @Override
    protected void getDatas() {
        // filter stays empty only when mFilterBean is null; Gson turns a non-null bean into at
        // least "{}", so saleBillJson is sent whenever the bean exists.
        String filter = "";
        if (mFilterBean != null) {
            filter = AppUtils.getGson().toJson(mFilterBean, SaleBillFilterBean.class);
        }
        // A refresh always asks for page 1 with 10 rows per page.
        if (isRefresh) {
            currPage = 1;
            map.clear();
            map.put("current", "1");
            map.put("size", "10");
        } else {
            // Loading more derives the next page from rows already shown, using integer division:
            // 20 rows gives 20 / 10 + 1 = 3, and 25 rows also gives 3.
            currPage = mAdapter.getCount() / 10 + 1;
            map.clear();
            map.put("current", currPage + "");
            map.put("size", "10");
        }
        if (!TextUtils.isEmpty(filter)) {
            map.put("saleBillJson", filter);
        }

        ApiHttpUtils.saleBillList(map, mSuccessConsumer, mErrorConsumer);
    }

    /**
     * 筛选条件
     */
    public void getFilterDatas() {
        // Forces page 1 and shows a wait dialog, stored in the base field mLoadingDialog, before
        // loading.
        isRefresh = true;
        mLoadingDialog = AppUtils.setDialog_wait(mContext, "1");
        getDatas();
    }

    @Override
    protected void initBundle(Bundle bundle) {
        // Listens for the action string "SaleBillRecyclerFragment"; any matching broadcast
        // triggers a page-1 reload through RefreshReceiver.
        refreshReceiver = new SaleBillRecyclerFragment.RefreshReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("SaleBillRecyclerFragment");
        getActivity().registerReceiver(refreshReceiver, intentFilter);
    }

    @Override
    public void onItemClick(int position, long id) {
        super.onItemClick(position, id);
        // A tapped row opens the detail screen for that bill.
        SaleBillItemBean saleBillItemBean = mAdapter.getItem(position);
        SaleTakeBillDetailActivity.show(mContext, saleBillItemBean);
    }

    @Override
    protected BaseRecyclerAdapter getRecyclerAdapter() {
        SaleBillRecyclerAdapter adapter = new SaleBillRecyclerAdapter(mContext, 2);
        // The fragment is the adapter's button listener, so onCloseClick below runs when the
        // adapter reports that button.
        adapter.setOnButtonClickListener(this);
        return adapter;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
    }

    @Override
    protected void initData() {
        super.initData();
        dictApi = new DictApi();
        mFilterBean = new SaleBillFilterBean();
        mPickViewTimeCustom = new PickViewTimeCustom(mContext, true, false);
    }

    @OnClick({R.id.tvCreateTimeStr, R.id.tvCreateTimeEnd, R.id.tvTakeTimeStr, R.id.tvTakeTimeEnd,
            R.id.tvContractType, R.id.tvTransType, R.id.tvBillStatus, R.id.tvBillType, R.id.resetButton, R.id.confirmButton})
    public void onViewClicked(View view) {
        // Time fields hand their TextView to the picker; dictionary fields record clickFlag and
        // request the named dictionary, passing the TextView that will later show the choice.
        switch (view.getId()) {
            case R.id.tvCreateTimeStr:
                mPickViewTimeCustom.setCurrentOpiont(tvCreateTimeStr);
                break;
            case R.id.tvCreateTimeEnd:
                mPickViewTimeCustom.setCurrentOpiont(tvCreateTimeEnd);
                break;
            case R.id.tvTakeTimeStr:
                mPickViewTimeCustom.setCurrentOpiont(tvTakeTimeStr);
                break;
            case R.id.tvTakeTimeEnd:
                mPickViewTimeCustom.setCurrentOpiont(tvTakeTimeEnd);
                break;
            case R.id.tvContractType:
                clickFlag = 1;
                // The dictionary list comes back through getData together with this same TextView,
                // and that TextView decides which filter setter runs.
                DictApi.sendResqus(getActivity(), this, "contract_type", tvContractType);
                break;
            case R.id.tvTransType:
                clickFlag = 2;
                DictApi.sendResqus(getActivity(), this, "mode_of_transport", tvTransType);
                break;
            case R.id.tvBillStatus:
                clickFlag = 3;
                DictApi.sendResqus(getActivity(), this, "document_status", tvBillStatus);
                break;
            case R.id.tvBillType:
                clickFlag = 4;
                DictApi.sendResqus(getActivity(), this, "contract_source", tvBillType);
                break;
            case R.id.resetButton:
                FiltReset();
                break;
            case R.id.confirmButton:
                doConfirm();
                break;
        }
    }

    private void doConfirm() {
        // Closes the drawer, then copies each text field, trimmed, into the bean, so an empty
        // field gives an empty string, never null. Dictionary codes are not read here because they
        // were stored when chosen.
        drawerLayout.closeDrawers();
        mFilterBean.setBeginTime(tvCreateTimeStr.getText().toString().trim());
        mFilterBean.setEndTime(tvCreateTimeEnd.getText().toString().trim());
        mFilterBean.setUpdateBeginTime(tvTakeTimeStr.getText().toString().trim());
        mFilterBean.setUpdateEndTime(tvTakeTimeEnd.getText().toString().trim());
        mFilterBean.setGoodsName(etProductName.getText().toString().trim());
        mFilterBean.setCarNo(etCarNo.getText().toString().trim());
        mFilterBean.setGoodsMaterial(etTexture.getText().toString().trim());
        mFilterBean.setGoodsSpec(etSpecification.getText().toString().trim());
        mFilterBean.setGoodsLength(etLength.getText().toString().trim());
        mFilterBean.setBuyer(etBuyer.getText().toString().trim());
        // Mapping to note: etOutContNum feeds warehouse, etOutTakeNum feeds blNo, and
        // etTakeGoodsNum feeds billCode.
        mFilterBean.setWarehouse(etOutContNum.getText().toString().trim());
        mFilterBean.setBlNo(etOutTakeNum.getText().toString().trim());
        mFilterBean.setCreateUser(etBillPerson.getText().toString().trim());
        mFilterBean.setBillCode(etTakeGoodsNum.getText().toString().trim());
        // Reload from page 1 with the updated bean.
        getFilterDatas();
    }

    private void FiltReset() {
        // Reset only clears the drawer and the bean; it sends no request, so the list keeps its
        // current rows until the next confirm or refresh.
        tvCreateTimeStr.setText("");
        tvCreateTimeEnd.setText("");
        tvTakeTimeStr.setText("");
        tvTakeTimeEnd.setText("");
        tvContractType.setText("");
        tvTransType.setText("");
        tvBillStatus.setText("");
        tvBillType.setText("");
        etProductName.setText("");
        etCarNo.setText("");
        etTexture.setText("");
        etSpecification.setText("");
        etLength.setText("");
        etBuyer.setText("");
        etOutContNum.setText("");
        etOutTakeNum.setText("");
        etBillPerson.setText("");
        etTakeGoodsNum.setText("");
        // Codes chosen in the dialog live only in mFilterBean, not in the TextViews, so the bean
        // has to be reset along with the views.
        mFilterBean.resetData();
    }

    @Override
    public void getData(List<DictListBean> list, TextView textView) {
        showBottomDialog(list, textView);
    }

    /**
     * 展示底部选择框
     */
    private void showBottomDialog(final List<DictListBean> list, final TextView textView) {
        // A new dialog is built on each call and overwrites the field; the cancel and item
        // handlers dismiss whatever the field holds at that moment.
        dialog = new Dialog(mContext, R.style.dialog_bottom_style);
        //填充对话框的布局
        @SuppressLint("InflateParams")
        View inflate = View.inflate(mContext, R.layout.bottom_dialog, null);
        //初始化控件
        LinearLayout ll_type = (LinearLayout) inflate.findViewById(R.id.ll_type);
        // The shared bottom layout is switched to list mode by hiding ll_type and showing the
        // ListView.
        ll_type.setVisibility(View.GONE);
        //初始化控件
        ListView lv_list = (ListView) inflate.findViewById(R.id.lv_list);
        lv_list.setVisibility(View.VISIBLE);
        //点击窗口中的取消关闭窗口
        TextView tv_cancel = (TextView) inflate.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击取消按钮取消并消失
                dialog.dismiss();
            }
        });
        lv_list.setAdapter(new DictAdapter(mContext, list));
        //将布局设置给dialog
        dialog.setContentView(inflate);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        //获得窗体对象
        Window dialogWindow = dialog.getWindow();
        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is 93% of the screen, truncated: a 1080 px screen gives (int) 1004.4 = 1004 px.
        lp.width = (int) (ScreenSizeUtil.getScreenWidth(mContext) * 0.93);   //宽高可设置具体大小
        //将属性设置给窗体
        dialogWindow.setAttributes(lp);
        //显示在底部
        dialogWindow.setGravity(Gravity.BOTTOM);
        //设置dialog进入与退出时候的效果
        dialogWindow.setWindowAnimations(R.style.dialog_select_pic);
        dialog.show();

        // The item handler is attached after show(); taps can only arrive later, so none are
        // missed.
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The readable codeKey is displayed, while the codeValue is what goes into the
                // filter.
                textView.setText(list.get(position).getCodeKey());
                // The setter follows the TextView handed back, not the latest clickFlag. A value
                // other than 1 to 4 changes only the displayed text.
                switch (textView == tvContractType ? 1 : (textView == tvTransType ? 2 : (textView == tvBillStatus ? 3 : (textView == tvBillType ? 4 : clickFlag)))) {
                    case 1:
                        mFilterBean.setContractType(list.get(position).getCodeValue());
                        break;
                    case 2:
                        mFilterBean.setTransType(list.get(position).getCodeValue());
                        break;
                    case 3:
                        mFilterBean.setStatus(list.get(position).getCodeValue());
                        break;
                    case 4:
                        mFilterBean.setSource(list.get(position).getCodeValue());
                        break;
                }
                // The dialog closes only after the value is stored; no reload happens until
                // confirm.
                dialog.dismiss();
            }
        });
    }

    @SuppressLint("WrongConstant")
    public void openDrawer() {
        // Opens the right-hand filter panel; callers use this because the drawer field is
        // package-private.
        drawerLayout.openDrawer(menuRight);
    }

    @Override
    public void onCloseClick() {
        // Triggered from an adapter row button; it reloads from page 1 so the list reflects the
        // change.
        isRefresh = true;
        getDatas();
    }

    @Override
    public void onDestroy() {
        // Checks both values so a fragment whose activity is gone, or one already unregistered,
        // does not call unregisterReceiver; clearing the field stops a second attempt.
        if (refreshReceiver != null && getActivity() != null) {
            getActivity().unregisterReceiver(refreshReceiver);
            refreshReceiver = null;
        }
        super.onDestroy();
    }

    class RefreshReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Runs on the main thread, since the receiver was registered without a handler, and
            // reloads page 1 with the current filter.
            isRefresh = true;
            getDatas();
        }
    }
}
