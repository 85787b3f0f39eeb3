/*
 * Connects TrackPlanFragment's view fields to the views found under a given root, and gives seven
 * of those views debounced click listeners that call target.onViewClicked. The constructor does
 * all lookups and wiring in one pass. Each lookup is required and fails if the id is absent or the
 * view has the wrong type; the description string names the field, and the method where one
 * exists, for that failure message. unbind reverses the work: it clears the fragment's fields,
 * then removes the listeners from the views kept in this object's own fields.
 */
package com.brivenix.logistics.transport.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;
import com.brivenix.logistics.view.xlistview.XListView;

public class TrackPlanFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private TrackPlanFragment target;

  /**
   * References to the clickable views are kept separately from the fragment's fields, so unbind
   * can still remove their listeners after those fields have been nulled.
   */
  private View onclickLayoutRightView;
  private View tvStartTimeView;
  private View tvEndTimeView;
  private View resetButtonView;
  private View confirmButtonView;
  private View tvTypeView;
  private View tvStatusView;

  @UiThread
  public TrackPlanFragment_ViewBinding(final TrackPlanFragment target, View source) {
    this.target = target;

    // Temporary variable reused for each view that needs both a field assignment and a listener.
    View view;
    target.actionbarText = Utils.findRequiredViewAsType(source, R.id.actionbarText, "field 'actionbarText'", TextView.class);
    target.onclickLayoutLeft = Utils.findRequiredViewAsType(source, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft'", RelativeLayout.class);
    // Lookup and cast are done as two steps so the same untyped View can be stored in
    // onclickLayoutRightView and receive the listener, while the cast copy goes into the
    // fragment's typed field.
    view = Utils.findRequiredView(source, R.id.onclickLayoutRight, "field 'onclickLayoutRight' and method 'onViewClicked'");
    target.onclickLayoutRight = Utils.castView(view, R.id.onclickLayoutRight, "field 'onclickLayoutRight'", Button.class);
    onclickLayoutRightView = view;
    // The anonymous listener captures target, so the view holds a reference to the fragment until
    // unbind clears the listener. DebouncingOnClickListener filters rapid repeat taps before
    // doClick runs, and doClick forwards the clicked view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in a single required call.
    target.xlList = Utils.findRequiredViewAsType(source, R.id.xl_list, "field 'xlList'", XListView.class);
    view = Utils.findRequiredView(source, R.id.tvStartTime, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEndTime, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.resetButton, "field 'resetButton' and method 'onViewClicked'");
    target.resetButton = Utils.castView(view, R.id.resetButton, "field 'resetButton'", TextView.class);
    resetButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirmButton, "field 'confirmButton' and method 'onViewClicked'");
    target.confirmButton = Utils.castView(view, R.id.confirmButton, "field 'confirmButton'", TextView.class);
    confirmButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The drawer, its right-hand menu panel and the bottom bar are bound only as fields; the
    // fragment's shown code does not reference them beyond that.
    target.bottomBarSlide = Utils.findRequiredViewAsType(source, R.id.bottom_bar_slide, "field 'bottomBarSlide'", LinearLayout.class);
    target.menuRight = Utils.findRequiredViewAsType(source, R.id.menu_right, "field 'menuRight'", LinearLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.etTransContractNo = Utils.findRequiredViewAsType(source, R.id.etTransContractNo, "field 'etTransContractNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvType, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tvType, "field 'tvType'", TextView.class);
    tvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etItemName = Utils.findRequiredViewAsType(source, R.id.etItemName, "field 'etItemName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvStatus, "field 'tvStatus' and method 'onViewClicked'");
    target.tvStatus = Utils.castView(view, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    tvStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and nulled first, so a second unbind call finds null and
    // throws instead of clearing twice.
    TrackPlanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, 15 in all, so the fragment no longer references the
    // old view tree.
    target.actionbarText = null;
    target.onclickLayoutLeft = null;
    target.onclickLayoutRight = null;
    target.xlList = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.resetButton = null;
    target.confirmButton = null;
    target.bottomBarSlide = null;
    target.menuRight = null;
    target.drawerLayout = null;
    target.etTransContractNo = null;
    target.tvType = null;
    target.etItemName = null;
    target.tvStatus = null;

    // Each listener is removed before its view reference is dropped, which breaks the
    // view-to-listener-to-fragment chain formed by the captured target.
    onclickLayoutRightView.setOnClickListener(null);
    onclickLayoutRightView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    resetButtonView.setOnClickListener(null);
    resetButtonView = null;
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    tvStatusView.setOnClickListener(null);
    tvStatusView = null;
  }
}
