/*
 * Supplies a list of search components of any type parameter.
 */
package app.bindings

import com.stepstone.base.screen.search.component.SearchComponent

interface SearchComponentsProvider {
    fun getComponents(): List<SearchComponent<*>>
}
