package app.util

import android.view.View

/**
 * Converts the receiver [Boolean] to either [View.VISIBLE] or [View.GONE] for convenience when taking boolean
 * variables into account regarding view visibilities.
 */
fun Boolean.toVisibleOrGone() = if (this) View.VISIBLE else View.GONE

/**
 * Converts the receiver [Boolean] to either [View.VISIBLE] or [View.INVISIBLE] for convenience when taking boolean
 * variables into account regarding view visibilities.
 */
@Suppress("unused")
fun Boolean.toVisibleOrInvisible() = if (this) View.VISIBLE else View.INVISIBLE
