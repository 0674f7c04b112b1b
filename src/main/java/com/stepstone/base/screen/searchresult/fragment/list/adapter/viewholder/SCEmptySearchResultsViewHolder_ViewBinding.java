/*
 * Binds the empty-results component to the holder's emptyView field by resource id, failing with
 * an error naming the field if it is missing or of another type; unbind does nothing.
 */
package com.stepstone.base.screen.searchresult.fragment.list.adapter.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.common.component.SCEmptyResultListComponent;
import com.stepstone.base.IdResources;

public final class SCEmptySearchResultsViewHolder_ViewBinding implements Unbinder {
  public SCEmptySearchResultsViewHolder_ViewBinding(SCEmptySearchResultsViewHolder target,
      View source) {
    target.emptyView = Utils.findRequiredViewAsType(source, IdResources.sc_component_empty_search_results_row_view, "field 'emptyView'", SCEmptyResultListComponent.class);
  }

  @Override public void unbind() {
  }
}
