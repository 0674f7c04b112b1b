/*
 * Sends an email address as a form-style body instead of JSON by overriding toJsonBytes.
 */
package app.network.body

import com.stepstone.base.network.generic.SCJsonSerializable
import app.util3.mapToString

class EmailFormBody(private val email: String) : SCJsonSerializable() {

    override fun toJsonBytes(): ByteArray {

        val map = HashMap<String, String>().apply {
            put("email", email)
        }

        // Produces key=value pairs joined by &, so one entry gives a single email pair; !! throws
        // if mapToString returns null.
        return mapToString(map, keyValueSeparator = "=", itemSeparator = "&")!!
            .toByteArray()
    }
}
