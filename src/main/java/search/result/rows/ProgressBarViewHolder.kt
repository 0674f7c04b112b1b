/*
 * Shows the loading footer at the end of the result list, hiding or showing its spinner depending
 * on whether the last page has already been loaded.
 */
package search.result.rows

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.decoration.ListItem
import app.decoration.StickyHeaderConfig
import app.resources.LayoutIds
import app.resources.ViewIdResources
import app.util.toVisibleOrGone
import me.zhanghai.android.materialprogressbar.MaterialProgressBar
import transition.findHolderViewLazy

class ProgressBarViewHolder(itemView: View) : BaseViewHolder<ListItem>(itemView) {

    private val progressBar: MaterialProgressBar by findHolderViewLazy(ViewIdResources.sc_offers_loading_progressbar)

    override fun bind(resultListItem: StickyHeaderConfig<out ListItem>, position: Int) {
        // The item must be a LoadMoreFooterItem, or the cast throws. lastPageLoaded is negated
        // before toVisibleOrGone, so lastPageLoaded = true passes false and lastPageLoaded = false
        // passes true.
        progressBar.visibility = (!(resultListItem.configuration as ListItem.LoadMoreFooterItem).lastPageLoaded).toVisibleOrGone()
    }

    companion object Factory {
        fun create(parent: ViewGroup): ProgressBarViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(LayoutIds.sc_view_offers_loading, parent, false)
            return ProgressBarViewHolder(view)
        }
    }
}
