package app.auth4

/**
 * Marks a request header that carries the user's authorization.
 */
interface AuthHeader
