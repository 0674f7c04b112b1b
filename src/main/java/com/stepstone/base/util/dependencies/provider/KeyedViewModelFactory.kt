/*
 * Builds view models through the saved-state factory path, but returns the instance registered
 * under the requested key and class in the activity's dependency scope; the activity intent's
 * extras, or null, serve as default arguments.
 */
package com.stepstone.base.util.dependencies.provider

import android.app.Activity
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.di3.FragmentScope
import app.di3.ScopeManager
import androidx.savedstate.SavedStateRegistryOwner
import toothpick.InjectConstructor

@FragmentScope
@InjectConstructor
class KeyedViewModelFactory(private val activity: Activity, owner: SavedStateRegistryOwner) :
    AbstractSavedStateViewModelFactory(owner, activity.intent?.extras) {

    /**
     * The saved state handle is not passed on, so the scope alone decides which instance comes
     * back.
     */
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        ScopeManager.getNamedFromActivityScope(modelClass, key, activity)
}
