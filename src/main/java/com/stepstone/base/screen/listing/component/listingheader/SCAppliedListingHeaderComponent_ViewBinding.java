/*
 * Connects the applied listing header component to six views found by id: title, company name,
 * application state, logo image, logo container and logo right space. These ids are from the
 * applied header set, not the shared listing header ids. unbind nulls the same six fields and
 * clears the target, so it works only once.
 */
package com.stepstone.base.screen.listing.component.listingheader;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import res.IdResources;

import com.android.volley.toolbox.NetworkImageView;

import butterknife.internal.Utils;

/**
 * Binds the applied header's title, company, application state and logo views. The logo right
 * space uses Utils.findRequiredView, so it gets no class argument.
 */
public final class SCAppliedListingHeaderComponent_ViewBinding implements Unbinder {
  private SCAppliedListingHeaderComponent target;

  /**
   * Searches the component itself, so its applied header layout must already be inflated.
   */
  public SCAppliedListingHeaderComponent_ViewBinding(SCAppliedListingHeaderComponent target) {
    this(target, target);
  }

  public SCAppliedListingHeaderComponent_ViewBinding(SCAppliedListingHeaderComponent target,
      View source) {
    this.target = target;

    // A missing id or a mismatched view class makes the lookup throw, with the quoted field named
    // in the message.
    target.jobTitleTextView = Utils.findRequiredViewAsType(source, IdResources.sc_component_applied_listing_header_title, "field 'jobTitleTextView'", TextView.class);
    target.companyNameTextView = Utils.findRequiredViewAsType(source, IdResources.sc_component_applied_listing_header_company_name, "field 'companyNameTextView'", TextView.class);
    target.appliedDateTextView = Utils.findRequiredViewAsType(source, IdResources.sc_component_applied_listing_header_application_state, "field 'appliedDateTextView'", TextView.class);
    target.companyLogoImageView = Utils.findRequiredViewAsType(source, IdResources.sc_component_applied_listing_header_company_logo, "field 'companyLogoImageView'", NetworkImageView.class);
    // The container must be a FrameLayout and the image a Volley NetworkImageView.
    target.companyLogoContainer = Utils.findRequiredViewAsType(source, IdResources.sc_component_applied_listing_header_company_logo_container, "field 'companyLogoContainer'", FrameLayout.class);
    target.companyLogoSpace = Utils.findRequiredView(source, IdResources.sc_component_applied_listing_header_company_logo_right_space, "field 'companyLogoSpace'");
  }

  @Override
  public void unbind() {
    SCAppliedListingHeaderComponent target = this.target;
    if (target == null) {
      // The first unbind clears target, so a later one throws here.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.jobTitleTextView = null;
    target.companyNameTextView = null;
    target.appliedDateTextView = null;
    target.companyLogoImageView = null;
    target.companyLogoContainer = null;
    target.companyLogoSpace = null;
  }
}
