package com.stepstone.base.domain.service

import app.contract.FeatureFlags

/** The name the Kotlin injection sites use for [FeatureFlags]; the same type, so its one binding (SCFeatureResolverImpl) serves both. */
typealias SCFeatureResolver = FeatureFlags
