package com.stepstone.base.screen.listing.component.listingheader

import android.os.Bundle

/**
 * A listing header that reports where its key views sit on screen, for placing the toolbar labels.
 */
interface HeaderPositionsProvider {
    fun getHeaderImportantViewsPositionsOnScreen(): Bundle
}
