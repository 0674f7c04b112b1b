package app.emailalerts

/**
 * Two argument-free notifications: one for loaded, one for error.
 */
interface AlertScreenCallback {

    fun onLoaded()

    fun onError()
}
