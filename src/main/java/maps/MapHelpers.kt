/*
 * Extension helpers for a GoogleMap that draw a clickable circle in the theme's primary colour,
 * zoom so that a radius fits, and lock gestures until the user tries to interact. The lock works
 * in two steps. All gestures are switched off, then click, long-click, circle, point-of-interest
 * and camera-move listeners are installed, and each of them runs the same callback.
 */
package maps

import android.content.Context
import androidx.core.graphics.ColorUtils
import app.ui.getThemeColor
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PointOfInterest
import androidx.appcompat.R as AppCompatR
import kotlin.math.ln

/**
 * The fill is the primary colour at alpha 65 of 255 and the stroke is the unmodified colour. The
 * circle is made clickable before it is handed to onCircleAdded.
 */
fun GoogleMap.addCircle(
    activity: Context,
    latLng: LatLng,
    radiusMeters: Double,
    onCircleAdded: (Circle) -> Unit,
) =

    this.addCircle(
        CircleOptions()
            .center(latLng)
            .radius(radiusMeters)
            .fillColor(ColorUtils.setAlphaComponent(activity.getThemeColor(AppCompatR.attr.colorPrimary), 65))
            .strokeColor(activity.getThemeColor(AppCompatR.attr.colorPrimary))
            .strokeWidth(5f)
    ).run {
        isClickable = true
        onCircleAdded(this)
    }

/**
 * Zoom is 16 minus log2(radius / 250), so a 250 m radius gives 16 and 1000 m gives 14. With no
 * current zoom, the camera first jumps to 90% of that level, and the one-second animation zooms in
 * from there.
 */
fun zoomToRadius(
    map: GoogleMap,
    center: LatLng,
    newRadius: Double,
    currentZoom: Float?,
    onZoomChange: (Float) -> Unit
) = ((16 - ln(newRadius / 250) / ln(2.0)).toFloat()).run {
    map.moveCamera(
        CameraUpdateFactory.newLatLngZoom(
            center,
            currentZoom ?: (this * .9).toFloat()
        )
    )
    map.animateCamera(CameraUpdateFactory.zoomTo(this), 1000, null)
    onZoomChange(this)
}

fun GoogleMap.disableMapUntilInteraction(onInteractionAttempt: () -> Unit) {
    uiSettings.setAllGesturesEnabled(false)
    setInteractionListeners(onInteractionAttempt)
}

fun GoogleMap.setInteractionListeners(action: () -> Unit) {
    setOnMapClickListener { clearMapSelectionClick(action, it) }
    setOnMapLongClickListener { clearMapSelectionLongClick(action, it) }
    setOnCircleClickListener { clearMapSelectionCircleClick(action, it) }
    setOnPoiClickListener { clearMapSelectionPoiClick(action, it) }
    setOnCameraMoveStartedListener { clearMapSelectionDragClick(action, it) }
}

private fun clearMapSelectionClick(action: () -> Unit, position: LatLng): Unit =
    action()

private fun clearMapSelectionLongClick(action: () -> Unit, position: LatLng): Unit =
    action()

private fun clearMapSelectionCircleClick(action: () -> Unit, circle: Circle): Unit =
    action()

private fun clearMapSelectionPoiClick(action: () -> Unit, poi: PointOfInterest): Unit =
    action()

// Only a camera move started by a user gesture counts as an interaction attempt
private fun clearMapSelectionDragClick(action: () -> Unit, reason: Int) {
    if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE)
        action()
}
