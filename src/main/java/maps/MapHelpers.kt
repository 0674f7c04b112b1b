package maps

import android.content.Context
import androidx.core.graphics.d_2
import app.ui.getThemeColor
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PointOfInterest
import e7.b_2
import e7.c_2
import k.a_2
import kotlin.math.ln

/**
 * Fills with the theme primary colour at alpha 65 and strokes it in the same colour at width 5.
 */
fun c_2.addCircle(
    context: Context,
    center: LatLng,
    radius: Double,
    onCircleAdded: (g7.c_2) -> Unit,
) =

    this.a(
        CircleOptions()
            .d(center)
            .z(radius)
            .g(d_2.k(context.getThemeColor(a_2.colorPrimary), 65))
            .A(context.getThemeColor(a_2.colorPrimary))
            .G(5f)
    ).run {
        c(true)
        onCircleAdded(this)
    }

/**
 * Zoom is 16 minus log2(radius / 250): 250 gives 16, 500 gives 15 and 1000 gives 14. Doubling the
 * radius steps out one level.
 */
fun c_2.zoomToRadius(
    center: LatLng,
    newRadius: Double,
    currentZoom: Float?,
    onZoomChange: (Float) -> Unit
) = ((16 - ln(newRadius / 250) / ln(2.0)).toFloat()).run {
    // With no current zoom, this starts from 90% of the target level (16 becomes 14.4), so the
    // 1000 ms animation that follows zooms in.
    this@zoomToRadius.e(
        b_2.a(
            center,
            currentZoom ?: (this * .9).toFloat()
        )
    )
    this@zoomToRadius.c(b_2.b(this), 1000, null)
    onZoomChange(this)
}

/**
 * Every gesture listener set here runs the same callback, so any touch on the map counts as an
 * interaction attempt.
 */
fun c_2.disableMapUntilInteraction(onInteractionAttempt: () -> Unit) {
    d().a(false)
    setInteractionListeners(onInteractionAttempt)
}

fun c_2.setInteractionListeners(action: () -> Unit) {
    h { clearMapSelectionClick(action, it) }
    i { clearMapSelectionLongClick(action, it) }
    g { clearMapSelectionCircleClick(action, it) }
    j { clearMapSelectionPoiClick(action, it) }
    f { clearMapSelectionDragClick(action, it) }
}

private fun clearMapSelectionClick(action: () -> Unit, position: LatLng): Unit =
    action()

private fun clearMapSelectionLongClick(action: () -> Unit, position: LatLng): Unit =
    action()

private fun clearMapSelectionCircleClick(action: () -> Unit, position: g7.c_2): Unit =
    action()

private fun clearMapSelectionPoiClick(action: () -> Unit, position: PointOfInterest): Unit =
    action()

// Only a reason of 1 (a user gesture) counts as an interaction attempt
private fun clearMapSelectionDragClick(action: () -> Unit, position: Int) {
    if (position == 1)
        action()
}
