/*
 * Shows an editable list of ProductInfoBean rows in a RecyclerView and writes every edit straight
 * back into the list handed to the constructor. Typed quantity and weight reach a row's bean
 * through text watchers that are attached only while their field has focus. The checkbox flag
 * decides what selectData returns and what delectData removes. Tapping one of the five descriptive
 * fields asks the server, through getLinkList, for candidate values filtered by the fields to its
 * left, and showBottomDialog offers them in a bottom dialog. A pick fills that field, or all five
 * at the first level, and blanks the fields after it.
 */
package com.brivenix.logistics.transportplan.adapter;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivenix.logistics.R;
import com.brivenix.logistics.base.MyApplication;
import com.brivenix.logistics.bean.BaseBean;
import com.brivenix.logistics.bean.ProductInfoBean;
import com.brivenix.logistics.defaultView.MyToastView;
import com.brivenix.logistics.loginandreg.activity.LoginActivity;
import com.brivenix.logistics.net.HttpUtils;
import com.brivenix.logistics.util.AppUtils;
import com.brivenix.logistics.util.CommonUtils;
import com.brivenix.logistics.util.ScreenSizeUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddProductAdapter extends RecyclerView.Adapter<AddProductAdapter.ViewHolder> {

    private Context context;
    /**
     * Backing rows, held by reference: editing, checking and delectData all change the caller's
     * own list and beans, not a copy.
     */
    private List<ProductInfoBean> list;
    /**
     * Query parameters for getLinkList. All rows share this one map, and each click handler clears
     * it before adding its own filters.
     */
    private HashMap<String, String> map;

    public AddProductAdapter(Context context, List<ProductInfoBean> list) {
        this.context = context;
        this.list = list;
        map = new HashMap<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates against the parent without attaching, so the row gets the RecyclerView's layout
        // params while the RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_addproduct, viewGroup, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Holders are recycled, so any watcher left from the row last bound here is detached
        // first; otherwise typing would keep writing into that earlier row's bean.
        if (holder.etNumber.getTag() instanceof TextWatcher) {
            holder.etNumber.removeTextChangedListener((TextWatcher) holder.etNumber.getTag());
        }
        if (holder.etWeight.getTag() instanceof TextWatcher) {
            holder.etWeight.removeTextChangedListener((TextWatcher) holder.etWeight.getTag());
        }


        TextWatcher number = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank input is skipped, so clearing the field leaves the bean's previous
                // quantity in place.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    list.get(position).setGoodsTotalQuantity(s.toString().trim());
                }
            }
        };

        // The tag keeps this watcher so the next bind of this holder can find and remove it.
        holder.etNumber.setTag(number);
        // The watcher is attached only while the field has focus. Programmatic setText calls made
        // without focus, such as those further down, therefore do not write the bean's value back
        // into it.
        holder.etNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    holder.etNumber.addTextChangedListener(number);
                } else {
                    holder.etNumber.removeTextChangedListener(number);
                }
            }
        });


        TextWatcher weight = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    try {
                        // The bean stores the string that AppUtils.decimalFormat returns for the
                        // parsed double, not the raw typed text.
                        list.get(position).setGoodsTotalWeight(AppUtils.decimalFormat(Double.parseDouble(s.toString().trim()), "3"));
                    } catch (NumberFormatException e) {
                        // partial input such as "." or "-" is not a number yet
                    }
                }
            }
        };

        holder.etWeight.setTag(weight);
        holder.etWeight.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    holder.etWeight.addTextChangedListener(weight);
                } else {
                    holder.etWeight.removeTextChangedListener(weight);
                }
            }
        });

        holder.tvProductCode.setText(list.get(position).getGoodsCode());
        holder.tvItemName.setText(list.get(position).getGoodsName());
        holder.tvSpec.setText(list.get(position).getGoodsSpec());
        holder.tvMaterial.setText(list.get(position).getGoodsMaterial());
        holder.tvLength.setText(list.get(position).getGoodsLength());
        // These setText calls run while both watchers are detached (they were removed at the top),
        // so filling the fields from the bean never triggers a write-back.
        holder.etNumber.setText(list.get(position).getGoodsTotalQuantity());
        holder.etWeight.setText(list.get(position).getGoodsTotalWeight());
        // A recycled holder whose field already has focus gets no new focus-change event, so its
        // watcher is attached here directly.
        if (holder.etNumber.hasFocus()) {
            holder.etNumber.addTextChangedListener(number);
        }
        if (holder.etWeight.hasFocus()) {
            holder.etWeight.addTextChangedListener(weight);
        }
        holder.cbox.setChecked(list.get(position).isCheck());

        // A click listener is used rather than a checked-change listener, so setChecked above
        // never fires it. The new tick is copied into the bean, and then every row is rebound.
        holder.cbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                list.get(position).setCheck(holder.cbox.isChecked());
                notifyDataSetChanged();
            }
        });
        // Each field's click sends the values of the fields to its left as filters: code sends
        // none, name sends code, and length sends code, name, spec and material. The flag string
        // "1" to "5" tells showBottomDialog which field the pick belongs to.
        holder.tvProductCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                map.clear();
                getLinkList(map, "1", holder, position);
            }
        });
        holder.tvItemName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                map.clear();
                map.put("goodsCode", holder.tvProductCode.getText().toString().trim());
                getLinkList(map, "2", holder, position);
            }
        });
        holder.tvSpec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                map.clear();
                map.put("goodsCode", holder.tvProductCode.getText().toString().trim());
                map.put("goodsName", holder.tvItemName.getText().toString().trim());
                getLinkList(map, "3", holder, position);
            }
        });

        holder.tvMaterial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                map.clear();
                map.put("goodsCode", holder.tvProductCode.getText().toString().trim());
                map.put("goodsName", holder.tvItemName.getText().toString().trim());
                map.put("goodsSpec", holder.tvSpec.getText().toString().trim());
                getLinkList(map, "4", holder, position);
            }
        });
        holder.tvLength.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                map.clear();
                map.put("goodsCode", holder.tvProductCode.getText().toString().trim());
                map.put("goodsName", holder.tvItemName.getText().toString().trim());
                map.put("goodsSpec", holder.tvSpec.getText().toString().trim());
                map.put("goodsMaterial", holder.tvMaterial.getText().toString().trim());
                getLinkList(map, "5", holder, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returns a new list of the checked beans themselves, in list order, so edits made through it
     * still reach the adapter's rows. The list is empty when nothing is checked.
     */
    public List<ProductInfoBean> selectData() {
        List<ProductInfoBean> selectlist = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isCheck()) {
                selectlist.add(list.get(i));
            }
        }
        return selectlist;
    }

    /**
     * Removes every checked row from the shared list, then rebinds all remaining rows.
     */
    public void delectData() {
        // iterate backwards so removals don't skip the following item
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).isCheck()) {
                list.remove(i);
            }
        }
        notifyDataSetChanged();
    }


    /**
     * Holds the eight views of one item row; ButterKnife.bind fills the annotated fields from
     * itemView when the holder is built.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvProductCode)
        TextView tvProductCode;
        @BindView(R.id.tvItemName)
        TextView tvItemName;
        @BindView(R.id.tvSpec)
        TextView tvSpec;
        @BindView(R.id.tvMaterial)
        TextView tvMaterial;
        @BindView(R.id.tvLength)
        TextView tvLength;
        @BindView(R.id.etNumber)
        EditText etNumber;
        @BindView(R.id.etWeight)
        EditText etWeight;
        @BindView(R.id.cbox)
        CheckBox cbox;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }

    /**
     * 联动
     */
    private void getLinkList(HashMap<String, String> map, String selectFlag, ViewHolder holder, int position) {
        // No request is sent when CommonUtils.getNetworkRequest returns false. If the response
        // code is "0" and the data list is non-empty, the picker opens; with "0" and no data,
        // nothing happens. Code "2" opens LoginActivity, and any other code shows the server's
        // message as a toast. The error consumer does nothing with the throwable.
        if (CommonUtils.getNetworkRequest(context)) {
            HttpUtils.getLinkageList(map, new Consumer<BaseBean<ProductInfoBean>>() {
                @Override
                public void accept(BaseBean<ProductInfoBean> baseBean) throws Exception {

                    if ("0".equals(baseBean.getCode())) {
                        if (baseBean.getData() != null && baseBean.getData().size() > 0) {
                            showBottomDialog(baseBean.getData(), selectFlag, holder, position);
                        }
                    } else if ("2".equals(baseBean.getCode())) {
                        AppUtils.launchActivity(context, LoginActivity.class);
                    } else {
                        MyToastView.showToast(baseBean.getMsg(), MyApplication.getContext());
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                }
            });
        }
    }

    /**
     * Reuses the bottom_dialog layout with its type section hidden and its list section shown, and
     * fills the list from productlist through LinkAdapter, which also receives selectFlag.
     */
    private void showBottomDialog(List<ProductInfoBean> productlist, String selectFlag, ViewHolder holder, int mposition) {
        final Dialog dialog = new Dialog(context, R.style.dialog_bottom_style);
        View view = View.inflate(context, R.layout.bottom_dialog, null);
        LinearLayout llType = view.findViewById(R.id.ll_type);
        llType.setVisibility(View.GONE);
        ListView lvList = view.findViewById(R.id.lv_list);
        lvList.setVisibility(View.VISIBLE);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        LinkAdapter adapter = new LinkAdapter(context, productlist, selectFlag);
        lvList.setAdapter(adapter);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        //参数设置
        WindowManager.LayoutParams params = window.getAttributes();
        double w = ScreenSizeUtil.getScreenWidth(context);
        // The width is 93% of the width ScreenSizeUtil reports. For example, 1080 * 0.93 = 1004.4,
        // which the int cast truncates to 1004.
        params.width = (int) (w * 0.93);
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_select_pic); //设置窗口动画
        dialog.show(); //显示窗口
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Here position is the tapped entry in productlist, while mposition is the row
                // being edited. Both the bean and the text views are set, because no notify call
                // follows to rebind the row. Flag "1" copies all five fields from the pick. Flags
                // "2" to "4" set their own field and blank every later field, since those values
                // were looked up under the former filter. Flag "5" sets only the length.
                if ("1".equals(selectFlag)) {
                    holder.tvProductCode.setText(productlist.get(position).getGoodsCode());
                    holder.tvItemName.setText(productlist.get(position).getGoodsName());
                    holder.tvSpec.setText(productlist.get(position).getGoodsSpec());
                    holder.tvMaterial.setText(productlist.get(position).getGoodsMaterial());
                    holder.tvLength.setText(productlist.get(position).getGoodsLength());
                    list.get(mposition).setGoodsCode(productlist.get(position).getGoodsCode());
                    list.get(mposition).setGoodsName(productlist.get(position).getGoodsName());
                    list.get(mposition).setGoodsSpec(productlist.get(position).getGoodsSpec());
                    list.get(mposition).setGoodsMaterial(productlist.get(position).getGoodsMaterial());
                    list.get(mposition).setGoodsLength(productlist.get(position).getGoodsLength());
                } else if ("2".equals(selectFlag)) {
                    list.get(mposition).setGoodsName(productlist.get(position).getGoodsName());
                    list.get(mposition).setGoodsSpec("");
                    list.get(mposition).setGoodsMaterial("");
                    list.get(mposition).setGoodsLength("");
                    holder.tvItemName.setText(productlist.get(position).getGoodsName());
                    holder.tvSpec.setText("");
                    holder.tvMaterial.setText("");
                    holder.tvLength.setText("");
                } else if ("3".equals(selectFlag)) {
                    list.get(mposition).setGoodsSpec(productlist.get(position).getGoodsSpec());
                    list.get(mposition).setGoodsMaterial("");
                    list.get(mposition).setGoodsLength("");
                    holder.tvSpec.setText(productlist.get(position).getGoodsSpec());
                    holder.tvMaterial.setText("");
                    holder.tvLength.setText("");
                } else if ("4".equals(selectFlag)) {
                    list.get(mposition).setGoodsMaterial(productlist.get(position).getGoodsMaterial());
                    list.get(mposition).setGoodsLength("");
                    holder.tvMaterial.setText(productlist.get(position).getGoodsMaterial());
                    holder.tvLength.setText("");
                } else if ("5".equals(selectFlag)) {
                    list.get(mposition).setGoodsLength(productlist.get(position).getGoodsLength());
                    holder.tvLength.setText(productlist.get(position).getGoodsLength());
                }

                // The dialog closes on any tap, even when selectFlag matches none of the five
                // values and nothing was changed.
                dialog.dismiss();
            }
        });
    }
}
