/*
 * Collects a sale call-number request for one queued goods item and submits it. show() packs the
 * item and a flag into the launching Intent, initBundle unpacks them, and initData fills in the
 * goods name and the count of waiting vehicles. Each yard or gate picker asks DictApi for a
 * dictionary list. The reply arrives in getData, which opens a bottom sheet; the choice writes its
 * label into the tapped TextView and, for two of the three pickers, keeps its code in a field.
 * Commit runs checkInput and then doConfirm, which builds JSON from the item, the form and those
 * codes and posts it.
 */
package com.brivenix.logistics.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brivenix.logistics.R;
import com.brivenix.logistics.base.BaseBackActivity;
import com.brivenix.logistics.bean.DictListBean;
import com.brivenix.logistics.bean.NormalResultBean;
import com.brivenix.logistics.bean.SaleCallItemBean;
import com.brivenix.logistics.defaultView.LoadingDialog;
import com.brivenix.logistics.loginandreg.activity.LoginActivity;
import com.brivenix.logistics.net.ApiHttpUtils;
import com.brivenix.logistics.transport.adapter.DictAdapter;
import com.brivenix.logistics.transport.dictapi.DictApi;
import com.brivenix.logistics.transport.interfaceview.WordBookView;
import com.brivenix.logistics.util.AppUtils;
import com.brivenix.logistics.util.InitTopBar;
import com.brivenix.logistics.util.LiveDataBus;
import com.brivenix.logistics.util.LoginUtils;
import com.brivenix.logistics.util.ScreenSizeUtil;
import com.brivenix.logistics.util.SimplexToast;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 销售叫号页面
 */
public class SaleCallNumPageActivity extends BaseBackActivity implements WordBookView {

    /**
     * The sale call-number form: choose how many queued vehicles to call, the yard and gates,
     * then submit.
     */
    @BindView(R.id.goodsName)
    TextView goodsName;
    @BindView(R.id.queueNum)
    TextView queueNum;
    @BindView(R.id.callNum)
    EditText callNum;
    @BindView(R.id.callFactory)
    TextView callFactory;
    @BindView(R.id.callWeight)
    EditText callWeight;
    @BindView(R.id.factoryGuardIn)
    TextView factoryGuardIn;
    @BindView(R.id.factoryGuard)
    TextView factoryGuard;
    @BindView(R.id.cancel)
    Button cancel;
    @BindView(R.id.commit)
    Button commit;

    /**
     * Set only from the launch Bundle in initBundle. initData, checkInput and doConfirm all
     * dereference it, so the Activity must be started with an "item" extra, as show() does.
     */
    private SaleCallItemBean item;
    /**
     * "0" for a single-load call, "1" for a mixed-load call; sent with the call.
     */
    private String flag;
    /**
     * Created for each submit in doConfirm and dismissed in both the success callback and the
     * error callback.
     */
    private LoadingDialog mLoadingDialog;

    /**
     * Built on first use and then reused for every picker. Each opening replaces its content view,
     * so only one list is on screen at a time.
     */
    private BottomSheetDialog dialog;
    /**
     * Records which picker was tapped last: 1 yard, 2 entry gate, 3 call gate. The item-click
     * handler picks the code field from the TextView handed back with the reply instead.
     */
    private int clickFlag = 0;
    /**
     * Code of the chosen yard, filled only for callFactory. It is sent alongside the shown
     * label.
     */
    private String mCallFactoryCode; //叫号料场
    /**
     * Code of the chosen entry gate, filled only for factoryGuard. Only this code is sent, not
     * the label.
     */
    private String factoryGuardCode;

