/*
 * Describes one permission request: permissions, request code, denial message and optional
 * requester.
 */
package app.permission

data class SCPermissionModel(
  val permissions: List<String>,
  val requestCode: Int,
  val deniedPermissionMessage: Int,
  val permissionRequester: PermissionHost? = null,
)
