/*
 * Lists call-number detail entries. Each row shows five text fields, and a cancel button appears
 * only for status "4" or "5", with a label chosen by status. Tapping that button sends the entry
 * id to HttpUtils.cancelCall. On code "0" a toast is shown and the listener given to
 * setOnButtonClickListener is told to close; code "2" starts LoginActivity in a new task; other
 * codes and failures show a toast.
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
import com.brivenix.logistics.bean.SaleCallNumDetailItemBean;
import com.brivenix.logistics.defaultView.LoadingDialog;
import com.brivenix.logistics.defaultView.MyToastView;
import com.brivenix.logistics.loginandreg.activity.LoginActivity;
import com.brivenix.logistics.net.HttpUtils;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class SaleCallNumDetailRecyclerAdapter extends BaseRecyclerAdapter<SaleCallNumDetailItemBean> {
    public SaleCallNumDetailRecyclerAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    /**
     * Java runs this initializer after super(context, layoutId) returns, so it uses whatever the
     * base constructor left in mContext. Both callbacks dismiss the dialog only while its isShow
     * flag is set.
     */
    private LoadingDialog mLoadingDialog = new LoadingDialog(mContext);

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new NoamalViewHolder(mInflater.inflate(R.layout.recycler_item_sale_callnum_detail, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, final SaleCallNumDetailItemBean item, int position) {
        final NoamalViewHolder holder1 = (NoamalViewHolder) holder;
        holder1.pickGood.setText(item.getPickGood());
        holder1.carNo.setText(item.getCarNo());
        holder1.statusName.setText(item.getStatusName());
        holder1.tvApplyTime.setText(item.getApplyTime());
        holder1.tvQueryTime.setText(item.getQueryTime());
        // Reset to GONE first so that a recycled row that showed status 4 or 5 does not keep its
        // button visible for another status.
        holder1.btClose.setVisibility(View.GONE);
        if("4".equals(item.getStatus())){
            holder1.btClose.setVisibility(View.VISIBLE);
            holder1.btClose.setText("取消叫号");
        }else if("5".equals(item.getStatus())){
            holder1.btClose.setVisibility(View.VISIBLE);
            holder1.btClose.setText("取消进场");
        }
        // A new listener replaces the old one on every bind. It reads item.getStatus() at click
        // time and acts only on "4" or "5".
        holder1.btClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if("4".equals(item.getStatus())){
                    CancleOperation(item);
                }else if("5".equals(item.getStatus())){
                    CancleOperation(item);
                }
            }
        });
    }

    /**
     * 取消操作
     */
    private void CancleOperation(SaleCallNumDetailItemBean item) {
        // A fresh map per call carries only the entry id.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id", item.getId());
        HttpUtils.cancelCall(hashMap, new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean baseBean) throws Exception {
                if(mLoadingDialog.isShow)
                mLoadingDialog.dismiss();
                if ("0".equals(baseBean.getCode())) {
                    MyToastView.showToast("取消成功", mContext);
                    // On code "0" the listener is called without a null check, so
                    // setOnButtonClickListener must have been called before a cancel can succeed.
                    mButtonClickListener.onCloseClick();
                } else if("2".equals(baseBean.getCode())) {
                    Intent intent=new Intent(MyApplication.context, LoginActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
                    // application context, not from an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MyApplication.context.startActivity(intent);
                }else{
                    MyToastView.showToast(baseBean.getMsg(), MyApplication.context);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Failures show a fixed string resource rather than the throwable's message, then
                // dismiss the dialog if it is showing.
                MyToastView.showToast(MyApplication.context.getResources().getString(R.string.net_exception), MyApplication.context);
                if(mLoadingDialog.isShow)
                    mLoadingDialog.dismiss();
            }
        });
    }

    class NoamalViewHolder extends RecyclerView.ViewHolder {
        SaleCallNumDetailItemBean item;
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

        public NoamalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //设置回调监听
    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.mButtonClickListener = listener;
    }

    /**
     * Set only through setOnButtonClickListener and called after a successful cancel.
     */
    OnButtonClickListener mButtonClickListener;

    public interface OnButtonClickListener {
        void onCloseClick();
    }
}
