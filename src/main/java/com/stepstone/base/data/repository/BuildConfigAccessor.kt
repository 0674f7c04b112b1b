/*
 * Maps each ApiKey constant to a fixed string.
 */
package com.stepstone.base.data.repository

import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class BuildConfigAccessor() {

    /**
     * Because the when is exhaustive, every new ApiKey constant must get its own branch here.
     */
    fun getKey(property: ApiKey): String = when(property) {
        ApiKey.FACADE_API_KEY -> "YOUR_FACADE_API_KEY"
        ApiKey.SSA_API_KEY -> "YOUR_SSA_API_KEY"
    }

    enum class ApiKey {
        FACADE_API_KEY, SSA_API_KEY
    }
}
