/*
 * Binds three view fields of SCGoodCoExtendedPersonaFragment with ButterKnife. The constructor
 * finds each view by id under the given root and stores it on the fragment, and unbind clears them
 * again. One binding object can be unbound only once.
 */
package com.stepstone.feature.goodco.presentation.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import goodco.feature.base.module.ViewIds;

public final class SCGoodCoExtendedPersonaFragment_ViewBinding implements Unbinder {
  private SCGoodCoExtendedPersonaFragment target;

  public SCGoodCoExtendedPersonaFragment_ViewBinding(SCGoodCoExtendedPersonaFragment target, View source) {
    this.target = target;
    // findRequiredViewAsType throws if the id is missing under source or the view is of another
    // type. The error text names the field, so the layout must hold all three ids.
    target.avatarImage = Utils.findRequiredViewAsType(source, ViewIds.sc_fragment_good_co_extended_persona_avatar_image, "field 'avatarImage'", ImageView.class);
    target.descriptionsContainer = Utils.findRequiredViewAsType(source, ViewIds.sc_fragment_good_co_extended_persona_descriptions_container, "field 'descriptionsContainer'", ViewGroup.class);
    target.appLink = Utils.findRequiredViewAsType(source, ViewIds.sc_fragment_good_co_extended_persona_app_link, "field 'appLink'", TextView.class);
  }

  @Override
  public void unbind() {
    SCGoodCoExtendedPersonaFragment target = this.target;
    // The target field doubles as the bound flag. Null means unbind already ran, so a second call
    // throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to views of the old layout.
    target.avatarImage = null;
    target.descriptionsContainer = null;
    target.appLink = null;
  }
}
