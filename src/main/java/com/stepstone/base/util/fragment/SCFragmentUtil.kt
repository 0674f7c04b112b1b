/*
 * Stateless helpers that run lookups and transactions on a FragmentManager the caller passes in,
 * and that find a parent fragment or activity implementing a given type. Remove and replace first
 * check isStateSaved(), so once the manager has saved its state those calls do nothing instead of
 * committing a transaction.
 */
package com.stepstone.base.util.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.stepstone.base.common.fragment.SCFragment
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class SCFragmentUtil @Inject constructor() {

    fun findFragment(fragmentManager: FragmentManager, fragmentContainerId: Int): Fragment? {
        return fragmentManager.findFragmentById(fragmentContainerId)
    }

    /**
     * Fails with IllegalStateException naming the requested type whenever findParent returns null.
     */
    fun <T> requireParent(fragment: SCFragment, clazz: Class<T>): T {
        return findParent(fragment, clazz)
            ?: throw IllegalStateException("Parent must implement '${clazz.name}'")
    }

    /**
     * The parent fragment is checked before the activity, so when both implement clazz the parent
     * fragment is returned; a null activity fails isInstance, which gives null.
     */
    fun <T> findParent(fragment: SCFragment, clazz: Class<T>): T? {
        val activity = fragment.activity
        val parentFragment = fragment.parentFragment
        return when {
            parentFragment != null && clazz.isInstance(parentFragment) -> clazz.cast(parentFragment)
            clazz.isInstance(activity) -> clazz.cast(activity)
            else -> null
        }
    }

    fun removeFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        // When isStateSaved() is true the call does nothing and the fragment stays attached.
        if (!fragmentManager.isStateSaved()) {
            // commit() only schedules the removal, so the fragment is still attached when this
            // method returns.
            fragmentManager.beginTransaction().remove(fragment).commit()
        }
    }

    /**
     * Same guard as removeFragment, but commits with commitNow() instead of commit().
     */
    fun removeFragmentNow(fragmentManager: FragmentManager, fragment: Fragment) {
        if (!fragmentManager.isStateSaved()) {
            fragmentManager.beginTransaction().remove(fragment).commitNow()
        }
    }

    fun replaceFragment(
        fragmentManager: FragmentManager,
        fragment: Fragment,
        fragmentContainerId: Int,
        addToBackStack: Boolean,
        lifecycleState: Lifecycle.State = Lifecycle.State.RESUMED
    ) {
        // When isStateSaved() is true nothing is logged and no transaction is made.
        if (!fragmentManager.isStateSaved()) {
            Timber.d("Changing fragment to %s", fragment.javaClass.simpleName)
            fragmentManager.beginTransaction().apply {
                // replace() adds the fragment to this transaction, which setMaxLifecycle below
                // needs. Passing STARTED, for example, keeps the new fragment from reaching
                // RESUMED.
                replace(fragmentContainerId, fragment)
                if (addToBackStack) {
                    // The back stack entry has no name, so it can only be popped by position, not
                    // by name.
                    addToBackStack(null)
                }
                setMaxLifecycle(fragment, lifecycleState)
                commit()
            }
        }
    }
}
