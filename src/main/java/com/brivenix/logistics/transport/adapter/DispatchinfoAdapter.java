/*
 * Feeds an AdapterView such as a ListView with one row per DispatchInfoBean, filling each row by
 * the user's role and by the item's bill type and status, and wiring the row's buttons. The role
 * flags driverType and corpType are read once from stored login data in the constructor, so every
 * row of one adapter takes the same role branches. Row buttons open the car, track, photo and
 * receipt screens. For an owner the revoke button asks for confirmation and then calls
 * revokediaodu, which sends the request and on success either broadcasts a list refresh or
 * broadcasts and finishes the host activity, depending on my_bill_type.
 */
package com.brivenix.logistics.transport.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivenix.logistics.R;
import com.brivenix.logistics.base.MyApplication;
import com.brivenix.logistics.bean.BaseBean;
import com.brivenix.logistics.bean.DispatchInfoBean;
import com.brivenix.logistics.defaultView.LoadingDialog;
import com.brivenix.logistics.defaultView.MyToastView;
import com.brivenix.logistics.loginandreg.activity.LoginActivity;
import com.brivenix.logistics.net.HttpUtils;
import com.brivenix.logistics.transport.activity.CarActivity;
import com.brivenix.logistics.transport.activity.LocusActivity;
import com.brivenix.logistics.transport.activity.RecipientActivity;
import com.brivenix.logistics.transport.activity.TakePhotoActivity;
import com.brivenix.logistics.util.AppUtils;
import com.brivenix.logistics.util.CommonDialogUtil;
import com.brivenix.logistics.util.CommonUtils;
import com.brivenix.logistics.util.LoginUtils;
import com.brivenix.logistics.util.PreforenceUtils;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class DispatchinfoAdapter extends BaseAdapter {
    /**
     * The caller's list, kept by reference. getCount, getItem and every click handler read it, so
     * positions always refer to its current contents.
     */
    private List<DispatchInfoBean> list;
	private Activity context;
	/**
	 * Overwritten with the current row at the start of each getView, so it only describes the row
	 * being filled. Click handlers run later, which is why they look items up with
	 * list.get(position) instead.
	 */
	private DispatchInfoBean bean;
	/**
	 * Request parameters for revokediaodu. The map is reused across calls and cleared before each
	 * fill, so no key from an earlier request remains.
	 */
	private HashMap<String, String> map = new HashMap<>();

	private LoadingDialog mLoadingDialog;

	/**
	 * Only its nullness is checked. After a successful revoke, null means broadcast
	 * dispatchInforefresh and stay; non-null means broadcast refreshtransport and finish the host
	 * activity.
	 */
	private String my_bill_type;
	private String driverType;//司机车主标识  1司机 2车主
	/**
	 * The value "R" switches rows to the receiving layout: the revoke, map and picture actions are
	 * hidden, and a receipt action is shown according to status.
	 */
	private String corpType;//角色
	private CommonDialogUtil commonDialogUtil;
	public DispatchinfoAdapter(Activity context,List<DispatchInfoBean> list,String my_bill_type) {
		this.context = context;
		this.list = list;
		this.my_bill_type = my_bill_type;
		// Read once here, so a later change in stored login data has no effect on an adapter
		// already built.
		driverType=PreforenceUtils.getStringData("loginInfo","driverType");
		corpType=PreforenceUtils.getStringData("loginInfo","corpType");
		commonDialogUtil=new CommonDialogUtil();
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
		// Row ids are just positions, so an id does not stay with an item when the list changes.
		return position;
	}

	@Override
	public View getView(final int position, View view, ViewGroup arg2) {
		bean = list.get(position);
		ViewHolder holder;
		// Rows are recycled. A new view is inflated and bound only when none is passed in, and the
		// holder travels in the view's tag so later calls skip the id lookups.
		if (view == null) {
			view = View.inflate(context, R.layout.dispatchinfo_item, null);
			holder = new ViewHolder(view);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		AppUtils.listLinePadding(list.size(), holder.llAll, position);
		// Owner rows ("2") show the dispatch code, source code, car number, driver name and phone,
		// plus the bean's own total and actual amount strings.
		if("2".equals(driverType)){
			holder.tvdispatchcode.setText(bean.getDispatchOrderCode());
			holder.linear_sourceCode_visible.setVisibility(View.VISIBLE);
			holder.tvbilloflading.setText(bean.getSourceCode());
			holder.tvcarno.setText(bean.getCarNo());
			holder.tvdrivername.setText(bean.getUserName());
			holder.tvdriverphone.setText(bean.getPhone());
			holder.tvweightcount.setText(bean.getTotalData());
			holder.tvrealweightcount.setText(bean.getActualData());
			holder.tvtime.setText(bean.getCreateTime());
		}else {
			// Every other role reuses the same views under different labels: tvcarno carries the
			// dispatch code, tvdrivername the car number and tvdriverphone the carrier name. The
			// owner branch never undoes these labels, which holds together only because driverType
			// is fixed for the adapter.
			holder.tvdispatchtext.setText("运输单号：");
			holder.linear_sourceCode_visible.setVisibility(View.GONE);
			holder.tvCarNotext.setText("调度单号：");
			holder.tvCarNotext.setTextColor(context.getResources().getColor(R.color.black));
			holder.tvDriverNameText.setText("车牌号：");
			holder.tvdriverphoneText.setText("承运商名称：");
			holder.tvWeightCount.setText("货物总重量/总件数：");
			holder.tvRealWeightCounttext.setText("剩余总重量/总件数：");
			holder.tvdispatchcode.setText(bean.getTransOrderCode());
			holder.tvdispatchcode.setText(bean.getTransOrderCode());
			holder.tvcarno.setText(bean.getDispatchOrderCode());
			holder.tvcarno.setTextColor(context.getResources().getColor(R.color.black));
			holder.tvdrivername.setText(bean.getCarNo());
			holder.tvdriverphone.setText(bean.getCorpName());
			// Weight and count are joined with units. For example, a total weight of 12.5 and a
			// quantity of 30 give 12.5吨/30件.
			holder.tvweightcount.setText(bean.getTotalWeight()+"吨"+"/"+bean.getTotalQuantity()+"件");
			holder.tvrealweightcount.setText(bean.getLeftWeight()+"吨"+"/"+bean.getLeftQuantity()+"件");
		}
		holder.state.setText(bean.getStatusName());

		holder.tvtime.setText(bean.getCreateTime());
		
		// Bill type "1" hides the purchase detail block and titles the code field as a lading
		// bill. Any other value, including null, shows the block and fills material, weights,
		// vessel, port, carrier and spec.
		if("1".equals(bean.getBillType())){
			holder.linear_visible.setVisibility(View.GONE);
			holder.bill_title_text.setText("提单号");
		}else {
			holder.linear_visible.setVisibility(View.VISIBLE);
			holder.bill_title_text.setText("采购订单号");
			holder.tvnameOfTheMaterial.setText(bean.getGoodsName());//物料名称
			holder.tvGrossWeightOfSupply.setText(bean.getSupplyWeight());//供货毛重
			holder.tvTareWeightOfSupply.setText(bean.getSupplyTareWeight());//供货皮重
			holder.tvNetWeightOfSupply.setText(bean.getPackWeight());//供货净重
			holder.tvNameOfVessel.setText(bean.getShipsName());//船名
			holder.tvPort.setText(bean.getPortName());//船运装卸港
			holder.tvCarriers.setText(bean.getCarrierName());//承运商
			holder.tvMaterial.setText(bean.getGoodsMaterial());//材质
			holder.tvSpec.setText(bean.getGoodsSpec());//规格
		}
		holder.tvTotheTime.setText(bean.getOutFactoryTime());


		// Action visibility depends first on corpType, then on role and status. Each branch sets
		// the visibility of the containers it uses, because a recycled view otherwise keeps the
		// previous row's state. For example, a status "1" row followed by a status "2" row in the
		// same view must hide ll_revoke again.
		if("R".equals(corpType)){//收货
			holder.ll_revoke.setVisibility(View.GONE);
			holder.ll_map.setVisibility(View.GONE);
			holder.ll_seepicture.setVisibility(View.GONE);
			// Status "3" offers confirming receipt and status "4" offers viewing the received
			// amounts. Both use the same button with a different label and open the same screen.
			if("3".equals(list.get(position).getStatus())) {//待收货
				holder.tv_actual.setText("确认收货");
				holder.ll_actual.setVisibility(View.VISIBLE);
			}else if("4".equals(list.get(position).getStatus())){//已收货
				holder.tv_actual.setText("查看实收");
				holder.ll_actual.setVisibility(View.VISIBLE);
			}else {
				holder.ll_actual.setVisibility(View.GONE);
			}
		}else {
			holder.ll_actual.setVisibility(View.GONE);
			// The revoke container appears only for status "1". Owners get a revoke-dispatch
			// label, drivers get a change-vehicle label, and other roles never see it.
			if("2".equals(driverType)){//车主
				if("1".equals(list.get(position).getStatus())) {
					holder.ll_revoke.setVisibility(View.VISIBLE);
					holder.tvrevoke.setText("撤销调度");
				}else {
					holder.ll_revoke.setVisibility(View.GONE);
				}
			}else  if("1".equals(driverType)){//司机
				if("1".equals(list.get(position).getStatus())) {
					holder.ll_revoke.setVisibility(View.VISIBLE);
					holder.tvrevoke.setText("更换车辆");
				}else {
					holder.ll_revoke.setVisibility(View.GONE);
				}
			}else {//其他
				holder.ll_revoke.setVisibility(View.GONE);
			}
		}


		// Listeners are replaced on every getView so that each one captures this call's position.
		// A recycled view therefore never acts on its previous item.
		holder.tvrevoke.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The action follows the role, not the label. Owners confirm and then revoke with
				// the item's dispatch code, version and bill type. Drivers open CarActivity with
				// the transport order code. Other roles do nothing.
				if("2".equals(driverType)) {//2车主
					commonDialogUtil.showDialog(context,"提示","确认撤销吗？");
					// The callbacks are registered after showDialog. Confirm and cancel both close
					// the dialog through the application instance, and only confirm sends the
					// request.
					commonDialogUtil.setCommonDialogUtil(new CommonDialogUtil.GetClickMethod() {
						@Override
						public void cancleMethod(AlertDialog dialog) {
							MyApplication.getInstance().dialogDissMiss();
						}

						@Override
						public void confirmMethod(AlertDialog dialog) {
							MyApplication.getInstance().dialogDissMiss();
							revokediaodu(list.get(position).getDispatchOrderCode(),list.get(position).getVersion(),list.get(position).getBillType());
						}
					});
				}else if("1".equals(driverType)){
					Intent data5 = new Intent(context, CarActivity.class);
					data5.putExtra("transOrderCode", list.get(position).getTransOrderCode());
					context.startActivity(data5);
				}
			}
		});

		holder.tvmap.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The track screen is keyed by the dispatch order code.
				Intent intent5 = new Intent(context, LocusActivity.class);
				intent5.putExtra("dispatchOrderCode",list.get(position).getDispatchOrderCode());
				context.startActivity(intent5);
			}
		});

		holder.tv_seepicture.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The photo screen receives the dispatch code together with the item's current
				// status.
				Intent intent = new Intent();
				intent.setClass(context,TakePhotoActivity.class);
				intent.putExtra("dispatchOrderCode",list.get(position).getDispatchOrderCode());
				intent.putExtra("status",list.get(position).getStatus());
				context.startActivity(intent);
			}
		});

		holder.tv_actual.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The whole item is passed as an extra. The cast fails at run time unless
				// DispatchInfoBean is Serializable.
				context.startActivity(new Intent(context, RecipientActivity.class).putExtra("data", (Serializable) list.get(position)));
			}
		});
		return view;
	}

	/**
	 * Sends the revoke request only when the network check passes; otherwise it returns without
	 * any message. Responses arrive in the two consumers below, and both the success path and the
	 * failure path dismiss the waiting dialog.
	 */
	private void revokediaodu(String dispatchOrderCode,String version,final String billType) {
		boolean networkReuest = CommonUtils.getNetworkRequest(context);
		if (networkReuest) {
			map.clear();
			map.put("dispatchOrderCode", dispatchOrderCode);
			map.put("version", version);
			map.put("billType", billType);
			// Kept in a field because the callbacks dismiss it after the request finishes.
			this.mLoadingDialog = LoginUtils.setDialog_wait(context, "10");
			HttpUtils.revokediaodu(map, new Consumer<BaseBean<DispatchInfoBean>>() {

				@Override
				public void accept(BaseBean<DispatchInfoBean> bean) throws Exception {
					mLoadingDialog.dismiss();
					// Code "0" means success: the server message is shown, then my_bill_type
					// chooses the refresh path.
					if("0".equals(bean.getCode())){
						MyToastView.showToast(bean.getMsg(),context);

						if(my_bill_type==null){
							Intent intent=new Intent();
							intent.setAction("dispatchInforefresh");
							context.sendBroadcast(intent,null);
						}else {
							Intent intent=new Intent();
							intent.setAction("refreshtransport");
							context.sendBroadcast(intent,null);
							// finish is available because context is an Activity, not a plain
							// Context.
							context.finish();
						}
					}else if("2".equals(bean.getCode())){
						Intent intent=new Intent(context, LoginActivity.class);
						context.startActivity(intent);
					} else{
						MyToastView.showToast(bean.getMsg(),context);
					}
				}
			}, new Consumer<Throwable>() {
				@Override
				public void accept(Throwable throwable) throws Exception {
					// Transport errors show a fixed network-error string instead of a server
					// message.
					MyToastView.showToast(context.getResources().getString(R.string.net_exception),context);
					mLoadingDialog.dismiss();
				}
			});
		}
	}

	/**
	 * Holds the row's views, which ButterKnife fills by id. The fields are package-private so the
	 * binding class in this package can assign and clear them.
	 */
	static class ViewHolder {
		@BindView(R.id.tvdispatchtext)
		TextView tvdispatchtext;
		@BindView(R.id.tvdispatchcode)
		TextView tvdispatchcode;
		@BindView(R.id.linear_sourceCode_visible)
		LinearLayout linear_sourceCode_visible;
		@BindView(R.id.bill_title_text)
		TextView bill_title_text;
		@BindView(R.id.tvbilloflading)
		TextView tvbilloflading;
		@BindView(R.id.state)
		TextView state;
		@BindView(R.id.tvCarNotext)
		TextView tvCarNotext;
		@BindView(R.id.tvcarno)
		TextView tvcarno;
		@BindView(R.id.tvDriverNameText)
		TextView tvDriverNameText;
		@BindView(R.id.tvdrivername)
		TextView tvdrivername;
		@BindView(R.id.tvdriverphoneText)
		TextView tvdriverphoneText;
		@BindView(R.id.tvdriverphone)
		TextView tvdriverphone;
		@BindView(R.id.tvWeightCount)
		TextView tvWeightCount;
		@BindView(R.id.tvweightcount)
		TextView tvweightcount;
		@BindView(R.id.tvRealWeightCounttext)
		TextView tvRealWeightCounttext;
		@BindView(R.id.tvrealweightcount)
		TextView tvrealweightcount;
		@BindView(R.id.tvtime)
		TextView tvtime;
		@BindView(R.id.tvmap)
		TextView tvmap;
		@BindView(R.id.tv_seepicture)
		TextView tv_seepicture;
		@BindView(R.id.tvrevoke)
		TextView tvrevoke;
		@BindView(R.id.ll_revoke)
		LinearLayout ll_revoke;
		@BindView(R.id.llAll)
		LinearLayout llAll;
		@BindView(R.id.ll_map)
		LinearLayout ll_map;
		@BindView(R.id.ll_seepicture)
		LinearLayout ll_seepicture;

		@BindView(R.id.ll_actual)
		LinearLayout ll_actual;
		@BindView(R.id.tv_actual)
		TextView tv_actual;

		@BindView(R.id.linear_visible)
		LinearLayout linear_visible;

		@BindView(R.id.tvnameOfTheMaterial)
		TextView tvnameOfTheMaterial;
		@BindView(R.id.tvGrossWeightOfSupply)
		TextView tvGrossWeightOfSupply;
		@BindView(R.id.tvTareWeightOfSupply)
		TextView tvTareWeightOfSupply;
		@BindView(R.id.tvNetWeightOfSupply)
		TextView tvNetWeightOfSupply;
		@BindView(R.id.tvNameOfVessel)
		TextView tvNameOfVessel;
		@BindView(R.id.tvPort)
		TextView tvPort;
		@BindView(R.id.tvCarriers)
		TextView tvCarriers;
		@BindView(R.id.tvMaterial)
		TextView tvMaterial;
		@BindView(R.id.tvSpec)
		TextView tvSpec;
		@BindView(R.id.tvTotheTime)
		TextView tvTotheTime;

		/**
		 * Binding happens once per inflated row, and getView reuses this holder for recycled
		 * views.
		 */
		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
