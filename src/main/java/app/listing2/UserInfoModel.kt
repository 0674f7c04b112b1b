package app.listing2

/**
 * The name most callers use for [SCUserInfoModel].
 */
typealias UserInfoModel = SCUserInfoModel
