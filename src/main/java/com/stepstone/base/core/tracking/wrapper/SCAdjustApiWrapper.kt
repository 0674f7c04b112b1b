/*
 * Wraps the Adjust SDK. initialize builds an AdjustConfig with the environment, the attribution
 * and deep link listeners and an optional app secret, then hands it to Adjust.onCreate. After
 * that, events are made with createEvent, can be enriched by the Criteo inject helpers, and are
 * sent with trackEvent. Lifecycle, enablement, push token, deep link and consent calls go straight
 * to static Adjust functions. The injected CurrencyProvider supplies the currency for any revenue.
 */
package com.stepstone.base.core.tracking.wrapper

import android.app.Application
import android.net.Uri
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.AdjustThirdPartySharing
import com.adjust.sdk.LogLevel
import com.adjust.sdk.criteo.AdjustCriteo
import com.adjust.sdk.criteo.CriteoProduct
import com.stepstone.base.core.common.os.CurrencyProvider
import javax.inject.Singleton
import timber.log.Timber
import referrer.ReferrerDetailsModel
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCAdjustApiWrapper constructor(
    private val application: Application,
    private val currencyProvider: CurrencyProvider,
) {

    fun handleReferrer(referrerModel: ReferrerDetailsModel, application: Application) = Unit

    fun setEnabled(enabled: Boolean) = Adjust.setEnabled(enabled)

    fun onResume() = Adjust.onResume()

    fun onPause() = Adjust.onPause()

    fun trackDeeplink(uri: Uri) = Adjust.appWillOpenUrl(uri, application)

    fun setPushToken(fireBaseToken: String) = Adjust.setPushToken(fireBaseToken, application)

    /**
     * Maps true to 1 and false to 0; sendThirdPartyConsents sends these as the strings "1" and
     * "0".
     */
    fun boolToInt(boolean: Boolean) = if (boolean) 1 else 0

    fun addSessionParameter(key: String, value: String) = Adjust.addSessionCallbackParameter(key, value)

    /**
     * Sends all three google_dma options in one sharing event, and the two ad options share one
     * value. For example, adConsent = true and eeaConsent = false give eea "0", ad_personalization
     * "1" and ad_user_data "1".
     */
    fun sendThirdPartyConsents(adConsent: Boolean, eeaConsent: Boolean) {
        val thirdPartyConsent = AdjustThirdPartySharing(null)
        val eeaConsentValue = boolToInt(eeaConsent).toString()
        val adConsentValue = boolToInt(adConsent).toString()

        thirdPartyConsent.addGranularOption("google_dma", "eea", eeaConsentValue)
        thirdPartyConsent.addGranularOption("google_dma", "ad_personalization", adConsentValue)
        thirdPartyConsent.addGranularOption("google_dma", "ad_user_data", adConsentValue)

        Adjust.trackThirdPartySharing(thirdPartyConsent)
        Timber.d("Adjust third-party consents sent: eea=$eeaConsentValue, ad_personalization=$adConsentValue, ad_user_data=$adConsentValue")
    }

    /**
     * Adapts Adjust's attribution object to the four-string callback, passing network, campaign,
     * adgroup and creative in that order.
     */
    private fun attachAttributionCallback(
        adjustConfig: AdjustConfig,
        attributionCallback: (
            networkName: String,
            campaign: String,
            adGroup: String,
            clickCreativeId: String,
        ) -> Unit,
    ) = adjustConfig.setOnAttributionChangedListener {
        attributionCallback.invoke(
            it.network,
            it.campaign,
            it.adgroup,
            it.creative,
        )
    }

    fun initialize(
        appToken: String,
        production: Boolean,
        attributionCallback: ((
            networkName: String,
            campaign: String,
            adGroup: String,
            clickCreativeId: String,
        ) -> Unit)?,
        deepLinkHandler: (Uri) -> Boolean,
        secretId: String,
        info1: String,
        info2: String,
        info3: String,
        info4: String,
    ) {
        // The environment is "production" when production is true, otherwise "sandbox".
        val adjustConfig =
            AdjustConfig(application, appToken, if (production) "production" else "sandbox")
        // No attribution listener is set when the callback is null.
        attributionCallback?.apply {
            attachAttributionCallback(adjustConfig, attributionCallback)
        }
        // Verbose SDK logging is turned on only outside production.
        if (!production) {
            adjustConfig.setLogLevel(LogLevel.VERBOSE)
        }

        // The handler's Boolean result is returned to Adjust for each deep link Adjust reports.
        adjustConfig.setOnDeeplinkResponseListener { uri -> deepLinkHandler(uri) }

        // The app secret is set only when all five strings are non-empty. Each must then parse as
        // a Long; otherwise toLong throws NumberFormatException and Adjust.onCreate is never
        // reached.
        if (secretId.isNotEmpty() && info1.isNotEmpty() && info2.isNotEmpty()
            && info3.isNotEmpty() && info4.isNotEmpty()
        ) {
            adjustConfig.setAppSecret(
                secretId.toLong(),
                info1.toLong(),
                info2.toLong(),
                info3.toLong(),
                info4.toLong()
            )
        }
        // Runs last, so every setting above is in the config Adjust starts with.
        Adjust.onCreate(adjustConfig)
    }

    /**
     * The currency code is read on every call, but revenue is set only when it is non-null and at
     * least 0. So 0.0 is recorded with the currency, while null or -1.0 leaves the event without
     * revenue.
     */
    fun createEvent(eventName: String?, revenue: Double? = null): AdjustEvent =
        currencyProvider.getCurrencyCode().let { currencyCode ->
            AdjustEvent(eventName).apply {
                // Some Adjust events don't have revenue
                if (revenue != null && revenue >= 0) {
                    setRevenue(
                        revenue,
                        currencyCode,
                    )
                }
            }
        }

    /**
     * Adds every callback and partner parameter to the given event, which changes that event
     * object, and then tracks it.
     */
    fun trackEvent(
        event: AdjustEvent,
        callbackParameters: Map<String, String>,
        partnerParameters: Map<String, String> = mapOf(),
    ) {
        for (key in callbackParameters.keys) {
            event.addCallbackParameter(
                key,
                callbackParameters[key],
            )
        }
        for (key in partnerParameters.keys) {
            event.addPartnerParameter(
                key,
                partnerParameters[key],
            )
        }
        Adjust.trackEvent(event)
    }

    /**
     * Like trackEvent with callback parameters only, but it builds the event itself from eventId
     * and gives it no revenue.
     */
    fun trackEventWithParameters(eventId: String?, parameters: Map<String, String>) {
        val adjustEvent = createEvent(
            eventId,
        )
        for (key in parameters.keys) {
            adjustEvent.addCallbackParameter(
                key,
                parameters[key],
            )
        }
        Adjust.trackEvent(adjustEvent)
    }

    fun injectCriteoCustomerId(customerId: String?) =
        AdjustCriteo.injectCustomerIdIntoCriteoEvents(customerId)

    fun injectCriteoDeeplink(event: AdjustEvent, uri: Uri) =
        AdjustCriteo.injectDeeplinkIntoEvent(event, uri)

    fun injectCriteoViewProduct(event: AdjustEvent, productId: String) =
        AdjustCriteo.injectViewProductIntoEvent(event, productId)

    /**
     * Reports a one-item product list built from productId with the fixed values 1f and 1,
     * together with the transaction and customer IDs.
     */
    fun injectCriteoTransactionConfirmed(event: AdjustEvent, productId: String?, transactionId: String, customerId: String?) = AdjustCriteo.injectTransactionConfirmedIntoEvent(
        event,
        listOf(
            CriteoProduct(
                1f,
                1,
                productId,
            ),),
        transactionId,
        customerId,
    )

    /**
     * Passes the listing's product IDs to Criteo unchanged.
     */
    fun injectCriteoViewListing(event: AdjustEvent, productIds: List<String>) = AdjustCriteo.injectViewListingIntoEvent(event, productIds)
}
