/*
 * Supplies a fixed static-pages configuration with one country, "gb", and one language, "en",
 * holding contact, terms and privacy URLs; each get call builds a new instance.
 */
package app.legal

import app.listing2.StaticPagesConfig
import javax.inject.Provider

internal class LegalLinksProvider : Provider<StaticPagesConfig> {
    override fun get() =
        StaticPagesConfig(
            mapOf(
                "gb" to StaticPagesConfig.CountryPages(
                    mapOf(
                        "en" to StaticPagesConfig.StaticPages(
                            "https://www.jobboard.example/contact-us",
                            "https://www.jobboard.example/terms-and-conditions",
                            "https://www.jobboard.example/privacy-policy"
                        )
                    )
                )
            )
        )
}
