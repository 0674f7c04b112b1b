package jobapply.model

/**
 * The name its callers use for [SCJobApplicationResponseModel].
 */
typealias JobApplicationResponseModel = SCJobApplicationResponseModel
