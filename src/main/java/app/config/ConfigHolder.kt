package app.config

/**
 * Holds the remote tracking configuration as raw key/value options (read by key, e.g.
 * lowBatteryThresholdPercentage).
 */
interface ConfigHolder {
    val options: Map<String, Any?>
}
