package com.stepstone.base.util.analytics.wrapper

import com.google.common.net.InetAddresses
import java.net.Inet4Address
import toothpick.InjectConstructor

/**
 * Injectable wrapper so callers can swap the address check in tests; an address is valid when it
 * is a literal IPv4 address.
 */
@InjectConstructor
class SCInetAddressUtilsHC4Wrapper {
    fun isValidAddress(sAddr: String): Boolean {
        return InetAddresses.isInetAddress(sAddr) && InetAddresses.forString(sAddr) is Inet4Address
    }
}
