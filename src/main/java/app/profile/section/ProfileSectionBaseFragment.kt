package app.profile.section

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Base of the profile section's content fragment: each one names the layout of its section.
 */
abstract class ProfileSectionBaseFragment : Fragment() {

    @get:LayoutRes
    abstract val layoutResId: Int

    /**
     * The section's Compose views get their view models through hiltViewModel(), which uses this
     * factory: the hosting Hilt activity's.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory
}
