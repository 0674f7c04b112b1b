package com.stepstone.base.util.message

import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar

/**
 * Holds a message resource ID and the Snackbar duration to show it with.
 */
data class SCMessage @JvmOverloads constructor(
    @StringRes val messageResId: Int,
    val duration: Int = Snackbar.LENGTH_SHORT
)
