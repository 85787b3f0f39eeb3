/*
 * Looks up the views of one TemCarManageListAdapter row, stores them on its ViewHolder, and clears
 * those references on unbind. The constructor resolves thirteen ids under the source view. Six are
 * cast to TextView, three to Button and four to LinearLayout. unbind drops the holder reference
 * and then nulls each field, and it throws if called a second time.
 */
package com.brivenix.logistics.mine.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

public class TemCarManageListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind so a repeated call can be detected.
   */
  private TemCarManageListAdapter.ViewHolder target;

  @UiThread
  public TemCarManageListAdapter$ViewHolder_ViewBinding(TemCarManageListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Field names differ from ids here: the layout ids a, b and c fill tvA, tvB and tvC, and d and
    // e below fill tvD and tvE.
    target.tvA = Utils.findRequiredViewAsType(source, R.id.a, "field 'a'", TextView.class);
    target.tvB = Utils.findRequiredViewAsType(source, R.id.b, "field 'b'", TextView.class);
    target.tvC = Utils.findRequiredViewAsType(source, R.id.c, "field 'c'", TextView.class);
    target.tvTransCertificate = Utils.findRequiredViewAsType(source, R.id.tvTransCertificate, "field 'tvTransCertificate'", TextView.class);
    target.tvD = Utils.findRequiredViewAsType(source, R.id.d, "field 'd'", TextView.class);
    target.tvE = Utils.findRequiredViewAsType(source, R.id.e, "field 'e'", TextView.class);
    target.bt1 = Utils.findRequiredViewAsType(source, R.id.bt1, "field 'bt1'", Button.class);
    target.llChange = Utils.findRequiredViewAsType(source, R.id.llChange, "field 'llChange'", LinearLayout.class);
    target.bt2 = Utils.findRequiredViewAsType(source, R.id.bt2, "field 'bt2'", Button.class);
    target.llDefaultCar = Utils.findRequiredViewAsType(source, R.id.llDefaultCar, "field 'llDefaultCar'", LinearLayout.class);
    // Types follow the layout, not the names. tvDelectBinding is looked up as a Button and bt3 as
    // a LinearLayout, so changing either view in the layout requires changing the holder field's
    // type too.
    target.tvDelectBinding = Utils.findRequiredViewAsType(source, R.id.tvDelectBinding, "field 'tvDelectBinding'", Button.class);
    target.bt3 = Utils.findRequiredViewAsType(source, R.id.bt3, "field 'bt3'", LinearLayout.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.llAll, "field 'llAll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TemCarManageListAdapter.ViewHolder target = this.target;
    // Throws on a repeated unbind instead of ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvA = null;
    target.tvB = null;
    target.tvC = null;
    target.tvTransCertificate = null;
    target.tvD = null;
    target.tvE = null;
    target.bt1 = null;
    target.llChange = null;
    target.bt2 = null;
    target.llDefaultCar = null;
    target.tvDelectBinding = null;
    target.bt3 = null;
    target.llAll = null;
  }
}
