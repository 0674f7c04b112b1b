/*
 * Builds a recent-search row that adds extra bottom margin and a bottom-bordered background to the
 * base row. The base class's init calls setupLayout and setupBackground while it is being
 * constructed, so both overrides run before any subclass property would be set, and they use only
 * the view passed in. create inflates the same row layout as the base factory.
 */
package com.stepstone.base.screen.search.fragment.adapter.viewholder

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.stepstone.base.screen.search.fragment.adapter.SearchItemListener
import com.stepstone.base.util.SCViewUtil
import app.di3.ScopeManager
import app.resources.Dimens
import app.resources.DrawableResources
import app.resources.LayoutIds

class BottomBorderedRecentSearchItemViewHolder(itemView: View, searchListOnClickListener: SearchItemListener) :
  SCRecentSearchItemViewHolder(itemView, searchListOnClickListener) {

  override fun setupLayout(itemView: View) {
    // Existing margins are copied into LinearLayoutCompat params when the view has margin params;
    // otherwise only the width and height are carried over.
    val layoutParams = (itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.let { LinearLayoutCompat.LayoutParams(it) }
      ?: LinearLayoutCompat.LayoutParams(itemView.layoutParams)
    // The spacing is added to the margin already declared, so an existing 8px bottom margin plus a
    // 16px dimension gives 24px.
    layoutParams.bottomMargin += itemView.resources.getDimensionPixelSize(Dimens.sc_space_outer_segment_vertical)
    itemView.layoutParams = layoutParams
  }

  override fun setupBackground(itemView: View) {
    // The view's context is cast to Activity because both the activity-scoped lookup and the theme
    // come from it.
    val activity = itemView.context as Activity
    val viewUtil = ScopeManager.getFromActivityScope(SCViewUtil::class.java, activity)
    // The drawable is resolved against the activity theme, so theme attributes inside it take
    // effect.
    viewUtil.setBackgroundKeepPadding(
      itemView,
      itemView.resources.getDrawable(
        DrawableResources.sc_recent_search_item_bottom_background,
        activity.theme
      )!!
    )
  }

  companion object {

    @JvmStatic
    fun create(parent: ViewGroup, searchListOnClickListener: SearchItemListener): BottomBorderedRecentSearchItemViewHolder {
      val view = LayoutInflater.from(parent.context).inflate(LayoutIds.sc_item_recent_search, parent, false)
      return BottomBorderedRecentSearchItemViewHolder(view, searchListOnClickListener)
    }
  }
}
