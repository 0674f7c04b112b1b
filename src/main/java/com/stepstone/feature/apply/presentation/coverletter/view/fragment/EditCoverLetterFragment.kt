/*
 * Lets the user edit the body of a cover letter, with a live character counter and a save action,
 * through a CoverLetterSharedViewModel shared at activity level. onCreateView inflates the
 * binding, makes the toolbar the action bar and registers the save menu; onViewCreated then wires
 * the text watcher and the close and back handlers, observes the view model and tracks the page
 * view. View-model state fills the text field, a Reset event pops the back stack and a Saved event
 * opens the management screen. The binding exists only between onCreateView and onDestroyView.
 */
package com.stepstone.feature.apply.presentation.coverletter.view.fragment

import com.stepstone.feature.apply.AttrRes
import com.stepstone.feature.apply.ColorRes
import com.stepstone.feature.apply.DrawableRes
import com.stepstone.feature.apply.IdRes
import com.stepstone.feature.apply.IntegerRes
import com.stepstone.feature.apply.LayoutRes
import com.stepstone.feature.apply.MenuRes
import com.stepstone.feature.apply.StringRes
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil
import com.stepstone.feature.apply.presentation.coverletter.viewmodel.CoverLetterSharedViewModel
import databinding.EditCoverLetterBinding
import app.ui.getThemeColor
import toothpick.ktp.delegate.EagerDelegateProvider
import com.stepstone.base.ui.view.extension.textWatcherFactory

