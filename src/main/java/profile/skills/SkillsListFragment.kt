/*
 * Renders the user's skills as closable chips plus a count label, driven by the screen state of
 * the activity-scoped skills view model. Each content state goes to updateChips, which compares it
 * with the last rendered list kept in skills: if exactly one skill vanished, only that chip is
 * removed; otherwise every chip is rebuilt. Closing a chip only asks the fragment-scoped list view
 * model to delete the skill, so the chip goes away when the next state arrives. The binding is set
 * in onCreateView and must exist before onViewCreated starts observing.
 */
package profile.skills

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.di3.ScopeManager
import app.listing2.SkillModel
import app.log.Logger
import app.strings.PluralResources
import app.strings.StringIds
import com.google.android.material.chip.Chip
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.skills.presentation.viewmodel.SCSkillsListViewModel
import com.stepstone.feature.skills.presentation.viewmodel.SCSkillsViewModel
import app.skills.R
import app.skills.databinding.FragmentSkillsListBinding
import java.util.LinkedList
import transition.withoutLayoutTransition

class SkillsListFragment : SCFragment() {

    private lateinit var binding: FragmentSkillsListBinding

    /**
     * Owned by this fragment, so it lives only as long as this fragment does.
     */
    private val skillsListViewModel: SCSkillsListViewModel by lazy {
        ViewModelProvider(this, ScopeManager.getFromBaseScope(ViewModelFactory::class.java))[SCSkillsListViewModel::class.java]
    }

    /**
     * Owned by the activity, so every fragment asking the same activity gets this same instance
     * and its screen state.
     */
    private val skillsViewModel: SCSkillsViewModel by lazy {
        ViewModelProvider(scActivity, ScopeManager.getFromBaseScope(ViewModelFactory::class.java))[SCSkillsViewModel::class.java]
    }

    /**
     * Mirrors the chip order: chip i in the group shows skills[i], which removeViewAt in
     * updateChips depends on.
     */
    private var skills: LinkedList<SkillModel> = LinkedList()

    private fun addChip(skill: SkillModel) {
        val chip = layoutInflater.inflate(R.layout.sc_chip_skill, binding.chipGroup, false) as Chip
        chip.text = skill.name
        // The listener captures localId and only requests deletion; the chip view itself is left
        // to the next state update.
        chip.setOnCloseIconClickListener { removeSkill(skill.localId) }
        binding.chipGroup.addView(chip)
    }

    private fun removeSkill(localId: Long?) {
        skillsListViewModel.deleteSkill(localId)
    }

    // Index of the single skill missing from newSkills, or -1 when not exactly one was removed.
    private fun findRemovedIndex(newSkills: List<SkillModel>): Int {
        if (newSkills.size != skills.size - 1) {
            Logger.instance.warn("List sizes (old = " + skills.size + ", new = " + newSkills.size + "). Item was not removed.")
            return -1
        }
        val removedSkillsList = LinkedList(skills)
        // Matching uses SkillModel equality; with old [A, B, C] and new [A, C], B is left and its
        // index 1 is returned. If two equal entries existed, removeAll drops both, the size check
        // fails and the caller rebuilds all chips.
        removedSkillsList.removeAll(newSkills)
        if (removedSkillsList.size != 1) {
            Logger.instance.warn("Expected to have 1 element left. Actual elements left: $removedSkillsList")
            return -1
        }
        val removedSkill = removedSkillsList.first
        // indexOf returns the first equal entry's position.
        return skills.indexOf(removedSkill)
    }

    private fun formatSkillCount(skillsSize: Int): String {
        // The count picks the plural form and also fills its placeholder, then the result is
        // wrapped in the label string.
        val plural = resources.getQuantityString(PluralResources.profile_skills_item_count, skillsSize, skillsSize)
        return getString(StringIds.profile_skills_item_count_label, plural)
    }

    private fun updateSkillCount(size: Int) {
        binding.skillsCount.text = formatSkillCount(size)
    }

    private fun updateChips(newSkills: List<SkillModel>) {
        val removedIndex = findRemovedIndex(newSkills)

        if (removedIndex != -1) {
            // The index lines up with the chip because chips were added in the same order as
            // skills.
            binding.chipGroup.removeViewAt(removedIndex)
        } else {
            // The full rebuild covers additions, reorders and multi-item removals, and it runs
            // with the chip group as receiver of withoutLayoutTransition.
            binding.chipGroup.withoutLayoutTransition {
                removeAllViews()
                for (skill in newSkills) {
                    addChip(skill)
                }
            }
        }

        // A copy is kept so the next comparison uses exactly what was rendered, unaffected by
        // changes to the caller's list.
        skills = LinkedList(newSkills)
    }

    override fun onOrientationUnchanged() {
        skillsListViewModel.trackSkillsListViewed()
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_skills_list
    }

    /**
     * The binding is assigned here, before onViewCreated and every chip or count update read it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSkillsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle so no updates reach a destroyed binding; non-content states
        // leave the chips and count untouched.
        skillsViewModel.screenState.observe(viewLifecycleOwner) { contentState ->
            if (contentState !is SCSkillsViewModel.ViewState.ContentState) {
                return@observe
            }
            updateChips(contentState.skills)
            updateSkillCount(contentState.skills.size)
        }
    }

    companion object

}
