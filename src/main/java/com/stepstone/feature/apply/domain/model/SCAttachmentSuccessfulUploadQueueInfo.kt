package com.stepstone.feature.apply.domain.model

/**
 * Progress of an application's attachment uploads: how many of the local files are uploaded so far.
 */
data class SCAttachmentSuccessfulUploadQueueInfo(val uploadedCount: Int, val totalCount: Int)
