/*
 * Hosts the search results screen. It reads its launch parameters from the intent extras, repacks
 * them through SearchResultArgsBuilder, and places a SearchResultParentFragment into the
 * container. Extras are read lazily and checked by type, so a missing or wrongly typed extra
 * becomes null, -1 or 0 instead of an error. Launches from the multiple-push-notification alert or
 * the recent-search shortcut first run application initialization and start the results from
 * onInitialized. Other launches start the results directly, and only on first creation. Up
 * navigation from the task root opens the home screen instead of going back.
 */
package com.stepstone.base.screen.searchresult

import android.os.Bundle
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.common.initializer.SCApplicationInitializerProxy
import com.stepstone.base.screen.searchresult.fragment.container.SearchResultParentFragment
import app.contract.NotificationHelper
import tracking2.SearchType
import app.initialization.InitializationListener
import app.intents.HomeNavigator
import java.io.Serializable
import javax.inject.Inject
import notification.NotificationTransferObject
import app.resources.LayoutIds
import app.resources.ViewIdResources
import app.init.InitOptions
import app.util.bundleToString

open class SCJobSearchResultActivity : SCActivity(), InitializationListener {

  @Inject
  lateinit var backgroundNotificationService: NotificationHelper

  @Inject
  lateinit var homeIntentFactory: HomeNavigator

  @Inject
  lateinit var applicationInitializerProxy: SCApplicationInitializerProxy

  /**
   * Read from the extras on first access; any value that is not a SearchType yields null.
   */
  private val searchType by lazy {
    val value = intent?.extras?.get("searchType")
    if (value is SearchType) value else null
  }

  private val searchId by lazy {
    val value = intent?.extras?.get("searchId")
    if (value is Serializable) value else null
  }

  private val sinceDate by lazy {
    val value = intent?.extras?.get("sinceDate")
    // A missing or non-Long extra falls back to -1, the same default the builder uses. An Int
    // stored under this key therefore also becomes -1.
    val result: Long? = if (value is Long) value else -1L
    requireNotNull(result) {
      "Value for key 'sinceDate' was null. Key present: '${intent?.extras?.containsKey("sinceDate")}'. " +
        "Intent: $intent, intent extras: ${intent?.extras.bundleToString()}"
    }
  }

  private val offersCount by lazy {
    val value = intent?.extras?.get("offersCount")
    // A missing or non-Int extra falls back to 0, matching the builder's default.
    val result: Int? = if (value is Int) value else 0
    requireNotNull(result) {
      "Value for key 'offersCount' was null. Key present: '${intent?.extras?.containsKey("offersCount")}'. " +
        "Intent: $intent, intent extras: ${intent?.extras.bundleToString()}"
    }
  }

  private val entryPoint by lazy {
    val value = intent?.extras?.get("entryPoint")
    if (value is SCSearchResultsScreenEntryPoint) value else null
  }

  private val notificationTransferObject by lazy {
    val value = intent?.extras?.get("notificationTransferObject")
    if (value is NotificationTransferObject) value else null
  }

  private fun startSearchResults() {
    val args = SearchResultArgsBuilder.build()
      .setSearchId(searchId)
      .setSearchType(searchType)
      .setSinceDate(sinceDate)
      .setOffersCount(offersCount)
      .setNotificationTransferObject(notificationTransferObject)
      .setEntryPoint(entryPoint)

    // The new fragment replaces whatever is in the results container.
    replaceFragment(
      SearchResultParentFragment.newInstance(args.toBundle()),
      ViewIdResources.sc_activity_search_results_container,
    )
  }

  override fun onNavigationClicked() {
    // When no other activity sits below this one in its task, home is opened so that leaving the
    // screen does not exit the app.
    if (isTaskRoot) {
      startActivitiesAndFinish(homeIntentFactory.createHomeIntent(this))
    } else {
      super.onNavigationClicked()
    }
  }

  override fun onInitialized() {
    startSearchResults()
  }

  /**
   * On failure no fragment is added, so the container stays empty.
   */
  override fun onInitializationFailed() {
    // no actions required
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(LayoutIds.sc_activity_search_results)

    // This branch runs on every onCreate, including recreation with saved state; results then
    // appear only once initialize calls back onInitialized.
    if (entryPoint == SCSearchResultsScreenEntryPoint.Alerts.MultiplePushNotification ||
      entryPoint == SCSearchResultsScreenEntryPoint.RecentSearchAppShortcut) {
      applicationInitializerProxy.initialize(this, InitOptions(false))
    } else if (savedInstanceState == null) {
      startSearchResults()
    }
    // Runs on every creation, whatever the entry point.
    backgroundNotificationService.cancelPendingNotifications()
  }
}
