/*
 * Builds the search results SCFragment from a required search results entry point.
 */
package app.fragments

import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.common.fragment.SCFragment

interface SearchResultsFragmentFactory {
	
	fun createFragment(entryPoint: SCSearchResultsScreenEntryPoint): SCFragment
}
