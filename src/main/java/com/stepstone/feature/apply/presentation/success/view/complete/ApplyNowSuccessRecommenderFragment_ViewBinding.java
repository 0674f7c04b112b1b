/*
 * Connects the views of an ApplyNowSuccessRecommenderFragment to its fields, and later disconnects
 * them, through the ButterKnife Unbinder contract. The constructor looks up eight views by id in
 * the given root view and assigns them to the fragment's fields. unbind clears the same eight
 * fields and may be called only once.
 */
package com.stepstone.feature.apply.presentation.success.view.complete;

import resources.IdRes;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.stepstone.base.common.view.recyclerview.SCRecyclerView;

import butterknife.internal.Utils;

public final class ApplyNowSuccessRecommenderFragment_ViewBinding implements Unbinder {
  private ApplyNowSuccessRecommenderFragment target;

  public ApplyNowSuccessRecommenderFragment_ViewBinding(ApplyNowSuccessRecommenderFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view is not of the
    // expected class, and the quoted field name appears in that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, IdRes.sc_fragment_apply_now_recommender_recycler_view, "field 'recyclerView'", SCRecyclerView.class);
    target.jobNameSubtitle = Utils.findRequiredViewAsType(source, IdRes.tv_application_success_applied_position, "field 'jobNameSubtitle'", TextView.class);
    target.suggestionWhat = Utils.findRequiredViewAsType(source, IdRes.tv_suggestion_what, "field 'suggestionWhat'", TextView.class);
    target.suggestionWhere = Utils.findRequiredViewAsType(source, IdRes.tv_suggestion_where, "field 'suggestionWhere'", TextView.class);
    target.weRecommendLabel = Utils.findRequiredViewAsType(source, IdRes.tv_application_success_we_recommend, "field 'weRecommendLabel'", TextView.class);
    // The separator is fetched without a type check, so a view of any kind with this id is
    // accepted.
    target.recommendationSeparator = Utils.findRequiredView(source, IdRes.v_separator, "field 'recommendationSeparator'");
    target.suggestionButton = Utils.findRequiredViewAsType(source, IdRes.cl_alert_suggestion, "field 'suggestionButton'", ConstraintLayout.class);
    target.recommendationsHeader = Utils.findRequiredViewAsType(source, IdRes.tv_application_success_our_recommendations, "field 'recommendationsHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    ApplyNowSuccessRecommenderFragment target = this.target;
    // A second unbind call fails fast instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so the binding no longer
    // refers to the fragment once unbind returns.
    this.target = null;

    target.recyclerView = null;
    target.jobNameSubtitle = null;
    target.suggestionWhat = null;
    target.suggestionWhere = null;
    target.weRecommendLabel = null;
    target.recommendationSeparator = null;
    target.suggestionButton = null;
    target.recommendationsHeader = null;
  }
}
