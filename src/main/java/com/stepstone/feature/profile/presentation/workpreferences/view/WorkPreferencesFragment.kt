/*
 * Shows one kind of work preference as a group of chips, with the kind chosen by a type stored in
 * the fragment arguments and the chips backed by an activity-scoped view model. The view model
 * loads chips in onCreate, and then the data-bound layout and three LiveData observers render the
 * chips, the title and one-off events. Chip clicks and removals go back to the view model. Its
 * OpenAutoComplete event opens the autocomplete screen through the navigator, and the picked
 * suggestion comes back through onActivityResult to onSuggestionSelected.
 */
package com.stepstone.feature.profile.presentation.workpreferences.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.util.dependencies.provider.KeyedViewModelFactory
import com.stepstone.base.util.message.SCMessage
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.feature.profile.presentation.section.navigator.SCProfileSectionNavigator
import io.R
import databinding.ProfileWorkPreferencesBinding
import injection.ServiceLocator
import app.switches.inflateBinding
import com.stepstone.base.core.common.extension.argNotNull
import toothpick.ktp.delegate.inject
import app.listing2.AutoSuggestModel
import preferencesmodel.WorkPreferencesType
import chipgroup.setChips
import com.stepstone.feature.profile.presentation.workpreferences.viewmodel.BaseWorkPreferencesViewModel

class WorkPreferencesFragment : SCFragment() {

    private val notificationUtil: SCNotificationUtil by inject()
    private val navigator: SCProfileSectionNavigator by inject()

    // keyed by the preference type so each type gets its own view model instance
    private val viewModel: BaseWorkPreferencesViewModel by lazy {
        // Lazy, so it is first built in onCreate. The store is the activity, so the instance
        // outlives fragment recreation and is shared with any other fragment of the same type in
        // that activity.
        scActivity.let { activity ->
            val key = workPreferencesType.name
            val factory = ServiceLocator.get(KeyedViewModelFactory::class.java, activity)
            ViewModelProvider(activity, factory)[key, BaseWorkPreferencesViewModel::class.java]
        }
    }
    /**
     * Read from the arguments that newInstance fills in.
     */
    private val workPreferencesType by argNotNull<WorkPreferencesType>(WORK_PREFERENCES_TYPE)

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ProfileWorkPreferencesBinding

    override fun getLayoutResId() = R.layout.fragment_profile_work_preferences

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data are ignored.
        if (resultCode != Activity.RESULT_OK || data == null) return
        // The extra must be an AutoSuggestModel, or the safe cast drops it. Only the auto-complete
        // request code is handled, and any other code does nothing.
        if (data.hasExtra("autoSuggestItem")) {
            (data.getSerializableExtra("autoSuggestItem") as? AutoSuggestModel)?.let { autoCompleteRequest ->
                when (requestCode) {
                    // request code of the auto-complete screen
                    57 -> viewModel.onSuggestionSelected(autoCompleteRequest.value)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Chips load on first creation, and on a restore whose view model is new (the process was
        // killed in the background). After a configuration change the activity-scoped view model
        // still holds them, so loading again is skipped.
        if (savedInstanceState == null || !viewModel.chipsLoaded) {
            viewModel.loadChips()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding uses the view's lifecycle owner, not the fragment's, so bound LiveData stops
        // updating once the view is destroyed while the fragment lives on.
        binding = inflateBinding<ProfileWorkPreferencesBinding>(
            inflater,
            container,
            R.layout.fragment_profile_work_preferences,
        ).apply {
            lifecycleOwner = this@WorkPreferencesFragment.viewLifecycleOwner
            viewModel = this@WorkPreferencesFragment.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each emission rebuilds the chip group and routes the click and remove callbacks back to
        // the view model.
        viewModel.chips.observe(viewLifecycleOwner) { chips ->
            binding.chipGroup.setChips(
                chips = chips,
                chipClickCallback = { chip -> viewModel.onChipSelected(chip) },
                chipRemoveCallback = { chip -> viewModel.onChipRemoved(chip) },
            )
        }
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                // CannotDelete is shown as a message. OpenAutoComplete passes this fragment to the
                // navigator together with the request carried by the event.
                BaseWorkPreferencesViewModel.Event.CannotDelete -> notificationUtil.showMessage(SCMessage(R.string.error_chips_unable_to_delete), 0)
                is BaseWorkPreferencesViewModel.Event.OpenAutoComplete -> navigator.openAutoComplete(this, event.request)
            }
        }
        viewModel.titleResId.observe(viewLifecycleOwner) { titleRes ->
            binding.titleView.setText(titleRes)
        }
    }

    companion object {
        private const val WORK_PREFERENCES_TYPE = "workPreferencesType"

        /**
         * The type goes into the arguments bundle, so it survives when the system recreates the
         * fragment.
         */
        fun newInstance(type: WorkPreferencesType) = WorkPreferencesFragment().apply {
            arguments = bundleOf(
                WORK_PREFERENCES_TYPE to type,
            )
        }
    }
}
