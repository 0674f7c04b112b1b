package com.stepstone.base.core.tracking.wrapper

import android.app.Application
import com.adobe.marketing.mobile.MobileServices
import com.tealium.core.Environment
import com.tealium.core.Tealium
import com.tealium.core.TealiumConfig
import resources.R
import timber.log.Timber
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCTealiumApiWrapper(
    private val application: Application
) {

    /**
     * Set only by initialize(); any other method called before it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tealium: Tealium

    /**
     * Account and profile come from string resources, so each build flavour can point at its own
     * Tealium space.
     */
    fun initialize() {
        val tealiumAccount: String =
            application.getString(R.string.sc_settings_tracker_tealium_account)
        val tealiumProfile: String =
            application.getString(R.string.sc_settings_tracker_tealium_profile)
        val environment = getEnvironment()
        val tealiumConfig = TealiumConfig(application, tealiumAccount, tealiumProfile, environment).apply {

            c().addAll(
                setOf(
                    nr.i_2.a(mr.c_2.b),
                    nr.k_2.a(mr.c_2.b),
                    nr.b_2.a(mr.c_2.b),
                    nr.f_2.a(mr.c_2.b),
                    nr.d_2.a(mr.c_2.b)
                )
            )
            j().addAll(
                setOf(
                    wr.a_2.k4
                )
            )
            f().addAll(
                setOf(
                    bs.b_2.a(mr.e_2.a),
                    xr.c_2.a(mr.e_2.a)
                )
            )

            // Runs inside apply, after the collections above are filled, so it sees the finished
            // config.
            bs.c_2.c(this, false)
        }

        // The instance is registered under the name "main"; the trailing block runs once Tealium
        // is ready.
        tealium = Tealium.create("main", tealiumConfig) {
            xr.c_2.b(this)?.E(`as`.c_2(application))
        }
    }

    fun processInstallReferrer(installReferrer: String) {
        Timber.a("Processing install referrer: $installReferrer")
        MobileServices.a(installReferrer)
    }

    fun disable() {
        tealium.r()
    }

    fun enable() {
        tealium.q("FXYiCQoh")
    }

    fun grantConsent() {
        tealium.n().M(or.g_2.CONSENTED)
    }

    fun applyConsentPolicy(policy: or.f_2) {
        or.i_2.e(tealium.m(), policy)
    }

    fun trackEvent(eventName: String, data: Map<String, String>) {
        Timber.a("Tracking Tealium event: %s, data: %s", eventName, data)
        tealium.s(vr.c_2(eventName, data))
    }

    /**
     * Always production; no code path picks another environment.
     */
    private fun getEnvironment() = Environment.PROD

    companion object
}
