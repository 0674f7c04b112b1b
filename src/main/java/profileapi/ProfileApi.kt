package profileapi

/**
 * Retrofit service of the harmonised profile API; ProfileRepository creates it and calls no
 * endpoint of it yet.
 */
interface ProfileApi
