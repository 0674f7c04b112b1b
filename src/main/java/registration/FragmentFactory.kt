package registration

import androidx.fragment.app.Fragment

/**
 * Creates the registration form that a host (a RegistrationFragmentHost) embeds.
 */
interface FragmentFactory {

    fun createFragment(): Fragment
}
