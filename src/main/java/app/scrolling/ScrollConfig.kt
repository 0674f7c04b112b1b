package app.scrolling

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.unit.Density

/**
 * Platform scrolling settings: how far a mouse wheel event scrolls.
 */
interface ScrollConfig {
    fun Density.calculateMouseWheelScroll(event: PointerEvent, bounds: Long): Offset
}
