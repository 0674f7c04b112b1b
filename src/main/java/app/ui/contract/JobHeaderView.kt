/*
 * Job header view contract: binds a listing under visibility rules, sets an action, reports key
 * view positions as a Bundle, limits text lines.
 */
package app.ui.contract

import android.os.Bundle
import android.view.View
import app.listing.model.ListingItem
import ui.statemachine.MvpView

interface JobHeaderView : MvpView {
    fun bindJobSection(listingItem: ListingItem, visibility: JobDetailsVisibility)
    fun setHeaderViewAction(action: (View) -> Unit)
    fun getHeaderImportantViewsPositionsOnScreen(): Bundle
    fun setTextPropertiesLineLimit(lineLimit: Int)
}
