/*
 * Looks up the views of the material template review screen under a given root, stores them in the
 * activity's fields and sends taps on ten of them to the activity's single onClick method. That
 * method must tell the views apart by id, because every listener here forwards the tapped view
 * unchanged. Each clickable view is also kept in a field of its own, so unbind can detach its
 * listener. unbind then clears both the activity's fields and these fields, and it may run only
 * once per instance.
 */
package com.brivenix.logistics.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MaterialTemplateReviewActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind, and unbind uses a null value here to detect
   * that it has already run.
   */
  private MaterialTemplateReviewActivity target;

  /**
   * This field and the other View fields hold the exact views that got listeners, even where the
   * activity field has a narrower type. This lets unbind detach the listeners without going
   * through the activity.
   */
  private View onclickLayoutLeftView;

  private View onclickLayoutRightView;

  private View btnAddView;

  private View tvForwardingUnitView;

  private View tvSendStockyardView;

  private View tvReceiveUnitView;

  private View tvReceiveStockyardView;

  private View tvMaterialNameView;

  private View tvStatusView;

  private View resetButtonView;

  private View confirmButtonView;

  @UiThread
  public MaterialTemplateReviewActivity_ViewBinding(MaterialTemplateReviewActivity target) {
    // Uses the window's decor view as the search root, so it only finds the views once the
    // activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialTemplateReviewActivity_ViewBinding(final MaterialTemplateReviewActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent under the root or the view has another class. The string only
    // names the field in that error message.
    target.actionbarText = Utils.findRequiredViewAsType(source, R.id.actionbarText, "field 'actionbarText'", TextView.class);
    // The lookup and the cast are separate steps because the same view is stored in the activity
    // field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft' and method 'onClick'");
    target.onclickLayoutLeft = Utils.castView(view, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft'", RelativeLayout.class);
    onclickLayoutLeftView = view;
    // The debouncing listener drops repeated taps that arrive while an earlier tap is still being
    // dispatched, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.onclickLayoutRight, "field 'onclickLayoutRight' and method 'onClick'");
    target.onclickLayoutRight = Utils.castView(view, R.id.onclickLayoutRight, "field 'onclickLayoutRight'", Button.class);
    onclickLayoutRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list and refresh layout are only stored here. This class attaches no listener or adapter
    // to them.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btnAdd, "field 'btnAdd' and method 'onClick'");
    target.btnAdd = Utils.castView(view, R.id.btnAdd, "field 'btnAdd'", Button.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The plan number field is stored without a click listener, so only its text is read by the
    // activity.
    target.etTransPlanNo = Utils.findRequiredViewAsType(source, R.id.etTransPlanNo, "field 'etTransPlanNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvForwardingUnit, "field 'tvForwardingUnit' and method 'onClick'");
    target.tvForwardingUnit = Utils.castView(view, R.id.tvForwardingUnit, "field 'tvForwardingUnit'", TextView.class);
    tvForwardingUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSendStockyard, "field 'tvSendStockyard' and method 'onClick'");
    target.tvSendStockyard = Utils.castView(view, R.id.tvSendStockyard, "field 'tvSendStockyard'", TextView.class);
    tvSendStockyardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReceiveUnit, "field 'tvReceiveUnit' and method 'onClick'");
    target.tvReceiveUnit = Utils.castView(view, R.id.tvReceiveUnit, "field 'tvReceiveUnit'", TextView.class);
    tvReceiveUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReceiveStockyard, "field 'tvReceiveStockyard' and method 'onClick'");
    target.tvReceiveStockyard = Utils.castView(view, R.id.tvReceiveStockyard, "field 'tvReceiveStockyard'", TextView.class);
    tvReceiveStockyardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMaterialName, "field 'tvMaterialName' and method 'onClick'");
    target.tvMaterialName = Utils.castView(view, R.id.tvMaterialName, "field 'tvMaterialName'", TextView.class);
    tvMaterialNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvStatus, "field 'tvStatus' and method 'onClick'");
    target.tvStatus = Utils.castView(view, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    tvStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.resetButton, "field 'resetButton' and method 'onClick'");
    target.resetButton = Utils.castView(view, R.id.resetButton, "field 'resetButton'", TextView.class);
    resetButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The layout id is menu_right, but it maps to the camel-case field menuRight, so a rename in
    // the layout must update this lookup.
    target.menuRight = Utils.findRequiredViewAsType(source, R.id.menu_right, "field 'menuRight'", LinearLayout.class);
    target.statusLinear = Utils.findRequiredViewAsType(source, R.id.statusLinear, "field 'statusLinear'", LinearLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    // The confirm button gets only a listener and has no activity field, so its lookup message
    // names just the method.
    view = Utils.findRequiredView(source, R.id.confirmButton, "method 'onClick'");
    confirmButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialTemplateReviewActivity target = this.target;
    // A second unbind on the same instance fails here before it touches any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the guard above holds even if a later step
    // throws.
    this.target = null;

    target.actionbarText = null;
    target.onclickLayoutLeft = null;
    target.onclickLayoutRight = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.btnAdd = null;
    target.etTransPlanNo = null;
    target.tvForwardingUnit = null;
    target.tvSendStockyard = null;
    target.tvReceiveUnit = null;
    target.tvReceiveStockyard = null;
    target.tvMaterialName = null;
    target.tvStatus = null;
    target.resetButton = null;
    target.menuRight = null;
    target.statusLinear = null;
    target.drawerLayout = null;

    // Removing each listener breaks the anonymous listener's reference to the activity, so a view
    // that outlives the activity no longer keeps it reachable.
    onclickLayoutLeftView.setOnClickListener(null);
    onclickLayoutLeftView = null;
    onclickLayoutRightView.setOnClickListener(null);
    onclickLayoutRightView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    tvForwardingUnitView.setOnClickListener(null);
    tvForwardingUnitView = null;
    tvSendStockyardView.setOnClickListener(null);
    tvSendStockyardView = null;
    tvReceiveUnitView.setOnClickListener(null);
    tvReceiveUnitView = null;
    tvReceiveStockyardView.setOnClickListener(null);
    tvReceiveStockyardView = null;
    tvMaterialNameView.setOnClickListener(null);
    tvMaterialNameView = null;
    tvStatusView.setOnClickListener(null);
    tvStatusView = null;
    resetButtonView.setOnClickListener(null);
    resetButtonView = null;
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
  }
}
