package textinput

import android.text.Editable
import java.util.Timer
import java.util.TimerTask

/**
 * A [SimpleTextWatcher] implementation that debounces its input - i.e. it will
 * wait until input has been _stopped_ for [delayMillis] before submitting a
 * final input action.
 *
 * @property inputAction the action to perform following input completion
 * @property delayMillis how long to wait after input has stopped before calling [inputAction]
 */
class DebouncedTextWatcher(
    private val delayMillis: Long = 2_000L,
    val inputAction: (String) -> Unit,
) : SimpleTextWatcher {

    /**
     * Shared by every instance, so setting it switches all watchers at once.
     */
    companion object {
        /** When set, input is passed on at once instead of being debounced. */
        private var immediateMode = false
    }

    /**
     * Replaced on each keystroke, because a cancelled Timer cannot accept new tasks.
     */
    private var timer: Timer? = null

    /**
     * Simple [TimerTask] that runs the given action, keeping [schedule] reusable.
     */
    private class ScheduledAction(private val action: () -> Unit) : TimerTask() {

        // Runs on the Timer's background thread, not on the UI thread.
        override fun run() {
            action()
        }

    }

    /**
     * Cancelling drops the pending action, so only the last input within delayMillis is delivered.
     */
    private fun schedule(action: () -> Unit) {
        timer?.cancel()
        val current = Timer()
        timer = current
        current.schedule(ScheduledAction { action(); current.cancel() }, delayMillis)
    }

    override fun afterTextChanged(editable: Editable?) {
        // A null editable is passed on as an empty string.
        val text = editable?.toString().orEmpty()

        if (immediateMode) {
            inputAction.invoke(text)
        } else {
            // The text is captured now; a later keystroke schedules its own copy instead.
            schedule { inputAction.invoke(text) }
        }
    }

}
