/*
 * Shows the inherited languages list for CV verification and links it to a CvVerificationViewModel
 * scoped to the hosting activity. Once the view exists, a back-press callback is registered, and
 * the verification model's progress state and events are observed. Visible progress shows the
 * inherited loading indicator. When progress ends, the indicator is hidden and the adapter is
 * refreshed. Proceed and Cancel events turn editing on or off in CvLanguagesViewModel.
 */
package com.stepstone.feature.login.cvverification.presentation.view

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import util.exhaustive
import com.stepstone.base.util.dependencies.provider.SCViewModelFactory
import com.stepstone.base.util.injection.Injector
import com.stepstone.feature.languagesui.view.LanguagesFragment
import com.stepstone.feature.login.cvverification.presentation.viewmodel.CvLanguagesViewModel
import com.stepstone.feature.login.cvverification.presentation.viewmodel.CvVerificationViewModel

internal class CvLanguagesFragment : LanguagesFragment() {

    override val languagesViewModel: CvLanguagesViewModel by lazy {
        ViewModelProvider(this, Injector.getInstance(SCViewModelFactory::class.java))
            .get(CvLanguagesViewModel::class.java)
    }

    // Shared with the hosting activity
    private val verificationViewModel: CvVerificationViewModel by lazy {
        ViewModelProvider(scActivity, Injector.getInstance(SCViewModelFactory::class.java))
            .get(CvVerificationViewModel::class.java)
    }

    // Lets back navigation through only when the CV is not being parsed
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // While the CV is parsing, the press is consumed and nothing happens. Otherwise the
            // callback disables itself before re-dispatching, so the activity's onBackPressed
            // skips this callback instead of calling it again in a loop.
            if (!verificationViewModel.isParsing()) {
                isEnabled = false
                requireActivity().onBackPressed()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering against viewLifecycleOwner removes the callback when the fragment's view is
        // destroyed.
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, backPressedCallback)
        observeViewModels()
    }

    private fun observeViewModels() {
        with(verificationViewModel) {
            uiState.observe(viewLifecycleOwner) { state ->
                when (state.progressVisible) {
                    true -> loadingIndicator.show()
                    false -> {
                        loadingIndicator.hide()
                        // Once progress ends, the list is reloaded through the inherited adapter.
                        adapter.refresh()
                    }
                }.exhaustive
            }
            events.observe(viewLifecycleOwner) {
                when (it) {
                    CvVerificationViewModel.Event.Proceed -> languagesViewModel.enableEditing()
                    CvVerificationViewModel.Event.Cancel -> languagesViewModel.disableEditing()
                }.exhaustive
            }
        }
    }
}
