/*
 * Receives a deep-link intent and redirects it to BottomNavigationActivity. onCreate first
 * subscribes to the view model's navigationEvents and then passes the retargeted launch intent to
 * resolveDeepLink. The view model answers with one of three events: start the next activity, show
 * a change-country dialog, or show an unsupported-location toast and then continue. onNewIntent
 * repeats the same handoff for intents sent to an existing instance. Dependencies are
 * field-injected, and the view model comes from the ViewModelFactory in the base scope.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.di3.ScopeManager
import app.util.dumpIntent
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.screen.search.component.SCShowChangeCountryDialogFactory
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.message.SCToastUtil
import javax.inject.Inject
import timber.log.Timber

class SCBottomNavigationDeepLinkResolverActivity : SCActivity() {

    @Inject
    lateinit var showChangeCountryDialogFactory: SCShowChangeCountryDialogFactory

    @Inject
    lateinit var toastUtil: SCToastUtil

    /**
     * Built on first use. ViewModelProvider returns the same instance for this activity across
     * configuration changes.
     */
    private val viewModelLazy by lazy {
        ViewModelProvider(this, ScopeManager.getFromBaseScope(ViewModelFactory::class.java))
            .get(BottomNavigationDeepLinkResolverViewModel::class.java)
    }

    private fun getViewModel(): BottomNavigationDeepLinkResolverViewModel {
        return viewModelLazy
    }

    private fun handleDeepLinkIntent(intent: Intent) {
        // The copy keeps the incoming action, data and extras and changes only the target
        // component. The intent passed in stays as it was.
        val deepLinkIntent = Intent(intent)
            .setClass(this, BottomNavigationActivity::class.java)

        getViewModel().resolveDeepLink(deepLinkIntent)
    }

    /**
     * The dialog is built from the country in the event and a fixed explanatory message resource.
     */
    private fun showChangeCountryDialog(country: String) {
        showChangeCountryDialogFactory.createDialog(
            this,
            country,
            R.string.dialog_change_country_to_view_search_results,
        ).show()
    }

    /**
     * The error is only a long toast; navigation still goes on to the intent provided by the view
     * model.
     */
    private fun showUnsupportedLocationToast(location: String, nextActivityIntent: Intent) {
            val message = getString(R.string.error_unsupported_location, location)
            toastUtil.showToast(message, Toast.LENGTH_LONG)
            startActivity(nextActivityIntent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Logs the request and result codes and dumps the returned intent before the default
        // handling runs.
        Timber.d("onActivityResult -> requestCode: $requestCode, resultCode: $resultCode")
        dumpIntent(data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sc_activity_bottomnavigation_deeplink_resolver)

        // The observer is registered before the first resolveDeepLink call and is tied to this
        // activity's lifecycle. It receives events only while the activity is at least started.
        getViewModel().navigationEvents.observe(this, { event ->
            when(event) {
                is BottomNavigationDeepLinkResolverViewModel.NavigationEvent.OpenNextActivity -> startActivity(event.intent)
                is BottomNavigationDeepLinkResolverViewModel.NavigationEvent.RequestCountryChange ->
                    showChangeCountryDialog(event.country)
                is BottomNavigationDeepLinkResolverViewModel.NavigationEvent.ShowUnsupportedLocationError ->
                    showUnsupportedLocationToast(event.location, event.nextActivityIntent)
            }
        })

        // Runs on every onCreate, including recreation after a configuration change.
        handleDeepLinkIntent(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("Detaching view")
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Intents delivered to an already running instance are resolved the same way as the launch
        // intent.
        intent?.let {
            handleDeepLinkIntent(it)
        }
    }
}
