/*
 * Returns an SCFragment built for an app entry source, possibly null.
 */
package app.fragments

import com.stepstone.base.common.fragment.SCFragment

interface SourceFragmentOpener {
    fun createFragment(appEntrySource: String?): SCFragment
}
