/*
 * Reports whether the device is connected, and can be started and stopped.
 */
package app.contract

import io.reactivex.Single
interface NetworkStatusSource {

    fun observeConnected(): Single<Boolean>

    fun start()

    fun stop()
}
