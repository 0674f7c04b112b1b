/*
 * Vertical search form that fills itself with the search components from an injected provider and
 * then acts as their hub. It passes criteria, saved state, activity results, enabled state,
 * container and change observers down to its children. Children are found by type each time:
 * SearchFormItem for saving and restoring state, SearchComponent for the rest. Criteria go out
 * through showSearch and are gathered back by letting each component fill one fresh model.
 */
package com.stepstone.base.screen.search.component

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.widget.LinearLayout
import app.bindings.ChangeListener
import app.bindings.SearchComponentsProvider
import app.bindings.SearchEditorListener
import app.bindings.SearchFormItem
import com.stepstone.base.domain.model.SearchCriteriaModel
import dagger.hilt.android.internal.managers.ViewComponentManager
import app.di3.ScopeManager
import javax.inject.Inject
import resources.R
import ui.statemachine.ActivityResultListener
import androidx.core.view.children

class SCSearchFormComponent @Inject
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs), ActivityResultListener, SearchFormItem {

    @Inject
    lateinit var searchFormViewProvider: SearchComponentsProvider

    init {
        orientation = VERTICAL

        with(context.resources) {
            val defaultSpace = getDimensionPixelSize(R.dimen.sc_space_screen_content_default)
            setPadding(defaultSpace, 0, defaultSpace, 0)
        }

        // In the layout editor no scope exists, so injection and child creation are skipped and
        // the form stays empty.
        if (!isInEditMode) {
            // Must come before the provider below is read, because the lateinit field throws if it
            // has not been injected.
            ScopeManager.injectIntoActivityScope(this, getActivity())

            searchFormViewProvider.getComponents()
                .forEach {
                    it.setParentComponent(this)
                    addView(it.view)
                }
        }
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // any stops at the first child that returns true, so each result is handled by at most one
        // component.
        return childSearchComponents().any { it.handleActivityResult(requestCode, resultCode, data) }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        childFormItems().forEach { it.restoreState(savedInstanceState) }
    }

    override fun saveState(outState: Bundle) {
        childFormItems().forEach { it.saveState(outState) }
    }

    private fun childFormItems() = children
        .filterIsInstance<SearchFormItem>()

    private fun childSearchComponents() = children
        .filterIsInstance<SearchComponent<*>>()

    fun applySearchCriteria(search: SearchCriteriaModel) {
        childSearchComponents().forEach {
            it.showSearch(search)
        }
    }

    // Every call builds a new model, so fields that no component fills keep their defaults from
    // SearchCriteriaModel().
    fun getSearchCriteriaModel(): SearchCriteriaModel {
        val searchCriteria = SearchCriteriaModel()
        childSearchComponents().forEach {
            it.fillSearch(searchCriteria)
        }
        return searchCriteria
    }

    override fun setEnabled(isEnabled: Boolean) {
        super.setEnabled(isEnabled)
        children.forEach { it.isEnabled = isEnabled }
    }

    // Every child is cast to take a SearchEditorListener, so the container passed in must
    // implement it or the cast fails.
    fun setContainer(container: Any) {
        childSearchComponents().forEach {
            (it as SearchComponent<SearchEditorListener>).setContainer(container as SearchEditorListener)
        }
    }

    fun setOnChangeObserver(observer: ChangeListener) {
        childSearchComponents().forEach {
            it.addObserver(observer)
        }
    }

    // Under Hilt a view inside a fragment gets a FragmentContextWrapper; its base context is
    // unwrapped to reach the activity.
    fun getActivity(): Activity {
        return if (context !is ViewComponentManager.FragmentContextWrapper) context as Activity
        else (context as ViewComponentManager.FragmentContextWrapper).baseContext as Activity
    }
}
