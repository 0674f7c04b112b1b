package com.stepstone.base.screen.searchresult.ui.list.loading

/**
 * The result list's loading row, as its item drives it.
 */
interface SearchResultItemView {

    /**
     * Hides the progress and gives the row back its height.
     */
    fun resetProgress()
}
