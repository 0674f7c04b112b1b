/*
 * Binds the recycler view of SCApplyNowSuccessRecommenderFragment by resource id, using
 * ButterKnife's required lookup.
 */
package com.stepstone.feature.apply.presentation.success.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.common.view.recyclerview.SCRecyclerView;

import app.feature.apply.module.ResourceIds;

public final class SCApplyNowSuccessRecommenderFragment_ViewBinding implements Unbinder {

  public SCApplyNowSuccessRecommenderFragment_ViewBinding(SCApplyNowSuccessRecommenderFragment target,
      View source) {
    target.recyclerView = Utils.findRequiredViewAsType(source, ResourceIds.sc_fragment_apply_now_recommender_recycler_view, "field 'recyclerView'", SCRecyclerView.class);
  }

  /**
   * Nothing is cleared here: no reference to the fragment is kept, so recyclerView stays set after
   * unbind.
   */
  @Override public void unbind() {
  }
}
