/*
 * Hosts a registration form as a child fragment and relays its callbacks to a view model, passing
 * along the current model from the parent SearchFilterView. The view model is the single decision
 * point: it reports a state, and the observer turns that state into a toast, a navigation to home,
 * a back press or a generic error notification. View binding exists only between onCreateView and
 * onDestroyView, and the parent listener is only set in onViewCreated. Registration callbacks
 * therefore rely on the view having been created.
 */
package com.stepstone.feature.firstvisit.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.message.MessageData
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.base.util.message.SCToastUtil
import com.stepstone.feature.firstvisit.presentation.navigator.FirstVisitNavigator
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitRegistrationViewModel

import injection.ServiceLocator

import registration.FragmentFactory
import registration.RegistrationFragmentHost

import search.SearchFilterView

import toothpick.ktp.delegate.EagerDelegateProvider

import xm.R

import firstvisit.databinding.FirstVisitRegistrationBinding

class FirstVisitRegistrationFragment : SCFragment(), RegistrationFragmentHost,
        FirstVisitListenerOwner {

    // region injected
    private val navigator: FirstVisitNavigator by EagerDelegateProvider(FirstVisitNavigator::class.java)
    private val notificationUtil: SCNotificationUtil by EagerDelegateProvider(SCNotificationUtil::class.java)
    private val keyboardUtil: SCSoftKeyboardUtil by EagerDelegateProvider(SCSoftKeyboardUtil::class.java)
    private val toastUtil: SCToastUtil by EagerDelegateProvider(SCToastUtil::class.java)
    private val registrationFragmentFactory: FragmentFactory by EagerDelegateProvider(FragmentFactory::class.java)
    // endregion

    override fun getLayoutResId(): Int =
        R.layout.fragment_registration

    /**
     * Backing field for the view binding, set in onCreateView and cleared in onDestroyView so the
     * fragment does not keep a destroyed view hierarchy.
     */
    private var _binding: FirstVisitRegistrationBinding? = null

    /**
     * Throws if read while no view exists, so any caller must run between onCreateView and
     * onDestroyView.
     */
    private val binding: FirstVisitRegistrationBinding
        get() = requireNotNull(_binding)

    /**
     * Scoped to this fragment, so the same view model instance survives configuration changes; the
     * factory comes from the ServiceLocator.
     */
    private val viewModel: FirstVisitRegistrationViewModel by lazy {
        ViewModelProvider(
                this,
                ServiceLocator.getInstance(ViewModelFactory::class.java)
        ).get(FirstVisitRegistrationViewModel::class.java)
    }

    /**
     * Read by the registration callbacks below; any callback arriving before onViewCreated would
     * throw on this uninitialized lateinit.
     */
    private lateinit var firstVisitListener: SearchFilterView

    override fun onFragmentActivityCreated(savedInstanceState: Bundle?) {
        super.onFragmentActivityCreated(savedInstanceState)

        // After recreation the child fragment manager can restore the child already in the
        // container, so a new one is added only when the container is empty, which avoids stacking
        // two forms.
        if (findRegistrationFragment() == null) {
            addRegistrationFragment()
        }

        viewModel.onScreenCreated()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenResumed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FirstVisitRegistrationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so no binding outlives the view it wraps.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Resolved from fragmentUtil as a SearchFilterView, the type whose getCurrentModel
        // supplies the data passed with each registration event.
        firstVisitListener = fragmentUtil.requireParent(
                this,
                SearchFilterView::class.java
        )
        observeViewModelState()
    }

    override fun onRegistrationSuccess(name: String) {
        toastUtil.showToast(
                getString(R.string.registration_notification_success, name),
                Toast.LENGTH_LONG
        )

        // The success toast is shown here, while the view model decides what follows by emitting a
        // state.
        viewModel.onRegistrationSuccess(firstVisitListener.getCurrentModel())

        hideKeyboard()
    }

    override fun onRegistrationCancelled() {
        viewModel.onRegistrationCancelled()
    }

    override fun onEmailSubmitted(email: String, newsletter: Boolean) {
        viewModel.onEmailSubmitted(firstVisitListener.getCurrentModel(), email, newsletter)
    }

    override fun onNextClicked() {
        viewModel.onNextClicked(firstVisitListener.getCurrentModel())

        hideKeyboard()
    }

    /**
     * Observation is bound to the view lifecycle, so a recreated view registers a fresh observer
     * and no updates reach a destroyed view.
     */
    private fun observeViewModelState() = viewModel.getState().observe(viewLifecycleOwner) {
        when (it) {
            is FirstVisitRegistrationViewModel.State.Message -> navigateWithMessage(it.action)
            // Message and Navigate both end at home, but only Message shows a toast first; Error
            // stays on screen and only shows a notification.
            FirstVisitRegistrationViewModel.State.Navigate -> navigator.openHome()
            is FirstVisitRegistrationViewModel.State.NavigateBack -> navigateBack()
            FirstVisitRegistrationViewModel.State.Error -> showNotification(MessageData(
                    R.string.generic_error
            ))
        }
    }

    private fun addRegistrationFragment() {
        showChildFragment(registrationFragmentFactory.createFragment(), binding.fragmentContainer.id)
    }

    private fun findRegistrationFragment(): Fragment? =
            childFragmentManager.findFragmentById(binding.fragmentContainer.id)

    private fun hideKeyboard() {
        keyboardUtil.hideKeyboard(scActivity)
    }

    private fun navigateWithMessage(action: Int) {
        // The action value is passed straight to the toast utility as its message.
        toastUtil.showToast(action, Toast.LENGTH_LONG)
        navigator.openHome()
    }

    private fun navigateBack() =
            scActivity.onBackPressed()

    private fun showNotification(messageData: MessageData) =
            notificationUtil.show(messageData)
}
