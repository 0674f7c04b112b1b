/*
 * Handles editor actions, returning false unless overridden, and starts activities that expect a
 * result.
 */
package app.bindings

import android.content.Intent
import android.view.KeyEvent
import android.widget.TextView

interface SearchEditorListener {
    fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?) = false

    fun startActivityForResult(intent: Intent, requestCode: Int)

}
