/*
 * Drops clicks arriving within 1000 ms of this listener's last accepted one; the timestamp is per
 * instance, so listeners throttle independently.
 */
package clicks

import android.view.View

abstract class ThrottledClickListener : View.OnClickListener {
    private var lastClickTime = 0L

    /**
     * The comparison is strict, so a click exactly 1000 ms later is dropped; lastClickTime starts
     * at 0, so the first click passes.
     */
    private fun isIntervalElapsed(previousTime: Long, timeInterval: Long): Boolean =
            now() - previousTime > timeInterval

    fun now(): Long = System.currentTimeMillis()

    private fun canClick() = isIntervalElapsed(lastClickTime, 1000)

    abstract fun onThrottledClick(v: View)

    override fun onClick(v: View) {
        if (canClick()){
            lastClickTime = now()
            onThrottledClick(v)
        }
    }
}
