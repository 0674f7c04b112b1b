// Stand-in for Tealium's Kotlin SDK data collectors (com.tealium.core.collection): names the collectors a config asks for; they collect nothing here.
package com.tealium.core.collection

import com.tealium.core.CollectorFactory
import com.tealium.core.Collectors

object AppCollector : CollectorFactory

object ConnectivityCollector : CollectorFactory

object DeviceCollector : CollectorFactory

object TealiumCollector : CollectorFactory

object TimeCollector : CollectorFactory

val Collectors.App: CollectorFactory
    get() = AppCollector

val Collectors.Connectivity: CollectorFactory
    get() = ConnectivityCollector

val Collectors.Device: CollectorFactory
    get() = DeviceCollector

val Collectors.Tealium: CollectorFactory
    get() = TealiumCollector

val Collectors.Time: CollectorFactory
    get() = TimeCollector
