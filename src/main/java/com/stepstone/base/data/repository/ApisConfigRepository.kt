/*
 * Exposes the two API keys, each one fetched from BuildConfigAccessor.
 */
package com.stepstone.base.data.repository

import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class ApisConfigRepository(private val buildConfig: BuildConfigAccessor) {

    /**
     * Read through the accessor on every access, with nothing cached here.
     */
    val facadeApiKey: String
        get() = buildConfig.getKey(BuildConfigAccessor.ApiKey.FACADE_API_KEY)

    val ssaApiKey: String
        get() = buildConfig.getKey(BuildConfigAccessor.ApiKey.SSA_API_KEY)
}
