/*
 * Returns the first non-loopback address found on the device's network interfaces as a string. It
 * returns null when there is none or when listing the interfaces throws SocketException.
 */
package com.stepstone.base.util.analytics

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.base.util.analytics.wrapper.SCInetAddressUtilsHC4Wrapper
import java.net.SocketException
import toothpick.InjectConstructor

@InjectConstructor
class SCUserIPProvider(
    private val androidObjectsFactory: SCAndroidObjectsFactory,
    private val inetAddressUtilsHC4Wrapper: SCInetAddressUtilsHC4Wrapper
) {

    val userIpAddress: String?
        get() {
            try {
                // Interfaces and their addresses are walked in enumeration order, so the result
                // depends on that order.
                val nics = androidObjectsFactory.networkInterfaces
                while (nics.hasMoreElements()) {
                    val enumAddresses = nics.nextElement().inetAddresses
                    while (enumAddresses.hasMoreElements()) {
                        val address = enumAddresses.nextElement()
                        if (!address.isLoopbackAddress) {
                            // A null host address would throw NullPointerException, which the
                            // SocketException handler below does not catch.
                            var addressAsString = address.hostAddress!!
                            val isValid = inetAddressUtilsHC4Wrapper.isValidAddress(addressAsString)
                            // Both branches return, so the first non-loopback address ends the
                            // search whether or not the wrapper accepts it. For example, a
                            // rejected "fe80::1%wlan0" is returned as "fe80::1".
                            if (isValid) {
                                return addressAsString
                            } else if (!isValid) {
                                // Cut off the scope suffix that follows '%'
                                val delim = addressAsString.indexOf('%')
                                if (delim >= 0) {
                                    addressAsString = addressAsString.substring(0, delim)
                                }
                                return addressAsString
                            }
                        }
                    }
                }
            } catch (e: SocketException) {
                // The trace is printed and the getter falls through to return null.
                e.printStackTrace()
            }
            // Reached when every address is loopback, when there are no interfaces, or after the
            // exception.
            return null
        }
}
