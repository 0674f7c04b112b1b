/*
 * Classifies and decodes deep-link URIs for job listings and searches, and builds custom-scheme
 * listing URIs from the stored language and country. Custom-scheme links are recognised through a
 * UriMatcher keyed on the configured host, filled from fixed paths and string-array path patterns.
 * Web links are classified by trying string-resource regexes in a fixed order in
 * getDeepLinkSource. The resulting JobSource then picks the regex or path marker that getListingId
 * and getCid use for extraction. The matcher and every regex are lazy, so resources are read only
 * on first use and then reused.
 */
package com.stepstone.base.data.service

import android.app.Application
import android.net.Uri
import android.webkit.URLUtil
import app.contract.DeepLinkRouter
import app.data.repository.PreferencesStorage
import app.listing2.BannerCampaign
import app.resources.ConfigResources
import app.resources.StringIds
import app.util.hasQueryParameterIgnoreCase
import app.util.matchesRegex
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.SCUriUtil
import android.content.UriMatcher as DeepLinkUriMatcher
import java.util.Arrays
import java.util.Locale
import java.util.NoSuchElementException
import java.util.regex.Pattern
import javax.inject.Inject
import javax.inject.Singleton
import ui.chip.JobSource
import ui.chip.JobSource.*

@Singleton
open class SCDeepLinkingServiceImpl @Inject constructor(
        protected val application: Application,
        private val preferencesRepository: PreferencesStorage,
        private val localeUtil: SCLocaleUtil,
        private val uriUtil: SCUriUtil) : DeepLinkRouter {

    // Holds only the scheme followed by "://"; buildListingUri sets the authority and path on a
    // copy via buildUpon, so this value is never changed.
    private val baseAppUri: Uri by lazy {
        Uri.parse(application.getString(StringIds.sc_deep_linking_scheme) + schemeSeparator)
    }

    // Built once on first use; isListingLink, isSearchLink, isHomeLink and isHomepageUri all share
    // this instance.
    private val uriMatcher: DeepLinkUriMatcher by lazy {
        buildUriMatcher()
    }

    // Each pattern is read from resources on first access. An empty pattern makes its is*
    // predicate below return false, so that source is never detected.
    private val sharedListingRegex: String by lazy { application.getString(StringIds.sc_deep_linking_clc_shared_listing_regex_pattern) }
    private val expiringListingRegex: String by lazy { application.getString(StringIds.sc_deep_linking_clc_expiring_listing_regex_pattern) }
    private val unknownListingRegex: String by lazy { application.getString(StringIds.sc_deep_linking_clc_unknown_regex_pattern) }
    private val jobAgentRegex: String by lazy { application.getString(StringIds.sc_deep_linking_job_agent_regex_pattern) }
    private val applyIjmRegex: String by lazy { application.getString(StringIds.sc_deep_linking_apply_ijm_regex_pattern) }
    private val applyIjbeRegex: String by lazy { application.getString(StringIds.sc_deep_linking_apply_ijbe_regex_pattern) }
    private val completeApplicationRegex: String by lazy { application.getString(StringIds.sc_deep_linking_apply_complete_application_regex_pattern) }
    private val oneClickApplyRegex: String by lazy { application.getString(StringIds.sc_deep_linking_apply_one_click_apply_regex_pattern) }
    private val applyConfirmationRegex: String by lazy { application.getString(StringIds.sc_deep_linking_apply_confirmation_regex_pattern) }
    private val genericWebPageRegex: String by lazy { application.getString(StringIds.sc_deep_linking_generic_web_page_regex_pattern) }
    private val ijmHereButtonRegex: String by lazy { application.getString(StringIds.deep_linking_ijm_here_button_regex_pattern) }
    private val ijmHereButtonTrackingCodeRegex: String by lazy { application.getString(StringIds.deep_linking_ijm_here_button_tracking_code_regex_pattern) }
    private val excludedRegex: String by lazy { application.getString(StringIds.sc_deep_linking_excluded_regex_pattern) }
    private val listingIjbeRegex: String by lazy { application.getString(StringIds.deep_linking_listing_ijbe_regex_pattern) }
    private val listingIjbeTrackingCodeRegex: String by lazy { application.getString(StringIds.deep_linking_listing_ijbe_tracking_code_regex_pattern) }
    private val jaJobRegex: String by lazy { application.getString(StringIds.deep_linking_ja_job_regex_pattern) }
    private val jaJobTrackingCodeRegex: String by lazy { application.getString(StringIds.deep_linking_ja_job_tracking_code_regex_pattern) }

    // Returns "" for a null host or for a label that is not a supported country, so callers get
    // either a known code or an empty string.
    private fun extractCountryFromHost(uri: Uri): String {
        val host = uri.host ?: ""
        val potentialCountryCode = host.substring(host.lastIndexOf('.') + 1).lowercase(Locale.UK)
        // supported country codes in lower case
        val supportedCountries = localeUtil.countries
                .map { it.countryCode.lowercase(Locale.UK) }
        return if (supportedCountries.contains(potentialCountryCode)) {
            potentialCountryCode
        } else {
            ""
        }
    }

    // Uses the first match found anywhere in the URL and returns its last non-null capture group.
    // For example, groups [null, "123"] give "123". Throws NoSuchElementException when nothing
    // matches, and also from last() when the pattern has no groups or every group is null, as with
    // an empty regex.
    private fun extractListingId(url: String, regEx: String): String {
        val pattern = Pattern.compile(regEx)
        val matcher = pattern.matcher(url)

        if (!matcher.find()) throw NoSuchElementException("Could not find ID of listing with regEx: '$regEx' for URL: '$url'")

        return (1..matcher.groupCount())
                .map(matcher::group)
                .filterNotNull()
                .last()
    }

    // Picks the capture group the same way as extractListingId, then keeps only the text before
    // the first "&". For example, a capture "abc&x=1" gives "abc".
    private fun extractCid(url: String, regEx: String): String {
        val pattern = Pattern.compile(regEx)
        val matcher = pattern.matcher(url)

        if (!matcher.find()) throw NoSuchElementException("Could not find CID of listing with regEx: '$regEx' for URL: '$url'")

        return (1..matcher.groupCount())
                .map(matcher::group)
                .filterNotNull()
                .last()
                .split("&")
                .first()
    }

    // Like every predicate down to isGenericWebPage, this returns false without matching when its
    // regex resource is empty.
    private fun isApplyConfirmation(uri: Uri) = applyConfirmationRegex.isNotEmpty() && uri.matchesRegex(applyConfirmationRegex)

    private fun isCompleteApplicationEmail(uri: Uri) = completeApplicationRegex.isNotEmpty() && uri.matchesRegex(completeApplicationRegex)

    private fun isIjmHereButton(uri: Uri) = ijmHereButtonRegex.isNotEmpty() && uri.matchesRegex(ijmHereButtonRegex)

    private fun isListingIjbe(uri: Uri) = listingIjbeRegex.isNotEmpty() && uri.matchesRegex(listingIjbeRegex)

    private fun isExcluded(uri: Uri) = excludedRegex.isNotEmpty() && uri.matchesRegex(excludedRegex)

    private fun isExpiringListing(uri: Uri) = expiringListingRegex.isNotEmpty() && uri.matchesRegex(expiringListingRegex)

    private fun isInspireJobsByEmail(uri: Uri) = applyIjbeRegex.isNotEmpty() && uri.matchesRegex(applyIjbeRegex)

    private fun isInstantJobMatch(uri: Uri) = applyIjmRegex.isNotEmpty() && uri.matchesRegex(applyIjmRegex)

    private fun isJaJob(uri: Uri) = jaJobRegex.isNotEmpty() && uri.matchesRegex(jaJobRegex)

    private fun isJobAgent(uri: Uri) = jobAgentRegex.isNotEmpty() && uri.matchesRegex(jobAgentRegex)

    private fun isOneClickApply(uri: Uri) = oneClickApplyRegex.isNotEmpty() && uri.matchesRegex(oneClickApplyRegex)

    private fun isSharedListing(uri: Uri) = sharedListingRegex.isNotEmpty() && uri.matchesRegex(sharedListingRegex)

    private fun isUnknownListing(uri: Uri) = unknownListingRegex.isNotEmpty() && uri.matchesRegex(unknownListingRegex)

    private fun isGenericWebPage(uri: Uri) = genericWebPageRegex.isNotEmpty() && uri.matchesRegex(genericWebPageRegex)

    // Decides which branch getCountryCode and getLocaleFromDeepLink take: web links use the host,
    // other schemes use path segments.
    private fun isHttpUri(uri: Uri): Boolean {
        return URLUtil.isHttpUrl(uri.toString()) || URLUtil.isHttpsUrl(uri.toString())
    }

    // Every entry of the string array is normalized and registered under the same match code, so
    // any of them maps to that one code.
    private fun addPatterns(uriMatcher: DeepLinkUriMatcher, host: String, arrayResourceId: Int, code: Int) {
        application.resources
                .getStringArray(arrayResourceId)
                .map { pattern -> normalizePattern(pattern) }
                .forEach { path -> uriMatcher.addURI(host, path, code) }
    }

    /**
     * Removes the dots and a leading slash from the pattern so it can be used for URL matching.
     *
     * @return pattern without dots and leading slash
     */
    private fun normalizePattern(listingDeepLinkPattern: String): String {
        val normalizedPattern = listingDeepLinkPattern
                .replace(".", "")

        return when {
            // Strips only one leading slash; an empty pattern, or one made empty by removing dots,
            // is returned unchanged.
            normalizedPattern.isNotEmpty() && normalizedPattern[0] == '/' -> normalizedPattern.substring(1)
            else -> normalizedPattern
        }
    }

    private fun buildUriMatcher(): DeepLinkUriMatcher {
        // -1 is what match returns for unregistered URIs, so every code comparison in this class
        // fails for them.
        val uriMatcher = DeepLinkUriMatcher(-1)
        val authority = application.getString(StringIds.sc_deep_linking_host)

        // The "homepage" path maps to MATCH_CODE_HOMEPAGE, which isListingLink checks. The listing
        // path patterns map to MATCH_CODE_LISTING, which isHomepageUri checks.
        uriMatcher.addURI(authority, "homepage", MATCH_CODE_HOMEPAGE)
        uriMatcher.addURI(authority, "login/loginType/magicLinks", MATCH_CODE_HOME)
        addPatterns(uriMatcher, authority, ConfigResources.sc_deep_linking_supported_listing_path_patterns, MATCH_CODE_LISTING)
        addPatterns(uriMatcher, authority, ConfigResources.sc_deep_linking_supported_search_results_path_patterns, MATCH_CODE_SEARCH)

        return uriMatcher
    }

    // Finds the first segment equal to the marker string and returns the segment after it. For
    // example, [view, id, 123] with marker "id" gives index 2 and "123". An absent marker gives
    // indexOf -1, so index 0, and returns "". A marker in the last segment gives index == size and
    // also "".
    protected fun getPathSegment(uri: Uri, pathResourceId: Int): String {
        val pathSegments = uriUtil.getPathSegments(uri)
        val index = pathSegments
                .indexOf(application.getString(pathResourceId)) + 1

        return if (index < 1 || index >= pathSegments.size) {
            ""
        } else {
            pathSegments[index]
        }
    }

    // Checks are null-safe, so a null URI returns null. A home link wins first; otherwise only a
    // URI matching the "homepage" path reaches the source query checks, which are tried in order:
    // notification, then deep link, then job.
    override fun resolveDestination(uri: Uri?): BannerCampaign? =
            if (isHomeLink(uri)) BannerCampaign.MAGIC_LINKS_CAMPAIGN
            else if (isListingLink(uri)) {
                when {
                    isNotificationLink(uri) -> BannerCampaign.SMART_BANNER
                    isDeepLink(uri) -> BannerCampaign.SMART_BANNER_B
                    isJobLink(uri) -> BannerCampaign.SMART_BANNER_C
                    else -> null
                }
            } else {
                null
            }

    // Expects the JobSource from getDeepLinkSource for the same URI. Otherwise the regex may not
    // match and NoSuchElementException propagates. FROM_SCHEMA reads the path segment after the
    // listing-id marker instead of using a regex. Sources not listed here return "".
    override fun getListingId(uri: Uri, deepLinkSource: JobSource): String = when (deepLinkSource) {
        FROM_WEB_PAGE -> extractListingId(uri.toString(), genericWebPageRegex)
        FROM_SCHEMA -> getPathSegment(uri, StringIds.sc_deep_linking_path_listing_id)
        FROM_CLC_SHARED_LISTING -> extractListingId(uri.toString(), sharedListingRegex)
        FROM_CLC_EXPIRING_LISTING -> extractListingId(uri.toString(), expiringListingRegex)
        FROM_CLC_UNKNOWN -> extractListingId(uri.toString(), unknownListingRegex)
        FROM_IJM_HERE_BUTTON -> extractListingId(uri.toString(), ijmHereButtonRegex)
        FROM_JOB_AGENT -> extractListingId(uri.toString(), jobAgentRegex)
        FROM_APPLY_CONFIRMATION -> extractListingId(uri.toString(), applyConfirmationRegex)
        FROM_INSTANT_JOB_MATCH -> extractListingId(uri.toString(), applyIjmRegex)
        FROM_INSPIRE_JOBS_BY_EMAIL -> extractListingId(uri.toString(), applyIjbeRegex)
        FROM_ONE_CLICK_APPLY -> extractListingId(uri.toString(), oneClickApplyRegex)
        FROM_COMPLETE_APPLICATION_EMAIL -> extractListingId(uri.toString(), completeApplicationRegex)
        FROM_IJBE_LISTING -> extractListingId(uri.toString(), listingIjbeRegex)
        FROM_JA_JOB -> extractListingId(uri.toString(), jaJobRegex)
        UNSUPPORTED, EXCLUDED -> throw IllegalStateException("This method shouldn't be called for UNSUPPORTED deep link")
        else -> ""
    }


    override fun buildListingUri(listingServerId: String): Uri {
        val language = preferencesRepository.getLanguage()
                .lowercase(Locale.UK)

        val country = preferencesRepository.getCountry()
                .uppercase(Locale.UK)

        val localeCode = language + "_" + country

        return baseAppUri
                .buildUpon()
                .authority(application.getString(StringIds.sc_deep_linking_host))
                .appendPath(application.getString(StringIds.sc_deep_linking_path_listing_view))
                .appendPath(application.getString(StringIds.sc_deep_linking_path_listing_id))
                .appendPath(listingServerId)
                .appendPath(application.getString(StringIds.sc_deep_linking_path_locale))
                .appendPath(localeCode)
                .build()
    }

    override fun isListingLink(uri: Uri?): Boolean {
        return uri != null && uriMatcher.match(uri) == MATCH_CODE_HOMEPAGE
    }

    override fun getRawId(uri: Uri): String {
        return ""
    }

    // Only three sources have tracking-code regexes; every other supported source returns "", and
    // UNSUPPORTED or EXCLUDED throw.
    override fun getCid(uri: Uri, deepLinkSource: JobSource): String = when (deepLinkSource) {
        FROM_IJM_HERE_BUTTON -> extractCid(uri.toString(), ijmHereButtonTrackingCodeRegex)
        FROM_JA_JOB -> extractCid(uri.toString(), jaJobTrackingCodeRegex)
        FROM_IJBE_LISTING -> extractCid(uri.toString(), listingIjbeTrackingCodeRegex)
        UNSUPPORTED, EXCLUDED -> throw IllegalStateException("This method shouldn't be called for UNSUPPORTED deep link")
        else -> ""
    }

    override fun isSearchLink(uri: Uri?): Boolean {
        return uri != null && uriMatcher.match(uri) == MATCH_CODE_SEARCH
    }

    // The first matching branch wins, so the order matters. Custom-scheme listing paths are
    // checked first, the excluded regex overrides every web regex after it, and the generic web
    // page pattern is the last fallback before UNSUPPORTED.
    override fun getDeepLinkSource(uri: Uri?): JobSource = when {
        uri == null -> UNSUPPORTED
        uri.isHomepageUri -> FROM_SCHEMA
        isExcluded(uri) -> EXCLUDED
        isListingIjbe(uri) -> FROM_IJBE_LISTING
        isJaJob(uri) -> FROM_JA_JOB
        isSharedListing(uri) -> FROM_CLC_SHARED_LISTING
        isExpiringListing(uri) -> FROM_CLC_EXPIRING_LISTING
        isOneClickApply(uri) -> FROM_ONE_CLICK_APPLY
        isInstantJobMatch(uri) -> FROM_INSTANT_JOB_MATCH
        isInspireJobsByEmail(uri) -> FROM_INSPIRE_JOBS_BY_EMAIL
        isCompleteApplicationEmail(uri) -> FROM_COMPLETE_APPLICATION_EMAIL
        isJobAgent(uri) -> FROM_JOB_AGENT
        isApplyConfirmation(uri) -> FROM_APPLY_CONFIRMATION
        isIjmHereButton(uri) -> FROM_IJM_HERE_BUTTON
        isUnknownListing(uri) -> FROM_CLC_UNKNOWN
        isGenericWebPage(uri) -> FROM_WEB_PAGE
        else -> UNSUPPORTED
    }

    // Compares the "source" query value exactly and case-sensitively; a null URI or a missing
    // parameter gives false.
    override fun isNotificationLink(uri: Uri?): Boolean {
        return QUERY_SOURCE_NOTIFICATION == uri?.getQueryParameter(QUERY_SOURCE)
    }

    /**
     * Returns true if the given Uri matches one of the supported listing path patterns.
     */
    protected val Uri.isHomepageUri: Boolean
        get() = uriMatcher.match(this) == MATCH_CODE_LISTING

    // For web links this is the host's last label, or "" if it is unsupported. Otherwise it is the
    // region suffix of the locale path segment, lowercased.
    override fun getCountryCode(uri: Uri): String {
        return if (isHttpUri(uri)) {
            extractCountryFromHost(uri)
        } else {
            val localeString = getPathSegment(uri, StringIds.sc_deep_linking_path_locale)
            localeUtil.parseRegionSuffix(localeString).lowercase(Locale.UK)
        }
    }

    override fun isHomeLink(uri: Uri?): Boolean {
        return uri != null && uriMatcher.match(uri) == MATCH_CODE_HOME
    }

    override fun isAlertLink(uri: Uri?): Boolean {
        // True when a "cid" parameter is present, with its name matched ignoring case; a null URI
        // gives false.
        return uri?.hasQueryParameterIgnoreCase(QUERY_CID) ?: false
    }

    override fun getSubPath(uri: Uri): String {
        return ""
    }

    override fun getPathSegments(uri: Uri): List<String> {
        // Splits the sectors segment on commas and drops only trailing empty parts. For example,
        // "it,sales," gives [it, sales], while "it,,sales" keeps the inner empty item. A blank
        // segment gives an empty list.
        return getPathSegment(uri, StringIds.sc_deep_linking_path_sectors).let {
            if (it.isBlank()) emptyList()
            else Arrays.asList(*it.split(",".toRegex()).dropLastWhile { part -> part.isEmpty() }.toTypedArray())
        }
    }

    override fun getPageNumber(uri: Uri): Int {
        // Reads the segment after the radius marker; a missing or non-numeric value gives 0, e.g.
        // "2" gives 2 and "abc" gives 0.
        return getPathSegment(uri, StringIds.sc_deep_linking_path_radius).toIntOrNull() ?: 0
    }

    override fun getSearchParam(uri: Uri): String {
        return getPathSegment(uri, StringIds.sc_deep_linking_path_what)
    }

    override fun getLocaleFromDeepLink(uri: Uri): String {
        if (isHttpUri(uri)) {
            val host = uri.host ?: ""
            val language = preferencesRepository.getLanguage()
                    .lowercase(Locale.UK)
            return language + "_" + host.substring(host.lastIndexOf('.') + 1).uppercase(Locale.UK)
        } else {
            return getPathSegment(uri, StringIds.sc_deep_linking_path_locale)
        }
    }

    override fun getLocationParam(uri: Uri): String {
        return getPathSegment(uri, StringIds.sc_deep_linking_path_where)
    }

    override fun isJobLink(uri: Uri?): Boolean {
        return QUERY_SOURCE_JOB == uri?.getQueryParameter(QUERY_SOURCE)
    }

    // Compares the link's region suffix to the stored country exactly and case-sensitively. For
    // web links the suffix comes from the uppercased host label.
    override fun isSupported(deepLinkUri: Uri): Boolean {
        val appCountry = preferencesRepository.getCountry()
        val deepLinkCountry = localeUtil.parseRegionSuffix(getLocaleFromDeepLink(deepLinkUri))
        return deepLinkCountry == appCountry
    }

    override fun isDeepLink(uri: Uri?): Boolean {
        return QUERY_SOURCE_DEEP_LINK == uri?.getQueryParameter(QUERY_SOURCE)
    }

    // Match codes must differ from each other and from the matcher's -1 no-match value. The source
    // values are compared exactly by the smart-banner checks.
    companion object {
        private const val schemeSeparator = "://"
        private const val MATCH_CODE_LISTING = 1
        private const val MATCH_CODE_HOMEPAGE = 2
        private const val MATCH_CODE_SEARCH = 3
        private const val MATCH_CODE_HOME = 4

        private const val QUERY_SOURCE = "source"
        private const val QUERY_SOURCE_NOTIFICATION = "smartbanner"
        private const val QUERY_SOURCE_JOB = "smartbanner_C"
        private const val QUERY_SOURCE_DEEP_LINK = "smartbanner_B"
        private const val QUERY_CID = "cid"
    }
}
