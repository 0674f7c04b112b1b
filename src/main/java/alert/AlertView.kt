/*
 * Wraps an alert host and toggles its visibility, using GONE rather than INVISIBLE when hidden so
 * the alert takes no layout space; show behaves like setVisible(true).
 */
package alert

import android.view.View
import app.alert.AlertHost
import com.stepstone.base.util.ActivityHost

class AlertView(private val alertComponent: AlertHost) {

    fun show() {
        alertComponent.setVisibility(View.VISIBLE)
    }

    fun setAlertCreator(alertCreator: ActivityHost) {
        alertComponent.setAlertCreator(alertCreator)
    }

    fun setVisible(visible: Boolean) {
        if (visible) {
            alertComponent.setVisibility(View.VISIBLE)
        } else {
            alertComponent.setVisibility(View.GONE)
        }
    }
}
