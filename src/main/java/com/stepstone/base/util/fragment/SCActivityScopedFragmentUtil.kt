/*
 * Ties SCFragmentUtil's fragment operations to one activity's support FragmentManager, so callers
 * pass only the fragment and the container id. The manager is fetched through
 * FragmentManagerProvider on first use and then kept, and each public method hands it to the
 * shared SCFragmentUtil together with its own arguments.
 */
package com.stepstone.base.util.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import app.di3.FragmentScope
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.fragment.SCFragment
import javax.inject.Singleton
import toothpick.InjectConstructor

@FragmentScope
@Singleton
@InjectConstructor
class SCActivityScopedFragmentUtil(
    activity: SCActivity,
    val fragmentUtil: SCFragmentUtil
) {
    /**
     * The activity's supportFragmentManager is not read when this object is built, only when one
     * of the three methods first runs; after that the same manager is reused for every call.
     */
    private val fragmentManager: FragmentManager by lazy(FragmentManagerProvider(activity))

    fun replaceFragment(
        fragment: SCFragment,
        fragmentContainerId: Int,
        addToBackStack: Boolean,
        lifecycleState: Lifecycle.State = Lifecycle.State.RESUMED
    ) {
        fragmentUtil.replaceFragment(fragmentManager, fragment, fragmentContainerId, addToBackStack, lifecycleState)
    }

    fun findFragment(fragmentContainerId: Int): Fragment? {
        return fragmentUtil.findFragment(fragmentManager, fragmentContainerId)
    }

    fun removeFragment(fragment: Fragment) {
        fragmentUtil.removeFragment(fragmentManager, fragment)
    }

    private class FragmentManagerProvider(private val activity: SCActivity) : () -> FragmentManager {
        override fun invoke(): FragmentManager {
            return activity.supportFragmentManager
        }
    }
}
