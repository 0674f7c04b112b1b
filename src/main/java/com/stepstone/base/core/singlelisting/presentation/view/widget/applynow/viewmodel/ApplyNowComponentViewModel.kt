/*
 * Drives the apply button on a single-listing screen: it picks apply-type details for the listing,
 * builds the button state and routes a tap to login, an external URL or the apply flow.
 * `initialize` must run first, because it sets the lateinit `applyData` and `applyTypeDetails`
 * that nearly every other method reads. When the HARMONIZED_APPLY flag is on, `initialize` starts
 * a background fetch of the listing id translation and apply web config. `openNextScreen` then
 * reuses those cached values or fetches them while `loadingState` is true. Web apply publishes a
 * URL with optional auth headers through `urlWithHeaders`; for trusted or internal targets it
 * first runs an OAuth token refresh.
 */
package com.stepstone.base.core.singlelisting.presentation.view.widget.applynow.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import feature.FeatureResolver
import app.contract.RefreshTokenResult
import app.data.repository.ConfigRepository
import app.data.repository.ListingTracker
import com.stepstone.base.data.repository.DeviceConfigurationRepository
import app.experiments.FeatureFlag
import app.listing2.ApplyType
import app.listing2.ListingModel
import app.listing2.SimilarListingsParams
import app.listing3.ListingScreen
import app.resources.ConfigIntegerIds
import app.rx.SubscriberAdapter
import app.search.navigation.SearchResultsView
import app.strings.StringIds
import app.tracking.SearchAndListingTrackingInfo
import app.util.putIfNotNull
import com.stepstone.apply.model.ApplyWebConfig
import com.stepstone.apply.usecase.ApplyFlowUseCase
import com.stepstone.base.common.entrypoint.SCApplyData
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCAtsiApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCNativeApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.common.entrypoint.SCUnsupportedApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCWebApplyTypeDetails
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.core.common.os.SCWebViewUtil
import com.stepstone.base.core.singlelisting.domain.interactor.TranslateListingIdUseCase
import com.stepstone.base.core.singlelisting.presentation.view.widget.applynow.BottomApplyNowComponent
import com.stepstone.base.core.singlelisting.presentation.view.widget.applynow.navigator.BottomApplyNowNavigator
import com.stepstone.base.domain.interactor.SCFetchAndStoreListingRecommendationsUseCase
import com.stepstone.base.domain.interactor.SCRefreshOAuthTokensUseCase
import com.stepstone.base.domain.provider.SCTrustedDomainsProvider
import com.stepstone.base.screen.listing.component.applynow.config.ApplyButtonConfig
import com.stepstone.base.util.AuthHeaderProvider
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.SCUriUtil
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import timber.log.Timber
import toothpick.InjectConstructor
import ui.applynow.model.ApplyButtonProperties

