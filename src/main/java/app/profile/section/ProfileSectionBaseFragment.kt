package app.profile.section

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * Base of the profile section's content fragment: each one names the layout of its section.
 */
abstract class ProfileSectionBaseFragment : Fragment() {

    @get:LayoutRes
    abstract val layoutResId: Int
}
