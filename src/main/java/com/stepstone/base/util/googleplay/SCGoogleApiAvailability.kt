/*
 * Wraps GoogleApiAvailability to check Play services against the application context and to report
 * a failure either as a dialog on a given activity or as a system notification.
 */
package com.stepstone.base.util.googleplay

import android.app.Activity
import android.app.Application
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCGoogleApiAvailability @Inject constructor(private val application: Application) {
    private val googleApiAvailability: GoogleApiAvailability = GoogleApiAvailability.getInstance()

    fun getPlayServicesAvailability() = googleApiAvailability.isGooglePlayServicesAvailable(application)

    fun showResolvableErrorDialog(activity: Activity) {
        // Availability is queried again on each of these three calls. The dialog appears only for
        // a status that is not SUCCESS and that the user can resolve, with request code 2; if
        // getErrorDialog returns null, nothing is shown.
        if (getPlayServicesAvailability() != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(getPlayServicesAvailability())) {
                googleApiAvailability.getErrorDialog(activity, getPlayServicesAvailability(), 2)?.show()
            }
        }
    }

    fun showErrorNotification(code: Int) {
        googleApiAvailability.showErrorNotification(application, code)
    }
}
