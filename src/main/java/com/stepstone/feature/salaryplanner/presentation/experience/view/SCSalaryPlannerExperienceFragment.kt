/*
 * Shows the experience step and keeps two chip groups in step with the view model's skills input.
 * Tapping a suggestion chip in the expandable group adds its skill. Tapping or closing a chip in
 * the selected group removes it. SkillsObserver redraws the selected group from
 * selectedSkillsLiveData on each change. The three search inputs send queries to the view model
 * only between onResume and onPause. Choosing a job title clears all skills, and a true
 * formValidLiveData navigates on to training.
 */
package com.stepstone.feature.salaryplanner.presentation.experience.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.chip.ChipGroup
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.util.dependencies.provider.SCViewModelFactory
import com.stepstone.base.util.injection.Injector
import com.stepstone.feature.salaryplanner.LayoutIds
import com.stepstone.feature.salaryplanner.ResourceIds
import com.stepstone.feature.salaryplanner.common.view.chip.SCExpandableChipGroup
import com.stepstone.feature.salaryplanner.common.view.input.SCSalaryPlannerInputSpinner
import com.stepstone.feature.salaryplanner.databinding.ExperienceBinding
import com.stepstone.feature.salaryplanner.presentation.experience.viewmodel.SCSalaryPlannerExperienceViewModel
import com.stepstone.feature.salaryplanner.presentation.navigator.SCSalaryPlannerNavigator
import com.stepstone.feature.salaryplanner.ui.experience.form.model.Skill
import com.stepstone.feature.salaryplanner.util.binding.BindingInflater
import com.stepstone.feature.salaryplanner.util.binding.FragmentBindingUtils
import com.stepstone.feature.salaryplanner.util.extensions.buildSelectedSkillChip
import com.stepstone.feature.salaryplanner.util.extensions.chipBySkill
import com.stepstone.feature.salaryplanner.util.extensions.getChipById
import com.stepstone.feature.salaryplanner.util.extensions.getChipSkill

import toothpick.ktp.delegate.EagerDelegateProvider

class SCSalaryPlannerExperienceFragment : SCFragment(), ChipGroup.OnCheckedChangeListener {

    /**
     * Built on first access from the injected factory and kept for this fragment, so onCreate, the
     * binding and the observers all share one instance.
     */
    private val experienceViewModel: SCSalaryPlannerExperienceViewModel by lazy {
        ViewModelProvider(this, Injector.getInstance(SCViewModelFactory::class.java)).get(SCSalaryPlannerExperienceViewModel::class.java)
    }
    private val navigator by EagerDelegateProvider(SCSalaryPlannerNavigator::class.java)

    /**
     * These getters look the view up again on each access through requireView. They throw before
     * onCreateView returns and after the view is destroyed.
     */
    private val experienceEmployerLocationInput get() = requireView().findViewById<SCSalaryPlannerInputSpinner>(ResourceIds.experienceEmployerLocationInput)
    private val experienceJobInputSpinner get() = requireView().findViewById<SCSalaryPlannerInputSpinner>(ResourceIds.experienceJobInputSpinner)
    private val experienceSkillsInput get() = requireView().findViewById<SCSalaryPlannerInputSpinner>(ResourceIds.experienceSkillsInput)
    private val experienceSelectedSkills get() = requireView().findViewById<ChipGroup>(ResourceIds.experienceSelectedSkills)
    private val experienceSkills get() = requireView().findViewById<SCExpandableChipGroup>(ResourceIds.experienceSkills)
    private val SCExpandableChipGroup.expandableChipGroup get() = findCachedView(ResourceIds.expandableChipGroup) as ChipGroup

