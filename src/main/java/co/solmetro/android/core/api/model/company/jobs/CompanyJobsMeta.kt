/*
 * Holds the metadata of a company jobs response, an optional location and a list of keywords, and
 * turns them into display strings. getKeywordsString joins the non-empty keywords and copies the
 * trailing separator of a typed query onto the result. getLocationString hands the location parts
 * and the US check from isUsa to TextUtils.buildLocation.
 */
package co.solmetro.android.core.api.model.company.jobs

import lib.android.common.text.TextUtils
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.regex.Pattern

@JsonIgnoreProperties(ignoreUnknown = true)
data class CompanyJobsMeta(

    @JsonProperty(CompanyJobsMetaJson.LOCATION)
    var companyJobsLocation: CompanyJobsLocation? = null,

    @JsonProperty(CompanyJobsMetaJson.KEYWORDS)
    var keywords: List<String> = ArrayList(0)

) {

    /**
     * Works on a copy of keywords, so removing empty entries never changes the stored list; with
     * no keywords the result is "" whatever the query.
     */
    fun getKeywordsString(query: String = "", separator: String = SEPARATOR_COMMA_SPACE): String {
        var result = ""
        val keywordsList = ArrayList<String>(this.keywords)

        if (keywordsList.isNotEmpty()) {
            val stringBuilder = StringBuilder()

            // remove empty keywords
            val keywordsIterator = keywordsList.iterator()
            while (keywordsIterator.hasNext()) {
                val keyword = keywordsIterator.next()
                if (TextUtils.isEmpty(keyword)) keywordsIterator.remove()
            }

            // The separator is appended only between items, never after the last one.
            val iterator = keywordsList.iterator()
            while (iterator.hasNext()) {
                stringBuilder.append(iterator.next())
                if (iterator.hasNext()) stringBuilder.append(separator)
            }

            // keep the trailing separator the query ends with
            if (Pattern.compile("^.*,+\\s+$").matcher(query).matches()) {
                // Example: keywords ["a", "", "b"] with query "x, " match the pattern and give "a,
                // b, "; a query "x," gives "a, b,"; a query "x" gives "a, b".
                stringBuilder.append(SEPARATOR_COMMA_SPACE)
            } else {
                if (query.endsWith(SEPARATOR_COMMA))
                    stringBuilder.append(SEPARATOR_COMMA)
                else if (query.endsWith(SEPARATOR_SPACE))
                    stringBuilder.append(SEPARATOR_SPACE)
            }

            result = stringBuilder.toString()
        }
        return result
    }

    fun getLocationString(separator: String = SEPARATOR_COMMA_SPACE): String {
        // Returning early here means isUsa is reached only when a location is present.
        val location = companyJobsLocation ?: return ""

        return TextUtils.buildLocation(
            location.city,
            location.stateCode,
            location.country,
            separator,
            isUsa()
        )
    }

    /**
     * The !! throws when companyJobsLocation is null, so callers must check for a location first;
     * the match is case-sensitive against "us".
     */
    fun isUsa(): Boolean = companyJobsLocation!!.countryCode == CountryCode.USA

    private interface CountryCode {
        companion object {
            const val USA = "us"
        }
    }

}

/**
 * The suffix after the joined keywords is always built from these constants, whatever separator
 * argument is passed.
 */
private const val SEPARATOR_COMMA = ","
private const val SEPARATOR_SPACE = " "
private const val SEPARATOR_COMMA_SPACE = ", "

private interface CompanyJobsMetaJson {
    companion object {
        const val LOCATION = "location"
        const val KEYWORDS = "keywords"
    }
}
