/*
 * Declares consent screen actions, tied to ConsentView through ScreenView.
 */
package consent

import app.base.ScreenView

interface ConsentActions: ScreenView<ConsentView>{
    fun dismiss()
    fun onAccept()
    fun onDecline()
    fun onClose()
}
