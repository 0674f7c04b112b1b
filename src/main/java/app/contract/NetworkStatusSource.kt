package app.contract

import az.x_2

/**
 * start and stop bound the period during which connectivity updates are emitted.
 */
interface NetworkStatusSource {

    fun observeConnected(): x_2<Boolean>

    fun start()

    fun stop()
}
