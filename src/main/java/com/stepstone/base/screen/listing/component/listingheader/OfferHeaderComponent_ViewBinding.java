/*
 * Connects the offer header component to fifteen views: text views, a logo container and image, a
 * save button, a labels container and two untyped views. The constructor searches the source view
 * and writes each result into the target's field. unbind reverses this once and forgets the
 * target. Each field set in the constructor is nulled in unbind, so when adding a binding, add its
 * reset as well.
 */
package com.stepstone.base.screen.listing.component.listingheader;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import res.IdResources;

import com.android.volley.toolbox.NetworkImageView;
import com.stepstone.base.common.component.star.SaveButton;
import com.stepstone.base.screen.listing.component.listingheader.label.ResultListLabelsContainer;

import butterknife.internal.Utils;

/**
 * Wires the offer header's views by id into the target's fields. Most are checked against their
 * expected class. The show-salary dummy and the logo space use Utils.findRequiredView without a class argument, so
 * they are taken as plain views.
 */
public final class OfferHeaderComponent_ViewBinding implements Unbinder {
  private OfferHeaderComponent target;

  /**
   * Treats the component as its own root, so its layout must already be inflated inside it.
   */
  public OfferHeaderComponent_ViewBinding(OfferHeaderComponent target) {
    this(target, target);
  }

  public OfferHeaderComponent_ViewBinding(OfferHeaderComponent target, View source) {
    this.target = target;

    // Each typed lookup throws if the id is missing or the view is of another class; the quoted
    // string names the field in that message.
    target.jobTitleTextView = Utils.findRequiredViewAsType(source, IdResources.sc_component_listing_header_title, "field 'jobTitleTextView'", TextView.class);
    target.employmentTypeTextView = Utils.findRequiredViewAsType(source, IdResources.sc_component_listing_header_employment_type, "field 'employmentTypeTextView'", TextView.class);
    target.sectorTextView = Utils.findRequiredViewAsType(source, IdResources.sc_component_listing_header_sectors, "field 'sectorTextView'", TextView.class);
    target.salaryTextView = Utils.findRequiredViewAsType(source, IdResources.sc_component_listing_header_salary, "field 'salaryTextView'", TextView.class);
    // The show-salary text and the clickable dummy are found under separate ids and stored in
    // separate fields.
    target.showSalaryButtonTextView = Utils.findRequiredViewAsType(source, IdResources.component_offer_header_show_salary_button, "field 'showSalaryButtonTextView'", TextView.class);
    target.showSalaryButtonClickableDummy = Utils.findRequiredView(source, IdResources.show_salary_button_clickable_dummy, "field 'showSalaryButtonClickableDummy'");
    target.companyNameTextView = Utils.findRequiredViewAsType(source, IdResources.sc_component_listing_header_company_name, "field 'companyNameTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, IdResources.sc_component_listing_header_date, "field 'dateTextView'", TextView.class);
    target.locationComponent = Utils.findRequiredViewAsType(source, IdResources.sc_component_listing_header_location, "field 'locationComponent'", TextView.class);
    // The logo container must be a FrameLayout and the image a Volley NetworkImageView, or the
    // lookup throws.
    target.companyLogoContainer = Utils.findRequiredViewAsType(source, IdResources.sc_component_listing_header_company_logo_container, "field 'companyLogoContainer'", FrameLayout.class);
    target.companyLogoSpace = Utils.findRequiredView(source, IdResources.sc_component_listing_header_company_logo_right_space, "field 'companyLogoSpace'");
    target.appliedDateTextView = Utils.findRequiredViewAsType(source, IdResources.sc_component_listing_header_application_state, "field 'appliedDateTextView'", TextView.class);
    target.companyLogoImageView = Utils.findRequiredViewAsType(source, IdResources.sc_component_listing_header_company_logo, "field 'companyLogoImageView'", NetworkImageView.class);
    // The save button and labels container are checked against app classes, so a layout using
    // another view class under these ids fails here.
    target.saveButton = Utils.findRequiredViewAsType(source, IdResources.sc_component_favourite_star, "field 'saveButton'", SaveButton.class);
    target.labelsContainer = Utils.findRequiredViewAsType(source, IdResources.labels_container, "field 'labelsContainer'", ResultListLabelsContainer.class);
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be cleared before the fields are reset.
    OfferHeaderComponent target = this.target;
    if (target == null) {
      // Reached on a second unbind, because the first one set target to null.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.jobTitleTextView = null;
    target.employmentTypeTextView = null;
    target.sectorTextView = null;
    target.salaryTextView = null;
    target.showSalaryButtonTextView = null;
    target.showSalaryButtonClickableDummy = null;
    target.companyNameTextView = null;
    target.dateTextView = null;
    target.locationComponent = null;
    target.companyLogoContainer = null;
    target.companyLogoSpace = null;
    target.appliedDateTextView = null;
    target.companyLogoImageView = null;
    target.saveButton = null;
    target.labelsContainer = null;
  }
}
