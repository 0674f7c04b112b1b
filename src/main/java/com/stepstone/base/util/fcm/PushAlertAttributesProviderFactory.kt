/*
 * Wraps a push message's attribute map in an alert attributes provider that shares the injected
 * title provider.
 */
package com.stepstone.base.util.fcm

import toothpick.InjectConstructor

@InjectConstructor
class PushAlertAttributesProviderFactory(private val pushNotificationTitleProvider: PushNotificationTitleProvider) {

    fun create(attrs: Map<String, String>): AlertAttributesProvider = PushAlertAttributesProviderImpl(attrs, pushNotificationTitleProvider)
}
