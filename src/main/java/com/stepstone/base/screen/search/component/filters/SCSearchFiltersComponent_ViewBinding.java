/*
 * Wires a SCSearchFiltersComponent's text input layout and the edit text inside it from a source
 * view, and drops both references on unbind. The single-argument constructor uses the component as
 * its own source. Once unbound, the target is null and any further unbind throws
 * IllegalStateException.
 */
package com.stepstone.base.screen.search.component.filters;

import android.view.View;

import butterknife.Unbinder;

import resources.ViewIds;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import butterknife.internal.Utils;

public final class SCSearchFiltersComponent_ViewBinding implements Unbinder {
  private SCSearchFiltersComponent target;

  public SCSearchFiltersComponent_ViewBinding(SCSearchFiltersComponent target) {
    this(target, target);
  }

  public SCSearchFiltersComponent_ViewBinding(SCSearchFiltersComponent target, View source) {
    this.target = target;

    target.inputFiltersLayout = Utils.findRequiredViewAsType(source, ViewIds.search_filters_layout, "field 'inputFiltersLayout'", TextInputLayout.class);
    // Each id must exist in source with a matching type, or binding fails here.
    target.inputFiltersInput = Utils.findRequiredViewAsType(source, ViewIds.search_filters_input, "field 'inputFiltersInput'", TextInputEditText.class);
  }

  @Override
  public void unbind() {
    SCSearchFiltersComponent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputFiltersLayout = null;
    target.inputFiltersInput = null;
  }
}
