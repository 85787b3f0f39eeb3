/*
 * Fills a grid with PhotoBean items, each cell showing the picture and its time. The list is held
 * by reference, so the owning screen changes it and then calls notifyDataSetChanged. getView
 * reuses cells through a ViewHolder tag and picks the image source from the bean's type.
 */
package com.brivenix.logistics.transport.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brivenix.logistics.R;
import com.brivenix.logistics.bean.PhotoBean;
import com.brivenix.logistics.consts.NetURL;

import java.io.File;
import java.util.List;

/**
 * 照片宫格：type "1" 是已上传到服务器的照片，type "2" 是本地拍摄、尚未上传的照片。
 */
public class ArrivlePhotoAdapter extends BaseAdapter {
    private List<PhotoBean> list;
    private Context context;

    public ArrivlePhotoAdapter(Context context, List<PhotoBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A cell is inflated only when no recycled one is offered; the holder avoids repeating
        // findViewById.
        if (view == null) {
            holder = new ViewHolder();
            view = View.inflate(context, R.layout.item_arrivle_photo, null);
            holder.ivPhoto = view.findViewById(R.id.ivPhoto);
            holder.tvTime = view.findViewById(R.id.tvTime);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        PhotoBean photoBean = list.get(i);
        if ("1".equals(photoBean.getType())) {
            // Server photos come either as a full imageUrl or as a filePath under the file server.
            String url = TextUtils.isEmpty(photoBean.getImageUrl())
                    ? NetURL.URL_IMAGE + photoBean.getFilePath() : photoBean.getImageUrl();
            // Server photos bypass the disk cache, so each bind fetches the url again.
            Glide.with(context)
                    .load(url)
                    .error(R.drawable.load_error)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(holder.ivPhoto);
        } else if ("2".equals(photoBean.getType())) {
            // Local files bypass both the memory and disk caches, so each bind reads the file as
            // it is now.
            Glide.with(context)
                    .load(new File(photoBean.getFilePath()))
                    .error(R.drawable.load_error)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(holder.ivPhoto);
        }
        // Set for every type, so a recycled cell never keeps an earlier photo's time.
        holder.tvTime.setText(photoBean.getTime());
        return view;
    }

    class ViewHolder {
        private ImageView ivPhoto;
        private TextView tvTime;
    }
}
