/*
 * Shows a list of start and end photo pairs in a RecyclerView, one row per item with two
 * thumbnails and a date range. onCreateViewHolder inflates the row and the holder binds its views
 * through ButterKnife. onBindViewHolder loads the thumbnails with Glide from getStartImageUrlLs
 * and getEndImageUrlLs. Tapping a thumbnail instead passes getStartImageUrl or getEndImageUrl to
 * PhotoActivity under the "path" extra. The list is held by reference, so the row count follows
 * its current size.
 */
package com.brivenix.logistics.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brivenix.logistics.R;
import com.brivenix.logistics.bean.PreviewBean;
import com.brivenix.logistics.mine.activity.PhotoActivity;

import java.util.List;

public class PreviewAdapter extends RecyclerView.Adapter<PreviewAdapter.ViewHolder> {

    private Context context;
    private List<PreviewBean> list;

    public PreviewAdapter(Context context, List<PreviewBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The parent is passed with attachToRoot false, so the row takes its layout params from
        // the RecyclerView while the RecyclerView still does the attaching itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_preview, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {

        // An empty URL loads a null model, which clears the ImageView and any earlier request on it.
        if (!TextUtils.isEmpty(list.get(i).getStartImageUrlLs())) {
            // Disk caching is off, so a thumbnail no longer in memory is downloaded again, and a
            // failed load shows load_error.
            Glide.with(context)
                    .load(list.get(i).getStartImageUrlLs())
                    .error(R.drawable.load_error)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)//不做磁盘缓存
                    .into(viewHolder.ivStartPhoto);
        } else {
            Glide.with(context).load((String) null).into(viewHolder.ivStartPhoto);
        }

        if (!TextUtils.isEmpty(list.get(i).getEndImageUrlLs())) {
            Glide.with(context)
                    .load(list.get(i).getEndImageUrlLs())
                    .error(R.drawable.load_error)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)//不做磁盘缓存
                    .into(viewHolder.ivEndPhoto);
        } else {
            Glide.with(context).load((String) null).into(viewHolder.ivEndPhoto);
        }

        viewHolder.ivStartPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PhotoActivity.class);
                // The bind-time index i is captured, so a tap reads whatever item sits at that
                // index in the list when the tap happens.
                intent.putExtra("path", list.get(i).getStartImageUrl());
                context.startActivity(intent);
            }
        });

        viewHolder.ivEndPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PhotoActivity.class);
                intent.putExtra("path", list.get(i).getEndImageUrl());
                context.startActivity(intent);
            }
        });

        // The two values are joined with a hyphen, for example START_DATE "A" and END_DATE "B"
        // give "A-B".
        viewHolder.tvTime.setText(list.get(i).getSTART_DATE() + "-" + list.get(i).getEND_DATE());
    }


    @Override
    public int getItemCount() {
        // The count reads the list as it is now, so code that changes the list must also notify
        // the adapter.
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivStartPhoto)
        ImageView ivStartPhoto;
        @BindView(R.id.ivEndPhoto)
        ImageView ivEndPhoto;
        @BindView(R.id.tvTime)
        TextView tvTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
