/*
 * Shows one row of a recent-searches list. On construction it injects its helpers, runs the two
 * overridable setup hooks, and installs a throttled click handler that passes the row position,
 * read from the view tag, to the listener. bind turns a SavedSearch into a description label and a
 * sector label and pushes both into the RecentSearchItem child view. The adapter must set
 * itemView.tag to an Int before any click can arrive.
 */
package com.stepstone.base.screen.search.fragment.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import clicks.ThrottledClickListener
import com.stepstone.base.db.model.SavedSearch
import com.stepstone.base.db.model.util.SCFilterSectorUtil
import com.stepstone.base.screen.search.component.RecentSearchItem
import com.stepstone.base.screen.search.fragment.adapter.SearchItemListener
import com.stepstone.base.util.SCCriteriaLabelUtil
import app.di3.ScopeManager
import javax.inject.Inject
import app.resources.LayoutIds
import app.resources.ViewIdResources
import transition.findHolderViewLazy

open class SCRecentSearchItemViewHolder(
  itemView: View,
  private val searchListOnClickListener: SearchItemListener
) : RecyclerView.ViewHolder(itemView) {

  /**
   * Set by injectIntoBaseScope in init, so it is ready before bind can be called.
   */
  @Inject
  lateinit var criteriaLabelUtil: SCCriteriaLabelUtil

  @Inject
  lateinit var filterSectorUtil: SCFilterSectorUtil

  /**
   * Looked up on first use, which is the first showDescription or showFilterSector call.
   */
  private val recentSearchItem by findHolderViewLazy<RecentSearchItem>(ViewIdResources.sc_item_recent_search_recent_search_item)

  init {
    ScopeManager.injectIntoBaseScope(this)
    // These hooks run from the constructor, so an override runs before its own class's property
    // initializers and may rely only on the view argument.
    setupLayout(itemView)
    setupBackground(itemView)
    itemView.setOnClickListener(object : ThrottledClickListener() {
      override fun onThrottledClick(v: View) {
        // While the listener reports it cannot select, clicks are dropped.
        if (searchListOnClickListener.canSelect()) {
          // The tag must hold the adapter position as an Int; a missing or differently typed tag
          // makes this cast throw.
          searchListOnClickListener.onItemClick(v, itemView.tag as Int)
        }
      }
    })
  }

  /**
   * No-op by default; subclasses adjust layout params here.
   */
  protected open fun setupLayout(itemView: View) {}

  /**
   * Builds the description through criteriaLabelUtil, then sets the sector label from the same
   * search.
   */
  fun bind(recentSearch: SavedSearch) {

    val searchLabel = criteriaLabelUtil.getSearchLabel(recentSearch)

    showDescription(searchLabel)
    showFilterSector(recentSearch)
  }

  fun showDescription(description: String) {
    recentSearchItem.setDescription(description)
  }

  fun showFilterSector(recentSearch: SavedSearch) {
    recentSearchItem.setFilterSectorText(filterSectorUtil.buildSectorLabel(recentSearch))
  }

  /**
   * No-op by default; subclasses set a background here.
   */
  protected open fun setupBackground(itemView: View) {}

  companion object {

    @JvmStatic
    fun create(parent: ViewGroup, searchListOnClickListener: SearchItemListener): SCRecentSearchItemViewHolder {
      val view = LayoutInflater.from(parent.context).inflate(LayoutIds.sc_item_recent_search, parent, false)
      return SCRecentSearchItemViewHolder(view, searchListOnClickListener)
    }
  }
}
