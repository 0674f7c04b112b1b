/*
 * Singleton whose initialize accepts a context and does no work.
 */
package com.stepstone.base.util.bee

import android.content.Context
import javax.inject.Singleton

@Singleton
class BeeHelper {

    fun initialize(context: Context) {
        // Intentionally does nothing.
    }
}
