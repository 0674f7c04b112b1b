/*
 * Filter screen contract covering selection by index, filter names and count, page-view tracking
 * and applying filters.
 */
package app.filters

import app.base.ScreenView

interface FilterView : ScreenView<Any> {
    fun selectFilter(index: Int)
    fun getFilterNames(): List<String>
    fun getFilterCount(): Int
    fun trackPageView()
    fun applyFilters()
}
