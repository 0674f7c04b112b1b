package ui.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput

// While disabled, every pointer event is consumed in the initial pass so children never receive it.
fun Modifier.gesturesEnabled(enabled: Boolean) = if (!enabled) {
    // Unit key: the handler is installed once and not restarted on recomposition while gestures
    // stay disabled.
    this.pointerInput(Unit) {
        awaitPointerEventScope {
            while (true) {
                // The Initial pass runs parent-first, so consuming here happens before any child
                // handler sees the change.
                val event = awaitPointerEvent(PointerEventPass.Initial)
                event.changes.forEach { pointerInputChange ->
                    pointerInputChange.consume()
                }
            }
        }
    }
} else {
    this
}
