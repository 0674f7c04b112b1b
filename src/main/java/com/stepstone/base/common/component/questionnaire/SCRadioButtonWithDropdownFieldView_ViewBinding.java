/*
 * Binds the composite field's two child views, a radio-button field and a drop-down field, to its
 * fields by ID under the composite view.
 */
package com.stepstone.base.common.component.questionnaire;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.IdResources;

public final class SCRadioButtonWithDropdownFieldView_ViewBinding implements Unbinder {
  public SCRadioButtonWithDropdownFieldView_ViewBinding(SCRadioButtonWithDropdownFieldView target) {
    this(target, target);
  }

  public SCRadioButtonWithDropdownFieldView_ViewBinding(SCRadioButtonWithDropdownFieldView target,
      View source) {
    // Children are cast to the project's own view classes, so the layout must place these custom
    // views at these IDs or binding throws.
    target.radioButtonField = Utils.findRequiredViewAsType(source, IdResources.sc_component_radio_button_field, "field 'radioButtonField'", SCRadioButtonFieldView.class);
    target.dropdownField = Utils.findRequiredViewAsType(source, IdResources.sc_component_dropdown_field, "field 'dropdownField'", SCDropDownFieldView.class);
  }

  /**
   * Unbind leaves both child references in place.
   */
  @Override public void unbind() {
  }
}
