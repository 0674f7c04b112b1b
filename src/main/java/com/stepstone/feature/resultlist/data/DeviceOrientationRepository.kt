/*
 * Turns accelerometer and magnetometer readings into device orientation angles and exposes one
 * chosen angle, in degrees, as a stream. One shared observable is fed by onSensorChanged through
 * the emitter captured when the shared source is subscribed. Subscribing registers this object as
 * listener for both sensors, and disposing unregisters it. Each sensor event stores the reading of
 * its type, rebuilds the rotation matrix from the latest readings of both sensors and emits the
 * resulting angles.
 */
package com.stepstone.feature.resultlist.data

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import io.reactivex.Emitter
import io.reactivex.Observable
import search.list.Orientation
import toothpick.InjectConstructor

@InjectConstructor
class DeviceOrientationRepository(
    private val sensorManager: SensorManager,
    private val sensorManagerHelper: SensorManagerHelper
) : SensorEventListener {

    /**
     * Row-major 3x3 rotation matrix, rebuilt on every sensor event.
     */
    private val rotationMatrix = FloatArray(9)
    /**
     * Filled by getOrientation in radians, in azimuth, pitch, roll order.
     */
    private val orientationAngles = FloatArray(3)
    /**
     * Latest reading per sensor; only the first three event values are copied.
     */
    private val accelerometerValues = FloatArray(3)
    private val magnetometerValues = FloatArray(3)

    private lateinit var orientationEmitter: Emitter<FloatArray>
    private val orientationStream =
        Observable.create<FloatArray> { orientationEmitter = it }.share()


    private fun registerSensors() {
        sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let {
            sensorManager.registerListener(
                this,
                it,
                SensorManager.SENSOR_DELAY_NORMAL,
                SensorManager.SENSOR_DELAY_NORMAL
            )
        }
        sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)?.let {
            sensorManager.registerListener(
                this,
                it,
                SensorManager.SENSOR_DELAY_NORMAL,
                SensorManager.SENSOR_DELAY_NORMAL
            )
        }
    }

    private fun unregisterSensors() {
        sensorManager.unregisterListener(this)
    }

    private fun updateOrientation() {
        SensorManager.getRotationMatrix(
            rotationMatrix, null, accelerometerValues, magnetometerValues
        )
        SensorManager.getOrientation(rotationMatrix, orientationAngles)
    }

    /**
     * Picks the angle at the axis's index and converts radians to degrees, e.g. pi/2 becomes 90.
     */
    fun observeAxisOrientation(axis: Orientation): Observable<Float> =
        orientationStream
            .doOnSubscribe { registerSensors() }
            .map { it[axis.orientationIndex] } // Radians
            .map { Math.toDegrees(it.toDouble()).toFloat() }
            .doOnDispose { unregisterSensors() }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            System.arraycopy(event.values, 0, accelerometerValues, 0, accelerometerValues.size)
        } else if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
            System.arraycopy(event.values, 0, magnetometerValues, 0, magnetometerValues.size)
        }
        // Runs for events of either type, so the matrix pairs the newest reading of one sensor
        // with the last stored reading of the other; an array that has not yet been filled holds
        // zeros.
        updateOrientation()
        val newValues =
            sensorManagerHelper.getOrientation(rotationMatrix, orientationAngles)
        orientationEmitter.onNext(newValues)
    }
}
