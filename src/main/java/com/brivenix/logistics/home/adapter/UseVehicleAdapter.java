/*
 * Lists vehicle-use records in a RecyclerView, one row per VehicleBean in the list given to the
 * constructor. Binding a row copies the bean's text fields into the holder's TextViews. It then
 * builds a list of action labels and shows them in the row's nested recycleBtn grid through
 * ButtonRecycleAdapter. A tapped label becomes an Intent for the matching upload or preview
 * screen. The adapter keeps a reference to the caller's list, so that list's size and order decide
 * the row count and which record each button acts on.
 */
package com.brivenix.logistics.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivenix.logistics.R;
import com.brivenix.logistics.bean.VehicleBean;
import com.brivenix.logistics.carrier.adapter.ButtonRecycleAdapter;
import com.brivenix.logistics.home.activity.DuringOperationPhotoActivity;
import com.brivenix.logistics.home.activity.PreviewListActivity;
import com.brivenix.logistics.home.activity.UseVehicleUploadPhoto;
import com.brivenix.logistics.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class UseVehicleAdapter extends RecyclerView.Adapter<UseVehicleAdapter.ViewHolder>{

    /**
     * Label list rebuilt on every bind; a new ArrayList is made each time, so each row's button
     * adapter gets its own list.
     */
    private List<String> buttonNameList;

    private Context context;
    private List<VehicleBean> list;

    public UseVehicleAdapter(Context context,
                             List<VehicleBean> list){
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false so the RecyclerView adds the row itself while layout
        // params still come from the parent.
        View view = LayoutInflater.from(context).inflate(R.layout.item_usevehicle, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int i) {
        VehicleBean bean = new VehicleBean();

        list.get(i).compareTo(bean);
        buttonNameList = new ArrayList<>();
        viewHolder.tvCarNo.setText(list.get(i).getActualCarNo());
        viewHolder.statusName.setText(list.get(i).getStatus());
        viewHolder.tvApplyUnits.setText(list.get(i).getApplyUnits());
        viewHolder.tvStartTime.setText(list.get(i).getActualUseStartDate());
        viewHolder.tvEndTime.setText(list.get(i).getActualUseStopDate());
        viewHolder.tvTaskDec.setText(list.get(i).getActualJobContent());
        viewHolder.tvCreateUserName.setText(list.get(i).getCreateUserName());
        viewHolder.tvActualCarrierCorp.setText(list.get(i).getActualCarrierCorp());
        viewHolder.tvActualCarType.setText(list.get(i).getActualCarType());

        // Runs before a new button adapter is attached, so a reused holder's nested grid starts
        // empty.
        viewHolder.recycleBtn.removeAllViews();

        buttonNameList.clear();
        // Status codes 1, 3 and 4 get one extra label ahead of the two fixed ones: the start-photo
        // label while pictureId is empty, the end-photo label once it is set. Example: status 3
        // with an empty pictureId gives start, in-transit, preview; status 2 gives only in-transit
        // and preview.
        if("1".equals(list.get(i).getStatusCode()) ||
                "3".equals(list.get(i).getStatusCode()) ||
                "4".equals(list.get(i).getStatusCode())){
            if(TextUtils.isEmpty(list.get(i).getPictureId())){
                buttonNameList.add("上传开始照片");
            }else {
                buttonNameList.add("上传结束照片");
            }
        }
        buttonNameList.add("上传途中照片");
        buttonNameList.add("预览图片");

        createButtonMethod(viewHolder, i, buttonNameList);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvCarNo)                 TextView      tvCarNo;
        @BindView(R.id.statusName)                 TextView      statusName;
        @BindView(R.id.tvStartTime)                 TextView      tvStartTime;
        @BindView(R.id.tvApplyUnits)                 TextView      tvApplyUnits;
        @BindView(R.id.tvEndTime)                 TextView      tvEndTime;
        @BindView(R.id.tvTaskDec)                 TextView      tvTaskDec;
        @BindView(R.id.tvCreateUserName)                 TextView      tvCreateUserName;
        @BindView(R.id.tvActualCarrierCorp)                 TextView      tvActualCarrierCorp;
        @BindView(R.id.tvActualCarType)                 TextView      tvActualCarType;
        @BindView(R.id.recycleBtn)        RecyclerView recycleBtn;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated binding class, which writes them
            // directly, so they must not be private.
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Lays the labels out as a grid, attaches a new ButtonRecycleAdapter over them, and routes
     * each tap by its label text. The switch matches the exact strings added in onBindViewHolder,
     * so a label changed in only one place leaves its button doing nothing. i is the position
     * captured at bind time and is looked up again in the record list when the tap happens.
     */
    private void createButtonMethod(final ViewHolder viewHolder,final int i,List<String> list){
        AppUtils.gridButton(list,viewHolder.recycleBtn,context);
        ButtonRecycleAdapter b_adapter = new ButtonRecycleAdapter(context,list);
        viewHolder.recycleBtn.setAdapter(b_adapter);
        b_adapter.setMyData(new ButtonRecycleAdapter.GetMyData() {
            @Override
            public void getData(String data) {
                Intent intent;
                switch (data){
                    case "上传开始照片":
                        intent = new Intent(context, UseVehicleUploadPhoto.class);
                        // Start and end uploads both open UseVehicleUploadPhoto and differ by
                        // intentFlag, "1" here and "2" for the end photo; the in-transit screen
                        // gets "3".
                        intent.putExtra("intentFlag","1");
                        intent.putExtra("title","上传开始照片");
                        // UseVehicleAdapter.this.list is needed because the parameter named list
                        // here holds the labels, not the records.
                        intent.putExtra("id",UseVehicleAdapter.this.list.get(i).getId());
                        intent.putExtra("pictureId",UseVehicleAdapter.this.list.get(i).getPictureId());
                        context.startActivity(intent);
                        break;
                    case "上传途中照片":
                        intent = new Intent(context, DuringOperationPhotoActivity.class);
                        intent.putExtra("intentFlag","3");
                        intent.putExtra("title","上传途中照片");
                        intent.putExtra("pictureId",UseVehicleAdapter.this.list.get(i).getPictureId());
                        intent.putExtra("id",UseVehicleAdapter.this.list.get(i).getId());
                        context.startActivity(intent);
                        break;
                    case "上传结束照片":
                        intent = new Intent(context, UseVehicleUploadPhoto.class);
                        intent.putExtra("intentFlag","2");
                        intent.putExtra("title","上传结束照片");
                        intent.putExtra("pictureId",UseVehicleAdapter.this.list.get(i).getPictureId());
                        intent.putExtra("id",UseVehicleAdapter.this.list.get(i).getId());
                        context.startActivity(intent);
                        break;
                    case "预览图片":
                        // Preview passes only the record id, with no title, flag or pictureId.
                        intent = new Intent(context, PreviewListActivity.class);
                        intent.putExtra("id",UseVehicleAdapter.this.list.get(i).getId());
                        context.startActivity(intent);
                        break;
                }
            }
        });
    }

    public void setOnButtonClickListener(OnButtonClickListener mButtonClickListener) {
        this.mButtonClickListener = mButtonClickListener;
    }

    public interface OnButtonClickListener{
        void onApplyClick(VehicleBean filterBean,String flag);
    }

    OnButtonClickListener mButtonClickListener;
}
