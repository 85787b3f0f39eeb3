/*
 * Supplies the suggestion dropdown for an auto-complete input. allList keeps every entry and
 * showList holds what is currently displayed; both start as the same list. getFilter builds one
 * Filter the first time it is asked and returns that same instance afterwards. The Filter's
 * performFiltering runs on a background thread and returns the matches. publishResults then runs
 * on the UI thread, swaps showList and notifies the view. Every row shows String.valueOf of its
 * item, so the text that is shown is also the text that is matched.
 */
package com.brivenix.logistics.transport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 输入框联想下拉：列出 toString() 中含有已输入文字的条目（不分大小写），输入为空时列出全部。
 */
public class FilterAdapter<T> extends BaseAdapter implements Filterable {
    private Context context;
    /**
     * All entries, kept so each new input filters from the full list.
     */
    private List<T> allList;
    /**
     * Replaced wholesale by publishResults; getCount, getItem and getView all read it, so
     * positions refer to the filtered list.
     */
    private List<T> showList;
    private Filter filter;

    public FilterAdapter(Context context, List<T> list) {
        this.context = context;
        this.allList = list;
        this.showList = list;
    }

    @Override
    public int getCount() {
        return showList.size();
    }

    @Override
    public T getItem(int position) {
        return showList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            // Recycled rows are reused as they are, and text1 is looked up again on every call.
            view = View.inflate(context, android.R.layout.simple_dropdown_item_1line, null);
        }
        ((TextView) view.findViewById(android.R.id.text1)).setText(String.valueOf(showList.get(position)));
        return view;
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    List<T> result = new ArrayList<>();
                    // A null constraint becomes the empty string, and every string contains the
                    // empty string, so clearing the input lists all entries again.
                    String key = constraint == null ? "" : constraint.toString().toLowerCase();
                    for (T item : allList) {
                        // Both sides are lowercased before comparing. For example, typing "ab"
                        // matches an item whose text is "XAB1"; a null item is compared as "null".
                        if (String.valueOf(item).toLowerCase().contains(key)) {
                            result.add(item);
                        }
                    }
                    FilterResults results = new FilterResults();
                    results.values = result;
                    results.count = result.size();
                    return results;
                }

                @SuppressWarnings("unchecked")
                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    showList = (List<T>) results.values;
                    // No matches invalidates the data set rather than only reporting a change, so
                    // the dropdown is told there is nothing to show.
                    if (results.count > 0) {
                        notifyDataSetChanged();
                    } else {
                        notifyDataSetInvalidated();
                    }
                }
            };
        }
        return filter;
    }
}
