/*
 * Assigns the where component's layout and input fields from views found by ID under the given
 * root, which is the component itself for the one-argument constructor. It throws if either view
 * is missing or has the wrong type. No listeners are attached here, and unbind does nothing.
 */
package com.stepstone.base.screen.search.component;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.stepstone.base.IdResources;

public class SCSearchWhereComponent_ViewBinding implements Unbinder {
  public SCSearchWhereComponent_ViewBinding(final SCSearchWhereComponent target) {
    this(target, target);
  }

  public SCSearchWhereComponent_ViewBinding(final SCSearchWhereComponent target, View view) {
    // field 'inputWhereLayout'
    target.inputWhereLayout = Utils.findRequiredViewAsType(view, IdResources.search_where_layout, "field 'inputWhereLayout'", TextInputLayout.class);

    // field 'inputWhereInput'
    target.inputWhereInput = Utils.findRequiredViewAsType(view, IdResources.search_where_input, "field 'inputWhereInput'", TextInputEditText.class);

  }


  @Override
  public void unbind() {
  }

}
