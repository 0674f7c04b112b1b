/*
 * Holds a stored credential. Only login is required, and password and name may be null.
 */
package social.auth

data class SCSmartLockCredentialModel(val login: String, val password: String?, val name: String?)
