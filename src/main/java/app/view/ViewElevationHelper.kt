package app.view

import android.view.View
import androidx.core.view.k0_2

object ViewElevationHelper {

    fun setElevation(view: View?, elevationDimenId: Float) {
        // A null view is ignored, so callers may pass an unresolved view without checking.
        if (view == null) {
            return
        }

        k0_2.M0(view, elevationDimenId)
    }

}
