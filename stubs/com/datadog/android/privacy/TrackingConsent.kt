// Stand-in for the Datadog Android SDK 1.x tracking consent (com.datadog.android.privacy): whether the user allows data to be collected.
package com.datadog.android.privacy

enum class TrackingConsent {
    GRANTED,
    NOT_GRANTED
}
