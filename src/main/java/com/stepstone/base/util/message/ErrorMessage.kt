package com.stepstone.base.util.message

/**
 * The name Kotlin callers use for an [SCMessage] that reports an error.
 */
typealias ErrorMessage = SCMessage
