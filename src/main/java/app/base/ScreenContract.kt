package app.base

import com.stepstone.base.util.message.SCMessage

/**
 * A screen that shows the messages its presenter hands it (the filters screen shows them as its
 * snackbar).
 */
interface ScreenContract {

    fun displayMessage(message: SCMessage)
}
