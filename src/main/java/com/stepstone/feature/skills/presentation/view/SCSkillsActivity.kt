/*
 * Hosts the skills screen. It inflates the layout, wires the add button to the auto-suggest screen
 * and renders each view state from SCSkillsViewModel, leaving fragment changes to
 * SCSkillsNavigator. A suggestion that comes back with a non-empty description is passed to the
 * view model as a new skill, after any NoSkillsFragment is removed. Back navigation triggers a
 * skills synchronisation, and an error state closes the activity.
 */
package com.stepstone.feature.skills.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import util.exhaustive
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.skills.presentation.navigation.SCSkillsNavigator
import com.stepstone.feature.skills.presentation.viewmodel.SCSkillsViewModel
import app.listing2.SCAutoSuggestModel
import app.skills.databinding.ActivitySkillsBinding
import app.strings.StringIds
import app.di3.ScopeManager
import toothpick.ktp.delegate.EagerDelegateProvider

internal class SCSkillsActivity : SCActivity() {

    private lateinit var binding: ActivitySkillsBinding
    private val navigator by EagerDelegateProvider(SCSkillsNavigator::class.java)
    /**
     * Built on first access with the ViewModelFactory from the base scope; ViewModelProvider keeps
     * the same instance across configuration changes.
     */
    private val viewModel: SCSkillsViewModel by lazy(
        initializer = {
            ViewModelProvider(this, ScopeManager.getFromBaseScope(ViewModelFactory::class.java))
                .get(SCSkillsViewModel::class.java)
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setupView and the state observer, because both reach into
        // its views.
        binding = ActivitySkillsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupView()
        observeScreenActions()
    }

    override fun onOrientationChanged() {
        viewModel.trackSkillsPageView()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        viewModel.synchroniseSkills(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only results for request code 18, which is the auto-suggest launch in SCSkillsNavigator,
        // are handled, and only with RESULT_OK; cancelled results are ignored.
        if (requestCode == 18 && resultCode == Activity.RESULT_OK) {
            if (data?.hasExtra("autoSuggestItem") == true) {
                val item = data.getSerializableExtra("autoSuggestItem") as SCAutoSuggestModel
                // Blank suggestions are skipped, so an empty description never reaches the view
                // model.
                if (item.description.isNotEmpty()) {
                    val item = data.getSerializableExtra("autoSuggestItem") as SCAutoSuggestModel
                    tryToRefreshFragment()
                    addCurrentSkill(item.description)
                }
            }
        }
    }

    private fun addCurrentSkill(description: String) {
        viewModel.addSkill(description)
    }

    private fun tryToRefreshFragment() {
        navigator.refreshFragment()
    }

    private fun setupView() {
        setTitle(getString(StringIds.profile_skills_section_title))
        binding.addSkillButton.setOnClickListener { openAutoComplete() }
    }

    private fun openAutoComplete() {
        navigator.openAutoComplete()
    }

    private fun observeScreenActions() {
        viewModel.screenState.observe(this, ScreenActionObserver())
    }

    private fun showSkillsScreen() {
        hideProgress2()
        binding.addSkillButton.show()
        navigator.showSkillsFragment()
    }

    private fun showSecondaryScreen() {
        hideProgress2()
        binding.addSkillButton.show()
        navigator.showSecondaryFragment()
    }

    private inner class ScreenActionObserver : Observer<SCSkillsViewModel.ViewState> {
        override fun onChanged(screenAction: SCSkillsViewModel.ViewState) {
            // Empty state shows NoSkillsFragment and content shows SkillsListFragment, and both
            // hide progress and show the add button; the exhaustive call keeps the when an
            // expression that must cover every state.
            when (screenAction) {
                SCSkillsViewModel.ViewState.LoadingState -> showLoading2()
                SCSkillsViewModel.ViewState.EmptyState -> showSkillsScreen()
                is SCSkillsViewModel.ViewState.ContentState -> showSecondaryScreen()
                SCSkillsViewModel.ViewState.ErrorState -> finish()
            }.exhaustive
        }
    }
}
