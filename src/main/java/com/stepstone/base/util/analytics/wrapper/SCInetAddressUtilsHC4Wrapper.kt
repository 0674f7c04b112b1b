package com.stepstone.base.util.analytics.wrapper

import toothpick.InjectConstructor
import v40.a_2

/**
 * Injectable wrapper so callers can swap the address check in tests; the check itself lives in
 * a_2.
 */
@InjectConstructor
class SCInetAddressUtilsHC4Wrapper {
    fun isValidAddress(sAddr: String): Boolean {
        return a_2.a(sAddr)
    }
}
