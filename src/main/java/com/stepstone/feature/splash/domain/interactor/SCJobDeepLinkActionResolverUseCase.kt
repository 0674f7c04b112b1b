/*
 * Turns an incoming deep-link URI into a ListingScreenEntry that says which listing screen to open
 * and how the visit is attributed. buildUseCaseSingle asks the DeepLinkRouter for the link's
 * JobSource and then picks a builder. Links unsupported in a multi-country setup get a
 * country-based entry. One-click apply gets a tracked entry, referrer sources get a listing entry
 * with a tracking code, and other sources get a plain listing entry. Every builder waits for
 * application initialization before reading ids from the URI, and each asks
 * resolveDeepLinkForSource for the entry point, which refines schema links through
 * resolveSchemaLink and resolveCampaignLink.
 */
package com.stepstone.feature.splash.domain.interactor

import android.net.Uri
import io.reactivex.Single
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.core.tracking.appindexing.SCAppIndexUtil
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.deeplink.SCDeferredDeepLinkUtil
import com.stepstone.base.util.rx.SCRxFactory
import app.contract.ApplicationInitializer
import app.contract.DeepLinkRouter
import app.function.SingleUseCase
import app.listing2.ListingScreenEntry
import di.PostExecutionThread
import di.ThreadExecutor
import app.log.Logger
import toothpick.InjectConstructor
import ui.chip.JobSource

/**
 * The executor, post-execution thread and Rx factory are passed only to the SingleUseCase base;
 * the other dependencies are kept for the resolvers below.
 */
