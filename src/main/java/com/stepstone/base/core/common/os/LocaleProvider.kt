package com.stepstone.base.core.common.os

import java.util.Locale
import javax.inject.Singleton

/**
 * Class intended to provide information about current device's locale.
 */
@Singleton
class LocaleProvider {

    /**
     * Read on every call, so a change to the default locale shows on the next request.
     */
    fun getLocale(): Locale = Locale.getDefault()
}
