/*
 * Reports whether the device runs Android Q or later, using the shared isAndroidQOrLater helper.
 */
package com.stepstone.base.core.common.os

import app.ui.isAndroidQOrLater
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCDeviceApiLevelUtil {

    fun hasRequiredApiLevel() = isAndroidQOrLater()
}
