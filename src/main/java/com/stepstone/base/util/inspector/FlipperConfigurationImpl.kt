/*
 * Satisfies FlipperConfiguration for injection; configure does nothing for any context.
 */
package com.stepstone.base.util.inspector

import android.content.Context
import toothpick.InjectConstructor
import flipper.FlipperConfiguration

@InjectConstructor
class FlipperConfigurationImpl: FlipperConfiguration {
    override fun configure(context: Context) {
        // No additional configuration.
    }
}
