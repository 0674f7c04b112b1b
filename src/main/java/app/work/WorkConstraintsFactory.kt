/*
 * Supplies WorkManager constraints that let work run only while a network connection is available.
 */
package app.work

import androidx.work.Constraints
import androidx.work.NetworkType

fun connectedConstraints(): Constraints {
    return buildConnectedConstraints()
}

private fun buildConnectedConstraints(): Constraints {
    return Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()
}
