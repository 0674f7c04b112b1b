/*
 * Binds the views of the alert search result list fragment into its fields, and clears them again.
 * The constructor looks up seven views by id in the given source view and writes them straight
 * into the fragment's fields, so those fields must not be private and the layout must contain
 * every id. Unbind then nulls the same fields and may run only once for each binding.
 */
package com.stepstone.feature.alerts.presentation.search.view;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.stepstone.base.common.component.SCEmptyListViewComponent;
import com.stepstone.base.common.component.SCRetryComponent;
import com.stepstone.base.common.component.actionbanner.SCActionBannerLayoutComponent;
import com.stepstone.base.common.component.progressbar.SCDelayedProgressBar;

import butterknife.internal.Utils;

import resources.ViewIds;

public final class SCJobSearchResultListFromAlertFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value afterwards marks the binding as spent.
   */
  private SCJobSearchResultListFromAlertFragment target;

  public SCJobSearchResultListFromAlertFragment_ViewBinding(
      SCJobSearchResultListFromAlertFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type; the quoted field
    // name goes into that error message.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, ViewIds.fragment_search_result_list_from_alert_swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, ViewIds.fragment_search_result_list_from_alert_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, ViewIds.toolbar, "field 'toolbar'", Toolbar.class);
    // The progress bar comes from a toolbar-level id rather than an id specific to this fragment's
    // layout.
    target.progressBar = Utils.findRequiredViewAsType(source, ViewIds.toolbar_progress_bar, "field 'progressBar'", SCDelayedProgressBar.class);
    target.errorRetryView = Utils.findRequiredViewAsType(source, ViewIds.fragment_search_result_list_from_alert_retry_component, "field 'errorRetryView'", SCRetryComponent.class);
    target.emptyListViewComponent = Utils.findRequiredViewAsType(source, ViewIds.fragment_search_result_list_from_alert_empty_list_view, "field 'emptyListViewComponent'", SCEmptyListViewComponent.class);
    target.actionBannerLayoutComponent = Utils.findRequiredViewAsType(source, ViewIds.fragment_search_result_list_action_banner_layout, "field 'actionBannerLayoutComponent'", SCActionBannerLayoutComponent.class);
  }

  @Override
  public void unbind() {
    SCJobSearchResultListFromAlertFragment target = this.target;
    // A second call to unbind fails here instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the fragment no longer references these views after unbinding.
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.toolbar = null;
    target.progressBar = null;
    target.errorRetryView = null;
    target.emptyListViewComponent = null;
    target.actionBannerLayoutComponent = null;
  }
}
