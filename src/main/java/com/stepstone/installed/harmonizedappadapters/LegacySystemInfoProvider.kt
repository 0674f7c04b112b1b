/*
 * Returns SCLocaleUtil's supportedLanguageCode as the UI language code, reading it anew on each
 * call with no caching.
 */
package com.stepstone.installed.harmonizedappadapters

import app.facade.SystemInfoProvider
import com.stepstone.base.util.SCLocaleUtil
import javax.inject.Inject

class LegacySystemInfoProvider @Inject internal constructor(
    private val localeUtil: SCLocaleUtil
) : SystemInfoProvider {
    override fun getUiLanguageCode(): String = localeUtil.supportedLanguageCode
}
