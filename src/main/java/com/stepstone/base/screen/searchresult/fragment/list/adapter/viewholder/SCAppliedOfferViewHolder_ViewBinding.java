/*
 * Binds the applied-offer row's views onto the holder's fields by resource id: the shared row
 * container and the applied-listing header. findRequiredViewAsType fails with an error naming the
 * field when a view is missing or has the wrong type, so both ids must exist in the row layout.
 * unbind leaves both fields set.
 */
package com.stepstone.base.screen.searchresult.fragment.list.adapter.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.common.component.SCOfferConstraintLayout;
import com.stepstone.base.IdResources;
import com.stepstone.base.screen.listing.component.listingheader.SCAppliedListingHeaderComponent;

public final class SCAppliedOfferViewHolder_ViewBinding implements Unbinder {
  public SCAppliedOfferViewHolder_ViewBinding(SCAppliedOfferViewHolder target, View source) {
    target.searchResultListContainer = Utils.findRequiredViewAsType(source, IdResources.sc_search_result_list_row_container, "field 'searchResultListContainer'", SCOfferConstraintLayout.class);
    target.listingHeaderComponent = Utils.findRequiredViewAsType(source, IdResources.sc_listing_applied_header_component, "field 'listingHeaderComponent'", SCAppliedListingHeaderComponent.class);
  }

  @Override public void unbind() {
  }
}
