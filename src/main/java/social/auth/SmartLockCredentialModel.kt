package social.auth

/**
 * The name its callers use for [SCSmartLockCredentialModel].
 */
typealias SmartLockCredentialModel = SCSmartLockCredentialModel
