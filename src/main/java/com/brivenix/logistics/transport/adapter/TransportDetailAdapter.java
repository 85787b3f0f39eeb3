/*
 * Backs an AdapterView list with one editable row per TransportDetailBean and keeps the beans in
 * step with what the user types. getView fills a new or recycled row from the bean at that
 * position and tags every input with the position. On a holder's first use it also attaches text
 * watchers, which read that tag to find the bean they update. bill_type decides which panel is
 * shown and whether selection is single-choice ("2") or free; issplit "0" locks the dispatch
 * fields. checkMethod validates the selected rows and getOrderInfo turns them into a JSON array,
 * both reading the same list the watchers and click handlers write.
 */
package com.brivenix.logistics.transport.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivenix.logistics.R;
import com.brivenix.logistics.bean.TransportDetailBean;
import com.brivenix.logistics.defaultView.MyToastView;
import com.brivenix.logistics.util.AppUtils;
import com.brivenix.logistics.util.CommonUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TransportDetailAdapter extends BaseAdapter {
    /**
     * The caller's list itself, not a copy: the watchers and click handlers edit its beans in
     * place, and getCount/getItem read it directly.
     */
    private List<TransportDetailBean> list;


    private Context context;
    private EditText editText;

    /**
     * "0" disables the dispatch weight and count fields in every row; any other value, null
     * included, enables them.
     */
    private String issplit;

    /**
     * Maximum digits kept after the decimal point by the three weight watchers. With 3, "1.23456"
     * is cut to "1.234".
     */
    private int digits = 3; //小数点后保留位数

    /**
     * "1" shows the notes panel and the leftWeight figure. "2" shows the linear_visible panel and
     * the leftWeightCg figure, makes selection single-choice and turns on the checks in
     * checkMethod. Any other value leaves the visibility and tvweight untouched.
     */
    private String bill_type;

    /**
     * True only while getView writes the tare text. A tare watcher already attached to a recycled
     * row then skips copying the net weight into the bean's dispatch weight.
     */
    private boolean binding;

    public TransportDetailAdapter(Context context, List<TransportDetailBean> list, String issplit,String bill_type) {
        this.context = context;
        this.list = list;
        this.issplit = issplit;
        this.bill_type = bill_type;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions themselves, so a row's id changes whenever the list is reordered
        // or shrinks.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A new row gets a holder stored as its view tag; a recycled row reuses that holder
        // together with the watchers already on it.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.transportdetail_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // These tags must be refreshed before any setText below. On a recycled row the existing
        // watchers fire on setText and look up their bean by tag, so stale tags would write this
        // row's values into the previously shown position's bean.
        holder.checkBox.setTag(position);
        holder.tareWeight.setTag(position);
        holder.etGrossWeight.setTag(position);
        holder.etdispatchweight.setTag(position);
        holder.etdispatchcount.setTag(position);
        holder.et_notes.setTag(position);
        // Other bill_type values change neither panel nor tvweight, so a recycled row keeps
        // whatever it showed before.
        if ("1".equals(bill_type)){
            holder.linear_visible.setVisibility(View.GONE);
            holder.linear_notes.setVisibility(View.VISIBLE);
            holder.tvweight.setText(list.get(position).getLeftWeight());

        }else if ("2".equals(bill_type)){
            holder.linear_visible.setVisibility(View.VISIBLE);
            holder.linear_notes.setVisibility(View.GONE);
            holder.tvweight.setText(list.get(position).getLeftWeightCg());
        }
        holder.checkBox.setChecked(list.get(position).isIscheck());

        holder.tvgoodname.setText(list.get(position).getGoodsName());
        holder.tvmaterial.setText(list.get(position).getGoodsMaterial());
        holder.tvspec.setText(list.get(position).getGoodsSpec());
        holder.tvlength.setText(list.get(position).getGoodsLength());
        holder.tvproducer.setText(list.get(position).getGoodsProducer());
        holder.tvjiancount.setText(list.get(position).getLeftQuantity());

        // 发运重量
        holder.etdispatchweight.setText(list.get(position).getWeight());

        // 发运件数
        if (CommonUtils.isNull(list.get(position).getQuantity())){
            // The default of "1" is written into the bean, not only onto the screen, so
            // getOrderInfo sends 1 for rows whose count was never entered.
            list.get(position).setQuantity("1");
        }
        holder.etdispatchcount.setText(list.get(position).getQuantity());

        //供货毛重
        holder.etGrossWeight.setText(list.get(position).getSupplyWeight());
        //tareWeight  供货皮重
        binding = true;
        // binding surrounds just this setText. The tare watcher fired by it still recomputes
        // packWeight but leaves the bean's weight as loaded. The gross setText just above is not
        // wrapped, so its watcher can likewise rewrite packWeight.
        holder.tareWeight.setText(list.get(position).getSupplyTareWeight());
        binding = false;
        //etNetWeight  供货净重
        holder.etNetWeight.setText(list.get(position).getPackWeight());

        if ("0".equals(issplit)) {
            holder.etdispatchweight.setEnabled(false);
            holder.etdispatchcount.setEnabled(false);
        } else {
            holder.etdispatchweight.setEnabled(true);
            holder.etdispatchcount.setEnabled(true);
        }

        // Click listeners are replaced on every getView, so the captured position always matches
        // the row shown. Checking a box under "2" unchecks every other row and redraws the list.
        // Otherwise only this bean's flag follows the box, without a redraw.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckBox checkBox = (CheckBox) v;
                boolean ischecked = checkBox.isChecked();
                if (ischecked) {
                    if ("2".equals(bill_type)){
                        singcheck(position);
                        notifyDataSetChanged();
                    }else {
                        list.get(position).setIscheck(ischecked);

                    }
                } else {
                    list.get(position).setIscheck(ischecked);
                }
            }
        });

        // A tap anywhere on the row toggles it. A checked row is unchecked; an unchecked one
        // becomes the only selection under "2", or joins the selection otherwise. The list is
        // always redrawn so the boxes match the beans.
        holder.llAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (list.get(position).isIscheck()) {
                    list.get(position).setIscheck(false);
                } else {
                    if ("2".equals(bill_type)){
                        singcheck(position);
                    }else {
                        list.get(position).setIscheck(true);

                    }
                }
                notifyDataSetChanged();
            }
        });

        // Watchers are attached once per holder because addTextChangedListener adds another
        // listener on each call. The same watcher then serves whatever position the row later
        // shows, so each one reads the position from its view's tag instead of capturing position.
        if (!holder.watched) {
        holder.watched = true;
        //供货毛重
        holder.etGrossWeight.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int position1 = (int) holder.etGrossWeight.getTag();
                TransportDetailBean beans = list.get(position1);

                if (s.toString().contains(".")) {

                    // Digits after the point = length − 1 − index of '.'. For "12.3456" that is 7
                    // − 1 − 2 = 4 > 3, so the text becomes the first 2 + 3 + 1 = 6 characters,
                    // "12.345". setText re-enters this watcher with the shortened text before this
                    // call continues with it.
                    if (s.length() - 1 - s.toString().indexOf(".") > digits) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + digits + 1);
                        holder.etGrossWeight.setText(s);
                        holder.etGrossWeight.setSelection(s.length());
                    }
                }
                // A lone "." after trimming becomes "0.", with the cursor placed after the point.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    holder.etGrossWeight.setText(s);
                    holder.etGrossWeight.setSelection(2);
                }

                // A leading zero followed by anything other than '.' is cut back to "0". For
                // example "07" becomes "0", is stored, and the rest of this call is skipped; "0.7"
                // passes.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        holder.etGrossWeight.setText(s.subSequence(0, 1));
                        holder.etGrossWeight.setSelection(1);
                        beans.setSupplyWeight(s.subSequence(0, 1).toString());
                        return;
                    }
                }
                // From here the bean holds the gross value as displayed.
                beans.setSupplyWeight(s.toString());

                String supplyWeight = beans.getSupplyWeight();  //供货毛重
                String tareWeight = beans.getSupplyTareWeight(); //供货皮重
                // Net weight is recomputed only when both gross and tare are present. Gross "10.5"
                // and tare "2.25" give 8.25, which is stored as packWeight and shown in
                // etNetWeight. A negative difference only shows a toast and leaves the previous
                // packWeight.
                if (AppUtils.isNull(supplyWeight) || AppUtils.isNull(tareWeight)) {

                } else {
                    double packWeight = Double.parseDouble(supplyWeight) - Double.parseDouble(tareWeight);
                    if (packWeight < 0) {
                        MyToastView.showToast("供货毛重不可小于供货皮重", context);
                    } else {
                        beans.setPackWeight(AppUtils.decimalFormat(packWeight,"3"));
                        holder.etNetWeight.setText(beans.getPackWeight());
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        //供货皮重
        holder.tareWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same trimming and leading-zero steps as the gross watcher, applied to the tare
                // field and the bean's tare value.
                int position1 = (int) holder.tareWeight.getTag();

                TransportDetailBean beans = list.get(position1);

                if (s.toString().contains(".")) {

                    if (s.length() - 1 - s.toString().indexOf(".") > digits) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + digits + 1);
                        holder.tareWeight.setText(s);
                        holder.tareWeight.setSelection(s.length());
                    }
                }
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    holder.tareWeight.setText(s);
                    holder.tareWeight.setSelection(2);
                }

                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        holder.tareWeight.setText(s.subSequence(0, 1));
                        holder.tareWeight.setSelection(1);
                        beans.setSupplyTareWeight(s.subSequence(0, 1).toString());
                        return;
                    }
                }
                beans.setSupplyTareWeight(s.toString());


                String supplyWeight = beans.getSupplyWeight();  //供货毛重
                String tareWeight = beans.getSupplyTareWeight(); //供货皮重
                if (AppUtils.isNull(supplyWeight) || AppUtils.isNull(tareWeight)) {
                    return;
                } else {
                    double packWeight = Double.parseDouble(supplyWeight) - Double.parseDouble(tareWeight);
                    if (packWeight < 0) {
                        MyToastView.showToast("供货毛重不可小于供货皮重", context);
                    } else {
                        beans.setPackWeight(AppUtils.decimalFormat(packWeight,"3"));
                        holder.etNetWeight.setText(beans.getPackWeight());
                        // Unlike a gross edit, a tare edit outside getView also copies the net
                        // weight into the bean's dispatch weight. etdispatchweight shows that
                        // value the next time the row is bound.
                        if (!binding) beans.setWeight(AppUtils.decimalFormat(packWeight,"3"));
                }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // 发运重量
        holder.etdispatchweight.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same trimming steps as the other weight fields, but the result goes only to the
                // bean's weight; no net weight is derived here.
                int position1 = (int) holder.etdispatchweight.getTag();

                TransportDetailBean beans = list.get(position1);

                if (s.toString().contains(".")) {

                    if (s.length() - 1 - s.toString().indexOf(".") > digits) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + digits + 1);
                        holder.etdispatchweight.setText(s);
                        holder.etdispatchweight.setSelection(s.length());
                    }
                }
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    holder.etdispatchweight.setText(s);
                    holder.etdispatchweight.setSelection(2);
                }

                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        holder.etdispatchweight.setText(s.subSequence(0, 1));
                        holder.etdispatchweight.setSelection(1);
                        beans.setWeight(s.subSequence(0, 1).toString());
                        return;
                    }
                }
                beans.setWeight(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // 发运件数
        holder.etdispatchcount.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count is read only after the edit completes. Clearing the field keeps the
                // previous quantity. "0" or "00" shows a toast and is not stored; any other value
                // is stored trimmed.
                int position1 = (int) holder.etdispatchcount.getTag();
                String s1 = s.toString();
                if (AppUtils.isNull(s1)){

                }else {
                    if (Integer.parseInt(s1)==0){
                        AppUtils.showToast("请输入大于0的件数",context);
                        return;
                    }
                    list.get(position1).setQuantity(s.toString().trim());
                }
            }

        });

        //备注
        holder.et_notes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including one that empties the field, replaces the remark with the
                // trimmed text.
                int position1 = (int) holder.et_notes.getTag();
                list.get(position1).setRemark(s.toString().trim());
            }
        });
        }

        return convertView;
    }

    //校验选中行的供货毛重、皮重、净重
    public boolean checkMethod() {
        // Only bill_type "2" is validated; for any other type this returns true without reading
        // the rows.
        if ("2".equals(bill_type)){
            for (int i = 0; i < list.size(); i++) {
                // 1-based row number, used in the toast messages.
                int index = i+1;
                TransportDetailBean beans = list.get(i);
                // Unselected rows are skipped. Validation stops at the first failing selected row
                // in list order, with a toast naming that row.
                if (list.get(i).isIscheck()) {
                    if (AppUtils.isNull(beans.getSupplyWeight())){
                        AppUtils.showToast("第"+ String.valueOf(index)+"条供货毛重不能为空",context);
                        return false;
                    }
                    if (AppUtils.isNull(beans.getSupplyTareWeight())){
                        AppUtils.showToast("第"+ String.valueOf(index)+"条供货皮重不能为空",context);
                        return false;
                    }
                    if (AppUtils.isNull(beans.getPackWeight())){
                        AppUtils.showToast("第"+ String.valueOf(index)+"条供货净重不能为空",context);
                        return false;
                    }
                    // The difference is recomputed from gross and tare instead of trusting
                    // packWeight, because the watchers leave packWeight unchanged when the
                    // difference is negative.
                    double packWeight = Double.parseDouble(beans.getSupplyWeight()) - Double.parseDouble(beans.getSupplyTareWeight());

                    if (packWeight<0){
                        MyToastView.showToast("供货毛重不可小于供货皮重", context);
                        return false;
                    }
                }
            }
        }
        return true;
    }

    //拼装参数相关
    public JSONArray getOrderInfo() {
        // One object per selected row, in list order; the array is empty when nothing is selected.
        JSONArray array = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            TransportDetailBean beans = list.get(i);
            if (list.get(i).isIscheck()) {
                JSONObject object = new JSONObject();
                try {
                    // The bean's transOrderDetailCode is sent under the key goodsBillDetailCode.
                    object.put("goodsBillDetailCode", beans.getTransOrderDetailCode());
                    object.put("quantity", beans.getQuantity()); //发运件数
                    object.put("weight", beans.getWeight());//发运重量
                    object.put("supplyWeight", beans.getSupplyWeight());//供货毛重
                    object.put("packWeight", beans.getPackWeight());//供货净重
                    object.put("supplyTareWeight", beans.getSupplyTareWeight());//供货皮重
                    object.put("remark", beans.getRemark());//备注
                    object.put("sourceDetailId",beans.getSourceDetailId());//来源明细id
                    object.put("sourceCode",beans.getSourceCode());//来源编码
                    object.put("operaType",beans.getOperaType());//出场合件类型
                    object.put("isCompare",beans.getIsCompare());//是否需要对比

                } catch (JSONException e) {
                    // A JSONException is only printed. The object is still appended, holding
                    // whatever keys were put before the failure.
                    e.printStackTrace();
                }
                array.put(object);
            }
        }
        return array;
    }


    /**
     * Holds the views of one transportdetail_item row, bound by ButterKnife from their ids, plus a
     * flag recording whether the text watchers are attached.
     */
    static class ViewHolder {
        @BindView(R.id.tvgoodname)
        TextView tvgoodname;
        @BindView(R.id.tvspec)
        TextView tvspec;
        @BindView(R.id.tvmaterial)
        TextView tvmaterial;
        @BindView(R.id.tvproducer)
        TextView tvproducer;
        @BindView(R.id.tvlength)
        TextView tvlength;
        @BindView(R.id.tvweight)
        TextView tvweight;
        @BindView(R.id.tvjiancount)
        TextView tvjiancount;
        @BindView(R.id.etdispatchweight)
        EditText etdispatchweight;
        @BindView(R.id.etdispatchcount)
        EditText etdispatchcount;
        @BindView(R.id.linear_visible)
        LinearLayout linear_visible;

        @BindView(R.id.etGrossWeight)
        EditText etGrossWeight;
        @BindView(R.id.tareWeight)
        EditText tareWeight;
        @BindView(R.id.etNetWeight)
        EditText etNetWeight;

        @BindView(R.id.linear_notes)
        LinearLayout linear_notes;
        @BindView(R.id.et_notes)
        EditText et_notes;
        @BindView(R.id.checkBox)
        CheckBox checkBox;
        @BindView(R.id.llAll)
        LinearLayout llAll;

        /**
         * False for a new holder; getView sets it once the text watchers are added.
         */
        boolean watched;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Makes truePotion the only checked bean in the list. An index outside the list leaves every
     * row unchecked.
     */
    private void singcheck(int truePotion){
        for (int i = 0; i < list.size(); i++) {
            if (i == truePotion) {
                list.get(i).setIscheck(true);
            } else {
                list.get(i).setIscheck(false);
            }
        }
    }
}
