/*
 * Renders a list of label strings as text buttons and reports a click by passing the clicked
 * button's text to a GetMyData callback. Click handling is attached once per holder, in its
 * constructor, after ButterKnife has filled tvSingeBgBtn. Callers supply the callback through
 * setMyData.
 */
package com.brivenix.logistics.carrier.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivenix.logistics.R;
import com.brivenix.logistics.util.AntiShakeUtils;

import java.util.List;

public class ButtonRecycleAdapter extends RecyclerView.Adapter<ButtonRecycleAdapter.ItemViewHolder>{
    private Context mContext;
    private List<String> list;

    public ButtonRecycleAdapter(Context mContext,List<String> list) {
        this.mContext = mContext;
        this.list =  list;
    }

    @Override
    public int getItemCount() {
        return list.size() ;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_button, parent, false));
    }

    @Override
    public void onBindViewHolder(final ButtonRecycleAdapter.ItemViewHolder holder, int position) {
        // An empty or null label leaves whatever text the view already held.
        if(!TextUtils.isEmpty(list.get(position))){
            holder.tvSingeBgBtn.setText(list.get(position));
        }
    }
    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvSingeBgBtn)
        TextView tvSingeBgBtn;

            public ItemViewHolder(View itemView) {
            super(itemView);
            // Binding must come before initListener, because the click handler reads tvSingeBgBtn.
            ButterKnife.bind(this, itemView);
            initListener(itemView);
        }

        private void initListener(View itemView) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicks that AntiShakeUtils reports as too fast are dropped.
                    if(AntiShakeUtils.isFastClick(view)){
                        return;
                    }
                   // The callback gets the text shown on the button, not the position, so callers
                   // match on the label. setMyData must have been called before any click, since
                   // getMyData is used here without a check.
                   getMyData.getData(tvSingeBgBtn.getText().toString());
                }
            });
        }
    }

    private GetMyData getMyData;
    public interface GetMyData{
        void  getData(String data);
    }

    public void setMyData(GetMyData getMyData) {
        this.getMyData = getMyData;
    }
}
