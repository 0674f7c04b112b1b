/*
 * Models a company resource from a JSON API, with an id, a type that defaults to "companies" and a
 * CompanyAttributes object, ignoring unknown JSON properties. Factory functions build one from an
 * id, name and avatar or from a FitScoreUnit, and computed members derive the name, avatar,
 * default drawable and claimed state from the attributes.
 */
package co.solmetro.android.core.api.feature.company.profile

import co.solmetro.android.core.api.model.response.FitScoreUnit
import co.solmetro.lib.quiz.start.DrawableRes

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import org.apache.commons.lang3.StringUtils

@JsonIgnoreProperties(ignoreUnknown = true)
data class Company(

    @JsonProperty("id")
    var id: String? = null,

    @JsonProperty("type")
    var type: String = "companies",

    @JsonProperty("attributes")
    var attributes: CompanyAttributes

) {
    companion object {
        @JvmOverloads
        fun from(id: String?, name: String? = "", avatar: String? = null): Company {
            return Company(
                id = id,
                attributes = CompanyAttributes(
                    name = name ?: "",
                    logo = avatar
                )
            )
        }

        fun from(unit: FitScoreUnit): Company {
            // Units whose isCompany is false fail with IllegalArgumentException; firstName becomes
            // the company name.
            require(unit.isCompany) { "Unsupported fit score unit type: $unit" }
            return from(id = unit.id, name = unit.firstName, avatar = unit.avatar)
        }
    }

    /**
     * With squareLogo "" and logo "a.png" this returns "a.png".
     */
    fun getAvatar(): String? {
        val squareLogo = attributes.squareLogo
        // Falls back to the plain logo when StringUtils.isEmpty holds for the square logo.
        return if (StringUtils.isEmpty(squareLogo)) attributes.logo else squareLogo
    }

    val defaultAvatar: Int
        get() = DrawableRes.common_ic_company_default

    val name: String?
        get() = attributes.name

    /**
     * Kept out of JSON and recomputed from attributes.claimedStatus on each access.
     */
    @get:JsonIgnore
    val claimedState: CompanyClaimedState
        get() = CompanyClaimedState.getClaimedState(attributes.claimedStatus)
}
