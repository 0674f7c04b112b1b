package app.data.repository

/**
 * Cookies can be persisted, restored and cleared as a whole session.
 */
interface SessionCookieStore {
    fun clearSession()
    fun persistSession()
    fun restoreSession()
}
