/*
 * Wraps the static SensorManager.getOrientation in an injectable class; it returns the filled
 * orientationAngles array.
 */
package com.stepstone.feature.resultlist.data

import android.hardware.SensorManager
import toothpick.InjectConstructor

@InjectConstructor
class SensorManagerHelper {

    fun getOrientation(rotationMatrix: FloatArray, orientationAngles: FloatArray): FloatArray =
        SensorManager.getOrientation(rotationMatrix, orientationAngles)

}
