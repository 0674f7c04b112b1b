/*
 * Drives the bottom apply-now component for one listing. init wraps the listing in apply data and
 * picks an apply-type details object from the listing's apply type. That object then decides what
 * a click does: it goes through the navigator and view, or for web apply it resolves a URL and
 * publishes it with optional auth headers through authLiveData. Headers are added only after the
 * token-refresh use case emits LoggedIn to AuthObserver. init must run before any other member,
 * because the lateinit fields it sets are read everywhere else; onCleared disposes both use cases.
 */
package com.stepstone.base.core.singlelisting.presentation.view.widget.applynow.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.tracking.SearchAndListingTrackingInfo
import com.stepstone.base.common.entrypoint.SCApplyData
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCAtsiApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCNativeApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.common.entrypoint.SCUnsupportedApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCWebApplyTypeDetails
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.core.common.extension.addHeader
import com.stepstone.base.core.singlelisting.presentation.view.widget.applynow.SCBottomApplyNowComponent
import com.stepstone.base.core.singlelisting.presentation.view.widget.applynow.navigator.SCBottomApplyNowNavigator
import app.contract.RefreshTokenResult
import app.experiments.FeatureFlag
import feature.FeatureResolver
import app.data.repository.ConfigRepository
import com.stepstone.base.data.repository.DeviceConfigurationRepository
import app.data.repository.ListingTracker
import com.stepstone.base.domain.interactor.SCFetchAndStoreListingRecommendationsUseCase
import com.stepstone.base.domain.interactor.SCRefreshOAuthTokensUseCase
import com.stepstone.base.domain.model.ApplyStatus
import app.listing2.ApplyType
import app.listing2.ApplyType.ATSI
import app.listing2.ApplyType.ATSI_PARTIAL
import app.listing2.ApplyType.EXTERNAL
import app.listing2.ApplyType.INTERNAL
import app.listing2.ApplyType.NATIVE
import com.stepstone.base.domain.model.Listing
import app.jobs.request.RecommendationsRequest
import com.stepstone.base.domain.provider.SCTrustedDomainsProvider
import app.listing3.ListingScreen as ListingContainer
import com.stepstone.base.module.singlelisting.IntegerIds
import com.stepstone.base.module.singlelisting.StringIds
import app.search.navigation.SearchResultsView
import com.stepstone.base.screen.listing.component.applynow.config.SCApplyButtonConfig
import com.stepstone.base.util.SCAuthHeaderProvider
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.SCUriUtil
import com.stepstone.base.util.rx.RxSubscriber
import toothpick.InjectConstructor

