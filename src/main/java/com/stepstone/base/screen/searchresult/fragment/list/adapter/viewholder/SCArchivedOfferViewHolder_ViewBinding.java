/*
 * Binds the archived-offer row's views onto the holder's fields by resource id. It uses the same
 * container id as the applied row but a separate archived-listing header id. A missing or mistyped
 * view raises an error naming the field, and unbind leaves both fields set.
 */
package com.stepstone.base.screen.searchresult.fragment.list.adapter.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.common.component.SCOfferConstraintLayout;
import com.stepstone.base.IdResources;
import com.stepstone.base.screen.listing.component.listingheader.SCArchivedListingHeaderComponent;

public final class SCArchivedOfferViewHolder_ViewBinding implements Unbinder {
  public SCArchivedOfferViewHolder_ViewBinding(SCArchivedOfferViewHolder target, View source) {
    target.searchResultListContainer = Utils.findRequiredViewAsType(source, IdResources.sc_search_result_list_row_container, "field 'searchResultListContainer'", SCOfferConstraintLayout.class);
    target.listingHeaderComponent = Utils.findRequiredViewAsType(source, IdResources.sc_listing_archived_header_component, "field 'listingHeaderComponent'", SCArchivedListingHeaderComponent.class);
  }

  @Override public void unbind() {
  }
}
