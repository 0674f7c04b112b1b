/*
 * ButterKnife binding for SCAppliedAdditionalInfoComponent that covers nine views: sector, salary,
 * employment type and date, each as a text and an icon, plus a location text. The constructor must
 * run before the component reads these fields. Each binding instance can be cleared only once.
 */
package com.stepstone.base.screen.listing.component.additionalinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.IdResources;

/**
 * ButterKnife binding that fills the component's view fields from its own layout. Unbinder is
 * implemented so that unbind clears the fields again.
 */
public final class SCAppliedAdditionalInfoComponent_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind. unbind uses it both to reach the fields and as
   * its already-cleared check.
   */
  private SCAppliedAdditionalInfoComponent target;

  /**
   * The component is passed as its own source view, so lookups search the component's own
   * hierarchy; this only compiles because the component is a View.
   */
  public SCAppliedAdditionalInfoComponent_ViewBinding(SCAppliedAdditionalInfoComponent target) {
    this(target, target);
  }

  public SCAppliedAdditionalInfoComponent_ViewBinding(SCAppliedAdditionalInfoComponent target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent from the source or the view is
    // not of the stated type. The quoted field name is used only in that error message, so layout
    // and field declarations must change together.
    target.sectorTextView = Utils.findRequiredViewAsType(source, IdResources.sc_component_applied_additional_info_sectors, "field 'sectorTextView'", TextView.class);
    // locationComponent is bound as a TextView, so the layout must hold a TextView or a subclass
    // of it under this id.
    target.locationComponent = Utils.findRequiredViewAsType(source, IdResources.sc_component_applied_additional_info_location, "field 'locationComponent'", TextView.class);
    target.sectorIcon = Utils.findRequiredViewAsType(source, IdResources.sc_component_applied_additional_info_sectors_icon, "field 'sectorIcon'", ImageView.class);
    target.salaryTextView = Utils.findRequiredViewAsType(source, IdResources.sc_component_applied_additional_info_salary, "field 'salaryTextView'", TextView.class);
    target.salaryIcon = Utils.findRequiredViewAsType(source, IdResources.sc_component_applied_additional_info_salary_icon, "field 'salaryIcon'", ImageView.class);
    target.employmentTypeTextView = Utils.findRequiredViewAsType(source, IdResources.sc_component_applied_additional_info_employment_type, "field 'employmentTypeTextView'", TextView.class);
    target.employmentTypeIcon = Utils.findRequiredViewAsType(source, IdResources.sc_component_applied_additional_info_employment_type_icon, "field 'employmentTypeIcon'", ImageView.class);
    target.dateIcon = Utils.findRequiredViewAsType(source, IdResources.sc_component_applied_additional_info_date_icon, "field 'dateIcon'", ImageView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, IdResources.sc_component_applied_additional_info_date, "field 'dateTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SCAppliedAdditionalInfoComponent target = this.target;
    // A second unbind on the same binding throws rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first is what lets the check above catch a repeat call.
    this.target = null;

    // Every field set in the constructor is nulled here, releasing the view references. A field
    // added to one list must also be added to the other.
    target.sectorTextView = null;
    target.locationComponent = null;
    target.sectorIcon = null;
    target.salaryTextView = null;
    target.salaryIcon = null;
    target.employmentTypeTextView = null;
    target.employmentTypeIcon = null;
    target.dateIcon = null;
    target.dateTextView = null;
  }
}