@InjectConstructor
class SCApplyNowComponentViewModel(private val eventTrackingRepository: ListingTracker,
                                   private val singleListingEventTrackingRepository: SearchResultsView,
                                   private val listingRecommendationsUseCase: SCFetchAndStoreListingRecommendationsUseCase,
                                   private val refreshTokensUseCase: SCRefreshOAuthTokensUseCase,
                                   private val sessionUtil: SCSessionUtil,
                                   private val applyButtonConfig: SCApplyButtonConfig,
                                   private val resourcesRepository: SCResourcesRepository,
                                   private val authHeaderProvider: SCAuthHeaderProvider,
                                   private val bottomApplyNowNavigator: SCBottomApplyNowNavigator,
                                   private val uriUtil: SCUriUtil,
                                   private val trustedDomainsProvider: SCTrustedDomainsProvider,
                                   private val deviceConfigurationRepository: DeviceConfigurationRepository,
                                   private val featureResolver: FeatureResolver,
                                   private val configRepository: ConfigRepository) : ViewModel() {

    /**
     * Set only by init; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var listingContainer: ListingContainer
    lateinit var applyTypeDetails: SCApplyTypeDetails

    private lateinit var applyData: SCApplyData
    /**
     * Types with the configured apply label; any other non-null type gets the email label, and the
     * third value of the button state is forced to true.
     */
    private val applyTypes: List<ApplyType> = listOf(INTERNAL, EXTERNAL, NATIVE, ATSI_PARTIAL, ATSI)

    /**
     * First is the apply URL, second the request headers; the map is empty when the host is not
     * trusted.
     */
    val authLiveData = MutableLiveData<Pair<String, Map<String, String>>>()

    private fun trackApply() {
        applyTypeDetails.track(eventTrackingRepository)
    }

    private fun fetchRecommendations() {
        val jobsCount = resourcesRepository.getInteger(IntegerIds.sc_recommendations_job_offers_to_fetch)
        // With the integer resource at 10, this asks for 10 recommendations for this listing's id;
        // the last two arguments stay null.
        val request = RecommendationsRequest(applyTypeDetails.listing.id, jobsCount, null, null)
        listingRecommendationsUseCase.execute(params = request)
    }

    /**
     * Reads applyData, so this only works after init.
     */
    private fun requiresLogin(): Boolean = applyData.listing.requiresLogin()

    override fun onCleared() {
        super.onCleared()
        // Disposes the use cases so their subscriptions do not outlive the view model.
        listingRecommendationsUseCase.dispose()
        refreshTokensUseCase.dispose()
    }

    inner class AuthObserver : RxSubscriber<RefreshTokenResult>() {

        /**
         * Results other than LoggedIn are ignored, so nothing is published.
         */
        override fun onNext(authEvent: RefreshTokenResult) {
            if (authEvent is RefreshTokenResult.LoggedIn) {
                // Only onApplyClicked and openWebApply subscribe this observer, and both do so for
                // web details, so the cast holds on those paths.
                val details = applyTypeDetails as SCWebApplyTypeDetails
                // Here the URL follows the OVERRIDE_APPLY_URL flag, while openWebApply checked the
                // host of the URL built with isOverrideUrl = false.
                val url = details.getUrl(featureResolver.isEnabled(FeatureFlag.OVERRIDE_APPLY_URL))
                val headers = mutableMapOf<String, String>()
                // Internal details always get the headers; other web details get them only when
                // the URL's host is among the trusted domains.
                if (details is SCWebApplyTypeDetails.Internal
                        || trustedDomainsProvider.getTrustedDomains().contains(uriUtil.getHost(url))) {
                    headers.addHeader(authHeaderProvider.getHeaderName(), authHeaderProvider.getAuthHeader())
                    headers.addHeader("ApiKey", configRepository.getApiKey())
                }
                authLiveData.value = Pair(url, headers)
            }
        }
    }

    fun onApplyClicked() {
        val details = applyTypeDetails
        // Internal is matched before the general web branch, so it always refreshes tokens without
        // the host check.
        when (details) {
            is SCWebApplyTypeDetails.Internal -> refreshTokensUseCase.subscribe(AuthObserver())
            is SCWebApplyTypeDetails -> {
                // Every other web details value, such as External, takes the host-based path.
                openWebApply(details)
            }
            is SCNativeApplyTypeDetails,
            is SCAtsiApplyTypeDetails,
            is SCUnsupportedApplyTypeDetails -> {
                //ignore
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    private fun openWebApply(details: SCWebApplyTypeDetails) {
        val url = details.getUrl(isOverrideUrl = false)
        // For a trusted host, tokens are refreshed first so AuthObserver can attach headers. Any
        // other host gets its URL published at once with no headers.
        if (trustedDomainsProvider.getTrustedDomains().contains(uriUtil.getHost(url))) {
            refreshTokensUseCase.subscribe(AuthObserver())
        } else {
            authLiveData.value = Pair(url, emptyMap())
        }
    }

    fun isApplyButtonEnabled(shouldEnable: Boolean): Boolean {
        val shouldShowSpecialApplyButton = applyButtonConfig.shouldShowSpecialApplyButton(applyTypeDetails.listing.applyType)
        val isTablet = deviceConfigurationRepository.isTablet()
        // Example: a special button shown, shouldEnable true and a phone pass true to
        // isFeatureEnabled; on a tablet false is passed whatever the other two are.
        return applyButtonConfig.isFeatureEnabled(shouldShowSpecialApplyButton && shouldEnable && !isTablet)
    }

    fun getApplyButtonState(): Triple<String, Int, Boolean> {
        val applyButtonText = getApplyButtonLabel(applyTypeDetails.listing.applyType)
        val applyButtonState =
                applyButtonConfig.getApplyButtonState(
                        applyTypeDetails.listing,
                        applyButtonText,
                        applyTypeDetails.isApplyEnabled())
        // The third value becomes true if the config gave true, if the listing is already applied,
        // or if its type is outside applyTypes (null included). For example, an applied listing
        // whose config value is false ends up true.
        return applyButtonState.copy(third = shouldShowLoginWall(applyButtonState.third))
    }

    private fun shouldShowLoginWall(loginWallEligible: Boolean) = loginWallEligible
            || applyTypeDetails.listing.isApplied
            || applyTypeDetails.listing.applyType !in applyTypes

    fun init(listing: Listing,
             entryPoint: SearchAndListingTrackingInfo?,
             sCScreenEntryPoint: SCScreenEntryPoint?,
             listingContainer: ListingContainer) {
        // Sets all three lateinit fields; call it before anything else.
        applyData = SCApplyData(listing, entryPoint, sCScreenEntryPoint)
        applyTypeDetails = createApplyTypeDetails(applyData)
        this.listingContainer = listingContainer
    }

    fun onApplyResult(resultCode: Int) {
        // Apply tracking is skipped for listings that require login, but the result code is always
        // tracked.
        if (!requiresLogin()) {
            trackApply()
        }
        singleListingEventTrackingRepository.trackApplyResult(resultCode)
    }

    private fun navigateToApply(shouldFetchRecommendations: Boolean, view: SCBottomApplyNowComponent) {
        if (shouldFetchRecommendations) {
            // Recommendations are requested before the apply flow opens, and only when the caller
            // asks for them.
            fetchRecommendations()
        }
        view.openApplyFlowAndDisable(bottomApplyNowNavigator, applyTypeDetails)
    }

    fun onListingUpdated(listingApplyStatus: ApplyStatus): Triple<String, Int, Boolean> {
        // Updates the listing in place, the same object the details and applyData hold, then
        // recomputes the button state from it.
        applyTypeDetails.listing.applyStatus = listingApplyStatus
        return getApplyButtonState()
    }

    private fun getApplyButtonLabel(applyType: ApplyType?): String {
        return when {
            // Example: NATIVE gives the configured label, an unlisted non-null type gives the
            // email label, and null gives an empty string.
            applyType in applyTypes -> resourcesRepository.getString(applyButtonConfig.getApplyButtonTextResId())
            applyType != null -> resourcesRepository.getString(StringIds.sc_lbl_listing_apply_via_email)
            else -> ""
        }
    }

    /**
     * Branches are tried in order and the first match wins; a null apply type falls through to the
     * unsupported details.
     */
    private fun createApplyTypeDetails(applyData: SCApplyData) = when {
        applyData.listing.applyType == NATIVE -> SCNativeApplyTypeDetails(applyData)
        applyData.listing.applyType == ATSI_PARTIAL -> SCAtsiApplyTypeDetails(applyData)
        // start native apply for full atsi
        applyData.listing.applyType == ATSI -> SCNativeApplyTypeDetails(applyData)
        applyData.listing.applyType == INTERNAL -> SCWebApplyTypeDetails.Internal(applyData)
        applyData.listing.applyType != null -> SCWebApplyTypeDetails.External(applyData)
        else -> SCUnsupportedApplyTypeDetails(applyData)
    }

    fun onApplyButtonClicked(shouldFetchRecommendations: Boolean, view: SCBottomApplyNowComponent) {
        // Logged-in users go straight to apply. Logged-out users do too, but only for native
        // details with the login-wall flag enabled; everyone else goes to openApplyScreen.
        if (sessionUtil.isLoggedIn()) {
            navigateToApply(shouldFetchRecommendations, view)
        } else if (applyTypeDetails is SCNativeApplyTypeDetails
                && featureResolver.isEnabled(FeatureFlag.SHOULD_MOVE_LOGIN_WALL_FOR_NATIVE_APPLY)) {
            navigateToApply(shouldFetchRecommendations, view)
        } else {
            view.openApplyScreen(bottomApplyNowNavigator, applyTypeDetails)
        }
    }

    fun bindApply(view: SCBottomApplyNowComponent) {
        // Opens the apply flow directly, with no login check and no recommendations fetch.
        view.openApplyFlow(bottomApplyNowNavigator, applyTypeDetails)
    }
}
