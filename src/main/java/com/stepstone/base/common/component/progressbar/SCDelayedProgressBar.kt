package com.stepstone.base.common.component.progressbar

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.ContentLoadingProgressBar

/**
 * Toolbar progress bar that does not flash for short tasks: it appears only after a short delay
 * and, once shown, stays for a minimum time before hide() takes effect.
 */
class SCDelayedProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ContentLoadingProgressBar(context, attrs)
