/*
 * One part of the search form. showSearch writes criteria into the view and fillSearch copies the
 * view's value back into criteria. The container, parent-component and clear/apply hooks default
 * to doing nothing.
 */
package com.stepstone.base.screen.search.component

import ui.statemachine.ActivityResultListener
import android.view.View
import com.stepstone.base.domain.model.SearchCriteriaModel

interface SearchComponent<CONTAINER : Any?> : ActivityResultListener, ObservableComponent {

    fun showSearch(search: SearchCriteriaModel)

    fun fillSearch(search: SearchCriteriaModel)

    /**
     * Optional hook with an empty default, so a component that needs no container can ignore it.
     */
    fun setContainer(stateContext: CONTAINER) {}

    val view: View

    fun setParentComponent(parentComponent: SCSearchFormComponent) {}

    fun onSearchCleared(search: SearchCriteriaModel) {}

    fun onSearchApplied(search: SearchCriteriaModel) {}
}
