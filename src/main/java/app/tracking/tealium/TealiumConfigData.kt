/*
 * Groups the account, profile, environment and an optional data source used to configure Tealium.
 */
package app.tracking.tealium

data class TealiumConfigData(
    val account: String,
    val profile: String,
    val environment: Environment,
    val dataSource: String?,
)
