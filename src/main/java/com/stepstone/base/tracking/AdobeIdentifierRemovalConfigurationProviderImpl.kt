/*
 * Reports whether Adobe identifier removal is enabled, decided only by the REMOVE_ADOBE_AID
 * feature flag.
 */
package com.stepstone.base.tracking

import config.AdobeIdentifierRemovalConfigurationProvider
import app.contract.FeatureFlags
import app.experiments.FeatureFlag
import toothpick.InjectConstructor

@InjectConstructor
internal class AdobeIdentifierRemovalConfigurationProviderImpl(private val featureResolver: FeatureFlags) : AdobeIdentifierRemovalConfigurationProvider {
  override fun isAdobeIdentifierRemovalEnabled() = featureResolver.isEnabled(FeatureFlag.REMOVE_ADOBE_AID)
}
