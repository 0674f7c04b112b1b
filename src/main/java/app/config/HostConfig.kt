/*
 * Holds two host URLs, of which only harmonizeHost can be read from outside the class.
 */
package app.config

import java.net.URL

data class HostConfig(
    private val legacyHost: URL,
    val harmonizeHost: URL
) {

}
