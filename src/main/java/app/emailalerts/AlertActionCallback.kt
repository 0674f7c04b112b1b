package app.emailalerts

/**
 * Declares two argument-free notifications, a start and a finish.
 */
interface AlertActionCallback {

    fun onStart()

    fun onFinish()
}
