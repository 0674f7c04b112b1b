/*
 * Fills a tracking map with global params by running the appender methods in a fixed order, base
 * params first and then user params, and keeps the last deeplink it was given to add to every
 * event.
 */
package com.stepstone.base.core.tracking.reporter

import android.net.Uri
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class TealiumGlobalParamsComposer(private val paramsAppender: TealiumGlobalParamsAppender) {

    /**
     * This value is shared by all events composed after setDeeplink and stays until replaced.
     * After null is set, later events get no deeplink key from here.
     */
    private var deeplink: Uri? = null

    private fun appendBaseParams(trackData: MutableMap<String, String>) {
        paramsAppender.run {
            appendBrand(trackData)
            appendDeeplink(trackData, deeplink)
        }
    }

    private fun appendUserParams(trackData: MutableMap<String, String>) {
        paramsAppender.run {
            appendAbTestPrefix(trackData)
            appendLocationEnabled(trackData)
            appendLoginState(trackData)
            appendPushStatus(trackData)
            appendLanguage(trackData)
            appendCountry(trackData)
            appendUserId(trackData)
            appendHashId(trackData)
            appendSessionId(trackData)
            appendHash(trackData)
            appendEmailHash(trackData)
        }
    }

    fun compose(trackData: MutableMap<String, String>) {
        appendBaseParams(trackData)
        appendUserParams(trackData)
    }

    fun setDeeplink(deeplink: Uri?) {
        this.deeplink = deeplink
    }
}