    override fun getLayoutResId() = LayoutIds.sc_fragment_salary_planner_experience

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observers here use the fragment itself as lifecycle owner, not the view, so they are
        // registered once per fragment instance.
        observeNavigation()
        observeSelectedSkills()
        FragmentBindingUtils.bind(this, experienceViewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: ExperienceBinding = BindingInflater.inflate(this, inflater, container, LayoutIds.sc_fragment_salary_planner_experience)
        // Gives the layout's binding expressions the same view model that the fragment observes.
        binding.viewModel = experienceViewModel
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // These disposals pair with the observeInput calls in onResume, so query subscriptions
        // exist only while the fragment is resumed.
        experienceEmployerLocationInput.dispose()
        experienceJobInputSpinner.dispose()
        experienceSkillsInput.dispose()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen tracks another page view.
        experienceViewModel.trackPageView()
        experienceEmployerLocationInput.observeInput { query -> experienceViewModel.searchGooglePlaces(query) }
        experienceJobInputSpinner.observeInput { query -> experienceViewModel.searchJobTitles(query) }
        experienceSkillsInput.observeInput { query -> experienceViewModel.searchSkills(query) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeJobTitleSelection()
        observeSkillsSelection()
        // The fragment listens to both groups itself, and onCheckedChanged tells them apart by the
        // group passed in.
        experienceSelectedSkills.setOnCheckedChangeListener(this)
        experienceSkills.expandableChipGroup.setOnCheckedChangeListener(this)
    }

    override fun onCheckedChanged(chipGroup: ChipGroup, checkedChipId: Int) {
        when (chipGroup) {
            experienceSkills.expandableChipGroup -> { selectExpandableChip(checkedChipId) }
            experienceSelectedSkills -> { removeSelectedChip(checkedChipId) }
        }
    }

    private fun observeSkillsSelection() = experienceViewModel.observeSkillSelection(this) { addSelectedSkillIfAbsent(it) }

    private fun observeJobTitleSelection() = experienceViewModel.observeJobTitleSelection(this) { clearSelectedSkills() }

    /**
     * The chip's checked state is cleared at once, so a tap acts only as an add. Then the
     * expandable group receives the updated selected list.
     */
    private fun selectExpandableChip(checkedChipsId: Int) {
        val chipGroup = experienceSkills.expandableChipGroup
        chipGroup.getChipById(checkedChipsId)?.also { chip ->
            chip.isChecked = false
            addSkillToViewModel(chip.getChipSkill())
            experienceSkillsInput.clearError()
        }
        // Runs even when no chip matched the id, which resyncs the expandable group with the view
        // model's current selection.
        experienceSkills.setSelectedSkills(experienceViewModel.skillsInput.selectedSkills)
    }

    private fun removeSelectedChip(checkedChipsId: Int) {
        val chipGroup = experienceSelectedSkills
        // chip is null when no chip in the group has this id, and then nothing is removed.
        val chip = chipGroup.getChipById(checkedChipsId)
        chip?.let { removedChip ->
            experienceViewModel.skillsInput.let { input ->
                input.remove(removedChip.getChipSkill())
                // The error shows only when the removal leaves no skills selected.
                if (input.isEmpty()) experienceSkillsInput.showError()
                // clearCheck resets the expandable group's checked state so the next tap on the
                // removed skill's chip there fires the listener again.
                experienceSkills.expandableChipGroup.clearCheck()
            }
        }
    }

    private fun clearSelectedSkills() {
        // The chips are removed directly as well as by the reset, so the group is empty even if no
        // list change is emitted.
        experienceSelectedSkills.removeAllViews()
        experienceViewModel.skillsInput.reset()
    }

    private fun addSelectedSkillIfAbsent(skill: Skill) {
        experienceSelectedSkills.let { chipGroup ->
            chipGroup.chipBySkill(skill) ?: addSkillToViewModel(skill)
        }
    }

    private fun addSkillToViewModel(skill: Skill) {
        experienceViewModel.skillsInput.add(skill)
    }

    private fun observeNavigation() {
        experienceViewModel.formValidLiveData.observe(this, Observer {
            // Comparing to true also skips a null value.
            if (it == true) {
                navigator.navigateExperienceToTraining()
            }
        })
    }

    private fun observeSelectedSkills() {
        experienceViewModel.skillsInput.selectedSkillsLiveData.observe(this, SkillsObserver())
    }

    private inner class SkillsObserver : Observer<List<Skill>> {

        override fun onChanged(skills: List<Skill>) {
            showSelectedSkills(skills)
        }

        private fun showSelectedSkills(skills: List<Skill>?) {
            // Each change redraws the whole group from the list, so the chips always match the
            // latest skills and their order.
            experienceSelectedSkills.removeAllViews()
            skills?.let {
                it.forEach {
                    experienceSelectedSkills.buildSelectedSkillChip(it).apply {
                        // Closing a chip goes through the same removal path as checking it, using
                        // the chip's own id.
                        setOnCloseIconClickListener { removeSelectedChip(id) }
                    }
                }
            }
        }
    }

}
