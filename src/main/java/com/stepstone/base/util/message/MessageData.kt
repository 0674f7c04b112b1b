package com.stepstone.base.util.message

/**
 * The name Kotlin callers use for an [SCMessage].
 */
typealias MessageData = SCMessage
