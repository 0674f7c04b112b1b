/*
 * Sets a view's elevation through ViewCompat and does nothing when the view is null.
 */
package app.view

import android.view.View
import androidx.core.view.ViewCompat

object ViewElevationHelper {

    fun setElevation(view: View?, elevationDimenId: Float) {
        if (view == null) {
            return
        }

        ViewCompat.setElevation(view, elevationDimenId)
    }

}
