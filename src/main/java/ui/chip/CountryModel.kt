package ui.chip

/**
 * A supported country as read from the country resources; order is -1 when none is given. The SSA host and origin
 * id are where the country's tracking events go; the support email is where feedback goes.
 */
data class CountryModel(
    val name: String,
    val countryCode: String,
    val languages: List<LanguageModel>?,
    val countryISO: String?,
    val countryLegacy: String?,
    val order: Long,
    val ssaDomainAddress: String = "",
    val ssaOriginId: String = "",
    val supportEmail: String = ""
) {

    companion object {

        /**
         * Position of the country with [countryCode] in [countries], or -1 when it is not there.
         */
        @JvmStatic
        fun indexOfCountryCode(countryCode: String?, countries: List<CountryModel>): Int =
            countries.indexOfFirst { it.countryCode.equals(countryCode, ignoreCase = true) }

        @JvmStatic
        fun indexOfCountry(countryCode: String?, countries: List<CountryModel>): Int =
            indexOfCountryCode(countryCode, countries)

        @JvmStatic
        fun extractCodes(countries: List<CountryModel>): List<String> = countries.map { it.countryCode }
    }
}
