/*
 * Connects the fragment's filter drawer views to its fields and routes reset and confirm clicks to
 * onViewClicked, on top of the bindings done by the base binding class. The constructor looks up
 * each view in source by id and assigns it to the target, and keeps the two clickable views in
 * their own fields so unbind can detach their listeners. unbind may run only once: it clears the
 * target reference first, nulls every bound field, removes the listeners and then hands off to the
 * superclass.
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

public class SaleCallNumRecyclerFragment_ViewBinding extends BaseRecyclerViewFragment_ViewBinding {
  private SaleCallNumRecyclerFragment target;

  private View view7f0902b1;

  private View view7f0900ce;

  @UiThread
  public SaleCallNumRecyclerFragment_ViewBinding(final SaleCallNumRecyclerFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the layout lacks the id or
    // the view has another type, so a layout mismatch shows up at bind time.
    target.etProductName = Utils.findRequiredViewAsType(source, R.id.etProductName, "field 'etProductName'", EditText.class);
    target.etTexture = Utils.findRequiredViewAsType(source, R.id.etTexture, "field 'etTexture'", EditText.class);
    target.etSpecification = Utils.findRequiredViewAsType(source, R.id.etSpecification, "field 'etSpecification'", EditText.class);
    target.etLength = Utils.findRequiredViewAsType(source, R.id.etLength, "field 'etLength'", EditText.class);
    view = Utils.findRequiredView(source, R.id.resetButton, "field 'resetButton' and method 'onViewClicked'");
    target.resetButton = Utils.castView(view, R.id.resetButton, "field 'resetButton'", TextView.class);
    view7f0902b1 = view;
    // The listener forwards the clicked view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirmButton, "field 'confirmButton' and method 'onViewClicked'");
    target.confirmButton = Utils.castView(view, R.id.confirmButton, "field 'confirmButton'", TextView.class);
    view7f0900ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.menuRight = Utils.findRequiredViewAsType(source, R.id.menu_right, "field 'menuRight'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SaleCallNumRecyclerFragment target = this.target;
    // A second unbind finds target already null and throws instead of touching fields that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etProductName = null;
    target.etTexture = null;
    target.etSpecification = null;
    target.etLength = null;
    target.resetButton = null;
    target.confirmButton = null;
    target.drawerLayout = null;
    target.menuRight = null;

    // Removing the listeners drops the anonymous classes' reference to the fragment.
    view7f0902b1.setOnClickListener(null);
    view7f0902b1 = null;
    view7f0900ce.setOnClickListener(null);
    view7f0900ce = null;

    super.unbind();
  }
}
