/*
 * Converts density-independent pixels to pixels using the application's display metrics, which are
 * read once on first use; at density 2.0, 8dp becomes 16px.
 */
package com.stepstone.base.core.common.os

import android.app.Application
import android.util.TypedValue
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCDimensionUtil @Inject constructor(
    application: Application
) {

    private val displayMetricsProvider by lazy { application.resources.displayMetrics }

    fun dpToPx(dp: Float): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetricsProvider)
}
