package app.network.body

import com.stepstone.base.network.generic.SCJsonSerializable

class KeywordExclusionQueryBody(
    private val keyword: String,
    private val excludedIds: List<String>,
    private val query: String
) : SCJsonSerializable() {

    override fun toJsonBytes(): ByteArray {
        // each id is wrapped in backslash-escaped quotes
        val excludedIdsEscaped = excludedIds
            .joinToString(transform = { String.format("\\\"%1\$s\\\"", it) })
        // query needs two placeholders: keyword first, then the joined ids.
        return String.format(query, keyword, excludedIdsEscaped).toByteArray()
    }
}
