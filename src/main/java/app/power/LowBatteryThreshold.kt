package app.power

import app.config.ConfigHolder

/**
 * The battery percentage threshold, under which we treat current device as the one with low battery.
 *
 * @receiver [ConfigHolder] a config holder object which we will use to get the value of respective key
 * @return the `Int` value which should be treated as the low battery threshold or `null` if missing or not an `Int`
 */
val ConfigHolder.lowBatteryThresholdPercentage: Int?
    get() = options["low_battery_threshold_percentage"] as? Int
