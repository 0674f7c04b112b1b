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
        // the keyword sits in a quoted string nested inside the json string, so it is escaped for both levels
        val keywordEscaped = escapeQuoted(escapeQuoted(keyword))
        // query needs two placeholders: keyword first, then the joined ids.
        return String.format(query, keywordEscaped, excludedIdsEscaped).toByteArray()
    }

    private fun escapeQuoted(value: String): String =
        value.replace("\\", "\\\\").replace("\"", "\\\"")
}
