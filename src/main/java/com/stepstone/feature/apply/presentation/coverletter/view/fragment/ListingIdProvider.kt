/*
 * Supplies a fragment argument as a String for a lazy delegate, failing with the key's presence
 * and every argument in the message when no value is found.
 */
package com.stepstone.feature.apply.presentation.coverletter.view.fragment

import androidx.fragment.app.Fragment
import app.util.bundleToString

class ListingIdProvider(
    private val fragment: Fragment,
    private val key: String,
    private val defaultValue: Any?
) : () -> String {
    override fun invoke(): String {
        // A value under this key that is not a String is treated as missing, so defaultValue is
        // used.
        val value = fragment.arguments?.get(key) as? String ?: defaultValue

        requireNotNull(value) {
            val isKeyPresent = fragment.arguments?.containsKey(key)
            val argumentsString = fragment.arguments.bundleToString()
            "Value for key '$key' was null. Key present: '$isKeyPresent'. Arguments: $argumentsString"
        }

        return value as String
    }
}
