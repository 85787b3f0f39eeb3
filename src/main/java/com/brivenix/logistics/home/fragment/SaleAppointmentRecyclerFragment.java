/*
 * Shows a paged list of sale appointments with a right-side filter drawer and lets each row apply
 * for its order. Text filters are copied into a SaleAppointmentFilterBean on confirm. The three
 * dictionary filters are written into the bean as soon as a value is picked from a bottom dialog,
 * which DictApi fills through the WordBookView callback getData. getDatas serializes the bean with
 * Gson and sends it as billOrderJson next to the paging keys. initData must run before any filter
 * click, since it creates the bean, the dictionary API and the time picker.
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
import com.brivenix.logistics.bean.SaleAppointmentFilterBean;
import com.brivenix.logistics.bean.SaleAppointmentItemBean;
import com.brivenix.logistics.home.adapter.SaleAppointmentRecyclerAdapter;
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

public class SaleAppointmentRecyclerFragment extends BaseRecyclerViewFragment<SaleAppointmentItemBean> implements SaleAppointmentRecyclerAdapter.OnButtonClickListener, WordBookView {

    /**
     * Static and shared by every instance. getDatas clears it before filling, so billOrderJson is
     * sent only when that call put it.
     */
    private static HashMap<String, String> map = new HashMap<>();
    @BindView(R.id.tvBillStatus)
    TextView tvBillStatus;

    @BindView(R.id.tvBillType)
    TextView tvBillType;

    @BindView(R.id.tvMeasuerType)
    TextView tvMeasuerType;

    @BindView(R.id.etProductName)
    EditText etProductName;

    @BindView(R.id.etTexture)
    EditText etTexture;


    @BindView(R.id.tvCreateTimeEnd)
    TextView tvCreateTimeEnd;

    @BindView(R.id.tvCreateTimeStr)
    TextView tvCreateTimeStr;

    @BindView(R.id.etSpecification)
    EditText etSpecification;

    @BindView(R.id.etLength)
    EditText etLength;

    @BindView(R.id.etBuyer)
    EditText etBuyer;

    @BindView(R.id.etDutyOrderNum)
    EditText etDutyOrderNum;

    @BindView(R.id.etTakeGoodsNum)
    EditText etTakeGoodsNum;

    @BindView(R.id.resetButton)
    TextView resetButton;
    @BindView(R.id.confirmButton)
    TextView confirmButton;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.menu_right)
    LinearLayout menuRight;

    private Dialog dialog;
    private PickViewTimeCustom mPickViewTimeCustom;
    /**
     * Holds the filter between requests: dictionary picks land here at once, text fields only on
     * confirm.
     */
    private SaleAppointmentFilterBean mFilterBean;
    /**
     * Records the dictionary field tapped last: 1 is measure type, 2 is bill status, 3 is model
     * type. A pick goes by the TextView handed back, not by this flag.
     */
    private int clickFlag = 0;
    private DictApi dictApi;


    @Override
    protected BaseRecyclerAdapter getRecyclerAdapter() {
        SaleAppointmentRecyclerAdapter adapter = new SaleAppointmentRecyclerAdapter(mContext, 2);
        adapter.setOnButtonClickListener(this);
        return adapter;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
    }

    @Override
    protected void getDatas() {
        // An empty string means no filter: while mFilterBean is null, billOrderJson is left out of
        // the request.
        String json = "";
        if (mFilterBean!=null){
            json = AppUtils.getGson().toJson(mFilterBean, SaleAppointmentFilterBean.class);
        }

        if (isRefresh) {
            currPage = 1;
            map.clear();
            map.put("current", "1");
            map.put("size", "10");
        } else {
            // Ten rows per page: with 30 rows loaded, 30 / 10 + 1 requests page 4.
            currPage = mAdapter.getCount() / 10 + 1;
            map.clear();
            map.put("current", currPage + "");
            map.put("size", "10");
        }
        if (!TextUtils.isEmpty(json)){
            map.put("billOrderJson", json);
        }

        ApiHttpUtils.saleAppointmentList(map, mSuccessConsumer, mErrorConsumer);
    }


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
    public void onApplyClick(SaleAppointmentItemBean bean) {
        // On success the server message is shown and the list reloads from page 1 with a wait
        // dialog, so the applied row's new state appears. Failures go to the shared error
        // consumer.
        ApiHttpUtils.orderApply(bean.getId(), new Consumer<NormalResultBean>() {
            @Override
            public void accept(NormalResultBean normalResultBean) throws Exception {
                SimplexToast.show(mContext, normalResultBean.getMsg());
                getFilterDate();
            }
        }, mErrorConsumer);
    }


    @Override
    protected void initData() {
        super.initData();
        // These three objects back the filter clicks in onViewClicked and doConfirm, which would
        // hit null if initData had not run first.
        dictApi = new DictApi();
        mFilterBean = new SaleAppointmentFilterBean();
        mPickViewTimeCustom = new PickViewTimeCustom(mContext, true, false);
    }

    @OnClick({R.id.tvBillStatus, R.id.tvBillType, R.id.tvCreateTimeEnd, R.id.tvCreateTimeStr, R.id.resetButton, R.id.confirmButton,R.id.tvMeasuerType})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvBillStatus:
                // The selection callback chooses the bean setter from the TextView passed here,
                // not from clickFlag, which a later tap may change before the reply arrives.
                clickFlag = 2;
                dictApi.sendResqus(getActivity(), this, "sale_bill_status", tvBillStatus);
                break;
            case R.id.tvBillType:
                clickFlag = 3;
                dictApi.sendResqus(getActivity(), this, "model_type", tvBillType);
                break;
            case R.id.tvMeasuerType:
                clickFlag = 1;
                dictApi.sendResqus(getActivity(), this, "measure_type", tvMeasuerType);
                break;
            case R.id.tvCreateTimeEnd:
                mPickViewTimeCustom.setCurrentOpiont(tvCreateTimeEnd);
                break;
            case R.id.tvCreateTimeStr:
                mPickViewTimeCustom.setCurrentOpiont(tvCreateTimeStr);
                break;
            case R.id.confirmButton:
                doConfirm();
                break;
            case R.id.resetButton:
                FiltReset();
                break;
            default:
                break;
        }
    }

    private void doConfirm() {
        drawerLayout.closeDrawers();
        // Both times come from the TextViews' trimmed text, so an untouched field puts an empty
        // string into the bean.
        mFilterBean.setBeginTime(tvCreateTimeStr.getText().toString().trim());
        mFilterBean.setEndTime(tvCreateTimeEnd.getText().toString().trim());
        mFilterBean.setGoodsName(etProductName.getText().toString().trim());
        mFilterBean.setGoodsMaterial(etTexture.getText().toString().trim());
        mFilterBean.setGoodsSpec(etSpecification.getText().toString().trim());
        mFilterBean.setGoodsLength(etLength.getText().toString().trim());
        mFilterBean.setBuyerUser(etBuyer.getText().toString().trim());
        mFilterBean.setTaskBillOrder(etDutyOrderNum.getText().toString().trim());
        mFilterBean.setPickGoods(etTakeGoodsNum.getText().toString().trim());
        // Reloads page 1 with the updated bean serialized into billOrderJson.
        getFilterDate();
    }

    private void FiltReset() {
        tvCreateTimeStr.setText("");
        tvCreateTimeEnd.setText("");
        tvMeasuerType.setText("");
        tvBillStatus.setText("");
        tvBillType.setText("");
        etProductName.setText("");
        etTexture.setText("");
        etSpecification.setText("");
        etLength.setText("");
        etBuyer.setText("");
        etDutyOrderNum.setText("");
        etTakeGoodsNum.setText("");
        // Dictionary picks were written straight into mFilterBean, so clearing the TextViews alone
        // would not undo them. resetData is called on the bean for that. The list is not reloaded
        // here.
        mFilterBean.resetData();
    }

    @Override
    public void getData(List<DictListBean> mDatas, TextView textView) {
        // Receives the dictionary entries with a TextView, which showBottomDialog uses to decide
        // which field a pick fills.
        showBottomDialog(mDatas, textView);
    }

    private void showBottomDialog(List<DictListBean> mDatas, TextView textView) {
        // Each call builds a new dialog and stores it in the field that the cancel and item
        // listeners dismiss.
        dialog = new Dialog(mContext, R.style.dialog_bottom_style);
        View view = View.inflate(mContext, R.layout.bottom_dialog, null);
        LinearLayout ll_type = view.findViewById(R.id.ll_type);
        // The bottom_dialog layout has a type row and a list; only the list is shown here.
        ll_type.setVisibility(View.GONE);
        ListView lv_list = view.findViewById(R.id.lv_list);
        lv_list.setVisibility(View.VISIBLE);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        DictAdapter dictAdapter = new DictAdapter(mContext, mDatas);
        lv_list.setAdapter(dictAdapter);

        dialog.setContentView(view);
        // Back and a touch outside both dismiss the dialog without changing any field.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is 93% of the screen, truncated by the int cast: a 1080 px screen gives 1004 px.
        lp.width = (int) (ScreenSizeUtil.getScreenWidth(mContext) * 0.93);
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_select_pic);//添加动画
        dialog.show();

        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The TextView shows the entry's code key while the bean gets its code value, so
                // the displayed text and the sent filter can differ.
                textView.setText(mDatas.get(position).getCodeKey());
                // The tapped TextView picks the setter: measure type is 1, bill status 2, bill
                // type 3. clickFlag is used only when textView is none of these, and any other
                // flag value changes the text but no bean field.
                switch (textView == tvMeasuerType ? 1 : (textView == tvBillStatus ? 2 : (textView == tvBillType ? 3 : clickFlag))) {
                    case 1:
                        mFilterBean.setMeasureType(mDatas.get(position).getCodeValue());
                        break;
                    case 2:
                        mFilterBean.setStatus(mDatas.get(position).getCodeValue());
                        break;
                    case 3:
                        mFilterBean.setModelType(mDatas.get(position).getCodeValue());
                        break;
                }
                dialog.dismiss();
            }
        });
    }


    public void openDrawer() {
        // Opens the filter panel. menuRight must be a drawer child of drawerLayout.
        drawerLayout.openDrawer(menuRight);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_recycler_drawer_sale_appoint;
    }
}
