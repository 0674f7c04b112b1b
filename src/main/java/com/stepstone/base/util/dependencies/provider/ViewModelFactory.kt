/*
 * Lets a view model provider take view models from the base dependency scope rather than
 * constructing them, without reference to any activity.
 */
package com.stepstone.base.util.dependencies.provider

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di3.ScopeManager
import toothpick.InjectConstructor

@InjectConstructor
class ViewModelFactory : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T = ScopeManager.getFromBaseScope(modelClass)
}
