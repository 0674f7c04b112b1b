package com.stepstone.base.core.common.os

import android.os.Build

/**
 * Checks of the running SDK level against a named release, inclusive.
 */
object AndroidVersionCheck {

    @JvmStatic
    fun isAtLeastNougat(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N

    @JvmStatic
    fun isOreoOrAbove(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}
