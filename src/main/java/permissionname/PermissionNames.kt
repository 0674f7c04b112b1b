package permissionname

/**
 * The Android permission names a permission request asks for.
 */
object PermissionNames {
    fun of(vararg permissions: String): List<String> = permissions.toList()
}
