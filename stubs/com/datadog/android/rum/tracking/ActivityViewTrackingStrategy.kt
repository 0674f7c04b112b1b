// Stand-in for the Datadog Android SDK 1.x view tracking (com.datadog.android.rum.tracking): names the strategy a configuration asks for; it tracks nothing here.
package com.datadog.android.rum.tracking

interface ViewTrackingStrategy

class ActivityViewTrackingStrategy(val trackExtras: Boolean) : ViewTrackingStrategy
