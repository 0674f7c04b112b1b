/*
 * Treats query as a format template and fills its placeholder with jobTitle to form the body.
 */
package app.network.body

import com.stepstone.base.network.generic.SCJsonSerializable

class JobTitleQueryBody (
    private val jobTitle: String,
    private val query: String
) : SCJsonSerializable() {

    override fun toJsonBytes() = String.format(query, jobTitle).toByteArray()
}
