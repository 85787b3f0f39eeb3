/*
 * Shows purchase call-number detail rows in a RecyclerView and lets the user cancel a row whose
 * status is "4" or "5". Each bind fills the holder's text views from the bean, then sets the close
 * button's visibility and label from the status. A click sends the row's bill id to
 * HttpUtils.cancelCall. A "0" result code shows a toast and calls the registered
 * OnButtonClickListener, "2" opens LoginActivity, and any other code toasts the server message; a
 * network error toasts a string resource.
 */
package com.brivenix.logistics.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivenix.logistics.R;
import com.brivenix.logistics.base.BaseRecyclerAdapter;
import com.brivenix.logistics.base.MyApplication;
import com.brivenix.logistics.bean.BaseBean;
import com.brivenix.logistics.bean.PurchaseCallNumDetailItemBean;
import com.brivenix.logistics.defaultView.LoadingDialog;
import com.brivenix.logistics.defaultView.MyToastView;
import com.brivenix.logistics.loginandreg.activity.LoginActivity;
import com.brivenix.logistics.net.HttpUtils;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class PurchaseCallNumDetailRecyclerAdapter extends BaseRecyclerAdapter<PurchaseCallNumDetailItemBean> {

    private LoadingDialog mLoadingDialog;
    /**
     * Set through setOnButtonClickListener. It must be set before any cancel can succeed, because
     * the success path calls it directly.
     */
    OnButtonClickListener mButtonClickListener;
    public PurchaseCallNumDetailRecyclerAdapter(Context context, int layoutRes) {
        super(context, layoutRes);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Every row uses this one layout whatever the viewType. The layoutRes given to the
        // constructor goes to the base class instead.
        return new NoamalViewHolder(mInflater.inflate(R.layout.recycler_item_purchase_callnum_detail, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, PurchaseCallNumDetailItemBean item, int position) {
        NoamalViewHolder viewHolder = (NoamalViewHolder) holder;
        viewHolder.pickGood.setText(item.getPickGood());
        viewHolder.carNo.setText(item.getCarNo());
        viewHolder.tvApplyTime.setText(item.getApplyTime());
        viewHolder.tvQueryTime.setText(item.getQueryTime());
        viewHolder.statusName.setText(item.getStatusName());
        // The button is reset to GONE first because holders are recycled. Without this, a holder
        // that showed the button for a status-4 row would keep it when rebound to a row with
        // another status.
        viewHolder.btClose.setVisibility(View.GONE);
        // Status "4" shows "取消叫号" and "5" shows "取消进场". Any other value, null included, leaves the
        // button hidden, because the literal is the receiver of equals.
        if ("4".equals(item.getStatus())) {
            viewHolder.btClose.setVisibility(View.VISIBLE);
            viewHolder.btClose.setText("取消叫号");
        } else if ("5".equals(item.getStatus())) {
            viewHolder.btClose.setVisibility(View.VISIBLE);
            viewHolder.btClose.setText("取消进场");
        }
        // Each bind replaces the previous listener, so a click acts on the item bound last. The
        // status is read again at click time, and both handled statuses call the same cancel
        // routine.
        viewHolder.btClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("4".equals(item.getStatus())) {
                    CancleOperation(item);
                } else if ("5".equals(item.getStatus())) {
                    CancleOperation(item);
                }
            }
        });
    }

    class NoamalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pickGood)
        TextView pickGood;
        @BindView(R.id.carNo)
        TextView carNo;
        @BindView(R.id.statusName)
        TextView statusName;
        @BindView(R.id.tvApplyTime)
        TextView tvApplyTime;
        @BindView(R.id.tvQueryTime)
        TextView tvQueryTime;
        @BindView(R.id.btClose)
        Button btClose;
        PurchaseCallNumDetailItemBean item;

        public NoamalViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Sends the bill id under the key "id". The two Consumers passed to HttpUtils.cancelCall are
     * the result callback and the error callback.
     */
    private void CancleOperation(PurchaseCallNumDetailItemBean bean) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", bean.getBillId());
        HttpUtils.cancelCall(map, new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean baseBean) throws Exception {
                if ("0".equals(baseBean.getCode())) {
                    MyToastView.showToast("取消成功", mContext);
                    mButtonClickListener.onCloseClick();
                } else if ("2".equals(baseBean.getCode())){
                    Intent intent = new Intent(MyApplication.context, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MyApplication.context.startActivity(intent);
                } else {
                    MyToastView.showToast(baseBean.getMsg(), MyApplication.context);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MyToastView.showToast(MyApplication.context.getResources().getString(R.string.net_exception),MyApplication.context);
            }
        });
    }

    /**
     * The host implements this to react after a successful cancel; the callback carries no row
     * data.
     */
    public interface OnButtonClickListener {
        void onCloseClick();
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.mButtonClickListener = listener;
    }

}
