/*
 * Looks up the fragment's alert list, empty-list view and add button in the inflated view by id
 * and assigns them directly to its package-visible fields, failing with a message that names the
 * field when a view is missing or has the wrong type.
 */
package com.stepstone.feature.alerts.screen.list.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.stepstone.base.common.component.SCEmptyListViewComponent;
import com.stepstone.base.common.view.recyclerview.SCRecyclerView;

import app.alerts.shared.base.LayoutResources;

public class SCAlertsFragment_ViewBinding implements Unbinder {
  public SCAlertsFragment_ViewBinding(SCAlertsFragment target, View source) {
    target.alertsRecyclerView = Utils.findRequiredViewAsType(source, LayoutResources.sc_fragment_alerts_list, "field 'alertsRecyclerView'", SCRecyclerView.class);
    target.emptyListViewComponent = Utils.findRequiredViewAsType(source, LayoutResources.st_component_alerts_empty_list_view, "field 'emptyListViewComponent'", SCEmptyListViewComponent.class);
    target.floatingActionButton = Utils.findRequiredViewAsType(source, LayoutResources.sc_activity_search_add_alert_fab, "field 'floatingActionButton'", FloatingActionButton.class);
  }

  /**
   * Releases nothing: the binding holds no listeners, and the fragment's fields stay set.
   */
  @Override
  public void unbind() {

  }
}
