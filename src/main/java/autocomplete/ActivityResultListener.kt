/*
 * Callback contract for receiving an activity's result by request code and optional Intent.
 */
package autocomplete

import android.content.Intent

interface ActivityResultListener {

    fun onActivityResult2(requestCode: Int, data: Intent?)

}
