package com.stepstone.base.core.common.os

import android.content.Context
import androidx.annotation.AttrRes
import javax.inject.Inject

/**
 * Reads values of theme attributes from the given context's theme.
 */
class SCAttributeObtainer @Inject constructor() {

    /**
     * Resource id the theme assigns to [attr], or 0 when the theme does not set it.
     */
    fun obtainResourceId(context: Context, @AttrRes attr: Int): Int {
        val typedArray = context.obtainStyledAttributes(intArrayOf(attr))
        try {
            return typedArray.getResourceId(0, 0)
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Boolean the theme assigns to [attr], false when the theme does not set it.
     */
    fun getBoolean(context: Context, @AttrRes attr: Int): Boolean {
        val typedArray = context.obtainStyledAttributes(intArrayOf(attr))
        try {
            return typedArray.getBoolean(0, false)
        } finally {
            typedArray.recycle()
        }
    }
}
