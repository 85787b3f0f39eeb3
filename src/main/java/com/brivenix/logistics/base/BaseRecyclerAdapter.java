/*
 * Adapter base that keeps the data rows in mItems and can add one footer row after them, whose
 * look follows mState. When mode is ONLY_FOOTER, getItemCount reports one more row than mItems
 * holds, and getItemViewType marks the position just past the data as the footer.
 * onCreateViewHolder then builds a FooterViewHolder for that position and hands every other type
 * to the subclass, attaching the click listener to each data row. onBindViewHolder draws the
 * footer from mState or passes the data row to onBindDefaultViewHolder. addAll, clear and setState
 * change the shared list and state and send the matching notify call.
 */
package com.brivenix.logistics.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivenix.logistics.R;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>RecyclerView适配器基类</p>
 * <p>子类实现 {@link #onCreateDefaultViewHolder} 和 {@link #onBindDefaultViewHolder}，数据行之后可带一个底部加载状态行。</p>
 *
 * @param <T> 每一行的数据
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    //mode: 无底部
    public static final int NEITHER = 0;
    //mode: 只有底部状态行
    public static final int ONLY_FOOTER = 2;

    //state: 没有更多数据
    public static final int STATE_NO_MORE = 1;
    //state: 隐藏底部
    public static final int STATE_HIDE = 5;
    //state: 正在加载
    public static final int STATE_LOADING = 8;

    /**
     * Type for data rows. The subclass receives this value in onCreateDefaultViewHolder unless it
     * overrides getItemViewType.
     */
    private static final int VIEW_TYPE_NORMAL = 0;
    /**
     * Footer type. It must differ from any view type a subclass returns for data rows, or those
     * rows would get a footer holder.
     */
    private static final int VIEW_TYPE_FOOTER = -2;

    protected Context mContext;
    protected LayoutInflater mInflater;
    protected List<T> mItems;
    private final int mode;
    /**
     * Starts as STATE_HIDE, so the footer is collapsed until setState is called.
     */
    private int mState = STATE_HIDE;
    private OnItemClickListener mOnItemClickListener;

    /**
     * @param mode {@link #ONLY_FOOTER} adds the footer row after the data rows, {@link #NEITHER}
     *             shows the data rows alone
     */
    public BaseRecyclerAdapter(Context context, int mode) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mode = mode;
        this.mItems = new ArrayList<>();
    }

    protected abstract RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, T item, int position);

    @Override
    public int getItemViewType(int position) {
        // The footer sits right after the data. With 3 items in ONLY_FOOTER mode, positions 0 to 2
        // are data rows and position 3 is the footer. In NEITHER mode every position is a data
        // row.
        if (mode == ONLY_FOOTER && position == mItems.size()) {
            return VIEW_TYPE_FOOTER;
        }
        return VIEW_TYPE_NORMAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_FOOTER) {
            return new FooterViewHolder(mInflater.inflate(R.layout.recycler_footer_view, parent, false));
        }
        final RecyclerView.ViewHolder holder = onCreateDefaultViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                // A row that is being removed has no position and is not reported.
                if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    // getItemId is the RecyclerView default (NO_ID) unless a subclass overrides
                    // it.
                    mOnItemClickListener.onItemClick(position, getItemId(position));
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).setState(mState);
            return;
        }
        // The position indexes mItems directly, because the footer only ever follows the data
        // rows.
        onBindDefaultViewHolder(holder, mItems.get(position), position);
    }

    @Override
    public int getItemCount() {
        // For 3 items this returns 4 in ONLY_FOOTER mode and 3 in NEITHER mode.
        return mode == ONLY_FOOTER ? mItems.size() + 1 : mItems.size();
    }

    /**
     * 数据行的数量，不含底部状态行
     */
    public int getCount() {
        return mItems.size();
    }

    public T getItem(int position) {
        return mItems.get(position);
    }

    public void addAll(List<T> items) {
        // A null or empty list changes nothing and sends no notify. With 5 rows, adding 3 reports
        // an insert at 5 of length 3, which pushes the footer from position 5 to 8.
        if (items != null && items.size() > 0) {
            int start = mItems.size();
            mItems.addAll(items);
            notifyItemRangeInserted(start, items.size());
        }
    }

    public void clear() {
        mItems.clear();
        // A full refresh. The footer, if any, is drawn again from the stored mState.
        notifyDataSetChanged();
    }

    /**
     * 设置底部状态行：1 没有更多，5 隐藏，8 正在加载
     *
     * @param update true redraws the footer row at once
     */
    public void setState(int state, boolean update) {
        this.mState = state;
        // The footer is always the last position, getItemCount() - 1, which equals mItems.size().
        // In NEITHER mode, or when update is false, the state is only stored and takes effect at
        // the next bind.
        if (update && mode == ONLY_FOOTER) {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, long itemId);
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {
        ProgressBar pbFooter;
        TextView tvFooter;

        FooterViewHolder(View itemView) {
            super(itemView);
            pbFooter = itemView.findViewById(R.id.pb_footer);
            tvFooter = itemView.findViewById(R.id.tv_footer);
        }

        void setState(int state) {
            switch (state) {
                // Any other value, including STATE_HIDE and unknown numbers, falls to the default
                // case and collapses the footer.
                case STATE_LOADING:
                    show(true);
                    pbFooter.setVisibility(View.VISIBLE);
                    tvFooter.setText("正在加载…");
                    break;
                case STATE_NO_MORE:
                    show(true);
                    pbFooter.setVisibility(View.GONE);
                    tvFooter.setText("没有更多数据了");
                    break;
                default:
                    show(false);
                    break;
            }
        }

        // A GONE child still takes its measured height in a RecyclerView, so the hidden footer
        // also gets a height of 0.
        private void show(boolean visible) {
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            params.height = visible ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
            itemView.setLayoutParams(params);
            itemView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
