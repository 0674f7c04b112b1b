/*
 * Callback that receives a message string to show to the user.
 */
package app.permission

interface PermissionMessageListener {
  fun showMessage(message: String)
}
