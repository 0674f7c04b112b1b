/*
 * Hook for activity results whose default implementation returns false.
 */
package ui.statemachine

import android.content.Intent

interface ActivityResultListener {
  fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = false
}
