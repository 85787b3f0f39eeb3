/*
 * Wires the views of MaterialTemplateActivity's layout into its fields with ButterKnife helpers
 * and routes taps on eleven of them to the activity's single onClick method. The constructor looks
 * up each view by resource id and casts it to the field's type. For clickable views it also keeps
 * the found view in a private field so that unbind can later detach its listener. Each listener is
 * a DebouncingOnClickListener, so repeated taps that arrive before the listener re-enables itself
 * are ignored. unbind must run once, after binding, and undoes both parts: it nulls the activity's
 * fields and clears every stored listener.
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

public class MaterialTemplateActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a second unbind call
   * is detected and rejected.
   */
  private MaterialTemplateActivity target;

  /**
   * Each view field here is kept only so unbind can remove the click listener attached to that
   * view in the constructor.
   */
  private View view7f09027d;

  private View view7f09027e;

  private View view7f090085;

  private View view7f090393;

  private View view7f0903f6;

  private View view7f0903e1;

  private View view7f0903e0;

  private View view7f0903ba;

  private View view7f090402;

  private View view7f0902b1;

  private View view7f0900ce;

  @UiThread
  public MaterialTemplateActivity_ViewBinding(MaterialTemplateActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's whole view tree, and the content view must already be set or the required lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialTemplateActivity_ViewBinding(final MaterialTemplateActivity target, View source) {
    // Each required lookup below throws if its id is absent from source, naming the field or
    // method from its description string, and castView throws if the view has another type, so a
    // layout change fails at bind time instead of leaving a null field.
    this.target = target;

    View view;
    target.actionbarText = Utils.findRequiredViewAsType(source, R.id.actionbarText, "field 'actionbarText'", TextView.class);
    // Found once as a plain View, then cast into the field and kept in view7f09027d, because this
    // view needs both a field assignment and a click listener.
    view = Utils.findRequiredView(source, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft' and method 'onClick'");
    target.onclickLayoutLeft = Utils.castView(view, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft'", RelativeLayout.class);
    view7f09027d = view;
    // Every listener forwards the tapped view to target.onClick, so the activity tells sources
    // apart by view id; the captured target stays reachable from the view until unbind removes the
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.onclickLayoutRight, "field 'onclickLayoutRight' and method 'onClick'");
    target.onclickLayoutRight = Utils.castView(view, R.id.onclickLayoutRight, "field 'onclickLayoutRight'", Button.class);
    view7f09027e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handling are looked up and cast in one step and are not stored here,
    // since unbind only needs to null their activity fields.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btnAdd, "field 'btnAdd' and method 'onClick'");
    target.btnAdd = Utils.castView(view, R.id.btnAdd, "field 'btnAdd'", Button.class);
    view7f090085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The edit field is bound without a listener, while the text views after it are made tappable
    // through onClick.
    target.etTransPlanNo = Utils.findRequiredViewAsType(source, R.id.etTransPlanNo, "field 'etTransPlanNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvForwardingUnit, "field 'tvForwardingUnit' and method 'onClick'");
    target.tvForwardingUnit = Utils.castView(view, R.id.tvForwardingUnit, "field 'tvForwardingUnit'", TextView.class);
    view7f090393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSendStockyard, "field 'tvSendStockyard' and method 'onClick'");
    target.tvSendStockyard = Utils.castView(view, R.id.tvSendStockyard, "field 'tvSendStockyard'", TextView.class);
    view7f0903f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReceiveUnit, "field 'tvReceiveUnit' and method 'onClick'");
    target.tvReceiveUnit = Utils.castView(view, R.id.tvReceiveUnit, "field 'tvReceiveUnit'", TextView.class);
    view7f0903e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReceiveStockyard, "field 'tvReceiveStockyard' and method 'onClick'");
    target.tvReceiveStockyard = Utils.castView(view, R.id.tvReceiveStockyard, "field 'tvReceiveStockyard'", TextView.class);
    view7f0903e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMaterialName, "field 'tvMaterialName' and method 'onClick'");
    target.tvMaterialName = Utils.castView(view, R.id.tvMaterialName, "field 'tvMaterialName'", TextView.class);
    view7f0903ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvStatus, "field 'tvStatus' and method 'onClick'");
    target.tvStatus = Utils.castView(view, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    view7f090402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.resetButton, "field 'resetButton' and method 'onClick'");
    // resetButton is cast to TextView rather than Button, so its layout element only has to be
    // some TextView subtype.
    target.resetButton = Utils.castView(view, R.id.resetButton, "field 'resetButton'", TextView.class);
    view7f0902b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.menuRight = Utils.findRequiredViewAsType(source, R.id.menu_right, "field 'menuRight'", LinearLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    // confirmButton gets a click listener but no activity field, so the activity can react to it
    // only through the view id passed to onClick.
    view = Utils.findRequiredView(source, R.id.confirmButton, "method 'onClick'");
    view7f0900ce = view;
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
    // Reads target into a local before nulling the field, so the clearing below still reaches the
    // activity while any repeat call sees null and throws.
    MaterialTemplateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's view references means the views are not kept alive through the
    // activity after unbinding.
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
    target.drawerLayout = null;

    // Every stored view is non-null here, because the constructor either assigns all eleven or
    // throws before a binder exists; removing each listener breaks the view-to-activity link held
    // by the anonymous listener.
    view7f09027d.setOnClickListener(null);
    view7f09027d = null;
    view7f09027e.setOnClickListener(null);
    view7f09027e = null;
    view7f090085.setOnClickListener(null);
    view7f090085 = null;
    view7f090393.setOnClickListener(null);
    view7f090393 = null;
    view7f0903f6.setOnClickListener(null);
    view7f0903f6 = null;
    view7f0903e1.setOnClickListener(null);
    view7f0903e1 = null;
    view7f0903e0.setOnClickListener(null);
    view7f0903e0 = null;
    view7f0903ba.setOnClickListener(null);
    view7f0903ba = null;
    view7f090402.setOnClickListener(null);
    view7f090402 = null;
    view7f0902b1.setOnClickListener(null);
    view7f0902b1 = null;
    view7f0900ce.setOnClickListener(null);
    view7f0900ce = null;
  }
}
