/*
 * Sends the given query string unchanged as the request body bytes.
 */
package app.network.body

import com.stepstone.base.network.generic.SCJsonSerializable

class RawQueryBody(
    private val query: String
) : SCJsonSerializable() {

    override fun toJsonBytes() = query.toByteArray()
}
