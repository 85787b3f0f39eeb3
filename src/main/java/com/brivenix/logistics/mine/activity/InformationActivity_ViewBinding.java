/*
 * Binds the views of an InformationActivity layout to the activity's fields and sends clicks on
 * the interactive ones to a single handler, onViewClicked. The constructor walks the layout once.
 * Each view is fetched by id from a root, cast to its declared widget type and assigned to the
 * target. Views that take clicks are also remembered in a local field and given a debouncing
 * listener. unbind is the reverse and may run only once: it nulls the target's fields, then
 * detaches and forgets each listener.
 */
package com.brivenix.logistics.mine.activity;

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

public class InformationActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; non-null from construction until unbind, and the check in unbind relies on
   * this.
   */
  private InformationActivity target;

  /**
   * One field per view that got a click listener, 17 in all, one for each listener cleared in
   * unbind; a view added with a listener needs an entry here and in unbind.
   */
  private View onclickLayoutLeftClick;
  private View llBusinessPhotoClick;
  private View llTaxationPhotoClick;
  private View llCreditPhotoClick;
  private View llOrgPhotoClick;
  private View ivBusinessPhotoClick;
  private View ivTaxationPhotoClick;
  private View ivCreditPhotoClick;
  private View ivOrgPhotoClick;
  private View tvDestinationClick;
  private View tvSexClick;
  private View ivDriverLicensePhotoClick;
  private View tvAddressClick;
  private View llIdCardClick;
  private View ivIdCardClick;
  private View llDriverLicensePhotoClick;
  private View subBtnClick;

  @UiThread
  public InformationActivity_ViewBinding(InformationActivity target) {
    // Convenience path that binds against the whole window; setContentView must already have run,
    // since every lookup below is required and throws if the view is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformationActivity_ViewBinding(final InformationActivity target, View source) {
    // Stored before any lookup, so the anonymous listeners and unbind all refer to this activity.
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws IllegalStateException if the id is not under source
    // or the view is the wrong type; the quoted field name appears in that message.
    target.actionbarText = Utils.findRequiredViewAsType(source, R.id.actionbarText, "field 'actionbarText'", TextView.class);
    // For clickable views the lookup and the cast are separate steps, so the same View object can
    // be kept for unbind while the typed reference goes to the target.
    view = Utils.findRequiredView(source, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft' and method 'onViewClicked'");
    target.onclickLayoutLeft = Utils.castView(view, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft'", RelativeLayout.class);
    onclickLayoutLeftClick = view;
    // This and every later listener calls the same onViewClicked, so the activity must branch on
    // the view's id; the debouncing listener ignores a second click that arrives before the first
    // is processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a Button but given no listener here, so any click handling for it has to be set
    // elsewhere.
    target.onclickLayoutRight = Utils.findRequiredViewAsType(source, R.id.onclickLayoutRight, "field 'onclickLayoutRight'", Button.class);
    // Uses id tvCompanyname and field tvCompanyname; this differs from tvRegistertype and the
    // later tvRegisterType, which are separate ids bound to separate fields.
    target.tvCompanyname = Utils.findRequiredViewAsType(source, R.id.tvCompanyname, "field 'tvCompanyname'", TextView.class);
    target.tvRegistertype = Utils.findRequiredViewAsType(source, R.id.tvRegistertype, "field 'tvRegistertype'", TextView.class);
    target.etAbbreviation = Utils.findRequiredViewAsType(source, R.id.etAbbreviation, "field 'etAbbreviation'", EditText.class);
    target.etAlias = Utils.findRequiredViewAsType(source, R.id.etAlias, "field 'etAlias'", EditText.class);
    target.etEnglish = Utils.findRequiredViewAsType(source, R.id.etEnglish, "field 'etEnglish'", EditText.class);
    target.etContacts = Utils.findRequiredViewAsType(source, R.id.etContacts, "field 'etContacts'", EditText.class);
    target.etFixedLine = Utils.findRequiredViewAsType(source, R.id.etFixedLine, "field 'etFixedLine'", EditText.class);
    // The four photo rows from here to llOrgPhoto and the four matching ImageViews after them are
    // each bound and made clickable separately, so a tap on a row and a tap on its image reach
    // onViewClicked with different view ids.
    view = Utils.findRequiredView(source, R.id.llBusinessPhoto, "field 'llBusinessPhoto' and method 'onViewClicked'");
    target.llBusinessPhoto = Utils.castView(view, R.id.llBusinessPhoto, "field 'llBusinessPhoto'", LinearLayout.class);
    llBusinessPhotoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llTaxationPhoto, "field 'llTaxationPhoto' and method 'onViewClicked'");
    target.llTaxationPhoto = Utils.castView(view, R.id.llTaxationPhoto, "field 'llTaxationPhoto'", LinearLayout.class);
    llTaxationPhotoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCreditPhoto, "field 'llCreditPhoto' and method 'onViewClicked'");
    target.llCreditPhoto = Utils.castView(view, R.id.llCreditPhoto, "field 'llCreditPhoto'", LinearLayout.class);
    llCreditPhotoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llOrgPhoto, "field 'llOrgPhoto' and method 'onViewClicked'");
    target.llOrgPhoto = Utils.castView(view, R.id.llOrgPhoto, "field 'llOrgPhoto'", LinearLayout.class);
    llOrgPhotoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Image views that take clicks, distinct from the LinearLayout rows above even where their
    // names match after the prefix.
    view = Utils.findRequiredView(source, R.id.ivBusinessPhoto, "field 'ivBusinessPhoto' and method 'onViewClicked'");
    target.ivBusinessPhoto = Utils.castView(view, R.id.ivBusinessPhoto, "field 'ivBusinessPhoto'", ImageView.class);
    ivBusinessPhotoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivTaxationPhoto, "field 'ivTaxationPhoto' and method 'onViewClicked'");
    target.ivTaxationPhoto = Utils.castView(view, R.id.ivTaxationPhoto, "field 'ivTaxationPhoto'", ImageView.class);
    ivTaxationPhotoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCreditPhoto, "field 'ivCreditPhoto' and method 'onViewClicked'");
    target.ivCreditPhoto = Utils.castView(view, R.id.ivCreditPhoto, "field 'ivCreditPhoto'", ImageView.class);
    ivCreditPhotoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivOrgPhoto, "field 'ivOrgPhoto' and method 'onViewClicked'");
    target.ivOrgPhoto = Utils.castView(view, R.id.ivOrgPhoto, "field 'ivOrgPhoto'", ImageView.class);
    ivOrgPhotoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // etPhone is a different id and field from etlinkPhone bound further down.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    // tvDestination is a TextView that takes clicks instead of editing text; its value therefore
    // has to come from the activity's onViewClicked handling.
    view = Utils.findRequiredView(source, R.id.tvDestination, "field 'tvDestination' and method 'onViewClicked'");
    target.tvDestination = Utils.castView(view, R.id.tvDestination, "field 'tvDestination'", TextView.class);
    tvDestinationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etDetail = Utils.findRequiredViewAsType(source, R.id.etDetail, "field 'etDetail'", EditText.class);
    target.tvLoginNumber = Utils.findRequiredViewAsType(source, R.id.tvLoginNumber, "field 'tvLoginNumber'", TextView.class);
    // Uses id tvRegisterType with a capital T, which is not the same id as tvRegistertype above;
    // renaming one in the layout affects only its own binding.
    target.tvRegisterType = Utils.findRequiredViewAsType(source, R.id.tvRegisterType, "field 'tvRegisterType'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    // Another clickable TextView; like tvDestination and tvAddress, it routes to onViewClicked
    // instead of accepting typed input.
    view = Utils.findRequiredView(source, R.id.tvSex, "field 'tvSex' and method 'onViewClicked'");
    target.tvSex = Utils.castView(view, R.id.tvSex, "field 'tvSex'", TextView.class);
    tvSexClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etCertificateNum = Utils.findRequiredViewAsType(source, R.id.etCertificateNum, "field 'etCertificateNum'", EditText.class);
    target.etIdcardNo = Utils.findRequiredViewAsType(source, R.id.etIdcardNo, "field 'etIdcardNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivDriverLicensePhoto, "field 'ivDriverLicensePhoto' and method 'onViewClicked'");
    target.ivDriverLicensePhoto = Utils.castView(view, R.id.ivDriverLicensePhoto, "field 'ivDriverLicensePhoto'", ImageView.class);
    ivDriverLicensePhotoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llCompanyLayout and llDriverLayout are looked up only as containers with no listener; any
    // showing or hiding of them is done by the activity, not here.
    target.llCompanyLayout = Utils.findRequiredViewAsType(source, R.id.llCompanyLayout, "field 'llCompanyLayout'", LinearLayout.class);
    target.etlinkPhone = Utils.findRequiredViewAsType(source, R.id.etlinkPhone, "field 'etlinkPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvAddress, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    tvAddressClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // etDetails is a separate id and field from etDetail bound earlier; each keeps its own value.
    target.etDetails = Utils.findRequiredViewAsType(source, R.id.etDetails, "field 'etDetails'", EditText.class);
    target.llDriverLayout = Utils.findRequiredViewAsType(source, R.id.llDriverLayout, "field 'llDriverLayout'", LinearLayout.class);
    // returnimg and ivFind are bound without listeners, so clicks on them are not routed to
    // onViewClicked by this class.
    target.returnimg = Utils.findRequiredViewAsType(source, R.id.returnimg, "field 'returnimg'", ImageView.class);
    target.ivFind = Utils.findRequiredViewAsType(source, R.id.ivFind, "field 'ivFind'", ImageView.class);
    // The ID-card row and its image each get their own listener, the same row-and-image pairing
    // used for the photo views.
    view = Utils.findRequiredView(source, R.id.llIdCard, "field 'llIdCard' and method 'onViewClicked'");
    target.llIdCard = Utils.castView(view, R.id.llIdCard, "field 'llIdCard'", LinearLayout.class);
    llIdCardClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivIdCard, "field 'ivIdCard' and method 'onViewClicked'");
    target.ivIdCard = Utils.castView(view, R.id.ivIdCard, "field 'ivIdCard'", ImageView.class);
    ivIdCardClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDriverLicensePhoto, "field 'llDriverLicensePhoto' and method 'onViewClicked'");
    target.llDriverLicensePhoto = Utils.castView(view, R.id.llDriverLicensePhoto, "field 'llDriverLicensePhoto'", LinearLayout.class);
    llDriverLicensePhotoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last binding; a view missing from the layout makes any required lookup throw before this
    // point, so the constructor binds all listed views or throws.
    view = Utils.findRequiredView(source, R.id.subBtn, "field 'subBtn' and method 'onViewClicked'");
    target.subBtn = Utils.castView(view, R.id.subBtn, "field 'subBtn'", Button.class);
    subBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    InformationActivity target = this.target;
    // Nulling the target before clearing anything means a repeated unbind fails here instead of
    // calling setOnClickListener on the kept views, which are null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field that the constructor set on the activity, so the activity no longer
    // holds the view hierarchy after unbind.
    target.actionbarText = null;
    target.onclickLayoutLeft = null;
    target.onclickLayoutRight = null;
    target.tvCompanyname = null;
    target.tvRegistertype = null;
    target.etAbbreviation = null;
    target.etAlias = null;
    target.etEnglish = null;
    target.etContacts = null;
    target.etFixedLine = null;
    target.llBusinessPhoto = null;
    target.llTaxationPhoto = null;
    target.llCreditPhoto = null;
    target.llOrgPhoto = null;
    target.ivBusinessPhoto = null;
    target.ivTaxationPhoto = null;
    target.ivCreditPhoto = null;
    target.ivOrgPhoto = null;
    target.etPhone = null;
    target.tvDestination = null;
    target.etDetail = null;
    target.tvLoginNumber = null;
    target.tvRegisterType = null;
    target.etName = null;
    target.tvSex = null;
    target.etCertificateNum = null;
    target.etIdcardNo = null;
    target.ivDriverLicensePhoto = null;
    target.llCompanyLayout = null;
    target.etlinkPhone = null;
    target.tvAddress = null;
    target.etDetails = null;
    target.llDriverLayout = null;
    target.returnimg = null;
    target.ivFind = null;
    target.llIdCard = null;
    target.ivIdCard = null;
    target.llDriverLicensePhoto = null;
    target.subBtn = null;

    // Each kept view loses its listener before its field is nulled, so the anonymous listeners no
    // longer reference the activity.
    onclickLayoutLeftClick.setOnClickListener(null);
    onclickLayoutLeftClick = null;
    llBusinessPhotoClick.setOnClickListener(null);
    llBusinessPhotoClick = null;
    llTaxationPhotoClick.setOnClickListener(null);
    llTaxationPhotoClick = null;
    llCreditPhotoClick.setOnClickListener(null);
    llCreditPhotoClick = null;
    llOrgPhotoClick.setOnClickListener(null);
    llOrgPhotoClick = null;
    ivBusinessPhotoClick.setOnClickListener(null);
    ivBusinessPhotoClick = null;
    ivTaxationPhotoClick.setOnClickListener(null);
    ivTaxationPhotoClick = null;
    ivCreditPhotoClick.setOnClickListener(null);
    ivCreditPhotoClick = null;
    ivOrgPhotoClick.setOnClickListener(null);
    ivOrgPhotoClick = null;
    tvDestinationClick.setOnClickListener(null);
    tvDestinationClick = null;
    tvSexClick.setOnClickListener(null);
    tvSexClick = null;
    ivDriverLicensePhotoClick.setOnClickListener(null);
    ivDriverLicensePhotoClick = null;
    tvAddressClick.setOnClickListener(null);
    tvAddressClick = null;
    llIdCardClick.setOnClickListener(null);
    llIdCardClick = null;
    ivIdCardClick.setOnClickListener(null);
    ivIdCardClick = null;
    llDriverLicensePhotoClick.setOnClickListener(null);
    llDriverLicensePhotoClick = null;
    // Last listener removed; a clickable view added in the constructor needs a matching pair of
    // lines here.
    subBtnClick.setOnClickListener(null);
    subBtnClick = null;
  }
}
