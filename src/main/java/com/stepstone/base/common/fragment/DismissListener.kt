/*
 * Callback with a single method, used to request a dismissal.
 */
package com.stepstone.base.common.fragment

interface DismissListener {
    fun onDismissRequested()
}
