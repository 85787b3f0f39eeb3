/*
 * Connects SelectAppointmentPersonActivity to its layout: the constructors look up eleven views by
 * id, among them the list, the refresh layout, the search and confirm buttons, the department
 * label and the name field, and store each in a field of the activity. unbind sets all of them
 * back to null. The one-argument constructor searches the window's decor view, so the content view
 * must be set before binding.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectAppointmentPersonActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards means the binding has been released.
   */
  private SelectAppointmentPersonActivity target;

  @UiThread
  public SelectAppointmentPersonActivity_ViewBinding(SelectAppointmentPersonActivity target) {
    // Searching from the decor view reaches every view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectAppointmentPersonActivity_ViewBinding(SelectAppointmentPersonActivity target,
      View source) {
    this.target = target;

    // Each lookup fails immediately if the id is absent from the layout or the view is of another
    // class, so the activity never sees a null field after binding.
    target.actionbarText = Utils.findRequiredViewAsType(source, R.id.actionbarText, "field 'actionbarText'", TextView.class);
    target.onclickLayoutRight = Utils.findRequiredViewAsType(source, R.id.onclickLayoutRight, "field 'onclickLayoutRight'", Button.class);
    target.onclickLayoutLeft = Utils.findRequiredViewAsType(source, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft'", RelativeLayout.class);
    target.buttomLayout = Utils.findRequiredViewAsType(source, R.id.buttomLayout, "field 'buttomLayout'", LinearLayout.class);
    target.linear_mjhy_edit = Utils.findRequiredViewAsType(source, R.id.linear_mjhy_edit, "field 'linear_mjhy_edit'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // Bound as the SmartRefreshLayout class because the activity calls its refresh and load-more
    // methods.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    target.tvDetermine = Utils.findRequiredViewAsType(source, R.id.tvDetermine, "field 'tvDetermine'", TextView.class);
    target.tvDeptName = Utils.findRequiredViewAsType(source, R.id.tvDeptName, "field 'tvDeptName'", TextView.class);
    target.etUsetName = Utils.findRequiredViewAsType(source, R.id.etUsetName, "field 'etUsetName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAppointmentPersonActivity target = this.target;
    // Calling unbind a second time throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field keeps the activity from holding views after unbinding.
    target.actionbarText = null;
    target.onclickLayoutRight = null;
    target.onclickLayoutLeft = null;
    target.buttomLayout = null;
    target.linear_mjhy_edit = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvSearch = null;
    target.tvDetermine = null;
    target.tvDeptName = null;
    target.etUsetName = null;
  }
}
