package com.stepstone.base.screen.listing.component.listingheader;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import res.IdResources;

import com.android.volley.toolbox.NetworkImageView;
import com.stepstone.base.common.component.star.SaveButton;

import l1.c_2;

/**
 * Binds the default listing header, using the same ids as the offer header for the shared fields
 * and adding the date CTA view. The logo right space uses c_2.c, so it is taken as a plain view.
 */
public final class SCDefaultListingHeaderComponent_ViewBinding implements Unbinder {
  private SCDefaultListingHeaderComponent target;

  /**
   * Looks the ids up inside the target itself.
   */
  public SCDefaultListingHeaderComponent_ViewBinding(SCDefaultListingHeaderComponent target) {
    this(target, target);
  }

  public SCDefaultListingHeaderComponent_ViewBinding(SCDefaultListingHeaderComponent target,
      View source) {
    this.target = target;

    target.jobTitleTextView = c_2.d(source, IdResources.sc_component_listing_header_title, "field 'jobTitleTextView'", TextView.class);
    target.employmentTypeTextView = c_2.d(source, IdResources.sc_component_listing_header_employment_type, "field 'employmentTypeTextView'", TextView.class);
    target.sectorTextView = c_2.d(source, IdResources.sc_component_listing_header_sectors, "field 'sectorTextView'", TextView.class);
    target.salaryTextView = c_2.d(source, IdResources.sc_component_listing_header_salary, "field 'salaryTextView'", TextView.class);
    target.companyNameTextView = c_2.d(source, IdResources.sc_component_listing_header_company_name, "field 'companyNameTextView'", TextView.class);
    target.dateTextView = c_2.d(source, IdResources.sc_component_listing_header_date, "field 'dateTextView'", TextView.class);
    target.locationComponent = c_2.d(source, IdResources.sc_component_listing_header_location, "field 'locationComponent'", TextView.class);
    target.companyLogoContainer = c_2.d(source, IdResources.sc_component_listing_header_company_logo_container, "field 'companyLogoContainer'", FrameLayout.class);
    target.companyLogoSpace = c_2.c(source, IdResources.sc_component_listing_header_company_logo_right_space, "field 'companyLogoSpace'");
    target.appliedDateTextView = c_2.d(source, IdResources.sc_component_listing_header_application_state, "field 'appliedDateTextView'", TextView.class);
    target.companyLogoImageView = c_2.d(source, IdResources.sc_component_listing_header_company_logo, "field 'companyLogoImageView'", NetworkImageView.class);
    target.saveButton = c_2.d(source, IdResources.sc_component_favourite_star, "field 'saveButton'", SaveButton.class);
    target.dateCtaTextView = c_2.d(source, IdResources.sc_component_listing_header_date_cta, "field 'dateCtaTextView'", TextView.class);
  }

  /**
   * Can be called only once. It then clears each of the thirteen fields bound in the constructor,
   * and a field added there also needs clearing here.
   */
  @Override
  public void unbind() {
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
