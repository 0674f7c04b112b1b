package app.tracking.tealium2

import android.app.Application
import app.tracking.tealium.TealiumConfigData
import app.tracking.tealium.toEnvironmentLevel

/**
 * Builds the single "main" Tealium instance from the account, profile and environment in the
 * config.
 */
class TealiumInstanceFactory(private val application: Application, private val tealiumConfig: TealiumConfigData) {
    fun createInstance(): xw.s_2 =
            xw.t_2(application, tealiumConfig.account, tealiumConfig.profile, tealiumConfig.environment.toEnvironmentLevel()).apply {
                // These registrations are made on the config before it is handed to setupTracking.
                // Adding them after the instance is created would leave it built without them.
                c().addAll(
                        setOf(yw.i_2.a(xw.c_2.a), yw.k_2.a(xw.c_2.a), yw.b_2.a(xw.c_2.a), yw.f_2.a(xw.c_2.a), yw.d_2.a(xw.c_2.a))
                )
                k().addAll(setOf(hx.b_2.k))
                f().addAll(setOf(nx.b_2.a(xw.f_2.a), ix.c_2.b(xw.f_2.a)))
                nx.c_2.e(this, true)
            }.let { setupTracking(it) }

    private fun setupTracking(config: xw.t_2): xw.s_2 {
        // Both blocks run only when ix.c_2.a returns a value for this instance; if it returns
        // null, nothing is registered.
        return xw.s_2.E.a("main", config) {
            ix.c_2.a(this)?.let { dispatcher ->
                ix.b_2.N(dispatcher, lx.c_2(application), null, null, 6, null)
            }
            ix.c_2.a(this)?.let { dispatcher ->
                ix.b_2.N(dispatcher, mx.a_2(application), null, null, 6, null)
            }
        }
    }
}
