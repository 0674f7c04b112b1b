/*
 * Connects the default listing header component to thirteen views by id, storing each in the
 * target's field. It shares the offer header's ids for title, employment type, sectors, salary,
 * company, date, location, logo parts, application state and the favourite star. It has no
 * show-salary or labels views. unbind clears every field set here and then the target, so a
 * repeated unbind throws.
 */
package com.stepstone.base.screen.listing.component.listingheader;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import res.IdResources;

import com.android.volley.toolbox.NetworkImageView;
import com.stepstone.base.common.component.star.SaveButton;

import butterknife.internal.Utils;

/**
 * Binds the default listing header, using the same ids as the offer header for the shared fields
 * and adding the date CTA view. The logo right space uses Utils.findRequiredView, so it is taken as a plain view.
 */
public final class SCDefaultListingHeaderComponent_ViewBinding implements Unbinder {
  private SCDefaultListingHeaderComponent target;

  /**
   * Searches within the component itself, whose layout must already be inflated.
   */
  public SCDefaultListingHeaderComponent_ViewBinding(SCDefaultListingHeaderComponent target) {
    this(target, target);
  }

  public SCDefaultListingHeaderComponent_ViewBinding(SCDefaultListingHeaderComponent target,
      View source) {
    this.target = target;

    // Each typed lookup throws when its id is missing or the view is another class; the quoted
    // string names the field.
    target.jobTitleTextView = Utils.findRequiredViewAsType(source, IdResources.sc_component_listing_header_title, "field 'jobTitleTextView'", TextView.class);
    target.employmentTypeTextView = Utils.findRequiredViewAsType(source, IdResources.sc_component_listing_header_employment_type, "field 'employmentTypeTextView'", TextView.class);
    target.sectorTextView = Utils.findRequiredViewAsType(source, IdResources.sc_component_listing_header_sectors, "field 'sectorTextView'", TextView.class);
    target.salaryTextView = Utils.findRequiredViewAsType(source, IdResources.sc_component_listing_header_salary, "field 'salaryTextView'", TextView.class);
    target.companyNameTextView = Utils.findRequiredViewAsType(source, IdResources.sc_component_listing_header_company_name, "field 'companyNameTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, IdResources.sc_component_listing_header_date, "field 'dateTextView'", TextView.class);
    target.locationComponent = Utils.findRequiredViewAsType(source, IdResources.sc_component_listing_header_location, "field 'locationComponent'", TextView.class);
    // The container must be a FrameLayout and the logo a Volley NetworkImageView.
    target.companyLogoContainer = Utils.findRequiredViewAsType(source, IdResources.sc_component_listing_header_company_logo_container, "field 'companyLogoContainer'", FrameLayout.class);
    target.companyLogoSpace = Utils.findRequiredView(source, IdResources.sc_component_listing_header_company_logo_right_space, "field 'companyLogoSpace'");
    target.appliedDateTextView = Utils.findRequiredViewAsType(source, IdResources.sc_component_listing_header_application_state, "field 'appliedDateTextView'", TextView.class);
    target.companyLogoImageView = Utils.findRequiredViewAsType(source, IdResources.sc_component_listing_header_company_logo, "field 'companyLogoImageView'", NetworkImageView.class);
    // The favourite star id must resolve to the app's SaveButton class.
    target.saveButton = Utils.findRequiredViewAsType(source, IdResources.sc_component_favourite_star, "field 'saveButton'", SaveButton.class);
    // The date CTA uses its own id, separate from the plain date view above.
    target.dateCtaTextView = Utils.findRequiredViewAsType(source, IdResources.sc_component_listing_header_date_cta, "field 'dateCtaTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target locally lets the field be nulled before the view fields are reset.
    SCDefaultListingHeaderComponent target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.jobTitleTextView = null;
    target.employmentTypeTextView = null;
    target.sectorTextView = null;
    target.salaryTextView = null;
    target.companyNameTextView = null;
    target.dateTextView = null;
    target.locationComponent = null;
    target.companyLogoContainer = null;
    target.companyLogoSpace = null;
    target.appliedDateTextView = null;
    target.companyLogoImageView = null;
    target.saveButton = null;
    target.dateCtaTextView = null;
  }
}
