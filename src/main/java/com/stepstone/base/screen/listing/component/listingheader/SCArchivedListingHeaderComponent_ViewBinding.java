/*
 * Binds the views of an archived-listing header. The constructor finds nine views by resource id
 * under the source view and stores them in the target component's fields, and unbind sets those
 * fields back to null. The binding holds the target between the two calls, so unbind may run only
 * once; a second call throws. A lookup throws during construction if its id is missing or, for a
 * typed field, the view has another class.
 */
package com.stepstone.base.screen.listing.component.listingheader;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;
import com.stepstone.base.IdResources;

public final class SCArchivedListingHeaderComponent_ViewBinding implements Unbinder {
  private SCArchivedListingHeaderComponent target;

  /**
   * Uses the component itself as the search root, so the component must already contain its
   * inflated header layout.
   */
  public SCArchivedListingHeaderComponent_ViewBinding(SCArchivedListingHeaderComponent target) {
    this(target, target);
  }

  public SCArchivedListingHeaderComponent_ViewBinding(SCArchivedListingHeaderComponent target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the exception message when the view is missing or has
    // the wrong type.
    target.jobTitleTextView = Utils.findRequiredViewAsType(source, IdResources.sc_component_archived_listing_header_title, "field 'jobTitleTextView'", TextView.class);
    target.companyNameTextView = Utils.findRequiredViewAsType(source, IdResources.sc_component_archived_listing_header_company_name, "field 'companyNameTextView'", TextView.class);
    target.archivedDateIcon = Utils.findRequiredViewAsType(source, IdResources.sc_component_archived_listing_header_application_state_icon, "field 'archivedDateIcon'", ImageView.class);
    target.archivedDateTextView = Utils.findRequiredViewAsType(source, IdResources.sc_component_archived_listing_header_application_state, "field 'archivedDateTextView'", TextView.class);
    target.companyLogoImageView = Utils.findRequiredViewAsType(source, IdResources.sc_component_archived_listing_header_company_logo, "field 'companyLogoImageView'", NetworkImageView.class);
    target.companyLogoContainer = Utils.findRequiredViewAsType(source, IdResources.sc_component_archived_listing_header_company_logo_container, "field 'companyLogoContainer'", FrameLayout.class);
    // companyLogoSpace and divider are bound as plain View, so no class check happens for them.
    target.companyLogoSpace = Utils.findRequiredView(source, IdResources.sc_component_archived_listing_header_company_logo_right_space, "field 'companyLogoSpace'");
    target.unArchiveIcon = Utils.findRequiredViewAsType(source, IdResources.sc_component_archived_listing_header_unarchive_icon, "field 'unArchiveIcon'", ImageView.class);
    target.divider = Utils.findRequiredView(source, IdResources.sc_component_archived_listing_header_divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    SCArchivedListingHeaderComponent target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jobTitleTextView = null;
    target.companyNameTextView = null;
    target.archivedDateIcon = null;
    target.archivedDateTextView = null;
    target.companyLogoImageView = null;
    target.companyLogoContainer = null;
    target.companyLogoSpace = null;
    target.unArchiveIcon = null;
    target.divider = null;
  }
}
