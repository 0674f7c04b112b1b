package jobapplication

/**
 * The name its callers use for [SCJobApplicationSuccessfulModel].
 */
typealias JobApplicationSuccessfulModel = SCJobApplicationSuccessfulModel
