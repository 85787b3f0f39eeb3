/*
 * Connects the six text views and two buttons of a temporary-vehicle row to
 * TemCarMlRecyclerAdapter.NoamalViewHolder. Both buttons get a debouncing click listener that
 * forwards the clicked view to the holder's onViewClicked. unbind() nulls the holder fields,
 * removes both listeners and forgets the button views. It may run only once.
 */
package com.brivenix.logistics.home.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

public class TemCarMlRecyclerAdapter$NoamalViewHolder_ViewBinding implements Unbinder {
  private TemCarMlRecyclerAdapter.NoamalViewHolder target;

  /**
   * Kept apart from the holder field so unbind() can remove the listener after the holder's fields
   * are nulled.
   */
  private View btPassView;

  private View btNotPassView;

  @UiThread
  public TemCarMlRecyclerAdapter$NoamalViewHolder_ViewBinding(
      final TemCarMlRecyclerAdapter.NoamalViewHolder target, View source) {
    this.target = target;

    // Reused for each button so the same found view can be both cast into the field and given a
    // listener.
    View view;
    target.carManagerDept = Utils.findRequiredViewAsType(source, R.id.carManagerDept, "field 'carManagerDept'", TextView.class);
    target.driverName = Utils.findRequiredViewAsType(source, R.id.driverName, "field 'driverName'", TextView.class);
    target.carType = Utils.findRequiredViewAsType(source, R.id.carType, "field 'carType'", TextView.class);
    target.contractorDriverName = Utils.findRequiredViewAsType(source, R.id.contractorDriverName, "field 'contractorDriverName'", TextView.class);
    target.carNo = Utils.findRequiredViewAsType(source, R.id.carNo, "field 'carNo'", TextView.class);
    target.carStatusName = Utils.findRequiredViewAsType(source, R.id.carStatusName, "field 'carStatusName'", TextView.class);
    // Looked up without a type first because the plain view is needed for the listener; castView
    // then checks it is a Button.
    view = Utils.findRequiredView(source, R.id.btPass, "field 'btPass' and method 'onViewClicked'");
    target.btPass = Utils.castView(view, R.id.btPass, "field 'btPass'", Button.class);
    btPassView = view;
    // ButterKnife's debouncing listener suppresses rapid repeat taps, so one quick double tap does
    // not fire two review requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons share onViewClicked, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btNotPass, "field 'btNotPass' and method 'onViewClicked'");
    target.btNotPass = Utils.castView(view, R.id.btNotPass, "field 'btNotPass'", Button.class);
    btNotPassView = view;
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
    TemCarMlRecyclerAdapter.NoamalViewHolder target = this.target;
    // A second call throws because the first already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carManagerDept = null;
    target.driverName = null;
    target.carType = null;
    target.contractorDriverName = null;
    target.carNo = null;
    target.carStatusName = null;
    target.btPass = null;
    target.btNotPass = null;

    // Removing the listener drops the anonymous class's reference to the holder along with the
    // view.
    btPassView.setOnClickListener(null);
    btPassView = null;
    btNotPassView.setOnClickListener(null);
    btNotPassView = null;
  }
}
