package app.emailalerts

/**
 * Same start and finish shape as AlertActionCallback, declared separately.
 */
interface AlertActionListener {

    fun onStart()

    fun onFinish()
}
