package social.auth

/**
 * The name its callers use for [SCSocialUserValidationModel].
 */
typealias SocialUserValidationModel = SCSocialUserValidationModel
