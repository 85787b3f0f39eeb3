/*
 * Wires the purchase appointment fragment's view fields to the inflated layout, on top of the
 * bindings set up by the base class. The constructor looks up each required view by id and casts
 * it into the target's field. The six clickable views also get a listener that calls
 * onViewClicked, and each is kept in a field here. unbind reverses all of this: it nulls the
 * fields, detaches those listeners and then calls the base unbind. It can run only once per
 * binding.
 */
package com.brivenix.logistics.home.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;
import com.brivenix.logistics.base.BaseRecyclerViewFragment_ViewBinding;

/**
 * One instance exists per bound fragment. Its six View fields exist only so unbind can detach the
 * click listeners it set.
 */
public class PurchaseAppointmentRecyclerFragment_ViewBinding extends BaseRecyclerViewFragment_ViewBinding {
  /**
   * Non-null while bound; unbind sets it to null, and that is how a second unbind is detected.
   */
  private PurchaseAppointmentRecyclerFragment target;

  private View tvCreateTimeStrView;
  private View tvCreateTimeEndView;
  private View tvMeasuerTypeView;
  private View tvBillStatusView;
  private View resetButtonView;
  private View confirmButtonView;

  @UiThread
  public PurchaseAppointmentRecyclerFragment_ViewBinding(PurchaseAppointmentRecyclerFragment target,
      View source) {
    // The base class binds its own views first, before this class adds the fields declared in the
    // subclass.
    super(target, source);

    this.target = target;

    View view;
    // Butter Knife throws if the id is missing from source, using the description string in the
    // message. This view is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.tvCreateTimeStr, "field 'tvCreateTimeStr' and method 'onViewClicked'");
    target.tvCreateTimeStr = Utils.castView(view, R.id.tvCreateTimeStr, "field 'tvCreateTimeStr'", TextView.class);
    tvCreateTimeStrView = view;
    // Butter Knife's debouncing listener, so quick repeated taps on bound views do not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCreateTimeEnd, "field 'tvCreateTimeEnd' and method 'onViewClicked'");
    target.tvCreateTimeEnd = Utils.castView(view, R.id.tvCreateTimeEnd, "field 'tvCreateTimeEnd'", TextView.class);
    tvCreateTimeEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in a single call, and no reference is kept
    // for unbind.
    target.etSupplier = Utils.findRequiredViewAsType(source, R.id.etSupplier, "field 'etSupplier'", EditText.class);
    target.etTexture = Utils.findRequiredViewAsType(source, R.id.etTexture, "field 'etTexture'", EditText.class);
    target.etTakePlace = Utils.findRequiredViewAsType(source, R.id.etTakePlace, "field 'etTakePlace'", EditText.class);
    target.etUnloadPlace = Utils.findRequiredViewAsType(source, R.id.etUnloadPlace, "field 'etUnloadPlace'", EditText.class);
    target.etCarNum = Utils.findRequiredViewAsType(source, R.id.etCarNum, "field 'etCarNum'", EditText.class);
    // The measure-type view has to be clickable, because tapping it starts the dictionary request.
    view = Utils.findRequiredView(source, R.id.tvMeasuerType, "field 'tvMeasuerType' and method 'onViewClicked'");
    target.tvMeasuerType = Utils.castView(view, R.id.tvMeasuerType, "field 'tvMeasuerType'", TextView.class);
    tvMeasuerTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etDutyOrderNum = Utils.findRequiredViewAsType(source, R.id.etDutyOrderNum, "field 'etDutyOrderNum'", EditText.class);
    // Bound like the other pickers: tapping it starts the bill-status dictionary request in
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tvBillStatus, "field 'tvBillStatus' and method 'onViewClicked'");
    target.tvBillStatus = Utils.castView(view, R.id.tvBillStatus, "field 'tvBillStatus'", TextView.class);
    tvBillStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The reset and confirm buttons are bound the same way, and both route to onViewClicked.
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
    target.etSendGoodsNum = Utils.findRequiredViewAsType(source, R.id.etSendGoodsNum, "field 'etSendGoodsNum'", EditText.class);
    // The drawer and its right-hand menu are required by the fragment's openDrawer and doConfirm.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.menuRight = Utils.findRequiredViewAsType(source, R.id.menu_right, "field 'menuRight'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PurchaseAppointmentRecyclerFragment target = this.target;
    // Unbinding twice is an error: the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so a second unbind fails fast.
    this.target = null;

    target.tvCreateTimeStr = null;
    target.tvCreateTimeEnd = null;
    target.etSupplier = null;
    target.etTexture = null;
    target.etTakePlace = null;
    target.etUnloadPlace = null;
    target.etCarNum = null;
    target.tvMeasuerType = null;
    target.etDutyOrderNum = null;
    target.tvBillStatus = null;
    target.resetButton = null;
    target.confirmButton = null;
    target.etSendGoodsNum = null;
    target.drawerLayout = null;
    target.menuRight = null;

    // Removing the listeners drops the anonymous listeners' references to the target, so the views
    // no longer keep the fragment reachable.
    tvCreateTimeStrView.setOnClickListener(null);
    tvCreateTimeStrView = null;
    tvCreateTimeEndView.setOnClickListener(null);
    tvCreateTimeEndView = null;
    tvMeasuerTypeView.setOnClickListener(null);
    tvMeasuerTypeView = null;
    tvBillStatusView.setOnClickListener(null);
    tvBillStatusView = null;
    resetButtonView.setOnClickListener(null);
    resetButtonView = null;
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;

    // The base class clears its own bindings last, after this class's fields are released.
    super.unbind();
  }
}
