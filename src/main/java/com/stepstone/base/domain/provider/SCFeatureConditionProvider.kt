/*
 * Open base whose feature check returns false for every country unless overridden.
 */
package com.stepstone.base.domain.provider

import javax.inject.Inject

open class SCFeatureConditionProvider @Inject constructor() {

    open fun isEnabledForCountry(country: String) = false
}