    /**
     * Static launcher. The item travels as a Serializable extra and flag as a string, under the
     * two keys that initBundle reads back.
     */
    public static void show(Context context, SaleCallItemBean item, String flag) {
        Intent intent = new Intent(context, SaleCallNumPageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", item);
        bundle.putString("flag", flag);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Reads the two extras and returns the base class's result unchanged.
     */
    @Override
    protected boolean initBundle(Bundle bundle) {
        item = (SaleCallItemBean) bundle.getSerializable("item");
        flag = bundle.getString("flag");

        return super.initBundle(bundle);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_sale_callnum_page;
    }

    @Override
    protected void initData() {
        super.initData();
        // An empty or null goods name leaves the layout's own text in place.
        if (!TextUtils.isEmpty(item.getGoodsName())) {
            goodsName.setText(item.getGoodsName());
        }
        // queueNum is an int shown as decimal text. checkInput later caps the requested count at
        // this same value.
        queueNum.setText(String.valueOf(item.getQueueNum()));
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        InitTopBar.initiTopText(this, "销售叫号");
    }


    /**
     * One handler for the five clickable views. Each picker tap passes its own TextView to DictApi
     * so the dictionary reply can be routed back to that field.
     */
    @OnClick({R.id.cancel, R.id.commit, R.id.callFactory, R.id.factoryGuardIn, R.id.factoryGuard})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.commit:
                if (!checkInput()) {
                    return;
                }
                doConfirm();
                break;
            case R.id.callFactory:
                clickFlag = 1;
                // The yard list goes through sendResqusNew with an extra "2" argument, while both
                // gate lists use sendResqus.
                DictApi.sendResqusNew(this, this, "warehouse_list", "2", callFactory);
                break;
            case R.id.factoryGuardIn:
                clickFlag = 3;
                DictApi.sendResqus(this, this, "factory_guard_in", factoryGuardIn);
                break;
            case R.id.factoryGuard:
                clickFlag = 2;
                DictApi.sendResqus(this, this, "factory_guard", factoryGuard);
                break;
        }
    }

    //校验数据
    private boolean checkInput() {
        // Every field is trimmed first, so text made only of spaces counts as empty. The checks
        // stop at the first failure, in this order: count, call gate, yard, entry gate,
        // weighbridge, then the count's range.
        String callNumStr = callNum.getText().toString().trim();
        String callFactoryStr = callFactory.getText().toString().trim();
        String factoryGuardInStr = factoryGuardIn.getText().toString().trim();
        String factoryGuardStr = factoryGuard.getText().toString().trim();
        String callWeightStr = callWeight.getText().toString().trim();
        if (TextUtils.isEmpty(callNumStr)) {
            SimplexToast.show(this, "请选择要叫号车数");
            return false;
        }
        if (TextUtils.isEmpty(factoryGuardInStr)) {
            SimplexToast.show(this, "请选择叫号门岗");
            return false;
        }
        if (TextUtils.isEmpty(callFactoryStr)) {
            SimplexToast.show(this, "请选择叫号料场");
            return false;
        }
        if (TextUtils.isEmpty(factoryGuardStr)) {
            SimplexToast.show(this, "请选择入厂门岗");
            return false;
        }
        if (TextUtils.isEmpty(callWeightStr)) {
            SimplexToast.show(this, "请输入称重地秤");
            return false;
        }
        // Example: with 5 vehicles waiting, entering 6 is rejected here and 5 passes on to the
        // zero check.
        if (Integer.parseInt(callNumStr) > item.getQueueNum()) {
            SimplexToast.show(this, "要叫号车数不能大于待叫号车数");
            return false;
        }
        // Any zero count is matched here, after the range check.
        if (Integer.parseInt(callNumStr) == 0) {
            SimplexToast.show(this, "要叫号车数不能为0");
            return false;
        }

        return true;
    }

