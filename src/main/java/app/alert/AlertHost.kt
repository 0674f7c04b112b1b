/*
 * Declares how a host receives an ActivityHost for creating alerts and an integer visibility
 * value.
 */
package app.alert

import com.stepstone.base.util.ActivityHost

interface AlertHost {

    fun setAlertCreator(alertCreator: ActivityHost)
    fun setVisibility(visibility: Int)
}
