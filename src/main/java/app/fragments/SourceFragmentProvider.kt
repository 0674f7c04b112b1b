/*
 * Provides an SCFragment for an app entry source that may be null.
 */
package app.fragments

import com.stepstone.base.common.fragment.SCFragment

interface SourceFragmentProvider {
    fun createFragment(appEntrySource: String?): SCFragment
}
