/*
 * Feeds the home screen's menu grid: each HomeItemBean becomes one cell showing its menu name and
 * icon, and its menu code is stored as the text view's tag. A click on a cell reads that tag back
 * and switches on the code to open the matching screen, adding title and type extras where one
 * screen serves several menus. The click path casts the context to MainActivity, so the adapter
 * must be created with that activity. The private helpers build bottom dialogs that list call
 * types or dictionary entries and open a screen based on the chosen row; callFlag decides whether
 * the no-argument dialog opens the sales or the purchase call screens.
 */
package com.brivenix.logistics.home.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brivenix.logistics.R;
import com.brivenix.logistics.bean.DictListBean;
import com.brivenix.logistics.bean.DriverBean;
import com.brivenix.logistics.bean.HomeItemBean;
import com.brivenix.logistics.home.activity.BillPurchaseActivity;
import com.brivenix.logistics.home.activity.BillTakeActivity;
import com.brivenix.logistics.home.activity.DeliveryConfirmationActivity;
import com.brivenix.logistics.home.activity.EntrustNoticeActivity;
import com.brivenix.logistics.home.activity.EntrustProcessCarActivity;
import com.brivenix.logistics.home.activity.LineUpActivity;
import com.brivenix.logistics.home.activity.MainActivity;
import com.brivenix.logistics.home.activity.MaterialTemplateActivity;
import com.brivenix.logistics.home.activity.MaterialTemplateReviewActivity;
import com.brivenix.logistics.home.activity.PurchaseCallNumActivity;
import com.brivenix.logistics.home.activity.SaleCallNumActivity;
import com.brivenix.logistics.home.activity.TemCarManageActivity;
import com.brivenix.logistics.home.activity.VehicleListActivity;
import com.brivenix.logistics.materialTransport.MaterialTransportActivity;
import com.brivenix.logistics.materialTransport.MaterialTransportDispatchActivity;
import com.brivenix.logistics.transport.adapter.DictAdapter;
import com.brivenix.logistics.transportplan.activity.TransPlanActivity;
import com.brivenix.logistics.util.AppUtils;
import com.brivenix.logistics.util.LogUtils;
import com.brivenix.logistics.util.ScreenSizeUtil;
import com.brivenix.logistics.util.ShowBottomDialogUtil;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyItemDialogListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：首页
 */

public class MyHomeRecycleAdapter extends RecyclerView.Adapter<MyHomeRecycleAdapter.ItemViewHolder> {
    /**
     * Used as the log tag when a clicked menu code is logged.
     */
    private final String TAG = MyHomeRecycleAdapter.class.getName();
    /**
     * Held exactly as passed in and read directly by getItemCount and onBindViewHolder, so it must
     * not be null.
     */
    private List<HomeItemBean> list;
    /**
     * Read by the no-argument showBottomDialog: 1 routes a chosen call type to the sales call
     * screen, 2 to the purchase call screen, and any other value opens nothing.
     */
    private int callFlag = 1;//1销售叫号 2采购叫号
    /**
     * Must be a MainActivity, because the cell click handler casts it before opening anything.
     */
    private Context context;
    private List<DriverBean> pictures;
    private String driverType;
    /**
     * Raw list that intDatas fills with two DictListBean entries.
     */
    private List dataList;
    private ShowBottomDialogUtil showBottomDialogUtil;


