package ui.statemachine

import android.content.Intent

interface ActivityResultListener {
  /**
   * Defaults to false, meaning the result was not consumed.
   */
  fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = false
}
