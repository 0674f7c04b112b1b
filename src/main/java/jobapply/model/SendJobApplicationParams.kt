package jobapply.model

/**
 * The name its callers use for [SCSendJobApplicationParamsModel].
 */
typealias SendJobApplicationParams = SCSendJobApplicationParamsModel
