/*
 * Shows the no-skills layout and, whenever the base fragment calls onOrientationUnchanged, asks
 * its view model to track that the empty state was shown.
 */
package profile.skills

import androidx.lifecycle.ViewModelProvider
import app.di3.ScopeManager
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.skills.presentation.viewmodel.SCNoSkillsViewModel
import app.skills.R

class NoSkillsFragment : SCFragment() {

    /**
     * Scoped to this fragment, with the factory taken from the base dependency scope on first use.
     */
    private val viewModel: SCNoSkillsViewModel by lazy {
        ViewModelProvider(this, ScopeManager.getFromBaseScope(ViewModelFactory::class.java))[SCNoSkillsViewModel::class.java]
    }

    override fun onOrientationUnchanged() {
        viewModel.trackNoSkillsShown()
    }

    override fun getLayoutResId(): Int {
        return R.layout.sc_fragment_no_skills
    }
}
