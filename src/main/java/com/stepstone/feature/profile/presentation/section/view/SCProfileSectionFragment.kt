/*
 * Hosts the profile tab: a toolbar with a settings entry and a child container that shows either
 * the profile section or a not-authorized screen. On resume the presenter checks the session and
 * calls back showProgress or hideProgress, which the navigator turns into the matching child
 * fragment. Login events later trigger the same callbacks. The presenter is attached once the
 * activity is created and torn down in cancelViewTasks.
 */
package com.stepstone.feature.profile.presentation.section.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.stepstone.base.common.fragment.ToolbarFragment
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.profile.presentation.section.navigator.SCProfileSectionNavigator
import com.stepstone.feature.profile.presentation.section.presenter.ProfileSectionPresenter
import com.stepstone.feature.profile.presentation.section.viewmodel.SCProfileNotAuthorizedViewModel
import databinding.ProfileSectionBinding
import com.stepstone.base.util.injection.Injector
import javax.inject.Inject
import ui.profile.ProfileLayouts
import app.resources.AlertAndFilterLayoutIds
import app.resources.ViewIdResources
import app.strings.StringIds
import ui.base.SettingsActions
import ui.statemachine.BaseState
import ui.statemachine.MvpView

class SCProfileSectionFragment :
    ToolbarFragment<BaseState<MvpView>>(), SettingsActions {

    @Inject
    lateinit var presenter: ProfileSectionPresenter
    override val titleResId = StringIds.profile_title

    @Inject
    lateinit var navigator: SCProfileSectionNavigator

    // Activity-scoped view model shared with the rest of the profile screens
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), Injector.getInstance(ViewModelFactory::class.java))
            .get(SCProfileNotAuthorizedViewModel::class.java)
    }

    lateinit var binding: ProfileSectionBinding

    companion object {
        /**
         * The entry source is stored under appEntranceSource and read back for page tracking, and
         * a null value stays null in tracking too.
         */
        fun newInstance(appEntrySource: String?): SCProfileSectionFragment {
            return SCProfileSectionFragment().apply {
                arguments = bundleOf("appEntranceSource" to appEntrySource)
            }
        }
    }

    override fun cancelViewTasks() {
        super.cancelViewTasks()
        presenter.onDestroy()
    }

    override fun onFragmentActivityCreated(savedInstanceState: Bundle?) {
        presenter.attach(this)
        // Fills the fragment's own toolbar menu by calling onCreateOptionsMenu directly, which
        // also wires the settings click, so binding must already be inflated at this point.
        onCreateOptionsMenu(binding.profileToolbar.toolbar.toolbar.menu, requireActivity().menuInflater)
    }

    override fun onOrientationUnchanged() {
        // Reads the source passed to newInstance, and a fragment created without it tracks null.
        presenter.trackPageView(arguments?.getString("appEntranceSource", null))
    }

    override fun getLayoutResId(): Int = ProfileLayouts.sc_fragment_profile_section_container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the lazy view model calls requireActivity, which works here because onCreate
        // runs after the fragment is attached to its activity.
        viewModel.updateLoadingState()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(AlertAndFilterLayoutIds.sc_fragment_profile_section, menu)
        menu.findItem(ViewIdResources.sc_menu_profile_section_settings).setOnMenuItemClickListener {
            navigator.openSettings()
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProfileSectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        presenter.updateLoginState()
    }

    /**
     * These callbacks swap child screens rather than a progress indicator: logged out maps to the
     * not-authorized fragment, and logged in maps to the section container.
     */
    override fun hideProgress() {
        navigator.showNotAuthorizedFragment(childFragmentManager)
    }

    override fun showProgress() {
        navigator.showContainerFragment(childFragmentManager)
    }
}
