/*
 * Binds a single-selection row's RadioButton to the view holder's radio field, found by ID under
 * the row view.
 */
package com.stepstone.base.common.component.questionnaire.dialog;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.IdResources;

public final class SCSingleSelectionViewHolder_ViewBinding implements Unbinder {
  /**
   * Unlike the other bindings, this one has no one-argument constructor, so the caller must pass
   * the row view to search.
   */
  public SCSingleSelectionViewHolder_ViewBinding(SCSingleSelectionViewHolder target, View source) {
    target.radio = Utils.findRequiredViewAsType(source, IdResources.sc_single_choice_item_radio_control, "field 'radio'", RadioButton.class);
  }

  @Override public void unbind() {
  }
}
