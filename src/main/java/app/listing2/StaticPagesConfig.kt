/*
 * Looks up static page links in two steps: a country code gives CountryPages, then a language code
 * gives StaticPages; either lookup returns null when the key is absent.
 */
package app.listing2

class StaticPagesConfig(private val supportedCountries: Map<String, CountryPages>) {

    fun getCountryPages(countryCode: String): CountryPages? = supportedCountries[countryCode]

    class CountryPages(private val staticPageContainers: Map<String, StaticPages>) {
        fun getLanguagePages(languageCode: String): StaticPages? = staticPageContainers[languageCode]
    }

    class StaticPages(
        val contactUs: String,
        val termsOfUse: String,
        val privacyPolicy: String,
        val aboutUs: String? = null
    )
}
