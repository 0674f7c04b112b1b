/*
 * Binds the native-offer row's container, offer header and call-to-action button onto the holder's
 * fields, using the same three resource ids as the attractor row. Each lookup raises an error
 * naming the field when its view is missing or has the wrong type. unbind clears nothing, so the
 * fields keep their views.
 */
package com.stepstone.base.screen.searchresult.fragment.list.adapter.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.common.component.SCOfferConstraintLayout;
import com.stepstone.base.IdResources;
import com.stepstone.base.screen.listing.component.listingheader.OfferHeaderComponent;
import com.stepstone.base.screen.searchresult.fragment.list.widget.SCResultListRowCallToAction;

public final class SCNativeOfferViewHolder_ViewBinding implements Unbinder {
  public SCNativeOfferViewHolder_ViewBinding(SCNativeOfferViewHolder target, View source) {
    target.searchResultListContainer = Utils.findRequiredViewAsType(source, IdResources.sc_search_result_list_row_container, "field 'searchResultListContainer'", SCOfferConstraintLayout.class);
    target.offerHeaderComponent = Utils.findRequiredViewAsType(source, IdResources.sc_search_result_list_row_listing_header_component, "field 'offerHeaderComponent'", OfferHeaderComponent.class);
    target.callToActionButton = Utils.findRequiredViewAsType(source, IdResources.sc_result_list_row_call_to_action_button, "field 'callToActionButton'", SCResultListRowCallToAction.class);
  }

  @Override public void unbind() {
  }
}
