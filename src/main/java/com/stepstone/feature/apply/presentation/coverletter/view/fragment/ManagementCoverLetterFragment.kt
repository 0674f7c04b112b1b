/*
 * Shows the cover letter management screen, driven by a CoverLetterSharedViewModel scoped to the
 * hosting activity so the other cover letter screens share its state and events. The binding
 * exists from onCreateView to onDestroyView; in between, onViewCreated sets up the toolbar, starts
 * observing the view model, then calls onLoadData. State updates switch between image and progress
 * bar and set the attach checkbox, while events navigate to rename, edit or apply, or launch a
 * preview intent. Pausing submits the cover letter and makes the status bar transparent, and
 * resuming restores the standard status bar colour.
 */
package com.stepstone.feature.apply.presentation.coverletter.view.fragment

import app.util.bundleToString
import resources.ColorRes
import resources.IdRes
import resources.LayoutRes
import resources.MessageStringRes
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.apply.presentation.coverletter.viewmodel.CoverLetterSharedViewModel
import databinding.FragmentCoverLetterManagementBinding
import injection.ServiceLocator

class ManagementCoverLetterFragment : SCFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; requireBinding throws outside that
     * window.
     */
    private var binding: FragmentCoverLetterManagementBinding? = null

    /**
     * Keyed to the activity, so the rename screen resolves this same instance and sees the same
     * state and events.
     */
    private val viewModel: CoverLetterSharedViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ServiceLocator.get<ViewModelFactory>()
        )[CoverLetterSharedViewModel::class.java]
    }

    /**
     * Read lazily on first use; if the argument is missing or not a String it throws with the
     * whole arguments bundle in the message.
     */
    private val listingId: String by lazy {
        arguments?.get("listingId") as? String
            ?: throw IllegalArgumentException(
                "Value for key 'listingId' was null. Key present: '${
                    arguments?.containsKey(
                        "listingId"
                    )
                }'. Arguments: ${arguments.bundleToString()}"
            )
    }

    private fun requireBinding(): FragmentCoverLetterManagementBinding {
        return requireNotNull(binding)
    }

    private fun onLoadData() {
        viewModel.trackPageClose()
    }

    override fun getLayoutResId() = LayoutRes.fragment_cover_letter_management

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        observeViewModel()
        onLoadData()
    }

    /**
     * A transparent tint leaves the navigation icon in place but invisible.
     */
    private fun setupToolbar() = with(requireBinding().toolbarLayout.toolbar) {
        title = getString(MessageStringRes.fdt_coverletter_bottomsheet_headline)
        setNavigationIconTint(
            ContextCompat.getColor(
                requireContext(),
                android.R.color.transparent
            )
        )
    }

    private fun observeViewModel() {
        viewModel.liveState.observe(viewLifecycleOwner) { state ->
            requireBinding().run {
                // Image and progress bar are exclusive: inProgress true shows only the progress
                // bar, false only the image.
                clManagementImage.isVisible = !state.inProgress
                clManagementProgressBar.isVisible = state.inProgress
                attachCoverLetterCheckBox.isChecked = state.isAttachCoverLetter
            }
        }
        // ShowError and any unlisted event are deliberately ignored on this screen.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {

                CoverLetterSharedViewModel.Event.NavigateToRename ->
                    findNavController().navigate(IdRes.managementToRename)

                CoverLetterSharedViewModel.Event.Edit ->
                    navigateToEdit()

                is CoverLetterSharedViewModel.Event.PreviewFile ->
                    launchIntent(event.intent)

                is CoverLetterSharedViewModel.Event.ShowError -> Unit

                CoverLetterSharedViewModel.Event.Completed ->
                    findNavController().navigate(IdRes.managementToApply)

                else -> Unit
            }
        }
    }

    /**
     * This is where listingId is first read, so a missing argument surfaces as an exception on
     * edit.
     */
    private fun navigateToEdit() {
        findNavController().navigate(
            IdRes.managementToEdit,
            Bundle().apply { putString("listingId", listingId) }
        )
    }

    /**
     * The click is tracked even when no activity resolves the intent; in that case nothing is
     * started.
     */
    private fun launchIntent(intent: Intent) {
        viewModel.trackEventClick()
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCoverLetterManagementBinding.inflate(inflater, container, false)
        // Lets layout binding expressions observe LiveData and reach the view model.
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.viewModel = viewModel
        return requireBinding().root
    }

    override fun onDestroyView() {
        // Dropped before super so the destroyed view hierarchy is not held by the fragment.
        binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        // Runs on every pause, including when navigating to rename or edit, so the current choice
        // is submitted before leaving.
        viewModel.submitCoverLetter()
        requireActivity().window.statusBarColor = requireActivity().getColor(android.R.color.transparent)
        super.onPause()
    }

    override fun onResume() {
        // Undoes the transparent colour set in onPause while this screen is visible.
        requireActivity().window.statusBarColor =
            requireActivity().getColor(ColorRes.sc_status_bar_background_color)
        super.onResume()
    }
}
