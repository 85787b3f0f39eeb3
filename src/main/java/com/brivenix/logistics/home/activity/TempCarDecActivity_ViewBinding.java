/*
 * Wires 17 views of the activity's layout into the activity's fields and routes clicks on 13 of
 * them back to it. The constructor looks up each view by resource id under a root view and assigns
 * it to the matching target field. The 13 clickable ones also get a debounced listener that calls
 * target.onViewClicked with the clicked view, and they are kept in this object's own fields.
 * unbind reverses this work: it clears the target fields, detaches the listeners and drops the
 * stored views, and it may run only once per binding.
 */
package com.brivenix.logistics.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

public class TempCarDecActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private TempCarDecActivity target;

  /**
   * Each clickable view is also held here as a plain View, apart from the typed target field, so
   * unbind can still remove its listener after the target fields are cleared.
   */
  private View tvCarStateView;
  private View ivCardPhotoView;
  private View ivInsurePhotoView;
  private View tvDepartView;
  private View tvCarTypeView;
  private View tvCarModelNumView;
  private View tvDateOfBuyCarView;
  private View tvFuelTypeView;
  private View tvDateOfScrapView;
  private View tvEmissionStandardView;
  private View btUpCardView;
  private View btUpInsureView;
  private View subBtnView;

  @UiThread
  public TempCarDecActivity_ViewBinding(TempCarDecActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window content; the activity's content view must already be set or each required lookup
    // fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Main binding path; source is the root under which every id is searched, and it runs on the UI
   * thread because it attaches listeners to live views.
   */
  @UiThread
  public TempCarDecActivity_ViewBinding(final TempCarDecActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a typed field and a click listener.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not an EditText, and the
    // quoted field description goes into the error message.
    target.etDriver = Utils.findRequiredViewAsType(source, R.id.etDriver, "field 'etDriver'", EditText.class);
    target.etDelegationDriver = Utils.findRequiredViewAsType(source, R.id.etDelegationDriver, "field 'etDelegationDriver'", EditText.class);
    target.etCarNum = Utils.findRequiredViewAsType(source, R.id.etCarNum, "field 'etCarNum'", EditText.class);
    // Found as a plain View first because the same instance is cast into the typed field,
    // remembered for unbind and given a listener; the description names both the field and the
    // method, so a missing view reports both.
    view = Utils.findRequiredView(source, R.id.tvCarState, "field 'tvCarState' and method 'onViewClicked'");
    target.tvCarState = Utils.castView(view, R.id.tvCarState, "field 'tvCarState'", TextView.class);
    tvCarStateView = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap leads to one
    // onViewClicked call instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same onViewClicked, so the activity tells the 13 sources
        // apart by the view passed in.
        target.onViewClicked(p0);
      }
    });
    // Bound to a field only; it gets no click handling and so has no stored view for unbind.
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivCardPhoto, "field 'ivCardPhoto' and method 'onViewClicked'");
    target.ivCardPhoto = Utils.castView(view, R.id.ivCardPhoto, "field 'ivCardPhoto'", ImageView.class);
    ivCardPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivInsurePhoto, "field 'ivInsurePhoto' and method 'onViewClicked'");
    target.ivInsurePhoto = Utils.castView(view, R.id.ivInsurePhoto, "field 'ivInsurePhoto'", ImageView.class);
    ivInsurePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDepart, "field 'tvDepart' and method 'onViewClicked'");
    target.tvDepart = Utils.castView(view, R.id.tvDepart, "field 'tvDepart'", TextView.class);
    tvDepartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCarType, "field 'tvCarType' and method 'onViewClicked'");
    target.tvCarType = Utils.castView(view, R.id.tvCarType, "field 'tvCarType'", TextView.class);
    tvCarTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCarModelNum, "field 'tvCarModelNum' and method 'onViewClicked'");
    target.tvCarModelNum = Utils.castView(view, R.id.tvCarModelNum, "field 'tvCarModelNum'", TextView.class);
    tvCarModelNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDateOfBuyCar, "field 'tvDateOfBuyCar' and method 'onViewClicked'");
    target.tvDateOfBuyCar = Utils.castView(view, R.id.tvDateOfBuyCar, "field 'tvDateOfBuyCar'", TextView.class);
    tvDateOfBuyCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFuelType, "field 'tvFuelType' and method 'onViewClicked'");
    target.tvFuelType = Utils.castView(view, R.id.tvFuelType, "field 'tvFuelType'", TextView.class);
    tvFuelTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDateOfScrap, "field 'tvDateOfScrap' and method 'onViewClicked'");
    target.tvDateOfScrap = Utils.castView(view, R.id.tvDateOfScrap, "field 'tvDateOfScrap'", TextView.class);
    tvDateOfScrapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEmissionStandard, "field 'tvEmissionStandard' and method 'onViewClicked'");
    target.tvEmissionStandard = Utils.castView(view, R.id.tvEmissionStandard, "field 'tvEmissionStandard'", TextView.class);
    tvEmissionStandardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This button, the next one and the submit button follow the same find, cast, store and listen
    // steps, typed as Button.
    view = Utils.findRequiredView(source, R.id.btUpCard, "field 'btUpCard' and method 'onViewClicked'");
    target.btUpCard = Utils.castView(view, R.id.btUpCard, "field 'btUpCard'", Button.class);
    btUpCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btUpInsure, "field 'btUpInsure' and method 'onViewClicked'");
    target.btUpInsure = Utils.castView(view, R.id.btUpInsure, "field 'btUpInsure'", Button.class);
    btUpInsureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.subBtn, "field 'subBtn' and method 'onViewClicked'");
    target.subBtn = Utils.castView(view, R.id.subBtn, "field 'subBtn'", Button.class);
    subBtnView = view;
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
    // Read into a local so the field can be cleared before the rest of the cleanup runs.
    TempCarDecActivity target = this.target;
    // A second unbind fails fast here instead of reaching the view fields, which are already null
    // by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any access to these views from the activity sees null rather than a view that
    // may be stale.
    target.etDriver = null;
    target.etDelegationDriver = null;
    target.etCarNum = null;
    target.tvCarState = null;
    target.etRemark = null;
    target.ivCardPhoto = null;
    target.ivInsurePhoto = null;
    target.tvDepart = null;
    target.tvCarType = null;
    target.tvCarModelNum = null;
    target.tvDateOfBuyCar = null;
    target.tvFuelType = null;
    target.tvDateOfScrap = null;
    target.tvEmissionStandard = null;
    target.btUpCard = null;
    target.btUpInsure = null;
    target.subBtn = null;

    // Each anonymous listener captures the final target, so removing it stops a view that outlives
    // the binding from keeping the activity reachable.
    tvCarStateView.setOnClickListener(null);
    tvCarStateView = null;
    ivCardPhotoView.setOnClickListener(null);
    ivCardPhotoView = null;
    ivInsurePhotoView.setOnClickListener(null);
    ivInsurePhotoView = null;
    tvDepartView.setOnClickListener(null);
    tvDepartView = null;
    tvCarTypeView.setOnClickListener(null);
    tvCarTypeView = null;
    tvCarModelNumView.setOnClickListener(null);
    tvCarModelNumView = null;
    tvDateOfBuyCarView.setOnClickListener(null);
    tvDateOfBuyCarView = null;
    tvFuelTypeView.setOnClickListener(null);
    tvFuelTypeView = null;
    tvDateOfScrapView.setOnClickListener(null);
    tvDateOfScrapView = null;
    tvEmissionStandardView.setOnClickListener(null);
    tvEmissionStandardView = null;
    btUpCardView.setOnClickListener(null);
    btUpCardView = null;
    btUpInsureView.setOnClickListener(null);
    btUpInsureView = null;
    subBtnView.setOnClickListener(null);
    subBtnView = null;
  }
}
