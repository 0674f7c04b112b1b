/*
 * Shows the work experience list step of CV verification and connects it to a view model owned by
 * the fragment and to one shared with the hosting activity. The fragment's view model emits list
 * state, which updates the shared loading indicator and the adapter's list. Adapter edit and
 * delete callbacks and the add button go to the fragment's view model. Its events then become
 * navigator calls or a confirmation dialog. The shared view model's Proceed and Cancel events are
 * passed back to the fragment's view model as skip and collapse.
 */
package com.stepstone.feature.login.cvverification.presentation.view

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.stepstone.base.common.fragment.SCFragment
import util.exhaustive
import com.stepstone.base.domain.model.WorkExperienceModel
import com.stepstone.base.presentation.profile.RemoveProfileItemDialogFactory
import com.stepstone.base.util.dependencies.provider.SCViewModelFactory
import com.stepstone.base.util.injection.Injector
import com.stepstone.base.util.view.ViewUtils
import com.stepstone.feature.login.LoginLayouts
import com.stepstone.feature.login.LoginResourceIds
import com.stepstone.feature.login.ResDrawable
import com.stepstone.feature.login.cvverification.CvVerificationNavigator
import com.stepstone.feature.login.cvverification.presentation.viewmodel.CvVerificationViewModel
import com.stepstone.feature.login.cvverification.presentation.viewmodel.CvWorkExperienceVerificationViewModel
import com.stepstone.feature.login.cvverification.presentation.viewmodel.WorkExperienceListViewModel
import com.stepstone.feature.workexperience.presentation.adapter.WorkExperienceAdapterItemListFactory
import com.stepstone.feature.workexperience.presentation.adapter.WorkExperienceRecyclerViewAdapter
import toothpick.ktp.delegate.EagerDelegateProvider

class CvWorkExperienceFragment : SCFragment() {

    /**
     * Resolved when the fragment is constructed; its edit and delete callbacks are set in
     * setUpRecyclerView before it is attached to the list.
     */
    private val workExperienceAdapter: WorkExperienceRecyclerViewAdapter by EagerDelegateProvider(WorkExperienceRecyclerViewAdapter::class.java)

    private val navigator: CvVerificationNavigator by EagerDelegateProvider(CvVerificationNavigator::class.java)
    private val workExperienceAdapterItemListFactory: WorkExperienceAdapterItemListFactory by EagerDelegateProvider(WorkExperienceAdapterItemListFactory::class.java)
    private val removeDialogProvider: RemoveProfileItemDialogFactory by EagerDelegateProvider(RemoveProfileItemDialogFactory::class.java)

    /**
     * Typed as the list view model, but the instance is a CvWorkExperienceVerificationViewModel
     * scoped to this fragment, so it stays alive across configuration changes while the fragment's
     * view is rebuilt.
     */
    private val workExperienceViewModel: WorkExperienceListViewModel by lazy {
        val factory = Injector.get(SCViewModelFactory::class.java)
        ViewModelProvider(this, factory).get(CvWorkExperienceVerificationViewModel::class.java)
    }

    // Shared with the hosting activity
    private val cvVerificationViewModel: CvVerificationViewModel by lazy {
        val factory = Injector.get(SCViewModelFactory::class.java)
        ViewModelProvider(scActivity, factory).get(CvVerificationViewModel::class.java)
    }

