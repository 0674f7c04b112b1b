package legacyapi

/**
 * Retrofit service of the legacy profile API; LegacyProfileRepository creates it and calls no
 * endpoint of it yet.
 */
interface LegacyProfileApi
