package com.stepstone.base.util.dependencies.provider

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.stepstone.base.util.injection.Injector
import javax.inject.Singleton

/**
 * Factory for all cases where is needed to instantiate [ViewModel].
 *
 */
@Singleton
class SCViewModelFactory : ViewModelProvider.NewInstanceFactory() {

    /**
     * Every ViewModel is resolved through the Injector rather than its constructor, so each
     * ViewModel class must be obtainable from the injection graph.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = Injector.getInstance(modelClass)
}
