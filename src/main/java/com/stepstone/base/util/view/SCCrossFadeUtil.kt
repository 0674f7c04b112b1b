package com.stepstone.base.util.view

import javax.inject.Singleton

/**
 * Image cross-fade helper of the older screens, one instance in the root scope (SCGifLoader now
 * cross-fades through Glide).
 */
@Singleton
class SCCrossFadeUtil
