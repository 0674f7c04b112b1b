/*
 * Injectable class that receives an SCSharedPreferencesRepository and declares no members beyond
 * it.
 */
package com.stepstone.networking.prefs

import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import toothpick.InjectConstructor

@InjectConstructor
class DebugNetworkPreferences(
    private val sharedPreferencesRepository: SCSharedPreferencesRepository
) {

}
