package app.scrolling

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

internal object AndroidScrollConfig : ScrollConfig {

    // Sum of the changes' scroll deltas, scaled by -64dp in pixels
    override fun Density.calculateMouseWheelScroll(
        event: PointerEvent,
        bounds: Long
    ): Offset {
        // For example, a delta of (0, 1) at density 2 gives (0, -128) px, because the minus sign
        // flips the direction.
        return event.changes.fold(Offset.Zero) { acc, change ->
            acc + change.scrollDelta
        } * -(64.dp.toPx())
    }
}
