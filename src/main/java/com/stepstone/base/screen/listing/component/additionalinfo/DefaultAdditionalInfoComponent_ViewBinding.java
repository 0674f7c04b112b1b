/*
 * Links a default listing info component to four TextViews by resource id, under ButterKnife's
 * Unbinder contract. The constructor stores each found view in the target's field. unbind nulls
 * them and forgets the target, so it can run only once.
 */
package com.stepstone.base.screen.listing.component.additionalinfo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import res.IdResources;

import butterknife.internal.Utils;

public final class DefaultAdditionalInfoComponent_ViewBinding implements Unbinder {
  private DefaultAdditionalInfoComponent target;

  /**
   * Searches within the component itself, which must already hold the inflated layout.
   */
  public DefaultAdditionalInfoComponent_ViewBinding(DefaultAdditionalInfoComponent target) {
    this(target, target);
  }

  public DefaultAdditionalInfoComponent_ViewBinding(DefaultAdditionalInfoComponent target, View source) {
    this.target = target;

    // A missing id or a view that is not a TextView makes the lookup throw, naming the quoted
    // field.
    target.companyNameTextView = Utils.findRequiredViewAsType(source, IdResources.sc_component_additional_info_company_name, "field 'companyNameTextView'", TextView.class);
    target.employmentTypeTextView = Utils.findRequiredViewAsType(source, IdResources.sc_component_additional_info_employment_type, "field 'employmentTypeTextView'", TextView.class);
    target.sectorTextView = Utils.findRequiredViewAsType(source, IdResources.sc_component_additional_info_sectors, "field 'sectorTextView'", TextView.class);
    target.salaryTextView = Utils.findRequiredViewAsType(source, IdResources.sc_component_additional_info_salary, "field 'salaryTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    DefaultAdditionalInfoComponent target = this.target;
    // A cleared target means unbind already ran; repeating it throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.companyNameTextView = null;
    target.employmentTypeTextView = null;
    target.sectorTextView = null;
    target.salaryTextView = null;
  }
}
