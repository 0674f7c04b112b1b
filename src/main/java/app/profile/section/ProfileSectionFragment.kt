/*
 * Fragment that draws the profile section with Compose instead of inflating a layout. onCreateView
 * returns a ComposeView whose content comes from TalentRouter.makeProfileView. That call receives
 * the tracking-state string resource. layoutResId still supplies a layout id as the base class
 * requires.
 */
package app.profile.section

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.resources.StringIds
import talent.ui.TalentRouter
import ui.profile.ProfileLayouts

class ProfileSectionFragment : ProfileSectionBaseFragment() {
    override val layoutResId: Int
        get() = ProfileLayouts.sc_fragment_profile_section_container

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Calls clear() on the fragment's ViewModelStore before building the view; the inflated
        // layoutResId is not used here.
        viewModelStore.clear()
        val context = requireContext()
        return ComposeView(context).apply {
            // Inside apply, resources resolves to the ComposeView's own resources, not the
            // fragment's. A TalentRouter is created each time this content lambda runs.
            setContent {
                TalentRouter().makeProfileView(
                    resources.getString(StringIds.sc_tracking_state_profile)
                )
            }
        }
    }
}
