/*
 * Debounces clicks across all subclasses: while locked is false, one accepted click blocks every
 * guarded listener until a shared reset runs 1000 ms later.
 */
package clicks

import android.view.View
import app.log.Logger

abstract class GuardedClickListener : View.OnClickListener {

    companion object {
        private val resetEnabledRunnable = Runnable { enabled = true }
        private var enabled = true
        private var locked = false
    }

    abstract fun onGuardedClick(view: View)

    final override fun onClick(v: View) {
        if (enabled || locked) {
            enabled = false
            // The reset runs from the clicked view's queue, and clicks before it runs are only
            // logged.
            v.postDelayed(resetEnabledRunnable, 1000L)
            onGuardedClick(v)
        } else {
            Logger.log("Clicking is not enabled yet.")
        }
    }
}
