/*
 * Derives details from job deep links: the source a link came from, the listing ID, a tracking
 * CID, a GUID and a sub-path. getDeepLinkSource classifies the URI first. getListingId and getCid
 * then choose an extraction by that source, and both throw for EXCLUDED and UNSUPPORTED. The web
 * link path and the regex patterns are string resources, read lazily on first use.
 */
package com.stepstone.base.data.service

import android.app.Application
import android.net.Uri
import app.data.repository.PreferencesStorage
import ui.chip.JobSource
import app.resources.StringIds
import app.util.getQueryParameterIgnoreCase
import app.util.hasQueryParameterIgnoreCase
import app.util.matchesRegex
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.SCUriUtil
import java.util.regex.Pattern
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TjgDeepLinkingServiceImpl @Inject constructor(
    application: Application,
    preferencesRepository: PreferencesStorage,
    localeUtil: SCLocaleUtil,
    uriUtil: SCUriUtil
) : SCDeepLinkingServiceImpl(
    application = application,
    preferencesRepository = preferencesRepository,
    localeUtil = localeUtil,
    uriUtil = uriUtil
) {

    private val webLinkPath by lazy {
        application.getString(StringIds.sc_deep_linking_web_link_path)
    }

    private val jobPathPattern by lazy {
        application.getString(StringIds.sc_deep_linking_job_path_pattern)
    }

    private val criteoTrackingPattern by lazy {
        application.getString(StringIds.sc_deep_linking_job_path_criteo_tracking_pattern)
    }

    private val jobPathIdPattern by lazy {
        application.getString(StringIds.sc_deep_linking_job_path_id_pattern)
    }

    // The CID is taken from the second captured group, cut at the first '&'
    private fun extractCid(url: String, regEx: String): String {
        val variable = Pattern.compile(regEx).matcher(url)
        return variable.run {
            if (find()) {
                // Null groups are dropped before indexing, so "second" means the second group that
                // actually matched. For example, groups ("a", null, "123&x") become [a, 123&x] and
                // yield "123". With fewer than two matched groups, get(1) throws
                // IndexOutOfBoundsException.
                val groupList = (1..groupCount()).mapNotNull { index ->
                    group(index)
                }
                groupList.run {
                    get(1).split("&")[0]
                }
            } else
                throw NoSuchElementException("Could not find CID of listing with regEx: '$regEx' for URL: '$url'")
        }
    }

    /**
     * A link counts as tracked when it has a DCMP or WT.mc_id query parameter, with the names
     * matched ignoring case.
     */
    private fun Uri.isNotTrackingUri(): Boolean {
        val hasDcmpParam = hasQueryParameterIgnoreCase(PARAM_DCMP)
        val hasWtMcIdParam = hasQueryParameterIgnoreCase(PARAM_WT_MC_ID)
        return !hasDcmpParam && !hasWtMcIdParam
    }

    private fun extractListingId(uri: Uri, regEx: String): String {
        // A JobId query parameter takes priority over the regex; for example, "?jobid=42" returns
        // "42" without any pattern matching.
        val listingId = uri.getQueryParameterIgnoreCase(PARAM_JOB_ID)
        if (listingId != null) {
            return listingId
        }

        val variable = Pattern.compile(regEx).matcher(uri.toString())
        return variable.run {
            if (find()) {
                val groupList = (1..groupCount()).mapNotNull { index ->
                    group(index)
                }
                groupList.run {
                    // The last matched group is cut at its first '&', so "987&foo=1" gives "987".
                    // If no group matched at all, last() throws NoSuchElementException.
                    last().split("&")[0]
                }
            } else
                throw NoSuchElementException("Could not find ID of listing with regEx: '$regEx' for URL: '$uri'")
        }
    }

    override fun getListingId(uri: Uri, deepLinkSource: JobSource): String {
        return when (deepLinkSource) {
            JobSource.FROM_JOB_AGENT,
            JobSource.FROM_INSTANT_JOB_MATCH,
            JobSource.FROM_ONE_CLICK_APPLY,
            JobSource.FROM_COMPLETE_APPLICATION_EMAIL,
            JobSource.FROM_APPLY_CONFIRMATION,
            JobSource.FROM_CRITEO_LISTING -> extractListingId(uri, jobPathIdPattern)

            // Schema links carry the ID in a path segment, selected by a string resource, rather
            // than in the query.
            JobSource.FROM_SCHEMA -> getPathSegment(uri, StringIds.sc_deep_linking_path_listing_id)

            JobSource.EXCLUDED, JobSource.UNSUPPORTED -> throw IllegalStateException("This method shouldn't be called for UNSUPPORTED deep link")
            else -> throw IllegalArgumentException("Cannot find listing id for source: ${deepLinkSource.name}")
        }
    }

    override fun getRawId(uri: Uri): String {
        // A link with no GUID parameter yields an empty string rather than null.
        return uri.getQueryParameterIgnoreCase(PARAM_GUID) ?: ""
    }

    override fun getCid(uri: Uri, deepLinkSource: JobSource): String {
        return when (deepLinkSource) {
            // Only Criteo links carry a CID; every other supported source returns an empty string.
            JobSource.FROM_CRITEO_LISTING -> extractCid(uri.toString(), criteoTrackingPattern)

            JobSource.EXCLUDED, JobSource.UNSUPPORTED -> throw IllegalStateException("This method shouldn't be called for UNSUPPORTED deep link")
            else -> ""
        }
    }

    override fun getDeepLinkSource(uri: Uri?): JobSource {
        uri ?: return JobSource.UNSUPPORTED
        // The first matching branch wins, so homepage links and then Criteo links are recognised
        // before the general job-path rules are tried.
        return when {
            uri.isHomepageUri -> JobSource.FROM_SCHEMA

            uri matchesRegex criteoTrackingPattern -> JobSource.FROM_CRITEO_LISTING

            uri.path == webLinkPath || uri matchesRegex jobPathPattern -> when {
                // ReturnUrl excludes a link before the tracking check. For example, a web link
                // path with "?DCMP=AOLConf&JobId=5" is tracked, has an ID and has no
                // recommendation flags, so its sub-path makes it FROM_APPLY_CONFIRMATION.
                uri.hasQueryParameterIgnoreCase(PARAM_RETURN_URL) -> JobSource.EXCLUDED
                uri.isNotTrackingUri() -> JobSource.UNSUPPORTED
                uri.hasQueryParameterIgnoreCase(PARAM_JOB_ID) || uri matchesRegex jobPathIdPattern -> when {
                    uri.hasQueryParameterIgnoreCase(PARAM_RECOMMENDED_JOB) -> JobSource.FROM_INSTANT_JOB_MATCH
                    uri.hasQueryParameterIgnoreCase(PARAM_RECOMMENDED_JOB_OCA) -> JobSource.FROM_ONE_CLICK_APPLY
                    uri.hasQueryParameterIgnoreCase(PARAM_ABANDONED_APPLICATION) -> JobSource.FROM_COMPLETE_APPLICATION_EMAIL
                    getSubPath(uri).equals(SUB_PATH_APPLY_CONFIRMATION, ignoreCase = true) -> JobSource.FROM_APPLY_CONFIRMATION
                    else -> JobSource.FROM_JOB_AGENT
                }
                else -> JobSource.EXCLUDED
            }
            else -> JobSource.UNSUPPORTED
        }
    }

    override fun getSubPath(uri: Uri): String {
        // DCMP wins over WT.mc_id when both are present, and the result is empty when neither is.
        return uri.getQueryParameterIgnoreCase(PARAM_DCMP) ?: uri.getQueryParameterIgnoreCase(PARAM_WT_MC_ID) ?: ""
    }

    companion object {
        const val SUB_PATH_APPLY_CONFIRMATION = "AOLConf"

        const val PARAM_DCMP = "DCMP"
        const val PARAM_WT_MC_ID = "WT.mc_id"
        const val PARAM_RECOMMENDED_JOB = "RecommendedJob"
        const val PARAM_RECOMMENDED_JOB_OCA = "RecommendedJobOCA"
        const val PARAM_ABANDONED_APPLICATION = "AbandonedApplication"
        const val PARAM_RETURN_URL = "ReturnUrl"
        const val PARAM_JOB_ID = "JobId"
        const val PARAM_GUID = "GUID"
    }
}
