package social.auth

/**
 * The name its callers use for [SCSocialLoginParamsModel].
 */
typealias SocialLoginParamsModel = SCSocialLoginParamsModel
