package com.stepstone.base.screen.search.component

/**
 * Implemented by activities with bottom navigation tabs; tells whether the tab at an index is the
 * selected one.
 */
interface TabSelectionHandler {
    fun isTabSelected(tabIndex: Int): Boolean
}
