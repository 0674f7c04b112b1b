/*
 * Shows the settings option list in a RecyclerView and acts as the TalentView for
 * OptionsPresenter. The fragment forwards clicks, lifecycle and screen-visibility events to the
 * presenter, and the presenter calls back into the show methods to fill the list or open a
 * destination. The recycler view is looked up in onViewCreated, the adapter is built in
 * setupRecyclerView, and only then is the presenter attached. Every destination is opened through
 * navigators and factories injected with EagerDelegateProvider.
 */
package com.stepstone.feature.settings.presentation.options.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.fragments.CountryListingNavigator
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.fragment.ToolbarFragment
import com.stepstone.base.presentation.common.navigator.SCFeedbackNavigator
import view.listener.OnItemClickListener
import com.stepstone.feature.settings.presentation.options.view.adapter.SCOptionsRecyclerViewAdapter
import com.stepstone.feature.settings.presentation.settings.factory.SCCountrySettingsFragmentFactory
import com.stepstone.feature.settings.presentation.settings.navigation.SCSettingsNavigator
import com.stepstone.feature.settings.presentation.options.presenter.OptionsPresenter
import talent.nav.TalentView
import profile.menu.ProfileMenuItem as OptionType
import settingsresources.R
import toothpick.ktp.delegate.EagerDelegateProvider

internal class SCOptionsFragment : ToolbarFragment<Any>(), TalentView {

    companion object {

        /**
         * The arguments bundle is empty, so arguments is non-null but carries no values.
         */
        fun newInstance(): SCOptionsFragment {
            val bundle = Bundle()
            val fragment = SCOptionsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutResId() = R.layout.sc_fragment_options
    override val navigationTabId = R.id.bottom_navigation_tab_more

    private val settingsNavigator: SCSettingsNavigator by EagerDelegateProvider(SCSettingsNavigator::class.java)
    private val feedbackNavigator: SCFeedbackNavigator by EagerDelegateProvider(SCFeedbackNavigator::class.java)
    private val settingsFragmentProvider: CountryListingNavigator by EagerDelegateProvider(CountryListingNavigator::class.java)
    private val countrySettingsFragmentFactory: SCCountrySettingsFragmentFactory by EagerDelegateProvider(SCCountrySettingsFragmentFactory::class.java)
    private val presenter: OptionsPresenter by EagerDelegateProvider(OptionsPresenter::class.java)
    /**
     * Stays null until setupRecyclerView runs. Until then, the safe calls in showOptions and the
     * click listener silently ignore list updates and clicks.
     */
    private var optionsAdapter: SCOptionsRecyclerViewAdapter? = null
    private lateinit var optionsRecycleView: RecyclerView
    private val optionClickListener = object : OnItemClickListener {

        override fun onItemClicked(clickedView: View, position: Int) {
            // Maps the clicked position back to its option through the adapter. If there is no
            // item at that position, nothing is sent to the presenter.
            optionsAdapter?.getItem(position)?.let { optionType ->
                presenter.onOptionClicked(optionType)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        optionsRecycleView = view.findViewById(R.id.sc_options_recycler_view)
    }

    override fun onDestroyView() {
        // Detaches before the superclass tears down the view, so the presenter stops calling view
        // methods first.
        presenter.detachView()
        super.onDestroyView()
    }

    /**
     * The adapter is created before attachView. If the presenter calls showOptions while
     * attaching, the list reaches a real adapter instead of being dropped by the null check.
     * setupRecyclerView reads the lateinit optionsRecycleView, so it needs onViewCreated to have
     * assigned it.
     */
    override fun onViewReady(savedInstanceState: Bundle?) {
        setupRecyclerView(scActivity)
        presenter.attachView(this)
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onScreenHidden() {
        super.onScreenHidden()
        presenter.onScreenHidden()
    }

    override fun onScreenShown() {
        super.onScreenShown()
        presenter.onScreenShown()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Only the request and result codes reach the presenter; the returned intent data is not
        // forwarded.
        presenter.onActivityResult(requestCode, resultCode)
    }

    private fun setupRecyclerView(activity: SCActivity) {
        optionsRecycleView.layoutManager = LinearLayoutManager(activity)
        optionsAdapter = SCOptionsRecyclerViewAdapter(activity, optionClickListener)
        optionsRecycleView.adapter = optionsAdapter
    }

    override fun showOptions(options: List<OptionType>) {
        optionsAdapter?.setItems(options)
    }

    override fun showAbout() {
        settingsNavigator.openAbout()
    }

    override fun showShareApp() {
        settingsNavigator.openShareApp()
    }

    override fun showResetPassword() {
        settingsNavigator.openResetPassword()
    }

    override fun showConnectedAccounts() {
        settingsNavigator.openConnectedAccounts()
    }

    override fun showLogin(requestCode: Int?) = settingsNavigator.openLogin(this, requestCode)
    override fun showRateApp() = settingsNavigator.openRateApp()
    override fun showPrivacyStatement() = settingsNavigator.openPrivacyStatement()

    override fun showApplicationSettings() {
        settingsNavigator.openApplicationSettings()
    }

    override fun showWebPage(url: Uri) = settingsNavigator.openWebPage(url)
    override fun showFeedback() = feedbackNavigator.openFeedback()
    override fun showTerms() = settingsNavigator.openTerms()

    override fun showCountrySelection() {
        // Dialogs are shown on the host activity's fragment manager with an empty tag. When the
        // fragment has no activity, the request is silently dropped.
        activity?.let {
            countrySettingsFragmentFactory.createCountrySelectionDialog().show(it.supportFragmentManager, "")
        }
    }

    override fun showLanguageSelection() {
        // Same pattern as country selection, but the dialog comes from CountryListingNavigator.
        activity?.let {
            settingsFragmentProvider.createLanguageDialog().show(it.supportFragmentManager, "")
        }
    }
}
