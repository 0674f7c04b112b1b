/*
 * Binds five view fields of SCGoodCoStrengthCardFragment with ButterKnife. The views are found by
 * id under the given root: content and archetype containers, a title, a psyche description and a
 * custom strength-card image view. unbind clears them all, and a second call throws.
 */
package com.stepstone.feature.goodco.presentation.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import goodco.feature.base.module.ViewIds;

public final class SCGoodCoStrengthCardFragment_ViewBinding implements Unbinder {
  private SCGoodCoStrengthCardFragment target;

  public SCGoodCoStrengthCardFragment_ViewBinding(SCGoodCoStrengthCardFragment target, View source) {
    this.target = target;
    // Each required lookup throws with the field name if its id is missing or the view has the
    // wrong type.
    target.content = Utils.findRequiredViewAsType(source, ViewIds.sc_fragment_good_co_strength_card_content, "field 'content'", ViewGroup.class);
    target.title = Utils.findRequiredViewAsType(source, ViewIds.sc_fragment_good_co_strength_card_title, "field 'title'", TextView.class);
    // The view at this id must be an SCGoodCoStrengthCardImageView, not a plain ImageView, or the
    // type check fails.
    target.strengthCardImage = Utils.findRequiredViewAsType(source, ViewIds.sc_fragment_good_co_strength_image, "field 'strengthCardImage'", SCGoodCoStrengthCardImageView.class);
    target.psycheDescription = Utils.findRequiredViewAsType(source, ViewIds.sc_fragment_good_co_strength_card_psyche, "field 'psycheDescription'", TextView.class);
    target.archetypesContainer = Utils.findRequiredViewAsType(source, ViewIds.sc_fragment_good_co_strength_card_archetypes_container, "field 'archetypesContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    SCGoodCoStrengthCardFragment target = this.target;
    // A null target marks an already unbound binding, so repeat calls fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the fragment's references to the destroyed views.
    target.content = null;
    target.title = null;
    target.strengthCardImage = null;
    target.psycheDescription = null;
    target.archetypesContainer = null;
  }
}
