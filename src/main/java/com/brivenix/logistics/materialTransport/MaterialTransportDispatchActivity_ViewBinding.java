/*
 * Binds the dispatch activity's view fields to views in its layout by id, and clears them again on
 * unbind. The single-argument constructor searches the activity's window decor view and the
 * two-argument one searches any given root, so both end in the same lookups. unbind may run only
 * once: it forgets the target first, and a second call throws IllegalStateException.
 */
package com.brivenix.logistics.materialTransport;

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
import butterknife.internal.Utils;

import com.brivenix.logistics.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MaterialTransportDispatchActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null marks that the bindings are gone.
   */
  private MaterialTransportDispatchActivity target;

  @UiThread
  public MaterialTransportDispatchActivity_ViewBinding(MaterialTransportDispatchActivity target) {
    // The decor view is the top of the activity's window, so every id in its content view lies
    // beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialTransportDispatchActivity_ViewBinding(MaterialTransportDispatchActivity target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another type. A
    // layout that drops one of these ids therefore fails when binding rather than later.
    target.actionbarText = Utils.findRequiredViewAsType(source, R.id.actionbarText, "field 'actionbarText'", TextView.class);
    target.onclickLayoutLeft = Utils.findRequiredViewAsType(source, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft'", RelativeLayout.class);
    target.onclickLayoutRight = Utils.findRequiredViewAsType(source, R.id.onclickLayoutRight, "field 'onclickLayoutRight'", Button.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.menuRight = Utils.findRequiredViewAsType(source, R.id.menu_right, "field 'menuRight'", LinearLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.confirmButton = Utils.findRequiredViewAsType(source, R.id.confirmButton, "field 'confirmButton'", TextView.class);
    target.resetButton = Utils.findRequiredViewAsType(source, R.id.resetButton, "field 'resetButton'", TextView.class);

    // The drawer's filter fields are bound the same way; the activity reads them on each request.
    target.etOrderCode = Utils.findRequiredViewAsType(source, R.id.etOrderCode, "field 'etOrderCode'", EditText.class);
    target.etCarNo = Utils.findRequiredViewAsType(source, R.id.etCarNo, "field 'etCarNo'", EditText.class);
    target.etTaskCode = Utils.findRequiredViewAsType(source, R.id.etTaskCode, "field 'etTaskCode'", EditText.class);
    target.etGoodsName = Utils.findRequiredViewAsType(source, R.id.etGoodsName, "field 'etGoodsName'", EditText.class);
    target.tvPutGoodsPlace = Utils.findRequiredViewAsType(source, R.id.tvPutGoodsPlace, "field 'tvPutGoodsPlace'", TextView.class);
    target.tvTargetPlace = Utils.findRequiredViewAsType(source, R.id.tvTargetPlace, "field 'tvTargetPlace'", TextView.class);
    target.tvStatusName = Utils.findRequiredViewAsType(source, R.id.tvStatusName, "field 'tvStatusName'", TextView.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialTransportDispatchActivity target = this.target;
    // Checked before any field is touched, so a repeated call changes nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected along with the layout; the activity must not
    // use them after this.
    target.actionbarText = null;
    target.onclickLayoutLeft = null;
    target.onclickLayoutRight = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.menuRight = null;
    target.drawerLayout = null;
    target.confirmButton = null;
    target.resetButton = null;

    target.etOrderCode = null;
    target.etCarNo = null;
    target.etTaskCode = null;
    target.etGoodsName = null;
    target.tvPutGoodsPlace = null;
    target.tvTargetPlace = null;
    target.tvStatusName = null;
  }
}
