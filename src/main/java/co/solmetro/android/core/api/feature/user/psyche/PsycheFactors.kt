/*
 * Holds two optional lists of psyche factors, read from the JSON keys organizational and personal.
 * It looks up one factor by an enum constant whose value string is compared with each entry's
 * factor field. Lookups assume the list being searched was present.
 */
package co.solmetro.android.core.api.feature.user.psyche

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Keys other than the two mapped ones are skipped when reading JSON instead of failing the parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PsycheFactors(

    @JsonProperty("organizational")
    var organizational: List<PsycheFactor>? = null,

    @JsonProperty("personal")
    var personal: List<PsycheFactor>? = null,

    ) {

    /**
     * Throws NullPointerException if organizational is null, and IllegalArgumentException if no
     * entry matches; the Personal overload below behaves the same on personal.
     */
    fun getFactor(factorName: Organizational): PsycheFactor {
        return getFactor(organizational!!, factorName.value)
            ?: throw IllegalArgumentException("Unsupported factor name: $factorName")
    }

    fun getFactor(factorName: Personal): PsycheFactor {
        return getFactor(personal!!, factorName.value)
            ?: throw IllegalArgumentException("Unsupported factor name: $factorName")
    }

    /**
     * Match is exact, case-sensitive string equality; returns null for an empty list or no match,
     * and the first entry in list order on duplicates.
     */
    private fun getFactor(factors: List<PsycheFactor>, name: String): PsycheFactor? {
        return factors.firstOrNull { it.factor == name }
    }

    enum class Organizational(val value: String) {
        Enterprise("enterprise"),
        Flexibility("flexibility"),
        Competitiveness("competitiveness"),
    }

    enum class Personal(val value: String) {
        Extroversion("extroversion"),
        Openness("openness"),
        Conscientiousness("conscientiousness"),
        Stability("stability"),
        Drive("drive"),
        Authority("authority"),
        Empathy("empathy"),
        Agreeableness("agreeableness"),
    }
}