    /**
     * dataList and showBottomDialogUtil stay null until intDatas runs.
     */
    public MyHomeRecycleAdapter(Context context, List<HomeItemBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Replaces dataList with a fresh two-entry list, code values "1" and "2" each with its own
     * label, and creates the bottom-dialog helper for the same context.
     */
    private void intDatas() {
        dataList = new ArrayList<>();
        DictListBean dictListBean = new DictListBean();
        dictListBean.setCodeValue("1");
        dictListBean.setCodeKey("司机收纳");
        dataList.add(dictListBean);

        dictListBean = new DictListBean();
        dictListBean.setCodeValue("2");
        dictListBean.setCodeKey("自营车辆收纳");
        dataList.add(dictListBean);
        showBottomDialogUtil = new ShowBottomDialogUtil(context);
    }

    @Override
    public int getItemCount() {
        // One grid cell per menu item; an empty list shows an empty grid.
        return list.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the parent but attachToRoot false, so the cell gets the parent's layout
        // params while RecyclerView attaches it itself.
        ItemViewHolder holder = new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.home_grid_item, viewGroup, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder viewHolder, int i) {
        viewHolder.tvItem.setText(list.get(i).getMenuName());
        // The tag carries the menu code that the click handler reads back with toString(), so an
        // item with a null menu code makes that click throw.
        viewHolder.tvItem.setTag(list.get(i).getMenuCode());
        String image = list.get(i).getIcon();
        // Memory cache is skipped and disk caching is off, so every bind fetches the icon again
        // from its source; a failed or empty load shows load_error.
        Glide.with(context).load(image)
                .error(R.drawable.load_error)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(viewHolder.ivItem);
    }

    /**
     * Non-static inner class so its click handler can reach the adapter's context and TAG.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item)
        ImageView ivItem;
        @BindView(R.id.tv_item)
        TextView tvItem;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills ivItem and tvItem through the generated binding before the
            // listener is attached.
            ButterKnife.bind(this, itemView);
            initListener(itemView);
        }

        private void initListener(View view) {
            // The listener is set once per holder, not per bind, so it reads the menu code from
            // the tag at click time, which is whatever item was bound last to this recycled cell.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // All three intents are built on every click; each case adds extras only to
                    // the one it starts, and the others are discarded.
                    Intent trans = new Intent(context, MaterialTransportActivity.class);
                    Intent m600 = new Intent(context, MaterialTemplateReviewActivity.class);
                    Intent m500 = new Intent(context, DeliveryConfirmationActivity.class);
                    // Looks the text view up again from the clicked view rather than using tvItem,
                    // then takes its tag as the menu code.
                    String menuCode =((TextView) v.findViewById(R.id.tv_item)).getTag().toString();
                    // A context that is not a MainActivity throws ClassCastException here, before
                    // the switch, so no screen opens.
                    MainActivity activity = (MainActivity) context;
                    LogUtils.e(TAG,menuCode);
                    // Codes match exactly and case-sensitively; a code with no case, for example
                    // "M099", is only logged and opens nothing.
                    switch (menuCode){
                        case "M001": //模板车管理
                            TemCarManageActivity.show(context);
                            break;
                        case "M002"://提单
                           BillTakeActivity.show(context);
                            break;
                        case "M003"://提单采购
                            BillPurchaseActivity.show(context);//提单采购
                            break;
                        case "M008"://营运排队管理
                            AppUtils.launchActivity(context, LineUpActivity.class);
                           break;
                        case "M010"://销售叫号-单装叫号
                            SaleCallNumActivity.show(context,"单装叫号");
                            break;
                        case "M011"://销售叫号-混装叫号
                            SaleCallNumActivity.show(context,"混装叫号");
                            break;
                        case "M012":
                            PurchaseCallNumActivity.show(context,"单装叫号");//采购叫号-单装叫号
                            break;
                        case "M013":
                            AppUtils.launchActivity(context, MaterialTemplateActivity.class);
                            break;
                        // Both review menus open the same screen; the type extra "1" or "2" and
                        // the title tell it which review level to show.
                        case "M020"://原燃初级审核
                            m600.putExtra("title", "原燃初级审核");
                            m600.putExtra("type", "1");
                            context.startActivity(m600);
                            break;
                        case "M021"://原燃终级审核
                            m600.putExtra("title", "原燃终级审核");
                            m600.putExtra("type", "2");
                            context.startActivity(m600);
                            break;
                        case "M022"://车辆管理
                            AppUtils.launchActivity(context, VehicleListActivity.class);
                            break;
                        // Same pattern for the two outbound menus: one screen, told apart by type
                        // "1" or "2".
                        case "M024"://销售出库
                            m500.putExtra("title", "销售出库");
                            m500.putExtra("type", "1");
                            context.startActivity(m500);
                            break;
                        case "M025"://转库出库
                            m500.putExtra("title", "转库出库");
                            m500.putExtra("type", "2");
                            context.startActivity(m500);
                            break;
                        // Three menus share MaterialTransportActivity, with types "1", "2" and "3"
                        // selecting management, binding or booking.
                        case "M015"://原燃计划管理
                            trans.putExtra("title", "原燃计划管理");
                            trans.putExtra("type", "1");
                            context.startActivity(trans);
                            break;
                        case "M016"://原燃料绑定
                            trans.putExtra("title", "原燃计划绑定");
                            trans.putExtra("type", "2");
                            context.startActivity(trans);
                            break;
                        case "M017":// 原燃料预约
                            trans.putExtra("title", "原燃计划预约");
                            trans.putExtra("type", "3");
                            context.startActivity(trans);
                            break;
                        case "M018"://原燃料调度
                            // Dispatch opens its own screen with no extras.
                            Intent mtrans = new Intent(context, MaterialTransportDispatchActivity.class);
                            context.startActivity(mtrans);
                            break;
                        case "M027":
                            context.startActivity(new Intent(context, EntrustProcessCarActivity.class));
                            break;
                        case "M028":
                            context.startActivity(new Intent(context, EntrustNoticeActivity.class));
                            break;
                    }
                }
            });
        }
    }


    /**
     * Shows a bottom item list of the two call types plus a cancel button; the tapped text is
     * compared with the same literals to choose which mode the sales call screen opens in.
     */
    private void showSaleCallTypeDialog() {
        List<String> list = new ArrayList<>();
        list.add("单装叫号");
        list.add("混装叫号");
        StyledDialog.buildBottomItemDialog(list,"取消", new MyItemDialogListener() {
            @Override
            public void onItemClick(CharSequence text, int position) {
                if (text.equals("单装叫号")){
                    SaleCallNumActivity.show(context,"单装叫号");
                }else if (text.equals("混装叫号")){
                    SaleCallNumActivity.show(context,"混装叫号");
                }
            }

            // Cancel adds nothing to the library's own dismissal.
            @Override
            public void onBottomBtnClick() {
            }
        }).setTitle("").show();
    }

    /**
     * Same as the sales version, but both choices open the purchase call screen.
     */
    private void showPurchaseCallTypeDialog() {
        List<String> list = new ArrayList<>();
        list.add("单装叫号");
        list.add("混装叫号");
        StyledDialog.buildBottomItemDialog(list,"取消", new MyItemDialogListener() {
            @Override
            public void onItemClick(CharSequence text, int position) {
                if (text.equals("单装叫号")){
                    PurchaseCallNumActivity.show(context,"单装叫号");
                }else if (text.equals("混装叫号")){
                    PurchaseCallNumActivity.show(context,"混装叫号");
                }
            }

            @Override
            public void onBottomBtnClick() {
            }
        }).setTitle("").show();
    }

    /**
     * type字典列表
     */
    private void showBottomDialog(List<DictListBean> dataList) {
        // Bottom-styled dialog whose layout is reused with the type row hidden and the list shown
        // in its place.
        final Dialog dialog = new Dialog(context, R.style.dialog_bottom_style);

        // 找到dialog的布局文件
        View view = View.inflate(context, R.layout.bottom_dialog, null);
        LinearLayout type = (LinearLayout) view.findViewById(R.id.ll_type);
        type.setVisibility(View.GONE);
        ListView list = (ListView) view.findViewById(R.id.lv_list);
        list.setVisibility(View.VISIBLE);
        TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Rows come from the given dictionary list, and the same list is indexed by position when
        // a row is clicked.
        DictAdapter adapter = new DictAdapter(context, dataList);
        list.setAdapter(adapter);
        dialog.setContentView(view);
        // Back press and a tap outside both dismiss the dialog without opening anything.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // 获取window对象，设置dialog宽度
        android.view.Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Width is 93% of the screen width, truncated; for example, a 1080 px wide screen gives
        // 1004 px (1004.4 truncated).
        layoutParams.width = (int) (ScreenSizeUtil.getScreenWidth(context) * 0.93);
        window.setAttributes(layoutParams);
        // 设置dialog在屏幕底部
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_select_pic);
        dialog.show();

        // 按所选字典项打开对应页面
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The dialog closes first, then the row's code key is tested against fixed labels
                // in four separate if-chains; a key matching none of them starts nothing, and each
                // label belongs to only one chain, so at most one screen opens.
                dialog.dismiss();
                Intent trans = new Intent();
                trans.setClass(context, TransPlanActivity.class);
                Intent mtrans = new Intent(context, MaterialTransportActivity.class);
                Intent m600 = new Intent(context, MaterialTemplateReviewActivity.class);
                Intent m500 = new Intent(context, DeliveryConfirmationActivity.class);
                // Both transfer plans open TransPlanActivity, told apart by type "5" or "4".
                if ("成品倒运计划".equals(dataList.get(position).getCodeKey())) {
                    trans.putExtra("title", "成品倒运计划");
                    trans.putExtra("type", "5");
                    context.startActivity(trans);
                } else if ("原料倒运计划".equals(dataList.get(position).getCodeKey())) {
                    trans.putExtra("title", "原料倒运计划");
                    trans.putExtra("type", "4");
                    context.startActivity(trans);
                }
                // These three labels open MaterialTransportActivity with types "1" to "3",
                // matching the extras the grid click switch uses for the same screens.
                if ("原燃计划管理".equals(dataList.get(position).getCodeKey())) {
                    mtrans.putExtra("title", "原燃计划管理");
                    mtrans.putExtra("type", "1");
                    context.startActivity(mtrans);
                } else if ("原燃计划绑定".equals(dataList.get(position).getCodeKey())) {
                    mtrans.putExtra("title", "原燃计划绑定");
                    mtrans.putExtra("type", "2");
                    context.startActivity(mtrans);
                } else if ("原燃计划预约".equals(dataList.get(position).getCodeKey())) {
                    mtrans.putExtra("title", "原燃计划预约");
                    mtrans.putExtra("type", "3");
                    context.startActivity(mtrans);
                }
                // Labels must match character for character; a label that differs in any character
                // falls through every chain.
                if ("原燃初级审核".equals(dataList.get(position).getCodeKey())) {
                    m600.putExtra("title", "原燃初级审核");
                    m600.putExtra("type", "1");
                    context.startActivity(m600);
                } else if ("原燃终极审核".equals(dataList.get(position).getCodeKey())) {
                    m600.putExtra("title", "原燃终极审核");
                    m600.putExtra("type", "2");
                    context.startActivity(m600);
                }
                if ("销售出库".equals(dataList.get(position).getCodeKey())) {
                    m500.putExtra("title", "销售出库");
                    m500.putExtra("type", "1");
                    context.startActivity(m500);
                } else if ("转库出库".equals(dataList.get(position).getCodeKey())) {
                    m500.putExtra("title", "转库出库");
                    m500.putExtra("type", "2");
                    context.startActivity(m500);
                }
                // The two entrusted-processing entries open their screens with no extras.
                if ("委托加工配车".equals(dataList.get(position).getCodeKey())) {
                    context.startActivity(new Intent(context, EntrustProcessCarActivity.class));
                } else if ("委托加工通知单".equals(dataList.get(position).getCodeKey())) {
                    context.startActivity(new Intent(context, EntrustNoticeActivity.class));
                }
            }
        });

    }
    /**
     * Builds its own two-row list in which each entry's key and value are the same call-type
     * label, then shows it in the same bottom-dialog layout; the screen opened depends on
     * callFlag.
     */
    private void showBottomDialog() {

        List<DictListBean> list=new ArrayList<>();
        DictListBean dictListBean=new DictListBean();
        dictListBean.setCodeValue("单装叫号");
        dictListBean.setCodeKey("单装叫号");
        list.add(dictListBean);
        dictListBean=new DictListBean();
        dictListBean.setCodeValue("混装叫号");
        dictListBean.setCodeKey("混装叫号");
        list.add(dictListBean);
        /**
         * 选择叫号类型
         */
        final Dialog dialog = new Dialog(context, R.style.dialog_bottom_style);

        // 找到dialog的布局文件
        View view = View.inflate(context, R.layout.bottom_dialog, null);
        LinearLayout type = (LinearLayout) view.findViewById(R.id.ll_type);
        type.setVisibility(View.GONE);
        ListView listView = (ListView) view.findViewById(R.id.lv_list);
        listView.setVisibility(View.VISIBLE);
        TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        DictAdapter adapter = new DictAdapter(context, list);
        listView.setAdapter(adapter);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // 获取window对象，设置dialog宽度
        android.view.Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Same 93% screen-width sizing as the list-taking dialog.
        layoutParams.width = (int) (ScreenSizeUtil.getScreenWidth(context) * 0.93);
        window.setAttributes(layoutParams);
        // 设置dialog在屏幕底部
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_select_pic);
        dialog.show();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.dismiss();
                // For example, callFlag 2 and a tap on the first row open the purchase call screen
                // in single-load mode; with callFlag 1 the same tap opens the sales call screen
                // instead.
                switch (callFlag){
                    case 1:
                        if ("单装叫号".equals(list.get(position).getCodeKey())) {
                            SaleCallNumActivity.show(context, "单装叫号");
                        }else if ("混装叫号".equals(list.get(position).getCodeKey())) {
                            SaleCallNumActivity.show(context, "混装叫号");
                        }
                        break;
                    case 2:
                        if ("单装叫号".equals(list.get(position).getCodeKey())) {
                            PurchaseCallNumActivity.show(context, "单装叫号");
                        }else if ("混装叫号".equals(list.get(position).getCodeKey())) {
                            PurchaseCallNumActivity.show(context, "混装叫号");
                        }
                        break;

                }

            }
        });

    }
}
