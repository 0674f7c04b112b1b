package profilelanguages

import androidx.lifecycle.ViewModelProvider
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.languagesui.view.LanguagesFragment
import com.stepstone.feature.profile.presentation.languages.viewmodel.ProfileLanguagesViewModel
import injection.ServiceLocator

/**
 * The profile's languages list: the languages come from and are deleted on the user's profile.
 */
class ProfileLanguagesFragment : LanguagesFragment() {

    override val languagesViewModel: ProfileLanguagesViewModel by lazy {
        ViewModelProvider(requireActivity(), ServiceLocator.getInstance(ViewModelFactory::class.java))
            .get(ProfileLanguagesViewModel::class.java)
    }
}
