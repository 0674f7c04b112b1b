/*
 * Builds an SCFragment from an optional entrance source string.
 */
package app.fragments

import com.stepstone.base.common.fragment.SCFragment

interface AppEntranceFragmentFactory
{
	fun createFragment(appEntranceSource: String?): SCFragment
}
