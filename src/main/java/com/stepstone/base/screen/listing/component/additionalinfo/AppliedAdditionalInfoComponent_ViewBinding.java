/*
 * Links an applied-listing info component to five TextViews by resource id, through ButterKnife's
 * Unbinder contract. Construction finds each view under the source view and stores it in the
 * target's field. unbind nulls the same fields once and forgets the target.
 */
package com.stepstone.base.screen.listing.component.additionalinfo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import res.IdResources;

import butterknife.internal.Utils;

public final class AppliedAdditionalInfoComponent_ViewBinding implements Unbinder {
  private AppliedAdditionalInfoComponent target;

  /**
   * Uses the component itself as the root to search, so its layout must already be inflated into
   * it.
   */
  public AppliedAdditionalInfoComponent_ViewBinding(AppliedAdditionalInfoComponent target) {
    this(target, target);
  }

  public AppliedAdditionalInfoComponent_ViewBinding(AppliedAdditionalInfoComponent target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView; the quoted text only
    // names the field in that error.
    target.sectorTextView = Utils.findRequiredViewAsType(source, IdResources.sc_component_applied_additional_info_sectors, "field 'sectorTextView'", TextView.class);
    target.locationComponent = Utils.findRequiredViewAsType(source, IdResources.sc_component_applied_additional_info_location, "field 'locationComponent'", TextView.class);
    target.salaryTextView = Utils.findRequiredViewAsType(source, IdResources.sc_component_applied_additional_info_salary, "field 'salaryTextView'", TextView.class);
    target.employmentTypeTextView = Utils.findRequiredViewAsType(source, IdResources.sc_component_applied_additional_info_employment_type, "field 'employmentTypeTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, IdResources.sc_component_applied_additional_info_date, "field 'dateTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is cleared on the first call, so a second unbind throws IllegalStateException.
    AppliedAdditionalInfoComponent target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.sectorTextView = null;
    target.locationComponent = null;
    target.salaryTextView = null;
    target.employmentTypeTextView = null;
    target.dateTextView = null;
  }
}