@InjectConstructor
class SCJobDeepLinkActionResolverUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val deferredDeepLinkUtil: SCDeferredDeepLinkUtil,
    private val deepLinkingService: DeepLinkRouter,
    private val applicationInitializerService: ApplicationInitializer,
    private val appIndexUtil: SCAppIndexUtil,
    private val localeUtil: SCLocaleUtil
) : SingleUseCase<ListingScreenEntry, SCJobDeepLinkActionResolverUseCase.Params>(
    threadExecutor,
    postExecutionThread,
    rxFactory
) {

    /**
     * referrerUri may be null and is read only by the Google-search check in resolveSchemaLink.
     */
    data class Params(val deepLinkUri: Uri, val referrerUri: Uri?)

    /**
     * Chosen for FROM_JA_JOB, FROM_CRITEO_LISTING, FROM_IJBE_LISTING and FROM_IJM_HERE_BUTTON; it
     * matches resolveWithLinkResult except that the getCid value is added as the tracking code.
     */
    private fun resolveWithReferrer(
        params: Params,
        deepLinkSource: JobSource
    ): Single<ListingScreenEntry> =
        applicationInitializerService
            .initializeApplication()
            .toSingle {
                // This block runs only after the initializeApplication Completable completes; if
                // initialization fails, the error reaches the subscriber and none of these lookups
                // run.
                val listingUrl = deepLinkingService.getListingId(params.deepLinkUri,deepLinkSource)
                val referrerUrl = deepLinkingService.getCid(params.deepLinkUri,deepLinkSource)
                val deepLink = resolveDeepLinkForSource(params, deepLinkSource)
                ListingScreenEntry.ListingEntry(
                    listingServerId = listingUrl,
                    entryPoint = deepLink,
                    trackingCode = referrerUrl,
                )

            }


    /**
     * Used only for one-click apply; the tracked entry also carries the user id and tracking code
     * parsed from the link.
     */
    private fun resolveWithAppData(
        params: Params,
        deepLinkSource: JobSource
    ): Single<ListingScreenEntry> =
        applicationInitializerService
            .initializeApplication()
            .toSingle {
                val deepLinkUri = params.deepLinkUri
                val userId = deepLinkingService.getRawId(deepLinkUri)
                val listingId = deepLinkingService.getListingId(deepLinkUri,deepLinkSource)
                val trackingId = deepLinkingService.getCid(deepLinkUri, deepLinkSource)
                val deepLink = resolveDeepLinkForSource(params, deepLinkSource)
                // Of all the results, only this one carries a user id, read with getRawId from the
                // URI alone, without the source.
                ListingScreenEntry.TrackedListingEntry(
                    userId = userId,
                    listingServerId = listingId,
                    trackingCode = trackingId,
                    entryPoint = deepLink,
                )


            }

    /**
     * Example: cid "app_a_b_Meta_c" splits into five parts, parts[3] is "Meta", lowercased to
     * "meta", giving the Meta entry point. A missing cid, fewer than four parts or no "app_"
     * prefix gives a null platform and the generic campaign entry point.
     */
    private fun resolveCampaignLink(source: Uri): SCListingScreenEntryPoint.DeepLink {
        val cid = source.getQueryParameter("cid")
        // The platform is the fourth '_'-separated part of a campaign id starting with "app_"
        val platform = cid?.split('_')?.let { parts ->
            if (parts.size >= 4 && cid.startsWith("app_")) parts[3].lowercase() else null
        }
        return when (platform) {
            "meta" -> SCListingScreenEntryPoint.DeepLink.CustomMetaSchemeLinkWithCampaignId
            "criteo" -> SCListingScreenEntryPoint.DeepLink.CustomCriteoSchemeLinkWithCampaignId
            "googleace" -> SCListingScreenEntryPoint.DeepLink.CustomGoogleSchemeLinkWithCampaignId
            else -> (SCListingScreenEntryPoint.DeepLink.CustomSchemeLinkWithCampaignId)
        }
    }

    private fun resolveSchemaLink(params: Params): SCListingScreenEntryPoint.DeepLink {
        val deepLinkUri = params.deepLinkUri
        // The checks run top to bottom and the first match wins, so a link that is both a share
        // link and a notification link is reported as shared; reordering changes attribution.
        val deepLink = when {
            deferredDeepLinkUtil.isAppShareLink(deepLinkUri) ->
                SCListingScreenEntryPoint.DeepLink.CustomSchemeLinkSharedFromTheApp

            deferredDeepLinkUtil.isAppSendLink(deepLinkUri) ->
                SCListingScreenEntryPoint.DeepLink.CustomSchemeLinkSentFromTheApp

            deferredDeepLinkUtil.isAppSendToSelfLink(deepLinkUri) ->
                SCListingScreenEntryPoint.DeepLink.CustomSchemeLinkSentToSelfFromTheApp

            deepLinkingService.isNotificationLink(deepLinkUri) -> {
                SCListingScreenEntryPoint.DeepLink.CustomSchemeLinkWithSmartBanner
            }

            deepLinkingService.isDeepLink(deepLinkUri) -> {
                SCListingScreenEntryPoint.DeepLink.CustomSchemeLinkWithSmartBannerB
            }

            deepLinkingService.isJobLink(deepLinkUri) -> {
                SCListingScreenEntryPoint.DeepLink.CustomSchemeLinkWithSmartBannerC
            }
            // Only alert links look at the cid query parameter, to pick a platform-specific
            // campaign entry point.
            deepLinkingService.isAlertLink(deepLinkUri) -> {
                resolveCampaignLink(deepLinkUri)
            }

            // Reached only when no URI-based check matched; it decides from the referrer alone.
            appIndexUtil.isFromGoogleSearch(params.referrerUri) ->
                SCListingScreenEntryPoint.DeepLink.AppIndexing

            else ->
                SCListingScreenEntryPoint.DeepLink.CustomSchemeLinkDefault
        }
        return deepLink
    }

    private fun resolveDeepLinkForSource(
        params: Params,
        deepLinkSource: JobSource
    ): SCListingScreenEntryPoint.DeepLink? {
        // The when has no else branch, so every JobSource constant needs its own branch and a new
        // constant fails to compile until it is mapped here.
        val deeplink = when (deepLinkSource) {
            JobSource.FROM_ONE_CLICK_APPLY ->
                SCListingScreenEntryPoint.DeepLink.Apply.OneClickApply

            JobSource.FROM_SCHEMA ->
                resolveSchemaLink(params = params)

            JobSource.FROM_CLC_SHARED_LISTING ->
                SCListingScreenEntryPoint.DeepLink.SharedListingClcLink

            JobSource.FROM_CLC_EXPIRING_LISTING ->
                SCListingScreenEntryPoint.DeepLink.ExpiringListingClcLink

            JobSource.FROM_CLC_UNKNOWN ->
                SCListingScreenEntryPoint.DeepLink.UnknownClcLink

            JobSource.FROM_JOB_AGENT ->
                SCListingScreenEntryPoint.DeepLink.JobAgentLink

            JobSource.FROM_APPLY_CONFIRMATION ->
                SCListingScreenEntryPoint.DeepLink.ApplyConfirmation

            JobSource.FROM_COMPLETE_APPLICATION_EMAIL ->
                SCListingScreenEntryPoint.DeepLink.Apply.CompleteApplication

            JobSource.FROM_INSTANT_JOB_MATCH ->
                SCListingScreenEntryPoint.DeepLink.Apply.InstantJobMatch

            JobSource.FROM_INSPIRE_JOBS_BY_EMAIL ->
                SCListingScreenEntryPoint.DeepLink.Apply.InspireJobsByEmail

            JobSource.FROM_WEB_PAGE ->
                SCListingScreenEntryPoint.DeepLink.GenericWebLink
            // Shares the JobAgentLink entry point with FROM_JOB_AGENT, but buildUseCaseSingle
            // routes it through resolveWithReferrer, so it also carries a tracking code.
            JobSource.FROM_JA_JOB ->
                SCListingScreenEntryPoint.DeepLink.JobAgentLink
            // Uses the same entry point as a Criteo campaign cid found on an alert link.
            JobSource.FROM_CRITEO_LISTING ->
                SCListingScreenEntryPoint.DeepLink.CustomCriteoSchemeLinkWithCampaignId
            JobSource.FROM_IJBE_LISTING ->
                SCListingScreenEntryPoint.DeepLink.IjbeListingLink
            JobSource.FROM_IJM_HERE_BUTTON ->
                SCListingScreenEntryPoint.DeepLink.IjmHereButtonLink

            // EXCLUDED and UNSUPPORTED yield a null entry point; this can only reach a result
            // through resolveWithJobData, since the source switch returns fixed entries for them.
            JobSource.EXCLUDED -> null

            JobSource.UNSUPPORTED -> null
        }
        return deeplink
    }

    private fun resolveWithJobData(
        params: Params,
        deepLinkSource: JobSource
    ): Single<ListingScreenEntry> =
        applicationInitializerService
            .initializeApplication()
            .toSingle {
                // No listing id is read on this path; the entry carries only the link's country
                // code and the entry point.
                val jobCountry = deepLinkingService.getCountryCode(params.deepLinkUri)
                val deepLink = resolveDeepLinkForSource(params, deepLinkSource)
                ListingScreenEntry.DeepLinkEntry(entryPoint = deepLink, deeplinkCountry = jobCountry)
            }


    private fun resolveWithLinkResult(
        params: Params,
        deepLinkSource: JobSource
    ): Single<ListingScreenEntry> =
        applicationInitializerService
            .initializeApplication()
            .toSingle {
                // Like resolveWithReferrer but without a tracking code; the entry holds just the
                // listing id and entry point.
                val listingUrl = deepLinkingService.getListingId(params.deepLinkUri, deepLinkSource)
                val deepLink = resolveDeepLinkForSource(params, deepLinkSource)
                ListingScreenEntry.ListingEntry(listingServerId = listingUrl, entryPoint = deepLink)
            }

    override fun buildUseCaseSingle(parameters: Params?): Single<ListingScreenEntry> {
        // A null parameter becomes an error Single instead of a thrown exception, so the failure
        // reaches the subscriber.
        if (parameters == null) {
            return Single.error(IllegalArgumentException("Expected a non-null Uri"))
        }

        val deepLinkUri = parameters.deepLinkUri
        // The source is resolved before the country check because resolveWithJobData also needs it
        // for the entry point.
        val deepLinkSource = deepLinkingService.getDeepLinkSource(deepLinkUri)
        Logger.log("Resolved deep link source: $deepLinkSource")

        // If hasMultipleCountries is false, the && skips the isSupported call. When this branch is
        // taken it wins over every source, including EXCLUDED and UNSUPPORTED, which then also run
        // initialization.
        return if (localeUtil.hasMultipleCountries() && deepLinkingService.isSupported(deepLinkUri).not()) {
            // Link not supported in the current country: resolve it with the job's country
            resolveWithJobData(params = parameters, deepLinkSource = deepLinkSource)
        } else {
            // Exhaustive over JobSource with no else branch, so adding a constant forces a routing
            // choice here as well as in resolveDeepLinkForSource.
            when (deepLinkSource) {

                JobSource.FROM_ONE_CLICK_APPLY ->
                    resolveWithAppData(params = parameters, deepLinkSource = deepLinkSource)

                JobSource.FROM_SCHEMA,
                JobSource.FROM_CLC_SHARED_LISTING,
                JobSource.FROM_CLC_EXPIRING_LISTING,
                JobSource.FROM_CLC_UNKNOWN,
                JobSource.FROM_JOB_AGENT,
                JobSource.FROM_APPLY_CONFIRMATION,
                JobSource.FROM_COMPLETE_APPLICATION_EMAIL,
                JobSource.FROM_INSTANT_JOB_MATCH,
                JobSource.FROM_INSPIRE_JOBS_BY_EMAIL,
                JobSource.FROM_WEB_PAGE -> {
                    // These ten sources all use the same builder and differ only in the entry
                    // point chosen for them.
                    resolveWithLinkResult(parameters, deepLinkSource = deepLinkSource)
                }
                JobSource.FROM_JA_JOB,
                JobSource.FROM_CRITEO_LISTING,
                JobSource.FROM_IJBE_LISTING,
                JobSource.FROM_IJM_HERE_BUTTON-> {
                    resolveWithReferrer(parameters, deepLinkSource = deepLinkSource)
                }

                // EXCLUDED and UNSUPPORTED return at once without running initializeApplication or
                // reading anything from the URI.
                JobSource.EXCLUDED ->
                    Single.just(ListingScreenEntry.EmptyEntry())

                JobSource.UNSUPPORTED ->
                    Single.just(ListingScreenEntry.DefaultEntry())

            }
        }
    }
}
