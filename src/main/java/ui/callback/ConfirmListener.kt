/*
 * Callback pair for confirming or cancelling, each call receiving a string value.
 */
package ui.callback

interface ConfirmListener {
    fun onConfirm(value: String)
    fun onCancel(value: String)
}
