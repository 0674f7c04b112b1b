/*
 * Archetype item info; Serializable since Model holds it in bundles.
 */
package com.stepstone.feature.goodco.domain.model

import java.io.Serializable

data class Info(val type: String?, val addonId: String?, val positionUuid: String?) : Serializable
