/*
 * Produces an SCFragment from an app entry source that may be null.
 */
package app.fragments

import com.stepstone.base.common.fragment.SCFragment

interface SourceFragmentFactory {
    fun createFragment(appEntrySource: String?): SCFragment
}
