/*
 * Lets the user rename the cover letter held in the activity-scoped CoverLetterSharedViewModel
 * shared with the management screen. onViewCreated installs the listeners, then prefills the name
 * field from current state and starts observing events. Pressing done on the keyboard sends the
 * text to renameCoverLetter, and the resulting Rename event pops back; the start icon pops back
 * without renaming. The status bar uses the brand background colour while resumed and the standard
 * status bar colour once paused.
 */
package com.stepstone.feature.apply.presentation.coverletter.view.fragment

import resources.AttrRes
import resources.ColorRes
import resources.LayoutRes
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.apply.presentation.coverletter.viewmodel.CoverLetterSharedViewModel
import databinding.FragmentCoverLetterRenameBinding
import injection.ServiceLocator
import app.ui.getThemeColor

class RenameCoverLetterFragment : SCFragment() {

    /**
     * Set in onCreateView; requireBinding throws while it is null.
     */
    private var binding: FragmentCoverLetterRenameBinding? = null

    private fun requireBinding(): FragmentCoverLetterRenameBinding {
        return requireNotNull(binding)
    }

    private val viewModel: CoverLetterSharedViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ServiceLocator.get<ViewModelFactory>()
        )[CoverLetterSharedViewModel::class.java]
    }

    private fun observeEvents() {
        // Prefills once from the current value; a null state or cover letter leaves the field
        // empty.
        requireBinding().nameInputLayout.editText?.setText(viewModel.liveState.value?.coverLetter?.name)
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                // Only Rename is acted on; navigation happens after the view model confirms, not
                // directly on the done key.
                CoverLetterSharedViewModel.Event.Rename -> findNavController().navigateUp()

                else -> Unit
            }
        }
    }

    private fun setupListeners() {
        with(requireBinding()){
            nameEditText.setOnEditorActionListener { _, actionId, _ ->
                return@setOnEditorActionListener when (actionId) {
                    // Returning true consumes the done action; other actions return false so the
                    // keyboard keeps its default handling. Null text skips the rename call.
                    EditorInfo.IME_ACTION_DONE -> {
                        nameEditText.text?.toString()?.let { viewModel.renameCoverLetter(it) }
                        true
                    }
                    else -> false
                }
            }

            // Acts as a back button and discards the typed name.
            nameInputLayout.setStartIconOnClickListener {
                findNavController().navigateUp()
            }
        }
    }

    override fun getLayoutResId() = LayoutRes.fragment_cover_letter_rename

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()
        observeEvents()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCoverLetterRenameBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onPause() {
        // Sets the standard colour before leaving, which the management screen's onResume also
        // applies.
        requireActivity().window.statusBarColor =
            requireActivity().getColor(ColorRes.sc_status_bar_background_color)
        super.onPause()
    }

    override fun onResume() {
        // Resolved from a theme attribute rather than a fixed colour resource.
        requireActivity().window.statusBarColor = getThemeColor(
            requireContext(),
            AttrRes.brandBackgroundColor
        )
        super.onResume()
    }
}
