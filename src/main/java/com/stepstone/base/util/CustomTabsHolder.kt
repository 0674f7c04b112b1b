/*
 * Data holder grouping a Custom Tabs session and service connection, both reassignable, with fixed
 * animation resources, toolbar color and an optional prebuilt intent.
 */
package com.stepstone.base.util

import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession

data class CustomTabsHolder(
    var session: CustomTabsSession? = null,
    var connection: CustomTabsServiceConnection? = null,
    val enterAnimResId: Int,
    val exitAnimResId: Int,
    val toolbarColor: Int = 0,
    val intent: CustomTabsIntent? = null
) {
    /**
     * Replaces the generated data-class string so it prints under the SCCustomTabsObjectsHolder
     * label.
     */
    override fun toString() = "SCCustomTabsObjectsHolder(session=$session, connection=$connection, " +
        "enterAnimResId=$enterAnimResId, exitAnimResId=$exitAnimResId, " +
        "toolbarColor=$toolbarColor, " +
        "intent=$intent)"
}