@InjectConstructor
class ApplyNowComponentViewModel internal constructor(
    private val eventTrackingRepository: ListingTracker,
    private val singleListingEventTrackingRepository: SearchResultsView,
    private val listingRecommendationsUseCase: SCFetchAndStoreListingRecommendationsUseCase,
    private val refreshTokensUseCase: SCRefreshOAuthTokensUseCase,
    private val translateJobAdIdUseCase: TranslateListingIdUseCase,
    private val applyFlowUseCase: ApplyFlowUseCase,
    private val sessionUtil: SCSessionUtil,
    private val applyButtonConfig: ApplyButtonConfig,
    private val resourcesRepository: SCResourcesRepository,
    private val authHeaderProvider: AuthHeaderProvider,
    private val bottomApplyNowNavigator: BottomApplyNowNavigator,
    private val uriUtil: SCUriUtil,
    private val trustedDomainsProvider: SCTrustedDomainsProvider,
    private val deviceConfigurationRepository: DeviceConfigurationRepository,
    private val featureResolver: FeatureResolver,
    private val configRepository: ConfigRepository,
    private val webViewUtil: SCWebViewUtil
) : ViewModel() {

    /**
     * Apply types treated as supported: only these get the configured button text, and only these
     * can leave the button enabled in `isApplicationSubmitted`.
     */
    private val applyTypes =
        listOf(
            ApplyType.INTERNAL,
            ApplyType.EXTERNAL,
            ApplyType.NATIVE,
            ApplyType.ATSI_PARTIAL,
            ApplyType.ATSI,
        )

    /**
     * Lateinit and set only by `initialize`; any earlier read throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var applyData: SCApplyData

    lateinit var listingContainer: ListingScreen
    lateinit var applyTypeDetails: SCApplyTypeDetails
    /**
     * Non-null only while a translation is running, so concurrent callers can await the same
     * result.
     */
    private var pendingTranslation: Deferred<String>? = null
    /**
     * Set once a translation succeeds; later calls reuse it through `translatedListingId ?:
     * translateJobAdId()` and skip the use case.
     */
    private var translatedListingId: String? = null
    /**
     * Filled either by the prefetch in `handleHarmonizedApply` or by `openApplyWithWebConfig`,
     * then passed to `startApply`.
     */
    private var applyWebConfig: ApplyWebConfig? = null
    /**
     * The observer opens the apply page with these headers; the map is empty for untrusted domains
     * and holds auth headers plus an optional ApiKey after a token refresh.
     */
    val urlWithHeaders = MutableLiveData<Pair<String, Map<String, String>>>()

    val loadingState = MutableLiveData<Boolean>()

    fun initialize(
        listing: ListingModel,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
        screenEntryPoint: SCScreenEntryPoint?,
        listingContainer: ListingScreen
    ) {
        // The order matters: `createApplyTypeDetails` reads the listing from `applyData`, and
        // everything later reads `applyTypeDetails`.
        applyData = SCApplyData(listing, searchAndListingTrackingInfo, screenEntryPoint)
        applyTypeDetails = createApplyTypeDetails(applyData)
        this.listingContainer = listingContainer
        if (featureResolver.isEnabled(FeatureFlag.HARMONIZED_APPLY)) handleHarmonizedApply()
    }

    // Prefetches the apply web config so the apply flow can open without waiting.
    private fun handleHarmonizedApply() {
        viewModelScope.launch {
            // A failed translation becomes null, so the prefetch quietly does nothing and
            // `openNextScreen` tries again on tap.
            val listingId = runCatching { translatedListingId ?: translateJobAdId() }.getOrNull()
            // Skips the fetch when a config is already cached.
            if (listingId != null && applyWebConfig == null) {
                try {
                    applyWebConfig = applyFlowUseCase.getApplyWebConfig(listingId)
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
    }

    private fun shouldTrackApplyEvent(): Boolean = applyData.listing.hasApplyStatus

    /**
     * Apply tracking fires only for listings whose `hasApplyStatus` is false, and the result-count
     * call only runs with harmonized apply off.
     */
    fun onApplyClicked(id: Int) {
        if (!shouldTrackApplyEvent()) {
            trackApply()
        }
        if (!featureResolver.isEnabled(FeatureFlag.HARMONIZED_APPLY)) {
            singleListingEventTrackingRepository.showResultCount(id)
        }
    }

    private fun isOverrideApplyUrl(url: String?): Boolean {
        return url?.contains("https://careers.example/?id=9e448c") == true
    }

    /**
     * The `url` argument is the translated listing id from `openNextScreen`, which goes to
     * `getApplyWebConfig`. On failure the loading UI is reset through `finishLoading` and no
     * screen opens.
     */
    private fun openApplyWithWebConfig(
        url: String,
        fetchRecommendations: Boolean,
        bottomApplyNowComponent: BottomApplyNowComponent,
        requiresLogin: Boolean,
        requestCode: Int
    ) {
        viewModelScope.launch {
            try {
                applyWebConfig = applyFlowUseCase.getApplyWebConfig(url)
                // Loading ends before navigation, because `openApplyFlowOrLogin` may leave this
                // screen.
                loadingState.value = false
                openApplyFlowOrLogin(
                    fetchRecommendations,
                    bottomApplyNowComponent,
                    requiresLogin,
                    requestCode
                )
            } catch (e: Exception) {
                Timber.e(e)
                finishLoading(bottomApplyNowComponent)
            }
        }
    }

    /**
     * The parameter named `bottomApplyNowNavigator` is the view component;
     * `this.bottomApplyNowNavigator` is the injected navigator, which is passed into `startApply`.
     */
    private fun openApplyScreen(
        fetchRecommendations: Boolean,
        bottomApplyNowNavigator: BottomApplyNowComponent,
        requiresLogin: Boolean,
        requestCode: Int
    ) {
        if (fetchRecommendations) {
            fetchRecommendations()
        }
        // A listing whose apply URL contains the fixed marker string bypasses the apply flow and
        // opens that URL directly.
        if(isOverrideApplyUrl(applyTypeDetails.getListing().applyUrl)) {
            bottomApplyNowNavigator.openUrl(applyTypeDetails.getListing().applyUrl.orEmpty())
        } else {
            bottomApplyNowNavigator.startApply(
                this.bottomApplyNowNavigator,
                applyTypeDetails,
                requiresLogin,
                requestCode,
                translatedListingId,
                applyWebConfig
            )
        }
    }

    /**
     * With harmonized apply off, control goes straight to the login-or-apply decision. With it on,
     * the spinner shows until both the translated id and the web config are available. If both are
     * cached, it opens at once; otherwise it translates and then fetches the config.
     */
    fun openNextScreen(
        fetchRecommendations: Boolean,
        view: BottomApplyNowComponent,
        requiresLogin: Boolean,
        requestCode: Int
    ) {
        if (!featureResolver.isEnabled(FeatureFlag.HARMONIZED_APPLY)) {
            openApplyFlowOrLogin(
                fetchRecommendations,
                view,
                requiresLogin,
                requestCode
            ); return
        }
        loadingState.value = true

        if (applyWebConfig != null && translatedListingId != null) {
            loadingState.value = false
            openApplyFlowOrLogin(
                fetchRecommendations,
                view,
                requiresLogin,
                requestCode
            )
            return
        } else {
            viewModelScope.launch {
                // The id is translated here if still missing; only a translation failure ends
                // loading in this branch, while a config failure is handled inside
                // `openApplyWithWebConfig`.
                runCatching { translatedListingId ?: translateJobAdId() }
                    .onSuccess { jobAdId ->
                        openApplyWithWebConfig(
                            jobAdId,
                            fetchRecommendations,
                            view,
                            requiresLogin,
                            requestCode
                        )
                    }.onFailure {
                        finishLoading(view)
                    }
            }
        }
    }

    /**
     * For example, a listing of type INTERNAL gets the configured button text, and a null apply
     * type gets an empty label. Any type outside `applyTypes` gets the email-apply string.
     */
    private fun getApplyLabel(applyType: ApplyType?): String {
        return if (applyType != null && applyType in applyTypes) {
            applyButtonConfig.getButtonText()
        } else if (applyType != null) {
            resourcesRepository.getString(StringIds.listing_apply_via_email)
        } else {
            ""
        }
    }

    /**
     * Reacts only to a successful refresh; other results leave `urlWithHeaders` untouched. The
     * cast assumes that a refresh is started only for web apply details, which is what
     * `handleApplyDetails` and `handleWebApply` do.
     */
    inner class AuthEventListener : SubscriberAdapter<RefreshTokenResult>() {
        override fun onNext(authEvent: RefreshTokenResult) {
            if (authEvent is RefreshTokenResult.RefreshTokenSuccess) {
                val applyTypeInternal = applyTypeDetails as SCWebApplyTypeDetails
                // Here the override flag decides the URL, unlike `handleWebApply`, which always
                // passes false.
                val url = applyTypeInternal.getApplyUrl(featureResolver.isEnabled(FeatureFlag.OVERRIDE_APPLY_URL))
                // Cookies are set before the URL is published, so the web view already has the
                // auth cookie when it loads.
                setAuthCookies(url)
                val headers = authHeaderProvider.getAuthorizationHeaders().toMutableMap()
                // The ApiKey header is added only when the config repository returns a non-null
                // key.
                headers.putIfNotNull("ApiKey", configRepository.getApiKey())
                urlWithHeaders.value = url to headers
            }
        }
    }

    private fun refreshOAuthTokens() {
        refreshTokensUseCase.execute(AuthEventListener(), "Apply - token refresh")
    }

    /**
     * The `when` is checked top to bottom: NATIVE and ATSI both map to native details,
     * ATSI_PARTIAL to ATSI details and INTERNAL to internal web details. Any other non-null type,
     * for example EXTERNAL, becomes external web details, which get an extra `true` argument when
     * harmonized apply is on. A null type is unsupported.
     */
    private fun createApplyTypeDetails(applyData: SCApplyData): SCApplyTypeDetails {
        val currentApplyType = applyData.listing.applyType
        return when {
            currentApplyType == ApplyType.NATIVE ->
                SCNativeApplyTypeDetails(
                    applyData
                )
            currentApplyType == ApplyType.ATSI_PARTIAL ->
                SCAtsiApplyTypeDetails(
                    applyData
                )
            currentApplyType == ApplyType.ATSI -> SCNativeApplyTypeDetails(applyData)
            currentApplyType == ApplyType.INTERNAL -> SCWebApplyTypeDetails.Internal(applyData)
            currentApplyType != null ->
                if (featureResolver.isEnabled(FeatureFlag.HARMONIZED_APPLY)) {
                    SCWebApplyTypeDetails.External(applyData, true)
                } else {
                    SCWebApplyTypeDetails.External(applyData)
                }
            else -> SCUnsupportedApplyTypeDetails(applyData)
        }
    }

    fun createApplyButtonState(): ApplyButtonProperties {
        val applyTypeLabel = getApplyLabel(applyTypeDetails.getListing().applyType)
        val applyButtonProperties = applyButtonConfig.createPropertiesForType(
            applyTypeDetails.getListing().applyStatus,
            applyTypeDetails.getListing().applyType,
            applyTypeDetails.isNativeApply(),
            applyTypeLabel,
            applyButtonConfig.getExternalSubHeader(applyTypeDetails.getListing().applyType)
        )
        // The config's enabled flag is further narrowed by expiry and apply type; see
        // `isApplicationSubmitted`.
        return applyButtonProperties.copy(
            isEnabled = isApplicationSubmitted(applyButtonProperties.isEnabled)
        )
    }

    fun handleApplyDetails() {
        // Internal is matched before the general web branch, so internal apply always refreshes
        // tokens without the trusted-domain check.
        when (applyTypeDetails) {
            is SCWebApplyTypeDetails.Internal -> refreshOAuthTokens()
            is SCWebApplyTypeDetails -> handleWebApply(applyTypeDetails as SCWebApplyTypeDetails)
            is SCNativeApplyTypeDetails, is SCAtsiApplyTypeDetails, is SCUnsupportedApplyTypeDetails -> Unit
        }
    }

    private fun openApplyFlowOrLogin(
        fetchRecommendations: Boolean,
        bottomApplyNowComponent: BottomApplyNowComponent,
        requiresLogin: Boolean,
        requestCode: Int
    ) {
        // A logged-out user normally goes to login. Native apply is the exception: when the login
        // wall is moved, it opens the apply screen with `requiresLogin` forced to false.
        if (!sessionUtil.isLoggedIn()) {
            if (applyTypeDetails is SCNativeApplyTypeDetails && featureResolver.isEnabled(
                    FeatureFlag.SHOULD_MOVE_LOGIN_WALL_FOR_NATIVE_APPLY
                )
            ) {
                openApplyScreen(
                    fetchRecommendations,
                    bottomApplyNowComponent,
                    false,
                    requestCode
                )
            } else {
                bottomApplyNowComponent.startLoginFlow(
                    this.bottomApplyNowNavigator,
                    applyTypeDetails
                )
            }
        } else {
            openApplyScreen(fetchRecommendations, bottomApplyNowComponent, requiresLogin, requestCode)
        }
    }

    // Trusted domains get authenticated headers after a token refresh; others open without headers.
    private fun handleWebApply(applyTypeDetails: SCWebApplyTypeDetails) {
        val url = applyTypeDetails.getApplyUrl(false)
        val domain = uriUtil.getDomain(url)
        // The domain comes from the non-overridden apply URL, even though the refreshed path later
        // uses the flag-dependent URL.
        if (domain in trustedDomainsProvider.getTrustedDomains()) {
            refreshOAuthTokens()
        } else {
            urlWithHeaders.value = url to emptyMap()
        }
    }

    private fun fetchRecommendations() {
        // Fire-and-forget: similar listings are fetched and stored for the listing's server id
        // with a configured count, and the empty callback ignores the result.
        val jobOffersCount = resourcesRepository.getInteger(ConfigIntegerIds.sc_recommendations_job_offers_to_fetch)
        val params = SimilarListingsParams(
            applyTypeDetails.getListing().serverId,
            jobOffersCount,
            null,
            null
        )
        listingRecommendationsUseCase.executeWithAction(params = params) {}
    }

    private fun setAuthCookies(url: String) {
        val uri = Uri.parse(url)
        val domain = "${uri.scheme}://${uri.host}".replace("www", "")
        val authHash = "authHash=${sessionUtil.accessToken}"
        // A URL without a host sets no cookie.
        if (uri.host?.isNotBlank() == true) {
            webViewUtil.setCookie(domain, authHash, sessionUtil.lastLoginTime)
        }
    }

    /**
     * For example, a special-button type with `buttonEnabled` true on a phone gives true before
     * the config's final check; on a tablet it is always false.
     */
    fun isApplyButtonEnabled(buttonEnabled: Boolean): Boolean {
        val shouldShowSpecialUI = applyButtonConfig.shouldShowSpecialButton(applyTypeDetails.getListing().applyType)
        val isFullDescriptionViewConditionSatisfied = buttonEnabled && !deviceConfigurationRepository.isTablet()
        val isApplyEnabled = shouldShowSpecialUI && isFullDescriptionViewConditionSatisfied
        return applyButtonConfig.isSpecialButtonEnabled(isApplyEnabled)
    }

    private fun trackApply() {
        applyTypeDetails.trackApplyEvent(eventTrackingRepository)
    }

    /**
     * Both use cases are disposed here so their subscriptions stop when the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        listingRecommendationsUseCase.dispose()
        refreshTokensUseCase.dispose()
    }

    // Concurrent callers share one in-flight translation.
    private suspend fun translateJobAdId(): String {
        // Joins a translation already in flight; its failure is rethrown to this caller too.
        pendingTranslation?.let { return it.await() }

        val completable = CompletableDeferred<String>()
        // Published before the use case starts, so a second caller arriving during the call waits
        // instead of starting another translation.
        pendingTranslation = completable

        try {
            translateJobAdIdUseCase.executeWithActions(
                applyData.listing.serverId,
                { jobAdId ->
                    translatedListingId = jobAdId
                    completable.complete(jobAdId)
                },
                { error ->
                    completable.completeExceptionally(error)
                }
            )

            // An error callback makes this `await` throw, and callers catch that with
            // `runCatching`.
            return completable.await()
        } finally {
            // Cleared on success and failure alike, so a failed translation can be retried.
            // Success is still remembered in `translatedListingId`.
            pendingTranslation = null
        }
    }

    /**
     * Resets the spinner state and redraws the button so the user can tap again after a failure.
     */
    private fun finishLoading(bottomApplyNowComponent: BottomApplyNowComponent) {
        loadingState.value = false
        bottomApplyNowComponent.hideProgress()
        bottomApplyNowComponent.updateButton()
    }

    /**
     * True only when the incoming flag is true, the listing is not expired and its apply type is
     * in `applyTypes`; an expired listing therefore always gets a disabled button.
     */
    private fun isApplicationSubmitted(isApplicationResultKnown: Boolean): Boolean =
        applyTypeDetails.getListing().let {
            isApplicationResultKnown && !it.isExpired && it.applyType in applyTypes
        }
}
