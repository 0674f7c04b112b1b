/*
 * Binds the drop-down field's title TextView and its TextInputLayout to the view's fields,
 * searching by ID under the given source view.
 */
package com.stepstone.base.common.component.questionnaire;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.stepstone.base.IdResources;

public final class SCDropDownFieldView_ViewBinding implements Unbinder {
  public SCDropDownFieldView_ViewBinding(SCDropDownFieldView target) {
    // The field view is used as its own root, so its children must already be inflated when this
    // binding runs.
    this(target, target);
  }

  public SCDropDownFieldView_ViewBinding(SCDropDownFieldView target, View source) {
    target.title = Utils.findRequiredViewAsType(source, IdResources.sc_component_drop_down_title, "field 'title'", TextView.class);
    target.inputField = Utils.findRequiredViewAsType(source, IdResources.sc_component_drop_down_layout, "field 'inputField'", TextInputLayout.class);
  }

  /**
   * No fields are reset on unbind.
   */
  @Override public void unbind() {
  }
}
