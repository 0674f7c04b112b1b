/*
 * ButterKnife binding for SCDefaultAdditionalInfoComponent. Construction finds eight views by id
 * (company, employment type, sector and salary, each as a text and an icon) and stores them in the
 * component's package-visible fields. unbind throws if the binding is already cleared; otherwise
 * it drops the target and nulls all eight fields.
 */
package com.stepstone.base.screen.listing.component.additionalinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.IdResources;

public final class SCDefaultAdditionalInfoComponent_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind. It doubles as the flag that stops a second
   * unbind.
   */
  private SCDefaultAdditionalInfoComponent target;

  public SCDefaultAdditionalInfoComponent_ViewBinding(SCDefaultAdditionalInfoComponent target) {
    // Uses the component itself as the view to search, so every id must lie within its own
    // hierarchy.
    this(target, target);
  }

  public SCDefaultAdditionalInfoComponent_ViewBinding(SCDefaultAdditionalInfoComponent target,
      View source) {
    this.target = target;

    // A missing id or a view of another type throws IllegalStateException naming the quoted field,
    // so the layout and these field types must be kept in step.
    target.companyNameTextView = Utils.findRequiredViewAsType(source, IdResources.sc_component_additional_info_company_name, "field 'companyNameTextView'", TextView.class);
    target.companyIcon = Utils.findRequiredViewAsType(source, IdResources.sc_component_additional_info_company_icon, "field 'companyIcon'", ImageView.class);
    target.employmentTypeTextView = Utils.findRequiredViewAsType(source, IdResources.sc_component_additional_info_employment_type, "field 'employmentTypeTextView'", TextView.class);
    target.employmentTypeIcon = Utils.findRequiredViewAsType(source, IdResources.sc_component_additional_info_employment_type_icon, "field 'employmentTypeIcon'", ImageView.class);
    target.sectorTextView = Utils.findRequiredViewAsType(source, IdResources.sc_component_additional_info_sectors, "field 'sectorTextView'", TextView.class);
    target.sectorIcon = Utils.findRequiredViewAsType(source, IdResources.sc_component_additional_info_sectors_icon, "field 'sectorIcon'", ImageView.class);
    target.salaryTextView = Utils.findRequiredViewAsType(source, IdResources.sc_component_additional_info_salary, "field 'salaryTextView'", TextView.class);
    target.salaryIcon = Utils.findRequiredViewAsType(source, IdResources.sc_component_additional_info_salary_icon, "field 'salaryIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    SCDefaultAdditionalInfoComponent target = this.target;
    // Repeat calls fail here, so each binding can be cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the eight fields bound above is released here, so the component no longer keeps
    // those views alive. Adding a binding means adding a matching line here.
    target.companyNameTextView = null;
    target.companyIcon = null;
    target.employmentTypeTextView = null;
    target.employmentTypeIcon = null;
    target.sectorTextView = null;
    target.sectorIcon = null;
    target.salaryTextView = null;
    target.salaryIcon = null;
  }
}
