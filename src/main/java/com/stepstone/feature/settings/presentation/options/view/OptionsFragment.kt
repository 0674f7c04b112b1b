/*
 * Shows the settings options in a RecyclerView and performs the navigation that the presenter
 * requests. onViewCreated binds the RecyclerView, and onFragmentActivityCreated installs the
 * adapter before attaching this view to the presenter, so items pushed through showJobAds find an
 * adapter. A tapped item goes to presenter.onJobAdSelected, and the presenter answers by calling
 * one of the TalentView callbacks. Each callback here performs a single navigator action, so what
 * a callback does is set by this mapping, not by its name. cancelViewTasks detaches the presenter
 * again.
 */
package com.stepstone.feature.settings.presentation.options.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.common.fragment.ToolbarFragment
import com.stepstone.base.presentation.common.navigator.SCFeedbackNavigator
import com.stepstone.feature.alerts.presentation.navigator.AlertsSettingsNavigator
import com.stepstone.feature.settings.presentation.options.view.adapter.SCOptionsRecyclerViewAdapter
import com.stepstone.feature.settings.presentation.settings.factory.SCCountrySettingsFragmentFactory
import com.stepstone.feature.settings.presentation.settings.navigation.SCSettingsNavigator
import app.di3.ScopeManager
import app.fragments.CountryListingNavigator
import app.intents.LoginNavigator
import view.listener.OnItemClickListener
import profile.menu.ProfileMenuItem
import settings.R
import app.strings.StringIds
import talent.nav.TalentPresenter
import talent.nav.TalentView
import ui.statemachine.BaseState
import ui.statemachine.MvpView

class OptionsFragment : ToolbarFragment<BaseState<MvpView>>(), TalentView {

    /**
     * Also returned as titleResId, so the toolbar shows the more-tab label.
     */
    private val tabId = StringIds.bottom_navigation_tab_more

    private val settingsNavigator: SCSettingsNavigator by toothpick.ktp.delegate.inject()
    private val notificationSettingsNavigator: AlertsSettingsNavigator by toothpick.ktp.delegate.inject()
    private val feedbackNavigator: SCFeedbackNavigator by toothpick.ktp.delegate.inject()
    private val settingsFragmentProvider: CountryListingNavigator
            by toothpick.ktp.delegate.inject()
    private val countrySettingsFragmentFactory: SCCountrySettingsFragmentFactory by toothpick.ktp.delegate.inject()

    /**
     * Resolved from the base scope on first use, which happens only in showSnackbar.
     */
    private val loginFlow: LoginNavigator by lazy {
        ScopeManager.getFromBaseScope(LoginNavigator::class.java)
    }

    private val presenter: TalentPresenter by toothpick.ktp.delegate.inject()
    private lateinit var optionsRecycleView: RecyclerView
    /**
     * Stays null until setupRecyclerView runs; before that, clicks and showJobAds do nothing.
     */
    private var adapter: SCOptionsRecyclerViewAdapter? = null

    companion object FACTORY {
        /**
         * The arguments bundle is empty; the fragment reads no extras.
         */
        fun newInstance() =
            OptionsFragment().apply {
                val extras = Bundle()
                arguments = extras
            }
    }

    private val itemClickListener = object : OnItemClickListener {
        override fun onItemClick(clickedView: View, position: Int) {
            // The safe calls skip the presenter when there is no adapter or getItem returns null
            // for the position.
            adapter?.getItem(position)?.run {
                presenter.onJobAdSelected(this)
            }
        }
    }

    /**
     * This forwards to presenter.onResume, while the lifecycle onResume below forwards to
     * presenter.onStart.
     */
    override fun onOrientationUnchanged() {
        super.onOrientationUnchanged()
        presenter.onResume()
    }

    override fun getLayoutResId() = R.layout.sc_fragment_options

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        optionsRecycleView = view.findViewById(R.id.sc_options_recycler_view)
    }

    private fun setupRecyclerView(activity: SCActivity) {
        optionsRecycleView.layoutManager = LinearLayoutManager(activity)
        adapter = SCOptionsRecyclerViewAdapter(activity, itemClickListener)
        optionsRecycleView.adapter = adapter
    }

    override fun showJobAds(options: List<ProfileMenuItem>) {
        // Replaces the adapter's items with the provider's list as given by the presenter.
        adapter?.setItems(options)
    }

    override fun showLoading() {
        settingsNavigator.openLoginScreen()
    }

    override fun showDialog(optionalRequestCode: Int?) {
        // Passes this fragment and the optional request code, so the login result comes back
        // through onActivityResult below.
        settingsNavigator.openLogin(this, optionalRequestCode)
    }

    override fun showEmptyState() {
        feedbackNavigator.sendFeedback()
    }

    override fun hideKeyboard() {
        settingsNavigator.openAccountDeletion()
    }

    override fun showError() {
        settingsNavigator.openApplicationSettings()
    }

    override fun showSuccess() {
        settingsNavigator.openFirstStaticPage()
    }

    override fun showProgress() {
        settingsNavigator.openGoogleTagsConsent()
    }

    override fun hideProgress() {
        // Skipped when the fragment is detached; otherwise the created fragment is shown on the
        // host's supportFragmentManager under an empty tag.
        activity?.run {
            countrySettingsFragmentFactory.createTrackedFragment().show(supportFragmentManager, "")
        }
    }

    override fun clearInput() {
        settingsNavigator.openThirdStaticPage()
    }

    override fun navigateBack() {
        settingsNavigator.openChangePassword()
    }

    override fun showSnackbar() {
        // Builds the login intent for the HardLoginWall social-buttons entry point and starts it
        // from this fragment.
        val injectedIntent =
            loginFlow.createLoginIntentFromEntryPoint(SCLoginFlowEntryPoint.LoginWithSocialButtons.HardLoginWall)
        startActivity(injectedIntent)
    }

    override fun refreshList() {
        settingsNavigator.openRateApp()
    }

    override fun openFile(uri: Uri) {
        settingsNavigator.openUri(uri)
    }

    override fun showPermissionRationale() {
        activity?.run {
            settingsFragmentProvider.createDefaultTransaction().show(supportFragmentManager, "")
        }
    }

    override val titleResId: Int? = tabId

    override fun onFragmentActivityCreated(savedInstanceState: Bundle?) {
        // The adapter must exist before attachView, since the presenter may push items as soon as
        // it is attached.
        setupRecyclerView(scActivity)
        presenter.attachView(this)
    }

    override fun finishView() { notificationSettingsNavigator.openNotificationSettings() }

    override fun showRetry() {
        settingsNavigator.openSecondStaticPage()
    }

    override fun showConfirmation() {
        settingsNavigator.shareApp()
    }

    override fun scrollToTop() {
        settingsNavigator.openForgottenPassword()
    }

    override fun cancelViewTasks() {
        super.cancelViewTasks()
        presenter.detachView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the request and result codes reach the presenter; the data intent is dropped.
        presenter.onActivityResult(requestCode, resultCode)
    }

    /**
     * requireActivity throws if the fragment is not attached.
     */
    override fun requireHostActivity(): Activity = requireActivity()

    override fun onResume() {
        super.onResume()
        presenter.onStart()
    }
}
