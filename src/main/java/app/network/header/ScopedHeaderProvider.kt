package app.network.header

/**
 * Subtype of RequestHeaderProvider that declares no members of its own.
 */
interface ScopedHeaderProvider : RequestHeaderProvider
