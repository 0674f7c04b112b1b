/*
 * Reads a Boolean fragment argument on each call. A missing or non-Boolean value falls back to
 * defaultValue; with no default it throws IllegalArgumentException that reports whether the key
 * exists and dumps the arguments.
 */
package com.stepstone.base.common.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.util.bundleToString

class BooleanArgumentLookup(
        private val fragment: Fragment,
        private val key: String,
        private val defaultValue: Boolean? = null
) : () -> Boolean {

    override fun invoke(): Boolean {
        return fragment.arguments?.get(key)?.takeIf { it is Boolean }
                as? Boolean
                ?: defaultValue
                ?: throw IllegalArgumentException("Value for key '$key' was null. Key present: '${fragment.arguments?.containsKey(key)}'. Arguments: ${fragment.arguments.bundleToString()}")
    }
}
