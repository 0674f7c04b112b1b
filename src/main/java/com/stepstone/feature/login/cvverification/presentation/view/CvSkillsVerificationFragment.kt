/*
 * Shows the CV's skills as removable chips and keeps a skills view model in step with a
 * verification view model scoped to the activity. onCreate loads the skills, onCreateView binds
 * the layout, and onViewCreated starts the observers, which need the view lifecycle. Each ShowData
 * state rebuilds the chip group and the count subtitle. Edit events either start auto-complete or
 * navigate away, and verification events start or stop editing. An accepted auto-complete result
 * comes in through onActivityResult and is handed to the skills view model.
 */
package com.stepstone.feature.login.cvverification.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.stepstone.base.common.fragment.SCFragment
import util.exhaustive
import app.listing2.SCAutoSuggestModel
import com.stepstone.base.ui.view.chip.updateWith
import com.stepstone.base.util.dependencies.provider.SCViewModelFactory
import com.stepstone.base.util.injection.Injector
import com.stepstone.feature.login.R
import com.stepstone.feature.login.cvverification.CvVerificationNavigator
import com.stepstone.feature.login.cvverification.domain.model.CvSkill
import com.stepstone.feature.login.cvverification.presentation.viewmodel.CvSkillsViewModel
import com.stepstone.feature.login.cvverification.presentation.viewmodel.CvVerificationViewModel
import com.stepstone.feature.login.databinding.FragmentCvSkillsListBinding
import toothpick.ktp.delegate.inject

class CvSkillsVerificationFragment : SCFragment() {

    private lateinit var binding: FragmentCvSkillsListBinding
    private val skillsViewModel: CvSkillsViewModel by lazy {
        ViewModelProvider(this, Injector.getInstance(SCViewModelFactory::class.java))
            .get(CvSkillsViewModel::class.java)
    }

    // Shared with the hosting activity
    private val verificationViewModel: CvVerificationViewModel by lazy {
        ViewModelProvider(scActivity, Injector.getInstance(SCViewModelFactory::class.java))
            .get(CvVerificationViewModel::class.java)
    }
    private val navigator by inject<CvVerificationNavigator>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Skills load only on a fresh creation, not when the fragment is restored from saved
        // state.
        savedInstanceState ?: skillsViewModel.loadSkills()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container because the fragment framework attaches the returned root.
        // The view lifecycle owner lets bound LiveData stop updating with the view.
        binding = FragmentCvSkillsListBinding.inflate(inflater, container, false).apply {
            setViewModel(skillsViewModel)
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeSkills()
        observeVerification()
    }

    private fun observeSkills() {
        skillsViewModel.getState().observe(viewLifecycleOwner) { state ->
            when (state) {
                is CvSkillsViewModel.DataState.ShowData -> {
                    renderSkills(state.data)
                    updateSubTitle(state.data.size)
                }
                // NoData leaves the existing chips and subtitle untouched.
                CvSkillsViewModel.DataState.NoData -> Unit
            }.exhaustive

            // Every emitted state, NoData included, calls showLoading on the shared verification
            // model.
            verificationViewModel.showLoading()
        }
    }

    private fun observeVerification() {
        skillsViewModel.getEvents().observe(viewLifecycleOwner) { state ->
            when (state) {
                // IdleState passes this fragment to the navigator to start auto-complete.
                // ViewingState navigates to CV verification.
                CvSkillsViewModel.EditState.IdleState -> navigator.startAutoComplete(this)
                CvSkillsViewModel.EditState.ViewingState -> navigator.navigateToCvVerification()
            }.exhaustive
        }

        verificationViewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                CvVerificationViewModel.Event.Proceed -> skillsViewModel.startEditing()
                CvVerificationViewModel.Event.Cancel -> skillsViewModel.stopEditing()
            }.exhaustive
        }
    }

    /**
     * The close icon only asks the view model to remove the skill. The chip itself disappears when
     * a later ShowData state rebuilds the group.
     */
    private fun addSkill(skill: CvSkill) {
        with(binding) {
            createChip(skillsGroup)
                .apply {
                    text = skill.name
                    setOnCloseIconClickListener {
                        skillsViewModel.removeSkill(skill)
                    }
                }.let {
                    skillsGroup.addView(it)
                }
        }
    }

    /**
     * The group supplies layout params without attaching the chip. The cast requires the layout's
     * root to be a Chip.
     */
    private fun createChip(group: ChipGroup): Chip = layoutInflater
        .inflate(R.layout.sc_chip_skill, group, false) as Chip

    /**
     * For 3 skills, the plural is chosen for quantity 3 and formatted with 3, and the result is
     * inserted into the subtitle string.
     */
    private fun getSkillsSubtitle(skillsSize: Int): String {
        val skillsQuantityString = resources.getQuantityString(
            R.plurals.sc_skills_skills_count, skillsSize, skillsSize
        )
        return resources.getString(R.string.sc_skills_skills_list_sub_title, skillsQuantityString)
    }

    private fun renderSkills(skills: List<CvSkill>) {
        with(binding) {
            // Clearing all chips before adding one per skill makes the group mirror the list
            // exactly. Duplicate skills give duplicate chips.
            skillsGroup.updateWith {
                removeAllViews()
                skills.forEach(::addSkill)
            }
        }
    }

    private fun updateSubTitle(skillsCount: Int) {
        binding.skillsSubTitle.text = getSkillsSubtitle(skillsCount)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful result carrying a non-empty auto-suggested item is taken
        val isValidItem =
            requestCode == 18 &&
                    resultCode == Activity.RESULT_OK &&
                    data != null &&
                    data.hasExtra("autoSuggestItem") &&
                    (data.getSerializableExtra(
                        "autoSuggestItem"
                    ) as SCAutoSuggestModel).value.orEmpty().isNotEmpty()

        // The extra is read again only when isValidItem holds, which already required data to be
        // non-null, so the !! cannot fail here. A cancelled result or a blank value leaves
        // skillName null.
        val skillName = if (isValidItem) {
            val item = data!!
                .getSerializableExtra("autoSuggestItem") as SCAutoSuggestModel
            item.value
        } else null

        // A null name skips addSkill, so rejected results change nothing.
        skillName?.let(skillsViewModel::addSkill)
    }

    override fun getLayoutResId(): Int = R.layout.fragment_cv_skills_list
}
