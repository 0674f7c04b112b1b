package com.stepstone.base.core.common.extension

import android.view.View

/**
 * VISIBLE for true, GONE for false.
 */
fun Boolean.toVisibility(): Int = if (this) View.VISIBLE else View.GONE

@JvmName("visibilityOf")
fun toVisibility(visible: Boolean): Int = visible.toVisibility()
