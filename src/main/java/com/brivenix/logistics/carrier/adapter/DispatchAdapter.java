/*
 * Lists goods for dispatch. Each row has a checkbox and two editable fields, for weight and
 * quantity, prefilled with the remaining amounts. Checked state is written onto the NormalEntity
 * itself, while typed values go into two identity maps keyed by entity, so both survive row
 * recycling. ifChecked and dispatchOrderDetailJson read this state back to build the dispatch
 * payload.
 */
package com.brivenix.logistics.carrier.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brivenix.logistics.R;
import com.brivenix.logistics.bean.NormalEntity;
import com.brivenix.logistics.databinding.DispatchCarrierPlatItemBinding;
import com.brivenix.logistics.util.AppUtils;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DispatchAdapter extends RecyclerView.Adapter<DispatchAdapter.BaseViewHolder> {

    private List<NormalEntity> list;
    private Context context;
    /**
     * IdentityHashMap compares keys by reference, so two entities that are equal by equals() still
     * keep separate edits. An entity gets an entry only after the user has changed its field.
     */
    private final Map<NormalEntity, String> editedWeights = new IdentityHashMap<>();
    private final Map<NormalEntity, String> editedCounts = new IdentityHashMap<>();

    public DispatchAdapter(Context context, List<NormalEntity> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DispatchCarrierPlatItemBinding itemBinding = DataBindingUtil.inflate(

                LayoutInflater.from(parent.getContext()), R.layout.dispatch_carrier_plat_item, parent, false);
        return new BaseViewHolder(itemBinding);
    }

    public class BaseViewHolder extends RecyclerView.ViewHolder {

        DispatchCarrierPlatItemBinding binding;
        /**
         * The watchers now attached to this holder's fields, kept so the next bind can detach
         * them.
         */
        TextWatcher weightWatcher;
        TextWatcher countWatcher;

        public BaseViewHolder(DispatchCarrierPlatItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

        public DispatchCarrierPlatItemBinding getBinding() {
            return binding;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull DispatchAdapter.BaseViewHolder holder, int position) {
        final NormalEntity entity = list.get(position);
        DispatchCarrierPlatItemBinding binding = holder.getBinding();
        binding.tvgoodname.setText(entity.getGoodsName());
        binding.tvspec.setText(entity.getGoodsSpec());
        binding.tvmaterial.setText(entity.getGoodsMaterial());
        binding.tvproducer.setText(entity.getGoodsProducer());
        binding.tvlength.setText(entity.getGoodsLength());
        binding.tvweight.setText(entity.getLeftWeight());
        binding.tvjiancount.setText(entity.getLeftQuantity());
        // The edit fields start out filled with the remaining weight and quantity; edits are kept per entity.
        binding.etdispatchweight.removeTextChangedListener(holder.weightWatcher);
        binding.etdispatchcount.removeTextChangedListener(holder.countWatcher);
        binding.etdispatchweight.setText(editedWeights.containsKey(entity) ? editedWeights.get(entity) : entity.getLeftWeight());
        binding.etdispatchcount.setText(editedCounts.containsKey(entity) ? editedCounts.get(entity) : entity.getLeftQuantity());
        // The new watchers are attached only after the text is filled, so the prefill itself is
        // not recorded as an edit.
        holder.weightWatcher = watcher(editedWeights, entity);
        holder.countWatcher = watcher(editedCounts, entity);
        binding.etdispatchweight.addTextChangedListener(holder.weightWatcher);
        binding.etdispatchcount.addTextChangedListener(holder.countWatcher);
        binding.checkBox.setChecked(entity.isChecked());
        // OnClickListener fires only on user taps, so the setChecked call above does not write
        // back into the entity.
        binding.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //这里是重点，在这里将状态重新赋值给数据源
                CheckBox cb = (CheckBox) v;
                entity.setChecked(cb.isChecked());
            }
        });
    }

    private TextWatcher watcher(final Map<NormalEntity, String> edits, final NormalEntity entity) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each text change overwrites the entity's entry, including an empty string when
                // the field is cleared. containsKey then keeps that empty value rather than
                // falling back to the remaining amount.
                edits.put(entity, s.toString());
            }
        };
    }

    /**
     * Returns true at the first checked entity; an empty list gives false.
     */
    public boolean ifChecked() {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isChecked()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 选中货物明细的JSON数组
     */
    public String dispatchOrderDetailJson() {
        // Each checked entity becomes one object. Its weight and quantity are the edited values if
        // present, else the remaining amounts, and goodsBillDetailCode takes the entity's
        // transOrderDetailCode. For example, if only the second of two rows is checked and its
        // weight was typed as "5", the array holds one object with weight "5" and that row's
        // remaining quantity. A row whose put throws JSONException is left out.
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isChecked()) {
                JSONObject object = new JSONObject();
                try {
                    object.put("weight", AppUtils.ifNullreturnValue((editedWeights.containsKey(list.get(i)) ? editedWeights.get(list.get(i)) : list.get(i).getLeftWeight())));
                    object.put("quantity", AppUtils.ifNullreturnValue(editedCounts.containsKey(list.get(i)) ? editedCounts.get(list.get(i)) : list.get(i).getLeftQuantity()));
                    object.put("goodsBillDetailCode", AppUtils.ifNullreturnValue(list.get(i).getTransOrderDetailCode()));
                    jsonArray.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return jsonArray.toString();
    }
}
