/*
 * Plays short vibration feedback on the default vibrator, fetched lazily from VibratorManager on
 * Android S and later or from the Vibrator service before that. Both public methods do nothing on
 * devices without vibrator hardware, and cancel any ongoing vibration before starting the new one.
 * The standard feedback is a predefined double click from Android Q on and a three-step waveform
 * before it; the light feedback is a predefined click from Android Q on and a single one-shot
 * pulse before it.
 */
package com.stepstone.base.util

import android.annotation.SuppressLint
import android.app.Application
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import androidx.core.content.ContextCompat
import javax.inject.Singleton
import toothpick.InjectConstructor
import app.ui.isAndroidQOrLater
import app.ui.isAndroidSOrLater
import util.require

@Singleton
@InjectConstructor
class HapticFeedback(private val application: Application) {

  private val vibrator by lazy {
    if (isAndroidSOrLater()) {
      ContextCompat.getSystemService(application, VibratorManager::class.java).require().defaultVibrator
    } else {
      @Suppress("DEPRECATION")
      ContextCompat.getSystemService(application, Vibrator::class.java).require()
    }
  }

  private val vibrationPattern = longArrayOf(VIBRATION_DURATION, VIBRATION_DURATION, VIBRATION_DURATION)
  /**
   * Read together with vibrationPattern: 100 ms at amplitude 150, 100 ms at 0, then 100 ms at 150,
   * giving two pulses with a pause between them.
   */
  private val amplitudes = intArrayOf(VIBRATION_FIFTIES_AMPLITUDE, 0, VIBRATION_FIFTIES_AMPLITUDE)

  fun performHapticFeedback() {
    if (vibrator.hasVibrator()) {
      cancelVibration()
      vibrateDefault()
    }
  }

  fun performLightHapticFeedback() {
    if (vibrator.hasVibrator()) {
      cancelVibration()
      vibrateFallback()
    }
  }

  private fun cancelVibration() {
    vibrator.cancel()
  }

  @SuppressLint("NewApi")
  private fun vibrateDefault() {
    if (isAndroidQOrLater()) {
      vibrateDoubleClick()
    } else {
      vibrateWaveform()
    }
  }

  private fun vibrateDoubleClick() {
    vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_DOUBLE_CLICK))
  }

  private fun vibrateClick() {
    vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK))
  }

  private fun vibrateOneShot() {
    vibrator.vibrate(VibrationEffect.createOneShot(VIBRATION_DURATION, VIBRATION_FIFTIES_AMPLITUDE))
  }

  private fun vibrateWaveform() {
    vibrator.vibrate(VibrationEffect.createWaveform(vibrationPattern, amplitudes, NO_REPEAT))
  }

  @SuppressLint("NewApi")
  private fun vibrateFallback() {
    if (isAndroidQOrLater()) {
      vibrateClick()
    } else {
      vibrateOneShot()
    }
  }

  companion object {
    private const val VIBRATION_DURATION = 100L
    private const val VIBRATION_FIFTIES_AMPLITUDE = 150
    private const val NO_REPEAT = -1
  }
}
