package app.auth4

/**
 * The app's side of the harmonized token refresh, handed to the network kit's authorization
 * repository. The app supplies the implementation.
 */
interface HarmonizedTokenRefreshDelegate