    private void doConfirm() {
        // Every value passes through AppUtils.ifNullreturnValue, and queueNum is sent as a string.
        // Only the yard is sent as both label and code; factoryGuard carries just its code and
        // factoryGuardIn just its label.
        JSONObject object = new JSONObject();
        try {
            object.put("id", AppUtils.ifNullreturnValue(item.getId()));
            object.put("goodsCode", AppUtils.ifNullreturnValue(item.getGoodsCode()));
            object.put("goodsName", AppUtils.ifNullreturnValue(item.getGoodsName()));
            object.put("goodsMaterial", AppUtils.ifNullreturnValue(item.getGoodsMaterial()));
            object.put("goodsSpec", AppUtils.ifNullreturnValue(item.getGoodsSpec()));
            object.put("goodsLength", AppUtils.ifNullreturnValue(item.getGoodsLength()));
            object.put("isTop", AppUtils.ifNullreturnValue(item.getIsTop()));
            object.put("originPlace", AppUtils.ifNullreturnValue(item.getOriginPlace()));
            object.put("queueNum", String.valueOf(item.getQueueNum()));
            object.put("callNum", AppUtils.ifNullreturnValue(callNum.getText().toString().trim()));
            object.put("callFactory", AppUtils.ifNullreturnValue(callFactory.getText().toString().trim()));
            object.put("callFactoryCode", AppUtils.ifNullreturnValue(mCallFactoryCode));
            object.put("factoryGuard", AppUtils.ifNullreturnValue(factoryGuardCode));
            object.put("callWeight", AppUtils.ifNullreturnValue(callWeight.getText().toString().trim()));
            object.put("factoryGuardIn", AppUtils.ifNullreturnValue(factoryGuardIn.getText().toString().trim()));
            object.put("flag", AppUtils.ifNullreturnValue(flag));
        } catch (JSONException e) {
            // A JSONException is only printed. The request still goes out with whatever keys were
            // added before the exception.
            e.printStackTrace();
        }
        // The wait dialog is shown before the call, and whichever callback runs must dismiss it.
        mLoadingDialog = LoginUtils.setDialog_wait(this, "10");
        ApiHttpUtils.saleSingleCallData(object.toString(), new Consumer<NormalResultBean>() {
            @Override
            public void accept(NormalResultBean bean) throws Exception {
                mLoadingDialog.dismiss();
                // Code "0" shows the server message, posts an empty value on the
                // "refresh_sale_call_num_data" LiveDataBus key and closes the screen. Code "2"
                // opens LoginActivity on top and leaves this screen in the stack. Any other code
                // only shows the message.
                if ("0".equals(bean.getCode())) {
                    SimplexToast.show(SaleCallNumPageActivity.this, bean.getMsg());
                    LiveDataBus.get().with("refresh_sale_call_num_data").postValue("");
                    finish();
                } else if ("2".equals(bean.getCode())) {
                    Intent intent = new Intent(SaleCallNumPageActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    SimplexToast.show(SaleCallNumPageActivity.this, bean.getMsg());
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                // A failed request closes the loading dialog and shows a message.
                mLoadingDialog.dismiss();
                SimplexToast.show(SaleCallNumPageActivity.this, "提交失败，请检查网络后重试");
            }
        });
    }


    /**
     * WordBookView callback that carries the dictionary list and the TextView the tap passed to
     * DictApi. It always opens the sheet, even when the list is empty.
     */
    @Override
    public void getData(List<DictListBean> list, TextView text) {
        showBottomDialog(list, text);
    }

    private void showBottomDialog(final List<DictListBean> list, final TextView text) {
        if (dialog == null) {
            dialog = new BottomSheetDialog(this, R.style.dialog_bottom_sheet);
        }
        // Dismissing first lets a later reply replace a sheet that is still open.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        View view = View.inflate(this, R.layout.bottom_dialog, null);
        LinearLayout ll_type = view.findViewById(R.id.ll_type);
        ll_type.setVisibility(View.GONE);
        ListView listView = view.findViewById(R.id.lv_list);
        listView.setVisibility(View.VISIBLE);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        DictAdapter adapter = new DictAdapter(this, list);
        listView.setAdapter(adapter);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        double width = ScreenSizeUtil.getScreenWidth(this);
        // The sheet spans 93% of the screen width, truncated to an int: a 1080-pixel screen gives
        // (int) 1004.4 = 1004.
        params.width = (int) (width * 0.93);
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_select_pic);
        dialog.show();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The visible label is the dictionary codeKey; the codeValue is stored separately
                // below.
                text.setText(list.get(position).getCodeKey());
                // The target is found by comparing TextView references. callFactory maps to 1 and
                // stores mCallFactoryCode, and factoryGuard maps to 2 and stores factoryGuardCode.
                // factoryGuardIn falls to 0, so it keeps only its label.
                switch (text == callFactory ? 1 : (text == factoryGuard ? 2 : 0)) {
                    case 1:
                        mCallFactoryCode = list.get(position).getCodeValue();
                        break;
                    case 2:
                        factoryGuardCode = list.get(position).getCodeValue();
                        break;
                }
                dialog.dismiss();
            }
        });
    }
}
