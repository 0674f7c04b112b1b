/*
 * Creates an SCFragment for an app entry source, which may be null.
 */
package app.fragments

import com.stepstone.base.common.fragment.SCFragment

interface SourceFragmentCreator {
    fun createFragment(appEntrySource: String?): SCFragment
}
