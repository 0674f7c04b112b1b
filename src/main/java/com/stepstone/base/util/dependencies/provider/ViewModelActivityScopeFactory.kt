/*
 * Lets a view model provider take its view models from the activity's dependency scope instead of
 * constructing them by reflection.
 */
package com.stepstone.base.util.dependencies.provider

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di3.FragmentScope
import app.di3.ScopeManager
import toothpick.InjectConstructor

@FragmentScope
@InjectConstructor
class ViewModelActivityScopeFactory(private val activity: Activity) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Only the class selects the instance; no key is involved.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ScopeManager.getFromActivityScope(modelClass, activity)
}