class EditCoverLetterFragment : SCFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no view after its
     * view is destroyed.
     */
    private var binding: EditCoverLetterBinding? = null
    /**
     * Read from the fragment arguments on first access, which happens in navigateToManagement; it
     * throws if no String is stored under "listingId".
     */
    private val listingId: String by lazy(ListingIdProvider(this, "listingId", null))
    private val softKeyboardUtil: SCSoftKeyboardUtil by EagerDelegateProvider(SCSoftKeyboardUtil::class.java)

    /**
     * Scoped to the host activity, so any fragment of that activity that uses this provider gets
     * the same instance and its state and events.
     */
    private val viewModel: CoverLetterSharedViewModel by lazy(SharedViewModelProvider(this))

    /**
     * Throws IllegalArgumentException if read before onCreateView or after onDestroyView.
     */
    private val requireBinding: EditCoverLetterBinding
        get() = requireNotNull(binding)

    private fun setupToolbar() {
        val toolbar = requireBinding.appBar.toolbar

        with(toolbar) {
            setTitle(getString(StringRes.cover_letter_edit_title))
            navigationIcon = ContextCompat.getDrawable(requireContext(), DrawableRes.ic_close_black_24dp)

            val primaryColor = getThemeColor(
                requireContext(),
                AttrRes.brandOriginalPrimaryColor
            )
            setNavigationIconTint(primaryColor)

            setNavigationOnClickListener { confirmDiscardChanges() }
        }

        val bodyEdit = requireBinding.bodyEdit

        // Each edit refreshes the counter and invalidates the options menu, so onPrepareMenu runs
        // again.
        bodyEdit.addTextChangedListener(textWatcherFactory { text, _, _, _ ->
            updateCharacterCounter(text.length)
            requireActivity().invalidateOptionsMenu()
        })

        // Bound to viewLifecycleOwner, so the callback is removed with the view; while it is
        // enabled, back opens the discard dialog instead of leaving the screen directly.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    confirmDiscardChanges()
                }
            }
        )
    }

    private fun observeViewModel() {
        // Event types other than Reset and Saved are ignored.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                CoverLetterSharedViewModel.Event.Reset -> navigateUp()

                CoverLetterSharedViewModel.Event.Saved -> navigateToManagement()

                else -> Unit
            }
        }

        // A null state or a missing cover letter shows an empty field and a counter of 0.
        viewModel.liveState.observe(viewLifecycleOwner) { state ->
            setBodyText(state?.coverLetter?.content ?: "")
        }
    }

    private fun setBodyText(text: String) {
        requireBinding.bodyEdit.setText(text)
        // Puts the cursor after the last character: for "Hello" the selection is 5.
        requireBinding.bodyEdit.setSelection(text.length)
        updateCharacterCounter(text.length)
    }

    private fun updateCharacterCounter(length: Int) {
        val lengthLabelText = length.toString()
        // The limit comes from an integer resource and is only shown in the label; this method
        // does not enforce it.
        val limitLabelText = resources.getInteger(IntegerRes.sc_settings_edit_cover_letter_characters_limit).toString()
        val counterText = getString(StringRes.cover_letter_edit_character_counter, lengthLabelText, limitLabelText)

        requireBinding.characterCounter.text = counterText
    }

    /**
     * Returns to the previous destination without saving the edited text.
     */
    private fun navigateUp() {
        findNavController().popBackStack()
    }

    /**
     * Passes the same listingId under the same "listingId" key, so the destination can read it the
     * same way.
     */
    private fun navigateToManagement() {
        val args = Bundle().apply {
            putString("listingId", listingId)
        }
        findNavController().navigate(IdRes.editToManagementCoverLetter, args)
    }

    /**
     * Cancel only closes the dialog; the positive button calls viewModel.onDismiss.
     */
    fun confirmDiscardChanges(): Boolean {
        var isConfirmed = false
        AlertDialog.Builder(requireContext())
            .setTitle(StringRes.cover_letter_edit_dialog_discard_changes_message)
            .setNegativeButton(StringRes.generic_cancel, null)
            .setPositiveButton(StringRes.cover_letter_edit_dialog_discard_changes_positive_button) { _, _ ->
                viewModel.onDismiss()
                isConfirmed = true
            }
            .show()
        return isConfirmed
    }

    override fun getLayoutResId() = LayoutRes.fragment_cover_letter_edit

    private fun trackPageView() {
        viewModel.trackPageView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the root is returned to the fragment framework, which
        // attaches it itself.
        binding = EditCoverLetterBinding.inflate(inflater, container, false)

        (requireActivity() as AppCompatActivity).apply {
            // The menu that is registered below appears on this toolbar because it is the action
            // bar.
            setSupportActionBar(requireBinding.appBar.toolbar)
        }

        // Registered with viewLifecycleOwner and RESUMED, so the save item is shown only while the
        // view is resumed and is removed when the view is destroyed.
        requireActivity().addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(
                    menu: Menu,
                    menuInflater: MenuInflater
                ) {
                    menuInflater.inflate(MenuRes.sc_activity_edit_cover_letter, menu)
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    return when (menuItem.itemId) {
                        IdRes.sc_menu_cover_letter_save -> {
                            // A null text is passed on as null instead of being turned into an
                            // empty string.
                            viewModel.updateCoverLetterContent(requireBinding.bodyEdit.text?.toString())
                            true
                        }

                        else -> false
                    }
                }

                override fun onPrepareMenu(menu: Menu) {
                    // findItem returns null if the inflated menu lacks this id, and the
                    // assignments below would then throw.
                    val saveLetterAction = menu.findItem(IdRes.sc_menu_cover_letter_save)
                    saveLetterAction.icon =
                        ContextCompat.getDrawable(requireContext(), DrawableRes.ic_check_24dp)
                    // The item is enabled on every text change, with no check of the text length.
                    saveLetterAction.isEnabled = true
                }
            },
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )

        return requireBinding.root
    }

    override fun onDestroy() {
        // Hides the soft keyboard while the activity is still reachable, before super.onDestroy
        // runs.
        softKeyboardUtil.hideKeyboard(requireActivity())
        super.onDestroy()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        // Undoes what onResume sets: the window goes back to pan mode and a transparent status bar
        // when this screen is no longer in the foreground.
        requireActivity().window.apply {
            setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
            )

            statusBarColor = requireActivity().getColor(android.R.color.transparent)
        }

        super.onPause()
    }

    override fun onResume() {
        // Resizes the layout for the keyboard and asks for it to be shown while the editor is in
        // the foreground.
        requireActivity().window.apply {
            // Both flags are set in one call, since setSoftInputMode sets the whole value.
            setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
            )

            statusBarColor = requireActivity().getColor(ColorRes.sc_status_bar_background_color)
        }

        super.onResume()
    }

    /**
     * Runs after onCreateView, so the binding exists for each of these calls.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        observeViewModel()
        trackPageView()
    }
}
