/*
 * Formats query as a template with jobLocation as its single argument, sent as bytes.
 */
package app.network.body

import com.stepstone.base.network.generic.SCJsonSerializable

class LocationQueryBody(
    private val jobLocation: String,
    private val query: String
) : SCJsonSerializable() {

    override fun toJsonBytes() = String.format(query, jobLocation).toByteArray()
}
