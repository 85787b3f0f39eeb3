/*
 * Connects ConfirmDeliveryActivity's annotated fields and its click handler to the views under a
 * root view, and undoes that in unbind. The constructor looks up each id, checks it against the
 * field's type and stores it on the target. Each id listed in @OnClick also gets a listener that
 * forwards to target.onClick and is kept in one of the view7f… fields so unbind can detach it.
 * unbind clears all of this and may run only once per instance.
 */
package com.brivenix.logistics.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

public class ConfirmDeliveryActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind and null afterwards; unbind uses that null to detect a second call.
   */
  private ConfirmDeliveryActivity target;

  /**
   * Each of these fields keeps one clicked view so its listener can be removed in unbind. For
   * btnCommitContinue and btnCommitFinish, which have no field on the activity, these are the only
   * references held.
   */
  private View view7f09027d;

  private View view7f09027e;

  private View view7f090390;

  private View view7f0903cc;

  private View view7f090381;

  private View view7f090089;

  private View view7f09008a;

  private View view7f09008b;

  @UiThread
  public ConfirmDeliveryActivity_ViewBinding(ConfirmDeliveryActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmDeliveryActivity_ViewBinding(final ConfirmDeliveryActivity target, View source) {
    this.target = target;

    View view;
    target.actionbarText = Utils.findRequiredViewAsType(source, R.id.actionbarText, "field 'actionbarText'", TextView.class);
    // Ids that have both a field and a click handler are looked up once as a plain View; castView
    // then checks the type, and the same View is kept for unbind.
    view = Utils.findRequiredView(source, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft' and method 'onClick'");
    target.onclickLayoutLeft = Utils.castView(view, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft'", RelativeLayout.class);
    view7f09027d = view;
    // DebouncingOnClickListener filters out repeated clicks in quick succession before forwarding
    // to onClick, so a rapid double tap on a submit button does not reach it twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Gets a listener because its id is listed in @OnClick, even though onClick has no case for
    // it.
    view = Utils.findRequiredView(source, R.id.onclickLayoutRight, "field 'onclickLayoutRight' and method 'onClick'");
    target.onclickLayoutRight = Utils.castView(view, R.id.onclickLayoutRight, "field 'onclickLayoutRight'", Button.class);
    view7f09027e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsSpec = Utils.findRequiredViewAsType(source, R.id.tvGoodsSpec, "field 'tvGoodsSpec'", TextView.class);
    target.tvGoodsMaterial = Utils.findRequiredViewAsType(source, R.id.tvGoodsMaterial, "field 'tvGoodsMaterial'", TextView.class);
    target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tvCarNo, "field 'tvCarNo'", TextView.class);
    target.tvBillNo = Utils.findRequiredViewAsType(source, R.id.tvBillNo, "field 'tvBillNo'", TextView.class);
    target.tvBillNumber = Utils.findRequiredViewAsType(source, R.id.tvBillNumber, "field 'tvBillNumber'", TextView.class);
    target.etOutNumber = Utils.findRequiredViewAsType(source, R.id.etOutNumber, "field 'etOutNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvExWarehouse, "field 'tvExWarehouse' and method 'onClick'");
    target.tvExWarehouse = Utils.castView(view, R.id.tvExWarehouse, "field 'tvExWarehouse'", TextView.class);
    view7f090390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTransitCode = Utils.findRequiredViewAsType(source, R.id.tvTransitCode, "field 'tvTransitCode'", TextView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tvDriverName, "field 'tvDriverName'", TextView.class);
    target.tvCarNo2 = Utils.findRequiredViewAsType(source, R.id.tvCarNo2, "field 'tvCarNo2'", TextView.class);
    target.tvGoodsName2 = Utils.findRequiredViewAsType(source, R.id.tvGoodsName2, "field 'tvGoodsName2'", TextView.class);
    target.tvGoodsSpec2 = Utils.findRequiredViewAsType(source, R.id.tvGoodsSpec2, "field 'tvGoodsSpec2'", TextView.class);
    target.tvGoodsMaterial2 = Utils.findRequiredViewAsType(source, R.id.tvGoodsMaterial2, "field 'tvGoodsMaterial2'", TextView.class);
    target.tvGoodsLength = Utils.findRequiredViewAsType(source, R.id.tvGoodsLength, "field 'tvGoodsLength'", TextView.class);
    target.etTransitQuantity = Utils.findRequiredViewAsType(source, R.id.etTransitQuantity, "field 'etTransitQuantity'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvOriginatingWarehouse, "field 'tvOriginatingWarehouse' and method 'onClick'");
    target.tvOriginatingWarehouse = Utils.castView(view, R.id.tvOriginatingWarehouse, "field 'tvOriginatingWarehouse'", TextView.class);
    view7f0903cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDestinationWarehouse, "field 'tvDestinationWarehouse' and method 'onClick'");
    target.tvDestinationWarehouse = Utils.castView(view, R.id.tvDestinationWarehouse, "field 'tvDestinationWarehouse'", TextView.class);
    view7f090381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivOriginatingWarehouse = Utils.findRequiredViewAsType(source, R.id.ivOriginatingWarehouse, "field 'ivOriginatingWarehouse'", ImageView.class);
    target.ivDestinationWarehouse = Utils.findRequiredViewAsType(source, R.id.ivDestinationWarehouse, "field 'ivDestinationWarehouse'", ImageView.class);
    target.linear1 = Utils.findRequiredViewAsType(source, R.id.linear1, "field 'linear1'", LinearLayout.class);
    target.linear2 = Utils.findRequiredViewAsType(source, R.id.linear2, "field 'linear2'", LinearLayout.class);
    target.continueLayout = Utils.findRequiredViewAsType(source, R.id.continueLayout, "field 'continueLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnCommit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = Utils.castView(view, R.id.btnCommit, "field 'btnCommit'", TextView.class);
    view7f090089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This button is only a click source, so there is no cast and no target field, but a missing
    // id still throws.
    view = Utils.findRequiredView(source, R.id.btnCommitContinue, "method 'onClick'");
    view7f09008a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCommitFinish, "method 'onClick'");
    view7f09008b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call because target is already null. It clears target
   * first, then every bound field, then detaches each stored listener, which drops the listeners'
   * references back to the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    ConfirmDeliveryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionbarText = null;
    target.onclickLayoutLeft = null;
    target.onclickLayoutRight = null;
    target.tvGoodsName = null;
    target.tvGoodsSpec = null;
    target.tvGoodsMaterial = null;
    target.tvCarNo = null;
    target.tvBillNo = null;
    target.tvBillNumber = null;
    target.etOutNumber = null;
    target.tvExWarehouse = null;
    target.tvTransitCode = null;
    target.tvDriverName = null;
    target.tvCarNo2 = null;
    target.tvGoodsName2 = null;
    target.tvGoodsSpec2 = null;
    target.tvGoodsMaterial2 = null;
    target.tvGoodsLength = null;
    target.etTransitQuantity = null;
    target.tvOriginatingWarehouse = null;
    target.tvDestinationWarehouse = null;
    target.ivOriginatingWarehouse = null;
    target.ivDestinationWarehouse = null;
    target.linear1 = null;
    target.linear2 = null;
    target.continueLayout = null;
    target.btnCommit = null;

    // Listeners are removed through the stored views, since the matching target fields were nulled
    // just above.
    view7f09027d.setOnClickListener(null);
    view7f09027d = null;
    view7f09027e.setOnClickListener(null);
    view7f09027e = null;
    view7f090390.setOnClickListener(null);
    view7f090390 = null;
    view7f0903cc.setOnClickListener(null);
    view7f0903cc = null;
    view7f090381.setOnClickListener(null);
    view7f090381 = null;
    view7f090089.setOnClickListener(null);
    view7f090089 = null;
    view7f09008a.setOnClickListener(null);
    view7f09008a = null;
    view7f09008b.setOnClickListener(null);
    view7f09008b = null;
  }
}
