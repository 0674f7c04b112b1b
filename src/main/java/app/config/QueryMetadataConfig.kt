/*
 * Bundles the app name, client, country, install id and language into one immutable value.
 */
package app.config

data class QueryMetadataConfig(
    val appName: String,
    val client: String,
    val country: String,
    val installId: String,
    val language: String
)
