package app.filters

import app.base.ScreenView

/**
 * Filter screen; filterCount and filterNames describe the selectable filters.
 */
interface FilterView : ScreenView<Any> {
    fun selectFilter(index: Int)
    val filterNames: List<String>
    val filterCount: Int
    fun reset()
    fun applyFilters()
}
