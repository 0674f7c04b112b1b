/*
 * Builds a CoverLetterSharedViewModel keyed to the fragment's activity with the ServiceLocator
 * factory, so fragments of one activity share one instance.
 */
package com.stepstone.feature.apply.presentation.coverletter.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.apply.presentation.coverletter.viewmodel.CoverLetterSharedViewModel
import injection.ServiceLocator

class SharedViewModelProvider(private val fragment: Fragment) : () -> CoverLetterSharedViewModel {
    override fun invoke(): CoverLetterSharedViewModel {
        // requireActivity throws if the fragment is not attached, so invoke must run after
        // attachment.
        val owner = fragment.requireActivity()
        val factory = ServiceLocator[ViewModelFactory::class.java]

        return ViewModelProvider(owner, factory)[CoverLetterSharedViewModel::class.java]
    }
}