    override fun getLayoutResId(): Int = LoginLayouts.fragment_cv_work_experience_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Start runs unless this is a recreation after a configuration change; then the retained
        // view model already holds its state, so starting again would repeat the initial work.
        if (savedInstanceState == null || requireActivity().lastNonConfigurationInstance == null) {
            workExperienceViewModel.start()
        }
    }

    /**
     * The list and its adapter callbacks are set up before the observers are registered, so the
     * adapter is attached before any state reaches renderWorkExperiences.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setUpRecyclerView()
        observeViewModels()
        observeNavigation()
    }

    /**
     * The loading flag is copied to the shared view model so the host shows or hides its
     * indicator.
     */
    private fun handleState(state: WorkExperienceListViewModel.ViewState) {
        if (state.isLoading) {
            cvVerificationViewModel.showLoading()
        } else {
            cvVerificationViewModel.hideLoading()
        }
        // Error returns early and leaves the last submitted list on screen, while Empty submits an
        // empty list and clears it.
        when (val experiences = state.experiences) {
            WorkExperienceListViewModel.ExperienceState.Error -> return
            is WorkExperienceListViewModel.ExperienceState.Loaded -> renderWorkExperiences(experiences.items)
            WorkExperienceListViewModel.ExperienceState.Empty -> renderWorkExperiences(emptyList())
        }.exhaustive
    }

    private fun observeViewModels() {
        workExperienceViewModel.events.observe(viewLifecycleOwner, ViewEventObserver())
        // Null states are skipped and do not reach handleState.
        workExperienceViewModel.state.observe(viewLifecycleOwner, Observer { state ->
            if (state != null) {
                handleState(state)
            }
        })
    }

    private fun setUpRecyclerView() {
        val itemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        // getDrawable can return null, and the non-null assertion makes a missing divider resource
        // throw here during view setup.
        itemDecoration.setDrawable(ContextCompat.getDrawable(requireContext(), ResDrawable.sc_list_divider)!!)
        bindAdapterCallbacks(workExperienceAdapter)

        // requireView succeeds because this runs from onViewCreated, after the layout from
        // getLayoutResId has been inflated.
        requireView().findViewById<RecyclerView>(LoginResourceIds.cvWorkExperienceRecyclerView).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = workExperienceAdapter
            addItemDecoration(itemDecoration)
        }
        ViewUtils.setOnClickAction(requireView().findViewById<FloatingActionButton>(LoginResourceIds.cvWorkExperienceAddButton)) {
            workExperienceViewModel.onAddClick()
        }
    }

    private fun renderWorkExperiences(models: List<WorkExperienceModel>) {
        // The factory turns domain models into adapter items, and the adapter shows the submitted
        // list in place of the previous one.
        workExperienceAdapter.submitList(workExperienceAdapterItemListFactory.createItems(models))
    }

    private fun observeNavigation() {
        // These events come from the activity-scoped view model. Because they are observed with
        // viewLifecycleOwner, they stop reaching this fragment once its view is destroyed.
        cvVerificationViewModel.events.observe(viewLifecycleOwner, Observer {
            when (it) {
                CvVerificationViewModel.Event.Proceed -> workExperienceViewModel.onSkip()
                CvVerificationViewModel.Event.Cancel -> workExperienceViewModel.collapse()
            }.exhaustive
        })
    }

    /**
     * Both callbacks forward the tapped item unchanged. The view model decides what follows, and
     * the observer below acts on the event it emits.
     */
    private fun bindAdapterCallbacks(adapter: WorkExperienceRecyclerViewAdapter) {
        adapter.onEditCallback = { workExperienceViewModel.onItemSelected(it) }
        adapter.onDeleteCallback = { workExperienceViewModel.onItemRemoved(it) }
    }

    /**
     * Handles the list view model's one-off events. A remove request only opens a dialog, and
     * removeExperience is called only from the dialog's confirm callback. A null job title is
     * shown as an empty string. ExpansionChanged needs no action here.
     */
    private inner class ViewEventObserver : Observer<WorkExperienceListViewModel.Event> {
        override fun onChanged(it: WorkExperienceListViewModel.Event) {
            when (it) {
                is WorkExperienceListViewModel.Event.ItemSelect -> navigator.openWorkExperienceForEdit(it.experience)
                is WorkExperienceListViewModel.Event.ItemRemove -> {
                    val dialog = removeDialogProvider.createRemoveDialog(requireContext(), it.experience.jobTitle.orEmpty()) {
                        workExperienceViewModel.removeExperience(it.experience)
                    }
                    dialog.show()
                }
                WorkExperienceListViewModel.Event.SecondStep -> navigator.navigateToCvVerificationSecond()
                WorkExperienceListViewModel.Event.AddNew -> navigator.openNewWorkExperience()
                WorkExperienceListViewModel.Event.ExpansionChanged -> Unit
            }
        }
    }
}
