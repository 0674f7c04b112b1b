// Stand-in for the Datadog Android SDK 1.x RUM monitor registry (com.datadog.android.rum): keeps the one monitor registered; the monitor records nothing.
package com.datadog.android.rum

interface RumMonitor {

    class Builder {
        fun build(): RumMonitor = object : RumMonitor {}
    }
}

object GlobalRum {

    var monitor: RumMonitor? = null
        private set

    /** Registers the monitor unless one is registered already; true when it was registered. */
    @JvmStatic
    fun registerIfAbsent(monitor: RumMonitor): Boolean = synchronized(this) {
        if (this.monitor != null) return false
        this.monitor = monitor
        true
    }
}
