/*
 * Connects the attractor-bait header component to seven views, reusing the shared listing header
 * ids for title, company, date, location and logo parts. The layout behind this component must
 * therefore carry those ids. unbind nulls every bound field and clears the target once.
 */
package com.stepstone.base.screen.listing.component.listingheader;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import res.IdResources;

import com.android.volley.toolbox.NetworkImageView;

import butterknife.internal.Utils;

public final class SCAttractorBaitHeaderComponent_ViewBinding implements Unbinder {
  private SCAttractorBaitHeaderComponent target;

  public SCAttractorBaitHeaderComponent_ViewBinding(SCAttractorBaitHeaderComponent target) {
    // Uses the component itself as the search root.
    this(target, target);
  }

  public SCAttractorBaitHeaderComponent_ViewBinding(SCAttractorBaitHeaderComponent target,
      View source) {
    this.target = target;

    // Typed lookups throw when the id is absent or the view class differs, naming the quoted
    // field.
    target.jobTitleTextView = Utils.findRequiredViewAsType(source, IdResources.sc_component_listing_header_title, "field 'jobTitleTextView'", TextView.class);
    target.companyNameTextView = Utils.findRequiredViewAsType(source, IdResources.sc_component_listing_header_company_name, "field 'companyNameTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, IdResources.sc_component_listing_header_date, "field 'dateTextView'", TextView.class);
    target.locationComponent = Utils.findRequiredViewAsType(source, IdResources.sc_component_listing_header_location, "field 'locationComponent'", TextView.class);
    target.companyLogoContainer = Utils.findRequiredViewAsType(source, IdResources.sc_component_listing_header_company_logo_container, "field 'companyLogoContainer'", FrameLayout.class);
    // The logo right space is taken as a plain View, with no class check.
    target.companyLogoSpace = Utils.findRequiredView(source, IdResources.sc_component_listing_header_company_logo_right_space, "field 'companyLogoSpace'");
    target.companyLogoImageView = Utils.findRequiredViewAsType(source, IdResources.sc_component_listing_header_company_logo, "field 'companyLogoImageView'", NetworkImageView.class);
  }

  @Override
  public void unbind() {
    SCAttractorBaitHeaderComponent target = this.target;
    if (target == null) {
      // Thrown on a repeated unbind, since target is cleared on the first.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.jobTitleTextView = null;
    target.companyNameTextView = null;
    target.dateTextView = null;
    target.locationComponent = null;
    target.companyLogoContainer = null;
    target.companyLogoSpace = null;
    target.companyLogoImageView = null;
  }
}
