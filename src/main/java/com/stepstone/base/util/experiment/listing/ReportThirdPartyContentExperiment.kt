/*
 * Decides whether reporting third-party content is offered by parsing a JSON feature config with
 * Moshi and taking the entry whose country equals the localized title. It counts as available only
 * when that entry's enabled is true and its url is non-blank. configOrThrow first checks
 * availability and then parses the config a second time. Parse errors are logged and treated as
 * having no config.
 */
package com.stepstone.base.util.experiment.listing

import app.contract.FeatureFlags
import app.experiments.FeatureConfig
import com.stepstone.jobapplication.reportadcontent.model.ReportContentCountryConfig
import com.stepstone.jobapplication.reportadcontent.model.ReportThirdPartyContentConfig
import config.ConfigNotFoundException
import java.io.EOFException
import com.squareup.moshi.JsonEncodingException
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonDataException
import app.log.Logger
import text.LocalizedText
import toothpick.InjectConstructor

@InjectConstructor
class ReportThirdPartyContentExperiment(
    private val featureResolver: FeatureFlags,
    private val localizationRepository: LocalizedText,
    private val moshi: Moshi
) {

    private val countryConfig: ReportContentCountryConfig?
        get() {
            // A missing or unparsable config ends the lookup with null.
            val reportThirdPartyContentConfig = fetchConfig() ?: return null

            val country = localizationRepository.title
            // A null entry list or no matching country gives null; when several entries match, the
            // first wins.
            return reportThirdPartyContentConfig.config?.find { it.country == country }
        }

    private fun fetchConfig(): ReportThirdPartyContentConfig? {
        val configString = featureResolver.getFeatureValue(FeatureConfig.REPORT_THIRD_PARTY_CONTENT_CONFIG)
        var config: ReportThirdPartyContentConfig? = null
        try {
            val jsonAdapter = moshi
                .adapter<ReportThirdPartyContentConfig>(ReportThirdPartyContentConfig::class.java)

            // Only end-of-input, data-shape and malformed-JSON errors are caught below; each
            // leaves config null.
            config = jsonAdapter.fromJson(configString)
        } catch (e: EOFException) {
            Logger.error(e)
        } catch (e: JsonDataException) {
            Logger.error(e)
        } catch (e: JsonEncodingException) {
            Logger.error(e)
        }
        return config
    }

    private val isReportAvailable: Boolean
        get() {
            val countryConfig = countryConfig ?: return false

            // A null enabled or url counts as unavailable, just like false or a blank url.
            val enabled = countryConfig.enabled ?: return false
            val url = countryConfig.url ?: return false

            return enabled && !url.isBlank()
        }

    val configOrThrow: ReportThirdPartyContentConfig
        @Throws(ConfigNotFoundException::class)
        get() {
            if (!isReportAvailable) {
                throw ConfigNotFoundException()
            }
            // The config is read and parsed afresh here, not reused from the check above.
            return fetchConfig() ?: throw ConfigNotFoundException()
        }

    val isEnabled: Boolean
        get() = isReportAvailable
}
